/*
 * Implements the picture-book API for other modules. It fills a caller's container with a
 * three-column grid of books and opens the list, package and detail screens with intent extras.
 * One addPicBookView fetches the first page over the network and shows the container only when
 * books arrive; the other takes a list the caller already holds. Each call with an activity
 * inflates a fresh layout into the container and replaces the adapter, list and RecyclerView
 * fields. In both, the 'more' link opens the book list and sends a ClickIcon analytics event.
 */
package com.syvotix.picturebook.pkg.apiimpl;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.picturebook.export.api.ApiPicBook;
import com.syvotix.picturebook.export.api.BookPicBean;
import com.syvotix.picturebook.pkg.R;
import com.syvotix.picturebook.pkg.activity.PackagePicBookListActivity;
import com.syvotix.picturebook.pkg.activity.PicBookListActivity;
import com.syvotix.picturebook.pkg.activity.PicBookPassActivity;
import com.syvotix.picturebook.pkg.adpter.PicBooListAdapter;
import com.syvotix.standard.base.OnBaseCallBack;
import com.blankj.utilcode.util.ActivityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddPicBookImpl extends ApiPicBook {
    private PicBooListAdapter mRvAdapter;
    private List<BookPicBean> mDatas;
    private RecyclerView mRecycleView;

    @Override
    public void addPicBookView(Activity act, ViewGroup viewGroup) {
        // Hidden first, so the empty grid is never shown before books arrive.
        viewGroup.setVisibility(View.GONE);
        if (viewGroup != null) {
            viewGroup.removeAllViews();
        }
        if (act != null) {
            View view = LayoutInflater.from(act).inflate(R.layout.item_recycleview, null);
            viewGroup.addView(view);
            View llt_more = view.findViewById(R.id.llt_more);
            if (llt_more != null) {
                llt_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(act, PicBookListActivity.class);
                        act.startActivity(intent);

                        // The analytics payload holds the page title, area and function, icon name
                        // and target page; the other overload sends the same keys with a different
                        // function_id.
                        Map<String, Object> map = new HashMap<>();
                        map.put("$title", "首页");  //---------------------------页面标题
                        map.put("function_id", "首页-绘本阅读"); //-------------区域和功能的位置
                        map.put("icon_name", "更多>");    //---------------------icon的名字
                        map.put("to_title", "绘本列表");   //-----------------跳转到哪个页面的标题
                        AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", map);

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }

            // Looked up through the container, which now holds only the layout just inflated.
            mRecycleView = (RecyclerView) viewGroup.findViewById(R.id.recycleview);
            mDatas = new ArrayList<>();
            // Three columns, so a page of 21 books from the proxy fills seven rows.
            GridLayoutManager manager = new GridLayoutManager(act, 3);
            mRecycleView.setLayoutManager(manager);
            mRecycleView.setHasFixedSize(true);
            final List<BookPicBean> datas = mDatas;
            final RecyclerView recycleView = mRecycleView;
            // Page index 0 asks for the first page only.
            new AddPicBookImplProxy().getPicBookList(0, new OnBaseCallBack<List<BookPicBean>>() {
                @Override
                public void onSuccess(int index, List<BookPicBean> list) {
                    if (list != null && list.size() > 0) {
                        datas.clear();
                        datas.addAll(list);
                        // The callback reads locals captured by this call, so the reply fills
                        // the list and RecyclerView that this call set up.
                        if (act != null && recycleView != null && viewGroup != null) {
                            mRvAdapter = new PicBooListAdapter(act, datas, 3);
                            recycleView.setAdapter(mRvAdapter);
                            mRvAdapter.notifyDataSetChanged();
                            viewGroup.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // Failures do nothing here, so the container stays hidden.
                @Override
                public void onFailed(int err, String errMsg) {

                }
            });
        }
    }

    @Override
    public void addPicBookView(Activity act, ViewGroup viewGroup, List<BookPicBean> list) {
        // Visibility follows the given list at once: hidden for null or empty, shown otherwise,
        // even when act is null and nothing is added.
        if (list == null || list.size() == 0) {
            viewGroup.setVisibility(View.GONE);
        } else {
            viewGroup.setVisibility(View.VISIBLE);
        }
        viewGroup.removeAllViews();
        if (act != null) {
            View view = LayoutInflater.from(act).inflate(R.layout.item_recycleview, null);
            viewGroup.addView(view);

            View llt_more = view.findViewById(R.id.llt_more);
            if (llt_more != null) {
                llt_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(act, PicBookListActivity.class);
                        act.startActivity(intent);

                        Map<String, Object> map = new HashMap<>();
                        map.put("$title", "首页");  //---------------------------页面标题
                        map.put("function_id", "绘本阅读-首页"); //-------------区域和功能的位置
                        map.put("icon_name", "更多>");    //---------------------icon的名字
                        map.put("to_title", "绘本列表");   //-----------------跳转到哪个页面的标题
                        AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", map);

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }

            mRecycleView = (RecyclerView) viewGroup.findViewById(R.id.recycleview);
            mDatas = new ArrayList<>();
            GridLayoutManager manager = new GridLayoutManager(act, 3);
            mRecycleView.setLayoutManager(manager);
            mRecycleView.setHasFixedSize(true);
            // No request here; the caller's books are copied into a new list, so later changes to
            // the caller's list do not reach this grid.
            if (list != null && list.size() > 0) {
                mDatas.clear();
                mDatas.addAll(list);
                if (act != null && mRecycleView != null && viewGroup != null) {
                    // Passes 6 where the fetching overload passes 3; the grid still has three
                    // columns either way.
                    mRvAdapter = new PicBooListAdapter(act, mDatas, 6);
                    mRecycleView.setAdapter(mRvAdapter);
                    mRvAdapter.notifyDataSetChanged();
                }
            }
        }

    }

    @Override
    public void jumpPackagePicbookActivity(Activity act, String image, int bookId) {
        Intent intent = new Intent();
        intent.setClass(act, PackagePicBookListActivity.class);
        intent.putExtra("title", image);
        intent.putExtra("GiftID", bookId);
        act.startActivity(intent);
    }

    @Override
    public void toPicbookList() {
        // Starts the list screen through ActivityUtils, which needs no Activity argument.
        ActivityUtils.startActivity(PicBookListActivity.class);
    }

    @Override
    public void toPictureBookActivity(Activity activity, int from) {
        Intent intent = new Intent();
        // The from value is sent as the task_id extra.
        intent.putExtra("task_id", from);
        intent.setClass(activity, PicBookListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void setNeedShowPicbookShare(boolean needShowPicbookShare) {
        // Writes a static flag, so the change reaches everything in the process that reads
        // PIcbookConstans.needShowShare.
        PIcbookConstans.needShowShare = needShowPicbookShare;
    }

    @Override
    public void toPictureBookDetail(Activity activity, BookPicBean bookPicBean, int task_id) {
        Intent intent = new Intent();
        intent.setClass(activity, PicBookPassActivity.class);
        intent.putExtra("bean", bookPicBean);
        // Zero means no task, so no task_id extra is added and the receiver finds it absent.
        if (task_id != 0) {
            intent.putExtra("task_id", task_id);
        }
        activity.startActivity(intent);
    }
}
