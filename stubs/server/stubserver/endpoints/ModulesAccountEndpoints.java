/*
 * Stand-in for the app's backend (stubs/server), endpoints of part modules-account on
 * https://api.example/api/:
 * - the study centre (OfficialRestructure/LearningCentreAsync): the user's class table, made from
 *   the lessons booked for the user (table "lessons": CLID, UID, TeacherID, TeacherName, ClassTime,
 *   EndTime in epoch ms), their count this week and in all, and the study plan; a user with no
 *   lesson has no course. InsertUserCourseAddress notes that the user has seen the course address
 *   (table "courseAddresses").
 * - the freshman task centre (NewbieTask/*): five days of tasks counted from the user's
 *   registration, each task of a day open from that day on and expired once the day has passed.
 *   TaskReceive starts a task, TriggerTask (TaskType) completes the open tasks of that type,
 *   TaskReceiveRewards (TaskId) pays a completed task's A-beans and growth, TriggerProgressTask
 *   (Prid) pays a growth milestone once reached; the mall lists the items the beans buy. A user's
 *   task states are table "newbieTasks" (uid/taskId), beans, growth and claimed milestones
 *   "newbieAccounts" (uid).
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
            {6, 4, 11, "完善个人信息", 10, 10, 0},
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
        long now = System.currentTimeMillis();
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
            c.addProperty("tutorpic", "");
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
        body.addProperty("COID", 0);
        body.addProperty("IsNewAppNewPath", false);
        body.add("Arrondi", links);
        body.add("UserStudyPlay", plan);
        body.add("classes", classes);
        body.addProperty("VideoAddress", Store.get().table("courseAddresses").containsKey(String.valueOf(u.uid)));
        body.addProperty("UserHaveCourse", !lessons.isEmpty());
        return Response.ok(body);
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
            o.addProperty("beans", 0);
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
            body.addProperty("adoucount", acc.get("beans").getAsInt());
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
            JsonObject acc = account(u);
            acc.addProperty("beans", acc.get("beans").getAsInt() + (Integer) t[4]);
            acc.addProperty("growth", Math.min(100, acc.get("growth").getAsInt() + (Integer) t[5]));
            Store.get().save();
            return Response.ok(acc.get("beans").getAsInt());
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
                acc.addProperty("beans", acc.get("beans").getAsInt() + MILESTONE_BEANS[i]);
                Store.get().save();
                return Response.ok(MILESTONES[i][2]);
            }
        }
        return Response.refuse(Response.CODE_REFUSED, "奖励不存在");
    }
}
