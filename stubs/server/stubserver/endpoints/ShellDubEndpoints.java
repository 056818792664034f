/*
 * Stand-in for the app's backend (stubs/server), endpoints for dubbing and the
 * course pages on https://api.example/: the dubbing home (GetDubIndex), a dubbing video with its
 * sentences (GetDubDetail, which also puts it in the signed-in user's learning history; a video's
 * DubbingCount is how many dubbings of it the server holds), likes and
 * taking them back, the user's learning history (GetMyLearningList) and oral practice list
 * (MyOralPracticeList, with its totals from the user's dubbings); a new-user course's detail (PrimarySchool_GetSubjectDetail); and the booking steps of a user who is not
 * VIP (RecordNotVipUserStep). Tables: "dubVideos" (seeded once), "dubLikes", "dubHistory",
 * "subjectCourses" (seeded once), "notVipSteps".
 */
package stubserver.endpoints;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stubserver.Endpoints;
import stubserver.Request;
import stubserver.Response;
import stubserver.Routes;
import stubserver.Store;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ShellDubEndpoints implements Endpoints {

    @Override
    public void register(Routes routes) {
        routes.api("api/KouYuXiu/GetDubIndex", ShellDubEndpoints::dubIndex);
        routes.api("api/KouYuXiu/GetDubDetail", ShellDubEndpoints::dubDetail);
        routes.api("api/KouYuXiu/SetUserLike", request -> StartEndpoints.signedIn(request, user -> like(request, user, true)));
        routes.api("api/KouYuXiu/RemoveUserLike", request -> StartEndpoints.signedIn(request, user -> like(request, user, false)));
        routes.api("api/PrimarySchool/GetMyLearningList", request -> StartEndpoints.signedIn(request, ShellDubEndpoints::learningList));
        routes.api("api/OfficialRestructure/MyOralPracticeList", request -> StartEndpoints.signedIn(request, ShellDubEndpoints::oralPracticeList));
        routes.api("api/PrimarySchool/PrimarySchool_GetSubjectDetail", ShellDubEndpoints::subjectDetail);
        routes.api("api/Common/RecordNotVipUserStep", request -> StartEndpoints.signedIn(request, user -> recordNotVipStep(request, user)));
    }

    static List<JsonObject> dubVideos() {
        Store store = Store.get();
        synchronized (store) {
            Map<String, JsonObject> table = store.table("dubVideos");
            if (table.isEmpty()) {
                String[] titles = {"小猪佩奇 第1集", "小猪佩奇 第2集", "汪汪队 第1集", "冰雪奇缘 片段", "狮子王 片段"};
                String[] english = {"Peppa Pig 1", "Peppa Pig 2", "Paw Patrol 1", "Frozen", "The Lion King"};
                for (int i = 0; i < titles.length; i++) {
                    int id = 1001 + i;
                    JsonObject o = new JsonObject();
                    o.addProperty("VideoID", id);
                    o.addProperty("VideoTitle", titles[i]);
                    o.addProperty("VideoTitleEnglish", english[i]);
                    o.addProperty("VideoImg", "https://img.example/dub/" + id + ".png");
                    o.addProperty("VideoUrl", "https://video.example/dub/" + id + ".mp4");
                    o.addProperty("CategoryName", i < 2 ? "动画" : "电影");
                    o.addProperty("CatID", i < 2 ? 1 : 2);
                    o.addProperty("difficulty", 1 + i % 3);
                    JsonArray sentences = new JsonArray();
                    for (int s = 1; s <= 3; s++) {
                        JsonObject line = new JsonObject();
                        line.addProperty("VID", id * 10 + s);
                        line.addProperty("RecText", english[i] + ", line " + s + ".");
                        line.addProperty("RecTextTra", titles[i] + "，第" + s + "句。");
                        line.addProperty("RecDuration", (s - 1) * 3 + "-" + s * 3);
                        sentences.add(line);
                    }
                    o.add("VideoDetail", sentences);
                    table.put(String.valueOf(id), o);
                }
            }
            return new ArrayList<>(table.values());
        }
    }

    /**
     * {BannerList, CategoryList, VideoList: [{Name, Data}], QuestionList}: QuestionList is the page
     * pageIndex (from 0, pageSize a page) of all videos in the order asked: OrderType 0 as listed,
     * 1 by how many dubbed them, 2 by difficulty; SoftType 0 ascending, 1 descending.
     */
    static Response dubIndex(Request request) {
        JsonObject body = new JsonObject();
        body.add("BannerList", new JsonArray());
        JsonArray categories = new JsonArray();
        JsonObject anime = new JsonObject();
        anime.addProperty("Name", "动画");
        anime.add("Data", new JsonArray());
        JsonObject film = new JsonObject();
        film.addProperty("Name", "电影");
        film.add("Data", new JsonArray());
        for (JsonObject video : dubVideos()) {
            JsonObject item = video.deepCopy();
            item.remove("VideoDetail");
            item.addProperty("DubbingCount", String.valueOf(dubbingCount(video)));
            (video.get("CatID").getAsInt() == 1 ? anime : film).getAsJsonArray("Data").add(item);
        }
        JsonArray videoList = new JsonArray();
        videoList.add(anime);
        videoList.add(film);
        body.add("CategoryList", categories);
        body.add("VideoList", videoList);
        List<JsonObject> videos = dubVideos();
        videos.sort((a, b) -> Integer.compare(a.get("VideoID").getAsInt(), b.get("VideoID").getAsInt()));
        String orderType = request.param("OrderType", "0");
        if (!"0".equals(orderType)) {
            java.util.Comparator<JsonObject> order = "1".equals(orderType)
                    ? java.util.Comparator.comparingInt(ShellDubEndpoints::dubbingCount)
                    : java.util.Comparator.comparingInt(v -> v.get("difficulty").getAsInt());
            videos.sort("1".equals(request.param("SoftType", "0")) ? order.reversed() : order);
        }
        int pageIndex = Integer.parseInt(request.param("pageIndex", "0"));
        int pageSize = Integer.parseInt(request.param("pageSize", "10"));
        JsonArray questions = new JsonArray();
        for (int i = pageIndex * pageSize; i < Math.min(videos.size(), (pageIndex + 1) * pageSize); i++) {
            JsonObject item = videos.get(i).deepCopy();
            item.remove("VideoDetail");
            item.addProperty("DubbingCount", String.valueOf(dubbingCount(videos.get(i))));
            questions.add(item);
        }
        body.add("QuestionList", questions);
        return Response.ok(body);
    }

    static String likeKey(Store.User user, String qid) {
        return user.uid + ":" + qid;
    }

    static int likeCount(String qid) {
        int count = 0;
        for (String key : Store.get().table("dubLikes").keySet()) if (key.endsWith(":" + qid)) count++;
        return count;
    }

    /** How many dubbings of the video the server holds (ShellDubbingEndpoints' "dubVoices"). */
    static int dubbingCount(JsonObject video) {
        String qid = video.get("VideoID").getAsString();
        int count = 0;
        for (JsonObject dubbing : Store.get().table("dubVoices").values()) if (dubbing.get("QID").getAsString().equals(qid)) count++;
        return count;
    }

    /** The video QID with its sentences, and whether the signed-in user likes it; it joins their history. */
    static Response dubDetail(Request request) {
        dubVideos();
        String qid = request.param("QID", "");
        Store store = Store.get();
        synchronized (store) {
            JsonObject video = store.table("dubVideos").get(qid);
            if (video == null) return Response.refuse(Response.CODE_REFUSED, "视频不存在");
            JsonObject body = video.deepCopy();
            Store.User user = request.user();
            body.addProperty("IsLike", user != null && store.table("dubLikes").containsKey(likeKey(user, qid)) ? 1 : 0);
            body.addProperty("LikeNum", likeCount(qid));
            body.addProperty("DubbingCount", String.valueOf(dubbingCount(video)));
            if (user != null) {
                // Opened again, the video keeps the score and state of the user's dubbing of it.
                JsonObject seen = store.table("dubHistory").computeIfAbsent(likeKey(user, qid), k -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("QID", qid);
                    o.addProperty("CrsName", video.get("VideoTitle").getAsString());
                    o.addProperty("CrsImgUrl", video.get("VideoImg").getAsString());
                    o.addProperty("TotalScore", 0);
                    o.addProperty("Status", 0);
                    o.addProperty("uid", user.uid);
                    return o;
                });
                seen.addProperty("LearnTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
                seen.addProperty("at", System.nanoTime());
                store.save();
            }
            return Response.ok(body);
        }
    }

    static Response like(Request request, Store.User user, boolean like) {
        String qid = request.param("qid", "");
        Store store = Store.get();
        synchronized (store) {
            if (!store.table("dubVideos").containsKey(qid)) return Response.refuse(Response.CODE_REFUSED, "视频不存在");
            Map<String, JsonObject> likes = store.table("dubLikes");
            boolean liked = likes.containsKey(likeKey(user, qid));
            if (like == liked) return Response.refuse(Response.CODE_REFUSED, like ? "已点赞" : "尚未点赞");
            if (like) likes.put(likeKey(user, qid), new JsonObject());
            else likes.remove(likeKey(user, qid));
            JsonObject body = new JsonObject();
            body.addProperty("IsLike", like ? 1 : 0);
            body.addProperty("LikeNum", likeCount(qid));
            return Response.ok(body);
        }
    }

    /** The user's dubbing videos, the last one opened first. */
    static List<JsonObject> history(Store.User user) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject o : Store.get().table("dubHistory").values()) if (o.get("uid").getAsInt() == user.uid) mine.add(o);
        mine.sort((a, b) -> Long.compare(b.get("at").getAsLong(), a.get("at").getAsLong()));
        return mine;
    }

    static Response learningList(Store.User user) {
        synchronized (Store.get()) {
            JsonArray list = new JsonArray();
            for (JsonObject o : history(user)) list.add(o);
            JsonObject body = new JsonObject();
            body.add("GetJson", list);
            return Response.ok(body);
        }
    }

    /** The user's videos with the totals of their dubbings (practice). */
    static Response oralPracticeList(Store.User user) {
        JsonArray list = new JsonArray();
        JsonObject body = practice(user, list);
        body.add("MyRecrodJson", list);
        return Response.ok(body);
    }

    /**
     * The user's videos (title, qid, imgurl) added to list, and the totals of their dubbings: the
     * practice time in minutes (the recordings' length, PracticeSeconds of
     * ShellDubbingEndpoints.submit), the average and the sum of the dubbed videos' scores.
     */
    static JsonObject practice(Store.User user, JsonArray list) {
        synchronized (Store.get()) {
            float seconds = 0;
            int dubbed = 0, scores = 0;
            for (JsonObject o : history(user)) {
                if (o.has("PracticeSeconds")) seconds += o.get("PracticeSeconds").getAsFloat();
                if (o.get("Status").getAsInt() == 1) {
                    dubbed++;
                    scores += o.get("TotalScore").getAsInt();
                }
                JsonObject item = new JsonObject();
                item.addProperty("title", o.get("CrsName").getAsString());
                item.addProperty("qid", Integer.parseInt(o.get("QID").getAsString()));
                item.addProperty("imgurl", o.get("CrsImgUrl").getAsString());
                list.add(item);
            }
            JsonObject totals = new JsonObject();
            totals.addProperty("opduration", seconds / 60);
            totals.addProperty("averagescore", dubbed == 0 ? 0 : (float) scores / dubbed);
            totals.addProperty("sorce", String.valueOf(scores));
            return totals;
        }
    }

    /** A new-user course (CourseId, SubjectId): its price, how many bought it and its page. */
    static Response subjectDetail(Request request) {
        String courseId = request.param("CourseId", "");
        Store store = Store.get();
        synchronized (store) {
            Map<String, JsonObject> courses = store.table("subjectCourses");
            if (courses.isEmpty()) {
                String[][] seed = {{"754", "188", "1205"}, {"771", "99", "864"}, {"646", "188", "2310"}};
                for (String[] c : seed) {
                    JsonObject o = new JsonObject();
                    o.addProperty("Price", c[1]);
                    o.addProperty("PurchaseQuantity", Integer.parseInt(c[2]));
                    o.addProperty("H5", "https://web.school.example/course/" + c[0]);
                    courses.put(c[0], o);
                }
            }
            JsonObject course = courses.get(courseId);
            if (course == null) return Response.refuse(Response.CODE_REFUSED, "课程不存在");
            JsonObject body = course.deepCopy();
            body.addProperty("H5", course.get("H5").getAsString() + "?SubjectId=" + request.param("SubjectId", ""));
            return Response.ok(body);
        }
    }

    /** Keeps the booking steps flagged (each parameter but the signature's) for the user. */
    static Response recordNotVipStep(Request request, Store.User user) {
        Store store = Store.get();
        synchronized (store) {
            Map<String, JsonObject> steps = store.table("notVipSteps");
            JsonObject mine = steps.computeIfAbsent(String.valueOf(user.uid), k -> new JsonObject());
            for (Map.Entry<String, String> p : request.params().entrySet()) {
                if (p.getKey().startsWith("Is")) mine.addProperty(p.getKey(), p.getValue());
            }
            return Response.ok(mine);
        }
    }
}
