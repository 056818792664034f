/*
 * A centered popup that shows a poster loaded from the bean's URL, with close, chat-share and
 * moments-share buttons. The type chosen at construction drives three switches: the title and
 * header image in initPopupContent, and the property maps built by the two analytics methods on
 * every click. A share click records both analytics events and passes the poster URL to the share
 * API with channel 1 or 2. On success, the callback reports the bean's DEID to the listener set
 * through setOnShareListeren.
 */
package com.syvotix.apps.wedget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.galsalor.liveroom.R;

import com.syvotix.extralib.bean.RetailStoreBean;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.social.export.share.ApiSharePop;
import com.syvotix.standard.base.OnBaseCallBack;
import com.blankj.utilcode.util.ApiUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

public class RetailStorePop extends CenterPopupView implements View.OnClickListener {
	private final Context mContext;
	private final RetailStoreBean bean;
	private OnShareListeren mOnConfirmClickListener;
	private ImageView mIvClosePop, iv_shareTitle;
	private ImageView mIvCode;
	private TextView tv_title;

	/**
	 * Receives the bean's DEID once a share reports success.
	 */
	public interface OnShareListeren {
		void share(int deid);
	}

	/**
	 * Selects the popup variant, from 1 to 4. Any other value leaves the title and header image as
	 * the layout has them, and adds no variant keys to the analytics maps.
	 */
	private final int type;

	public RetailStorePop(Context context, RetailStoreBean bean, int type) {
		super(context);
		mContext = context;
		this.bean = bean;
		this.type = type;
	}

	/**
	 * Only read for type 3, where it chooses between the list page and the detail page as the
	 * recorded position. It stays false with the three-argument constructor, which therefore
	 * records the detail page.
	 */
	private boolean isPubliclist;

	public RetailStorePop(Context context, RetailStoreBean bean, int type, boolean isPubliclist) {
		super(context);
		mContext = context;
		this.bean = bean;
		this.type = type;
		this.isPubliclist = isPubliclist;

	}

	/**
	 * 返回自定义弹窗的布局
	 */
	@Override
	protected int getImplLayoutId() {
		return com.syvotix.talkshowonecloud.R.layout.pop_retail_store;
	}

	@Override
	protected void initPopupContent() {
		super.initPopupContent();
		mIvClosePop = (ImageView) findViewById(R.id.iv_close);
		mIvCode = (ImageView) findViewById(com.syvotix.talkshowonecloud.R.id.iv_pop_code);
		tv_title = (TextView) findViewById(lions.pkg.R.id.tv_title);
		iv_shareTitle = (ImageView) findViewById(com.syvotix.talkshowonecloud.R.id.iv_shareTitle);
		mIvClosePop.setOnClickListener(this);
		findViewById(R.id.iv_close).setOnClickListener(this);
		findViewById(com.syvotix.talkshowonecloud.R.id.iv_shareWechat).setOnClickListener(this);
		findViewById(com.syvotix.talkshowonecloud.R.id.iv_shareFriend).setOnClickListener(this);
		// The poster gets 26-pixel rounded corners, shows the same fallback drawable while loading
		// and on error, and is cached on disk in all forms.
		Glide.with(this).load(bean.getPosterUrl())
				.apply(RequestOptions.bitmapTransform(new RoundedCorners(26)))
				.placeholder(lions.pkg.R.drawable.pic_syvotix)
				.error(lions.pkg.R.drawable.pic_syvotix)
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.into(mIvCode);
		switch (type) {
			case 1:
				tv_title.setText("恭喜您!约课成功");
				iv_shareTitle.setImageResource(com.syvotix.talkshowonecloud.R.mipmap.share_pop_have_class_title);

				break;
			case 2:
				tv_title.setText("恭喜您!上课成功");
				iv_shareTitle.setImageResource(com.syvotix.talkshowonecloud.R.mipmap.share_pop_have_class_title);

				break;
			case 3:
				tv_title.setText("恭喜您!报名成功");
				iv_shareTitle.setImageResource(com.syvotix.talkshowonecloud.R.mipmap.share_pop_open_class_title);

				break;
			// Type 4 sets only the header image, so the title keeps its layout text.
			case 4:
				iv_shareTitle.setImageResource(com.syvotix.talkshowonecloud.R.mipmap.share_pop_dubbing_title);

				break;
		}


	}

	@Override
	public void onClick(View v) {
		// Closing logs the popup event with is_close set to true, then dismisses. The share
		// buttons instead log it with is_view_details set to true, add a share event, and leave
		// the popup open.
		if (v.getId() == R.id.iv_close) {
			sentorDateAdvertisingPopup(false, true, "X");
			dismiss();
		} else if (v.getId() == com.syvotix.talkshowonecloud.R.id.iv_shareWechat) {
			sentorDateAdvertisingPopup(true, false, "微信");
			sentorShare("微信");
			// Channel 1 is passed for the chat share and 2 for moments; the result comes back
			// through callBack.
			ApiUtils.getApi(ApiSharePop.class).shareImage(mContext, 1, bean.getPosterUrl(), callBack);

		} else if (v.getId() == com.syvotix.talkshowonecloud.R.id.iv_shareFriend) {
			sentorDateAdvertisingPopup(true, false, "分享到朋友圈");
			sentorShare("朋友圈");
			ApiUtils.getApi(ApiSharePop.class).shareImage(mContext, 2, bean.getPosterUrl(), callBack);

		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	/**
	 * Only a successful share reaches the listener; failures are ignored.
	 */
	public OnBaseCallBack<String> callBack = new OnBaseCallBack<String>() {
		@Override
		public void onSuccess(int code, String ts) {
			mOnConfirmClickListener.share(bean.getDEID());
		}

		@Override
		public void onFailed(int code, String msg) {

		}
	};

	public void setOnShareListeren(OnShareListeren confirmClickListener) {
		mOnConfirmClickListener = confirmClickListener;
	}

	@Override
	protected int getMaxWidth() {
		// A maxWidth of 0 in the popup settings means no limit was given, so the window width is
		// used instead.
		return popupInfo.maxWidth == 0 ? XPopupUtils.getWindowWidth(getContext()) : popupInfo.maxWidth;
	}

	/**
	 * Builds the AdvertisingPopup event. The switch adds title and position keys by type. Then
	 * is_close, element_name, is_view_details and colse_position are added for every type, which
	 * overwrites the colse_position value that type 1 already put in.
	 */
	public void sentorDateAdvertisingPopup(boolean is_view_details, boolean is_close, String element_name) {
		Map<String, Object> map = new HashMap<>();
		switch (type) {
			case 1:
				map.put("popup_title", "分销系统_约完课海报");
				map.put("popup_position", "约课页面");
				map.put("colse_position", "右上角");
				break;
			case 2:
				map.put("popup_title", "分销系统_上完课海报");
				map.put("popup_position", "等待上课页面");

				break;
			case 3:
				map.put("popup_title", "分销系统_公开课海报");
				if (isPubliclist) {
					map.put("popup_position", "公开课列表");
				} else {
					map.put("popup_position", "公开课详情页");
				}
				break;
			case 4:
				map.put("popup_title", "分销系统_口语课海报");
				map.put("popup_position", "口语课页面");

				break;
		}
		map.put("is_close", is_close);
		map.put("element_name", element_name);
		map.put("is_view_details", is_view_details);
		map.put("colse_position", "右上角");
		AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup", map);
	}

	/**
	 * Builds the click_shard event from type-specific page, position, share-type and content keys,
	 * plus the target channel name that onClick passes in.
	 */
	public void sentorShare(String share_to) {
		Map<String, Object> map = new HashMap<>();
		switch (type) {
			case 1:
				map.put("function_part", "约课页面");
				map.put("share_position", "预定成功弹框_取消按钮");
				map.put("share_type", "分销系统");
				map.put("share_content", "约完课海报");

				break;
			case 2:
				map.put("function_part", "等待上课页面");
				map.put("share_position", "上完课返回自动弹出");
				map.put("share_type", "分销系统");
				map.put("share_content", "上完课海报");

				break;
			case 3:

				if (isPubliclist) {
					map.put("function_part", "公开课列表");
				} else {
					map.put("function_part", "公开课详情页");
				}
				map.put("share_position", "报名成功弹框_确定按钮");
				map.put("share_type", "分销系统");
				map.put("share_content", "公开课海报");
				break;
			case 4:
				map.put("function_part", "口语课页面");
				map.put("share_position", "邀请好配音拿返利按钮");
				map.put("share_type", "分销系统");
				map.put("share_content", "口语课海报");

				break;

		}
		map.put("share_to", share_to);
		AnalysisUtils.getInstance().addAnalysisEvent(null, "click_shard", map);
	}

	@Override
	protected void onDismiss() {
		super.onDismiss();
	}
}
