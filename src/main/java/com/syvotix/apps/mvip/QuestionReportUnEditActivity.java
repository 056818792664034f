/*
 * Shows a read-only copy of a submitted lesson-problem report. onCreate builds a three-column
 * image grid, disables the radio choices, reads "clid" from the intent and posts it to the server.
 * The first returned report then sets the checked radio button, the message, a character count and
 * the image. listImages is shared by the grid adapter and setView, and tapping an image opens
 * ItmeImagePicActivtiy with the whole list in non-editable mode.
 */
package com.syvotix.apps.mvip;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvotix.apps.adapter.AddImageAdapter;
import com.syvotix.apps.base.mvp.BaseVActivity;
import com.syvotix.apps.bean.ClassReportBean;
import com.syvotix.apps.utils.Constants;
import com.syvotix.apps.utils.ImageUtils;
import com.syvotix.apps.utils.retrofit.HttpUtil;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.extralib.interaction.rv.BaseAdapter;
import com.syvotix.extralib.interaction.rv.ViewHolder;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuestionReportUnEditActivity extends BaseVActivity {
    /**
     * Ids here come from three different R classes, and the matching binding class looks them up
     * from the same ones.
     */
    @BindView(lions.pkg.R.id.tv_message)
    TextView mTvMessage;
    @BindView(R.id.recycleiew)
    RecyclerView mRecycleiew;
    @BindView(com.syvotix.privacy.pkg.R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.rb_not_come)
    RadioButton mRbNotCome;
    @BindView(R.id.rb_net)
    RadioButton mRbNet;
    @BindView(R.id.llt_image)
    LinearLayout mLltimage;
    @BindView(lions.pkg.R.id.tv_size)
    TextView mTvSize;
    private android.widget.RadioGroup mRadioGrop;
    /**
     * The list is created twice in onCreate; the adapter is built after the second assignment, so
     * it holds that instance and setView adds to it.
     */
    private List<String> listImages;
    /**
     * Gap between grid items in pixels, 15dp converted for the device density; half of it goes on
     * each side of an item.
     */
    private int mDistance;
    private BaseAdapter<String> baseAdapter;
    private AddImageAdapter<String> mAdapter;
    /**
     * Stays 0 when the intent has no "clid" extra, and 0 is then sent as the CLID.
     */
    private int CLID;
    private static final int OPEN_ITEM_PIC = 5;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question_report_unedit;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRadioGrop = findViewById(R.id.radiogroup);
        title.setText( "反馈详情");
        listImages = new ArrayList<>();
        mDistance = SizeUtils.dp2px(15);
        // Three columns share the screen width after six half-gaps are taken off; e.g. 1080px wide
        // at density 3 gives mDistance 45, a half-gap of 22 after integer division, 1080 - 132 =
        // 948 and an item width of 316.
        int itemWidth = (ScreenUtils.getScreenWidth() - (mDistance / 2) * (2 + 4)) / 3;
        // The grid's height is set to one item width, so it is sized for a single row of three
        // images.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemWidth);
        mRecycleiew.setLayoutParams(layoutParams);
        mRecycleiew.setPadding(mDistance / 2, 0, mDistance / 2, 0);
        // Each item gets a half-gap on its left and right, and together with the list's own
        // half-gap padding this spaces the columns.
        mRecycleiew.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.left = mDistance / 2;
                outRect.right = mDistance / 2;
            }
        });
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mRecycleiew.setLayoutManager(layoutManager);
        mRecycleiew.setHasFixedSize(true);
        listImages = new ArrayList<>();
        // The cast holds because listImages was created as an ArrayList just above.
        baseAdapter = new BaseAdapter<String>(R.layout.item_add_image, (ArrayList<String>) listImages, this) {
            @Override
            protected void convert(ViewHolder holder, String item, int position) {
                ImageView imagescreatio = holder.getView(R.id.iv_item_image);
                imagescreatio.setVisibility(View.VISIBLE);
                // This screen only displays images, so the add-image slot in each item is hidden.
                holder.getView(R.id.iv_add_image).setVisibility(View.GONE);
                ImageUtils.imageOptionsLoaderCharhs();
                Constants.Extra.getSex();

                // Images are cached in memory and on disk and shown with a fade of zero duration.
                DisplayImageOptions options1 = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
                        .displayer(new FadeInBitmapDisplayer(0)).considerExifParams(true).build();

                // An entry containing "http" anywhere is loaded as given. Any other entry is
                // prefixed with SYVOTIX_IES.
                if (listImages.get(position).contains("http")) {
                    ImageLoader.getInstance().displayImage(listImages.get(position), imagescreatio, options1, null);
                } else {
                    ImageLoader.getInstance().displayImage(com.syvotix.extralib.Constants.SYVOTIX_IES + listImages.get(position), imagescreatio, options1, null);
                }
                holder.getView(R.id.iv_item_image).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        // The viewer gets the whole list plus the tapped position as "page", with
                        // editing turned off.
                        intent.putStringArrayListExtra("data", (ArrayList<String>) listImages);
                        intent.putExtra("is_can_edit", false);
                        intent.putExtra("page", position);
                        intent.setClass(QuestionReportUnEditActivity.this, ItmeImagePicActivtiy.class);
                        startActivityForResult(intent, OPEN_ITEM_PIC);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        mRecycleiew.setAdapter(baseAdapter);
        // Disabling a RadioGroup does not disable its children, so both buttons are also disabled
        // to keep the shown choice fixed.
        mRadioGrop.setEnabled(false);
        mRbNotCome.setEnabled(false);
        mRbNet.setEnabled(false);
        mRadioGrop.setClickable(false);
        mRadioGrop.setFocusable(false);
        CLID = getIntent().getIntExtra("clid", 0);
        // Called after CLID is read because the request sends it.
        getReport();
    }


    /**
     * Posts the CLID to "GetStudentLessonProblemByCLID" with the map that URLUtils.addSign
     * returns. The loading indicator is shown right away and again in onBeforeRequest, and it is
     * dismissed in the success, failure and other-code callbacks.
     */
    public void getReport() {
        showLoading();
        HashMap<String, String> param = new HashMap<>();
        param.put("CLID", CLID + "");
        CallBackForRetrofitChild<ClassReportBean> childCallBack = new CallBackForRetrofitChild<ClassReportBean>(0) {
            @Override
            public void onBeforeRequest() {
                showLoading();
            }

            @Override
            public void cantRequest(int... state) {
            }

            @Override
            public void onSucceed(ClassReportBean object) {
                Log.e("sdsd", "=======");
                progressDismiss();
            }

            @Override
            public void onSuccesss(ArrayList<ClassReportBean> models) {
                // Only the first report in the list is shown; a null or empty list skips setView
                // and just dismisses the loading indicator.
                if (models != null && models.size() > 0) {
                    setView(models.get(0));
                }
                progressDismiss();
            }

            @Override
            public void onEnd() {
            }

            @Override
            public void onNullData() {
            }

            @Override
            public void onFailur(String... result) {
                // The parent handling runs first, then the loading indicator is dismissed, the
                // same way as for unexpected codes below.
                super.onFailur(result);
                progressDismiss();
            }

            @Override
            public void onElseCode(int code, String message) {
                super.onElseCode(code, message);
                progressDismiss();
            }
        };
        HttpUtil.postURLPrimarySchool("GetStudentLessonProblemByCLID", (HashMap<String, String>) URLUtils.addSign(param), childCallBack);
    }

    /**
     * Does nothing for a null bean. Type 1 checks the not-come button and type 2 the network
     * button; any other type leaves both unchecked. The count shows the description length over
     * 150, e.g. 42 characters gives "42/150", and "0/150" when the description is empty. A
     * non-empty img is appended to listImages, so each call adds one more grid entry.
     */
    public void setView(ClassReportBean reportBean) {
        if (reportBean != null) {
            int type = reportBean.getType();
            if (type == 1) {
                mRbNotCome.setChecked(true);
            } else if (type == 2) {
                mRbNet.setChecked(true);
            }
            if (!TextUtils.isEmpty(reportBean.desc)) {
                mTvMessage.setText(reportBean.desc);
                mTvSize.setText(reportBean.desc.length() + "/" + 150);
            } else {
                mTvSize.setText( "0/" + 150);

            }
            if (!TextUtils.isEmpty(reportBean.img)) {
                mLltimage.setVisibility(View.VISIBLE);
                listImages.add(reportBean.img);
                baseAdapter.notifyDataSetChanged();
            } else {
                // INVISIBLE hides the image row but keeps its space in the layout.
                mLltimage.setVisibility(View.INVISIBLE);
            }
        }
    }
}
