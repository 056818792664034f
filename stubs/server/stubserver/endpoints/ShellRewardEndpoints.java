/*
 * Stand-in for the app's backend (stubs/server), reward-list endpoints, as
 * MyRewardRep (MyRewardActivity's red-envelope tabs) and MyAwardActivity send and read them:
 * - the prizes the user's sign-ins earned (PrimarySchool_NewGetCouponList: SearchType 0 all,
 *   1 not used, 2 used, 3 expired; PageIndex, PageSize; newest first), and all of them for
 *   MyAwardActivity (PrimarySchool_GetCouponList, oldest first: the app turns the list round), as
 *   {LuckDrawPrizeList}: the day's A-beans and the draws' A-beans of the user's A-bean ledger
 *   (ShellMineEndpoints; credited to the balance at once, so used), and the red envelopes that the
 *   fifth day of a sign-in streak earns (SignInActivity's red-envelope sign-in, given by
 *   ShellMineEndpoints.signIn: RED_ENVELOPE yuan off an order of at least MINIMUM yuan, valid
 *   VALID_DAYS days; "RedEnvelopes" of the user's row of "mineProfile");
 * - the gift packs' red envelopes (PrimarySchool_MyGift: the same SearchType, PageIndex, PageSize),
 *   as [{ID, Price, MinimumConsumption, ExpiryDate, BeenUse, IsExpiry, CourseName}]: those of
 *   "GiftRedEnvelopes" of the user's row (none is given: the app claims a trial-class or
 *   scholarship red packet, PrimarySchool_ReceiveCoupon, only from the old home, HomeNotVipFragment
 *   on PrimarySchool_V_3_6_NoVipIndex's IsReceiveTestCoupon and HomeVipPresenter's unused method,
 *   which MainActivity never shows: its mFragmentsOptional is read nowhere).
 */
package stubserver.endpoints;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.Endpoints;
import stubserver.Request;
import stubserver.Response;
import stubserver.Routes;
import stubserver.Store;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShellRewardEndpoints implements Endpoints {
    static final String RED_ENVELOPE = "5.00", MINIMUM = "100.00";
    static final int VALID_DAYS = 30;
    static final int STREAK_DAY_RED_ENVELOPE = 5;
    /** PrizeType of LuckDrawPrizeListBean: 1 a red envelope (the app shows its title as yuan), 2 A-beans. */
    static final int PRIZE_RED_ENVELOPE = 1, PRIZE_A_BEANS = 2;
    static final int SEARCH_ALL = 0, SEARCH_NOT_USED = 1, SEARCH_USED = 2, SEARCH_EXPIRED = 3;

    @Override
    public void register(Routes routes) {
        routes.api("api/PrimarySchool/PrimarySchool_NewGetCouponList", request -> StartEndpoints.signedIn(request, u -> signInPrizes(request, u)));
        routes.api("api/PrimarySchool/PrimarySchool_GetCouponList", request -> StartEndpoints.signedIn(request, this::allSignInPrizes));
        routes.api("api/PrimarySchool/PrimarySchool_MyGift", request -> StartEndpoints.signedIn(request, u -> giftRedEnvelopes(request, u)));
    }

    /** The red envelope of a streak's fifth day, written to the user's row (called by the sign-in, in the store's lock). */
    static void signInRedEnvelope(JsonObject profile, int streak) {
        if (streak != STREAK_DAY_RED_ENVELOPE) return;
        if (!profile.has("RedEnvelopes")) profile.add("RedEnvelopes", new JsonArray());
        JsonArray envelopes = profile.getAsJsonArray("RedEnvelopes");
        JsonObject envelope = new JsonObject();
        envelope.addProperty("ID", envelopes.size() + 1);
        envelope.addProperty("Price", RED_ENVELOPE);
        envelope.addProperty("MinimumConsumption", MINIMUM);
        envelope.addProperty("Title", "连续签到" + streak + "天红包");
        envelope.addProperty("CreateTime", ShellMineBookingEndpoints.format("yyyy-MM-dd HH:mm:ss").format(new Date()));
        envelope.addProperty("ExpiryDate", ShellMineBookingEndpoints.format("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + VALID_DAYS * 24 * 3600_000L)));
        envelope.addProperty("BeenUse", false);
        envelopes.add(envelope);
    }

    static boolean expired(JsonObject envelope) {
        return envelope.get("ExpiryDate").getAsString().compareTo(ShellMineBookingEndpoints.format("yyyy-MM-dd").format(new Date())) < 0;
    }

    static JsonArray array(JsonObject profile, String name) {
        return profile.has(name) ? profile.getAsJsonArray(name) : new JsonArray();
    }

    /** The user's sign-in prizes, oldest first: the ledger's sign-in and draw credits, then the streak red envelopes, by time. */
    static List<Map<String, Object>> prizes(Store.User user) {
        JsonObject p = ShellMineEndpoints.profile(user);
        List<Map<String, Object>> prizes = new ArrayList<>();
        synchronized (Store.get()) {
            JsonArray ledger = array(p, "ABeanLedger");
            for (int i = 0; i < ledger.size(); i++) {
                JsonObject record = ledger.get(i).getAsJsonObject();
                String title = record.get("Title").getAsString();
                if (!ShellMineEndpoints.GOT.equals(record.get("Kind").getAsString())
                        || !title.equals(ShellMineEndpoints.SIGN_IN_TITLE) && !title.startsWith(ShellMineEndpoints.DRAW_TITLE)) continue;
                Map<String, Object> prize = new LinkedHashMap<>();
                prize.put("LuckDrawId", i + 1);
                prize.put("PrizeType", PRIZE_A_BEANS);
                prize.put("Title", record.get("ABeanCount").getAsInt() + "A豆");
                prize.put("ActivityTitle", title);
                prize.put("CreateTime", record.get("CreateTime").getAsString());
                prize.put("ExpiryDate", "");
                prize.put("TermOfValidity", 0);
                prize.put("IsExpiry", false);
                prize.put("State", 1);
                prizes.add(prize);
            }
            for (JsonElement e : array(p, "RedEnvelopes")) {
                JsonObject envelope = e.getAsJsonObject();
                Map<String, Object> prize = new LinkedHashMap<>();
                prize.put("LuckDrawId", ledger.size() + envelope.get("ID").getAsInt());
                prize.put("PrizeType", PRIZE_RED_ENVELOPE);
                prize.put("Title", envelope.get("Price").getAsString());
                prize.put("ActivityTitle", envelope.get("Title").getAsString());
                prize.put("MinimumConsumption", envelope.get("MinimumConsumption").getAsString());
                prize.put("CreateTime", envelope.get("CreateTime").getAsString());
                prize.put("ExpiryDate", envelope.get("ExpiryDate").getAsString());
                prize.put("TermOfValidity", VALID_DAYS);
                prize.put("IsExpiry", expired(envelope));
                prize.put("State", envelope.get("BeenUse").getAsBoolean() ? 1 : 0);
                prizes.add(prize);
            }
        }
        prizes.sort((a, b) -> ((String) a.get("CreateTime")).compareTo((String) b.get("CreateTime")));
        return prizes;
    }

    static boolean matches(int search, boolean used, boolean expired) {
        return search == SEARCH_ALL || search == SEARCH_NOT_USED && !used && !expired
                || search == SEARCH_USED && used || search == SEARCH_EXPIRED && !used && expired;
    }

    /** One page (PageIndex from 0, PageSize) of a list. */
    static <T> List<T> page(Request request, List<T> all) {
        int page = Math.max(0, ModulesBooksEndpoints.intParam(request, "PageIndex", 0));
        int size = Math.max(1, ModulesBooksEndpoints.intParam(request, "PageSize", 20));
        int from = Math.min(all.size(), page * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    Response signInPrizes(Request request, Store.User user) {
        int search = ModulesBooksEndpoints.intParam(request, "SearchType", SEARCH_ALL);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> prize : prizes(user)) {
            if (matches(search, (Integer) prize.get("State") == 1, (Boolean) prize.get("IsExpiry"))) found.add(prize);
        }
        Collections.reverse(found);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("LuckDrawPrizeList", page(request, found));
        return Response.ok(body);
    }

    Response allSignInPrizes(Store.User user) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("LuckDrawPrizeList", prizes(user));
        return Response.ok(body);
    }

    Response giftRedEnvelopes(Request request, Store.User user) {
        int search = ModulesBooksEndpoints.intParam(request, "SearchType", SEARCH_ALL);
        List<JsonObject> found = new ArrayList<>();
        synchronized (Store.get()) {
            for (JsonElement e : array(ShellMineEndpoints.profile(user), "GiftRedEnvelopes")) {
                JsonObject envelope = e.getAsJsonObject().deepCopy();
                boolean used = envelope.get("BeenUse").getAsBoolean(), expired = expired(envelope);
                envelope.addProperty("IsExpiry", expired);
                if (matches(search, used, expired)) found.add(0, envelope);
            }
        }
        return Response.ok(page(request, found));
    }
}
