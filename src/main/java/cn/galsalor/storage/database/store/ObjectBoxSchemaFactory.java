/*
 * Builds the ObjectBox store setup for 25 entity types. buildModelBytes describes every entity,
 * property and index to a ModelBuilder and serializes the result. createStoreBuilder passes those
 * bytes to a new BoxStoreBuilder and then registers each entity's companion class (the class name
 * with a trailing underscore) through its __INSTANCE. The two halves must agree: each name given
 * to ModelBuilder.entity is the simple name of a registered class, and both lists run in the same
 * order. Nothing is kept between calls, so each call returns a fresh builder for the caller to
 * configure and open.
 */
package cn.galsalor.storage.database.store;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * Has no fields. The only public entry point is the static createStoreBuilder, and the private
 * model method is reached only through it.
 */
public class ObjectBoxSchemaFactory {
    /**
     * Returns a builder that holds only the model and the entity registrations, so the caller
     * still sets directory, name or other options before building the store. To add an entity, add
     * both a builder.entity line here and a block with the same name in buildModelBytes.
     */
    public static BoxStoreBuilder createStoreBuilder() {
        // The model bytes are built first because the constructor takes them, and buildModelBytes
        // runs again on every call to this method.
        BoxStoreBuilder builder = new BoxStoreBuilder(buildModelBytes());
        // Each __INSTANCE registered from here to the return needs a block of the same entity name
        // in buildModelBytes. All 25 registrations follow the order of those blocks, starting with
        // the four cluster entities.
        builder.entity(cn.galsalor.storage.database.entity.cluster.ClusterEntity_.__INSTANCE);
        builder.entity(cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity_.__INSTANCE);
        builder.entity(cn.galsalor.storage.database.entity.cluster.ClusterUserConfigEntity_.__INSTANCE);
        builder.entity(cn.galsalor.storage.database.entity.cluster.FriendRequestEntity_.__INSTANCE);
        // The contacts group comes next: department, staff and team. Their blocks use the separate
        // tid, departmentId and staffId indexes.
        builder.entity(cn.galsalor.storage.database.entity.contacts.DepartmentEntity_.__INSTANCE);
        builder.entity(cn.galsalor.storage.database.entity.contacts.StaffEntity_.__INSTANCE);
        builder.entity(cn.galsalor.storage.database.entity.contacts.TeamEntity_.__INSTANCE);
        builder.entity(cn.galsalor.storage.database.entity.im.IMConversationEntity_.__INSTANCE);
        builder.entity(cn.galsalor.storage.database.entity.im.IMMessageEntity_.__INSTANCE);
        builder.entity(cn.galsalor.storage.database.entity.room.RoomMemberEntity_.__INSTANCE);
        // The five school entities, registered in the same order as their model blocks: class,
        // class member, class VOD, course and school.
        builder.entity(cn.galsalor.storage.database.entity.school.ClassEntity_.__INSTANCE);
        builder.entity(cn.galsalor.storage.database.entity.school.ClassMemberEntity_.__INSTANCE);
        builder.entity(cn.galsalor.storage.database.entity.school.ClassVodEntity_.__INSTANCE);
        builder.entity(cn.galsalor.storage.database.entity.school.CourseEntity_.__INSTANCE);
        builder.entity(cn.galsalor.storage.database.entity.school.SchoolEntity_.__INSTANCE);
        // The seven snapshot entities, from ClusterConfigSnapshotEntity to SchoolSnapshotEntity.
        // Their blocks carry the fewest properties in the model.
        builder.entity(cn.galsalor.storage.database.entity.snapshot.ClusterConfigSnapshotEntity_.__INSTANCE);
        builder.entity(cn.galsalor.storage.database.entity.snapshot.ClusterLastMsgSnapshotEntity_.__INSTANCE);
        builder.entity(cn.galsalor.storage.database.entity.snapshot.ClusterMemberSnapsEntity_.__INSTANCE);
        builder.entity(cn.galsalor.storage.database.entity.snapshot.ClusterSnapEntity_.__INSTANCE);
        builder.entity(cn.galsalor.storage.database.entity.snapshot.CourseSnapshotEntity_.__INSTANCE);
        builder.entity(cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity_.__INSTANCE);
        builder.entity(cn.galsalor.storage.database.entity.snapshot.SchoolSnapshotEntity_.__INSTANCE);
        // The last three registrations are the user entities. UserGeneralTaskEntity is the final
        // block in the model as well.
        builder.entity(cn.galsalor.storage.database.entity.user.UserConfigEntity_.__INSTANCE);
        builder.entity(cn.galsalor.storage.database.entity.user.UserGeneralEntity_.__INSTANCE);
        builder.entity(cn.galsalor.storage.database.entity.user.UserGeneralTaskEntity_.__INSTANCE);
        // The builder is returned unopened, and no store is created here.
        return builder;
    }

    // Serialized ObjectBox model: entity, property and index ids with their UIDs.
    private static byte[] buildModelBytes() {
        // A new ModelBuilder on each call, so the returned bytes are rebuilt every time and not
        // shared between builders.
        ModelBuilder builder = new ModelBuilder();
        // 69 is the highest entity id below and belongs to ClusterUserConfigEntity, whose id call
        // uses the same UID. A new entity would take a higher id, and this pair would then be
        // raised to match it.
        builder.lastEntityId(69, 2624683499377685657L);
        // 93 and its UID are the index on FriendRequestEntity.type, the largest index id in the
        // model. Index ids are scattered across entities from 11 upward rather than grouped per
        // entity, so this value is checked by scanning every block.
        builder.lastIndexId(93, 7775441851002115449L);
        // Zero for both id and UID, because no entity block below declares a relation.
        builder.lastRelationId(0, 0L);

        // Each block follows one shape: entity(name), then its id and lastPropertyId, then one
        // property(name, typeCode) per column with an id/UID pair, an optional flags call and an
        // optional indexId, and finally entityDone. The id/UID pair identifies a column, not its
        // position in the list; unionId here is fourth in the list but has id 17.
        ModelBuilder.EntityBuilder ClusterEntity = builder.entity("ClusterEntity");
        // 23 is the id and UID of the property small, the highest of the 19 properties here. Ids
        // 9, 10, 16 and 19 are used by no property in this entity.
        ClusterEntity.id(10, 1883313587021245546L).lastPropertyId(23, 9178011073479648903L);
        // Every entity's key is a property named id, with type code 6, flags 5 and no index. Here,
        // as in most blocks, its property id is 1.
        ClusterEntity.property("id", 6).id(1, 936728129441353094L).flags(5);
        // clusterId and clusterType both carry flags 12 plus an indexId. That is the form used for
        // every indexed numeric column in the model.
        ClusterEntity.property("clusterId", 6).id(2, 8532520501834129505L).flags(12).indexId(14, 9077011301320068047L);
        // Type code 3 is used by every clusterType column in the model, while every clusterId uses
        // 6. The pair is always declared with these two different codes.
        ClusterEntity.property("clusterType", 3).id(3, 2345886018956452365L).flags(12).indexId(15, 4393366089795919652L);
        // The only indexed text column in this entity uses type code 9 with flags 2048 instead of
        // 12. The same form is used by unionId in three more entities and by
        // UserGeneralEntity.loginMobile.
        ClusterEntity.property("unionId", 9).id(17, 8083875915745533584L).flags(2048).indexId(32, 2427957220120312691L);
        ClusterEntity.property("timeTag", 6).id(4, 836655371408819057L).flags(4);
        ClusterEntity.property("sid", 6).id(5, 5370577022844333250L).flags(4);
        // Type code 2 for status, as in ClusterMemberEntity. Every other status column in the
        // model uses 5.
        ClusterEntity.property("status", 2).id(6, 4314961685154750000L).flags(4);
        ClusterEntity.property("ownerUid", 6).id(7, 8162576401169927666L).flags(4);
        // Text columns without an index have no flags call at all. Every numeric column without an
        // index carries flags 4.
        ClusterEntity.property("name", 9).id(8, 278655637242238776L);
        ClusterEntity.property("pinyin", 9).id(20, 922931186936093400L);
        // attribute uses type code 6 here, but 5 in CourseEntity and SchoolEntity.
        ClusterEntity.property("attribute", 6).id(18, 9191024067469172530L).flags(4);
        ClusterEntity.property("authType", 2).id(11, 5893050892611881220L).flags(4);
        ClusterEntity.property("memberCardPermission", 2).id(12, 1901433667562297860L).flags(4);
        ClusterEntity.property("globalMemberSettings", 5).id(13, 3368590448425302621L).flags(4);
        ClusterEntity.property("notice", 9).id(14, 5349088623057267084L);
        ClusterEntity.property("brief", 9).id(15, 5745537012516962893L);
        // large, middle and small take the three top ids, 21 to 23. UserGeneralEntity has columns
        // with the same three names.
        ClusterEntity.property("large", 9).id(21, 2893442721230118968L);
        ClusterEntity.property("middle", 9).id(22, 7703116900114951092L);
        ClusterEntity.property("small", 9).id(23, 9178011073479648903L);
        ClusterEntity.entityDone();

        // 19 properties with ids from 1 to 21. Ids 17 and 20 are unused, and lastPropertyId 21 is
        // the avatar column listed sixth.
        ModelBuilder.EntityBuilder ClusterMemberEntity = builder.entity("ClusterMemberEntity");
        ClusterMemberEntity.id(7, 5507083495057474466L).lastPropertyId(21, 4948940379907436754L);
        ClusterMemberEntity.property("id", 6).id(1, 2542203587187051110L).flags(5);
        ClusterMemberEntity.property("clusterId", 6).id(2, 8473551015557289732L).flags(12).indexId(11, 6894576395040161080L);
        // This clusterType has property id 14 although it is listed third. Ids follow the pairs
        // given, not the order of the calls.
        ClusterMemberEntity.property("clusterType", 3).id(14, 7647120307988638205L).flags(12).indexId(12, 78261543885325553L);
        ClusterMemberEntity.property("unionId", 9).id(16, 2607360437747112975L).flags(2048).indexId(31, 4936463812639190619L);
        // memberUid is the third numeric index in this entity, beside clusterId and clusterType.
        // unionId adds a fourth index, on text.
        ClusterMemberEntity.property("memberUid", 6).id(3, 7906004191429465731L).flags(12).indexId(13, 3370981493105266825L);
        ClusterMemberEntity.property("avatar", 9).id(21, 4948940379907436754L);
        ClusterMemberEntity.property("timeTag", 6).id(4, 608780616635646836L).flags(4);
        ClusterMemberEntity.property("status", 2).id(5, 9185862697451361525L).flags(4);
        ClusterMemberEntity.property("nickName", 9).id(6, 8823951464439312853L);
        ClusterMemberEntity.property("pinyin", 9).id(18, 7689229403934206683L);
        ClusterMemberEntity.property("remark", 9).id(19, 4076413250779444318L);
        // identity and classIdentity both use type code 2, like gender and status in this entity.
        ClusterMemberEntity.property("identity", 2).id(7, 1012260438991929998L).flags(4);
        ClusterMemberEntity.property("classIdentity", 2).id(8, 7905602512940860990L).flags(4);
        ClusterMemberEntity.property("settings", 5).id(9, 8132386359771994964L).flags(4);
        ClusterMemberEntity.property("gender", 2).id(10, 6960281709591675210L).flags(4);
        ClusterMemberEntity.property("tel", 9).id(11, 5674252663992403040L);
        ClusterMemberEntity.property("email", 9).id(12, 317624287631893450L);
        ClusterMemberEntity.property("comment", 9).id(13, 5653221658014835397L);
        // allowSpeakTime is type code 5, the same as settings, while timeTag here is 6.
        ClusterMemberEntity.property("allowSpeakTime", 5).id(15, 6081394518259694567L).flags(4);
        ClusterMemberEntity.entityDone();

        // Id 69 is the value named in lastEntityId. The three indexes in this block use index ids
        // 89, 90 and 91, just below lastIndexId.
        ModelBuilder.EntityBuilder ClusterUserConfigEntity = builder.entity("ClusterUserConfigEntity");
        ClusterUserConfigEntity.id(69, 2624683499377685657L).lastPropertyId(10, 1289237652419136848L);
        ClusterUserConfigEntity.property("id", 6).id(1, 3989532002462162111L).flags(5);
        ClusterUserConfigEntity.property("clusterId", 6).id(2, 1348591499972426032L).flags(12).indexId(89, 6039644336447008908L);
        ClusterUserConfigEntity.property("clusterType", 3).id(3, 2109300717791490987L).flags(12).indexId(90, 8330650117515873364L);
        // unionId is property 10, the top id and the one named in lastPropertyId, even though four
        // properties are listed after it.
        ClusterUserConfigEntity.property("unionId", 9).id(10, 1289237652419136848L).flags(2048).indexId(91, 7725770979307198540L);
        ClusterUserConfigEntity.property("userConfigTimeTag", 6).id(4, 946312502340291632L).flags(4);
        ClusterUserConfigEntity.property("alias", 9).id(5, 2467203887043215582L);
        ClusterUserConfigEntity.property("msgSetting", 5).id(6, 2289893409463568342L).flags(4);
        ClusterUserConfigEntity.property("msgFlags", 5).id(7, 5973530923055704726L).flags(4);
        ClusterUserConfigEntity.property("extInfo", 9).id(8, 5442050441415990367L);
        // The column name is spelled readCursorMsgID here and in ClusterConfigSnapshotEntity, but
        // readCursorMsgId in IMConversationEntity. Each string is stored exactly as written.
        ClusterUserConfigEntity.property("readCursorMsgID", 6).id(9, 2455481083219946709L).flags(4);
        ClusterUserConfigEntity.entityDone();

        // lastPropertyId is 9 with its own UID, above the highest listed property id, 8, so id 9
        // belongs to no column here.
        ModelBuilder.EntityBuilder FriendRequestEntity = builder.entity("FriendRequestEntity");
        FriendRequestEntity.id(54, 6184439055618399366L).lastPropertyId(9, 299719294624030186L);
        FriendRequestEntity.property("id", 6).id(1, 7091647106393899075L).flags(5);
        // sourceUid and type are the two indexed columns, with index ids 56 and 93.
        FriendRequestEntity.property("sourceUid", 6).id(2, 1272291079963522501L).flags(12).indexId(56, 7302168973475255201L);
        // type is a type-5 column indexed with flags 12. Its index id 93 and UID are the pair
        // named in lastIndexId.
        FriendRequestEntity.property("type", 5).id(3, 3524137838636167631L).flags(12).indexId(93, 7775441851002115449L);
        FriendRequestEntity.property("lastRequestMsg", 9).id(4, 9073339509852575377L);
        FriendRequestEntity.property("lastRequestTimestamp", 5).id(5, 4149059319148605997L).flags(4);
        FriendRequestEntity.property("requestCount", 5).id(6, 1366963560139735737L).flags(4);
        FriendRequestEntity.property("status", 5).id(7, 8387589307069794593L).flags(4);
        // read is stored with type code 5, while the read flags in IMMessageEntity (isRead) and
        // the other flag-like columns use code 1.
        FriendRequestEntity.property("read", 5).id(8, 2802739120016480392L).flags(4);
        FriendRequestEntity.entityDone();

        // Eight properties with ids 1 to 8. lastPropertyId 8 is pinyin, which is listed fifth.
        ModelBuilder.EntityBuilder DepartmentEntity = builder.entity("DepartmentEntity");
        DepartmentEntity.id(57, 3924567868671857052L).lastPropertyId(8, 7571733532976392927L);
        DepartmentEntity.property("id", 6).id(1, 534298505225747064L).flags(5);
        // tid is property 7 but indexed as 61, while departmentId, property 2, is indexed as 60.
        // Index ids and property ids are numbered independently.
        DepartmentEntity.property("tid", 6).id(7, 8645043273060544700L).flags(12).indexId(61, 3943779020507059395L);
        DepartmentEntity.property("departmentId", 6).id(2, 5126404195148418634L).flags(12).indexId(60, 3186147913451775502L);
        DepartmentEntity.property("departmentName", 9).id(3, 8023595905171693326L);
        DepartmentEntity.property("pinyin", 9).id(8, 7571733532976392927L);
        // parentId carries index 92, next below the lastIndexId value and well above the other two
        // indexes here.
        DepartmentEntity.property("parentId", 6).id(4, 5575994848718391445L).flags(12).indexId(92, 8345770180122520642L);
        DepartmentEntity.property("sortNum", 5).id(5, 8978238565695067812L).flags(4);
        // timestamp is type code 6 here and in StaffEntity and IMMessageEntity, but 5 in
        // IMConversationEntity.
        DepartmentEntity.property("timestamp", 6).id(6, 7603666077836776759L).flags(4);
        DepartmentEntity.entityDone();

        // Ten properties. Ids 8, 9 and 12 are unused, and lastPropertyId 13 is departmentId,
        // listed third.
        ModelBuilder.EntityBuilder StaffEntity = builder.entity("StaffEntity");
        StaffEntity.id(56, 5796370253545718185L).lastPropertyId(13, 7429624533055421911L);
        StaffEntity.property("id", 6).id(1, 3630673966512255564L).flags(5);
        // Four numeric indexes in this entity: sid, departmentId, staffId and uid, with index ids
        // 63, 65, 58 and 59.
        StaffEntity.property("sid", 6).id(11, 1123146426746767814L).flags(12).indexId(63, 6709836277703149592L);
        StaffEntity.property("departmentId", 6).id(13, 7429624533055421911L).flags(12).indexId(65, 358255767622469862L);
        StaffEntity.property("staffId", 6).id(2, 7750426340867976052L).flags(12).indexId(58, 4307880870534243324L);
        StaffEntity.property("uid", 6).id(3, 597949534243894875L).flags(12).indexId(59, 4917543933363762057L);
        StaffEntity.property("account", 9).id(4, 6503577733908444220L);
        StaffEntity.property("name", 9).id(5, 4314266257949071655L);
        StaffEntity.property("pinyin", 9).id(10, 391602089306694267L);
        StaffEntity.property("timestamp", 6).id(6, 7220932435236529262L).flags(4);
        StaffEntity.property("status", 5).id(7, 3053616155504136594L).flags(4);
        StaffEntity.entityDone();

        // Seven properties with ids 1 to 7 and none skipped. The single index, on tid, has index
        // id 57.
        ModelBuilder.EntityBuilder TeamEntity = builder.entity("TeamEntity");
        TeamEntity.id(55, 8043989239905892393L).lastPropertyId(7, 7753810251828578393L);
        TeamEntity.property("id", 6).id(1, 2382502327433880180L).flags(5);
        TeamEntity.property("tid", 6).id(2, 8415485930079306762L).flags(12).indexId(57, 6505407879955841695L);
        TeamEntity.property("name", 9).id(3, 4002749233550531882L);
        TeamEntity.property("pinyin", 9).id(5, 8785362698873039392L);
        TeamEntity.property("status", 5).id(4, 3571399861665343687L).flags(4);
        // identity and isDefault use type code 5, the same as status in this entity.
        TeamEntity.property("identity", 5).id(6, 8590894492284589466L).flags(4);
        TeamEntity.property("isDefault", 5).id(7, 7753810251828578393L).flags(4);
        TeamEntity.entityDone();

        // 16 properties. Ids 2, 8, 12 and 13 are unused, and lastPropertyId 20 is sid.
        ModelBuilder.EntityBuilder IMConversationEntity = builder.entity("IMConversationEntity");
        IMConversationEntity.id(33, 6100457060385293688L).lastPropertyId(20, 7974265219816773331L);
        IMConversationEntity.property("id", 6).id(1, 1723329858769542683L).flags(5);
        IMConversationEntity.property("avatar", 9).id(6, 3822485787338586262L);
        IMConversationEntity.property("title", 9).id(7, 5528664329284266497L);
        IMConversationEntity.property("conversationType", 5).id(9, 4943780680417715740L).flags(4);
        // Three indexes here: clusterId, clusterType and the text unionId, with index ids 17, 18
        // and 36.
        IMConversationEntity.property("clusterId", 6).id(3, 4141775542167614502L).flags(12).indexId(17, 4227648720259221185L);
        IMConversationEntity.property("clusterType", 3).id(10, 4910290732731723305L).flags(12).indexId(18, 7837081811812989664L);
        IMConversationEntity.property("unionId", 9).id(19, 2444566508290816885L).flags(2048).indexId(36, 4102401190181104202L);
        // sid is a plain column here with flags 4, as in ClusterEntity, while the school entities
        // index their sid.
        IMConversationEntity.property("sid", 6).id(20, 7974265219816773331L).flags(4);
        IMConversationEntity.property("clusterStatus", 2).id(16, 5902536259187087752L).flags(4);
        IMConversationEntity.property("ownerStatus", 2).id(17, 5835956688660241607L).flags(4);
        IMConversationEntity.property("ownerSettings", 5).id(18, 207775128943837648L).flags(4);
        // lastMsgId and readCursorMsgId are type 6, while timestamp and msgFlags in this block are
        // type 5.
        IMConversationEntity.property("lastMsgId", 6).id(4, 8090073544254770998L).flags(4);
        IMConversationEntity.property("timestamp", 5).id(5, 7699031690326741554L).flags(4);
        IMConversationEntity.property("msgFlags", 5).id(15, 2310383454105928109L).flags(4);
        IMConversationEntity.property("readCursorMsgId", 6).id(11, 1374911729627907436L).flags(4);
        // isVisible uses type code 1. Only isRead and isDeleted in IMMessageEntity and isHandUp in
        // RoomMemberEntity share that code.
        IMConversationEntity.property("isVisible", 1).id(14, 964818284540474299L).flags(4);
        IMConversationEntity.entityDone();

        // 13 properties. Ids 4, 7 and 11 are unused, and lastPropertyId 16 is elem.
        ModelBuilder.EntityBuilder IMMessageEntity = builder.entity("IMMessageEntity");
        IMMessageEntity.id(12, 1498301210076913471L).lastPropertyId(16, 2769204859894547503L);
        IMMessageEntity.property("id", 6).id(1, 6977650604274576744L).flags(5);
        // msgId, clusterId and clusterType are indexed as 19, 20 and 21. Unlike
        // IMConversationEntity, there is no unionId column here.
        IMMessageEntity.property("msgId", 6).id(2, 7230484068039169310L).flags(12).indexId(19, 5531960772893030002L);
        IMMessageEntity.property("clusterId", 6).id(13, 8252923058419279771L).flags(12).indexId(20, 1148632886890031403L);
        IMMessageEntity.property("clusterType", 3).id(14, 5149886519210025964L).flags(12).indexId(21, 811454364294804648L);
        // senderUid has flags 4 and no index.
        IMMessageEntity.property("senderUid", 6).id(3, 8666249563266462440L).flags(4);
        IMMessageEntity.property("senderName", 9).id(15, 396342987361786192L);
        IMMessageEntity.property("atTargets", 9).id(5, 3188920476903384067L);
        // elemType and elem are both type code 9. elem has the top property id, 16, although
        // elemType is 6.
        IMMessageEntity.property("elemType", 9).id(6, 8020224640137125484L);
        IMMessageEntity.property("elem", 9).id(16, 2769204859894547503L);
        IMMessageEntity.property("timestamp", 6).id(9, 5495794903188056002L).flags(4);
        // state is type code 9 here, while status columns elsewhere are numeric.
        IMMessageEntity.property("state", 9).id(10, 8282477747480613956L);
        IMMessageEntity.property("isRead", 1).id(8, 6727324061853669701L).flags(4);
        IMMessageEntity.property("isDeleted", 1).id(12, 513906154801814442L).flags(4);
        IMMessageEntity.entityDone();

        // 25 properties with every id from 1 to 25 used. lastPropertyId 25 is isHandUp, the last
        // one listed.
        ModelBuilder.EntityBuilder RoomMemberEntity = builder.entity("RoomMemberEntity");
        RoomMemberEntity.id(67, 8801092815224373095L).lastPropertyId(25, 4314039615144071353L);
        RoomMemberEntity.property("id", 6).id(1, 6803872722399328178L).flags(5);
        // schoolId, courseId, classId and memberUid are indexed as 84 to 87. ClassMemberEntity
        // indexes the same four columns as 80 to 83.
        RoomMemberEntity.property("schoolId", 6).id(2, 6518295725042085305L).flags(12).indexId(84, 8148647902653542547L);
        RoomMemberEntity.property("courseId", 6).id(3, 8368437132353317408L).flags(12).indexId(85, 7915199679111685969L);
        RoomMemberEntity.property("classId", 6).id(4, 1420876514535746508L).flags(12).indexId(86, 5998916589553097179L);
        RoomMemberEntity.property("memberUid", 6).id(5, 3890682173629577026L).flags(12).indexId(87, 3716864363959982805L);
        RoomMemberEntity.property("online", 5).id(6, 9028304104066179707L).flags(4);
        RoomMemberEntity.property("identity", 5).id(7, 8461071216580468763L).flags(4);
        RoomMemberEntity.property("groupId", 5).id(8, 5234666458012174152L).flags(4);
        // role, invisible and the three planned columns take ids 20 to 24 although they are listed
        // right after groupId, id 8.
        RoomMemberEntity.property("role", 5).id(20, 1982477601548910602L).flags(4);
        RoomMemberEntity.property("invisible", 5).id(21, 5039407993190055977L).flags(4);
        RoomMemberEntity.property("plannedGroupId", 5).id(22, 8510367559787150658L).flags(4);
        RoomMemberEntity.property("plannedRole", 5).id(23, 4918313337642773947L).flags(4);
        RoomMemberEntity.property("plannedInvisible", 5).id(24, 5235058324780362211L).flags(4);
        // equipments and flags are type code 6, while the other numeric columns here except the
        // four keys are 5 or 2.
        RoomMemberEntity.property("equipments", 6).id(9, 7187489680592498725L).flags(4);
        RoomMemberEntity.property("alias", 9).id(10, 455145344231720170L);
        RoomMemberEntity.property("clusterName", 9).id(11, 1988400229683016471L);
        RoomMemberEntity.property("nickname", 9).id(12, 5324500672244830422L);
        RoomMemberEntity.property("mobile", 9).id(13, 412821938743135086L);
        RoomMemberEntity.property("clientType", 5).id(14, 5637713745783739919L).flags(4);
        // clientOSFlag is the only column in this entity with type code 2.
        RoomMemberEntity.property("clientOSFlag", 2).id(15, 3476963907711341473L).flags(4);
        RoomMemberEntity.property("flags", 6).id(16, 3782292772278710035L).flags(4);
        RoomMemberEntity.property("stageTime", 5).id(17, 5080436327145252413L).flags(4);
        RoomMemberEntity.property("allowEnterTime", 5).id(18, 7520862030100733096L).flags(4);
        RoomMemberEntity.property("awardNum", 5).id(19, 754987690450606793L).flags(4);
        RoomMemberEntity.property("isHandUp", 1).id(25, 4314039615144071353L).flags(4);
        RoomMemberEntity.entityDone();

        // 20 properties with ids 1 to 20 in list order. lastPropertyId 20 is userSettings.
        ModelBuilder.EntityBuilder ClassEntity = builder.entity("ClassEntity");
        ClassEntity.id(24, 3609641985849697429L).lastPropertyId(20, 5328762017919795338L);
        ClassEntity.property("id", 6).id(1, 3393083102030111238L).flags(5);
        // sid, courseId and cid are indexed as 40, 41 and 42. ClassVodEntity indexes the same
        // three names as 37, 38 and 39.
        ClassEntity.property("sid", 6).id(2, 3206694307895962574L).flags(12).indexId(40, 731522005765901071L);
        ClassEntity.property("courseId", 6).id(3, 3244660366667937213L).flags(12).indexId(41, 2321943704436615395L);
        ClassEntity.property("cid", 6).id(4, 4471519654327150377L).flags(12).indexId(42, 2044978394725543696L);
        ClassEntity.property("timeTag", 6).id(5, 2899835114079153502L).flags(4);
        ClassEntity.property("status", 5).id(6, 6967084584233679733L).flags(4);
        ClassEntity.property("type", 5).id(7, 6899626326989983791L).flags(4);
        ClassEntity.property("classIndex", 5).id(8, 4001707185453336071L).flags(4);
        ClassEntity.property("classAttr", 6).id(9, 902538559326111219L).flags(4);
        // startTime is type code 6 here, but 5 in LessonSnapshotEntity.
        ClassEntity.property("startTime", 6).id(10, 7726830127178379901L).flags(4);
        ClassEntity.property("studyType", 5).id(11, 5743684641392374991L).flags(4);
        ClassEntity.property("prelectTimeLength", 5).id(12, 152928572141713293L).flags(4);
        ClassEntity.property("prelectResult", 5).id(13, 3323053162045462538L).flags(4);
        // teacherUid is type 6 with flags 4, so it is stored but not indexed.
        ClassEntity.property("teacherUid", 6).id(14, 1725640870077881253L).flags(4);
        ClassEntity.property("teacherName", 9).id(15, 7203715173420902259L);
        ClassEntity.property("className", 9).id(16, 1417503312068902792L);
        ClassEntity.property("photoUrl", 9).id(17, 1295604834467834707L);
        ClassEntity.property("notice", 9).id(18, 1465738565563950297L);
        ClassEntity.property("brief", 9).id(19, 1698446836722096072L);
        ClassEntity.property("userSettings", 9).id(20, 5328762017919795338L);
        ClassEntity.entityDone();

        // Eleven properties. name has id 11, the value in lastPropertyId, and is listed before
        // nickName (9) and avatar (10).
        ModelBuilder.EntityBuilder ClassMemberEntity = builder.entity("ClassMemberEntity");
        ClassMemberEntity.id(66, 5558890102771604259L).lastPropertyId(11, 7041006676218109812L);
        ClassMemberEntity.property("id", 6).id(1, 7741636848576487933L).flags(5);
        ClassMemberEntity.property("schoolId", 6).id(2, 7551266795381470233L).flags(12).indexId(80, 4905099150102468037L);
        ClassMemberEntity.property("courseId", 6).id(3, 9078810070613616420L).flags(12).indexId(81, 8554830111475486942L);
        ClassMemberEntity.property("classId", 6).id(4, 1975448034539569447L).flags(12).indexId(82, 2924446290795233299L);
        ClassMemberEntity.property("memberUid", 6).id(5, 4810254851580356965L).flags(12).indexId(83, 621865565367483280L);
        ClassMemberEntity.property("timeTag", 6).id(6, 3029623376072515744L).flags(4);
        // identity and released use type code 2 here. CourseSnapshotEntity and
        // LessonSnapshotEntity store released with code 5.
        ClassMemberEntity.property("identity", 2).id(7, 4170260358545069827L).flags(4);
        ClassMemberEntity.property("released", 2).id(8, 6938918894373557803L).flags(4);
        ClassMemberEntity.property("name", 9).id(11, 7041006676218109812L);
        ClassMemberEntity.property("nickName", 9).id(9, 7342798722244860681L);
        ClassMemberEntity.property("avatar", 9).id(10, 3626755406703586164L);
        ClassMemberEntity.entityDone();

        // Eight properties with ids 1 to 8. upload and download, ids 7 and 8, are text.
        ModelBuilder.EntityBuilder ClassVodEntity = builder.entity("ClassVodEntity");
        ClassVodEntity.id(23, 7196273992092134423L).lastPropertyId(8, 2816519996050181858L);
        ClassVodEntity.property("id", 6).id(1, 6491903941511964532L).flags(5);
        ClassVodEntity.property("sid", 6).id(2, 6131438246455898499L).flags(12).indexId(37, 7330668691922983449L);
        ClassVodEntity.property("courseId", 6).id(3, 5858144583184256922L).flags(12).indexId(38, 6478231349257581224L);
        ClassVodEntity.property("cid", 6).id(4, 194179122082461571L).flags(12).indexId(39, 1793581311488632618L);
        ClassVodEntity.property("timeTag", 6).id(5, 3182400519745780465L).flags(4);
        // activity is the only type-5 column in this entity.
        ClassVodEntity.property("activity", 5).id(6, 2159528896592598372L).flags(4);
        ClassVodEntity.property("upload", 9).id(7, 7127036450704328206L);
        ClassVodEntity.property("download", 9).id(8, 2816519996050181858L);
        ClassVodEntity.entityDone();

        // 16 properties with ids 1 to 16. The four indexes are sid, courseId, timeTag and
        // masterUid, with index ids 49 to 52.
        ModelBuilder.EntityBuilder CourseEntity = builder.entity("CourseEntity");
        CourseEntity.id(28, 7115112817414214774L).lastPropertyId(16, 6446113984937562776L);
        CourseEntity.property("id", 6).id(1, 417383988503680753L).flags(5);
        CourseEntity.property("sid", 6).id(2, 1691321299269035061L).flags(12).indexId(49, 4896033911266630796L);
        CourseEntity.property("courseId", 6).id(3, 5334864130009104765L).flags(12).indexId(50, 5274109747706961358L);
        // timeTag is indexed here with flags 12, as in SchoolEntity. Every other timeTag column in
        // the model has flags 4.
        CourseEntity.property("timeTag", 6).id(4, 6436175365008859850L).flags(12).indexId(51, 3885842251934373551L);
        CourseEntity.property("masterUid", 6).id(5, 5768705262845366234L).flags(12).indexId(52, 6087932925520536030L);
        CourseEntity.property("status", 5).id(6, 5222337687934368514L).flags(4);
        CourseEntity.property("type", 5).id(7, 4920173926466470890L).flags(4);
        // attribute has id 16, the lastPropertyId, although it is listed seventh.
        CourseEntity.property("attribute", 5).id(16, 6446113984937562776L).flags(4);
        CourseEntity.property("expiryTime", 5).id(8, 2605283801604929372L).flags(4);
        CourseEntity.property("courseName", 9).id(9, 7709577688759771261L);
        CourseEntity.property("autoTeacherUid", 6).id(10, 6973163557955895554L).flags(4);
        CourseEntity.property("autoTeacherName", 9).id(11, 1023016669974361268L);
        CourseEntity.property("photoUrl", 9).id(12, 6969355049217537247L);
        CourseEntity.property("brief", 9).id(13, 8036462623405882287L);
        // createTime is type code 6 while expiryTime is 5, so the two time columns use different
        // codes.
        CourseEntity.property("createTime", 6).id(14, 7948451257585466820L).flags(4);
        CourseEntity.property("courseware", 9).id(15, 8787869020699181602L);
        CourseEntity.entityDone();

        // 15 properties with ids 1 to 15. attribute (15) is listed fourth, and the indexes are on
        // sid and timeTag.
        ModelBuilder.EntityBuilder SchoolEntity = builder.entity("SchoolEntity");
        SchoolEntity.id(27, 8912126667308691212L).lastPropertyId(15, 8778137036460439915L);
        SchoolEntity.property("id", 6).id(1, 8125003331951064504L).flags(5);
        SchoolEntity.property("sid", 6).id(2, 8616014767114238811L).flags(12).indexId(47, 2871985607091624388L);
        SchoolEntity.property("timeTag", 6).id(3, 1712243618017960492L).flags(12).indexId(48, 2673530329041341962L);
        SchoolEntity.property("status", 5).id(4, 4193031367459613761L).flags(4);
        SchoolEntity.property("type", 5).id(5, 6477697022232155514L).flags(4);
        SchoolEntity.property("authentication", 5).id(6, 6448469732631052486L).flags(4);
        SchoolEntity.property("attribute", 5).id(15, 8778137036460439915L).flags(4);
        SchoolEntity.property("ownerTrueName", 9).id(7, 6898799752939543436L);
        // ownerTrueName, ownerIDCard and ownerMobile are plain text columns with no index.
        SchoolEntity.property("ownerIDCard", 9).id(8, 4076823599505160030L);
        SchoolEntity.property("ownerMobile", 9).id(9, 8556466213893454784L);
        SchoolEntity.property("name", 9).id(10, 8555228438219453274L);
        SchoolEntity.property("photoUrl", 9).id(11, 7899933373549251327L);
        SchoolEntity.property("notice", 9).id(12, 1624206468038222992L);
        SchoolEntity.property("brief", 9).id(13, 7987850148586797446L);
        SchoolEntity.property("createTime", 6).id(14, 2466679034287606223L).flags(4);
        SchoolEntity.entityDone();

        // Six properties. Id 6 is unused, and lastPropertyId 7 is msgFlags.
        ModelBuilder.EntityBuilder ClusterConfigSnapshotEntity = builder.entity("ClusterConfigSnapshotEntity");
        ClusterConfigSnapshotEntity.id(63, 8882058007596677602L).lastPropertyId(7, 2397354422332707185L);
        ClusterConfigSnapshotEntity.property("id", 6).id(1, 3152562297900454092L).flags(5);
        // clusterId and clusterType are indexed as 75 and 76, while the other numeric columns here
        // have flags 4.
        ClusterConfigSnapshotEntity.property("clusterId", 6).id(2, 8228598386875210068L).flags(12).indexId(75, 7099522458932930173L);
        ClusterConfigSnapshotEntity.property("clusterType", 3).id(3, 3389646741129601939L).flags(12).indexId(76, 3053454487220831853L);
        ClusterConfigSnapshotEntity.property("userConfigTimeTag", 6).id(4, 4364970578161223455L).flags(4);
        ClusterConfigSnapshotEntity.property("readCursorMsgID", 6).id(5, 2762393834286544503L).flags(4);
        ClusterConfigSnapshotEntity.property("msgFlags", 5).id(7, 2397354422332707185L).flags(4);
        ClusterConfigSnapshotEntity.entityDone();

        // Eleven properties. Id 9 is unused, and lastPropertyId 12 is lastMsgType, which is listed
        // before ids 10 and 11.
        ModelBuilder.EntityBuilder ClusterLastMsgSnapshotEntity = builder.entity("ClusterLastMsgSnapshotEntity");
        ClusterLastMsgSnapshotEntity.id(64, 2092406412831636105L).lastPropertyId(12, 7132232937734577645L);
        ClusterLastMsgSnapshotEntity.property("id", 6).id(1, 7622340645950127033L).flags(5);
        // Only clusterId and clusterType are indexed (77 and 78). The message id and timestamp
        // columns have flags 4.
        ClusterLastMsgSnapshotEntity.property("clusterId", 6).id(2, 7435275027147235347L).flags(12).indexId(77, 5371541790135253688L);
        ClusterLastMsgSnapshotEntity.property("clusterType", 3).id(3, 3623546531793155604L).flags(12).indexId(78, 1238410962032578891L);
        ClusterLastMsgSnapshotEntity.property("lastMsgID", 6).id(4, 7530466672858008277L).flags(4);
        ClusterLastMsgSnapshotEntity.property("displayableMsgNum", 5).id(5, 5440707863467146260L).flags(4);
        ClusterLastMsgSnapshotEntity.property("atMsgId", 6).id(6, 1561326509093394453L).flags(4);
        ClusterLastMsgSnapshotEntity.property("lastDisplayableMsgID", 6).id(7, 958970286274379392L).flags(4);
        ClusterLastMsgSnapshotEntity.property("lastDisplayableMsgSourceUID", 6).id(8, 8855804279521157522L).flags(4);
        ClusterLastMsgSnapshotEntity.property("lastMsgType", 9).id(12, 7132232937734577645L);
        ClusterLastMsgSnapshotEntity.property("lastDisplayableMsg", 9).id(10, 4040416936594688610L);
        ClusterLastMsgSnapshotEntity.property("lastDisplayableMsgTimestamp", 6).id(11, 1291504081703258218L).flags(4);
        ClusterLastMsgSnapshotEntity.entityDone();

        // Six properties with ids 1 to 6. The only index, 74, is on memberUid.
        ModelBuilder.EntityBuilder ClusterMemberSnapsEntity = builder.entity("ClusterMemberSnapsEntity");
        ClusterMemberSnapsEntity.id(62, 3525797786833021453L).lastPropertyId(6, 3421450506735461536L);
        ClusterMemberSnapsEntity.property("id", 6).id(1, 2411547823047749452L).flags(5);
        ClusterMemberSnapsEntity.property("memberUid", 6).id(2, 3706553418815849194L).flags(12).indexId(74, 903014897827216756L);
        // Unlike every other entity with clusterId, this clusterId and the clusterType below carry
        // flags 4 and no index.
        ClusterMemberSnapsEntity.property("clusterId", 6).id(3, 6250236197827634612L).flags(4);
        ClusterMemberSnapsEntity.property("clusterType", 3).id(4, 3181380197203709742L).flags(4);
        ClusterMemberSnapsEntity.property("memberInfoTimeTag", 6).id(5, 2106859115418716814L).flags(4);
        ClusterMemberSnapsEntity.property("memberStatus", 2).id(6, 3421450506735461536L).flags(4);
        ClusterMemberSnapsEntity.entityDone();

        // lastPropertyId is 19 while the five listed properties use ids 1 to 5, so ids 6 to 19
        // match no column here.
        ModelBuilder.EntityBuilder ClusterSnapEntity = builder.entity("ClusterSnapEntity");
        ClusterSnapEntity.id(61, 7615968861501241079L).lastPropertyId(19, 4366707222129673446L);
        ClusterSnapEntity.property("id", 6).id(1, 768503171265275795L).flags(5);
        // clusterId and clusterType are indexed as 72 and 73, and clusterInfoTimeTag and
        // clusterStatus are plain columns.
        ClusterSnapEntity.property("clusterId", 6).id(2, 8643382162050593844L).flags(12).indexId(72, 7807694809677528994L);
        ClusterSnapEntity.property("clusterType", 3).id(3, 2194200173288116443L).flags(12).indexId(73, 4443587992800763727L);
        ClusterSnapEntity.property("clusterInfoTimeTag", 6).id(4, 3869668535912838493L).flags(4);
        ClusterSnapEntity.property("clusterStatus", 2).id(5, 1345741518573640550L).flags(4);
        ClusterSnapEntity.entityDone();

        // 13 properties. lastPropertyId 13 is courseNamePinYin, listed fifth.
        ModelBuilder.EntityBuilder CourseSnapshotEntity = builder.entity("CourseSnapshotEntity");
        CourseSnapshotEntity.id(58, 9030404747384362493L).lastPropertyId(13, 5087323078676100517L);
        // The key takes property id 11 while courseId holds 1. LessonSnapshotEntity (13) and
        // SchoolSnapshotEntity (3) also give the key an id other than 1.
        CourseSnapshotEntity.property("id", 6).id(11, 6975258587885730286L).flags(5);
        // courseId is index 69 and schoolId is index 66. The lower index id sits on the column
        // listed second.
        CourseSnapshotEntity.property("courseId", 6).id(1, 5925808973608898549L).flags(12).indexId(69, 1602818763169476729L);
        CourseSnapshotEntity.property("schoolId", 6).id(2, 8038379637753322352L).flags(12).indexId(66, 2879707050416679251L);
        CourseSnapshotEntity.property("courseName", 9).id(3, 2467221327443705600L);
        CourseSnapshotEntity.property("courseNamePinYin", 9).id(13, 5087323078676100517L);
        CourseSnapshotEntity.property("infoTimeTag", 6).id(4, 4796321867572117984L).flags(4);
        CourseSnapshotEntity.property("type", 5).id(5, 2695235532596679112L).flags(4);
        CourseSnapshotEntity.property("status", 5).id(6, 6806569370970689151L).flags(4);
        CourseSnapshotEntity.property("identityTimeTag", 6).id(7, 3148768592232762101L).flags(4);
        CourseSnapshotEntity.property("autoPayIdentity", 5).id(8, 5297112854904019777L).flags(4);
        CourseSnapshotEntity.property("released", 5).id(9, 9173037687368405508L).flags(4);
        CourseSnapshotEntity.property("isMaster", 5).id(10, 2347511890518845953L).flags(4);
        CourseSnapshotEntity.property("isExpiry", 5).id(12, 7645094250051467617L).flags(4);
        CourseSnapshotEntity.entityDone();

        // 13 properties. lastPropertyId 13 is the key itself, listed first.
        ModelBuilder.EntityBuilder LessonSnapshotEntity = builder.entity("LessonSnapshotEntity");
        LessonSnapshotEntity.id(59, 6802719810860670958L).lastPropertyId(13, 3796985759822278253L);
        LessonSnapshotEntity.property("id", 6).id(13, 3796985759822278253L).flags(5);
        // lessonId, schoolId and courseId are indexed as 70, 67 and 68.
        LessonSnapshotEntity.property("lessonId", 6).id(1, 8543224757296352756L).flags(12).indexId(70, 4673357983723079669L);
        LessonSnapshotEntity.property("schoolId", 6).id(2, 4674067345464578765L).flags(12).indexId(67, 2274366104820053430L);
        LessonSnapshotEntity.property("courseId", 6).id(3, 4559362926574162305L).flags(12).indexId(68, 5793860238049221624L);
        LessonSnapshotEntity.property("infoTimeTag", 6).id(4, 4298734197648524001L).flags(4);
        LessonSnapshotEntity.property("type", 5).id(5, 174832380406934530L).flags(4);
        LessonSnapshotEntity.property("status", 5).id(6, 1922236460106726391L).flags(4);
        LessonSnapshotEntity.property("prelectStatus", 5).id(7, 8521769174415935257L).flags(4);
        // startTime is type code 5 here, while vodTimeTag and identityTimeTag are 6.
        LessonSnapshotEntity.property("startTime", 5).id(8, 6224579396418701673L).flags(4);
        LessonSnapshotEntity.property("vodTimeTag", 6).id(9, 8393014145014215886L).flags(4);
        LessonSnapshotEntity.property("identityTimeTag", 6).id(10, 6857588199027114283L).flags(4);
        LessonSnapshotEntity.property("identity", 5).id(11, 7970931071261842327L).flags(4);
        LessonSnapshotEntity.property("released", 5).id(12, 3059927021965904538L).flags(4);
        LessonSnapshotEntity.entityDone();

        // Three properties. The key is property 3, the value in lastPropertyId.
        ModelBuilder.EntityBuilder SchoolSnapshotEntity = builder.entity("SchoolSnapshotEntity");
        SchoolSnapshotEntity.id(60, 7723262454879105307L).lastPropertyId(3, 2251338323735901815L);
        SchoolSnapshotEntity.property("id", 6).id(3, 2251338323735901815L).flags(5);
        // schoolId is the single index, 71. timeTag beside it has flags 4.
        SchoolSnapshotEntity.property("schoolId", 6).id(1, 7106770134186733289L).flags(12).indexId(71, 5268786264231989744L);
        SchoolSnapshotEntity.property("timeTag", 6).id(2, 4360517687012566861L).flags(4);
        SchoolSnapshotEntity.entityDone();

        // Six properties with ids 1 to 6. The only index, 23, is on uid.
        ModelBuilder.EntityBuilder UserConfigEntity = builder.entity("UserConfigEntity");
        UserConfigEntity.id(32, 8993192879054360888L).lastPropertyId(6, 5853491943620712684L);
        UserConfigEntity.property("id", 6).id(1, 3692182918876034643L).flags(5);
        UserConfigEntity.property("uid", 6).id(2, 8231340453888187999L).flags(12).indexId(23, 1524860282154230268L);
        UserConfigEntity.property("timeTag", 6).id(3, 1872453189592003778L).flags(4);
        // contactAuth and passwordStrength use type code 2, while cloudDiskId is 6.
        UserConfigEntity.property("contactAuth", 2).id(4, 6927277150204049441L).flags(4);
        UserConfigEntity.property("passwordStrength", 2).id(5, 6210624357892149077L).flags(4);
        UserConfigEntity.property("cloudDiskId", 6).id(6, 5853491943620712684L).flags(4);
        UserConfigEntity.entityDone();

        // Twelve properties. Ids 5 and 10 are unused, and lastPropertyId 14 is small.
        ModelBuilder.EntityBuilder UserGeneralEntity = builder.entity("UserGeneralEntity");
        UserGeneralEntity.id(11, 5509459307496123129L).lastPropertyId(14, 8038422725805125381L);
        UserGeneralEntity.property("id", 6).id(1, 3783560632449654259L).flags(5);
        // uid and loginMobile are indexed as 24 and 25.
        UserGeneralEntity.property("uid", 6).id(2, 6606461216701762370L).flags(12).indexId(24, 5340177577498123531L);
        UserGeneralEntity.property("timeTag", 6).id(11, 6511311572684725176L).flags(4);
        // loginMobile is text indexed with flags 2048, the same form as the unionId columns.
        UserGeneralEntity.property("loginMobile", 9).id(3, 2831430073249945815L).flags(2048).indexId(25, 3201358851135811252L);
        UserGeneralEntity.property("nickName", 9).id(4, 2956599961347680713L);
        UserGeneralEntity.property("gender", 2).id(6, 7705055037829026364L).flags(4);
        // birthday is stored as text (type code 9), not as a numeric time.
        UserGeneralEntity.property("birthday", 9).id(7, 4300165552834235594L);
        UserGeneralEntity.property("location", 9).id(8, 3105719391508231095L);
        UserGeneralEntity.property("sign", 9).id(9, 4436039549980757264L);
        UserGeneralEntity.property("large", 9).id(12, 634330407893659512L);
        UserGeneralEntity.property("middle", 9).id(13, 1274690074192856640L);
        UserGeneralEntity.property("small", 9).id(14, 8038422725805125381L);
        UserGeneralEntity.entityDone();

        // Four properties with ids 1 to 4. The key column is followed by userId, timeTag and
        // request.
        ModelBuilder.EntityBuilder UserGeneralTaskEntity = builder.entity("UserGeneralTaskEntity");
        UserGeneralTaskEntity.id(68, 7196390941058089595L).lastPropertyId(4, 6922800853566511320L);
        UserGeneralTaskEntity.property("id", 6).id(1, 882539619436735598L).flags(5);
        // The indexed column here is named userId, while UserConfigEntity and UserGeneralEntity
        // name theirs uid. Its index id, 88, is one below ClusterUserConfigEntity's.
        UserGeneralTaskEntity.property("userId", 6).id(2, 82631763381931576L).flags(12).indexId(88, 7878710331002383773L);
        UserGeneralTaskEntity.property("timeTag", 6).id(3, 674515357324808401L).flags(4);
        UserGeneralTaskEntity.property("request", 5).id(4, 6922800853566511320L).flags(4);
        UserGeneralTaskEntity.entityDone();

        // build serializes everything added above into the byte array the BoxStoreBuilder
        // constructor receives. Each block has already been closed by entityDone before the next
        // entity or this call begins.
        return builder.build();
    }
}
