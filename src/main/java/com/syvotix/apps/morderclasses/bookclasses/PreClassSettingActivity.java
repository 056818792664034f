/*
 * Filter screen for booking a class: the user picks one class tool, one course package and a
 * teacher-gender option, and saving returns those choices to the caller as a result intent. The
 * lists come from the serialized bean in the launching intent, and the earlier picks passed
 * alongside it decide what starts out selected. Selection state lives in flags on the list items
 * themselves. Both adapters rewrite those flags on tap, and the save handler scans them. onCreate
 * marks the initial selection before attaching each adapter, so the first bind already shows it.
 */
package com.syvotix.apps.morderclasses.bookclasses;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvotix.apps.base.mvp.BaseVActivity;
import com.syvotix.apps.bean.ClasstoolBean;
import com.syvotix.apps.model.ItemCourse;
import com.syvotix.apps.morderclasses.vip.VipBookClassBean;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.talkshowonecloud.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Gender is held in mGenderType. Tool and package choices are held as flags on the items of the
 * bean's lists.
 */
public class PreClassSettingActivity extends BaseVActivity implements View.OnClickListener {
    @BindView(R.id.rv_class_tools)
    RecyclerView mRvClassTools;
    @BindView(R.id.rv_meal)
    RecyclerView mRvMeal;
    @BindView(R.id.rb_not_limit)
    RadioButton mRbNotLimit;
    @BindView(R.id.rb_man)
    RadioButton mRbMan;
    @BindView(R.id.rb_woman)
    RadioButton mRbWoman;
    @BindView(R.id.rg_gender)
    RadioGroup mRgGender;
    @BindView(lions.pkg.R.id.tv_save)
    TextView mTvSave;
    /**
     * Source of both lists. Its lists are used directly, so selection flags written here change
     * the bean's own items.
     */
    private VipBookClassBean mData;
    public List<ItemCourse> mMealData;
    public List<ClasstoolBean> mClassToolsData;
    private int mGenderType = -1; //-1不限，1男老师，0女老师
    /**
     * Earlier picks read from the launching intent. In each of these three, -1 means nothing was
     * chosen before.
     */
    private int resultcGenderType = -1;
    private int resultclassTool = -1;
    private int resultCoid = -1;

    @Override
    protected void settitleBar() {
        super.settitleBar();
        title.setText("筛选");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_preclass;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mData = (VipBookClassBean) getIntent().getSerializableExtra("bean");
        resultcGenderType = getIntent().getIntExtra("resultcGenderType", -1);
        resultclassTool = getIntent().getIntExtra("resultclassTool", -1);
        resultCoid = getIntent().getIntExtra("resultCoid", -1);
        // Without the bean there is nothing to show, so the screen closes and returns before any
        // list or listener is set up.
        if (mData == null) {
            finish();
            return;
        }
        mClassToolsData = mData.ClassToolslist;
        // The passed tool id is applied only if some entry has it. Otherwise the IsSelected flags
        // from the bean stay as they were. For example, with tools 1 and 2 and a passed id of 3,
        // nothing changes.
        if (resultclassTool != -1) {
            boolean toolisExits = false;
            // This first pass only checks that the id exists, so an unknown id cannot clear every
            // selection in the second pass.
            for (int i = 0; i < mClassToolsData.size(); i++) {
                if (mClassToolsData.get(i).ClassTools == resultclassTool) {
                    toolisExits = true;
                }
            }
            if (toolisExits) {
                for (int i = 0; i < mClassToolsData.size(); i++) {
                    if (mClassToolsData.get(i).ClassTools == resultclassTool) {
                        mClassToolsData.get(i).IsSelected = 1;
                    } else {
                        mClassToolsData.get(i).IsSelected = 0;
                    }
                }
            }
        }
        // Both lists are two-column grids.
        mRvClassTools.setLayoutManager(new GridLayoutManager(this, 2));
        mRvClassTools.setHasFixedSize(true);
        mRvClassTools.setAdapter(new ClassToolsAdapter());
        mRvMeal.setLayoutManager(new GridLayoutManager(PreClassSettingActivity.this, 2));
        mRvMeal.setHasFixedSize(true);
        mMealData = mData.OrdersList;
        // With no earlier package, every entry whose IsDefault is 1 becomes selected, which can be
        // more than one. Save later takes the first of them.
        if (resultCoid == -1) {
            for (int i = 0; i < mMealData.size(); i++) {
                mMealData.get(i).isSelected = (mMealData.get(i).IsDefault == 1);
            }
        } else {
            boolean coidIsExit = false;
            for (int i = 0; i < mMealData.size(); i++) {
                if (mMealData.get(i).COID == resultCoid) {
                    coidIsExit = true;
                }
            }
            // Same pattern as the tools: the passed COID wins only if present. For example,
            // packages 10 and 20 with a passed COID of 20 select only 20.
            if (coidIsExit) {
                for (int i = 0; i < mMealData.size(); i++) {
                    mMealData.get(i).isSelected = (mMealData.get(i).COID == resultCoid);
                }
            } else {
                // The requested package is not in the list: fall back to the default one
                for (int i = 0; i < mMealData.size(); i++) {
                    mMealData.get(i).isSelected = (mMealData.get(i).IsDefault == 1);
                }
            }

        }
        // Only 0 and 1 are restored, and any other value leaves mGenderType at -1. setChecked runs
        // before the listener below is attached, so restoring sends no analytics event, and
        // mGenderType has to be set here directly.
        if (resultcGenderType != -1) {
            if (resultcGenderType == 0) {
                mGenderType = 0;
                mRbWoman.setChecked(true);
            } else if (resultcGenderType == 1) {
                mGenderType = 1;
                mRbMan.setChecked(true);
            }
        }
        mRvMeal.setAdapter(new ClassMealAdapter());
        // Maps the checked button to mGenderType (-1, 1 or 0). It colours the checked button with
        // the dark colour, greys the other two, and logs the chosen label.
        mRgGender.setOnCheckedChangeListener((group, checkedId) -> {
            String type = "不限";
            int checed = Color.parseColor("#FF162D78");
            int normal = Color.parseColor("#FF808080");
            if (checkedId == R.id.rb_not_limit) {
                type = "不限";
                mGenderType = -1;
                ((RadioButton) findViewById(checkedId)).setTextColor(checed);
                ((RadioButton) findViewById(R.id.rb_man)).setTextColor(normal);
                ((RadioButton) findViewById(R.id.rb_woman)).setTextColor(normal);
            } else if (checkedId == R.id.rb_man) {
                type = "男老师";
                mGenderType = 1;
                ((RadioButton) findViewById(checkedId)).setTextColor(checed);
                ((RadioButton) findViewById(R.id.rb_not_limit)).setTextColor(normal);
                ((RadioButton) findViewById(R.id.rb_woman)).setTextColor(normal);
            } else if (checkedId == R.id.rb_woman) {
                type = "女老师";
                mGenderType = 0;
                ((RadioButton) findViewById(checkedId)).setTextColor(checed);
                ((RadioButton) findViewById(R.id.rb_man)).setTextColor(normal);
                ((RadioButton) findViewById(R.id.rb_not_limit)).setTextColor(normal);
            }

            // Label-search event: the page title, the filter group name, and the option chosen
            // within it.
            Map<String, Object> analysisParams = new HashMap<>();
            analysisParams.put("$title", "约课");
            analysisParams.put("first_name", "老师性别");
            analysisParams.put("second_name", type);
            AnalysisUtils.getInstance().addAnalysisEvent(null, "labelsearch", analysisParams);
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        });
        // Only the save button is wired to this activity's onClick in this class.
        mTvSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The back case finishes without setting a result. The save case returns RESULT_OK with
        // the picks.
        switch (v.getId()) {
            case R.id.r_relat_back:
                finish();
                break;
            case lions.pkg.R.id.tv_save:
                Intent intent = new Intent();
                int classToolId = -1;
                ClasstoolBean bean = null;
                // The first tool with IsSelected == 1 wins. If none is selected, classToolId stays
                // -1 and bean stays null.
                for (int i = 0; i < mClassToolsData.size(); i++) {
                    if (mClassToolsData.get(i).IsSelected == 1) {
                        classToolId = mClassToolsData.get(i).ClassTools;
                        bean = mClassToolsData.get(i);
                        break;
                    }
                }
                int coid = -1;
                // The first selected package in list order gives the COID. For example, if entries
                // 2 and 4 are both defaults, entry 2's COID is returned. With none selected the
                // result is -1.
                for (int i = 0; i < mMealData.size(); i++) {
                    if (mMealData.get(i).isSelected) {
                        coid = mMealData.get(i).COID;
                        break;
                    }
                }
                // The caller reads these keys: COID, classTool, GenderType and classToolBean.
                intent.putExtra("COID", coid);
                intent.putExtra("classTool", classToolId);
                intent.putExtra("GenderType", mGenderType);
                // The Serializable cast picks the putExtra overload for Serializable values. A
                // null bean is passed as is.
                intent.putExtra("classToolBean", (Serializable) bean);
                setResult(RESULT_OK, intent);
                finish();
                finish();
                break;
        }

        // Runs after the switch, so every click that reaches here is tracked, whatever view it
        // came from.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Shows mMealData as cards. Tapping one makes it the only selected package.
     */
    public class ClassMealAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(PreClassSettingActivity.this).inflate(R.layout.item_class_meal, parent, false);
            return new VHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            VHolder vHolder = (VHolder) holder;
            ItemCourse itemData = mMealData.get(position);
            // Entries with IsOverder set are hidden with GONE but keep their position in the list.
            if (itemData.IsOverder) {
                vHolder.itemView.setVisibility(View.GONE);
            } else {
                vHolder.itemView.setVisibility(View.VISIBLE);
            }
            // The background is the only visible sign of selection on a package card.
            if (itemData.isSelected) {
                vHolder.mLLtBg.setBackgroundResource(com.syvotix.classorder.pkg.R.drawable.icon_pre_meal_selected);
            } else {
                vHolder.mLLtBg.setBackgroundResource(com.syvotix.classorder.pkg.R.drawable.icon_xml_pre_meal_nomal);
            }
            vHolder.mTvClassMealName.setText(itemData.CourseName + "\n");
            // Shows the total lesson count and the number of classes already taken.
            vHolder.mTvClassuplus.setText("共" + itemData.LessonQuantity + "节，已上课" + itemData.ClassCount + "节");
            vHolder.mTvDate.setText("有效期至" + itemData.ValidityDateTime);
            vHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time to keep exactly one item selected.
                    // notifyDataSetChanged then rebinds every card so the old selection's
                    // background resets.
                    for (int i = 0; i < mMealData.size(); i++) {
                        mMealData.get(i).isSelected = (i == position);
                    }
                    notifyDataSetChanged();

                    Map<String, Object> analysisParams = new HashMap<>();
                    analysisParams.put("$title", "约课");
                    analysisParams.put("first_name", "当前套餐");
                    analysisParams.put("second_name", itemData.CourseName);
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "labelsearch", analysisParams);
                    
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list shows as empty rather than failing.
            return mMealData == null ? 0 : mMealData.size();
        }

        /**
         * Caches the card's views once per holder, so binding does no lookups.
         */
        class VHolder extends RecyclerView.ViewHolder {

            TextView mTvClassMealName;
            TextView mTvDate;
            LinearLayout mLLtBg;
            TextView mTvClassuplus;

            VHolder(View itemView) {
                super(itemView);
                mTvClassMealName = (TextView) itemView.findViewById(R.id.tv_class_meal_name);
                mTvDate = (TextView) itemView.findViewById(R.id.tv_date);
                mLLtBg = (LinearLayout) itemView.findViewById(R.id.llt_meal_bg);
                mTvClassuplus = (TextView) itemView.findViewById(R.id.tv_class_meal_suplus);
            }
        }
    }

    /**
     * Shows mClassToolsData as cards. Tapping one sets its IsSelected to 1 and all the others to
     * 0.
     */
    public class ClassToolsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(PreClassSettingActivity.this).inflate(R.layout.item_class_tools, parent, false);
            return new VHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            VHolder vHolder = (VHolder) holder;
            ClasstoolBean classtool = mClassToolsData.get(position);
            // The et view marks recommended tools. INVISIBLE keeps its space, so cards stay
            // aligned.
            if (classtool.IsRecommond == 1) {
                vHolder.et.setVisibility(View.VISIBLE);
            } else {
                vHolder.et.setVisibility(View.INVISIBLE);
            }
            // The selection mark eb and the card background both follow the int IsSelected flag.
            if (classtool.IsSelected == 1) {
                vHolder.eb.setVisibility(View.VISIBLE);
                vHolder.mLLtBg.setBackgroundResource(R.drawable.icon_tool_selected);
            } else {
                vHolder.eb.setVisibility(View.INVISIBLE);
                vHolder.mLLtBg.setBackgroundResource(R.drawable.icon_class_tools_nomal);
            }

            // The detail line is dropped entirely (GONE) when there is no text.
            if (TextUtils.isEmpty(classtool.ClassToolsDetail)) {
                vHolder.mTvCanVideo.setVisibility(View.GONE);
            } else {
                vHolder.mTvCanVideo.setVisibility(View.VISIBLE);
                vHolder.mTvCanVideo.setText(""+classtool.ClassToolsDetail);
            }
            // The card shows getClassToolsName2(), while the analytics event below logs the
            // ClassToolsName field.
            vHolder.mTvClassName.setText(""+classtool.getClassToolsName2());
            vHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same single-select rule as the packages, but using the int flag (1 or 0)
                    // that save checks for.
                    for (int i = 0; i < mClassToolsData.size(); i++) {
                        if (i == position) {
                            mClassToolsData.get(i).IsSelected = 1;
                        } else {
                            mClassToolsData.get(i).IsSelected = 0;
                        }
                    }
                    notifyDataSetChanged();

                    Map<String, Object> analysisParams = new HashMap<>();
                    analysisParams.put("$title", "约课");
                    analysisParams.put("first_name", "上课工具");
                    analysisParams.put("second_name", classtool.ClassToolsName);
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "labelsearch", analysisParams);
                    
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Guarded the same way as the package count.
            return mClassToolsData == null ? 0 : mClassToolsData.size();
        }

        /**
         * et and eb are public, unlike the other cached views.
         */
        class VHolder extends RecyclerView.ViewHolder {
            TextView mTvClassName;
            TextView mTvCanVideo;
            LinearLayout mLLtBg;
            public View et, eb;

            VHolder(View itemView) {
                super(itemView);
                mTvClassName = (TextView) itemView.findViewById(R.id.tv_class_tools_name);
                mTvCanVideo = (TextView) itemView.findViewById(R.id.tv_can_playvideo);
                mLLtBg = (LinearLayout) itemView.findViewById(R.id.llt_tools_bg);
                et = itemView.findViewById(R.id.et);
                eb = itemView.findViewById(R.id.eb);
            }
        }
    }
}
