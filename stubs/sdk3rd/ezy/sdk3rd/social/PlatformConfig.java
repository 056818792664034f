// Stand-in for the sdk3rd social SDK's platform setup: keeps the WeChat app id the host registers.
package ezy.sdk3rd.social;

public class PlatformConfig {
    private static volatile String weixinAppId;

    public static void useWeixin(String appId) {
        weixinAppId = appId;
    }

    static String weixinAppId() {
        return weixinAppId;
    }
}
