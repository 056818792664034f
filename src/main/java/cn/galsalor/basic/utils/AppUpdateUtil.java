/*
 * Decides how urgently the app must update from a server UpgradeInfo, and drives the update
 * dialog. goUpgrade compares the installed version name with the server's compatible and current
 * versions to pick FORCED_UPGRADE, PROMPT_UPGRADE or CHECK_UPGRADE, unless a type is passed in;
 * getUpdateNoShow makes only that decision. generateJson then turns the download info and change
 * logs into the JSON that the UpdateAppManager library reads. goUpgrade starts that manager with
 * UpdateAppHttpUtil doing the download. A change log may be plain text or a JSON array of
 * per-language messages, which is resolved against the language key read from EOPref.
 */
package cn.galsalor.basic.utils;

import android.app.Activity;
import android.text.TextUtils;

import cn.galsalor.basic.common.UpdateMessage;
import cn.galsalor.common.util.JsonHelper;
import cn.galsalor.common.wrapper.EOPref;
import cn.galsalor.protocol.basic.UpgradeDownloadInfo;
import cn.galsalor.protocol.basic.UpgradeInfo;
import cn.galsalor.protocol.basic.UpgradeLiteInfo;
import cn.galsalor.utils.AppUtils;

import com.google.gson.JsonObject;
import com.vector.update_app.UpdateAppManager;

import java.util.List;

public class AppUpdateUtil {

    private static String trimVersion(String version) {
        if (version.contains(".")) {
            int len = version.length();
            String tempVersion = version.substring(0, version.lastIndexOf("."));
            // When the first and last dot index are equal, the remainder has one dot or none (both
            // -1), so it is returned without a second cut.
            if (tempVersion.indexOf(".") == tempVersion.lastIndexOf(".")) {
                return tempVersion;
            }
            return tempVersion.substring(0, tempVersion.lastIndexOf("."));
        }
        return version;
    }

    /**
     * Joins change logs into one text. A single entry gives only its message, with no version
     * line. Several entries each give a version line followed by a message line. An empty list
     * takes the loop branch and yields an empty string, while a null list throws.
     */
    private static String buildUpdateLog(List<UpgradeLiteInfo> upgradeInfos) {
        StringBuffer stringBuffer = new StringBuffer();
        if (upgradeInfos.size() == 1) {
            boolean isMuLan = isMultiLanguage(upgradeInfos.get(0).getUpgradeInfo());
            String upgradeInfo = upgradeInfos.get(0).getUpgradeInfo();
            stringBuffer.append(isMuLan ? getCurrentLanguageUpgradeMessage(upgradeInfo) : upgradeInfo);

        } else {
            for (int i = 0; i < upgradeInfos.size(); i++) {
                UpgradeLiteInfo upgradeLiteInfo = upgradeInfos.get(i);
                boolean isMuLan = isMultiLanguage(upgradeLiteInfo.getUpgradeInfo());
                // A per-language entry is reduced to the message for the stored language before it
                // is appended, so the log shows one language.
                stringBuffer.append(isMuLan ? upgradeLiteInfo.getVersion() + "\n" + getCurrentLanguageUpgradeMessage(upgradeLiteInfo.getUpgradeInfo()) + "\n" : upgradeLiteInfo.getVersion() + "\n" + upgradeLiteInfo.getUpgradeInfo() + "\n");
            }
        }

        return stringBuffer.toString();
    }

    /**
     * Returns the markets comma-separated by dropping the comma added after the last item, so
     * ["a","b"] becomes "a,b". Null or empty input gives an empty string.
     */
    private static String joinWithComma(List<String> markets) {

        if (markets == null || markets.isEmpty()) return "";
        StringBuilder sb = new StringBuilder();
        for (String g : markets) {
            sb.append(g);
            sb.append(",");
        }
        int len = sb.toString().length();
        return sb.toString().substring(0, len - 1);
    }


    /**
     * True only when the text parses to a non-empty array of UpdateMessage. Empty text or any
     * parsing exception counts as plain text.
     */
    private static boolean isMultiLanguage(String jsonString) {

        try {
            if (TextUtils.isEmpty(jsonString)) return false;

            // Unreadable JSON gives an empty list, not an exception.
            return !JsonHelper.jsonToList(jsonString, UpdateMessage[].class).isEmpty();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Builds the update JSON, with the constraint flag marking a forced update. Returns an empty
     * string when there is nothing to show: when upgradeAddress doesn't parse to
     * UpgradeDownloadInfo, or, for CHECK_UPGRADE, when the installed version code is in neither
     * the forced nor the prompt codes.
     */
    public static String generateJson(Activity activity, String channel, String upgradeType, UpgradeInfo upgradeInfo) {
        UpgradeDownloadInfo upgradeDownloadInfo = JsonHelper.jsonToObject(upgradeInfo.getUpgradeAddress(),
                UpgradeDownloadInfo.class);
        if (upgradeDownloadInfo != null) {
            JsonObject jsonObject = new JsonObject();

            jsonObject.addProperty("update", "Yes");
            jsonObject.addProperty("new_version", upgradeInfo.getCurrentVersion());
            // Only the exact channel "google" selects the Google download URL; every other channel
            // uses the general one.
            String apkUrl = channel.equals("google") ? upgradeDownloadInfo.getGoogleDownloadUrl() : upgradeDownloadInfo.getNewDownloadUrl();
            jsonObject.addProperty("apk_file_url", apkUrl);
            jsonObject.addProperty("channel", channel);
            jsonObject.addProperty("target_size", "");
            jsonObject.addProperty("new_md5", "b97bea014531123f94c3ba7b7afbaad2");
            jsonObject.addProperty("markets", joinWithComma(upgradeDownloadInfo.getMarkets()));

            // A forced type always gets constraint true and the combined log of all listed
            // versions.
            if (upgradeType.equals("FORCED_UPGRADE")) {
                jsonObject.addProperty("constraint", true);
                String updateLog = AppUpdateUtil.buildUpdateLog(upgradeInfo.getUpgradeInfos());
                jsonObject.addProperty("update_log", updateLog);
            } else if (upgradeType.equals("PROMPT_UPGRADE")) {
                int versionCode = AppUtils.getAppVersionCode(activity);
                if (upgradeDownloadInfo.getForcedCodes().size() > 0 && upgradeDownloadInfo.getForcedCodes().contains(versionCode)) {
                    jsonObject.addProperty("constraint", true);
                    String updateLog = AppUpdateUtil.buildUpdateLog(upgradeInfo.getUpgradeInfos());
                    jsonObject.addProperty("update_log", updateLog);

                } else {
                    jsonObject.addProperty("constraint", false);
                    String updateLog = upgradeInfo.getUpgradeInfo();
                    if (TextUtils.isEmpty(updateLog)) {
                        updateLog = AppUpdateUtil.buildUpdateLog(upgradeInfo.getUpgradeInfos());

                    }
                    // Resolves upgradeInfo when it holds a per-language array; plain text is kept
                    // as it is.
                    jsonObject.addProperty("update_log", isMultiLanguage(updateLog) ? getCurrentLanguageUpgradeMessage(updateLog) : updateLog);
                }
            } else if (upgradeType.equals("CHECK_UPGRADE")) {
                int versionCode = AppUtils.getAppVersionCode(activity);
                if (upgradeDownloadInfo.getForcedCodes().size() > 0 && upgradeDownloadInfo.getForcedCodes().contains(versionCode)) {
                    jsonObject.addProperty("constraint", true);
                    String updateLog = AppUpdateUtil.buildUpdateLog(upgradeInfo.getUpgradeInfos());
                    jsonObject.addProperty("update_log", updateLog);

                } else if (upgradeDownloadInfo.getPromptCodes().size() > 0 && upgradeDownloadInfo.getPromptCodes().contains(versionCode)) {
                    jsonObject.addProperty("constraint", false);
                    String updateLog = upgradeInfo.getUpgradeInfo();
                    if (TextUtils.isEmpty(updateLog)) {
                        updateLog = AppUpdateUtil.buildUpdateLog(upgradeInfo.getUpgradeInfos());

                    }
                    jsonObject.addProperty("update_log", isMultiLanguage(updateLog) ? getCurrentLanguageUpgradeMessage(updateLog) : updateLog);
                } else {
                    return "";
                }
            }
            // An upgradeType other than the three names reaches this point with neither constraint
            // nor update_log set.
            return jsonObject.toString();
        }
        return "";
    }

    /**
     * Picks the message whose language equals the stored language key, defaulting to the first
     * entry; if several match, the last one wins. The list must be non-empty because get(0) runs
     * first. The callers in this class reach this method only after isMultiLanguage has checked
     * that.
     */
    public static String getCurrentLanguageUpgradeMessage(String upgradeMessage) {
        String key = EOPref.getKeySetLanguage();
        List<UpdateMessage> messages = JsonHelper.jsonToList(upgradeMessage, UpdateMessage[].class);
        String message = messages.get(0).getMessage();
        for (UpdateMessage upgradeMsg : messages) {
            if (upgradeMsg.getLanguage().equals(key)) {
                message = upgradeMsg.getMessage();
            }
        }
        return message;
    }

    public static String getUpdateNoShow(Activity activity, String upgradeType, UpgradeInfo upgradeInfo) {

        String versionString = AppUtils.getVersionName(activity);
        if (!TextUtils.isEmpty(versionString)) {
            versionString = versionString.substring(0, versionString.lastIndexOf("."));
        }
        if (TextUtils.isEmpty(upgradeType)) {
            // The type depends on whether compareVersion hands back the local version string. If
            // it does not for the compatible version, the type is forced. If it does for both the
            // compatible and the current version, the type is check. Otherwise the type is prompt.
            String comVersion = AppUtils.INSTANCE.compareVersion(versionString,
                    upgradeInfo.getCompatibleVersion());
            if (comVersion != null) {
                if (comVersion.equals(versionString)) {
                    String currentVersion = AppUtils.INSTANCE.compareVersion(versionString,
                            upgradeInfo.getCurrentVersion());
                    if (currentVersion != null && currentVersion.equals(versionString)) {
                        upgradeType = "CHECK_UPGRADE";
                    } else {
                        upgradeType = "PROMPT_UPGRADE";
                    }

                } else {
                    upgradeType = "FORCED_UPGRADE";
                }
            }
        }
        return upgradeType;
    }

    /**
     * Makes the same decision as getUpdateNoShow, but applies trimVersion to the local version and
     * to both server versions so they compare at matching depth. Then builds the JSON and, if it
     * is non-empty, starts UpdateAppManager. Returns the type that was used, whether inferred or
     * passed in.
     */
    public static String goUpgrade(Activity activity, String channel, String upgradeType, UpgradeInfo upgradeInfo) {

        String versionString = AppUtils.getVersionName(activity);
        if (!TextUtils.isEmpty(versionString)) {
            versionString = trimVersion(versionString);
        }
        if (TextUtils.isEmpty(upgradeType)) {
            String comVersion = AppUtils.INSTANCE.compareVersion(versionString,
                    trimVersion(upgradeInfo.getCompatibleVersion()));
            if (comVersion != null) {
                if (comVersion.equals(versionString)) {
                    String currentVersion = AppUtils.INSTANCE.compareVersion(versionString,
                            trimVersion(upgradeInfo.getCurrentVersion()));
                    if (currentVersion != null && currentVersion.equals(versionString)) {
                        upgradeType = "CHECK_UPGRADE";
                    } else {
                        upgradeType = "PROMPT_UPGRADE";
                    }

                } else {
                    upgradeType = "FORCED_UPGRADE";
                }
            }
        }

        // An empty JSON means there is no download info, or an unlisted version code under
        // CHECK_UPGRADE, so no dialog is started.
        String json = generateJson(activity, channel, upgradeType, upgradeInfo);
        if (!TextUtils.isEmpty(json)){
            new UpdateAppManager
                    .Builder()
                    .setActivity(activity)
                    .setUpdateJson(json)
                    .setHttpManager(new UpdateAppHttpUtil())
                    .build()
                    .update();
        }
        return upgradeType;
    }
}
