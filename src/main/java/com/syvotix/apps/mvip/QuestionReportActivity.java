/*
 * A class feedback form. The user picks one of two reasons, which sets reasonType to 1 or 2, types
 * up to 150 characters, and can attach pictures through a three-column grid. Tapping a picture
 * opens ItmeImagePicActivtiy in edit mode. Deletions made there come back as a PicUpdateEvent,
 * which replaces the grid's list, so the activity registers with EventBus in onCreate and
 * unregisters in onDestroy. Submit checks the reason, then the first picture's extension and size,
 * builds multipart parts plus signed text fields, and posts them. On success it shows a toast and
 * finishes after 1.5 s.
 */
package com.syvotix.apps.mvip;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvotix.apps.activity.AbstractNocropPicActivity;
import com.syvotix.apps.adapter.AddImageAdapter;
import com.syvotix.apps.event.ClassedUpdateEvent;
import com.syvotix.apps.event.PicUpdateEvent;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.apps.utils.retrofit.HttpUtil;
import com.syvotix.apps.utils.retrofit.calls.PostService;
import com.syvotix.apps.wedget.BaseCenterConfirmPop;
import com.syvotix.base.httpretrofit.RetrofitManager;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.extralib.utlis.account.TextWatcherAdapter;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

import top.zibin.luban.OnCompressListener;

public class QuestionReportActivity extends AbstractNocropPicActivity implements View.OnClickListener {

    @BindView(R.id.recycleiew)
    RecyclerView mRecycleiew;
    @BindView(R.id.radiogroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.edt_message)
    EditText mEdtMessage;
    @BindView(R.id.tv_wordCount)
    TextView tv_wordCount;
    @BindView(com.syvotix.privacy.pkg.R.id.tv_submit)
    TextView mTvSubmit;

    private List<String> mlistData;
    private AddImageAdapter<String> mAdapter;
    /**
     * Read from the "clid" extra, defaulting to 0, and sent as the CLID field.
     */
    private int CLID;
    /**
     * 0 means no reason has been chosen yet, and submit refuses to send. The radio listener sets 1
     * or 2.
     */
    private int reasonType = 0;
    // 打开图片预览页的请求码
    private static final int OPEN_ITEM_PIC = 5;
    /**
     * Horizontal gap in pixels (16 dp). Half of it is used both as the grid's side padding and as
     * each cell's left and right offset.
     */
    private int mDistance;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_question_report2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("问题反馈");
        EventBus.getDefault().register(this);
        title.setText("问题反馈");

        // 计算横向间距 1/2 paddingleft + 1/2 itemleft + border + 1/2 itemright + 1/2 paddingright
        mDistance = SizeUtils.dp2px(8 * 2);
        // Example: at 3x density mDistance is 48 px, so on a 1080 px screen gvWidth = 1080 - 24*6
        // = 936 and each photo slot is 936/3 = 312 px.
        int gvWidth = ScreenUtils.getScreenWidth() - mDistance / 2 * 6;
        int mPhotoSize = gvWidth / 3;
        // The grid's height is one slot size, so it shows a single row of three cells.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mPhotoSize);
        mRecycleiew.setLayoutParams(layoutParams);
        mRecycleiew.setPadding(mDistance / 2, 0, mDistance / 2, 0);
        mRecycleiew.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.left = mDistance / 2;
                outRect.right = mDistance / 2;
            }
        });

        initListener();
        CLID = getIntent().getIntExtra("clid", 0);

        // 初始化adapter
        GridLayoutManager gvLayoutManager = new GridLayoutManager(this, 3);
        mRecycleiew.setLayoutManager(gvLayoutManager);
        mRecycleiew.setHasFixedSize(true);

        mlistData = new ArrayList<>();


        // The event handler later refills this same list and then notifies the adapter.
        mAdapter = new AddImageAdapter<String>(this, 1, mlistData);
        mAdapter.setLocalImageCallBack(new AddImageAdapter.LocalImageCallback<String>() {
            @Override
            public String getImagePath(String imageInfo) {
                // Items are already absolute file paths from compression, so they are returned
                // unchanged.
                return imageInfo;
            }
        });
        mRecycleiew.setAdapter(mAdapter);
        mTvSubmit.setBackgroundResource(R.drawable.shape_gray_main_btn);
        mAdapter.setOnItemPicClickListener(new AddImageAdapter.OnItemPIcClickListener() {
            @Override
            public void onClickAddPicture() {
                getPicreword();
            }

            @Override
            public void onClickItemPicture(int position) {
                Intent intent = new Intent();
                // The cast needs the adapter's list to be an ArrayList at runtime, otherwise it
                // throws ClassCastException.
                intent.putStringArrayListExtra("data", (ArrayList<String>) mAdapter.datas);
                // Edit mode makes the viewer load each entry as a local file and show its delete
                // button.
                intent.putExtra("is_can_edit", true);
                intent.putExtra("page", position);
                intent.setClass(QuestionReportActivity.this, ItmeImagePicActivtiy.class);
                startActivityForResult(intent, OPEN_ITEM_PIC);
            }
        });


    }

    public void initListener(){
        mTvSubmit.setOnClickListener(this);
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any selection switches the submit button from the gray style set in onCreate to
                // the blue one, even though submit itself only checks reasonType.
                mTvSubmit.setBackgroundResource(R.drawable.shape_blue_main_btn);

                Map<String,String> map = new HashMap<>();
                switch (checkedId){
                    case R.id.rb_teach_not_in:
                          reasonType = 1;
                          // The map key is the option index as a string ("0" here, "1" for the
                          // second option) and is reported through burialStatistics below.
                          map.put("" + 0,"老师没来");

                        String[] multi_select = {"老师没来"};
                        try {
                            // JSONArray's array constructor declares JSONException, hence the try
                            // block. The one-element array becomes multi_select_name in the
                            // labelsearch event.
                            JSONArray multi = new JSONArray(multi_select);
                            Map<String,Object > multi_selectName = new HashMap<>();
                            multi_selectName.put("$title","问题反馈");
                            multi_selectName.put("first_name","上课问题反馈");
                            multi_selectName.put("multi_select_name",multi);
                            AnalysisUtils.getInstance().addAnalysisEvent(null,"labelsearch",multi_selectName);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        break;
                    case R.id.rb_net_inteerupt:
                        reasonType = 2;

                        map.put("" + 1,"网络中断/影响上课");

                        String[] multi_selectH = {"网络中断/影响上课"};
                        try {
                            JSONArray multih = new JSONArray(multi_selectH);
                            Map<String,Object > multi_selectNameh = new HashMap<>();
                            multi_selectNameh.put("$title","问题反馈");
                            multi_selectNameh.put("first_name","上课问题反馈");
                            multi_selectNameh.put("multi_select_name",multih);
                            AnalysisUtils.getInstance().addAnalysisEvent(null,"labelsearch",multi_selectNameh);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                          break;

                }
                // If checkedId matches neither case, an empty map is sent and reasonType keeps its
                // previous value.
                burialStatistics(getActivity(), "Problem feedback_Feedback_type", map);

                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });

      mEdtMessage.addTextChangedListener(new TextWatcherAdapter(){
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {
              super.beforeTextChanged(s, start, count, after);
          }

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {
              super.onTextChanged(s, start, before, count);
              // Example: pasting 160 characters keeps the first 150 and puts the cursor at the
              // end. The setText call re-enters this watcher with exactly 150 characters, which
              // does not truncate again.
              if (!TextUtils.isEmpty(s) && s.length()>150){
                  String stringEdit = s.toString().substring(0, 150);
                  mEdtMessage.setText(stringEdit);
                  mEdtMessage.setSelection(150);
              }
          }

          @Override
          public void afterTextChanged(Editable s) {
              // Runs after any truncation, so the counter shows at most "150/150".
              tv_wordCount.setText(""+s.length()+"/150");
          }
      });
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == com.syvotix.privacy.pkg.R.id.tv_submit) {
            // Only the submit view triggers submit, but every click passed here is reported to the
            // auto-track helper.
            submit();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }



    public void getPicreword () {
        // The first child of the content frame is passed to the inherited picker as its anchor
        // view.
        View rootView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        toGetPic(rootView, new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                try {
                    // Adds the compressed file's absolute path. If the adapter rejects the add,
                    // the same retry toast as onError is shown.
                    mAdapter.addData(file.getAbsolutePath());
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("出错了, 请重试");
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort("出错了, 请重试");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The viewer's deletions arrive through PicUpdateEvent instead, so no result is read here.
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThrad(PicUpdateEvent event) {
        // The grid list is replaced, not merged. A null or empty list in the event clears every
        // picture.
        if (event != null) {
            mlistData.clear();
            if (event.data != null && event.data.size() > 0) {
                mlistData.addAll(event.data);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    private void  submit() {
        // Nothing is shown or sent until a reason is picked, and no progress dialog is opened.
        if (reasonType == 0){
            ToastUtil.showToast(this,"请选择反馈类型");
            return;
        }

        burialStatistics(getActivity(),"Problem feedback_submit");

        progressShow();
        List<String> imgPathList = new ArrayList<>();
        Map<String, RequestBody> params = new HashMap<>();
        Map<String, String> params_str = new HashMap<>();
        try {
            // Only the first picture, index 0, is checked and uploaded.
            if (mAdapter.datas != null && mAdapter.datas.size() > 0) {
                String filePath = mAdapter.datas.get(0);
                // The check is case-sensitive over the listed forms, so for example "a.Jpg" is
                // rejected with a toast.
                if (!filePath.endsWith(".jpg") &&
                        !filePath.endsWith(".png") &&
                        !filePath.endsWith(".jpeg") &&
                        !filePath.endsWith(".JPG") &&
                        !filePath.endsWith(".JPEG") &&
                        !filePath.endsWith(".PNG")) {
                    progressDismiss();
                    ToastUtil.showToast(this, "文件格式不支持");
                    return;
                }
                File file = new File(filePath);
                // A path whose file no longer exists is skipped without a message, and the report
                // is sent with no image part.
                if (file.exists()) {
                    long l = file.length();
                    // The limit is 10200*1024 = 10,444,800 bytes; a file of that size or larger is
                    // refused.
                    if (l >= 10200 * 1024) {
                        progressDismiss();
                        ToastUtil.showToast(this, "图片不能大于10M");
                        return;
                    }
                    RequestBody fileRQ = RequestBody.create(MediaType
                            .parse("multipart/form-data;charset=UTF-8"), file);
                    // The key holds the part name aa_0 and a quoted filename attribute, with
                    // ".png" added to the file's own name, so "x.jpg" becomes "x.jpg.png".
                    // UpFileName repeats the part name as a plain field.
                    params.put("aa_" + 0 + "\";filename=\"" + file.getName() + ".png", fileRQ);
                    params_str.put("UpFileName", "aa_" + 0);
                }
            }
        } catch (Exception e) {
            // Any failure while building the file part hides the progress dialog and aborts
            // without a message.
            e.printStackTrace();
            progressDismiss();
            return;
        }
        String desc = mEdtMessage.getText().toString();
        if (!TextUtils.isEmpty(desc)) {
            // Only spaces are encoded, after trimming the ends. For example " a b " becomes
            // "a%20b"; other characters are kept as they are.
            desc = desc.trim().replace(" ", "%20"); //替换字符串里面空格
            params_str.put("desc", desc);
        } else {
            params_str.put("desc", "");
        }
        params_str.put("type", "" + reasonType);
        params_str.put("CLID", "" + CLID);

        // The signature is computed over the string fields only, not the file part. Each entry of
        // the returned map then becomes a text/plain part beside the file.
        Map<String, String> sign = URLUtils.addSign(params_str);
        for (Map.Entry<String, String> entry : sign.entrySet()) {
            params.put("" + entry.getKey(),
                    RequestBody.create(
                            MediaType.parse("text/plain"),
                            "" + entry.getValue()));
        }

        HttpUtil.request(RetrofitManager.getInstance().createReq(PostService.class).StudentsForProblem(params),
                new CallBackForRetrofitChild("ErrorCode", "Body", "Msg") {
                    @Override
                    public void onEnd() {
                        // Hides the progress dialog that submit opened, whatever the outcome.
                        progressDismiss();
                    }

                    @Override
                    public void onElseCode(int errorCode, String errorMsg) {
                        super.onElseCode(errorCode, errorMsg);
                    }

                    @Override
                    public void onSucceedString(String result) {
                        super.onSucceedString(result);
                        // A successful string body takes the same path as an empty one, so both
                        // show the success toast and close the screen.
                        onNullData();
                    }

                    @Override
                    public void onNullData() {
                        ToastUtil.showLongToast("提交成功，您反馈的问题我们会尽快处理");
                        // The Handler is built on the thread running this callback, and finish is
                        // delayed 1500 ms so the long toast is seen first.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //延迟执行代码
                                finish();
                            }
                        }, 1500);
                    }

                    @Override
                    public void cantRequest(int... reqCodes) {

                    }

                    @Override
                    public void onFailur(String... errors) {
                        // Network failures only show an error toast; the form stays open with the
                        // progress dialog closed by onEnd.
                        ToastUtil.showToast(lions.pkg.R.string.neterrplz);
                    }
                });
    }

    public void showSubmitSuccessPop() {
        BaseCenterConfirmPop pop = new BaseCenterConfirmPop(this);
        pop.setTitleContent("提交成功", getResources().getString(R.string.report_sumbit_message))
                .setListener(new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }
                });
        new XPopup.Builder(getActivity())
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        finish();
                    }
                })
                .asCustom(pop).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every exit posts ClassedUpdateEvent to other subscribers, whether or not a report was
        // sent, and the activity then stops receiving PicUpdateEvent.
        EventBus.getDefault().post(new ClassedUpdateEvent());
        EventBus.getDefault().unregister(this);
    }
}
