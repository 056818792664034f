/*
 * Stand-in for the app's backend (stubs/server), gift-pack endpoints, as
 * MyAllPageListActivty and MyPageListActivty (PackageListImp) send and read them:
 * - which packs the user holds (PrimarySchool_GetMyGiftPackage): IsGiftCount 1 for a VIP (a
 *   course package comes with the English-park picture-book pack), Isbiggiftbag 1 for a user
 *   registered less than NEW_USER_DAYS days ago (the new-user pack), TikTokVideoUser 1 when the
 *   profile gives the learner's school grade (the children's pack);
 * - the packs of a type the user holds (PrimarySchool_GetMyGiftPackageList: Type, 1 the picture-book
 *   packs), each with its id, name, line and picture;
 * - a video pack's page (PrimarySchool_GetThemeVideoList, ThemeType 1 the children's pack, 2 and 3
 *   the new-user pack for a youth learner and for a child, as PicVideoBookImp asks): the theme and
 *   its categories of videos (each an MP4 of the video host, VideoEndpoints), each with how often
 *   it was played; a play counted (PrimarySchool_AddVideoClick, VideoId) in table
 *   "giftVideoClicks" (by video id).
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShellGiftEndpoints implements Endpoints {
    static final int NEW_USER_DAYS = 7;
    static final int TYPE_PICTURE_BOOK = 1;
    /** The English-park pack: id, name, line, picture. */
    static final String[] ENGLISH_PARK = {"1", "英语乐园", "英语乐园绘本礼包", "/__stub/static/gift_english_park.png"};

    @Override
    public void register(Routes routes) {
        routes.api("api/PrimarySchool/PrimarySchool_GetMyGiftPackage", request -> StartEndpoints.signedIn(request, this::packs));
        routes.api("api/PrimarySchool/PrimarySchool_GetMyGiftPackageList", request -> StartEndpoints.signedIn(request, u -> packList(request, u)));
        routes.api("api/PrimarySchool/PrimarySchool_GetThemeVideoList", request -> StartEndpoints.signedIn(request, u -> themeVideos(request)));
        routes.api("api/PrimarySchool/PrimarySchool_AddVideoClick", request -> StartEndpoints.signedIn(request, u -> addClick(request)));
    }

    /** The video packs by ThemeType: title, description, age tag, then categories (title, its videos' titles). */
    static final String[][][] THEMES = {
            {{"少儿英语绘本", "跟着动画读绘本，每天十分钟", "3-8岁"}, {"经典绘本", "The Very Hungry Caterpillar", "Brown Bear", "Go Away, Big Green Monster!"},
                    {"英文儿歌", "ABC Song", "Twinkle Twinkle Little Star"}},
            {{"新人学习大礼包", "口语、语法与阅读的入门课", "12-18岁"}, {"口语入门", "自我介绍", "问路与指路", "点餐"},
                    {"语法精讲", "一般现在时", "现在进行时"}},
            {{"新人学习大礼包", "自然拼读与启蒙儿歌", "3-12岁"}, {"自然拼读", "字母 A 到 E", "字母 F 到 J", "短元音"},
                    {"启蒙儿歌", "Hello Song", "Old MacDonald"}},
    };

    /** A video's id: ThemeType * 100 + category * 10 + its place (from 1). */
    static int videoId(int themeType, int category, int place) {
        return themeType * 100 + category * 10 + place;
    }

    static int clicks(int videoId) {
        JsonObject o = Store.get().table("giftVideoClicks").get(String.valueOf(videoId));
        return o == null ? 0 : o.get("count").getAsInt();
    }

    Response themeVideos(Request request) {
        int type = ModulesBooksEndpoints.intParam(request, "ThemeType", 0);
        if (type < 1 || type > THEMES.length) return Response.refuse(Response.CODE_REFUSED, "礼包不存在");
        String[][] theme = THEMES[type - 1];
        JsonObject model = new JsonObject();
        model.addProperty("ttitle", theme[0][0]);
        model.addProperty("tdescription", theme[0][1]);
        model.addProperty("ttag", theme[0][2]);
        model.addProperty("timageurl", "https://api.example/__stub/static/gift_theme" + type + ".png?w=480&h=270");
        JsonArray categories = new JsonArray();
        synchronized (Store.get()) {
            for (int c = 1; c < theme.length; c++) {
                JsonObject category = new JsonObject();
                category.addProperty("cid", type * 10 + c);
                category.addProperty("ctitle", theme[c][0]);
                JsonArray videos = new JsonArray();
                for (int i = 1; i < theme[c].length; i++) {
                    int vid = videoId(type, c, i);
                    JsonObject video = new JsonObject();
                    video.addProperty("vid", vid);
                    video.addProperty("vtitle", theme[c][i]);
                    video.addProperty("vimageurl", "https://api.example/__stub/static/gift_video" + vid + ".png?w=320&h=180");
                    video.addProperty("vvideourl", "https://video.example/gift/video" + vid + ".mp4");
                    video.addProperty("vclickcount", clicks(vid));
                    videos.add(video);
                }
                category.add("videolist", videos);
                categories.add(category);
            }
        }
        JsonObject body = new JsonObject();
        body.add("thememodel", model);
        body.add("categorylist", categories);
        return Response.ok(body);
    }

    /** Counts a play of a video of the packs. */
    Response addClick(Request request) {
        int vid = ModulesBooksEndpoints.intParam(request, "VideoId", 0);
        int type = vid / 100, category = vid / 10 % 10, place = vid % 10;
        if (type < 1 || type > THEMES.length || category < 1 || category >= THEMES[type - 1].length
                || place < 1 || place >= THEMES[type - 1][category].length) {
            return Response.refuse(Response.CODE_REFUSED, "视频不存在");
        }
        int count;
        synchronized (Store.get()) {
            count = clicks(vid) + 1;
            JsonObject o = new JsonObject();
            o.addProperty("count", count);
            Store.get().table("giftVideoClicks").put(String.valueOf(vid), o);
        }
        Store.get().save();
        return Response.ok(count);
    }

    Response packs(Store.User user) {
        Map<String, Object> body = new LinkedHashMap<>();
        synchronized (Store.get()) {
            body.put("IsGiftCount", user.vip ? 1 : 0);
            body.put("Isbiggiftbag", System.currentTimeMillis() - user.registeredAt < NEW_USER_DAYS * 24 * 3600_000L ? 1 : 0);
            body.put("TikTokVideoUser", ShellMineEndpoints.string(ShellMineEndpoints.profile(user), "Grade", "").isEmpty() ? 0 : 1);
        }
        return Response.ok(body);
    }

    Response packList(Request request, Store.User user) {
        int type = ModulesBooksEndpoints.intParam(request, "Type", TYPE_PICTURE_BOOK);
        List<Map<String, Object>> held = new ArrayList<>();
        if (user.vip && type == TYPE_PICTURE_BOOK) {
            Map<String, Object> pack = new LinkedHashMap<>();
            pack.put("GiftID", Integer.parseInt(ENGLISH_PARK[0]));
            pack.put("GiftName", ENGLISH_PARK[1]);
            pack.put("Title", ENGLISH_PARK[2]);
            pack.put("GiftUrl", ENGLISH_PARK[3]);
            held.add(pack);
        }
        return Response.ok(held);
    }
}
