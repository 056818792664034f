/*
 * Stand-in for the app's backend (stubs/server), endpoints: open classes (tags,
 * the live and past lists, detail, sign-up once per user and class, entering the live class, shares,
 * ratings, playback records), albums (categories, hot and mine, detail, unlocking with the user's
 * A-beans) and the banner of the open-class tab. Paths, fields and answers as the classtool presenters,
 * screens and beans send and read them; the catalogue is kept in the store, the user's sign-ups,
 * unlocks and ratings are kept per user; an unlock spends the user's A-beans of the one ledger
 * (ShellMineEndpoints.addBeans).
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

/**
 * Registers the open-class and album routes and answers them from tables of the shared Store: the
 * catalogue tables are seeded on first use by openClasses() and albums(), and each per-user table
 * is keyed by its name plus the user's uid. A class's state comes from its Start time against the
 * current clock (not started, live for one hour, then ended), and listBean and buttonState turn
 * that and the user's sign-up record into the fields the lists and detail read. classPage filters
 * by tag and level, sorts coming classes by earliest start and past ones by latest start, then
 * slices one page. Sign-up, share, rating, playback, entry, unlock and chapter-record handlers
 * change the in-memory tables and then call Store.save(). An unlock holds the Store lock, spends
 * the price through ShellMineEndpoints.addBeans and records the unlock only when that call returns
 * true; the courseware handler writes a two-page PDF by hand, noting each object's offset for its
 * xref table.
 */
public class ClassesOpenEndpoints implements Endpoints {
    /** Seats of an open class. */
    static final int SEATS = 200;
    /** Lesson states of an open class, as OpenClassListBean.LessonStatus reads them. */
    static final int NOT_STARTED = 200, LIVE = 300, ENDED = 400;
    static final long HOUR = 3600_000L;
    /** Room tools of an open class (ClassRoomToolId): the live page on the web, or a TalkCloud room. */
    static final int WEB_ROOM = 1, TALK_CLOUD = 2;
    static final long LIVE_LENGTH = HOUR;

    @Override
    public void register(Routes routes) {
        routes.api("api/PrimarySchool/GetTagList", r -> Response.ok(tags()));
        routes.api("api/PrimarySchool/GetNewOpenClassPageList", r -> classPage(r, false));
        routes.api("api/PrimarySchool/GetOpenClassRecordPageList", r -> classPage(r, true));
        routes.api("api/OpenClass/GetOpenClassDetailByID", this::detail);
        routes.api("api/PrimarySchool/PrimarySchool_AddSignUpNew", this::signUp);
        routes.api("api/PrimarySchool/PrimarySchool_GetIntoClassroom", this::intoClassroom);
        routes.api("api/PrimarySchool/GetUsershare", this::share);
        routes.api("api/PrimarySchool/AddOpenClassAndVideoClassEvaluate", this::evaluate);
        routes.api("api/PrimarySchool/PrimarySchool_Addplayback", this::playback);
        routes.api("api/PrimarySchool/AddSignUpByUserEntryAnd", this::entry);
        routes.api("api/PrimarySchool/GetTolkCloundVideo", this::recording);
        routes.api("api/OpenClass/GetAppBannerAndPopModelByBType", r -> Response.ok(banners()));
        routes.api("api/PrimarySchool/GetHotLableList", r -> Response.ok(albumCategories()));
        routes.api("api/PrimarySchool/GetAlbumVideoClassApiList", this::albumPage);
        routes.api("api/PrimarySchool/GetMyAlbumList", this::myAlbums);
        routes.api("api/PrimarySchool/GetAlbumVideoDetails", this::albumDetail);
        routes.api("api/PrimarySchool/GetUserACBeanRecordAsync", this::aBeans);
        routes.api("api/PrimarySchool/UnlockVideoClass", this::unlockAlbum);
        routes.api("api/PrimarySchool/AddUserStudentRecore", this::chapterRecord);
        routes.api("/openclass/courseware/*", this::courseware);
    }

    // ----- catalogue -----

    static final String[][] TAGS = {{"1", "自然拼读"}, {"2", "绘本阅读"}, {"3", "口语表达"}, {"4", "节日文化"}};
    static final String[][] LEVELS = {{"11", "L1 启蒙"}, {"12", "L2 基础"}, {"13", "L3 进阶"}};

    /** The open classes, made once: ids, titles, tag, level, start relative to when the store began, room tool. */
    static synchronized Map<String, JsonObject> openClasses() {
        Map<String, JsonObject> classes = Store.get().table("openClasses");
        if (classes.isEmpty()) {
            long now = System.currentTimeMillis();
            Object[][] seed = {
                    {101, "Phonics Party: 字母 A 到 E", 0, 0, 2 * HOUR},
                    {102, "Picture Book: The Hungry Caterpillar", 1, 1, 26 * HOUR},
                    {103, "Say Hello! 口语小剧场", 2, 0, -10 * 60_000L},
                    {104, "Christmas Songs 节日英文歌", 3, 2, -48 * HOUR},
                    {105, "Phonics Review: 元音大挑战", 0, 1, -96 * HOUR},
                    {106, "Story Time 故事会", 1, 0, -30 * 60_000L, TALK_CLOUD},
            };
            for (Object[] s : seed) {
                JsonObject c = new JsonObject();
                int id = (Integer) s[0];
                c.addProperty("OpenClassid", id);
                c.addProperty("Title", (String) s[1]);
                c.addProperty("Subtitle", "外教直播 25 分钟");
                c.addProperty("Synopsis", "跟着外教边唱边学，课上互动答题。");
                c.addProperty("TagID", Integer.parseInt(TAGS[(Integer) s[2]][0]));
                c.addProperty("TagNames", TAGS[(Integer) s[2]][1]);
                c.addProperty("LevelID", Integer.parseInt(LEVELS[(Integer) s[3]][0]));
                c.addProperty("Start", now + (Long) s[4]);
                c.addProperty("TeachName", "Teacher Amy");
                c.addProperty("Serial", String.valueOf(880000 + id));
                c.addProperty("ConfuserPwd", String.valueOf(1000 + id));
                c.addProperty("SignUpCount", 0);
                c.addProperty("ClassRoomToolId", s.length > 5 ? (Integer) s[5] : WEB_ROOM);
                classes.put(String.valueOf(id), c);
            }
            Store.get().save();
        }
        return classes;
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(ms));
    }

    static int status(JsonObject c, long now) {
        long start = c.get("Start").getAsLong();
        return now < start ? NOT_STARTED : now < start + LIVE_LENGTH ? LIVE : ENDED;
    }

    static Map<String, JsonObject> userTable(String name, Store.User u) {
        return Store.get().table(name + ":" + u.uid);
    }

    static boolean signedUp(Store.User u, int classId) {
        return u != null && userTable("signUps", u).containsKey(String.valueOf(classId));
    }

    /** A class as the lists read it (OpenClassTop.OpenClassListBean). */
    static JsonObject listBean(JsonObject c, Store.User u, long now) {
        int id = c.get("OpenClassid").getAsInt();
        long start = c.get("Start").getAsLong();
        JsonObject o = new JsonObject();
        o.addProperty("OpenClassid", id);
        o.addProperty("Title", c.get("Title").getAsString());
        o.addProperty("Subtitle", c.get("Subtitle").getAsString());
        o.addProperty("Synopsis", c.get("Synopsis").getAsString());
        o.addProperty("PathImg", "https://api.example/__stub/static/openclass" + id + ".png?w=480&h=270");
        o.addProperty("ApplyCrowd", "4-12岁");
        o.addProperty("Highlights", c.get("TagNames").getAsString());
        o.addProperty("SignUpCount", c.get("SignUpCount").getAsInt());
        o.addProperty("DateTime", time(start));
        o.addProperty("ServiceTime", time(now));
        o.addProperty("EndLiveTime", time(start + LIVE_LENGTH));
        o.addProperty("ClassRoomToolId", c.get("ClassRoomToolId").getAsInt());
        o.addProperty("CurrentPrice", "0");
        o.addProperty("OriginalPrice", "0");
        o.addProperty("LessonFull", c.get("SignUpCount").getAsInt() >= SEATS ? 1 : 0);
        o.addProperty("LessonStatus", status(c, now));
        o.addProperty("IsSignUp", signedUp(u, id) ? 1 : 0);
        o.addProperty("Serial", c.get("Serial").getAsString());
        o.addProperty("ConfuserPwd", c.get("ConfuserPwd").getAsString());
        o.addProperty("TagNames", c.get("TagNames").getAsString());
        o.addProperty("Status", buttonState(c, u, now));
        o.addProperty("TeachSynopsis", "来自英国的外教，擅长自然拼读。");
        o.addProperty("TeachName", c.get("TeachName").getAsString());
        o.addProperty("TeacherImg", "https://api.example/__stub/static/teacher.png?w=96&h=96");
        o.addProperty("ClassroomUrl", "https://api.example/openclass/live?openclassid=" + id);
        o.addProperty("IsVip", u != null && u.vip ? 1 : 0);
        o.addProperty("IsCid", 0);
        o.addProperty("ExclusiveType", 0);
        return o;
    }

    /**
     * The user's state of a class as the list and detail buttons read Status: 0 ended, 1 signed up,
     * 2 signed up and open to enter (from ten minutes before the start to the end), 3 full, 4 open
     * for sign-up.
     */
    static int buttonState(JsonObject c, Store.User u, long now) {
        long start = c.get("Start").getAsLong();
        if (status(c, now) == ENDED) return 0;
        if (signedUp(u, c.get("OpenClassid").getAsInt())) return now >= start - 10 * 60_000L ? 2 : 1;
        return c.get("SignUpCount").getAsInt() >= SEATS ? 3 : 4;
    }

    static JsonObject tags() {
        JsonObject o = new JsonObject();
        o.add("CateList", tagList(TAGS));
        o.add("levelList", tagList(LEVELS));
        return o;
    }

    static JsonArray tagList(String[][] tags) {
        JsonArray list = new JsonArray();
        for (String[] t : tags) {
            JsonObject o = new JsonObject();
            o.addProperty("TagID", Integer.parseInt(t[0]));
            o.addProperty("TagName", t[1]);
            list.add(o);
        }
        return list;
    }

    static int intParam(Request r, String name, int fallback) {
        try {
            String v = r.param(name);
            return v == null || v.trim().isEmpty() ? fallback : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A page of the coming and live classes, or of the ended ones, filtered by tag and level (-1: any). */
    Response classPage(Request r, boolean past) {
        Store.User u = r.user();
        long now = System.currentTimeMillis();
        int pageIndex = Math.max(1, intParam(r, "pageIndex", 1));
        int pageSize = Math.max(1, intParam(r, "pageSize", 10));
        int tag = intParam(r, "tagIds", -1);
        int level = intParam(r, "levelId", -1);
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject c : openClasses().values()) {
            if ((status(c, now) == ENDED) != past) continue;
            if (tag > 0 && c.get("TagID").getAsInt() != tag) continue;
            if (level > 0 && c.get("LevelID").getAsInt() != level) continue;
            matching.add(c);
        }
        matching.sort((a, b) -> past
                ? Long.compare(b.get("Start").getAsLong(), a.get("Start").getAsLong())
                : Long.compare(a.get("Start").getAsLong(), b.get("Start").getAsLong()));
        JsonObject page = new JsonObject();
        JsonArray items = new JsonArray();
        int from = (pageIndex - 1) * pageSize;
        for (int i = from; i < Math.min(matching.size(), from + pageSize); i++) {
            items.add(listBean(matching.get(i), u, now));
        }
        int totalPages = (matching.size() + pageSize - 1) / pageSize;
        page.addProperty("PageIndex", pageIndex);
        page.addProperty("PageSize", pageSize);
        page.addProperty("TotalCount", matching.size());
        page.addProperty("TotalPages", totalPages);
        page.addProperty("IndexFrom", 1);
        page.addProperty("HasNextPage", pageIndex < totalPages);
        page.add("Items", items);
        page.add("BannerList", new JsonArray());
        page.add("TenseOpenClassList", pageIndex == 1 && !past ? albumList(null, 1, 3) : new JsonArray());
        page.addProperty("IsVip", u != null && u.vip ? 1 : 0);
        page.addProperty("IsCid", 0);
        return Response.ok(page);
    }

    static JsonObject openClass(Request r) {
        return openClasses().get(String.valueOf(intParam(r, "OpenClassid", intParam(r, "openClassID", -1))));
    }

    Response detail(Request r) {
        JsonObject c = openClass(r);
        if (c == null) return Response.refuse(Response.CODE_REFUSED, "公开课不存在");
        Store.User u = r.user();
        long now = System.currentTimeMillis();
        JsonObject bean = listBean(c, u, now);
        int id = c.get("OpenClassid").getAsInt();
        bean.addProperty("DownLoadUrl", "https://api.example/openclass/courseware/" + id + ".pdf");
        bean.addProperty("SharingState", status(c, now) == NOT_STARTED ? 1 : -1);
        bean.addProperty("SharingURL", "https://api.example/openclass/share?openclassid=" + id);
        bean.addProperty("IsEvaluate", u != null && userTable("ratings", u).containsKey(String.valueOf(id)));
        bean.addProperty("FullName", c.get("TeachName").getAsString());
        bean.addProperty("TeachImg", bean.get("TeacherImg").getAsString());
        JsonArray teachers = new JsonArray();
        JsonObject teacher = new JsonObject();
        teacher.addProperty("TeacherName", c.get("TeachName").getAsString());
        teacher.addProperty("TeachSynopsis", bean.get("TeachSynopsis").getAsString());
        teacher.addProperty("TeacherImg", bean.get("TeacherImg").getAsString());
        teachers.add(teacher);
        bean.add("TeacherList", teachers);
        JsonObject o = new JsonObject();
        JsonArray list = new JsonArray();
        list.add(bean);
        o.add("OpenClassList", list);
        o.add("TenseOpenClassList", new JsonArray());
        o.addProperty("IsVip", u != null && u.vip ? 1 : 0);
        o.addProperty("ExclusiveType", 0);
        o.addProperty("IsCid", 0);
        return Response.ok(o);
    }

    static JsonObject back(int data, String msg, String url) {
        JsonObject o = new JsonObject();
        o.addProperty("action", "");
        o.addProperty("data", data);
        o.addProperty("Url", url);
        o.addProperty("code", String.valueOf(data));
        o.addProperty("msg", msg);
        return o;
    }

    /** One sign-up per user and class: 3 signed up now, 4 signed up before, 7 full, 8 ended. */
    Response signUp(Request r) {
        Store.User u = r.user();
        if (u == null) return Response.tokenInvalid();
        JsonObject c = openClass(r);
        if (c == null) return Response.refuse(Response.CODE_REFUSED, "公开课不存在");
        int id = c.get("OpenClassid").getAsInt();
        if (signedUp(u, id)) return Response.ok(back(4, "您已报名", ""));
        if (status(c, System.currentTimeMillis()) == ENDED) return Response.ok(back(8, "课程已结束", ""));
        if (c.get("SignUpCount").getAsInt() >= SEATS) return Response.ok(back(7, "报名人数已满", ""));
        JsonObject s = new JsonObject();
        s.addProperty("OpenClassid", id);
        s.addProperty("Source", r.param("Source", ""));
        s.addProperty("Position", r.param("signup_position", ""));
        s.addProperty("At", System.currentTimeMillis());
        userTable("signUps", u).put(String.valueOf(id), s);
        c.addProperty("SignUpCount", c.get("SignUpCount").getAsInt() + 1);
        Store.get().save();
        return Response.ok(back(3, "报名成功", ""));
    }

    /** The live room opens to signed-up users while the class is live (-1 otherwise, with why). */
    Response intoClassroom(Request r) {
        Store.User u = r.user();
        if (u == null) return Response.tokenInvalid();
        JsonObject c = openClass(r);
        if (c == null) return Response.refuse(Response.CODE_REFUSED, "公开课不存在");
        int id = c.get("OpenClassid").getAsInt();
        int status = status(c, System.currentTimeMillis());
        if (!signedUp(u, id)) return Response.ok(back(-1, "请先报名", ""));
        if (status == NOT_STARTED) return Response.ok(back(-1, "直播还没有开始，开课时间 " + time(c.get("Start").getAsLong()), ""));
        if (status == ENDED) return Response.ok(back(-1, "直播已结束，可以观看回放", ""));
        return Response.ok(back(1, "正在进入教室", "https://api.example/openclass/live?openclassid=" + id + "&uid=" + u.uid));
    }

    Response share(Request r) {
        Store.User u = r.user();
        if (u == null) return Response.tokenInvalid();
        JsonObject c = openClass(r);
        if (c == null) return Response.refuse(Response.CODE_REFUSED, "公开课不存在");
        Map<String, JsonObject> shares = userTable("shares", u);
        String key = c.get("OpenClassid").getAsString();
        JsonObject s = shares.computeIfAbsent(key, k -> new JsonObject());
        s.addProperty("Count", s.has("Count") ? s.get("Count").getAsInt() + 1 : 1);
        Store.get().save();
        return Response.ok(back(1, "分享成功", "https://api.example/openclass/share?openclassid=" + key));
    }

    /** A rating of 1 to 5 stars in each part, once per user and class: 1 saved, 0 refused. */
    Response evaluate(Request r) {
        Store.User u = r.user();
        if (u == null) return Response.tokenInvalid();
        String classId = r.param("ClassID", "");
        String[] parts = {"TotalPoints", "TeacherPoints", "ClassContentPoints", "DifficultyCoursePoints"};
        JsonObject rating = new JsonObject();
        for (String p : parts) {
            int v = intParam(r, p, 0);
            if (v < 1 || v > 5) return Response.ok(0);
            rating.addProperty(p, v);
        }
        Map<String, JsonObject> ratings = userTable("ratings", u);
        if (classId.isEmpty() || ratings.containsKey(classId)) return Response.ok(0);
        rating.addProperty("ModuleType", r.param("ModuleType", ""));
        rating.addProperty("EvaluateContent", r.param("EvaluateContent", ""));
        ratings.put(classId, rating);
        Store.get().save();
        return Response.ok(1);
    }

    Response playback(Request r) {
        Store.User u = r.user();
        if (u == null) return Response.tokenInvalid();
        Map<String, JsonObject> plays = userTable("playbacks", u);
        String key = r.param("VCDID", "");
        JsonObject p = plays.computeIfAbsent(key, k -> new JsonObject());
        p.addProperty("Count", p.has("Count") ? p.get("Count").getAsInt() + 1 : 1);
        Store.get().save();
        return Response.ok(p.get("Count").getAsInt());
    }

    Response entry(Request r) {
        Store.User u = r.user();
        if (u == null) return Response.tokenInvalid();
        JsonObject e = new JsonObject();
        e.addProperty("classid", r.param("classid", ""));
        e.addProperty("classtool", r.param("classtool", ""));
        e.addProperty("entryTime", r.param("entryTime", ""));
        Map<String, JsonObject> entries = userTable("entries", u);
        entries.put(String.valueOf(entries.size() + 1), e);
        Store.get().save();
        return Response.ok(true);
    }

    /** The recording of an ended open class (a list of addresses, MP4s of the video host); none before it ended. */
    Response recording(Request r) {
        JsonObject c = openClass(r);
        JsonArray list = new JsonArray();
        if (c != null && status(c, System.currentTimeMillis()) == ENDED) {
            JsonObject url = new JsonObject();
            url.addProperty("Url", "https://video.example/openclass/recording" + c.get("OpenClassid").getAsInt() + ".mp4");
            list.add(url);
        }
        return Response.ok(list);
    }

    static JsonArray banners() {
        JsonArray list = new JsonArray();
        JsonObject b = new JsonObject();
        b.addProperty("bTitle", "公开课");
        b.addProperty("Image_Url", "https://api.example/__stub/static/openclass_banner.png?w=750&h=240");
        b.addProperty("ass_id", "1");
        b.addProperty("link_Url", "");
        b.addProperty("ass_type", 0);
        b.addProperty("statue", 1);
        list.add(b);
        return list;
    }

    /** The courseware of an open class: a two-page PDF, the class on the first page, its teacher on the second. */
    Response courseware(Request r) {
        String name = r.path.substring(r.path.lastIndexOf('/') + 1).replace(".pdf", "");
        JsonObject c = openClasses().get(name);
        if (c == null) return Response.notFound(r.path);
        String title = c.get("Title").getAsString().replaceAll("[^\\x20-\\x7E]", "").trim();
        String text = "BT /F1 24 Tf 72 720 Td (Open class " + name + ": " + title.replace("(", "").replace(")", "") + ") Tj ET";
        String teacher = "BT /F1 16 Tf 72 720 Td (Teacher: " + c.get("TeachName").getAsString() + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R 6 0 R] /Count 2 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 7 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + teacher.length() + " >>\nstream\n" + teacher + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return Response.bytes("application/pdf", pdf.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
    }

    // ----- albums -----

    static final String[][] ALBUM_LABELS = {{"21", "英语启蒙", "31", "儿歌"}, {"22", "阅读", "32", "分级读物"}};

    /** The albums with their chapters (MP4s of the video host), made once: id, name, label, price in A-beans (0: free). */
    static synchronized Map<String, JsonObject> albums() {
        Map<String, JsonObject> albums = Store.get().table("albums");
        if (albums.isEmpty()) {
            Object[][] seed = {{201, "英文儿歌 20 首", 0, 0}, {202, "分级阅读入门", 1, 20}, {203, "自然拼读进阶", 0, 50}};
            for (Object[] s : seed) {
                int id = (Integer) s[0];
                String[] label = ALBUM_LABELS[(Integer) s[2]];
                JsonObject a = new JsonObject();
                a.addProperty("AlbumID", id);
                a.addProperty("AlbumName", (String) s[1]);
                a.addProperty("LableID", Integer.parseInt(label[0]));
                a.addProperty("LableContentName", label[1]);
                a.addProperty("ContentLableID", Integer.parseInt(label[2]));
                a.addProperty("ACbeanCount", (Integer) s[3]);
                a.addProperty("AuthName", "Teacher Amy");
                a.addProperty("SetAppointmentNumer", 0);
                JsonArray chapters = new JsonArray();
                for (int i = 1; i <= 4; i++) {
                    JsonObject ch = new JsonObject();
                    ch.addProperty("CourseID", id * 10 + i);
                    ch.addProperty("CourseTitle", "第" + i + "课");
                    ch.addProperty("CourseTime", 15);
                    ch.addProperty("Sort", i);
                    ch.addProperty("VideoUrl", "https://video.example/album/" + id + "_" + i + ".mp4");
                    chapters.add(ch);
                }
                a.add("CourseList", chapters);
                albums.put(String.valueOf(id), a);
            }
            Store.get().save();
        }
        return albums;
    }

    static boolean unlocked(Store.User u, JsonObject a) {
        return a.get("ACbeanCount").getAsInt() == 0
                || (u != null && userTable("unlocks", u).containsKey(a.get("AlbumID").getAsString()));
    }

    /** An album as the lists read it (OpenClassTop.TenseOpenClassListBean). */
    static JsonObject albumBean(JsonObject a) {
        JsonObject o = new JsonObject();
        o.addProperty("AlbumID", a.get("AlbumID").getAsInt());
        o.addProperty("AlbumName", a.get("AlbumName").getAsString());
        o.addProperty("AlbumConer", "https://api.example/__stub/static/album" + a.get("AlbumID").getAsInt() + ".png?w=480&h=270");
        o.addProperty("AuthName", a.get("AuthName").getAsString());
        o.addProperty("SetAppointmentNumer", a.get("SetAppointmentNumer").getAsInt());
        o.addProperty("LableContentName", a.get("LableContentName").getAsString());
        o.addProperty("CourseCount", a.getAsJsonArray("CourseList").size());
        o.addProperty("IsVip", 0);
        o.addProperty("UserGroup", 0);
        o.addProperty("IsFree", a.get("ACbeanCount").getAsInt());
        return o;
    }

    /** Albums by label and content label (null or 0: any), a page at a time. */
    static JsonArray albumList(Integer[] labels, int pageIndex, int pageSize) {
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject a : albums().values()) {
            if (labels != null && labels[0] > 0 && a.get("LableID").getAsInt() != labels[0]) continue;
            if (labels != null && labels[1] > 0 && a.get("ContentLableID").getAsInt() != labels[1]) continue;
            matching.add(a);
        }
        JsonArray list = new JsonArray();
        int from = (pageIndex - 1) * pageSize;
        for (int i = from; i < Math.min(matching.size(), from + pageSize); i++) list.add(albumBean(matching.get(i)));
        return list;
    }

    static JsonArray albumCategories() {
        JsonArray list = new JsonArray();
        for (String[] l : ALBUM_LABELS) {
            JsonObject first = new JsonObject();
            first.addProperty("LableID", Integer.parseInt(l[0]));
            first.addProperty("LableName", l[1]);
            JsonArray second = new JsonArray();
            JsonObject s = new JsonObject();
            s.addProperty("ContentLableID", Integer.parseInt(l[2]));
            s.addProperty("ContentName", l[3]);
            second.add(s);
            first.add("HotContentLableList", second);
            list.add(first);
        }
        return list;
    }

    Response albumPage(Request r) {
        Integer[] labels = {intParam(r, "Lable", 0), intParam(r, "AlbumType", 0)};
        return Response.ok(albumList(labels, Math.max(1, intParam(r, "PageIndex", 1)), Math.max(1, intParam(r, "PageSize", 20))));
    }

    /** The albums the user unlocked with A-beans (free albums are everyone's and not listed). */
    Response myAlbums(Request r) {
        Store.User u = r.user();
        if (u == null) return Response.tokenInvalid();
        JsonArray list = new JsonArray();
        for (JsonObject a : albums().values()) {
            if (userTable("unlocks", u).containsKey(a.get("AlbumID").getAsString())) list.add(albumBean(a));
        }
        return Response.ok(list);
    }

    Response albumDetail(Request r) {
        JsonObject a = albums().get(String.valueOf(intParam(r, "AlbumID", -1)));
        if (a == null) return Response.refuse(Response.CODE_REFUSED, "专辑不存在");
        Store.User u = r.user();
        JsonObject o = albumBean(a);
        boolean open = unlocked(u, a);
        int minutes = 0;
        JsonArray chapters = new JsonArray();
        for (int i = 0; i < a.getAsJsonArray("CourseList").size(); i++) {
            JsonObject ch = a.getAsJsonArray("CourseList").get(i).getAsJsonObject().deepCopy();
            minutes += ch.get("CourseTime").getAsInt();
            ch.addProperty("AlbumID", a.get("AlbumID").getAsInt());
            ch.addProperty("ACbeanCount", a.get("ACbeanCount").getAsInt());
            // 1 watched, 0 not yet (a locked album's play only once unlocked); a locked album's first chapter free to try (3).
            ch.addProperty("StudentStatus", !open && i == 0 ? 3
                    : u != null && userTable("chapterRecords", u).containsKey(ch.get("CourseID").getAsString()) ? 1 : 0);
            chapters.add(ch);
        }
        o.addProperty("UnlockStatus", open ? 1 : 0);
        o.addProperty("AlbumIntroduce", "https://api.example/__stub/static/album_intro" + a.get("AlbumID").getAsInt() + ".png?w=750&h=1200");
        o.addProperty("ACbeanCount", a.get("ACbeanCount").getAsInt());
        o.addProperty("IsEvaluate", u != null && userTable("ratings", u).containsKey("album" + a.get("AlbumID").getAsInt()));
        o.addProperty("CourseTime", minutes);
        o.add("CourseList", chapters);
        return Response.ok(o);
    }

    /** The user's A-beans: the one ledger of ShellMineEndpoints, last changed at its newest entry. */
    Response aBeans(Request r) {
        Store.User u = r.user();
        if (u == null) return Response.tokenInvalid();
        JsonObject o = new JsonObject();
        synchronized (Store.get()) {
            JsonObject p = ShellMineEndpoints.profile(u);
            com.google.gson.JsonArray ledger = p.has("ABeanLedger") ? p.getAsJsonArray("ABeanLedger") : new JsonArray();
            o.addProperty("UID", u.uid);
            o.addProperty("ACCount", ShellMineEndpoints.beans(p));
            o.addProperty("UpdateTime", ledger.size() == 0 ? time(u.registeredAt)
                    : ledger.get(ledger.size() - 1).getAsJsonObject().get("CreateTime").getAsString());
        }
        JsonArray list = new JsonArray();
        list.add(o);
        return Response.ok(list);
    }

    /** 1 unlocked, -1 too few A-beans, -2 unlocked before, -4 no such album. */
    Response unlockAlbum(Request r) {
        Store.User u = r.user();
        if (u == null) return Response.tokenInvalid();
        JsonObject a = albums().get(String.valueOf(intParam(r, "AlbumID", -1)));
        if (a == null) return Response.ok(-4);
        if (unlocked(u, a)) return Response.ok(-2);
        int price = a.get("ACbeanCount").getAsInt();
        synchronized (Store.get()) {
            if (!ShellMineEndpoints.addBeans(ShellMineEndpoints.profile(u), -price, "解锁专辑：" + a.get("AlbumName").getAsString(), ShellMineEndpoints.USED)) {
                return Response.ok(-1);
            }
            JsonObject unlock = new JsonObject();
            unlock.addProperty("AlbumID", a.get("AlbumID").getAsInt());
            unlock.addProperty("ACbeanCount", price);
            unlock.addProperty("At", System.currentTimeMillis());
            userTable("unlocks", u).put(a.get("AlbumID").getAsString(), unlock);
            a.addProperty("SetAppointmentNumer", a.get("SetAppointmentNumer").getAsInt() + 1);
        }
        Store.get().save();
        return Response.ok(1);
    }

    /** A watched chapter of an album the user may watch: 1, as AdapterForAlbumDetail reads a record made. */
    Response chapterRecord(Request r) {
        Store.User u = r.user();
        if (u == null) return Response.tokenInvalid();
        JsonObject a = albums().get(String.valueOf(intParam(r, "AlbumID", -1)));
        if (a == null) return Response.refuse(Response.CODE_REFUSED, "专辑不存在");
        String chapter = r.param("VideoClassID", "");
        boolean first = a.getAsJsonArray("CourseList").size() > 0
                && a.getAsJsonArray("CourseList").get(0).getAsJsonObject().get("CourseID").getAsString().equals(chapter);
        if (!unlocked(u, a) && !first) return Response.refuse(Response.CODE_REFUSED, "请先解锁专辑");
        JsonObject rec = new JsonObject();
        rec.addProperty("Status", r.param("Status", "1"));
        rec.addProperty("At", System.currentTimeMillis());
        userTable("chapterRecords", u).put(chapter, rec);
        Store.get().save();
        return Response.ok(1);
    }
}
