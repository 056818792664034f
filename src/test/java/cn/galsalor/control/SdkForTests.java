package cn.galsalor.control;

import cn.galsalor.config.DeployType;
import cn.galsalor.config.MedusaConfig;
import org.robolectric.RuntimeEnvironment;

/** The SDK as the tests start it: ControlFactory with the development deployment's settings. */
public final class SdkForTests {
    private SdkForTests() {
    }

    /** ControlFactory initialised afresh. */
    public static void init() {
        ControlFactory.init(RuntimeEnvironment.getApplication(),
                new MedusaConfig("3.0.8.0", new String[]{"lb.dev-service.example"}, new short[]{10037},
                        "https://www.dev-service.example/", "CPaas/3.0.8.0", DeployType.DEV, false));
    }

    /** ControlFactory initialised unless an earlier test of this run did it. */
    public static void initOnce() {
        try {
            ControlFactory.getAccountController();
        } catch (kotlin.UninitializedPropertyAccessException notYet) {
            init();
        }
    }
}
