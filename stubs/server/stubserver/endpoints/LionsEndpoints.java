/*
 * Stand-in for the app's backend (stubs/server), endpoints for the lions video
 * library on https://api.service.example/: the recommend page, the category pages (paged), album
 * detail with its videos (paged, with the user's favourite state), random albums and a plan
 * topic's last played video. Every request must carry the sign lions' SignInterceptor makes
 * (ParamsUtil); the catalogue (albums, videos, banners) is the table "lionsAlbums"/"lionsBanners",
 * seeded once with a small library; favourites and play records are per user.
 */
package stubserver.endpoints;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.Endpoints;
import stubserver.FieldCipher;
import stubserver.Request;
import stubserver.Response;
import stubserver.Routes;
import stubserver.Store;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class LionsEndpoints implements Endpoints {
    static final String HOST = "api.service.example";
    static final String APP_SECRET = "YOUR_APP_SECRET";
    /** LargeID of each category page: 1 songs, 2 early education, 3 cartoons, 4 primary school. */
    static final String[] CATEGORY_NAMES = {"", "英语儿歌", "早教启蒙", "英语动画", "小学外教"};
    /** The banner channel (RecomType) of each category page; the recommend page is 1, VIP 6. */
    static final int[] CATEGORY_CHANNEL = {6, 2, 3, 4, 5};

    @Override
    public void register(Routes routes) {
        routes.on(HOST, "/api/AppChildEnglish/GetForestHomeList", signed(this::recommendPage));
        routes.on(HOST, "/api/AppChildEnglish/GetTabForestHomeList", signed(this::categoryPage));
        routes.on(HOST, "/api/AppChildEnglish/GetForestVideoDetail", signed(this::albumDetail));
        routes.on(HOST, "/api/AppChildEnglish/GetRandAlbumInfo", signed(this::randomAlbums));
        routes.on(HOST, "/api/AppChildEnglish/get_topic_videolateplay", signed(this::lastPlayed));
    }

    /** Refuses a request whose sign is not the one ParamsUtil makes from its other fields. */
    static Routes.Handler signed(Routes.Handler handler) {
        return request -> {
            String sign = request.param("sign");
            if (sign == null || !sign.equalsIgnoreCase(sign(request.params()))) {
                return Response.refuse(Response.CODE_REFUSED, "签名错误");
            }
            return handler.handle(request);
        };
    }

    static String sign(Map<String, String> params) throws Exception {
        TreeMap<String, String> sorted = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        sorted.putAll(params);
        sorted.remove("sign");
        sorted.remove("appid");
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            if (text.length() > 0) text.append("&");
            text.append(e.getKey().toLowerCase()).append("=").append(e.getValue());
        }
        text.append(APP_SECRET);
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }

    // ----- catalogue -----

    static Map<String, JsonObject> albums() {
        Store store = Store.get();
        synchronized (store) {
            Map<String, JsonObject> albums = store.table("lionsAlbums");
            if (albums.isEmpty()) seed(albums, store.table("lionsBanners"));
            return albums;
        }
    }

    /** A small library: five albums of three videos in each category; the last two of each are VIP. */
    static void seed(Map<String, JsonObject> albums, Map<String, JsonObject> banners) {
        int videoId = 1000;
        for (int category = 1; category < CATEGORY_NAMES.length; category++) {
            for (int n = 1; n <= 5; n++) {
                int albumId = category * 100 + n;
                JsonObject album = new JsonObject();
                album.addProperty("AlbumID", albumId);
                album.addProperty("LargeID", category);
                album.addProperty("AlbumName", CATEGORY_NAMES[category] + " 第" + n + "辑");
                album.addProperty("AlbumDesc", CATEGORY_NAMES[category] + "精选视频，第" + n + "辑");
                album.addProperty("AlbumPoster", "https://img.example/lions/album/" + albumId + ".png");
                album.addProperty("IsVIP", n >= 4 ? 1 : 0);
                album.addProperty("VIPWatchEpisode", n >= 4 ? 1 : 0);
                album.addProperty("Recommend", n <= 2);
                album.addProperty("Order", albums.size());
                JsonArray videos = new JsonArray();
                for (int episode = 1; episode <= 3; episode++) {
                    JsonObject video = new JsonObject();
                    video.addProperty("VideoID", ++videoId);
                    video.addProperty("AlbumID", albumId);
                    video.addProperty("VideoName", album.get("AlbumName").getAsString() + " 第" + episode + "集");
                    video.addProperty("Episode", episode);
                    video.addProperty("VideoPoster", "https://img.example/lions/video/" + videoId + ".png");
                    video.addProperty("VideoUrl", "https://video.example/lions/" + videoId + ".mp4");
                    video.addProperty("Playback", 0);
                    video.addProperty("LikeCount", 0);
                    video.addProperty("CommentCount", 0);
                    video.addProperty("ShareCount", 0);
                    videos.add(video);
                }
                album.add("Videos", videos);
                albums.put(String.valueOf(albumId), album);
            }
        }
        int aid = 1;
        for (int channel = 1; channel <= 6; channel++) {
            JsonObject banner = new JsonObject();
            banner.addProperty("AId", aid);
            banner.addProperty("Title", "森林专区活动 " + channel);
            banner.addProperty("ChannelId", channel);
            banner.addProperty("WhereChannel", channel);
            banner.addProperty("Img", "https://img.example/lions/banner/" + channel + ".png");
            banner.addProperty("Href", "https://m.school.example/lions/activity?id=" + aid);
            banner.addProperty("Status", 1);
            banners.put(String.valueOf(aid++), banner);
        }
    }

    static JsonObject albumItem(JsonObject album) {
        JsonObject item = new JsonObject();
        for (String field : new String[]{"AlbumID", "AlbumName", "IsVIP", "AlbumPoster", "AlbumDesc"}) {
            item.add(field, album.get(field));
        }
        return item;
    }

    static JsonObject videoItem(JsonObject album, JsonElement video) {
        JsonObject item = video.getAsJsonObject().deepCopy();
        item.add("IsVIP", album.get("IsVIP"));
        item.add("VIPWatchEpisode", album.get("VIPWatchEpisode"));
        return item;
    }

    static List<JsonObject> albumsOf(int largeId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject album : albums().values()) {
            boolean vipPage = largeId == 0;
            if (vipPage ? album.get("IsVIP").getAsInt() == 1 : album.get("LargeID").getAsInt() == largeId) {
                list.add(album);
            }
        }
        return list;
    }

    static JsonObject albumSet(List<JsonObject> albums) {
        JsonObject set = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonObject album : albums) list.add(albumItem(album));
        set.addProperty("AlbumTotal", albums.size());
        set.add("AlbumList", list);
        return set;
    }

    /** The newest videos: the last episode of each album, newest album first. */
    static JsonObject newlySet(List<JsonObject> albums, int count) {
        List<JsonObject> reversed = new ArrayList<>(albums);
        Collections.reverse(reversed);
        JsonArray list = new JsonArray();
        for (JsonObject album : reversed) {
            if (list.size() >= count) break;
            JsonArray videos = album.getAsJsonArray("Videos");
            list.add(videoItem(album, videos.get(videos.size() - 1)));
        }
        JsonObject set = new JsonObject();
        set.addProperty("VideoTotal", list.size());
        set.add("VideoList", list);
        return set;
    }

    static JsonArray bannersOf(int channel) {
        JsonArray list = new JsonArray();
        albums();
        for (JsonObject banner : Store.get().table("lionsBanners").values()) {
            if (banner.get("ChannelId").getAsInt() == channel) list.add(banner);
        }
        return list;
    }

    static List<JsonObject> recommended(List<JsonObject> albums) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject album : albums) if (album.get("Recommend").getAsBoolean()) list.add(album);
        return list;
    }

    static int intParam(Request request, String name, int fallback) {
        try {
            return Integer.parseInt(request.param(name, String.valueOf(fallback)).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The user of the AES-enciphered uid field, or null when none is sent or it is unknown. */
    static Store.User userOfUid(Request request, String field) {
        String value = request.param(field);
        if (value == null || value.isEmpty()) return null;
        try {
            String plain = value.matches("\\d+") ? value : FieldCipher.decipher(value);
            return Store.get().userById(Integer.parseInt(plain.trim()));
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ----- endpoints -----

    Response recommendPage(Request request) {
        List<JsonObject> all = new ArrayList<>(albums().values());
        JsonObject body = new JsonObject();
        body.add("Top", albumSet(recommended(all)));
        body.add("Newly", newlySet(all, 4));
        body.add("VIP", albumSet(albumsOf(0)));
        body.add("Englishsong", albumSet(albumsOf(1)));
        body.add("EarlyEnlightenment", albumSet(albumsOf(2)));
        body.add("Englishanimation", albumSet(albumsOf(3)));
        body.add("Primaryschoolforeignteachers", albumSet(albumsOf(4)));
        body.add("TabList", bannersOf(intParam(request, "RecomType", 1)));
        return Response.ok(body);
    }

    /** A category page: recommended albums, newest videos and banners on page 0; all albums paged. */
    Response categoryPage(Request request) {
        int largeId = intParam(request, "LargeID", -1);
        if (largeId < 0 || largeId >= CATEGORY_NAMES.length) return Response.refuse(Response.CODE_REFUSED, "分类不存在");
        int pageIndex = Math.max(0, intParam(request, "pageindex", 0));
        int pageSize = Math.max(1, intParam(request, "pagesize", 16));
        List<JsonObject> albums = albumsOf(largeId);
        int from = Math.min(albums.size(), pageIndex * pageSize);
        int to = Math.min(albums.size(), from + pageSize);
        JsonObject body = new JsonObject();
        body.add("Top", albumSet(recommended(albums)));
        body.add("Newly", newlySet(albums, 4));
        JsonObject total = albumSet(albums.subList(from, to));
        total.addProperty("AlbumTotal", albums.size());
        body.add("Total", total);
        body.add("TabList", bannersOf(intParam(request, "RecomType", CATEGORY_CHANNEL[largeId])));
        return Response.ok(body);
    }

    /** An album's header (first video with the album's data and the user's favourite) and a page of videos. */
    Response albumDetail(Request request) {
        JsonObject album = albums().get(request.param("AlbumID", ""));
        if (album == null) return Response.refuse(Response.CODE_REFUSED, "专辑不存在");
        int pageIndex = Math.max(0, intParam(request, "PageIndex", 0));
        int pageSize = Math.max(1, intParam(request, "PageSize", 100));
        JsonArray videos = album.getAsJsonArray("Videos");
        Store.User user = userOfUid(request, "uId");
        Map<String, JsonObject> favourites = Store.get().table("lionsFavourites");
        int favouriteCount = 0;
        boolean favourite = false;
        synchronized (Store.get()) {
            for (Map.Entry<String, JsonObject> e : favourites.entrySet()) {
                if (e.getValue().get("AlbumID").getAsInt() == album.get("AlbumID").getAsInt()) {
                    favouriteCount++;
                    if (user != null && e.getValue().get("UID").getAsInt() == user.uid) favourite = true;
                }
            }
        }
        JsonObject info = videoItem(album, videos.get(0));
        info.add("AlbumName", album.get("AlbumName"));
        info.add("AlbumDesc", album.get("AlbumDesc"));
        info.add("AlbumPoster", album.get("AlbumPoster"));
        info.addProperty("isfavorites", favourite);
        info.addProperty("favoritescount", favouriteCount);
        JsonArray model = new JsonArray();
        model.add(info);
        JsonArray page = new JsonArray();
        for (int i = pageIndex * pageSize; i < Math.min(videos.size(), (pageIndex + 1) * pageSize); i++) {
            page.add(videoItem(album, videos.get(i)));
        }
        JsonObject body = new JsonObject();
        body.add("VideoModel", model);
        body.add("VideoList", page);
        return Response.ok(body);
    }

    /** Albums other than the one given (AlbumID), in a random order, at most PageSize (default 6). */
    Response randomAlbums(Request request) {
        List<JsonObject> list = new ArrayList<>();
        String exclude = request.param("AlbumID", "");
        for (Map.Entry<String, JsonObject> e : albums().entrySet()) {
            if (!e.getKey().equals(exclude)) list.add(e.getValue());
        }
        Collections.shuffle(list);
        JsonObject body = new JsonObject();
        JsonArray items = new JsonArray();
        for (JsonObject album : list.subList(0, Math.min(list.size(), intParam(request, "PageSize", 6)))) {
            items.add(albumItem(album));
        }
        body.add("AlbumList", items);
        return Response.ok(body);
    }

    /** The video of the album the user last played in a plan topic (table "lionsPlayRecords"). */
    Response lastPlayed(Request request) {
        Store.User user = userOfUid(request, "uid");
        if (user == null) return Response.tokenInvalid();
        String key = user.uid + "/" + request.param("AlbumID", "") + "/" + request.param("TopicID", "");
        JsonObject record = Store.get().table("lionsPlayRecords").get(key);
        if (record == null) return Response.refuse(Response.CODE_REFUSED, "暂无播放记录");
        JsonObject body = new JsonObject();
        body.add("VideoModel", record);
        return Response.ok(body);
    }
}
