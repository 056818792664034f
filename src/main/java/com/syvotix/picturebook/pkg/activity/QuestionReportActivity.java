/*
 * Shows a reading report for one picture book: read percentage, core word count, mastered words,
 * story understanding percentage and score. The data comes from the "bean" intent extra when it is
 * present; otherwise it is fetched from "GetAppPictureStatisticsDegree" using the book's ID.
 * Either path ends in initview, which fills the texts and wires the share and close buttons.
 * RecordUtils logs the book id on each creation and again when a share target is picked while
 * sharing is enabled. The activity stays registered with EventBus from creation to destruction and
 * finishes when a FinishOhterPicbookNotHomeEvent is posted.
 */
package com.syvotix.picturebook.pkg.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.util.ToastUtil;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.picturebook.export.api.BookPicBean;
import com.syvotix.picturebook.pkg.R;
import com.syvotix.picturebook.pkg.bean.BookFinishBean;
import com.syvotix.picturebook.pkg.bean.event.RecoedEvent;
import com.syvotix.picturebook.pkg.event.FinishOhterPicbookNotHomeEvent;
import com.syvotix.picturebook.pkg.pop.BaseShareHorPop;
import com.syvotix.social.export.share.OnShardClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * @Description: 答题报告
 */
public class QuestionReportActivity extends AppCompatActivity {
    private TextView mTvPicRead,mTvWordKnow,mTvStoryKnow,mTvWordReaded,mTvGrade;
    private int bookId;
    private LinearLayout mRltlayout;
    private BookFinishBean mBean;
    /**
     * Rendered to an image when a share target is chosen.
     */
    private MyreportView mReportView;
    private BookPicBean mBookBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_study_report);
        // Registered immediately after setting the layout; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        mBean = (BookFinishBean) getIntent().getSerializableExtra("bean");
        mBookBean = (BookPicBean) getIntent().getSerializableExtra("BookBean");
        // The "BookBean" extra is required, because its ID is read here unconditionally before the
        // null checks below.
        bookId = mBookBean.ID;
        mTvPicRead = findViewById(R.id.tv_pic_read);
        mTvWordKnow = findViewById(R.id.tv_word_know);
        mTvWordReaded = findViewById(R.id.tv_word_readed);
        mTvStoryKnow = findViewById(R.id.tv_story_know);
        mTvGrade = findViewById(R.id.tv_grade);
        mReportView = findViewById(R.id.myreportview);
        mRltlayout = findViewById(R.id.llt_buttom);
        // When the report bean was passed in, no request is made. Otherwise the report is fetched
        // by book id and shown when the response arrives.
        if (mBean != null && mBookBean != null){
            initview();
        }else{
            getBookFinishAndScore();
        }
        // Logged on every creation, whichever path supplies the report data.
        RecordUtils.recordData(new RecoedEvent(1L, 9, bookId));
    }

    private void initview() {
        // Both degree values are shown with a percent sign; the counts and the score are converted
        // to plain text by concatenating with an empty string.
        mTvPicRead.setText(mBean.ReadDegree+"%");
        mTvWordKnow.setText(""+mBean.CoreWordNum);
        mTvWordReaded.setText(""+mBean.HaveMastered);
        mTvStoryKnow.setText(mBean.GetDegree+"%");
        mTvGrade.setText(""+mBean.Score);
        // The button listeners are attached only here. On the request path, share and close do
        // nothing until a response has filled the report.
        findViewById(R.id.tv_whow_it).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.flt_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void share(){
        BaseShareHorPop menuPop = new BaseShareHorPop(QuestionReportActivity.this);
        menuPop.setOnShardClickListener(new OnShardClickListener() {
            @Override
            public void clickShardItem(int WhereClicked) {
                // When the constant turns sharing off, a toast is shown and no image is saved and
                // no record is made.
                if (!Constants.IsOpenShareSDk){
                    ToastUtil.showToast("此功能正在开发中");
                   return;
                }
               // The clicked target index goes straight to the report view, and the share event is
               // recorded after the image is saved.
               mReportView.saveImag(WhereClicked);
               RecordUtils.recordData(new RecoedEvent(1L, 10, bookId));
            }

            @Override
            public void onDismiss() {

            }
        });
        // Any exception from showing the popup is caught and printed, so a failure to show it does
        // not end the activity.
        try {
            menuPop.showAtLocation(mRltlayout, Gravity.BOTTOM,0,0);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public void getBookFinishAndScore(){
        final HashMap<String, String> map = new HashMap<>();
        // The book id is sent under the key "CatID".
        map.put("CatID", "" + bookId);
        HttpUtil.postURLVest("GetAppPictureStatisticsDegree", URLUtils.addSign(map), new CallBackForRetrofitChild<BookFinishBean>() {
            @Override
            protected void onElseCode(int Code, String s) {
                super.onElseCode(Code, s);
            }

            @Override
            protected void onSucceed(BookFinishBean dataBean1) {
                super.onSucceed(dataBean1);
                // A null bean is ignored, so the report stays blank without any message.
                if (dataBean1 != null){
                    mBean = dataBean1;
                    initview();
                }
            }

            @Override
            protected void onSuccesss(ArrayList<BookFinishBean> dataBean) {
                super.onSuccesss(dataBean);
                // A list response is also accepted; only its first element is used, and an empty
                // or null list is ignored.
                if (dataBean != null && dataBean.size() > 0){
                    BookFinishBean mData = dataBean.get(0);
                    mBean =  mData;
                    initview();
                }
            }

            @Override
            protected void onSucceedString(String s) {
                super.onSucceedString(s);
            }

            @Override
            public void onFailur(String... strings) {
                super.onFailur(strings);
            }

            @Override
            protected void onNullData() {
                super.onNullData();
            }

            @Override
            public void onEnd() {
            }

            @Override
            public void cantRequest(int... Code) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so finish() is called from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainTheead(FinishOhterPicbookNotHomeEvent msg) {
        finish();
    }
}
