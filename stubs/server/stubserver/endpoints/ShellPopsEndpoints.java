/*
 * Stand-in for the app's backend (stubs/server), endpoints: the home pop of the day
 * that HomeFragmentHelper asks for when the home tab opens (PrimarySchool_VipPOPWindow for a VIP,
 * PrimarySchool_NotVipPOPWindow otherwise; the app dispatches the answer's "type" with its "json"
 * to the pop chain CallbackPops), chosen from what the user's data holds, first match wins:
 * - "A" the privacy policy, while the user has not agreed to it (AddUserAgrePrivacyPolicy);
 * - "E" (VIP) the teacher evaluation of the user's latest finished class not yet evaluated
 *   (the "vipBookings" rows of ShellMineBookingEndpoints; "Evaluated" marks one done);
 * - "Birthday" (VIP) / "BirthdayCare" on the user's birthday (the profile's "Birthday",
 *   yyyy-MM-dd), once that day;
 * - "NewVersion" a release of the app the user was not told of, or a forced one
 *   (ShellMineSettingsEndpoints.releaseToAnnounce: ismustchange, details, filepath);
 * - else "I" (VIP) / "F": no pop.
 */
package stubserver.endpoints;

import com.google.gson.JsonObject;

import stubserver.Endpoints;
import stubserver.Response;
import stubserver.Routes;
import stubserver.Store;

import java.text.ParseException;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class ShellPopsEndpoints implements Endpoints {

    @Override
    public void register(Routes routes) {
        routes.api("api/PrimarySchool/PrimarySchool_VipPOPWindow", request -> StartEndpoints.signedIn(request, u -> pop(u, true)));
        routes.api("api/PrimarySchool/PrimarySchool_NotVipPOPWindow", request -> StartEndpoints.signedIn(request, u -> pop(u, false)));
    }

    Response pop(Store.User user, boolean vipWindow) throws ParseException {
        Map<String, Object> json = new LinkedHashMap<>();
        String type;
        Map<String, Object> release;
        synchronized (Store.get()) {
            JsonObject lesson = vipWindow ? lessonToEvaluate(user) : null;
            JsonObject profile = ShellMineEndpoints.profile(user);
            String today = ShellMineBookingEndpoints.format("yyyy-MM-dd").format(new Date());
            String birthday = ShellMineEndpoints.string(profile, "Birthday", "");
            if (!Boolean.TRUE.equals(user.agreedPrivacy)) {
                type = "A";
            } else if (lesson != null) {
                type = "E";
                json.put("CLID", lesson.get("CLID").getAsLong());
                json.put("ClassTime", lesson.get("ClassTime").getAsString());
                json.put("TUID", lesson.get("TUID").getAsLong());
                json.put("FullName", lesson.get("FullName").getAsString());
                json.put("ClassTool", lesson.get("ClassToolID").getAsInt());
                json.put("TeachPic", lesson.get("TutorPic").getAsString());
                json.put("CatName", lesson.get("CategoryName").getAsString());
                json.put("CheckFlag", 0);
                json.put("TeachSex", lesson.get("Sex").getAsInt());
            } else if (birthday.length() >= 10 && birthday.substring(5, 10).equals(today.substring(5))
                    && !today.equals(ShellMineEndpoints.string(profile, "BirthdayPopShown", ""))) {
                type = vipWindow ? "Birthday" : "BirthdayCare";
                profile.addProperty("BirthdayPopShown", today);
                Store.get().save();
            } else if ((release = ShellMineSettingsEndpoints.releaseToAnnounce(user)) != null) {
                type = "NewVersion";
                json.putAll(release);
                Store.get().save();
            } else {
                type = vipWindow ? "I" : "F";
            }
        }
        json.put("hasAgree", Boolean.TRUE.equals(user.agreedPrivacy));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("type", type);
        body.put("json", json);
        return Response.ok(body);
    }

    /** The user's latest class that has been studied (by the server's clock) and is not evaluated. */
    private JsonObject lessonToEvaluate(Store.User user) {
        JsonObject latest = null;
        for (JsonObject b : ModulesBooksEndpoints.bookings(user)) {
            if (b.has("Evaluated") || ModulesBooksEndpoints.status(b) != ModulesBooksEndpoints.STUDIED) continue;
            if (latest == null || b.get("ClassTime").getAsString().compareTo(latest.get("ClassTime").getAsString()) > 0) latest = b;
        }
        return latest;
    }
}
