/*
 * Stand-in for the app's backend (stubs/server), endpoints on
 * https://api.example/api/:
 * - NewbieTask/GetNewbiePopInfo, asked by the main screen when it opens: whether the new-user gift
 *   (the freshman tasks) is still running for the user (isshow 1 during
 *   the task days counted from registration), the growth reached (rewardgrowth, from the freshman tasks'
 *   table "newbieAccounts") and whether a growth milestone waits to be claimed (isreward 1).
 */
package stubserver.endpoints;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stubserver.Endpoints;
import stubserver.Response;
import stubserver.Routes;
import stubserver.Store;

public class NewbiePopEndpoints implements Endpoints {

    @Override
    public void register(Routes routes) {
        routes.api("api/NewbieTask/GetNewbiePopInfo", r -> StartEndpoints.signedIn(r, this::newbiePop));
    }

    Response newbiePop(Store.User u) {
        synchronized (Store.get()) {
            JsonObject acc = ModulesAccountEndpoints.account(u);
            int growth = Math.min(100, acc.get("growth").getAsInt());
            JsonArray claimed = acc.getAsJsonArray("claimed");
            boolean reward = false;
            for (Object[] m : ModulesAccountEndpoints.MILESTONES) {
                if (growth >= (Integer) m[1] && !ModulesAccountEndpoints.contains(claimed, (Integer) m[0])) reward = true;
            }
            JsonObject body = new JsonObject();
            body.addProperty("isshow", ModulesAccountEndpoints.today(u) <= ModulesAccountEndpoints.TASK_DAYS ? 1 : 0);
            body.addProperty("rewardgrowth", growth);
            body.addProperty("isreward", reward ? 1 : 0);
            return Response.ok(body);
        }
    }
}
