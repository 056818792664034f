/*
 * Builds the confirm-or-result screen for booking classes inside a given FrameLayout, in one of
 * three modes picked by an integer type: 0 confirms a pending booking, 1 shows a result that is
 * all success or all failure, and 2 shows a mixed result. Each constructor inflates a layout with
 * three ViewStub placeholders, gets the activity-scoped VMOrderClass, and then fills the top,
 * center and bottom parts. Mode 0 reads the pending order held in dOrder, while modes 1 and 2 read
 * the finished result held in dOrdered; only one of the two is set. Buttons either send the
 * booking through the view model or finish the activity.
 */
package com.syvotix.apps.morderclasses;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.syvotix.appentrance.export.mainpage.ApiMainJumpBookClass;
import com.syvotix.apps.bean.Classtool;
import com.syvotix.apps.bean.ClasstoolBean;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.apps.wedget.SelectClassToolsPopNew;
import com.syvotix.classorder.pkg.R;
import com.syvotix.extralib.interaction.widget.ViewStubUtil;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.image.ImageLoaderUtil;
import com.syvotix.vipbookclass.export.api.ApiVipbookclass;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;

import org.json.JSONException;
import org.json.JSONObject;

class ClassOrderEnd2ResultHelper {
    /**
     * Placeholders for the top header, the center class list and the bottom buttons; they are
     * looked up only after the three-part layout has been added to the container.
     */
    ViewStub mPh_top, mPh_center, mPh_bottom;
    /**
     * Class tool list from the view model; it stays null until the first value arrives, and the
     * change-tool click does nothing until then.
     */
    private List<ClasstoolBean> mClassTollsBeans;
    private final ClassesInfoOrderHelper mClassesInfoOrderHelper;
    private VMOrderClass mVMOrderClass;
    private VMOrderClass.DataOrderclassSure dOrder;
    private VMOrderClass.DataOrdered dOrdered;
    private final FrameLayout container;
    private View top;
    private View bottom;
    private final int type;

    public ClassOrderEnd2ResultHelper(FrameLayout container, VMOrderClass.DataOrderclassSure dataOrderclassSure) {
        // The pending order is first put through getOrderedByDate, and that result, not the
        // argument, is what every later step reads.
        this.dOrder = VMOrderClass.DataOrderclassSure.getOrderedByDate(dataOrderclassSure);
        this.type = dOrder.type;
        this.container = container;
        // Inflating with a null parent drops the root's layout params, so MATCH_PARENT params are
        // passed to addView to make the layout fill the container.
        container.addView(LayoutInflater.from(container.getContext()).inflate(R.layout.orderclass_three_matchparent, null, false),
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // Must run before updateTop and updateBottom, which register observers on mVMOrderClass
        // and call it.
        initVM();
        mPh_top = container.findViewById(R.id.ph_top);
        mPh_center = container.findViewById(R.id.ph_center);
        mPh_bottom = container.findViewById(R.id.ph_bottom);
        // The center helper has to exist before updateCenter, which sends the class list to it.
        mClassesInfoOrderHelper = new ClassesInfoOrderHelper(mPh_center.getContext(), mPh_center);

        //传参container，给它增添里面的内容
        updateTop();
        updateCenter();
        updateBottom();
    }

    public ClassOrderEnd2ResultHelper(FrameLayout container, VMOrderClass.DataOrdered dataOrdered) {
        this.container = container;
        this.dOrdered = dataOrdered;
        this.type = dataOrdered.type;
        // Unlike the other constructor, this one attaches the layout to the container during
        // inflation, so the container's own params apply.
        LayoutInflater.from(container.getContext()).inflate(R.layout.orderclass_three_matchparent, container, true);
        initVM();
        mPh_top = container.findViewById(R.id.ph_top);
        mPh_center = container.findViewById(R.id.ph_center);
        mPh_bottom = container.findViewById(R.id.ph_bottom);
        mClassesInfoOrderHelper = new ClassesInfoOrderHelper(mPh_center.getContext(), mPh_center);

        //传参container，给它增添里面的内容
        updateTop();
        updateCenter();
        updateBottom();
    }

    private void initVM() {
        // Precondition: the container's context must be a FragmentActivity, or the cast throws.
        // The view model is scoped to that activity, so it is shared with anything else in the
        // same activity.
        mVMOrderClass = ViewModelProviders.of(((FragmentActivity) container.getContext())).get(VMOrderClass.class);
    }

    private void updateCenter() {
        // Types other than 0, 1 and 2 leave the center empty.
        switch (type) {
            case 0:
                mClassesInfoOrderHelper.notifyRvOrdering(dOrder.dss);
                break;
            case 1:
                // In mode 1 a result that is not all successes is shown through the with-fail
                // list, the same path mode 2 always uses.
                if (dOrdered.allSucceed())
                    mClassesInfoOrderHelper.notifyRvOrderedAllSucceed(dOrdered.d);
                else
                    mClassesInfoOrderHelper.notifyRvOrderedWithFail((Items) dOrdered.withFailed);
                break;
            case 2:
                mClassesInfoOrderHelper.notifyRvOrderedWithFail((Items) dOrdered.withFailed);//无论成功或失败都显示失败
                break;
        }
    }

    private void updateBottom() {
        bottom = ViewStubUtil.getInstance().initContentV(mPh_bottom,
                "底部按钮",
                R.layout.orderclass_info_bottom_orderclass);
        TextView btnFirst = bottom.findViewById(R.id.btnFirst);
        TextView btnSecond = bottom.findViewById(R.id.btnSecond);
        switch (type) {
            case 0:
                btnFirst.setText("确认预约");
                JSONObject p = new JSONObject();
                try {
                    p.put("$title", "确定预约");
                    p.put("$element_content", "确认并提交预约信息");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                SensorsDataAPI.sharedInstance().setViewProperties(btnFirst, p);
                // Debouncing ignores quick repeat taps, and the button is also disabled until a
                // failure comes back, so only one booking request is in flight.
                ClickUtils.applySingleDebouncing(btnFirst, v -> {
                    btnFirst.setText("预约中");
                    btnFirst.getBackground().setTint(Color.parseColor("#FF8A96BB"));
                    btnFirst.setEnabled(false);
                    mVMOrderClass.orderClasses(dOrder.coid, dOrder.tuid, dOrder.getClasstoolNo(), dOrder.getTimes());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                // The observer is tied to the activity's lifecycle; on a failure it shows the
                // error and puts back the enabled state, text and dark tint from before the tap.
                mVMOrderClass.getLDBookResultFailed().observe(((FragmentActivity) container.getContext()), error -> {
                    ToastUtil.showToast(error);
                    btnFirst.setEnabled(true);
                    btnFirst.setText("确认预约");
                    btnFirst.getBackground().setTint(Color.parseColor("#ff162d78"));
                });
                break;
            case 1:
                // If the result is neither all success nor all failure, btnFirst keeps its layout
                // text and gets no click handler.
                if (dOrdered.allSucceed()) {
                    btnFirst.setText("查看课表");
                    ClickUtils.applySingleDebouncing(btnFirst, v -> {
                        toClassTablePage();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                } else if (dOrdered.allFaild()) {
                    btnFirst.setText("重新预约");
                    ClickUtils.applySingleDebouncing(btnFirst, v -> {
                        toOrderPage();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
                break;
            case 2:
                ClickUtils.applySingleDebouncing(btnFirst, v -> {
                    toOrderPage();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                // Mode 2 offers two ways out: btnFirst goes back to book again and the revealed
                // second button opens the class table.
                btnSecond.setVisibility(View.VISIBLE);
                ClickUtils.applySingleDebouncing(btnSecond, v -> {
                    toClassTablePage();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                break;
        }
    }

    private void toClassTablePage() {
        ((Activity) container.getContext()).finish();
        ApiUtils.getApi(ApiMainJumpBookClass.class).jumpStudyCenterAndClassTable();
    }

    private void toOrderPage() {
        ((Activity) container.getContext()).finish();
    }

    @SuppressLint("SetTextI18n")
    void updateTop() {
        switch (type) {
            case 0:
                top = ViewStubUtil.getInstance().initContentV(mPh_top,
                        type + "",
                        R.layout.orderclass_info_top_ordering);
                ImageView iv = top.findViewById(com.syvotix.classtool.pkg.R.id.head);
                TextView tv = top.findViewById(com.zalnotra.R.id.name);
                TextView tvMateria = top.findViewById(R.id.material);
                TextView tvClasstools = top.findViewById(R.id.classtool);
                ImageLoaderUtil.getInstance().load(container.getContext(),
                        iv, dOrder.head);
                tv.setText(dOrder.name);
                tvMateria.setText(ApiUtils.getApi(ApiVipbookclass.class).getCategoryname());
                tvClasstools.setText(dOrder.mClasstool.getClassToolsName());

                ((TextView) top.findViewById(R.id.tv_chagne_classtool)).setOnClickListener(view -> {
                    Map<String, Object> pro = new HashMap<>();
                    pro.put("$title", "确认预约");
                    pro.put("icon_name", "切换上课工具");
                    AnalysisUtils.getInstance().analysisClickIcon(pro);
                    if (mClassTollsBeans != null) {
                        showChangeClassTools(tvClasstools);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
                // The observer is registered first, then getOrderClassesTools asks for the list,
                // so each value it posts replaces mClassTollsBeans.
                mVMOrderClass.getmOrderClassToolsData()
                        .observe(((FragmentActivity) container.getContext()), new Observer<List<ClasstoolBean>>() {
                            @Override
                            public void onChanged(List<ClasstoolBean> classtoolBeans) {
                                mClassTollsBeans = classtoolBeans;
                            }
                        });
                mVMOrderClass.getOrderClassesTools();
                break;
            // Mode 2 comes before mode 1 here; the order of the cases has no effect on which one
            // runs.
            case 2:
                top = ViewStubUtil.getInstance().initContentV(mPh_top,
                        type + "",
                        R.layout.orderclass_top_orderresultdouble);
                ImageView iv1 = top.findViewById(com.syvotix.classtool.pkg.R.id.head);
                TextView tv1 = top.findViewById(com.zalnotra.R.id.name);
                ImageLoaderUtil.getInstance().load(container.getContext(),
                        iv1, dOrdered.head);
                tv1.setText(dOrdered.name);
                TextView result = top.findViewById(R.id.result);
                // With numSucceed 3 and numFailed 1 this reads "预约成功 3节课, 预约失败 1节课".
                result.setText("预约成功 " + dOrdered.numSucceed + "节课, 预约失败 " + dOrdered.numFailed + "节课");
                break;

            case 1:
                top = ViewStubUtil.getInstance().initContentV(mPh_top,
                        type + "",
                        R.layout.orderclass_top_orderresultsingle);
                ImageView iv2 = top.findViewById(com.syvotix.classtool.pkg.R.id.head);
                TextView tv2 = top.findViewById(com.zalnotra.R.id.name);
                ImageLoaderUtil.getInstance().load(container.getContext(),
                        iv2, dOrdered.head);
                tv2.setText(dOrdered.name);
                TextView typeText = top.findViewById(R.id.typeText);
                typeText.setText("预约" + (dOrdered.allSucceed() ? "成功" : "失败"));
                typeText.setTextColor(ColorUtils.getColor(dOrdered.allSucceed()
                        ? com.syvotix.talkshowonecloud.R.color.FF333333 : lions.pkg.R.color.FFEE4E63));
                // Both stay 0 if the result is neither all success nor all failure, so the two
                // image views get no picture from a resource.
                int bgImage = 0;
                int teImage = 0;
                if (dOrdered.allSucceed()) {
                    bgImage = R.mipmap.orderclass_resultsucceedall;
                    teImage = R.mipmap.orderclass_bg_te_succeed;
                } else if (dOrdered.allFaild()) {
                    bgImage = R.mipmap.orderclass_resultfailall;
                    teImage = R.mipmap.orderclass_bg_te_failed;
                }
                ((ImageView) top.findViewById(R.id.typeCenter)).setImageResource(bgImage);
                ((ImageView) top.findViewById(R.id.typeTe)).setImageResource(teImage);
                break;
        }
    }

    public void showChangeClassTools(TextView textView) {
        // Reads dOrder, so this is meaningful only in mode 0, and it needs mClassTollsBeans to be
        // non-null, which the click handler checks.
        Classtool class_tool = dOrder.mClasstool;
        // Stays -1 if no tool in the list matches the order's current tool, and then no entry is
        // marked selected.
        int selectIdx = -1;
        for (int i = 0; i < mClassTollsBeans.size(); i++) {
            ClasstoolBean bean = mClassTollsBeans.get(i);
            // Marks the list so that exactly the entries matching the order's current tool have
            // IsSelected 1, which the picker receives along with selectIdx.
            if (class_tool.ClassTools == bean.ClassTools) {
                bean.IsSelected = 1;
                selectIdx = i;
            } else
                bean.IsSelected = 0;
        }
        SelectClassToolsPopNew popNew = new SelectClassToolsPopNew(container.getContext(), selectIdx, mClassTollsBeans);
        popNew.setOnConfrimListeren(new SelectClassToolsPopNew.OnConfirmListeren() {
            @Override
            public void onConfrim(int selectIdx) {
                // On confirm, only the entry at the chosen index is marked selected. Its code and
                // name are written into dOrder.mClasstool, which changes the pending order itself,
                // and the shown label is refreshed. An index that matches no entry clears every
                // mark and leaves the order as it was.
                for (int i = 0; i < mClassTollsBeans.size(); i++) {
                    if (i == selectIdx) {
                        mClassTollsBeans.get(i).IsSelected = 1;
                        ClasstoolBean bean = mClassTollsBeans.get(i);
                        dOrder.mClasstool.ClassTools = bean.ClassTools;
                        dOrder.mClasstool.ClassToolsName = bean.ClassToolsName;
                        textView.setText(dOrder.mClasstool.getClassToolsName());
                    } else
                        mClassTollsBeans.get(i).IsSelected = 0;
                }
            }
        });
        new XPopup.Builder(container.getContext()).asCustom(popNew).show();
    }

}
