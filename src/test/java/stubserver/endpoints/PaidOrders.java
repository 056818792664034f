package stubserver.endpoints;

import com.google.gson.JsonObject;
import stubserver.Store;

/**
 * Test code only: the pay stand-in answers unpaid, so a test that needs a paid order sets it paid
 * here, in the stand-in server's tables; an A-bean pack's beans join its owner's balance.
 */
public final class PaidOrders {
    private PaidOrders() {
    }

    public static void setPaid(long coid) {
        Store store = Store.get();
        synchronized (store) {
            JsonObject order = ShellMineOrderEndpoints.orders().get(String.valueOf(coid));
            if (order == null || order.get("IsExpiry").getAsInt() != ShellMineOrderEndpoints.ORDER_UNPAID) {
                throw new IllegalArgumentException("no unpaid order " + coid);
            }
            order.addProperty("IsExpiry", ShellMineOrderEndpoints.ORDER_PAID);
            int beans = order.has("ABeans") ? order.get("ABeans").getAsInt() : 0;
            if (beans > 0) {
                ShellMineEndpoints.addBeans(ShellMineEndpoints.profile(store.userById(order.get("Uid").getAsInt())), beans, "充值" + beans + "A豆", ShellMineEndpoints.GOT);
            }
            store.save();
        }
    }
}
