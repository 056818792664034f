/*
 * Stand-in for the app's backend (stubs/server), gift-pack endpoints of part shell, as
 * MyAllPageListActivty and MyPageListActivty (PackageListImp) send and read them:
 * - which packs the user holds (PrimarySchool_GetMyGiftPackage): IsGiftCount 1 for a VIP (a
 *   course package comes with the English-park picture-book pack), Isbiggiftbag 1 for a user
 *   registered less than NEW_USER_DAYS days ago (the new-user pack), TikTokVideoUser 1 when the
 *   profile gives the learner's school grade (the children's pack);
 * - the packs of a type the user holds (PrimarySchool_GetMyGiftPackageList: Type, 1 the picture-book
 *   packs), each with its id, name, line and picture.
 */
package stubserver.endpoints;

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
