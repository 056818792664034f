/*
 * Shows a picture book's core words in a two-column grid. It reads the book id and name from the
 * launching intent and posts the id to "GetAppPictureBookContentIndex". On success it hands the
 * returned word list to both an audio helper and a grid adapter. A tap on an item's play button
 * logs an analytics click and asks the helper to play or stop that position. The helper's
 * state-change listener then redraws the adapter, and the activity's resume, pause and destroy
 * callbacks are passed on to the helper.
 */
package com.syvotix.picturebook.pkg.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.picturebook.pkg.R;
import com.syvotix.picturebook.pkg.adpter.PicbookWordsAdapter;
import com.syvotix.picturebook.pkg.bean.PicbookIndexBean;
import com.syvotix.picturebook.pkg.bean.WordIndexBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * @Description: 核心单词列表
 */
public class PicbookWordsListActivvity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Null until a request succeeds. It is then set to the response's word list, and that same
     * list reference is given to both the audio helper and the adapter.
     */
    public List<PicbookIndexBean.WordsBean> mDatas;

    private RecyclerView mRecycleview;
    private PicbookWordsAdapter mAdapter;
    /**
     * Assigned in onCreate before initView starts the request, so the success callback uses it
     * without a null check.
     */
    private PicbookAudioUtils mAudioUtils;
    public int picBookId;
   public String mPicbookName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
        //一定要在setContentView之前调用，否则会报错
        setContentView(R.layout.activity_bookpic_word_list);
        // Defaults to 0 when the intent has no "id" extra, and that 0 is then sent as the request
        // id.
        picBookId = getIntent().getIntExtra("id", 0);
        mPicbookName = getIntent().getStringExtra("picbookName");
        // If "picbookName" is missing, the name is null and string concatenation produces "null"
        // followed by the suffix.
        setTitle(mPicbookName+"核心单词页面");
        mAudioUtils = new PicbookAudioUtils();
        // The listener ignores its word argument: any state change redraws every item. The null
        // check covers changes that arrive before the response has created the adapter.
        mAudioUtils = new PicbookAudioUtils().setOnChangestateListeren(word -> {
            if (mAdapter != null){
                mAdapter.notifyDataSetChanged();
            }
        });
        initView();
        // Screen-view event titled with the book name; the play-button click events below reuse
        // the same title.
        Map<String, Object> map = new HashMap<>();
        map.put("$title",mPicbookName+"核心单词页面");
        AnalysisUtils.getInstance().addAnalysisEvent(null, "$AppViewScreen", map);
    }

    private void initView() {
        findViewById(R.id.flt_finish).setOnClickListener(this);
        mRecycleview = findViewById(R.id.recyclerView);
        GridLayoutManager  manager = new GridLayoutManager(this,2);
        mRecycleview.setLayoutManager(manager);
        mRecycleview.setHasFixedSize(true);

        // The request runs only after the RecyclerView is looked up, because the success callback
        // sets its adapter.
        getWords();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.flt_finish:
                finish();
                break;
            default:
                break;
        }
        // Every click is tracked, including the close button, because finish() only schedules
        // closing and execution continues past the switch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void getWords() {
        final HashMap<String, String> map = new HashMap<>();
        // The id is sent as a decimal string, and the map goes through URLUtils.addSign before it
        // is posted.
        map.put("id", picBookId + "");
        HttpUtil.postURLVest("GetAppPictureBookContentIndex", URLUtils.addSign(map), new CallBackForRetrofitChild<WordIndexBean>() {
            @Override
            protected void onElseCode(int Code, String s) {
                super.onElseCode(Code, s);
            }


            @Override
            protected void onSucceed(WordIndexBean dataBean1) {
                super.onSucceed(dataBean1);
                mDatas = dataBean1.word;
                // When the response carries no word list, nothing is set: the grid stays empty and
                // no message is shown.
                if (mDatas != null ){
                    mAudioUtils.setData(mDatas);
                   // A new adapter is built for each successful response.
                   mAdapter = new PicbookWordsAdapter(PicbookWordsListActivvity.this,mDatas).setOnClickPlayBtn(position -> {
                       Map<String, Object> map = new HashMap<>();
                       map.put("$title",mPicbookName+"核心单词页面");
                       map.put("function_id","核心单词页面");
                       map.put("icon_name","音频播放按钮");
                       AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", map);
                       // The position indexes mDatas, the same list given to the audio helper
                       // above, so the adapter and the helper refer to the same word.
                       mAudioUtils.playOrStop(position);
                   });
                    mRecycleview.setAdapter(mAdapter);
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

            // Left empty and, unlike the callbacks above, these two do not call super.
            @Override
            public void onEnd() {
            }

            @Override
            public void cantRequest(int... Code) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null checks guard the hooks if onCreate did not reach the helper's creation.
        if (mAudioUtils != null){
            mAudioUtils.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mAudioUtils != null){
            mAudioUtils.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAudioUtils != null){
            mAudioUtils.onDestory();
        }
    }
}
