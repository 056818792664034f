/*
 * Shows the answer to one help question and collects feedback on it. initData reads the question
 * id, mid and title from the launching intent; initView binds views, wraps fly_loading in a status
 * holder, asks the shared ServiceVM to load the answer and renders it as HTML when its LiveData
 * delivers. The two feedback buttons share selectTag, which decides which one is highlighted and
 * blocks repeated posts for the current choice. "Not helpful" opens a popup first, and each of its
 * options posts a different code. The title bar's right button opens a hotline dialog.
 */
package com.syvotix.service.pkg;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.PopupWindowCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvotix.common.base.mvvm.extension.BaseVAChild;
import com.syvotix.common.util.ToastUtil;
import com.syvotix.extralib.interaction.viewchange.AcsLoadingBaseAdapter;
import com.syvotix.extralib.interaction.viewchange.AcsViewChange;
import com.syvotix.extralib.interaction.widget.MintDialog;
import com.syvotix.extralib.utlis.MyActivityUtils;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.bar.OnTitleBarListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class QuestionAnswerActivity extends BaseVAChild<ServiceVM> {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_helper)
    TextView tv_helper;
    @BindView(R.id.tv_noHelper)
    TextView tv_noHelper;
    @BindView(R.id.tv_answer)
    TextView tv_answer;
    @BindView(R.id.fly_loading)
    FrameLayout fly_loading;

    /**
     * selectTag starts at NO_SELECT, so the first tap on either button always goes through; after
     * that, only a tap that changes the choice posts again.
     */
    private static final int NO_SELECT = 0;//未选择
    private static final int SELECT_HELPER = 1;//有帮助
    private static final int SELECT_NO_HELPER = 2;//无帮助
    /**
     * Created in initView; showErrUI, showEmptyUI and onSucccess all use it, so they rely on
     * initView having run first.
     */
    private AcsViewChange.Holder acsLoadingHolder;
    private int questionId;
    private int mid;
    private String title;
    private int selectTag = NO_SELECT;

    /**
     * Extra keys "id", "mid" and "title" must match those read in initData; the intent is built on
     * the application context from Utils.getApp().
     */
    public static void start(int questionId,int mid,String title) {
        Intent intent = new Intent(Utils.getApp(), QuestionAnswerActivity.class);
        intent.putExtra("id",questionId);
        intent.putExtra("mid",mid);
        intent.putExtra("title",title);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing id or mid falls back to -1 and is still sent to the view model; a missing
        // title leaves title null, so tv_title shows no text.
        questionId = getIntent().getIntExtra("id",-1);
        mid = getIntent().getIntExtra("mid",-1);
        title = getIntent().getStringExtra("title");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_answer;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // Binding must come before the wrap call below, because fly_loading is null until
        // ButterKnife assigns it.
        ButterKnife.bind(this,contentView);
        setTitleBar();
        acsLoadingHolder = AcsViewChange.from(new AcsLoadingBaseAdapter()).wrap(fly_loading);
        // Puts the holder into status 1 before the request starts; onSucccess, showErrUI and
        // showEmptyUI later move it to 2, 3 or 4.
        acsLoadingHolder.showStatus(1);
        // The request is issued before observing, which still works because LiveData hands its
        // latest value to a new active observer.
        getModelDefault().getQuestionAnswer(questionId,mid);
        getModelDefault().getLdQuestionAnswer().observe(this, questionAnswerBean -> onSucccess(questionAnswerBean));

        //神策统计
        Map<String, Object> properties = new HashMap<>();
        properties.put("$title", "问题详情");
        AnalysisUtils.getInstance().addAnalysisEvent(null, "$AppViewScreen", properties);
    }

    @Override
    protected void showErrUI(String err) {
        acsLoadingHolder.showStatus(3);
    }

    @Override
    protected void showEmptyUI(String err) {
        acsLoadingHolder.showStatus(4);
    }

    private void onSucccess(QuestionAnswerBean questionAnswerBean) {
        // A null or empty answer selects status 4, the same as showEmptyUI, but the title and the
        // empty text are still set below.
        if (TextUtils.isEmpty(questionAnswerBean.getAnswer())){
            acsLoadingHolder.showStatus(4);
        }else {
            acsLoadingHolder.showStatus(2);
        }
        tv_title.setText(title);
        // Maps null to "" so both fromHtml branches always get a string.
        String answer = questionAnswerBean.getAnswer() == null ? "" : questionAnswerBean.getAnswer();
        // From API 24 on, the overload with FROM_HTML_MODE_COMPACT is used; older devices fall
        // back to the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            tv_answer.setText(Html.fromHtml(answer,Html.FROM_HTML_MODE_COMPACT));
        else
            tv_answer.setText(Html.fromHtml(answer));

    }

    @Override
    public void doBusiness() {

    }

    @OnClick({R.id.tv_helper, R.id.tv_noHelper})
    public void onViewClicked(View view) {
        if (view.getId()==R.id.tv_helper){
            // Returns early when this button is already selected, so the code 5 post and the
            // analytics events are sent once per switch to this choice.
            if (selectTag==SELECT_HELPER)return;
            getModelDefault().postAnswerHelperful(questionId,mid,5);
            // The selected button gets #192E79 text with shape_service_no_helper and the other
            // gets #999999 with shape_service_helper, the same pairing the popup callbacks use the
            // other way round.
            tv_helper.setTextColor(Color.parseColor("#192E79"));
            tv_helper.setBackgroundResource(R.drawable.shape_service_no_helper);
            tv_noHelper.setTextColor(Color.parseColor("#999999"));
            tv_noHelper.setBackgroundResource(R.drawable.shape_service_helper);
            selectTag = SELECT_HELPER;
            ToastUtil.showToast("感谢您的鼓励，我们会继续努力");

            //神策埋点
            Map<String, Object> properties = new HashMap<>();
            properties.put("$title", "问题详情");
            properties.put("$element_content", "有帮助");
            AnalysisUtils.getInstance().addAnalysisEvent(null, "$AppClick", properties);

            //二级页面关键字搜索
            String[] labels = {"有帮助"};
            // The JSONArray is built from a fixed one-element String array; the catch only prints
            // the stack trace, and then the labelsearch event is skipped.
            JSONArray labels_s = null;
            try {
                labels_s = new JSONArray(labels);
                Map<String, Object> properties1 = new HashMap<>();
                properties1.put("$title", "问题详情");
                properties1.put("first_name", "更多问题");
                properties1.put("second_name", title);
                properties1.put("multi_select_name", labels_s);
                AnalysisUtils.getInstance().addAnalysisEvent(null, "labelsearch", properties1);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }else if (view.getId()==R.id.tv_noHelper){
            // Unlike the helpful branch, nothing is posted or highlighted here. selectTag and the
            // colours change only inside the popup callbacks, so if neither callback runs, the
            // previous choice stays.
            if (selectTag==SELECT_NO_HELPER)return;
            showPop();

            //神策统计
            Map<String, Object> properties1 = new HashMap<>();
            properties1.put("$title", "问题详情");
            properties1.put("$element_content", "无帮助");
            AnalysisUtils.getInstance().addAnalysisEvent(null, "$AppClick", properties1);

        }
    }

    private void showPop(){
        // onTopClick posts 6 with the label "答非所问" and onBottomClick posts 7 with "答案描述不清楚". Apart
        // from that, both set selectTag to SELECT_NO_HELPER, restyle the buttons and log the same
        // labelsearch event.
        NoHelpPopupWindow noHelpPopupWindow = new NoHelpPopupWindow(QuestionAnswerActivity.this, new NoHelpPopupWindow.OnNoHelpPopupListener() {
            @Override
            public void onTopClick() {
                tv_helper.setTextColor(Color.parseColor("#999999"));
                tv_helper.setBackgroundResource(R.drawable.shape_service_helper);
                tv_noHelper.setTextColor(Color.parseColor("#192E79"));
                tv_noHelper.setBackgroundResource(R.drawable.shape_service_no_helper);
                getModelDefault().postAnswerHelperful(questionId,mid,6);
                selectTag = SELECT_NO_HELPER;
                ToastUtil.showToast("感谢您的反馈，我们会继续优化");

                //二级页面关键字搜索
                String[] labels = {"答非所问"};
                JSONArray labels_s = null;
                try {
                    labels_s = new JSONArray(labels);
                    Map<String, Object> properties1 = new HashMap<>();
                    properties1.put("$title", "问题详情");
                    properties1.put("first_name", "更多问题");
                    properties1.put("second_name", title);
                    properties1.put("multi_select_name", labels_s);
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "labelsearch", properties1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onBottomClick() {
                tv_helper.setTextColor(Color.parseColor("#999999"));
                tv_helper.setBackgroundResource(R.drawable.shape_service_helper);
                tv_noHelper.setTextColor(Color.parseColor("#192E79"));
                tv_noHelper.setBackgroundResource(R.drawable.shape_service_no_helper);
                getModelDefault().postAnswerHelperful(questionId,mid,7);
                selectTag = SELECT_NO_HELPER;
                ToastUtil.showToast("感谢您的反馈，我们会继续优化");

                //二级页面关键字搜索
                String[] labels = {"答案描述不清楚"};
                JSONArray labels_s = null;
                try {
                    labels_s = new JSONArray(labels);
                    Map<String, Object> properties1 = new HashMap<>();
                    properties1.put("$title", "问题详情");
                    properties1.put("first_name", "更多问题");
                    properties1.put("second_name", title);
                    properties1.put("multi_select_name", labels_s);
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "labelsearch", properties1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        // The content view is measured before it is shown, because the offsets below need its size
        // and it has not been laid out yet.
        noHelpPopupWindow.getContentView().measure(makeDropDownMeasureSpec(noHelpPopupWindow.getWidth()), makeDropDownMeasureSpec(noHelpPopupWindow.getHeight()));
        // 弹窗水平居中于按钮，显示在按钮上方
        int offsetX = -(noHelpPopupWindow.getContentView().getMeasuredWidth()-tv_noHelper.getWidth())/2;
        // showAsDropDown anchors below the button, so the popup is lifted by its own height, the
        // button height and a 6dp gap: a 200px popup over a 40px button at 3x density gives
        // -(200+40+18) = -258.
        int offsetY = -(noHelpPopupWindow.getContentView().getMeasuredHeight()+tv_noHelper.getHeight()+ ConvertUtils.dp2px(6));
        PopupWindowCompat.showAsDropDown(noHelpPopupWindow, tv_noHelper, offsetX, offsetY, Gravity.START);
    }
    /**
     * Takes a popup width or height layout value rather than a real spec. WRAP_CONTENT becomes
     * UNSPECIFIED so the content takes its natural size; any other value becomes EXACTLY with the
     * size bits of that value.
     */
    private int makeDropDownMeasureSpec(int measureSpec) {
        int mode;
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode);
    }

    @Override
    public void onDebouncingClick(View view) {

    }

    /**
     * titlebar is inherited from BaseVAChild. Only the left and right actions are handled: left
     * finishes the activity, and the title click does nothing.
     */
    private void setTitleBar() {
        titlebar.setTitle("问题详情");
        titlebar.setLeftIcon(R.mipmap.back);
        titlebar.setLineVisible(false);
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        titlebar.getTitleView().setTextColor(Color.parseColor("#333333"));
        titlebar.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
        titlebar.setRightTitle("客服");
        titlebar.getRightView().setTextColor(Color.parseColor("#666666"));
        titlebar.getRightView().setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                // Inside the anonymous listener, this is the listener, not the activity, so the
                // tag comes from the listener's class name.
                String tag = this.getClass().getSimpleName();
                // The positive button calls MyActivityUtils.toCallcompany(null), and the cancel
                // listener does nothing.
                showLiaison(getSupportFragmentManager(), tag,(v1)->{
                    MyActivityUtils.toCallcompany(null);
                },(v1)->{});
                //神策埋点
                Map<String, Object> properties = new HashMap<>();
                properties.put("$title", "问题详情");
                properties.put("$element_content", "客服");
                AnalysisUtils.getInstance().addAnalysisEvent(null, "$AppClick", properties);
            }
        });
    }

    /**
     * 显示联系方式
     */
    private void showLiaison(FragmentManager fragmentManager, String tag, View.OnClickListener onclick, View.OnClickListener oncancle) {
        MintDialog.build(2)
                .setTitle("客服热线")
                .setMessage("400-000-0000")
                .setNegative("取消", oncancle)
                .setPositive("呼叫", onclick)
                .show(fragmentManager, tag);
    }

}
