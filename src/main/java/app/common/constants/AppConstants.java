package app.common.constants;

import cn.galsalor.classin.contextholder.EOContextHolder;
import cn.galsalor.common.util.ScreenUtil;

import java.text.SimpleDateFormat;

public class AppConstants {

	/**
	 * Converted to pixels once, at class load, so it follows the screen density seen at that
	 * moment.
	 */
	public static int defaultPadding = ScreenUtil.dip2Px(16);
	/** A touch this close to a video window's corner resizes it from that corner (VideoController). */
	public static int dragCornerSize = ScreenUtil.dip2Px(20);

	public static final String staticHost = EOContextHolder.getStaticHost();
	/**
	 * Ends in "ln=" so callers append the value directly.
	 */
	public static final String edpPlayerUrl = staticHost.concat("client/widget/edp/edpplayer.html?ln=");

	public static SimpleDateFormat timeFormat = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");

	public static SimpleDateFormat logTimeFormat = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");

}
