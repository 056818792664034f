/*
 * Stand-in for the app's backend (stubs/server), endpoints for the home tab on
 * https://api.example/: the signed-in user's home index (AI class types, banners, the user's
 * lessons, interactive classes, unread notices) and the paged strips of quality courses, picture
 * books and teacher recordings, as HomeRepository/HomeVipPresenter send and HomeVM reads them.
 * The AI class types are classes-ai's themes; the teacher recordings are classes-open's albums. The
 * catalogues are tables ("qualityCourses", "pictureBooks", "homeBanners"), seeded once with a small
 * set; pages are cut from them as asked.
 */
package stubserver.endpoints;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stubserver.Endpoints;
import stubserver.Request;
import stubserver.Response;
import stubserver.Routes;
import stubserver.Store;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShellHomeEndpoints implements Endpoints {

    @Override
    public void register(Routes routes) {
        routes.api("api/OfficialRestructure/PrimarySchool_V_3_7_VipIndex",
                request -> StartEndpoints.signedIn(request, user -> homeIndex(user)));
        routes.api("api/NewSpecialTopic/GetPageList", request -> page(request, catalogue("qualityCourses")));
        routes.api("api/NewAppPictureBook/GetPageList", request -> page(request, catalogue("pictureBooks")));
        routes.api("api/NewOpenClassAlbumVideoClass/GetPageList", request -> page(request, teacherRecordings()));
        routes.api("api/AppChildEnglish/get_topic_albuminfo", ShellHomeEndpoints::topicAlbums);
        routes.api("api/InteractiveClassroom/GetInteractiveClassroomList",
                request -> StartEndpoints.signedIn(request, user -> interactiveClasses(request, user)));
        routes.api("api/RainbowClass/GetRainbowClassVideoList", ShellHomeEndpoints::rainbowList);
        routes.api("api/RainbowClass/GetRainbowClassVideoDetail", ShellHomeEndpoints::rainbowDetail);
        routes.api("api/PrimarySchool/PrimarySchool_UpdateRetailStore",
                request -> StartEndpoints.signedIn(request, user -> retailStoreShared(request, user)));
    }

    /** A share of one of the user's own distribution records (RetailStoreIml.updateRetailStore) is counted on it. */
    static Response retailStoreShared(Request request, Store.User user) {
        String deid = request.param("DEID", "");
        Store store = Store.get();
        synchronized (store) {
            for (Map.Entry<String, JsonObject> e : store.table("classesai.retailstore").entrySet()) {
                if (e.getKey().startsWith(user.uid + "-") && e.getValue().get("DEID").getAsString().equals(deid)) {
                    JsonObject row = e.getValue();
                    row.addProperty("ShareCount", row.has("ShareCount") ? row.get("ShareCount").getAsInt() + 1 : 1);
                    store.save();
                    return Response.ok(row);
                }
            }
        }
        return Response.refuse(Response.CODE_REFUSED, "没有这条分销记录");
    }

    // ----- catalogue -----

    static List<JsonObject> catalogue(String name) {
        Store store = Store.get();
        synchronized (store) {
            Map<String, JsonObject> table = store.table(name);
            if (table.isEmpty()) seed(name, table);
            return new ArrayList<>(table.values());
        }
    }

    static void seed(String name, Map<String, JsonObject> table) {
        switch (name) {
            case "qualityCourses":
                for (int i = 1; i <= 7; i++) {
                    JsonObject o = new JsonObject();
                    o.addProperty("TopicID", 300 + i);
                    o.addProperty("BigCateId", 1);
                    o.addProperty("CateId", 10 + (i % 3));
                    o.addProperty("CateName", new String[]{"自然拼读", "语法启蒙", "英语表达"}[i % 3]);
                    o.addProperty("BigCateName", "品质课");
                    o.addProperty("TopicName", "品质课程 第" + i + "课");
                    o.addProperty("Contents", "外教带你学英语，第" + i + "课");
                    o.addProperty("States", 1);
                    o.addProperty("SortNo", i);
                    o.addProperty("ImageUrl", "https://img.example/home/topic/" + (300 + i) + ".png");
                    o.addProperty("ImgAlertMsg", "");
                    o.addProperty("Money", new int[]{99, 129, 199, 99, 149, 259, 199}[i - 1]);
                    o.addProperty("Unit", "元");
                    o.addProperty("AlertVipMsg", "开通VIP即可学习");
                    // The lions albums the topic is made of: two of one library category.
                    JsonArray albumIds = new JsonArray();
                    int category = 1 + (i % 4);
                    albumIds.add(category * 100 + 1 + (i % 3));
                    albumIds.add(category * 100 + 2 + (i % 3));
                    o.add("AlbumIDs", albumIds);
                    table.put(String.valueOf(300 + i), o);
                }
                break;
            case "pictureBooks":
                for (int i = 1; i <= 14; i++) {
                    JsonObject o = new JsonObject();
                    o.addProperty("ID", 500 + i);
                    o.addProperty("PName", "绘本故事 " + i);
                    o.addProperty("PName_En", "Story Book " + i);
                    o.addProperty("PLevel", 1 + (i % 3));
                    o.addProperty("PImgPath", "https://img.example/home/book/" + (500 + i) + ".png");
                    o.addProperty("CoreWordNum", 8 + i);
                    o.addProperty("ReadingQuantitys", 0);
                    o.addProperty("Sort", i);
                    o.addProperty("State", 1);
                    o.addProperty("AppTageID", 74);
                    o.addProperty("ThemeID", 1 + (i % 4));
                    o.addProperty("Money", 9 + 3 * (i % 4));
                    o.addProperty("Unit", "元");
                    o.addProperty("AlertVipMsg", "开通VIP即可阅读");
                    table.put(String.valueOf(500 + i), o);
                }
                break;
            case "rainbowVideos":
                for (int i = 1; i <= 6; i++) {
                    JsonObject o = new JsonObject();
                    o.addProperty("ID", 900 + i);
                    o.addProperty("Title", "彩虹课堂 第" + i + "课");
                    o.addProperty("Introduction", "外教带你唱跳学英语，第" + i + "课");
                    o.addProperty("CoverImg", "https://img.example/rainbow/cover/" + (900 + i) + ".png");
                    o.addProperty("VideoImg", "https://img.example/rainbow/video/" + (900 + i) + ".png");
                    o.addProperty("VideoUrl", "https://video.example/rainbow/" + (900 + i) + ".mp4");
                    o.addProperty("TeachName", "Teacher " + (char) ('A' + i - 1));
                    o.addProperty("TeacherImg", "https://img.example/rainbow/teacher/" + i + ".png");
                    o.addProperty("TeachSynopsis", "外教，" + (3 + i) + "年少儿英语教学经验");
                    o.addProperty("CourseLevel", 1 + (i % 3));
                    o.addProperty("TagNames", "儿歌,自然拼读");
                    o.addProperty("CreateTime", "2026-0" + (1 + i % 9) + "-15 19:00");
                    o.addProperty("AllRealPlay", 0);
                    table.put(String.valueOf(900 + i), o);
                }
                break;
            case "homeBanners":
                for (int i = 1; i <= 3; i++) {
                    JsonObject o = new JsonObject();
                    o.addProperty("BID", i);
                    o.addProperty("AdTitle", "首页活动 " + i);
                    o.addProperty("AdImg", "https://img.example/home/banner/" + i + ".png");
                    o.addProperty("LinkUrl", "https://m.school.example/activity?id=" + i);
                    o.addProperty("BannerIsShare", 1);
                    table.put(String.valueOf(i), o);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The albums (ClassesOpenEndpoints) as the home cards read them: the lesson count in ACbeanCount
     * (共N节), the album's price in A-beans in Money.
     */
    static List<JsonObject> teacherRecordings() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject album : ClassesOpenEndpoints.albums().values()) {
            JsonObject o = ClassesOpenEndpoints.albumBean(album);
            o.add("ACbeanCount", o.get("CourseCount"));
            o.add("Money", album.get("ACbeanCount"));
            o.addProperty("Unit", "A豆");
            list.add(o);
        }
        return list;
    }

    static int intParam(Request request, String name, int fallback) {
        try {
            return Integer.parseInt(request.param(name, String.valueOf(fallback)).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** {PageIndex, PageSize, TotalCount, TotalPages, IndexFrom, HasNextPage, Items}; pages count from 1. */
    static Response page(Request request, List<JsonObject> items) {
        int pageIndex = Math.max(1, intParam(request, "pageIndex", 1));
        int pageSize = Math.max(1, intParam(request, "pageSize", 10));
        int total = items.size();
        int from = Math.min(total, (pageIndex - 1) * pageSize);
        int to = Math.min(total, from + pageSize);
        JsonArray list = new JsonArray();
        for (JsonObject item : items.subList(from, to)) list.add(item);
        JsonObject body = new JsonObject();
        body.addProperty("PageIndex", pageIndex);
        body.addProperty("PageSize", pageSize);
        body.addProperty("TotalCount", total);
        body.addProperty("TotalPages", (total + pageSize - 1) / pageSize);
        body.addProperty("IndexFrom", 1);
        body.addProperty("HasNextPage", to < total);
        body.add("Items", list);
        return Response.ok(body);
    }

    /** A quality course (topicid) with its albums from the lions library and the episode counts. */
    static Response topicAlbums(Request request) {
        catalogue("qualityCourses");
        JsonObject topic = Store.get().table("qualityCourses").get(request.param("topicid", ""));
        if (topic == null) return Response.refuse(Response.CODE_REFUSED, "课程不存在");
        Map<String, JsonObject> albums = LionsEndpoints.albums();
        JsonArray list = new JsonArray();
        for (com.google.gson.JsonElement id : topic.getAsJsonArray("AlbumIDs")) {
            JsonObject album = albums.get(id.getAsString());
            if (album == null) continue;
            JsonObject item = LionsEndpoints.albumItem(album);
            item.addProperty("allcount", album.getAsJsonArray("Videos").size());
            item.addProperty("successcount", 0);
            list.add(item);
        }
        JsonObject body = new JsonObject();
        body.add("TopicName", topic.get("TopicName"));
        body.add("Contents", topic.get("Contents"));
        body.add("AlbumList", list);
        return Response.ok(body);
    }

    /** A page (PageIndex from 0, PageSize) of classes-ai's interaction classes: {ClassModel}. */
    static Response interactiveClasses(Request request, Store.User user) {
        Object[][] classes = ClassesAiEndpoints.CLASSES;
        int pageIndex = Math.max(0, intParam(request, "PageIndex", 0));
        int pageSize = Math.max(1, intParam(request, "PageSize", 5));
        JsonArray list = new JsonArray();
        for (int i = pageIndex * pageSize; i < Math.min(classes.length, (pageIndex + 1) * pageSize); i++) {
            JsonObject o = new JsonObject();
            o.addProperty("ClassID", (Integer) classes[i][0]);
            o.addProperty("ClassName", (String) classes[i][1]);
            o.addProperty("ClassTeacher", (String) classes[i][2]);
            o.addProperty("FacePic", "https://img.example/interactive/" + classes[i][0] + ".png");
            o.addProperty("TeacherFacePic", "https://img.example/interactive/teacher" + classes[i][0] + ".png");
            o.addProperty("UserFacePic", user.pic);
            o.addProperty("IsEnable", 1);
            o.addProperty("SpeakTime", 0);
            o.addProperty("TrainTime", 0);
            list.add(o);
        }
        JsonObject body = new JsonObject();
        body.add("ClassModel", list);
        return Response.ok(body);
    }

    /** A page (from 0) of rainbow class videos: {ClassVideoList}. */
    static Response rainbowList(Request request) {
        List<JsonObject> videos = catalogue("rainbowVideos");
        int pageIndex = Math.max(0, intParam(request, "PageIndex", 0));
        int pageSize = Math.max(1, intParam(request, "PageSize", 40));
        int from = Math.min(videos.size(), pageIndex * pageSize);
        JsonArray list = new JsonArray();
        for (JsonObject o : videos.subList(from, Math.min(videos.size(), from + pageSize))) list.add(o);
        JsonObject body = new JsonObject();
        body.add("ClassVideoList", list);
        return Response.ok(body);
    }

    /** One rainbow class video by ID: {ClassVideoDetail: [video]}. */
    static Response rainbowDetail(Request request) {
        catalogue("rainbowVideos");
        JsonObject video = Store.get().table("rainbowVideos").get(request.param("ID", ""));
        if (video == null) return Response.refuse(Response.CODE_REFUSED, "视频不存在");
        JsonArray list = new JsonArray();
        list.add(video);
        JsonObject body = new JsonObject();
        body.add("ClassVideoDetail", list);
        return Response.ok(body);
    }

    /** The signed-in user's home: AI types and banners for all; the user's own lessons and notices. */
    static Response homeIndex(Store.User user) {
        JsonObject body = new JsonObject();
        body.addProperty("Level", 0);
        body.addProperty("COID", 0);
        body.addProperty("ClassOrderID", 0);
        body.addProperty("IsReceiveScholarship", 0);
        body.add("Lessons", new JsonArray());
        body.addProperty("MessageStatus", 0);
        // The AI class types are classes-ai's themes (GetSmallAiTypeDetails answers them).
        JsonArray aiTypes = new JsonArray();
        for (ClassesAiEndpoints.Theme t : ClassesAiEndpoints.THEMES) {
            JsonObject o = new JsonObject();
            o.addProperty("tid", t.tid);
            o.addProperty("name", t.name);
            o.addProperty("subtitle", t.subtitle);
            o.addProperty("label", t.label);
            o.addProperty("time", "8分钟");
            o.addProperty("flag", 1);
            o.addProperty("listcimg", ClassesAiEndpoints.STATIC + "aitype_" + t.tid + ".png?w=240&h=160");
            o.addProperty("themeimg", ClassesAiEndpoints.STATIC + "aitheme_" + t.tid + ".png?w=720&h=400");
            aiTypes.add(o);
        }
        body.add("AppSmallAiTypeList", aiTypes);
        body.addProperty("IsAdUseable", false);
        body.add("AD", new JsonArray());
        JsonArray banners = new JsonArray();
        for (JsonObject o : catalogue("homeBanners")) banners.add(o);
        body.add("Banner", banners);
        body.add("ClassVideoModel", new JsonArray());
        body.add("FeaturedCourseList", new JsonArray());
        body.add("OpenClassList", new JsonArray());
        body.add("CoffeeShowList", new JsonArray());
        body.add("VestList", new JsonArray());
        body.add("ACSList", new JsonArray());
        body.add("InteractiveClassroomList", new JsonArray());
        return Response.ok(body);
    }
}
