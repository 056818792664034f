/*
 * Stand-in for the app's backend (stubs/server), the picture-book hall, on
 * https://api.example/api/Vest/ (and the hall's share link on api.picturebook.example):
 * - the hall (GetPictureBookV30, filter 1 all, 2 free, 4 unlocked, 5 locked): the categories of the
 *   book catalogue with each book's state for the user, and the user's coupon count;
 * - unlocking a book (UnlockPictureBook, pid, unlocknum 5 with A-beans, 6 with coupons): the price
 *   is taken from the user's A-beans (the one ledger, ShellMineEndpoints.addBeans) or
 *   picture-book coupons (table "picBookCoupons"), refused when they fall short;
 * - a book's page (GetPictureDetail), its pages (GetAppPictureBookPageByID), its words
 *   (GetAppPictureBookContentIndex): refused for a book the user has not unlocked;
 * - reading progress (AddAppPictureStatisticsDegree, CatID, HaveRead pages): the completion is the
 *   share of the book's pages read, kept at its best (table "picBookRecords", uid/bookId);
 * - the practice: questions (GetPictureReadByCatID), answers handed in (AddPictureAnswerRecord,
 *   Answers "rcid:option,..."), marked against the right options, and their record
 *   (GetQuestionRecordNew); the report (GetAppPictureBookShareIndex, GetAppPictureStatisticsDegree);
 * - gift packs (GetAppPBLPictureBookList, GiftID; GetAppPBLPictureBookContentList, PBID) and the
 *   user's coupons (GetUserCoupons); statistics (RecordEvent) are counted;
 * - a page's picture (a placeholder of the static route) and its reading (api.picbook.example/record/ID.wav):
 *   a silent WAV as long as the page's English takes to read, half a second a word, a second at least.
 */
package stubserver.endpoints;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stubserver.Endpoints;
import stubserver.Request;
import stubserver.Response;
import stubserver.Routes;
import stubserver.Store;

import java.util.Map;

public class PictureBooksEndpoints implements Endpoints {

    /** Categories: id, title, description. */
    static final Object[][] CATEGORIES = {
            {14, "【A级】自然拼读", "和宝贝们一起认识字母和发音吧!"},
            {15, "【B级】基础启蒙", "和宝贝们一起学习第2级单词吧!"},
    };
    /** Books: id, category, name, English name, level, free, A-bean price, coupon price, gift pack (0 none; a book of a pack has PBID 1000 + id). */
    static final Object[][] BOOKS = {
            {101, 14, "小猫找朋友", "The Cat Finds a Friend", "初级", true, 0, 0, 0},
            {102, 14, "大红苹果", "The Big Red Apple", "初级", false, 20, 1, 0},
            {103, 15, "下雨天", "A Rainy Day", "中级", true, 0, 0, 7},
            {104, 15, "去动物园", "Off to the Zoo", "中级", false, 30, 1, 7},
    };
    static final String[][] PAGES = {
            {"", ""},
            {"Look at the cat.", "看这只猫。"},
            {"The cat is happy.", "猫很开心。"},
            {"Goodbye, cat!", "再见，小猫！"},
    };
    /** Questions of every book: question, options A-C, the right option (0-2). */
    static final Object[][] QUESTIONS = {
            {"Who is in the book?", "a cat", "a dog", "a bird", 0},
            {"How is the cat?", "sad", "happy", "angry", 1},
    };
    static final String[] WORDS = {"cat", "happy", "goodbye"};

    @Override
    public void register(Routes routes) {
        routes.api("api/Vest/GetPictureBookV30", r -> StartEndpoints.signedIn(r, u -> hall(r, u)));
        routes.api("api/Vest/UnlockPictureBook", r -> StartEndpoints.signedIn(r, u -> unlock(r, u)));
        routes.api("api/Vest/GetUserCoupons", r -> StartEndpoints.signedIn(r, this::coupons));
        routes.api("api/Vest/GetPictureDetail", r -> StartEndpoints.signedIn(r, u -> opened(u, r.param("PictureID", ""), b -> detail(u, b))));
        routes.api("api/Vest/GetAppPictureBookPageByID", r -> StartEndpoints.signedIn(r, u -> opened(u, r.param("ID", ""), b -> Response.ok(pages(b)))));
        routes.api("api/Vest/GetAppPictureBookContentIndex", r -> StartEndpoints.signedIn(r, u -> opened(u, r.param("id", ""), b -> words(u, b))));
        routes.api("api/Vest/AddAppPictureStatisticsDegree", r -> StartEndpoints.signedIn(r, u -> opened(u, r.param("CatID", ""), b -> progress(r, u, b))));
        routes.api("api/Vest/GetPictureReadByCatID", r -> StartEndpoints.signedIn(r, u -> opened(u, r.param("CatID", ""), b -> Response.ok(questions(u, b, false)))));
        routes.api("api/Vest/AddPictureAnswerRecord", r -> StartEndpoints.signedIn(r, u -> opened(u, r.param("CatID", ""), b -> answers(r, u, b))));
        routes.api("api/Vest/GetQuestionRecordNew", r -> StartEndpoints.signedIn(r, u -> opened(u, r.param("CatID", ""), b -> Response.ok(questions(u, b, true)))));
        routes.api("api/Vest/GetAppPictureStatisticsDegree", r -> StartEndpoints.signedIn(r, u -> opened(u, r.param("CatID", ""), b -> Response.ok(degree(u, b)))));
        routes.api("api/Vest/GetAppPictureBookShareIndex", r -> StartEndpoints.signedIn(r, u -> opened(u, r.param("id", ""), b -> report(u, b))));
        routes.api("api/Vest/GetAppPBLPictureBookList", r -> StartEndpoints.signedIn(r, u -> pack(r, u)));
        routes.api("api/Vest/GetAppPBLPictureBookContentList", r -> StartEndpoints.signedIn(r, u -> packPages(r, u)));
        routes.api("api/Vest/RecordEvent", r -> StartEndpoints.signedIn(r, u -> {
            Store.get().table("picBookEvents").computeIfAbsent(u.uid + "/" + r.param("type", ""), k -> new JsonObject());
            return Response.envelope(0, "ok", "ok");
        }));
        routes.on("api.picbook.example", "/record/*", this::reading);
        routes.on("api.picturebook.example", "/api/Common/GetShareLink",
                r -> Response.ok("https://web.picturebook.example/share?type=" + r.param("ShareType", "1")));
    }

    interface BookAnswer {
        Response answer(Object[] book) throws Exception;
    }

    static Object[] book(String id) {
        for (Object[] b : BOOKS) if (String.valueOf(b[0]).equals(id.trim())) return b;
        return null;
    }

    static boolean unlocked(Store.User u, Object[] book) {
        return (Boolean) book[5] || Store.get().table("picBookUnlocks").containsKey(u.uid + "/" + book[0]);
    }

    /** The book's answer, or a refusal for a book that is not there or not unlocked. */
    static Response opened(Store.User u, String id, BookAnswer answer) throws Exception {
        Object[] book = book(id);
        if (book == null) return Response.refuse(Response.CODE_REFUSED, "绘本不存在");
        if (!unlocked(u, book)) return Response.refuse(Response.CODE_REFUSED, "请先解锁绘本");
        return answer.answer(book);
    }

    static JsonObject bookJson(Store.User u, Object[] b) {
        JsonObject o = new JsonObject();
        o.addProperty("ID", (Integer) b[0]);
        o.addProperty("PName", (String) b[2]);
        o.addProperty("PName_En", (String) b[3]);
        o.addProperty("PLevel", (String) b[4]);
        o.addProperty("PImgPath", "https://api.picbook.example/__stub/static/picbook_" + b[0] + ".png?w=300&h=400");
        o.addProperty("CBackgroundImg", "");
        o.addProperty("IsFree", (Boolean) b[5]);
        o.addProperty("InFree", false);
        o.addProperty("IsPaid", !(Boolean) b[5] && unlocked(u, b));
        o.addProperty("PUnlock1Value", (Integer) b[6]);
        o.addProperty("PUnlock2Value", (Integer) b[7]);
        o.addProperty("PBID", (Integer) b[8] == 0 ? 0 : 1000 + (Integer) b[0]);
        o.addProperty("CoreWordNum", WORDS.length);
        o.addProperty("ReadingQuantitys", 0);
        return o;
    }

    static JsonObject record(Store.User u, Object[] book) {
        return Store.get().table("picBookRecords").computeIfAbsent(u.uid + "/" + book[0], k -> {
            JsonObject o = new JsonObject();
            o.addProperty("ReadDegree", 0);
            o.addProperty("GetDegree", 0);
            o.addProperty("Score", 0);
            o.addProperty("IsStartGet", 0);
            o.add("answers", new JsonObject());
            return o;
        });
    }

    static int couponCount(Store.User u) {
        JsonObject c = Store.get().table("picBookCoupons").get(String.valueOf(u.uid));
        return c == null ? 0 : c.get("count").getAsInt();
    }

    Response hall(Request r, Store.User u) {
        int filter = ModulesBooksEndpoints.intParam(r, "filter", 1);
        JsonArray vests = new JsonArray();
        synchronized (Store.get()) {
            for (Object[] c : CATEGORIES) {
                JsonArray items = new JsonArray();
                for (Object[] b : BOOKS) {
                    if (!b[1].equals(c[0])) continue;
                    boolean free = (Boolean) b[5], open = unlocked(u, b);
                    if (filter == 2 && !free || filter == 4 && (free || !open) || filter == 5 && open) continue;
                    items.add(bookJson(u, b));
                }
                JsonObject cate = new JsonObject();
                cate.addProperty("id", (Integer) c[0]);
                cate.addProperty("title", (String) c[1]);
                cate.addProperty("desc", (String) c[2]);
                cate.add("item", items);
                vests.add(cate);
            }
        }
        JsonObject body = new JsonObject();
        body.add("banners", new JsonArray());
        body.add("vests", vests);
        body.addProperty("UserCouponNum", couponCount(u));
        return Response.ok(body);
    }

    Response unlock(Request r, Store.User u) {
        Object[] book = book(r.param("pid", ""));
        if (book == null) return Response.refuse(Response.CODE_REFUSED, "绘本不存在");
        if (unlocked(u, book)) return Response.refuse(Response.CODE_REFUSED, "绘本已解锁");
        String way = r.param("unlocknum", "");
        Store store = Store.get();
        synchronized (store) {
            if ("5".equals(way)) {
                if (!ShellMineEndpoints.addBeans(ShellMineEndpoints.profile(u), -(Integer) book[6], "解锁绘本：" + book[2], ShellMineEndpoints.USED)) {
                    return Response.refuse(Response.CODE_REFUSED, "A豆不足");
                }
            } else if ("6".equals(way)) {
                int have = couponCount(u), price = (Integer) book[7];
                if (have < price) return Response.refuse(Response.CODE_REFUSED, "绘本券不足");
                JsonObject c = new JsonObject();
                c.addProperty("count", have - price);
                store.table("picBookCoupons").put(String.valueOf(u.uid), c);
            } else {
                return Response.refuse(Response.CODE_REFUSED, "解锁方式不对");
            }
            store.table("picBookUnlocks").put(u.uid + "/" + book[0], bookJson(u, book));
            store.save();
        }
        return Response.envelope(0, "解锁成功", "解锁成功");
    }

    Response coupons(Store.User u) {
        JsonObject body = new JsonObject();
        int count = couponCount(u);
        body.addProperty("UserCouponNum", count);
        JsonArray list = new JsonArray();
        for (int i = 0; i < count; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("id", i + 1);
            c.addProperty("type", 1);
            c.addProperty("desc", "绘本券");
            c.addProperty("smic", "可解锁一本绘本");
            c.addProperty("time", "");
            list.add(c);
        }
        body.add("UserData", list);
        return Response.ok(body);
    }

    static JsonArray pages(Object[] book) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < PAGES.length; i++) {
            JsonObject p = new JsonObject();
            p.addProperty("ID", (Integer) book[0] * 100 + i);
            p.addProperty("BookIndex", i);
            p.addProperty("BookName", (String) book[2]);
            p.addProperty("English", PAGES[i][0]);
            p.addProperty("Chinese", PAGES[i][1]);
            p.addProperty("BackgroundImg", "https://api.picbook.example/__stub/static/picbook_page_" + ((Integer) book[0] * 100 + i) + ".png");
            p.addProperty("Record", "https://api.picbook.example/record/" + ((Integer) book[0] * 100 + i) + ".wav");
            list.add(p);
        }
        return list;
    }

    /** The reading of page ID (book id * 100 + page): 8 kHz 8-bit mono silence, 500 ms a word of its English, 1 s at least. */
    Response reading(Request r) {
        String name = r.path.substring(r.path.lastIndexOf('/') + 1);
        int id = name.matches("\\d+\\.wav") ? Integer.parseInt(name.substring(0, name.length() - 4)) : -1;
        if (book(String.valueOf(id / 100)) == null || id % 100 >= PAGES.length) return Response.notFound(r.path);
        String english = PAGES[id % 100][0].trim();
        return Response.bytes("audio/wav", VideoFiles.wav(Math.max(1000, 500 * (english.isEmpty() ? 0 : english.split("\\s+").length))));
    }

    static JsonObject degree(Store.User u, Object[] book) {
        JsonObject d = record(u, book).deepCopy();
        d.remove("answers");
        d.addProperty("CoreWordNum", WORDS.length);
        d.addProperty("UserName", u.name);
        return d;
    }

    static JsonArray words() {
        JsonArray list = new JsonArray();
        for (String w : WORDS) {
            JsonObject o = new JsonObject();
            o.addProperty("Word", w);
            o.addProperty("WordParaphrase", w);
            o.addProperty("MediaAudio", "");
            list.add(o);
        }
        return list;
    }

    Response detail(Store.User u, Object[] book) {
        JsonObject body = new JsonObject();
        body.add("Picture", bookJson(u, book));
        JsonArray degree = new JsonArray();
        degree.add(degree(u, book));
        body.add("Degree", degree);
        body.add("Word", words());
        return Response.ok(body);
    }

    Response words(Store.User u, Object[] book) {
        JsonObject body = new JsonObject();
        body.add("info", bookJson(u, book));
        body.add("word", words());
        return Response.ok(body);
    }

    Response progress(Request r, Store.User u, Object[] book) {
        int read = Math.max(0, ModulesBooksEndpoints.intParam(r, "HaveRead", 0));
        synchronized (Store.get()) {
            JsonObject rec = record(u, book);
            int degree = Math.min(100, read * 100 / PAGES.length);
            rec.addProperty("ReadDegree", Math.max(degree, rec.get("ReadDegree").getAsInt()));
            Store.get().save();
            return Response.ok(degree(u, book));
        }
    }

    static JsonArray questions(Store.User u, Object[] book, boolean withAnswers) {
        JsonObject answers = record(u, book).getAsJsonObject("answers");
        JsonArray list = new JsonArray();
        for (int i = 0; i < QUESTIONS.length; i++) {
            Object[] q = QUESTIONS[i];
            String rcid = String.valueOf((Integer) book[0] * 10 + i);
            JsonObject o = new JsonObject();
            o.addProperty("rcid", Integer.parseInt(rcid));
            o.addProperty("Question", (String) q[0]);
            o.addProperty("optionA", (String) q[1]);
            o.addProperty("optionB", (String) q[2]);
            o.addProperty("optionC", (String) q[3]);
            o.addProperty("CorrectAnswer", (Integer) q[4]);
            if (withAnswers && answers.has(rcid)) o.addProperty("UserAnswer", answers.get(rcid).getAsInt());
            list.add(o);
        }
        return list;
    }

    Response answers(Request r, Store.User u, Object[] book) {
        JsonObject given = new JsonObject();
        for (String pair : r.param("Answers", "").split(",")) {
            String[] kv = pair.split(":");
            if (kv.length == 2) given.addProperty(kv[0].trim(), kv[1].trim());
        }
        int right = 0;
        for (int i = 0; i < QUESTIONS.length; i++) {
            String rcid = String.valueOf((Integer) book[0] * 10 + i);
            if (!given.has(rcid)) return Response.refuse(Response.CODE_REFUSED, "还有题目没有作答");
            if (given.get(rcid).getAsString().equals(String.valueOf(QUESTIONS[i][4]))) right++;
        }
        int rate = right * 100 / QUESTIONS.length;
        synchronized (Store.get()) {
            JsonObject rec = record(u, book);
            rec.add("answers", given);
            rec.addProperty("GetDegree", rate);
            rec.addProperty("Score", rate);
            rec.addProperty("IsStartGet", 1);
            Store.get().save();
        }
        JsonObject body = new JsonObject();
        body.addProperty("CorrectRate", rate);
        return Response.ok(body);
    }

    Response report(Store.User u, Object[] book) {
        JsonObject body = degree(u, book);
        int finished = 0;
        JsonArray next = new JsonArray();
        for (Object[] b : BOOKS) {
            JsonObject rec = Store.get().table("picBookRecords").get(u.uid + "/" + b[0]);
            if (rec != null && rec.get("ReadDegree").getAsInt() == 100) finished++;
            if (b != book && unlocked(u, b)) next.add(bookJson(u, b));
        }
        body.addProperty("ReadingQuantitys", finished);
        body.addProperty("IsVip", u.vip ? 1 : 0);
        body.add("Item", next);
        return Response.ok(body);
    }

    Response pack(Request r, Store.User u) {
        int gift = ModulesBooksEndpoints.intParam(r, "GiftID", 0);
        JsonArray list = new JsonArray();
        for (Object[] b : BOOKS) {
            if ((Integer) b[8] != 0 && (gift == 0 || gift == (Integer) b[8])) list.add(bookJson(u, b));
        }
        JsonObject body = new JsonObject();
        body.add("PictureBookList", list);
        return Response.ok(body);
    }

    Response packPages(Request r, Store.User u) {
        int pbid = ModulesBooksEndpoints.intParam(r, "PBID", 0);
        for (Object[] b : BOOKS) {
            if ((Integer) b[8] != 0 && 1000 + (Integer) b[0] == pbid) {
                JsonObject body = new JsonObject();
                body.add("PictureBookContentList", pages(b));
                body.addProperty("BackgroundMusic", "");
                return Response.ok(body);
            }
        }
        return Response.refuse(Response.CODE_REFUSED, "绘本包不存在");
    }
}
