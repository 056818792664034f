/*
 * Fills Medusa's decoder table: bind() hands Medusa.bindDecoder a block that pairs each received
 * command id with the constructor of the Response2 subclass that reads that frame's body. Entries
 * are constructor references, so Medusa can build a new object for each frame rather than share
 * one. Several ids point to one class where their bodies have the same shape, as with the cluster
 * operation replies. A volatile flag makes later calls to bind() return before anything is
 * registered again.
 */
package cn.galsalor.protocol

import cn.galsalor.medusa.Medusa
import cn.galsalor.protocol.auth.GuestLoginReceived
import cn.galsalor.protocol.auth.LoginInfoReceived
import cn.galsalor.protocol.auth.LoginReceivedBody
import cn.galsalor.protocol.auth.UpdateAccountReceived
import cn.galsalor.protocol.auth.UpdateLoginMobileReceived
import cn.galsalor.protocol.basic.AppUpgradeReceived
import cn.galsalor.protocol.basic.MaintenanceInfoReceivedBody
import cn.galsalor.protocol.auth.OfflineNotify
import cn.galsalor.protocol.basic.CheckInReceivedBody
import cn.galsalor.protocol.basic.NewLoadBalanceReceivedBody
import cn.galsalor.protocol.basic.UserDisturbReceived
import cn.galsalor.protocol.cluster.ClusterAdminChangedNotify
import cn.galsalor.protocol.cluster.ClusterConfigChangeNotify
import cn.galsalor.protocol.cluster.ClusterDelMemberNotify
import cn.galsalor.protocol.cluster.ClusterInfoChangedNotify
import cn.galsalor.protocol.cluster.ClusterInviteNotify
import cn.galsalor.protocol.cluster.ClusterMemberDelNotify
import cn.galsalor.protocol.cluster.ClusterMemberInfoChangedNotify
import cn.galsalor.protocol.cluster.ClusterMultiMemberInfoReceived
import cn.galsalor.protocol.cluster.ClusterNewMemberNotify
import cn.galsalor.protocol.cluster.ClusterStatusChangedNotify
import cn.galsalor.protocol.cluster.ClusterTransferNotify
import cn.galsalor.protocol.cluster.MultiClusterInfoReceived
import cn.galsalor.protocol.snapshot.ClusterSnapReceivedBody
import cn.galsalor.protocol.snapshot.SchoolSnapReceivedBody
import cn.galsalor.protocol.cluster.AtMessageIdsReceivedBody
import cn.galsalor.protocol.cluster.AttachmentMessageReceivedBody
import cn.galsalor.protocol.cluster.CancelMessageReceivedBody
import cn.galsalor.protocol.cluster.ClusterMessageReceiveAckNotify
import cn.galsalor.protocol.cluster.EventMessageNotify
import cn.galsalor.protocol.cluster.IMMessageListReceivedBody
import cn.galsalor.protocol.cluster.ShieldMessageReceivedBody
import cn.galsalor.protocol.cluster.TextMessageReceivedBody
import cn.galsalor.protocol.cluster.UpdateAlreadyReadCursorReceivedBody
import cn.galsalor.protocol.cluster.UpdateAttachmentMessageReceivedBody
import cn.galsalor.protocol.cluster.ClusterInfoReceived
import cn.galsalor.protocol.cluster.ClusterOperationReceived
import cn.galsalor.protocol.cluster.ClusterResultReceived
import cn.galsalor.protocol.cluster.ClusterSettingReceived
import cn.galsalor.protocol.cluster.EnrollmentApplyListResponse
import cn.galsalor.protocol.cluster.FriendRequestDelReceived
import cn.galsalor.protocol.cluster.ContactAckReceived
import cn.galsalor.protocol.cluster.ContactRequestReceived
import cn.galsalor.protocol.cluster.GlobalMemberSettingsNotify
import cn.galsalor.protocol.liveroom.RoomTeachTimeStatisticsInfoReceived
import cn.galsalor.protocol.school.AddClassNotify
import cn.galsalor.protocol.school.AllSchoolInfoReceived
import cn.galsalor.protocol.school.ModifySchoolInfoNotify
import cn.galsalor.protocol.school.SchoolGradeBody
import cn.galsalor.protocol.school.BatchClassVodInfoReceivedBody
import cn.galsalor.protocol.school.BatchCourseNameReceivedBody
import cn.galsalor.protocol.school.BecomeTeacherNotify
import cn.galsalor.protocol.school.ClassInfoReceivedBody
import cn.galsalor.protocol.school.ClassTheLecturerAppointedNotify
import cn.galsalor.protocol.school.CourseFinishNotify
import cn.galsalor.protocol.school.CourseListReceivedBody
import cn.galsalor.protocol.school.CourseMasterAppointNotify
import cn.galsalor.protocol.school.CourseUserChangesNotify
import cn.galsalor.protocol.liveroom.RoomVerifyReceived
import cn.galsalor.protocol.school.ModifyClassInfoNotify
import cn.galsalor.protocol.school.ModifyClassStatusNotify
import cn.galsalor.protocol.school.ModifyCourseStatusNotify
import cn.galsalor.protocol.school.ModifyMultipleClassInfoNotify
import cn.galsalor.protocol.school.ModifySchoolStatusNotify
import cn.galsalor.protocol.school.SchoolDetailResponse
import cn.galsalor.protocol.school.SchoolRelationResponse
import cn.galsalor.protocol.school.SchoolSettingsMessage
import cn.galsalor.protocol.user.MemberProfileBatch
import cn.galsalor.protocol.user.MemberProfileNotify
import cn.galsalor.protocol.user.UserInfoReceived

/**
 * The id-to-decoder table: which response class Medusa builds for each received command.
 */
object ProtocolBinder {
    @Volatile
    private var bound = false

    @JvmStatic
    fun bind() {
        // Once the flag is true, calls return here and never reach Medusa.bindDecoder.
        if (bound) return
        bound = true
        // register pairs an id with a constructor reference, so each frame gets a fresh instance
        // and never one whose fields an earlier decode filled.
        Medusa.bindDecoder { register ->
            register(0x01010001, ::NewLoadBalanceReceivedBody)
            // Reply to CheckInSend: serverTime is read whatever the result code, while the CDN
            // hosts are read only when the code is 0.
            register(0x01010002, ::CheckInReceivedBody)
            // The JSON body is turned into an UpgradeInfo only when the result code is 0;
            // otherwise upgradeInfo stays null.
            register(0x01010003, ::AppUpgradeReceived)
            // The notice is kept as a raw JSON string; MaintenanceInfo is the shape it can be read
            // into.
            register(0x01010004, ::MaintenanceInfoReceivedBody)
            // The body is a single reason byte, not an int like the other auth codes.
            register(0x01040006, ::OfflineNotify)
            // LoginReceivedBody reads the uid and the server time even when the result code is not
            // 0.
            register(0x01040004, ::LoginReceivedBody)
            register(0x01040010, ::GuestLoginReceived)
            // LoginInfoReceived reads uid, auth type and account only on code 0, so on a failure
            // account stays "".
            register(0x0201000B, ::LoginInfoReceived)
            // The account update and the login-mobile update each have their own reply class, and
            // each of those classes holds only a result code.
            register(0x02010009, ::UpdateAccountReceived)
            register(0x0201000A, ::UpdateLoginMobileReceived)
            register(0x03010001, ::UserInfoReceived)
            // a user's general info: GeneralInfoRequest's reply and the profile push (SchoolController); the batched push
            register(50397201, ::MemberProfileNotify)
            // The batched form of the profile push has a class of its own, separate from the
            // single MemberProfileNotify.
            register(50398144, ::MemberProfileBatch)
            // Both ids map to UserDisturbReceived, the replies to SetDisturbSend and
            // SearchDisturbSend. With code 0 it reads the uid and the muted-category bits. With
            // any other code both stay 0.
            register(0x03070015, ::UserDisturbReceived)
            register(0x03070016, ::UserDisturbReceived)
            // school replies and notifies (the command ids SchoolController dispatches on)
            register(67371011, ::ModifySchoolInfoNotify)
            register(67371013, ::ModifySchoolStatusNotify)
            register(67371014, ::SchoolGradeBody)
            register(67371968, ::AllSchoolInfoReceived)
            register(67371045, ::ModifyCourseStatusNotify)
            register(67371047, ::CourseFinishNotify)
            register(67371050, ::SchoolDetailResponse)
            register(67371051, ::BatchCourseNameReceivedBody)
            register(67371057, ::CourseMasterAppointNotify)
            register(67371058, ::BecomeTeacherNotify)
            register(67371073, ::AddClassNotify)
            register(67371078, ::ModifyClassInfoNotify)
            register(67371079, ::ModifyMultipleClassInfoNotify)
            register(67371080, ::ClassInfoReceivedBody)
            register(67371081, ::CourseListReceivedBody)
            register(67371083, ::SchoolRelationResponse)
            register(67371120, ::BatchClassVodInfoReceivedBody)
            register(67371122, ::SchoolSettingsMessage)
            register(67371159, ::ClassTheLecturerAppointedNotify)
            register(67371163, ::CourseUserChangesNotify)
            register(67502288, ::ModifyClassStatusNotify)
            // the room's teaching-time statistics (the room's other messages: LiveRoomController)
            register(67502229, ::RoomTeachTimeStatisticsInfoReceived)
            // the room's verify, which SchoolController sends on entry before any room controller exists
            register(0x04060092, ::RoomVerifyReceived)
            // Cluster notifies and replies, and the two snapshots (SnapshotController)
            register(50724868, ::ClusterMultiMemberInfoReceived)
            register(50724870, ::ClusterStatusChangedNotify)
            register(50724872, ::ClusterInviteNotify)
            register(50724874, ::ClusterTransferNotify)
            register(50724888, ::ClusterAdminChangedNotify)
            register(50724890, ::ClusterNewMemberNotify)
            register(50724892, ::ClusterMemberDelNotify)
            register(50724893, ::ClusterDelMemberNotify)
            register(50724903, ::ClusterMemberInfoChangedNotify)
            register(50724916, ::ClusterConfigChangeNotify)
            register(50724922, ::ClusterInfoChangedNotify)
            register(50725826, ::MultiClusterInfoReceived)
            register(50725887, ::ClusterSnapReceivedBody)
            register(67372031, ::SchoolSnapReceivedBody)
            // The cluster chat's pushes and answers (the command ids ChatController dispatches on)
            register(50724904, ::TextMessageReceivedBody)
            // Same id as AttachmentMessageRequest: the outgoing message and the incoming push
            // share one command. The push is read as the ClusterMessagePush header and then
            // MessageInfo.readContent.
            register(50724905, ::AttachmentMessageReceivedBody)
            // Two ids share ShieldMessageReceivedBody, so both frames must carry the body that
            // class reads.
            register(50724906, ::ShieldMessageReceivedBody)
            register(50724917, ::ShieldMessageReceivedBody)
            register(50724925, ::ClusterMessageReceiveAckNotify)
            register(50724927, ::EventMessageNotify)
            // Both message-list ids decode into IMMessageListReceivedBody.
            register(50724928, ::IMMessageListReceivedBody)
            register(50724929, ::IMMessageListReceivedBody)
            register(50724930, ::CancelMessageReceivedBody)
            register(50724932, ::UpdateAttachmentMessageReceivedBody)
            // Shares its id with AlreadyReadCursorRequest, which writes cluster id (8), type (2)
            // and the last read message id (8).
            register(50724935, ::UpdateAlreadyReadCursorReceivedBody)
            // A short count then 8-byte ids follow the cluster id and type: a count of 3 consumes
            // 24 bytes after the 10-byte header.
            register(50724936, ::AtMessageIdsReceivedBody)
            // The replies to the cluster and contact operations (ClusterController), by the
            // shape each reply has
            register(50724866, ::ClusterInfoReceived)
            // Among the cluster operation replies, only the cluster-info reply has a class of its
            // own; the ids that follow share a class by shape.
            register(50724869, ::ClusterResultReceived)
            // Every id from here through 50528270 decodes into ClusterResultReceived.
            register(50724873, ::ClusterResultReceived)
            register(50724877, ::ClusterResultReceived)
            register(50724883, ::ClusterResultReceived)
            register(50724887, ::ClusterResultReceived)
            register(50724889, ::ClusterResultReceived)
            register(50724891, ::ClusterResultReceived)
            register(50724933, ::ClusterResultReceived)
            register(50724937, ::ClusterResultReceived)
            register(50724938, ::ClusterResultReceived)
            // This id sits outside the numeric run above it but is listed here because its reply
            // has the same shape.
            register(50528270, ::ClusterResultReceived)
            // Three ids share ClusterSettingReceived.
            register(50724881, ::ClusterSettingReceived)
            register(50724885, ::ClusterSettingReceived)
            register(50724912, ::ClusterSettingReceived)
            // Three ids share ClusterOperationReceived.
            register(50724894, ::ClusterOperationReceived)
            register(50724900, ::ClusterOperationReceived)
            register(50725776, ::ClusterOperationReceived)
            register(50528278, ::FriendRequestDelReceived)
            // A contact request and its answer, told to both users (ClusterController)
            register(50528267, ::ContactRequestReceived)
            // The answer to a contact request has its own class, and ContactRequestReceived covers
            // the request itself.
            register(50528268, ::ContactAckReceived)
            register(50724934, ::GlobalMemberSettingsNotify)
            register(50724939, ::EnrollmentApplyListResponse)
        }
    }
}
