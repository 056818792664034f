/*
 * Wraps the Sensors Analytics SDK for the app: autoTrack configures and starts it, registers
 * properties sent with every event and logs in a known user, while the other methods forward
 * events, timers, user profile changes and WebView links to SensorsDataAPI.sharedInstance(). Each
 * event-sending method first copies its Map into a JSONObject, which the SDK takes. The static
 * helpers build the app code and query string that also tag H5 pages. getInstance only creates the
 * holder object; the SDK itself is started by autoTrack.
 */
package com.syvotix.extralib.utlis.analysis.sensors;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.WebView;

import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.MetaDataUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsDataHelper {
	private static SensorsDataHelper instance;

	private final String SUFFIX = "";

	private static final String key_meta_sensorsdata_custom = "SENSORSDATACUSTOM";

	private SensorsDataHelper() {
	}

	/**
	 * 获取应用名简写，用于神策区分具体的应用
	 */
	public static int getSensorsAppName() {
		// The package name picks the app code: ".talkshow" gives 7 and ".learn" gives 1, and
		// ".talkshow" is checked first, so a package holding both gives 7. Any other package gives
		// 0, or throws when ConfigsCommon.isOpenWhenTest is set.
		int sensorsAppName;
		if (AppUtils.getAppPackageName().contains(".talkshow")) {
			sensorsAppName = 7;
		} else if (AppUtils.getAppPackageName().contains(".learn")) {
			sensorsAppName = 1;
		} else {
			sensorsAppName = 0;
			if (ConfigsCommon.isOpenWhenTest) {
				throw new IllegalStateException("该包没配置神策参数！");
			}
		}
		LogUtils.e("sensorsAppName==" + sensorsAppName);
		return sensorsAppName;
	}

	/**
	 * 拼接给h5页面的的app来源，用于神策区分识别
	 */
	public static String getKvForSensorsAnalysis() {
		// Prefixes "&" so the result can follow parameters that a URL already has.
		return "&" + getkvForSensorsAnalysis_Question();
	}

	public static String getkvForSensorsAnalysis_Question() {
		// Result looks like "Platform_type=Android&use_name=1&AppVersion=<version name>&fromApp=1"
		// and carries no leading separator.
		return "Platform_type=Android&use_name=" + getSensorsAppName() + "&AppVersion=" + AppUtils.getAppVersionName() + "&fromApp=1";
	}

	public static SensorsDataHelper getInstance() {
		// The singleton is created once under the class lock. When ConfigsCommon.isOpenWhenTest is
		// set, events already queued in the SDK are flushed on that first creation.
		if (instance == null) {
			synchronized (SensorsDataHelper.class) {
				if (instance == null) {
					instance = new SensorsDataHelper();
					if (ConfigsCommon.isOpenWhenTest) {
						SensorsDataAPI.sharedInstance().flush();
					}
				}
			}
		}
		return instance;
	}

	public void track(String key) {
		SensorsDataAPI.sharedInstance().track("" + key);
	}

	public void trackCustom(String key, Map<String, Object> properties) {
		// A null map falls back to a plain event with no properties.
		if (properties == null) {
			track(key);
		} else {
			try {
				JSONObject properties2 = new JSONObject();
				for (Map.Entry<String, Object> entry : properties.entrySet()) {
					properties2.put(entry.getKey(), entry.getValue());
				}
				SensorsDataAPI.sharedInstance().track("" + key, properties2);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	//全埋点
	public void autoTrack(String tokenWhenTest) {
		SAConfigOptions saConfigOptions = new SAConfigOptions(tokenWhenTest);
		// 15：启动、退出、点击、页面浏览四类自动采集事件
		saConfigOptions.setAutoTrackEventType(15).enableLog(ConfigsCommon.isOpenWhenTest);
		saConfigOptions.enableVisualizedAutoTrack(true);// 开启visual全埋点
		saConfigOptions.enableJavaScriptBridge(false);
		saConfigOptions.enableHeatMap(true);
		// Collection stays off until the "isComingPrivacyActivity" preference is true, so a fresh
		// install sends nothing on start.
		if (!SPUtils.getInstance().getBoolean("isComingPrivacyActivity", false)) {
			saConfigOptions.disableDataCollect();
		}
		// The SDK is started only in the main process; calls in other processes go to whatever
		// sharedInstance() returns there.
		if (ProcessUtils.isMainProcess()) {
			SensorsDataAPI.startWithConfigOptions(Utils.getApp(), saConfigOptions);
		}
		SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();//开启 $AppViewScreen 的 Fragment 自动埋点。建议和注册 Fragment 页面浏览事件一起使用
		Map<String, Object> defaultPropMap = new HashMap<>();
		defaultPropMap.put("Platform_type", "Android");
		defaultPropMap.put("use_name", getSensorsAppName());
		// Registered as super properties, so every later event carries Platform_type and use_name
		// without passing them each time.
		trackAllDefault(defaultPropMap);
		int uid = UserUtils.getWaiJiaoUIdNew();
		// Only a positive id is treated as a logged-in user; 0 or below leaves the anonymous id in
		// place.
		if (uid > 0) {// 唯一识别码
			getInstance().bindUid("" + uid);
		}
		if (ConfigsCommon.isOpenWhenTest) {
			LogUtils.e("神策当前用户的匿名id/deviceId: " + SensorsDataHelper.getSeneorsDataUserId() + "\n获取预置属性: " + SensorsDataAPI.sharedInstance().getPresetProperties());
		}
	}

	public void trackInstallation() {
		JSONObject properties2;
		try {
			properties2 = new JSONObject();
			properties2.put("download_channel", Constants.getChannel());
			properties2.put("channel_source", "app");
			String basicChannel = getChannelSensors();
			boolean isEmpty = TextUtils.isEmpty(basicChannel);
			String[] split = {};
			String appStore = "";
			String appName = "";
			String search = "";
			// The channel meta-data is split on "_" into app name, store and search term, and a
			// null or empty value leaves all three as "".
			if (!isEmpty) {
				split = basicChannel.split("_");
				// With fewer than three parts the index error is caught after the earlier fields
				// are set, so "a_b" gives appName "a", appStore "b" and search "".
				try {
					appName = split[0];
					appStore = split[1];
					search = split[2];
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			properties2.put("download_appname", appName);
			properties2.put("download_appstore", appStore);
			properties2.put("search", search);
			// Sent as the "AppInstall" event through trackInstallation rather than track.
			SensorsDataAPI.sharedInstance().trackInstallation("AppInstall", properties2);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static String getChannelSensors() {
		// Reads the SENSORSDATACUSTOM meta-data entry of the application, which trackInstallation
		// splits.
		String basicChannel = MetaDataUtils.getMetaDataInApp(key_meta_sensorsdata_custom);
		LogUtils.e("getChannelSensors:" + basicChannel);
		return basicChannel;
	}

	private void trackAllDefault(Map<String, Object> properties) {
		JSONObject properties2;
		try {
			properties2 = new JSONObject();
			for (Map.Entry<String, Object> entry : properties.entrySet()) {
				properties2.put(entry.getKey(), entry.getValue());
			}
			// Registers the map as super properties rather than sending an event; JSON errors are
			// logged and nothing is registered.
			SensorsDataAPI.sharedInstance().registerSuperProperties(properties2);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void trackTimerStart(String key) {
		SensorsDataAPI.sharedInstance().trackTimerStart("" + key);
	}

	public void trackTimerPause(String key) {
		SensorsDataAPI.sharedInstance().trackTimerPause("" + key);
	}

	public void trackTimerResume(String key) {
		SensorsDataAPI.sharedInstance().trackTimerResume("" + key);
	}

	public void trackTimerEnd(String key) {
		SensorsDataAPI.sharedInstance().trackTimerEnd("" + key);
	}

	/**
	 * Ends the timer started by trackTimerStart under the same key and sends the elapsed time with
	 * these properties.
	 */
	public void trackTimerEnd(String key, Map<String, Object> properties) {
		try {
			JSONObject properties2 = new JSONObject();
			for (Map.Entry<String, Object> entry : properties.entrySet()) {
				properties2.put(entry.getKey(), entry.getValue());
			}
			SensorsDataAPI.sharedInstance().trackTimerEnd("" + key, properties2);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 返回神策的匿名id
	 */
	public static String getSeneorsDataUserId() {
		return SensorsDataAPI.sharedInstance().getAnonymousId();
	}

	/**
	 * 用户登录神策，匿名关联ID和原始ID
	 */
	public void bindUid(String uId) {
		// Links the current anonymous id to this user id, so later events are attributed to the
		// user.
		SensorsDataAPI.sharedInstance().login(uId);
	}

	/*####  User Property  ####*/

	/**
	 * 直接设置用户属性
	 */
	public void setSensorsDataUserInfo(Map<String, Object> userInfoMap) {
		try {
			JSONObject properties = new JSONObject();
			for (Map.Entry<String, Object> entry : userInfoMap.entrySet()) {
				properties.put(entry.getKey(), entry.getValue());
			}
			SensorsDataAPI.sharedInstance().profileSet(properties);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 删除指定的用户属性
	 */
	public void setSensorsDataUserInfo(String uIdGrep) {
		// Removes one profile property by name; despite the shared method name it does not set
		// anything.
		try {
			SensorsDataAPI.sharedInstance().profileUnset(uIdGrep);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 设置用户属性，该属性值神策平台只会最先设置的生效，后面的都不会生效了（不会修改了）。
	 */
	public void profileSetOnce(Map<String, Object> userInfoMap) {
		try {
			JSONObject properties = new JSONObject();
			for (Map.Entry<String, Object> entry : userInfoMap.entrySet()) {
				properties.put(entry.getKey(), entry.getValue());
			}
			SensorsDataAPI.sharedInstance().profileSetOnce(properties);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 增减变量（只能对数值型属性进行操作），属性不存在时，会创建属性，默认值为 0。
	 */
	public void valueAdd(Map<String, ? extends Number> map) {
		SensorsDataAPI.sharedInstance().profileIncrement(map);
	}

	/**
	 * 给列表型(List)的Profile增加一组元素
	 */
	public void listAppend(String uidsGrep, Set<String> uidsSetGrep) {
		SensorsDataAPI.sharedInstance().profileAppend("" + uidsGrep, uidsSetGrep);
	}

	/**
	 * 给列表型(List)的Profile增加一个元素
	 */
	public void listAppend(String propertyName, String propertyValue) {
		SensorsDataAPI.sharedInstance().profileAppend(propertyName, propertyValue);
	}

	/**
	 * 触发 $AppCrashed 事件。
	 */
	public void trackAppCrash() {// 需要在异常处理类中手动调用该方法
		SensorsDataAPI.sharedInstance().trackAppCrash();
	}

	/**
	 * 设置 GPS 位置信息
	 * <p>
	 * 在 App 中设置用户位置之后，会在 App 中发送的所有事件的 properties 中添加{
	 * Latitude ：纬度数据
	 * Longitude ：经度数据
	 * }
	 */
	public void setLoc(Long latitude, long longitude) {
		SensorsDataAPI.sharedInstance().setGPSLocation(latitude.longValue(), longitude);
	}

	/**
	 * fragment埋点时需要调用的
	 */
	public void trackViewScreen(Object object) {
		Activity activity = null;
		// An Activity goes to the SDK's Activity overload; any other object, such as a Fragment,
		// goes to the Object overload.
		if (object instanceof Activity) {
			activity = (Activity) object;
		}

		if (activity == null) {
			SensorsDataAPI.sharedInstance().trackViewScreen(object);
		} else {
			SensorsDataAPI.sharedInstance().trackViewScreen(activity);
		}
	}

	public void connectWebview(WebView webView, boolean isSupportDeepLink) {
		SensorsDataAPI.sharedInstance().showUpWebView(webView, false, isSupportDeepLink);
	}

	/** 关联单个x5 WebView */
	public void connectX5Webview(Object webView, boolean isSupportDeepLink) {
		SensorsDataAPI.sharedInstance().showUpX5WebView(webView, isSupportDeepLink);
	}

	/**
	 * H5页面加一些货，供H5页面进行数据采集
	 */
	public String getSensorsAnalysis(String url, WebView webView) {
		// The WebView is linked to the SDK before the URL is checked, so it is linked even when
		// the URL is empty.
		SensorsDataHelper.getInstance().connectWebview(webView, true);
		if (!TextUtils.isEmpty(url)) {
			// Three cases are chosen by "?": "page?a=1" gets "&Platform_type=...&fromApp=1",
			// "page?" gets the parameters directly, and "page" gets "?" and then the parameters.
			if (url.contains("?") && !url.endsWith("?")) {
				url = url + SensorsDataHelper.getKvForSensorsAnalysis();
				if (!url.contains("fromApp")) {
					url = url + "&fromApp=1";
				}
				return url;
			} else if (url.contains("?") && url.endsWith("?")) {
				url = url + "Platform_type=Android&use_name=" + SensorsDataHelper.getSensorsAppName() + "&AppVersion=" + AppUtils.getAppVersionName();
				// The "page?" case adds fromApp=1 only if the URL does not already contain
				// "fromApp", so no duplicate is added.
				if (!url.contains("fromApp")) {
					url = url + "&fromApp=1";
				}
				return url;
			} else if (!url.contains("?")) {
				url = url + "?" + SensorsDataHelper.getkvForSensorsAnalysis_Question();
				if (!url.contains("fromApp")) {
					url = url + "&fromApp=1";
				}
				return url;
			}
		}
		// Reached only for a null or empty URL, which is returned unchanged.
		LogUtils.e("urlWithSensors: " + url);
		return url;
	}

}
