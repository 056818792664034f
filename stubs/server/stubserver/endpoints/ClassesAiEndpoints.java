/*
 * Stand-in for the app's backend (stubs/server), endpoints: the AI classroom
 * (theme details with the user's progress, fun-time cards, talk-show words, module records, the
 * talk-show upload with its recordings, the report built from them, the practice notes), the
 * interaction classroom (class content, gift record) and the course questionnaire. Paths, fields
 * and answers as AiClassRep, AiClassReportRep, VMIncisiveExplanation, AiClassPracticeNoteRep and
 * EvaluateActivity send and read them. The themes and classes are this server's catalogue; all else
 * comes from what the app sent. Also the distribution record of a shared item (RetailStoreIml), used
 * by the AI report's poster share and the other report shares.
 */
package stubserver.endpoints;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import stubserver.Endpoints;
import stubserver.Request;
import stubserver.Response;
import stubserver.Routes;
import stubserver.Store;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Serves the AI classroom, interaction classroom, questionnaire and share-record calls from a
 * fixed catalogue of themes and classes, keeping per-user state in Store tables and calling save
 * after each write. Each theme's progress sits in "classesai.progress" under "uid:tid", created at
 * plate 1. addRecord and the multipart talk-show upload keep the best star per module and move
 * plate forward, capped at PLATE_REPORT. The upload also writes each recording to disk under
 * recordings()/uid, which recording later serves, and stores each word's score and practice count.
 * report gives null data until plate reaches 4 and a word was spoken. Most handlers run inside
 * StartEndpoints.signedIn; questionnaire, recording and media do not.
 */
public class ClassesAiEndpoints implements Endpoints {
    static final String STATIC = "https://api.example/__stub/static/";
    static final String MEDIA = "https://video.example/classesai/";
    /** Modules of a theme in order: 1 video, 2 fun time, 3 talk show, 4 report (AI测评). */
    static final int PLATE_REPORT = 4;

    static final class Theme {
        final int tid;
        final String name;
        final String subtitle;
        final String label;
        final String[] words;

        Theme(int tid, String name, String subtitle, String label, String... words) {
            this.tid = tid;
            this.name = name;
            this.subtitle = subtitle;
            this.label = label;
            this.words = words;
        }
    }

    static final Theme[] THEMES = {
            new Theme(101, "Animals", "认识小动物", "3-6", "cat", "dog", "bird", "fish", "duck", "pig"),
            new Theme(102, "Colors", "五彩的颜色", "3-6", "red", "blue", "green", "yellow", "pink", "black"),
            new Theme(103, "Fruits", "好吃的水果", "4-8", "apple", "banana", "orange", "pear", "grape", "peach"),
    };

    /** Interaction classes: id, name, teacher and the sentences the child answers (English, Chinese). */
    static final Object[][] CLASSES = {
            {201, "Hello!", "Miss Lily", new String[][]{{"Hello, I am Tom.", "你好，我是汤姆。"}, {"Nice to meet you.", "很高兴见到你。"}, {"Goodbye!", "再见！"}}},
            {202, "My Family", "Mr. Brown", new String[][]{{"This is my mother.", "这是我的妈妈。"}, {"I love my family.", "我爱我的家人。"}}},
    };

    @Override
    public void register(Routes routes) {
        routes.api("api/PrimarySchool/GetSmallAiTypeDetails", this::typeDetails);
        routes.api("api/PrimarySchool/GetFuntimeInfo", this::funtime);
        routes.api("api/PrimarySchool/GetTalkShowInfo", this::talkshow);
        routes.api("api/PrimarySchool/AddRecord", this::addRecord);
        routes.on("iesapi.learning-platform.example", "/api/PrimarySchool/AddRecord", this::addTalkshowRecord);
        routes.api("api/PrimarySchool/GetReportInfo", this::report);
        routes.api("api/OfficialRestructure/MyAppSmallAiList", this::practiceNote);
        routes.api("/classesai/recording/*", this::recording);
        routes.on("video.example", "/classesai/*", this::media);
        routes.api("api/InteractiveClassroom/GetInteractiveClassroomByID", this::interactionClass);
        routes.api("api/InteractiveClassroom/RecordGife", this::recordGift);
        routes.api("api/Questionnaire/AddQuestionnaire", this::questionnaire);
        routes.api("api/PrimarySchool/PrimarySchool_GetRetailStore", this::retailStore);
    }

    // ----- sharing -----

    /**
     * The distribution record of an item the user is about to share (Type, ID; the AI report is
     * type 6 with the theme's tid): a record id (DEID) kept for the user and the poster to share.
     */
    Response retailStore(Request request) throws Exception {
        return StartEndpoints.signedIn(request, u -> {
            String type = request.param("Type", "");
            String id = request.param("ID", "");
            // A booking's share (type 1, AOrderClassEndOr) names no item: its ID comes empty.
            if (!type.matches("\\d+")) return Response.refuse(Response.CODE_REFUSED, "参数错误");
            Map<String, JsonObject> table = Store.get().table("classesai.retailstore");
            JsonObject row = table.computeIfAbsent(u.uid + "-" + type + "-" + id, k -> new JsonObject());
            if (!row.has("DEID")) row.addProperty("DEID", table.size()); // a number, as RetailStorePop hands it on
            row.addProperty("PosterUrl", STATIC + "poster_" + type + "_" + id + ".png?w=600&h=900");
            Store.get().save();
            return Response.ok(row);
        });
    }

    // ----- AI classroom -----

    static Theme theme(Request request) {
        String tid = request.param("tid", "");
        for (Theme t : THEMES) {
            if (String.valueOf(t.tid).equals(tid)) return t;
        }
        return null;
    }

    static JsonObject progress(Store.User u, int tid) {
        return Store.get().table("classesai.progress").computeIfAbsent(u.uid + ":" + tid, k -> {
            JsonObject o = new JsonObject();
            o.addProperty("plate", 1);
            o.add("stars", new JsonObject());
            o.add("words", new JsonObject());
            return o;
        });
    }

    Response typeDetails(Request request) throws Exception {
        return StartEndpoints.signedIn(request, u -> {
            Theme t = theme(request);
            if (t == null) return Response.refuse(Response.CODE_REFUSED, "没有这个主题");
            int plate = progress(u, t.tid).get("plate").getAsInt();
            JsonObject type = new JsonObject();
            type.addProperty("tid", t.tid);
            type.addProperty("name", t.name);
            type.addProperty("subtitle", t.subtitle);
            type.addProperty("label", t.label);
            type.addProperty("time", "8分钟");
            type.addProperty("flag", 1);
            type.addProperty("listcimg", STATIC + "aitype_" + t.tid + ".png?w=240&h=160");
            type.addProperty("themeimg", STATIC + "aitheme_" + t.tid + ".png?w=720&h=400");
            JsonObject material = new JsonObject();
            material.addProperty("tid", t.tid);
            material.addProperty("mid", t.tid);
            material.addProperty("tname", t.name);
            material.addProperty("plate", plate);
            material.addProperty("flag", 1);
            material.addProperty("time", "03:00");
            material.addProperty("videostr", MEDIA + "theme_" + t.tid + ".mp4");
            material.addProperty("videosubtitle", "");
            material.addProperty("startimg", STATIC + "aistart_" + t.tid + ".png");
            material.addProperty("endimg", STATIC + "aiend_" + t.tid + ".png");
            JsonObject pictures = new JsonObject();
            pictures.addProperty("startimg", STATIC + "aistart_" + t.tid + ".png");
            pictures.addProperty("endimg", STATIC + "aiend_" + t.tid + ".png");
            JsonObject body = new JsonObject();
            body.add("TypeModel", type);
            body.add("MaterialModel", material);
            body.add("funtimematerial", pictures);
            body.add("talkshowmaterial", pictures.deepCopy());
            body.addProperty("plate", plate);
            return Response.ok(body);
        });
    }

    /** Rounds of three words; each word is a picture card and a word card sharing rightOption. */
    Response funtime(Request request) throws Exception {
        return StartEndpoints.signedIn(request, u -> {
            Theme t = theme(request);
            if (t == null) return Response.refuse(Response.CODE_REFUSED, "没有这个主题");
            JsonArray rounds = new JsonArray();
            for (int start = 0; start < t.words.length; start += 3) {
                List<JsonObject> cards = new ArrayList<>();
                for (int i = start; i < Math.min(start + 3, t.words.length); i++) {
                    JsonObject picture = card(i + 1, STATIC + "word_" + t.words[i] + ".png?w=200&h=200", "", t.words[i]);
                    JsonObject word = card(i + 1, "", t.words[i], t.words[i]);
                    cards.add(picture);
                    cards.add(word);
                }
                // a fixed interleaving, so that no pair lies side by side
                JsonArray round = new JsonArray();
                for (int i = 0; i < cards.size(); i += 2) round.add(cards.get(i));
                for (int i = cards.size() - 1; i > 0; i -= 2) round.add(cards.get(i));
                rounds.add(round);
            }
            JsonObject body = new JsonObject();
            body.add("wordList", rounds);
            return Response.ok(body);
        });
    }

    static JsonObject card(int pair, String image, String text, String word) {
        JsonObject o = new JsonObject();
        o.addProperty("rightOption", pair);
        o.addProperty("img_url", image);
        o.addProperty("word_text", text);
        o.addProperty("voice_url", MEDIA + "word_" + word + ".mp3");
        return o;
    }

    Response talkshow(Request request) throws Exception {
        return StartEndpoints.signedIn(request, u -> {
            Theme t = theme(request);
            if (t == null) return Response.refuse(Response.CODE_REFUSED, "没有这个主题");
            JsonArray words = new JsonArray();
            for (int i = 0; i < t.words.length; i++) {
                JsonObject w = new JsonObject();
                w.addProperty("wid", wid(t, i));
                w.addProperty("word", t.words[i]);
                w.addProperty("wordimg", STATIC + "word_" + t.words[i] + ".png?w=400&h=320");
                w.addProperty("audiostr", MEDIA + "word_" + t.words[i] + ".mp3");
                words.add(w);
            }
            JsonObject body = new JsonObject();
            body.add("wordList", words);
            return Response.ok(body);
        });
    }

    static int wid(Theme t, int index) {
        return t.tid * 100 + index + 1;
    }

    /** A module finished with its stars: the next module opens. */
    Response addRecord(Request request) throws Exception {
        return StartEndpoints.signedIn(request, u -> {
            Theme t = theme(request);
            int plate = parseInt(request.param("plate"), 0);
            int star = parseInt(request.param("star"), -1);
            if (t == null || plate < 1 || plate > 3 || star < 0 || star > 5) {
                return Response.refuse(Response.CODE_REFUSED, "参数错误");
            }
            finishModule(progress(u, t.tid), plate, star);
            Store.get().save();
            return Response.ok(null);
        });
    }

    static void finishModule(JsonObject progress, int plate, int star) {
        JsonObject stars = progress.getAsJsonObject("stars");
        String key = String.valueOf(plate);
        if (!stars.has(key) || stars.get(key).getAsInt() < star) stars.addProperty(key, star);
        progress.addProperty("plate", Math.min(PLATE_REPORT, Math.max(progress.get("plate").getAsInt(), plate + 1)));
    }

    /**
     * The talk show's upload (multipart): voiceJson [{wid, fraction, upFileName, OpenFrequency}],
     * one part per recording named by upFileName, and fraction, star, plate, tid.
     */
    Response addTalkshowRecord(Request request) throws Exception {
        return StartEndpoints.signedIn(request, u -> {
            Map<String, byte[]> parts = multipart(request);
            Map<String, String> fields = new LinkedHashMap<>();
            for (Map.Entry<String, byte[]> e : parts.entrySet()) {
                if (e.getValue().length < 4096) fields.put(e.getKey(), new String(e.getValue(), StandardCharsets.UTF_8));
            }
            Theme t = null;
            for (Theme theme : THEMES) {
                if (String.valueOf(theme.tid).equals(fields.get("tid"))) t = theme;
            }
            int star = parseInt(fields.get("star"), -1);
            if (t == null || !"3".equals(fields.get("plate")) || star < 0 || star > 5 || fields.get("voiceJson") == null) {
                return Response.refuse(Response.CODE_REFUSED, "参数错误");
            }
            JsonObject progress = progress(u, t.tid);
            JsonObject words = progress.getAsJsonObject("words");
            Path dir = recordings().resolve(String.valueOf(u.uid));
            Files.createDirectories(dir);
            for (JsonElement element : JsonParser.parseString(fields.get("voiceJson")).getAsJsonArray()) {
                JsonObject voice = element.getAsJsonObject();
                String wid = voice.get("wid").getAsString();
                String file = voice.get("upFileName").getAsString();
                byte[] audio = parts.get(file);
                if (audio == null || file.contains("/") || file.contains("..")) {
                    return Response.refuse(Response.CODE_REFUSED, "录音缺失: " + file);
                }
                Files.write(dir.resolve(file), audio);
                JsonObject w = words.has(wid) ? words.getAsJsonObject(wid) : new JsonObject();
                w.addProperty("fraction", voice.get("fraction").getAsFloat());
                w.addProperty("openfrequency", (w.has("openfrequency") ? w.get("openfrequency").getAsInt() : 0) + 1);
                w.addProperty("file", file);
                words.add(wid, w);
            }
            progress.addProperty("fraction", parseInt(fields.get("fraction"), 0));
            finishModule(progress, 3, star);
            Store.get().save();
            return Response.ok(null);
        });
    }

    static Path recordings() {
        return Paths.get(System.getProperty("stubserver.recordings",
                Paths.get(System.getProperty("java.io.tmpdir"), "stubserver-classesai").toString()));
    }

    Response recording(Request request) throws Exception {
        String[] segments = request.path.split("/");
        if (segments.length < 2) return Response.notFound(request.path);
        String uid = segments[segments.length - 2];
        String file = segments[segments.length - 1];
        Path path = recordings().resolve(uid).resolve(file);
        if (!uid.matches("\\d+") || file.contains("..") || !Files.isRegularFile(path)) return Response.notFound(request.path);
        return Response.bytes("audio/wav", Files.readAllBytes(path));
    }

    /** The theme videos and model voices: placeholder bytes named after the file asked for; a video in an MP4 of its length. */
    Response media(Request request) {
        String name = request.path.substring(request.path.lastIndexOf('/') + 1);
        byte[] bytes = new byte[name.endsWith(".mp4") ? 256 * 1024 : 16 * 1024];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) (name.hashCode() + i);
        if (name.endsWith(".mp4")) return Response.bytes("video/mp4", VideoFiles.mp4(VideoFiles.lengthOf(name), bytes));
        return Response.bytes("audio/mpeg", bytes);
    }

    /** The report of a theme once its talk show was done: each word's last score and practice count. */
    Response report(Request request) throws Exception {
        return StartEndpoints.signedIn(request, u -> {
            Theme t = theme(request);
            if (t == null) return Response.refuse(Response.CODE_REFUSED, "没有这个主题");
            JsonObject progress = progress(u, t.tid);
            JsonObject words = progress.getAsJsonObject("words");
            if (progress.get("plate").getAsInt() < PLATE_REPORT || words.size() == 0) return Response.ok(null);
            JsonArray list = new JsonArray();
            float total = 0;
            for (int i = 0; i < t.words.length; i++) {
                String wid = String.valueOf(wid(t, i));
                if (!words.has(wid)) continue;
                JsonObject w = words.getAsJsonObject(wid);
                JsonObject item = new JsonObject();
                item.addProperty("wid", Integer.parseInt(wid));
                item.addProperty("word", t.words[i]);
                item.addProperty("fraction", w.get("fraction").getAsFloat());
                item.addProperty("openfrequency", w.get("openfrequency").getAsInt());
                item.addProperty("voiceurl", "https://api.example/classesai/recording/" + u.uid + "/" + w.get("file").getAsString());
                total += w.get("fraction").getAsFloat();
                list.add(item);
            }
            int learners = 0;
            for (Map.Entry<String, JsonObject> e : Store.get().table("classesai.progress").entrySet()) {
                if (e.getKey().endsWith(":" + t.tid) && e.getValue().getAsJsonObject("words").size() > 0) learners++;
            }
            JsonObject body = new JsonObject();
            body.addProperty("IsVip", u.vip ? 1 : 0);
            body.addProperty("HeadImage", u.pic);
            body.addProperty("UserName", u.name);
            body.addProperty("uiddes", md5(String.valueOf(u.uid)).substring(0, 16));
            body.addProperty("TitleName", t.name);
            body.addProperty("countscore", Math.round(total / list.size()));
            body.addProperty("RwsCount", learners);
            body.add("wordlist", list);
            return Response.ok(body);
        });
    }

    /** The practice notes over every theme the user spoke in. */
    Response practiceNote(Request request) throws Exception {
        return StartEndpoints.signedIn(request, u -> {
            int opens = 0;
            int mastered = 0;
            float total = 0;
            int scored = 0;
            JsonArray themes = new JsonArray();
            for (Theme t : THEMES) {
                JsonObject words = progress(u, t.tid).getAsJsonObject("words");
                if (words.size() == 0) continue;
                for (Map.Entry<String, JsonElement> e : words.entrySet()) {
                    JsonObject w = e.getValue().getAsJsonObject();
                    opens += w.get("openfrequency").getAsInt();
                    float fraction = w.get("fraction").getAsFloat();
                    if (fraction >= 60) mastered++;
                    total += fraction;
                    scored++;
                }
                JsonObject theme = new JsonObject();
                theme.addProperty("tid", t.tid);
                theme.addProperty("name", t.name);
                theme.addProperty("listcimg", STATIC + "aitype_" + t.tid + ".png?w=240&h=160");
                themes.add(theme);
            }
            JsonObject body = new JsonObject();
            body.addProperty("nick", u.name);
            body.addProperty("facepic", u.pic);
            body.addProperty("opencount", opens);
            body.addProperty("wordsmastered", mastered);
            body.addProperty("averagescore", scored == 0 ? 0 : total / scored);
            body.add("appSmallAiTypeList", themes);
            return Response.ok(body);
        });
    }

    // ----- interaction classroom -----

    static JsonArray videos(String... names) {
        JsonArray list = new JsonArray();
        for (String name : names) {
            JsonObject v = new JsonObject();
            v.addProperty("VideoURL", MEDIA + name + ".mp4");
            v.addProperty("VideoWaitURL", MEDIA + name + "_wait.mp4");
            list.add(v);
        }
        return list;
    }

    Response interactionClass(Request request) throws Exception {
        return StartEndpoints.signedIn(request, u -> {
            String id = request.param("ClassID", "");
            for (Object[] c : CLASSES) {
                if (!String.valueOf(c[0]).equals(id)) continue;
                String p = "class" + id + "_";
                JsonArray speak = new JsonArray();
                String[][] sentences = (String[][]) c[3];
                for (int i = 0; i < sentences.length; i++) {
                    JsonObject s = new JsonObject();
                    s.addProperty("VideoURL", MEDIA + p + "ask" + (i + 1) + ".mp4");
                    s.addProperty("VideoWaitURL", MEDIA + p + "wait" + (i + 1) + ".mp4");
                    s.addProperty("VideoYN", sentences[i][0]);
                    s.addProperty("VideoCN", sentences[i][1]);
                    speak.add(s);
                }
                JsonObject model = new JsonObject();
                model.addProperty("ClassID", (Integer) c[0]);
                model.addProperty("ClassName", (String) c[1]);
                model.addProperty("ClassTeacher", (String) c[2]);
                model.addProperty("UserFacePic", u.pic);
                JsonArray models = new JsonArray();
                models.add(model);
                boolean giftTaken = Store.get().table("classesai.gifts").containsKey(u.uid + ":" + id);
                JsonObject body = new JsonObject();
                body.add("ClassModel", models);
                body.add("SpeakVideoList", speak);
                body.add("SpeakGuideVideo", videos(p + "guide"));
                body.add("ClassSummaryVideo", videos(p + "summary"));
                body.add("TrainVideo", videos(p + "train"));
                body.add("FeedBack0Video", videos(p + "feedback0"));
                body.add("FeedBack79Video", videos(p + "feedback79"));
                body.add("FeedBack80Video", videos(p + "feedback80"));
                body.add("ErrorVideo", videos(p + "error"));
                body.add("GiftbagVideo", videos(p + "gift"));
                body.addProperty("IsSetCourse", giftTaken ? "True" : "False");
                return Response.ok(body);
            }
            return Response.refuse(Response.CODE_REFUSED, "没有这节互动课");
        });
    }

    Response recordGift(Request request) throws Exception {
        return StartEndpoints.signedIn(request, u -> {
            String id = request.param("ClassID", "");
            boolean known = false;
            for (Object[] c : CLASSES) known |= String.valueOf(c[0]).equals(id);
            if (!known) return Response.refuse(Response.CODE_REFUSED, "没有这节互动课");
            JsonObject gift = new JsonObject();
            gift.addProperty("at", System.currentTimeMillis());
            Store.get().table("classesai.gifts").put(u.uid + ":" + id, gift);
            Store.get().save();
            return Response.ok(null);
        });
    }

    // ----- questionnaire -----

    /**
     * Score "s1,...,s5" (each 1..5) with State 1, or "0,0,0,0,0" with State 2 when the user left
     * without answering; sign is the upper-case MD5 of the other four fields sorted by name.
     */
    Response questionnaire(Request request) throws Exception {
        Map<String, String> signed = new TreeMap<>();
        for (String name : new String[]{"CreateTime", "Evaluate", "Score", "State"}) {
            String value = request.param(name);
            if (value == null) return Response.refuse(Response.CODE_REFUSED, "缺少" + name);
            signed.put(name, value);
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : signed.entrySet()) {
            if (text.length() > 0) text.append('&');
            text.append(e.getKey()).append('=').append(e.getValue());
        }
        if (!md5(text.toString()).toUpperCase(Locale.US).equals(request.param("sign"))) {
            return Response.refuse(Response.CODE_REFUSED, "签名错误");
        }
        String state = signed.get("State");
        String score = signed.get("Score");
        boolean answered = "1".equals(state) && score.matches("[1-5](,[1-5]){4}");
        boolean left = "2".equals(state) && score.equals("0,0,0,0,0");
        if (!answered && !left) return Response.refuse(Response.CODE_REFUSED, "问卷未填写完整");
        JsonObject row = new JsonObject();
        for (Map.Entry<String, String> e : signed.entrySet()) row.addProperty(e.getKey(), e.getValue());
        Map<String, JsonObject> table = Store.get().table("classesai.questionnaires");
        table.put(String.valueOf(table.size() + 1), row);
        Store.get().save();
        return Response.ok(1);
    }

    // ----- helpers -----

    static int parseInt(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The parts of a multipart/form-data body by name; a part with a filename is also under that name. */
    static Map<String, byte[]> multipart(Request request) throws IOException {
        Map<String, byte[]> parts = new LinkedHashMap<>();
        String type = request.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) return parts;
        byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = request.body;
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headerStart = start + boundary.length + 2;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            int next = indexOf(body, boundary, headerStart);
            if (headerEnd < 0 || next < 0) break;
            String headers = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = attribute(headers, "name");
            String filename = attribute(headers, "filename");
            if (name != null) parts.put(name, content);
            if (filename != null) parts.put(java.net.URLDecoder.decode(filename, "UTF-8"), content);
            start = next;
        }
        return parts;
    }

    static String attribute(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
