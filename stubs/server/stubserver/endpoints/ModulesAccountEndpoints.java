/*
 * Stand-in for the app's backend (stubs/server), endpoints on
 * https://api.example/api/:
 * - the study centre (OfficialRestructure/LearningCentreAsync): the user's class table, made from
 *   the lessons booked for the user (table "lessons": CLID, UID, TeacherID, TeacherName, ClassTime,
 *   EndTime in epoch ms), their count this week and in all, and the study plan; a user with no
 *   lesson has no course; and the oral practice block, from the user's dubbings.
 *   InsertUserCourseAddress notes that the user has seen the course address (table "courseAddresses").
 * - the freshman task centre (NewbieTask/*): five days of tasks counted from the user's
 *   registration, each task of a day open from that day on and expired once the day has passed.
 *   TaskReceive starts a task, TriggerTask (TaskType) completes the open tasks of that type,
 *   TaskReceiveRewards (TaskId) pays a completed task's A-beans and growth, TriggerProgressTask
 *   (Prid) pays a growth milestone once reached; the mall lists the items the beans buy. A user's
 *   task states are table "newbieTasks" (uid/taskId), growth and claimed milestones
 *   "newbieAccounts" (uid); the A-beans go to the user's one ledger (ShellMineEndpoints.addBeans).
 * - customer service (PrimarySchool/PrimarySchoolCsc*): the service page (the user's learning
 *   advisor with phone and WeChat, the most asked questions, the banner), the FAQ categories, the
 *   questions of a category (mid, or all), a question's answer (qid, mid), and the user's rating of
 *   an answer (id, mid, bt), counted on the question. FAQ rows are tables "cscCategories" and
 *   "cscQuestions" (seeded once), advisors "cscAdvisors", ratings "cscRatings" (uid/question).
 * - the push reminder switches (PrimarySchool_GetUserRemindStatusList, _UpdateUserRemindStatus with
 *   UserRemindJson): each reminder type on until the user turns it off (table "remindSwitches").
 * - the member centre's expand courses (PrimarySchool/GetClassPagedList, GetClassInfo (classId),
 *   AddClassLearn (ClassId, ResourceId, Second)): audio (type 1) and video (type 2) courses, locked
 *   unless the user is VIP; a resource the user has played is "learning" (1), played to the end
 *   (Second at or past its length) "learnt" (2). Progress is table "courseLearns" (uid/resource).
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
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ModulesAccountEndpoints implements Endpoints {
    static final long DAY_MS = 24L * 60 * 60 * 1000;
    static final int TASK_DAYS = 5;

    /** Task flags as the task list shows them. */
    static final int FLAG_TODO = 1, FLAG_REWARD = 2, FLAG_DONE = 3, FLAG_EXPIRED = 4, FLAG_NOT_YET = 5;

    /** The tasks: id, day, type, name, A-beans, growth (percent of the bar), quality task (1) or not. */
    static final Object[][] TASKS = {
            {1, 1, 2, "体验一节互动课堂", 20, 10, 0},
            {2, 1, 7, "阅读一本绘本", 10, 10, 0},
            {3, 2, 5, "预约一节公开课", 20, 10, 0},
            {4, 2, 6, "体验一节口语课", 20, 10, 1},
            {5, 3, 8, "预约一节试听课", 30, 20, 1},
            {6, 4, 11, "逛一逛A豆商城", 10, 10, 0},
            {7, 5, 7, "再读一本绘本", 10, 10, 0},
            {8, 5, 2, "再上一节互动课堂", 30, 20, 1},
    };
    /** Growth milestones: id, growth needed, prize. */
    static final Object[][] MILESTONES = {{1, 30, "100 A豆"}, {2, 60, "300 A豆"}, {3, 100, "新手礼盒"}};
    static final int[] MILESTONE_BEANS = {100, 300, 0};
    /** The mall: id, name, market price, price in A-beans. */
    static final Object[][] MALL = {{1, "自然拼读课 1 节", 199, 300}, {2, "绘本礼包", 99, 200}, {3, "外教口语课 1 节", 299, 500}};

    @Override
    public void register(Routes routes) {
        routes.api("api/OfficialRestructure/LearningCentreAsync", r -> StartEndpoints.signedIn(r, this::learningCentre));
        routes.api("api/OfficialRestructure/InsertUserCourseAddress", r -> StartEndpoints.signedIn(r, u -> {
            JsonObject o = new JsonObject();
            o.addProperty("UID", u.uid);
            o.addProperty("At", System.currentTimeMillis());
            Store.get().table("courseAddresses").put(String.valueOf(u.uid), o);
            Store.get().save();
            return Response.ok(true);
        }));
        routes.api("api/NewbieTask/NewbieTaskHome", r -> StartEndpoints.signedIn(r, this::taskHome));
        routes.api("api/NewbieTask/TaskReceive", r -> StartEndpoints.signedIn(r, u -> receive(r, u)));
        routes.api("api/NewbieTask/TriggerTask", r -> StartEndpoints.signedIn(r, u -> trigger(r, u)));
        routes.api("api/NewbieTask/TaskReceiveRewards", r -> StartEndpoints.signedIn(r, u -> reward(r, u)));
        routes.api("api/NewbieTask/TriggerProgressTask", r -> StartEndpoints.signedIn(r, u -> milestone(r, u)));
        routes.api("api/PrimarySchool/GetClassPagedList", r -> StartEndpoints.signedIn(r, this::courses));
        routes.api("api/PrimarySchool/GetClassInfo", r -> StartEndpoints.signedIn(r, u -> {
            JsonObject c = course(u, intParam(r, "classId"));
            return c == null ? Response.refuse(Response.CODE_REFUSED, "课程不存在") : Response.ok(c);
        }));
        routes.api("api/PrimarySchool/AddClassLearn", r -> StartEndpoints.signedIn(r, u -> learn(r, u)));
        routes.api("api/PrimarySchool/PrimarySchool_GetUserRemindStatusList", r -> StartEndpoints.signedIn(r, this::reminders));
        routes.api("api/PrimarySchool/PrimarySchool_UpdateUserRemindStatus", r -> StartEndpoints.signedIn(r, u -> updateReminders(r, u)));
        routes.api("api/PrimarySchool/PrimarySchoolCsc", r -> StartEndpoints.signedIn(r, this::servicePage));
        routes.api("api/PrimarySchool/PrimarySchoolCscQuestionCatas", r -> StartEndpoints.signedIn(r, u -> {
            seedFaq();
            return Response.ok(new ArrayList<>(Store.get().table("cscCategories").values()));
        }));
        routes.api("api/PrimarySchool/PrimarySchoolCscQuestions", r -> StartEndpoints.signedIn(r, u -> {
            seedFaq();
            int mid = intParam(r, "mid");
            return Response.ok(questions(mid, Integer.MAX_VALUE));
        }));
        routes.api("api/PrimarySchool/PrimarySchoolCscQuestion", r -> StartEndpoints.signedIn(r, u -> answer(r)));
        routes.api("api/PrimarySchool/PrimarySchoolCscUserActions", r -> StartEndpoints.signedIn(r, u -> rate(r, u)));
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(ms));
    }

    static int intParam(Request r, String name) {
        try {
            return Integer.parseInt(r.param(name, "").trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    // ----- study centre -----

    static List<JsonObject> lessonsOf(Store.User u) {
        List<JsonObject> mine = new ArrayList<>();
        synchronized (Store.get()) {
            for (JsonObject l : Store.get().table("lessons").values()) {
                if (l.has("UID") && l.get("UID").getAsInt() == u.uid) mine.add(l);
            }
        }
        mine.sort((a, b) -> Long.compare(a.get("ClassTime").getAsLong(), b.get("ClassTime").getAsLong()));
        return mine;
    }

    Response learningCentre(Store.User u) {
        long now = ModulesBooksEndpoints.nowMillis();
        Calendar week = Calendar.getInstance(Locale.CHINA);
        week.setTimeInMillis(now);
        week.set(Calendar.DAY_OF_WEEK, week.getFirstDayOfWeek());
        week.set(Calendar.HOUR_OF_DAY, 0);
        week.set(Calendar.MINUTE, 0);
        week.set(Calendar.SECOND, 0);
        long weekStart = week.getTimeInMillis();

        List<JsonObject> lessons = lessonsOf(u);
        JsonArray classes = new JsonArray();
        int done = 0, doneThisWeek = 0;
        String nextLesson = "";
        for (JsonObject l : lessons) {
            long start = l.get("ClassTime").getAsLong();
            long end = l.has("EndTime") ? l.get("EndTime").getAsLong() : start + 25 * 60 * 1000;
            boolean over = end <= now;
            if (over) {
                done++;
                if (end >= weekStart) doneThisWeek++;
            } else if (nextLesson.isEmpty()) {
                nextLesson = time(start);
            }
            JsonObject c = new JsonObject();
            c.addProperty("clid", l.get("CLID").getAsLong());
            c.addProperty("catid", l.has("CatID") ? l.get("CatID").getAsLong() : 0);
            c.addProperty("status", over ? 1 : 0);
            c.addProperty("ispreview", 0);
            c.addProperty("isreview", 0);
            c.addProperty("isexstendpreview", 0);
            c.addProperty("isexstendsreview", over ? 1 : 0);
            c.addProperty("sid", u.uid);
            c.addProperty("tuid", l.has("TeacherID") ? l.get("TeacherID").getAsLong() : 0);
            c.addProperty("subjectname", l.has("TeacherName") ? l.get("TeacherName").getAsString() : "");
            c.addProperty("tutorpic", l.has("TutorPic") ? l.get("TutorPic").getAsString() : "");
            c.addProperty("coursename", l.has("CourseName") ? l.get("CourseName").getAsString() : "外教一对一");
            c.addProperty("categoryname", l.has("CategoryName") ? l.get("CategoryName").getAsString() : "");
            c.addProperty("classtime", time(start));
            c.addProperty("servertime", time(now));
            c.addProperty("previewurl", "");
            c.addProperty("reviewurl", "");
            c.addProperty("studyreporturl", "");
            c.addProperty("studyreportunread", "");
            classes.add(c);
        }
        JsonObject plan = new JsonObject();
        plan.addProperty("OrderName", u.vip ? "外教一对一" : "");
        plan.addProperty("OrderStatus", lessons.isEmpty() ? -1 : 0);
        plan.addProperty("NumKnowledge", String.valueOf(done));
        plan.addProperty("NumAppointment", nextLesson);
        plan.addProperty("NumClassOverALL", done);
        plan.addProperty("NumClassOverWeek", doneThisWeek);
        plan.addProperty("LevelNow", 1);
        plan.addProperty("WeekTarget", "2");
        plan.addProperty("TargetLevel", "T");

        JsonObject links = new JsonObject();
        String web = "https://www.school.example/studycenter/";
        links.addProperty("unittest", web + "unittest?uid=" + u.uid);
        links.addProperty("myhonour", web + "honour?uid=" + u.uid);
        links.addProperty("wrongbook", web + "wrongbook?uid=" + u.uid);
        links.addProperty("leveltest", web + "leveltest?uid=" + u.uid);
        links.addProperty("issend", done > 0 ? 1 : 0);
        links.addProperty("reporturl", web + "report?uid=" + u.uid);

        JsonObject body = new JsonObject();
        // A user who is not VIP books the trial class on the trial package (TrialBookingEndpoints).
        body.addProperty("COID", TrialBookingEndpoints.trialCoid(u));
        body.addProperty("IsNewAppNewPath", !u.vip);
        body.add("Arrondi", links);
        body.add("UserStudyPlay", plan);
        body.add("classes", classes);
        body.addProperty("VideoAddress", Store.get().table("courseAddresses").containsKey(String.valueOf(u.uid)));
        body.addProperty("UserHaveCourse", !lessons.isEmpty());
        body.add("out_AppSubject", oralPractice(u));
        return Response.ok(body);
    }

    /** The oral practice block: the user's dubbing videos and their totals, as the 我的口语 list has them. */
    static JsonObject oralPractice(Store.User u) {
        JsonArray subjects = new JsonArray();
        JsonObject practice = new JsonObject();
        practice.add("SubjectRecod", ShellDubEndpoints.practice(u, subjects));
        practice.add("appSubjects", subjects);
        return practice;
    }

    // ----- freshman tasks -----

    /** Day of the task centre the user is on: 1 on the day of registration. */
    static int today(Store.User u) {
        return (int) ((System.currentTimeMillis() - u.registeredAt) / DAY_MS) + 1;
    }

    static JsonObject state(Store.User u, int taskId) {
        Map<String, JsonObject> t = Store.get().table("newbieTasks");
        return t.computeIfAbsent(u.uid + "/" + taskId, k -> {
            JsonObject o = new JsonObject();
            o.addProperty("done", false);
            o.addProperty("rewarded", false);
            o.addProperty("received", false);
            return o;
        });
    }

    static JsonObject account(Store.User u) {
        return Store.get().table("newbieAccounts").computeIfAbsent(String.valueOf(u.uid), k -> {
            JsonObject o = new JsonObject();
            o.addProperty("growth", 0);
            o.add("claimed", new JsonArray());
            return o;
        });
    }

    static int flag(Store.User u, Object[] task) {
        int day = (Integer) task[1], today = today(u);
        JsonObject s = state(u, (Integer) task[0]);
        if (s.get("rewarded").getAsBoolean()) return FLAG_DONE;
        if (s.get("done").getAsBoolean()) return FLAG_REWARD;
        if (day > today) return FLAG_NOT_YET;
        if (day < today) return FLAG_EXPIRED;
        return FLAG_TODO;
    }

    static Object[] task(int id) {
        for (Object[] t : TASKS) if ((Integer) t[0] == id) return t;
        return null;
    }

    Response taskHome(Store.User u) {
        synchronized (Store.get()) {
            JsonObject acc = account(u);
            int growth = Math.min(100, acc.get("growth").getAsInt());
            JsonArray days = new JsonArray();
            int quality = 0, qualityDone = 0;
            for (int d = 1; d <= TASK_DAYS; d++) {
                JsonArray newbie = new JsonArray(), boutique = new JsonArray();
                for (Object[] t : TASKS) {
                    if ((Integer) t[1] != d) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("id", (Integer) t[0]);
                    o.addProperty("tasktype", (Integer) t[2]);
                    o.addProperty("taskname", (String) t[3]);
                    o.addProperty("taskicon", "");
                    o.addProperty("taskdescription", "+" + t[4] + " A豆 +" + t[5] + "% 成长值");
                    o.addProperty("taskqrcode", "");
                    o.addProperty("trewardabean", (Integer) t[4]);
                    o.addProperty("trewardgrowth", (Integer) t[5]);
                    o.addProperty("tasksort", (Integer) t[0]);
                    o.addProperty("taskdelay", 0);
                    o.addProperty("taskdays", d);
                    int f = flag(u, t);
                    o.addProperty("flag", f);
                    if ((Integer) t[6] == 1) {
                        quality++;
                        if (f == FLAG_REWARD || f == FLAG_DONE) qualityDone++;
                        boutique.add(o);
                    } else {
                        newbie.add(o);
                    }
                }
                JsonObject day = new JsonObject();
                day.addProperty("day", d);
                day.add("newbietasklist", newbie);
                day.add("boutiquetasklist", boutique);
                days.add(day);
            }
            JsonArray progress = new JsonArray();
            JsonArray claimed = acc.getAsJsonArray("claimed");
            for (Object[] m : MILESTONES) {
                JsonObject o = new JsonObject();
                o.addProperty("id", (Integer) m[0]);
                o.addProperty("prizeid", (Integer) m[0]);
                o.addProperty("prizename", (String) m[2]);
                o.addProperty("growth", (Integer) m[1]);
                boolean isClaimed = contains(claimed, (Integer) m[0]);
                o.addProperty("rewardstate", isClaimed ? 2 : growth >= (Integer) m[1] ? 1 : 0);
                progress.add(o);
            }
            JsonArray mall = new JsonArray();
            for (Object[] m : MALL) {
                JsonObject o = new JsonObject();
                o.addProperty("acpid", (Integer) m[0]);
                o.addProperty("pname", (String) m[1]);
                o.addProperty("image_url", "");
                o.addProperty("marketprice", (Integer) m[2]);
                o.addProperty("activityacbeancount", (Integer) m[3]);
                o.addProperty("isexchange", 0);
                o.addProperty("exchangecount", 0);
                mall.add(o);
            }
            JsonObject body = new JsonObject();
            body.addProperty("qualitytaskcount", quality);
            body.addProperty("completetaskcount", qualityDone);
            body.addProperty("days", today(u));
            body.addProperty("rewardgrowth", growth);
            body.addProperty("adoucount", ShellMineEndpoints.beans(ShellMineEndpoints.profile(u)));
            body.addProperty("adoudetailslink", "https://www.school.example/mall/adou?uid=" + u.uid);
            body.addProperty("taskendtime", time(u.registeredAt + TASK_DAYS * DAY_MS));
            body.addProperty("progressstydymallid", (Integer) MILESTONES[MILESTONES.length - 1][0]);
            body.add("tasklist", days);
            body.add("progresslist", progress);
            body.add("malllist", mall);
            return Response.ok(body);
        }
    }

    static boolean contains(JsonArray a, int id) {
        for (int i = 0; i < a.size(); i++) if (a.get(i).getAsInt() == id) return true;
        return false;
    }

    Response receive(Request r, Store.User u) {
        Object[] t = task(intParam(r, "TaskId"));
        if (t == null) return Response.refuse(Response.CODE_REFUSED, "任务不存在");
        synchronized (Store.get()) {
            if (flag(u, t) != FLAG_TODO) return Response.refuse(Response.CODE_REFUSED, "任务当前不可领取");
            state(u, (Integer) t[0]).addProperty("received", true);
            Store.get().save();
        }
        return Response.ok(true);
    }

    Response trigger(Request r, Store.User u) {
        int type = intParam(r, "TaskType");
        int completed = 0;
        synchronized (Store.get()) {
            for (Object[] t : TASKS) {
                if ((Integer) t[2] == type && flag(u, t) == FLAG_TODO) {
                    state(u, (Integer) t[0]).addProperty("done", true);
                    completed++;
                }
            }
            Store.get().save();
        }
        return completed == 0 ? Response.refuse(Response.CODE_REFUSED, "没有可完成的任务") : Response.ok(completed);
    }

    Response reward(Request r, Store.User u) {
        Object[] t = task(intParam(r, "TaskId"));
        if (t == null) return Response.refuse(Response.CODE_REFUSED, "任务不存在");
        synchronized (Store.get()) {
            if (flag(u, t) != FLAG_REWARD) return Response.refuse(Response.CODE_REFUSED, "任务未完成或奖励已领取");
            state(u, (Integer) t[0]).addProperty("rewarded", true);
            JsonObject acc = account(u), p = ShellMineEndpoints.profile(u);
            ShellMineEndpoints.addBeans(p, (Integer) t[4], "新手任务：" + t[3], ShellMineEndpoints.GOT);
            acc.addProperty("growth", Math.min(100, acc.get("growth").getAsInt() + (Integer) t[5]));
            Store.get().save();
            return Response.ok(ShellMineEndpoints.beans(p));
        }
    }

    Response milestone(Request r, Store.User u) {
        int prid = intParam(r, "Prid");
        for (int i = 0; i < MILESTONES.length; i++) {
            if ((Integer) MILESTONES[i][0] != prid) continue;
            synchronized (Store.get()) {
                JsonObject acc = account(u);
                JsonArray claimed = acc.getAsJsonArray("claimed");
                if (contains(claimed, prid)) return Response.refuse(Response.CODE_REFUSED, "奖励已领取");
                if (acc.get("growth").getAsInt() < (Integer) MILESTONES[i][1]) {
                    return Response.refuse(Response.CODE_REFUSED, "成长值未达到");
                }
                claimed.add(prid);
                if (MILESTONE_BEANS[i] > 0) {
                    ShellMineEndpoints.addBeans(ShellMineEndpoints.profile(u), MILESTONE_BEANS[i], "新手任务：" + MILESTONES[i][2], ShellMineEndpoints.GOT);
                }
                Store.get().save();
                return Response.ok(MILESTONES[i][2]);
            }
        }
        return Response.refuse(Response.CODE_REFUSED, "奖励不存在");
    }

    // ----- customer service -----

    static final String[][] FAQ_CATEGORIES = {{"1", "上课问题"}, {"2", "账号与设备"}, {"3", "课程购买"}};
    static final String[][] FAQ = {
            {"1", "1", "怎么进入教室上课？", "在学习中心的课表里，开课前 10 分钟点“进入教室”即可进入。"},
            {"2", "1", "上课时听不到老师声音怎么办？", "请检查设备音量和耳机，再退出教室重新进入。"},
            {"3", "1", "怎么请假或取消课程？", "开课前 6 小时以上可在课程详情里取消，课时会退回。"},
            {"4", "2", "怎么修改登录密码？", "在登录页点“忘记密码”，用手机验证码重新设置。"},
            {"5", "2", "一个账号能在几台设备上登录？", "同一时间只能在一台设备上上课。"},
            {"6", "3", "购买的课程在哪里查看？", "在“我的”页面的“我的订单”里可以看到已购课程。"},
    };
    static final String[][] ADVISORS = {{"Lily 老师", "4000000001", "school_lily"}, {"Tom 老师", "4000000002", "school_tom"}};

    static void seedFaq() {
        Store store = Store.get();
        synchronized (store) {
            Map<String, JsonObject> cats = store.table("cscCategories");
            if (cats.isEmpty()) {
                for (String[] c : FAQ_CATEGORIES) {
                    JsonObject o = new JsonObject();
                    o.addProperty("ID", Integer.parseInt(c[0]));
                    o.addProperty("Title", c[1]);
                    cats.put(c[0], o);
                }
            }
            Map<String, JsonObject> qs = store.table("cscQuestions");
            if (qs.isEmpty()) {
                for (String[] q : FAQ) {
                    JsonObject o = new JsonObject();
                    o.addProperty("ID", Integer.parseInt(q[0]));
                    o.addProperty("MID", Integer.parseInt(q[1]));
                    o.addProperty("Title", q[2]);
                    o.addProperty("Answer", q[3]);
                    o.addProperty("Helpful", 0);
                    o.addProperty("NotHelpful", 0);
                    qs.put(q[0], o);
                }
            }
            Map<String, JsonObject> advisors = store.table("cscAdvisors");
            if (advisors.isEmpty()) {
                for (int i = 0; i < ADVISORS.length; i++) {
                    JsonObject o = new JsonObject();
                    o.addProperty("NickName", ADVISORS[i][0]);
                    o.addProperty("Phone", ADVISORS[i][1]);
                    o.addProperty("WeChatNumber", ADVISORS[i][2]);
                    advisors.put(String.valueOf(i), o);
                }
            }
        }
    }

    /** The questions of category mid (-1 or none: all), most helpful first, at most limit. */
    static JsonArray questions(int mid, int limit) {
        List<JsonObject> list = new ArrayList<>();
        synchronized (Store.get()) {
            for (JsonObject q : Store.get().table("cscQuestions").values()) {
                if (mid <= 0 || q.get("MID").getAsInt() == mid) list.add(q);
            }
        }
        list.sort((a, b) -> a.get("NotHelpful").getAsInt() - a.get("Helpful").getAsInt()
                - (b.get("NotHelpful").getAsInt() - b.get("Helpful").getAsInt()));
        JsonArray out = new JsonArray();
        for (JsonObject q : list) {
            if (out.size() >= limit) break;
            JsonObject o = new JsonObject();
            o.addProperty("ID", q.get("ID").getAsInt());
            o.addProperty("MID", q.get("MID").getAsInt());
            o.addProperty("Title", q.get("Title").getAsString());
            out.add(o);
        }
        return out;
    }

    Response servicePage(Store.User u) {
        seedFaq();
        Map<String, JsonObject> advisors = Store.get().table("cscAdvisors");
        JsonObject advisor = advisors.get(String.valueOf(u.uid % advisors.size()));
        JsonObject follower = new JsonObject();
        follower.addProperty("Title", "我的学习顾问");
        JsonArray followers = new JsonArray();
        followers.add(advisor);
        follower.add("Item", followers);
        JsonObject questionMod = new JsonObject();
        questionMod.addProperty("Title", "常见问题");
        questionMod.add("Item", questions(-1, 5));
        JsonObject banner = new JsonObject();
        banner.addProperty("Title", "家长课堂");
        banner.addProperty("ImgUrl", "https://api.example/__stub/static/service_banner.png");
        banner.addProperty("LinkUrl", "https://www.school.example/service/parents");
        banner.addProperty("IsNew", true);
        JsonArray banners = new JsonArray();
        banners.add(banner);
        JsonObject body = new JsonObject();
        body.add("CustomerFollower", follower);
        body.add("QuestionMod", questionMod);
        body.add("Banner", banners);
        return Response.ok(body);
    }

    Response answer(Request r) {
        seedFaq();
        JsonObject q = Store.get().table("cscQuestions").get(String.valueOf(intParam(r, "qid")));
        if (q == null || (intParam(r, "mid") > 0 && q.get("MID").getAsInt() != intParam(r, "mid"))) {
            return Response.refuse(Response.CODE_REFUSED, "问题不存在");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("Answer", q.get("Answer").getAsString());
        // The app reads the answer as the first of a list.
        JsonArray body = new JsonArray();
        body.add(answer);
        return Response.ok(body);
    }

    /** bt 5: the answer helped; 6 and 7: it did not (off the point, unclear). One rating a user. */
    Response rate(Request r, Store.User u) {
        seedFaq();
        int id = intParam(r, "id"), bt = intParam(r, "bt");
        JsonObject q = Store.get().table("cscQuestions").get(String.valueOf(id));
        if (q == null) return Response.refuse(Response.CODE_REFUSED, "问题不存在");
        if (bt < 5 || bt > 7) return Response.refuse(Response.CODE_REFUSED, "评价无效");
        synchronized (Store.get()) {
            Map<String, JsonObject> ratings = Store.get().table("cscRatings");
            String key = u.uid + "/" + id;
            if (ratings.containsKey(key)) return Response.refuse(Response.CODE_REFUSED, "您已评价过");
            JsonObject o = new JsonObject();
            o.addProperty("bt", bt);
            ratings.put(key, o);
            String counter = bt == 5 ? "Helpful" : "NotHelpful";
            q.addProperty(counter, q.get(counter).getAsInt() + 1);
            Store.get().save();
        }
        return Response.ok(true);
    }

    // ----- expand courses -----

    /** Courses: id, title, subtitle, type (1 audio, 2 video); each has RESOURCES_A_COURSE resources. */
    static final Object[][] COURSES = {{1, "英文儿歌", "每天一首，磨耳朵", 1}, {2, "自然拼读动画", "看动画学拼读", 2}};
    static final int RESOURCES_A_COURSE = 3;
    static final int RESOURCE_SECONDS = 180;

    static JsonObject course(Store.User u, int classId) {
        for (Object[] c : COURSES) {
            if ((Integer) c[0] != classId) continue;
            int type = (Integer) c[3];
            JsonObject o = new JsonObject();
            o.addProperty("Id", classId);
            o.addProperty("CoverPhotoUrl", "");
            o.addProperty("Tittle", (String) c[1]);
            o.addProperty("SubTittle", (String) c[2]);
            o.addProperty("Remark", "");
            o.addProperty("TagId", type);
            o.addProperty("TagTittle", type == 2 ? "视频" : "音频");
            o.addProperty("UserLevel", 0);
            o.addProperty("Locked", !u.vip);
            o.addProperty("IsNewOrUpdate", false);
            o.addProperty("ResourcesType", type);
            JsonArray resources = new JsonArray();
            Map<String, JsonObject> learns = Store.get().table("courseLearns");
            int learners = 0;
            for (JsonObject l : learns.values()) if (l.get("ClassId").getAsInt() == classId) learners++;
            o.addProperty("UserCount", learners);
            for (int i = 1; i <= RESOURCES_A_COURSE; i++) {
                int rid = classId * 100 + i;
                JsonObject res = new JsonObject();
                res.addProperty("Id", rid);
                res.addProperty("ResourceId", rid);
                res.addProperty("ClassId", classId);
                res.addProperty("InitializePlayCount", 0);
                res.addProperty("Order", i);
                res.addProperty("Tittle", c[1] + " 第" + i + "课");
                res.addProperty("Remark", "");
                res.addProperty("CoverPhotoUrl", "");
                res.addProperty("ResourcesUrl", "https://video.example/courses/" + rid + (type == 2 ? ".mp4" : ".wav"));
                res.addProperty("ResourcesType", type);
                JsonObject learnt = learns.get(u.uid + "/" + rid);
                res.addProperty("UserResourcesStatus", learnt == null ? 0
                        : learnt.get("Second").getAsInt() >= RESOURCE_SECONDS ? 2 : 1);
                res.addProperty("Enabled", true);
                res.addProperty("AudioText", "");
                res.addProperty("AudioSrt", "");
                res.addProperty("CreateTime", "2026-12-01 10:00:00");
                res.addProperty("UpdateTime", "2026-12-01 10:00:00");
                resources.add(res);
            }
            o.add("ResourcesList", resources);
            return o;
        }
        return null;
    }

    Response courses(Store.User u) {
        JsonArray items = new JsonArray();
        synchronized (Store.get()) {
            for (Object[] c : COURSES) items.add(course(u, (Integer) c[0]));
        }
        JsonObject page = new JsonObject();
        page.addProperty("PageIndex", 0);
        page.addProperty("pageSize", items.size());
        page.addProperty("totalCount", items.size());
        page.addProperty("totalPages", 1);
        page.addProperty("indexFrom", 0);
        page.addProperty("HasPreviousPage", false);
        page.addProperty("HasNextPage", false);
        page.add("Items", items);
        return Response.ok(page);
    }

    Response learn(Request r, Store.User u) {
        int classId = intParam(r, "ClassId"), rid = intParam(r, "ResourceId"), second = intParam(r, "Second");
        if (course(u, classId) == null || rid / 100 != classId || rid % 100 < 1 || rid % 100 > RESOURCES_A_COURSE) {
            return Response.refuse(Response.CODE_REFUSED, "课程不存在");
        }
        if (!u.vip) return Response.refuse(Response.CODE_REFUSED, "开通会员后可学习");
        synchronized (Store.get()) {
            Map<String, JsonObject> learns = Store.get().table("courseLearns");
            JsonObject l = learns.computeIfAbsent(u.uid + "/" + rid, k -> new JsonObject());
            l.addProperty("ClassId", classId);
            int best = l.has("Second") ? l.get("Second").getAsInt() : 0;
            l.addProperty("Second", Math.max(best, second));
            Store.get().save();
        }
        return Response.ok(true);
    }

    // ----- push reminder switches -----

    /** The reminder types the switches screen knows; each is on until the user turns it off. */
    static final int[] REMIND_TYPES = {26, 32, 33, 35, 37, 38, 41, 42, 43, 44, 45, 47};

    static JsonObject reminderStates(Store.User u) {
        JsonObject o = Store.get().table("remindSwitches").computeIfAbsent(String.valueOf(u.uid), k -> new JsonObject());
        for (int type : REMIND_TYPES) if (!o.has(String.valueOf(type))) o.addProperty(String.valueOf(type), 1);
        return o;
    }

    Response reminders(Store.User u) {
        JsonArray list = new JsonArray();
        synchronized (Store.get()) {
            JsonObject states = reminderStates(u);
            int id = 1;
            for (int type : REMIND_TYPES) {
                JsonObject o = new JsonObject();
                o.addProperty("Id", id++);
                o.addProperty("UID", u.uid);
                o.addProperty("RemindType", type);
                o.addProperty("Status", states.get(String.valueOf(type)).getAsInt());
                list.add(o);
            }
        }
        JsonObject body = new JsonObject();
        body.add("JGPushRemindList", list);
        return Response.ok(body);
    }

    /** UserRemindJson: [{"RemingType": type, "Status": 1 on or 0 off}, ...]; an unknown type is refused. */
    Response updateReminders(Request r, Store.User u) {
        JsonArray changes;
        try {
            changes = com.google.gson.JsonParser.parseString(r.param("UserRemindJson", "[]")).getAsJsonArray();
        } catch (RuntimeException e) {
            return Response.refuse(Response.CODE_REFUSED, "参数错误");
        }
        synchronized (Store.get()) {
            JsonObject states = reminderStates(u);
            for (com.google.gson.JsonElement e : changes) {
                String type = e.getAsJsonObject().get("RemingType").getAsString();
                if (!states.has(type)) return Response.refuse(Response.CODE_REFUSED, "未知的提醒类型");
            }
            for (com.google.gson.JsonElement e : changes) {
                JsonObject c = e.getAsJsonObject();
                states.addProperty(c.get("RemingType").getAsString(), c.get("Status").getAsInt() == 0 ? 0 : 1);
            }
            Store.get().save();
        }
        JsonObject body = new JsonObject();
        body.addProperty("count", changes.size());
        return Response.ok(body);
    }
}
