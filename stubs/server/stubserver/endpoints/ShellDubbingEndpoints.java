/*
 * Stand-in for the app's backend (stubs/server), endpoints on
 * https://api.example/: a dubbing's upload (KouYuXiu/SumbitMyVoice: the voice clip and score of
 * each sentence read), scored and ranked among the video's dubbings, kept, and listed back in the
 * user's learning history (the "dubHistory" entry of the video gets the score, "learned" and the
 * clips' length added to its practice time);
 * the clips are served back for the result screen to play over the video
 * (https://www.learnhub.example/KouYuXiu/voice/<uid>/<qid>/<vid>.pcm); a video's dubbings by
 * other users, newest first (GetOtherUserVoiceList), and all of them by score (GetDubRankingList),
 * ten a page; collecting a video and letting it go (SetUserCollect: CollectState 1 collected,
 * 2 let go). Tables "dubVoices", "dubCollects".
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

import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class ShellDubbingEndpoints implements Endpoints {
    static final String VOICE_PATH = "/KouYuXiu/voice/";
    /** The clips are 16 kHz 16-bit mono PCM. */
    static final float PCM_BYTES_A_SECOND = 16000 * 2;

    @Override
    public void register(Routes routes) {
        routes.api("api/KouYuXiu/SumbitMyVoice", request -> StartEndpoints.signedIn(request, user -> submit(request, user)));
        routes.on("www.learnhub.example", VOICE_PATH + "*", ShellDubbingEndpoints::voice);
        routes.api("api/KouYuXiu/GetOtherUserVoiceList", request -> StartEndpoints.signedIn(request, user -> dubbings(request, user, false)));
        routes.api("api/KouYuXiu/GetDubRankingList", request -> StartEndpoints.signedIn(request, user -> dubbings(request, user, true)));
        routes.api("api/KouYuXiu/SetUserCollect", request -> StartEndpoints.signedIn(request, user -> collect(request, user)));
    }

    static Response submit(Request request, Store.User user) {
        ShellDubEndpoints.dubVideos();
        String qid = request.param("QID", "");
        Store store = Store.get();
        synchronized (store) {
            JsonObject video = store.table("dubVideos").get(qid);
            if (video == null) return Response.refuse(Response.CODE_REFUSED, "视频不存在");
            JsonArray entries;
            try {
                entries = JsonParser.parseString(request.param("json", "")).getAsJsonArray();
            } catch (RuntimeException e) {
                return Response.refuse(Response.CODE_REFUSED, "配音数据有误");
            }
            if (entries.size() == 0) return Response.refuse(Response.CODE_REFUSED, "没有录音");
            JsonObject clips = new JsonObject();
            int sum = 0, recorded = 0;
            for (JsonElement element : entries) {
                JsonObject entry = element.getAsJsonObject();
                String vid = entry.get("VID").getAsString();
                byte[] sound = request.file(entry.get("UpfileName").getAsString());
                if (!isSentence(video, vid)) return Response.refuse(Response.CODE_REFUSED, "句子 " + vid + " 不属于这个视频");
                if (sound == null || sound.length == 0) return Response.refuse(Response.CODE_REFUSED, "句子 " + vid + " 的录音没有传上来");
                int score;
                try {
                    score = Math.max(0, Math.min(100, (int) Math.round(Double.parseDouble(entry.get("Score").getAsString().trim()))));
                } catch (RuntimeException e) {
                    return Response.refuse(Response.CODE_REFUSED, "句子 " + vid + " 的分数有误");
                }
                sum += score;
                recorded += sound.length;
                clips.addProperty(vid, Base64.getEncoder().encodeToString(sound));
            }
            int total = Math.round((float) sum / entries.size());
            JsonObject dubbing = new JsonObject();
            dubbing.addProperty("uid", user.uid);
            dubbing.addProperty("QID", qid);
            dubbing.addProperty("TotalScore", total);
            dubbing.addProperty("UserName", user.name == null ? "" : user.name);
            dubbing.addProperty("at", System.nanoTime());
            dubbing.add("clips", clips);
            Map<String, JsonObject> voices = store.table("dubVoices");
            voices.put(ShellDubEndpoints.likeKey(user, qid), dubbing);

            // Learned, with its score, in the user's history of the video.
            Map<String, JsonObject> history = store.table("dubHistory");
            JsonObject seen = history.get(ShellDubEndpoints.likeKey(user, qid));
            if (seen == null) {
                seen = new JsonObject();
                seen.addProperty("QID", qid);
                seen.addProperty("CrsName", video.get("VideoTitle").getAsString());
                seen.addProperty("CrsImgUrl", video.get("VideoImg").getAsString());
                seen.addProperty("uid", user.uid);
            }
            seen.addProperty("LearnTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
            seen.addProperty("TotalScore", total);
            seen.addProperty("Status", 1);
            float practised = seen.has("PracticeSeconds") ? seen.get("PracticeSeconds").getAsFloat() : 0;
            seen.addProperty("PracticeSeconds", practised + recorded / PCM_BYTES_A_SECOND);
            seen.addProperty("at", System.nanoTime());
            history.put(ShellDubEndpoints.likeKey(user, qid), seen);
            store.save();

            // The user's place among everyone's last dubbing of this video, best first.
            int ranking = 1;
            for (JsonObject other : voices.values()) {
                if (other.get("QID").getAsString().equals(qid) && other.get("TotalScore").getAsInt() > total) ranking++;
            }
            JsonObject body = new JsonObject();
            body.addProperty("TotalScore", total);
            body.addProperty("MyRanking", ranking);
            body.addProperty("ResultDescription", total >= 80 ? "读得真棒" : total >= 60 ? "读得不错，继续加油" : "再多练练");
            body.add("VoiceList", voiceList(video, dubbing));
            return Response.ok(body);
        }
    }

    /** The clips of a dubbing in the order of the video's sentences ("" for a sentence not read). */
    static JsonArray voiceList(JsonObject video, JsonObject dubbing) {
        JsonArray list = new JsonArray();
        for (JsonElement sentence : video.getAsJsonArray("VideoDetail")) {
            String vid = sentence.getAsJsonObject().get("VID").getAsString();
            list.add(dubbing.getAsJsonObject("clips").has(vid)
                    ? VOICE_PATH + dubbing.get("uid").getAsInt() + "/" + dubbing.get("QID").getAsString() + "/" + vid + ".pcm" : "");
        }
        return list;
    }

    /** The video's dubbings, ten a page (PageIndex from 1): by score with their ranking, or others' newest first. */
    static Response dubbings(Request request, Store.User user, boolean byScore) {
        String qid = request.param("QID", "");
        int page;
        try {
            page = Math.max(1, Integer.parseInt(request.param("PageIndex", "1")));
        } catch (NumberFormatException e) {
            return Response.refuse(Response.CODE_REFUSED, "页码有误");
        }
        Store store = Store.get();
        synchronized (store) {
            JsonObject video = store.table("dubVideos").get(qid);
            if (video == null) return Response.refuse(Response.CODE_REFUSED, "视频不存在");
            java.util.List<JsonObject> all = new java.util.ArrayList<>();
            for (JsonObject dubbing : store.table("dubVoices").values()) {
                if (!dubbing.get("QID").getAsString().equals(qid)) continue;
                if (!byScore && dubbing.get("uid").getAsInt() == user.uid) continue;
                all.add(dubbing);
            }
            all.sort(byScore ? (a, b) -> Integer.compare(b.get("TotalScore").getAsInt(), a.get("TotalScore").getAsInt())
                    : (a, b) -> Long.compare(b.get("at").getAsLong(), a.get("at").getAsLong()));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * 10; i < Math.min(all.size(), page * 10); i++) {
                JsonObject dubbing = all.get(i);
                JsonObject item = new JsonObject();
                item.addProperty("UserID", dubbing.get("uid").getAsInt());
                item.addProperty("UserName", dubbing.get("UserName").getAsString());
                item.addProperty("TotalScore", dubbing.get("TotalScore").getAsInt());
                if (byScore) item.addProperty("Ranking", i + 1);
                item.add("VoiceList", voiceList(video, dubbing));
                list.add(item);
            }
            return Response.ok(list);
        }
    }

    /** Collects the video, or lets it go when the user has it collected. */
    static Response collect(Request request, Store.User user) {
        String qid = request.param("QID", "");
        Store store = Store.get();
        synchronized (store) {
            if (!store.table("dubVideos").containsKey(qid)) return Response.refuse(Response.CODE_REFUSED, "视频不存在");
            Map<String, JsonObject> collects = store.table("dubCollects");
            String key = ShellDubEndpoints.likeKey(user, qid);
            boolean collected = collects.remove(key) == null;
            if (collected) collects.put(key, new JsonObject());
            JsonObject body = new JsonObject();
            body.addProperty("CollectState", collected ? "1" : "2");
            return Response.ok(body);
        }
    }

    static boolean isSentence(JsonObject video, String vid) {
        for (JsonElement sentence : video.getAsJsonArray("VideoDetail")) {
            if (sentence.getAsJsonObject().get("VID").getAsString().equals(vid)) return true;
        }
        return false;
    }

    /** A kept clip: .../voice/<uid>/<qid>/<vid>.pcm, raw 16 kHz 16-bit PCM. */
    static Response voice(Request request) {
        String[] parts = request.path.substring(request.path.toLowerCase(Locale.ROOT).indexOf(VOICE_PATH.toLowerCase(Locale.ROOT)) + VOICE_PATH.length()).split("/");
        if (parts.length != 3 || !parts[2].endsWith(".pcm")) return Response.notFound(request.path);
        String vid = parts[2].substring(0, parts[2].length() - 4);
        Store store = Store.get();
        synchronized (store) {
            JsonObject dubbing = store.table("dubVoices").get(parts[0] + ":" + parts[1]);
            if (dubbing == null || !dubbing.getAsJsonObject("clips").has(vid)) return Response.notFound(request.path);
            return Response.bytes("audio/L16; rate=16000", Base64.getDecoder().decode(dubbing.getAsJsonObject("clips").get(vid).getAsString()));
        }
    }
}
