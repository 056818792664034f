/*
 * Shows a bottom share sheet of share platforms and sends signed album-detail requests.
 * toShare2Unlock inflates a layout, fills the platform list on first use, binds it to a horizontal
 * RecyclerView and shows an AlertDialog. Tapping a platform dismisses the dialog, picks a title,
 * content and index for that platform, appends them to the share URL and hands off to the share
 * API. The builder, view, helper and dialog are fields, so each call replaces them. Each request
 * method builds a one-entry map, signs it, and posts it with the caller's callback.
 */
package com.syvotix.classtool.pkg.presenter;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.classtool.pkg.R;
import com.syvotix.classtool.pkg.model.ItemPlatformShare;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.deprecated.util.MyLogUtil;
import com.syvotix.extralib.interaction.rv.BaseAdapter;
import com.syvotix.extralib.interaction.rv.RecyclerViewHelper;
import com.syvotix.extralib.interaction.rv.ViewHolder;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.social.export.share.ApiShare;
import com.syvotix.social.export.share.PlatformActionListenerProxy;
import com.blankj.utilcode.util.ApiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlbumClassDetailPresenter extends IOpenClassPresenter {
    /**
     * Recreated on every call to toShare2Unlock; only the most recent builder is kept.
     */
    AlertDialog.Builder builder;
    private View popupview;
    RecyclerView listView;
    /**
     * Null until the first toShare2Unlock. Once it is set, the platform list is no longer rebuilt.
     */
    RecyclerViewHelper mRecyclerViewHelperpop;
    private AlertDialog mAlertdialog;

    /**
     * shareUrl must already carry a query part, because parameters are appended to it with '&' and
     * no '?' is ever added.
     */
    public void toShare2Unlock(Activity context, String shareUrl, String image, int shareType) {
        // 加载布局，并指定自定义的 style
        popupview = LayoutInflater.from(context).inflate(R.layout.pop_toshareunlockopencs3, null);
        builder = new AlertDialog.Builder(context, R.style.ActionSheetDialogStyle);
        builder.setView(popupview);
        // Looked up inside the newly inflated view, so each call binds to that dialog's own
        // RecyclerView.
        listView = popupview.findViewById(R.id.recyclerView);

        // The helper is assigned right after this block, so the block runs only on the first call,
        // and later calls reuse the same four entries in the same order.
        if (null == mRecyclerViewHelperpop) {
            platforms.clear();
            // The keys wx, pyq, qq and qzone match cases in the click switch below and are passed
            // on to the share API.
            platforms.add(new ItemPlatformShare("wx", com.syvotix.extralib.R.drawable.sharewx, "微信"));
            platforms.add(new ItemPlatformShare("pyq", com.syvotix.extralib.R.drawable.sharepyq, "朋友圈"));
            platforms.add(new ItemPlatformShare("qq", com.syvotix.extralib.R.drawable.shareqq, "QQ"));
            platforms.add(new ItemPlatformShare("qzone", com.syvotix.extralib.R.drawable.share_qzone, "QQ空间"));
        }

        // A new helper and adapter are built on every call over the same platforms list, so each
        // dialog shows that shared list.
        mRecyclerViewHelperpop = new RecyclerViewHelper(listView, new BaseAdapter<ItemPlatformShare>(R.layout.item_img, platforms, context, new ViewHolder.OnItemClickListener<ItemPlatformShare>() {

            @Override
            public void onItemClick(View view, ItemPlatformShare item) {
                // Reads the field at click time, so it dismisses the dialog created last. The field is
                // assigned below, before show, so it is set before any click can happen.
                mAlertdialog.dismiss();
                String shareContent;
                String img = "http://cdn.example/Ips/primarySchool/img/primarySchool_CourseShare_198.png";
                String shareTitle;
                int shareIndex; //1微信2朋友圈3QQ4Q空间5新浪微博

                // Chooses the title and content string resources by key. For example, 'qq' gives
                // the QQ strings and shareIndex 3.
                switch (item.name) {
                    case "wx":
                        shareTitle = context.getString(R.string.share_wx_title);
                        shareContent = context.getString(R.string.share_wx_content);
                        shareIndex = 1;
                        break;
                    case "pyq":
                        shareTitle = context.getString(R.string.share_pyq_title);
                        shareContent = context.getString(R.string.share_pyq_content);
                        shareIndex = 2;
                        break;
                    case "qq":
                        shareTitle = context.getString(R.string.share_qq_title);
                        shareContent = context.getString(R.string.share_qq_content);
                        shareIndex = 3;
                        break;
                    case "qzone":
                        shareTitle = context.getString(R.string.share_qzone_title);
                        shareContent = context.getString(R.string.share_qzone_content);
                        shareIndex = 4;
                        break;
                    case "xlwb":
                        shareTitle = context.getString(R.string.share_xlwb_title);
                        shareContent = context.getString(R.string.share_xlwb_content);
                        shareIndex = 5;

                        break;
                    // An unknown key still shares, with a null title, null content and index 1.
                    default:
                        shareTitle = null;
                        shareContent = null;
                        shareIndex = 1;
                }

                // With shareUrl 'base?id=7' and the qq key, this gives
                // 'base?id=7&sourceType=0&shareId=3&userSource=' followed by the channel string.
                // sourceType is always 0 here.
                String fullShareUrl = shareUrl + "&sourceType=" + 0 + "&shareId=" + shareIndex + "&userSource=" + Constants.getChannel();
                // Looks up the share API through ApiUtils and passes item.name as the last
                // argument to name the platform. The listener's callbacks are empty, so
                // completion, error and cancel have no effect here.
                ApiUtils.getApi(ApiShare.class).
                        showShareOr(context, shareTitle, shareContent, img, fullShareUrl, new PlatformActionListenerProxy() {
                            @Override
                            public void onComplete(String platform, int action, HashMap<String, Object> res) {

                            }

                            @Override
                            public void onError(String platform, int action, Throwable t) {

                            }

                            @Override
                            public void onCancel(String platform, int action) {

                            }
                        }, item.name);
            }
        }) {
            @Override
            protected void convert(ViewHolder holder, ItemPlatformShare item, int position) {
                ImageView img = holder.getView(R.id.img);
                TextView tv = holder.getView(R.id.tv);
                tv.setText(item.channelName);
                img.setImageResource(item.resDrawable);
            }
        });
        // Horizontal and not reversed, so platforms appear left to right in list order.
        mRecyclerViewHelperpop.setLayoutManager(new LinearLayoutManager(context, OrientationHelper.HORIZONTAL, false));

        // 创建Dialog并设置样式主题
        mAlertdialog = builder.create();
        // Touching outside the sheet also dismisses it, besides choosing a platform.
        mAlertdialog.setCanceledOnTouchOutside(true);
        // 设置Dialog从窗体底部弹出
        Window window = mAlertdialog.getWindow();
        // getWindow may return null, and then the dialog shows without bottom gravity.
        if (null != window)
            window.setGravity(Gravity.BOTTOM);
        // If show throws, the exception is only logged, so the caller gets no signal that the
        // sheet did not appear.
        try {
            mAlertdialog.show();
        } catch (Exception e) {
            MyLogUtil.e(e);
        }
    }

    /**
     * Initialized with the instance, even though it is declared after the method, so it exists
     * before toShare2Unlock first runs. Every dialog this presenter shows uses it.
     */
    private final List<ItemPlatformShare> platforms = new ArrayList<>();

    /**
     * String overload: String.valueOf passes the text through, so a null id is sent as the text
     * 'null'.
     */
    public void getAlbumDetail(CallBackForRetrofitChild child, String AlbumId) {
        Map<String, String> map = new HashMap<>();
        map.put("AlbumID", String.valueOf(AlbumId));

        // The signed map from URLUtils.addSign is cast to HashMap for the post, and the response
        // goes only to the callback passed in.
        HttpUtil.postURLPrimarySchool("GetAlbumVideoDetails", (HashMap<String, String>) URLUtils.addSign(map), child);
    }

    /**
     * Sends the same request as the String overload, built from an int.
     */
    public void getAlbumDetail(CallBackForRetrofitChild child, int AlbumId) {
        Map<String, String> map = new HashMap<>();
        map.put("AlbumID", String.valueOf(AlbumId));

        HttpUtil.postURLPrimarySchool("GetAlbumVideoDetails", (HashMap<String, String>) URLUtils.addSign(map), child);
    }

    /**
     * Posts the id under openClassID to GetTolkCloundVideo, instead of under AlbumID to
     * GetAlbumVideoDetails.
     */
    public void getAlbumDetailNew(CallBackForRetrofitChild child, int AlbumId) {
        Map<String, String> map = new HashMap<>();
        map.put("openClassID", String.valueOf(AlbumId));

        HttpUtil.postURLPrimarySchool("GetTolkCloundVideo", (HashMap<String, String>) URLUtils.addSign(map), child);
    }
}
