/*
 * Shows one finished lesson's teacher feedback: avatar, teacher name, lesson time, sentence
 * corrections, vocabulary and the written comment. During view setup the class-record id is read
 * from the launch bundle and passed to ClassRecordsPresenter.getThree. Its callback fills the text
 * views and avatar, then hides the loading indicator when the request ends. The loading/empty
 * indicator is bound by ButterKnife in onCreate and wrapped in an EmptyViewHelper, which shows the
 * empty state when the server returns no data.
 */
package com.syvotix.apps.morderclasses;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvotix.apps.base.BaseActivityy;
import com.syvotix.apps.bean.ItemClassRecord;
import com.syvotix.apps.bean.Three;
import com.syvotix.apps.utils.retrofit.callback.CallBackForRetrofitChild;
import com.syvotix.apps.wedget.abnormal.EmptyView;
import com.syvotix.apps.wedget.abnormal.EmptyViewHelper;
import com.syvotix.extralib.S;
import com.syvotix.extralib.interaction.widget.RoundImage2;
import com.blankj.utilcode.util.ToastUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import lions.pkg.R;

public    class CommnentsForTeacherAcitvitynew  extends BaseActivityy {
    TextView teacherName;
    TextView classtime;
    RoundImage2 mRoundImageView;
    TextView classcorrction;
    TextView commnet;
    TextView classwords;
    /**
     * Class-record id read from the bundle key "Top"; Bundle.getInt yields 0 when the key is
     * absent.
     */
    int clid;
    ItemClassRecord mItemClassRecord;
    public Three mThree;
    private EmptyViewHelper emptyHelper;
    @BindView(com.syvotix.talkshowonecloud.R.id.loadingView)
    EmptyView mLoadingView;
    @Override
    public void createP() {
        // getData casts getPresenter() to ClassRecordsPresenter, so the presenter created here
        // must be of that type.
        mPresenter = new ClassRecordsPresenter();
        mPresenter.onCreate(this);
    }

    @Override
    protected void initViews() {
        teacherName=(TextView)findViewById(com.syvotix.talkshowonecloud.R.id.teachername);
        classtime=(TextView)findViewById(com.syvotix.talkshowonecloud.R.id.classtime);
        mRoundImageView=(RoundImage2)findViewById(com.syvotix.talkshowonecloud.R.id.headforteacher);

        emptyHelper = new EmptyViewHelper(mLoadingView);

        // The result callback writes to classcorrction, commnet and classwords, which are looked
        // up just below, so those fields must be assigned before the callback fires.
        getData();
        classcorrction=(TextView)findViewById(com.syvotix.talkshowonecloud.R.id.classcorrction);
        commnet=(TextView)findViewById(com.syvotix.talkshowonecloud.R.id.comments);
        classwords=(TextView)findViewById(com.syvotix.talkshowonecloud.R.id.classwords);
        initListeners(classcorrction,commnet,classwords);
    }



    private void getData() {
        clid = mBundle.getInt("Top");

        ClassRecordsPresenter presenter = (ClassRecordsPresenter) getPresenter();
        presenter.getThree(clid,callback);
    }

    /**
     * Kept in a final field so every getData call passes the same handler instance.
     */
    private  final CallBackForRetrofitChild callback = new CallBackForRetrofitChild<Three>(0) {
        @Override
        public void onNullData() {
            // The indicator is switched to loading and then straight to the empty state, so the
            // "没有数据" message replaces the content.
            emptyHelper.loadStatusLoading();
            emptyHelper.loadStatusEmpty("没有数据");
        }

        @Override
        public void cantRequest(int... which) {
            // The debug-only toast names the missing clid, while users see the generic errdata
            // string.
            showLongToastDebug("clid为空");
            ToastUtils.showLong(R.string.errdata);
        }

        @Override
        public void onSucceed(Three three) {
            // An avatar URL supplied by the launching screen takes priority over the built-in head
            // images.
            String headPic = mBundle.getString("headPic");
            if (!TextUtils.isEmpty(headPic)){
                ImageLoader.getInstance().displayImage(headPic,mRoundImageView);
            }else{
                // Without a URL, the head image is picked by sex: 0 selects S.head[0], and any
                // other value, such as 1 or 2, selects S.head[1].
                int index = three.sex == 0 ? 0 : 1;
                mRoundImageView.setImageResource(S.head[index]);
            }
            teacherName.setText(three.tutor);
            classtime.setText(three.classtime);

            mThree=three;
            // Each field is trimmed in its own try, so a null field (which makes trim throw)
            // leaves only that view unchanged and the others are still filled.
            try {
                classcorrction.setText(three.sentences.trim());
            }catch(Exception e){}
            try {
                classwords.setText(three.vocabularies.trim());
            }catch(Exception e){}
            try {
                commnet.setText(three.description.trim());
            }catch(Exception e){}
        }

        @Override
        public void onEnd() {
            // Hides the base loading indicator once the request has finished.
            hideLoading();
        }
    };

    @Override
    protected void settitleBar() {
        super.settitleBar();
        title.setText(com.syvotix.talkshowonecloud.R.string.tocommentforteacher);
        titlebar.setBackgroundResource(R.color.white);
    }



    @Override
    public void onClick(View v) {
        super.onClick(v);
        // No view ids are handled here; clicks go to the base class and are then reported to
        // Sensors Data analytics.
        switch (v.getId()) {

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns mLoadingView through CommnentsForTeacherAcitvitynew_ViewBinding; the
        // EmptyViewHelper in initViews wraps that field.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return com.syvotix.talkshowonecloud.R.layout.activity_commentsforteachernew;
    }
}
