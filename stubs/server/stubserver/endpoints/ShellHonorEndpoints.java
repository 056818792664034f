/*
 * Stand-in for the app's backend (stubs/server), the study record as MyHonorRep
 * sends and reads it: api/OfficialRestructure/TestRecordList (testtype 1 the level tests, 2 the unit
 * tests; pageindex/pageIndex and pagesize/pageSize), a page of the user's rows of the table
 * "mineTestRecords" (JSON objects keyed "uid/n" with "TestType" and the LevelBean fields, newest
 * first by "ExamTime"). The tests are taken on the exam pages outside the app, which write that table.
 */
package stubserver.endpoints;

import com.google.gson.JsonObject;

import stubserver.Endpoints;
import stubserver.Request;
import stubserver.Response;
import stubserver.Routes;
import stubserver.Store;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShellHonorEndpoints implements Endpoints {

    @Override
    public void register(Routes routes) {
        routes.api("api/OfficialRestructure/TestRecordList", request -> StartEndpoints.signedIn(request, u -> records(request, u)));
    }

    Response records(Request request, Store.User user) {
        int type = ModulesBooksEndpoints.intParam(request, "testtype", 1);
        int page = Math.max(0, ModulesBooksEndpoints.intParam(request, "pageindex", ModulesBooksEndpoints.intParam(request, "pageIndex", 0)));
        int size = Math.max(1, ModulesBooksEndpoints.intParam(request, "pagesize", ModulesBooksEndpoints.intParam(request, "pageSize", 20)));
        List<JsonObject> mine = new ArrayList<>();
        synchronized (Store.get()) {
            for (Map.Entry<String, JsonObject> e : Store.get().table("mineTestRecords").entrySet()) {
                if (e.getKey().startsWith(user.uid + "/") && e.getValue().has("TestType")
                        && e.getValue().get("TestType").getAsInt() == type) mine.add(e.getValue());
            }
        }
        mine.sort((a, b) -> ShellMineEndpoints.string(b, "ExamTime", "").compareTo(ShellMineEndpoints.string(a, "ExamTime", "")));
        int from = Math.min(mine.size(), page * size);
        return Response.ok(new ArrayList<>(mine.subList(from, Math.min(mine.size(), from + size))));
    }
}
