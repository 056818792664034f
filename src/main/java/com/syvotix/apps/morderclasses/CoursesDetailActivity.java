/*
 * Shows the user's current course package above three lesson-list tabs and lets the user switch
 * packages; the header holds the package name, used and total lessons, expiry date and teaching
 * material. onCreate asks the presenter for the current order and for the package list. The first
 * callback fills the header and saves the current order id. The second fills mPcks and, when no
 * order id is stored yet, adopts the first package and requests the order again. The field p holds
 * the selected order id; choosing another package calls changeCoid, which saves it, posts
 * UpdateChangeCoidEvent and reloads the header. The static flag ClassToolsActivity.preSucceed
 * makes onResume reload the header after the teaching-material screen.
 */
package com.syvotix.apps.morderclasses;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvotix.apps.base.mvp.BaseVActivity;
import com.syvotix.apps.bean.UpdateChangeCoidEvent;
import com.syvotix.apps.mmymaterail.WebMaterialActivity;
import com.syvotix.apps.model.ItemCourse;
import com.syvotix.apps.utils.DensityUtils;
import com.syvotix.apps.utils.TablayoutModel;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.apps.utils.retrofit.callback.CallBackForRetrofitChild;
import com.syvotix.apps.view.lv.BaseAdapterForlist;
import com.syvotix.apps.view.lv.ViewHolderForlist;
import com.syvotix.apps.wedget.SelectMealPop;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.extralib.deprecated.util.MyLogUtil;
import com.syvotix.extralib.interaction.SimpleFragmentPagerAdapter;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CoursesDetailActivity extends BaseVActivity<CoursesDetailPresenter> {


    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.vPager)
    ViewPager mViewPager;
    @BindView(R.id.img_course)
    AppCompatImageView mImgCourse;
    @BindView(R.id.packagename)
    AppCompatTextView mPackagename;
    @BindView(R.id.periodclassesleft)
    AppCompatTextView mPeriodclassesleft;
    @BindView(R.id.expirydate)
    AppCompatTextView mExpirydate;
    @BindView(R.id.teachingmaterial)
    AppCompatTextView mTeachingmaterial;
    private SimpleFragmentPagerAdapter mAdapter;
    /**
     * Packages returned by getPcks; the list is cleared and refilled on each result and is read by
     * both package pickers.
     */
    List<ItemCourse> mPcks = new ArrayList<>();
    private View popupview;
    /**
     * Row styling for showPcgsPopup: selected and unselected padding, colours and text sizes; the
     * colours and sizes are loaded in settitleBar.
     */
    int paddingtopandbottomselected ;
    AlertDialog.Builder builder ;
    int colortoolschoosedname;
    int colortoolschoosednotname;
    float sizetoolchoosed;
    float sizetoolschoosednot;
    private BaseAdapterForlist mBaseAdapterForlist;
    /**
     * Selected order id, starting from the stored one; 0 means none is stored, and
     * callbackForviphome then replaces it with the server's current order id.
     */
    int p = UserUtils.getCoid();
    /**
     * Read from the "come_from" extra; a value of 1 opens the screen on the second tab.
     */
    public int comeFrom;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPresenter().getOthers(callbackForviphome);
        getPresenter().getPcks(mCallbackFPck);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new ToClassFragment());
        fragments.add(new ClassedFrament());
        fragments.add(new  OverClassFragment());
        // Titles pair with the fragments by index: ToClassFragment, ClassedFrament,
        // OverClassFragment.
        String []title={"待开始","已上课","未上课"};
        // TabLayout builds its tabs from the pager's adapter, so getTabAt(1) below only returns a
        // tab once setAdapter has run.
        mTabLayout.setupWithViewPager(mViewPager);
        // reflex posts its work, so the tab widths are adjusted after the tabs exist.
        reflex(mTabLayout);
        mAdapter =
                new SimpleFragmentPagerAdapter(getSupportFragmentManager(), fragments,title);
        mViewPager.setAdapter(mAdapter);

        comeFrom = getIntent().getIntExtra("come_from",0);
        if (comeFrom==1){
            if (mTabLayout.getTabAt(1) != null) {
                mTabLayout.getTabAt(1).select();
            }else{
                if (ConfigsCommon.isOpenWhenDebug()){
                    ToastUtil.showToast("mTabLayout.getTabAt(1) == null");
                }
            }
        }

        new TablayoutModel(this).setTabLayoutIndicator(mTabLayout);

    }
    @Override
    protected void settitleBar() {
        // The builder is kept and reused by showPcgsPopup each time the dialog opens.
        builder = new AlertDialog.Builder(this, R.style.ActionSheetDialogStyle)
        ;


        colortoolschoosedname = getResources().getColor(R.color.f444444);
        colortoolschoosednotname = getResources().getColor(R.color.f999999);
        // getDimension returns pixel values for dp_5 and dp_4, which are later passed to
        // setTextSize for selected and unselected rows.
        sizetoolchoosed = getResources().getDimension(lions.pkg.R.dimen.dp_5);
        sizetoolschoosednot = getResources().getDimension(lions.pkg.R.dimen.dp_4);
        super.settitleBar();
        title.setText(R.string.coursesdetail);
        BarUtils.setStatusBarColor(this, Color.WHITE);
    }

    @OnClick({R.id.packagename, R.id.teachingmaterial})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.packagename:
                // With no packages loaded there is nothing to choose from, so a toast is shown and
                // the popup is skipped.
                if (mPcks.isEmpty()) {

                    ToastUtils.showLong(R.string.nootherpck);
                    return;
                }
                showPcgsPopup2();
                markClickEvent("timetable_click_pack");
                break;
            case R.id.teachingmaterial:
                WebMaterialActivity.startSelf(null, null);
                // Sets the flag so onResume reloads the current order when the user returns from
                // the material screen.
                ClassToolsActivity.preSucceed = true;
                markClickEvent("timetable_click_book");
                break;
        }
    }


    @OnClick(R.id.img_click)
    public void onViewClicked() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coursesdetail;
    }
    @Override
    protected void onResume() {
        // Reloads only when the flag is set; the success and null-data paths of callbackForviphome
        // both clear it again.
        if (ClassToolsActivity.preSucceed) {
            getPresenter().getOthers(callbackForviphome);
        }
        super.onResume();
    }

    /**
     * Current-order handler kept in a field, so onCreate, onResume, mCallbackFPck and changeCoid
     * all share it.
     */
    private  final CallBackForRetrofitChild callbackForviphome = new CallBackForRetrofitChild<HomeVipclass>() {


        @Override
        public void onEnd() {
            hideLoading();
        }

        @Override
        public void cantRequest(int... which) {
            ToastUtils.showLong(R.string.choosecoursefirst);
        }

        @Override
        public void onNullData() {
            super.onNullData();
            ClassToolsActivity.preSucceed = false;
        }

        @Override
        public void onSucceed(final HomeVipclass homeVipclass) {
            ClassToolsActivity.preSucceed = false;

            try {
                // If CurrentOrder is null this throws and is caught below, which shows the
                // invalid-package toast without saving anything.
                int currentCoid = homeVipclass.CurrentOrder.COID;
                // A p of 0 means no order was chosen locally, so the server's current order is
                // adopted; otherwise the existing choice is kept and saved unchanged.
                if (p == 0) {
                    p = currentCoid;
                }
                UserUtils.setCoid(p);
                // Stores the current course name in the "about_order_info" preferences.
                SPUtils.getInstance("about_order_info").put("sp_key_about_order_info_cname", homeVipclass.CurrentOrder.CName);

            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showLong(R.string.invalidatepck);
            }

            // Separate try: a failure while filling the header is only logged and does not undo
            // the id saved above.
            try {
                setCourseStatuedElse(homeVipclass.CatName,
                        homeVipclass.CurrentOrder.CName,
                        homeVipclass.CurrentOrder.usedLessons,
                        homeVipclass.CurrentOrder.leaveLessons,
                        homeVipclass.CurrentOrder.TimeExpired);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    private final CallBackForRetrofitChild mCallbackFPck = new CallBackForRetrofitChild<ItemCourse>(0) {
        public void dismissProgress() {
            hideLoading();
        }


        @Override
        public void onEnd() {
            dismissProgress();
        }
        @Override
        public void onNullData() {

        }

        @Override
        public void onFailur(String... which) {

        }
        @Override
        public void cantRequest(int... which) {

        }
        @Override
        public void onSuccesss(ArrayList<ItemCourse> itemPcks) {
            try {
                if (!mPcks.isEmpty()) {
                    mPcks.clear();
                }
                // When no order id is stored locally, the first package becomes current and the
                // order details are requested again for it. An empty list makes get(0) throw; the
                // catch swallows this, so mPcks stays empty.
                boolean emptyCoidofLocal = getPresenter().cantRequestbyzerocoid();
                if (emptyCoidofLocal) {
                    UserUtils.setCoid(itemPcks.get(0).COID);
                    getPresenter().getOthers(callbackForviphome);
                }
                mPcks.addAll(itemPcks);
                if (mPcks != null) {
                    int size = mPcks.size();
                    // The package count is saved under "about_order_info" next to the course name.
                    SPUtils.getInstance("about_order_info").put("sp_key_about_order_info_course_list_size", size);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * courseImg is optional: the image is loaded only when at least one address is passed and the
     * image view is shown; otherwise the caught exception leaves the image unchanged.
     */
    private void setCourseStatuedElse(String catName, String cName, int usedLessons, int leaveLessons, String timeExpired, String... courseImg) {
        if (!TextUtils.isEmpty(catName)) {
            mTeachingmaterial.setText(catName);
        } else {
            mTeachingmaterial.setText(R.string.tosetmaterial);
        }
        mPackagename.setText(cName);
        if (!TextUtils.isEmpty(cName)) {
            // The total is used plus remaining lessons: with 3 used and 7 left this reads
            // 已用3课时/总共10课时. An empty package name blanks this line instead.
            mPeriodclassesleft.setText("已用" + usedLessons + "课时/总共" + (usedLessons + leaveLessons) + "课时");
        } else {
            mPeriodclassesleft.setText("");
        }
        mExpirydate.setText(timeExpired);

        if (mImgCourse.isShown()) {
            try {
                ImageLoader.getInstance().displayImage(courseImg[0],
                        mImgCourse);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Resizes each tab to its label's width with 23dp margins on both sides, reading the tab's
     * private mTextView by reflection. If the field is missing or inaccessible, the error is only
     * logged and the tabs keep their default sizes.
     */
    public void reflex(final TabLayout tabLayout){
        // Posting defers the work until the TabLayout has created its tab views.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);
                    int dp23 = DensityUtils.dip2px(tabLayout.getContext(), 23);
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);
                        //拿到tabView的mTextView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);
                        TextView mTextView = (TextView) mTextViewField.get(tabView);
                        tabView.setPadding(0, 0, 0, 0);
                        //测量mTextView的宽度，作为tabView的宽度
                        int width = mTextView.getWidth();
                        // Before the first layout the width is 0, so the label is measured with
                        // unspecified constraints (0, 0) to get its natural width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }
                        //设置tab左右间距为23dp
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = width;
                        params.leftMargin = dp23;
                        params.rightMargin = dp23;
                        tabView.setLayoutParams(params);
                        tabView.invalidate();
                    }
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    ListView listView;
    /**
     * Dialog-based package picker: rows highlight the package whose COID equals p. Tapping a row
     * only changes p; OK commits the choice through changeCoid, and Cancel restores p from the
     * stored id.
     */
    private void showPcgsPopup() {
        popupview = LayoutInflater.from(this).inflate(R.layout.poplayout_pck, null);

        builder.setView(popupview);
        listView = popupview.findViewById(R.id.recyclerViewpop);
        listView.setDivider(null);

        // The adapter is built once over mPcks and then reused, so later dialogs show whatever
        // that list currently holds.
        if (mBaseAdapterForlist == null) {
            mBaseAdapterForlist = new BaseAdapterForlist<ItemCourse>(this, mPcks, R.layout.item_changetool_orpck) {
                @Override
                public void convert(ViewHolderForlist helper, final ItemCourse item) {
                    final TextView name = (TextView) helper.getView(R.id.courseName);
                    name.setText(item.CourseName);
                    if (p==item.COID) {
                        // The selected row gets 15dp vertical padding, the larger text size and
                        // the checked icon; other rows get 10dp and the plain icon.
                        name.setPadding(0, paddingtopandbottomselected= ConvertUtils.dp2px(15), 0, paddingtopandbottomselected);
                        name.setTextSize(sizetoolchoosed);
                        name.setTextColor(colortoolschoosedname);
                        name.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.class_icon_chohl,0);
                    } else {
                        name.setPadding(0, paddingtopandbottomselected = ConvertUtils.dp2px(10), 0, paddingtopandbottomselected);
                        name.setTextSize(sizetoolschoosednot);
                        name.setTextColor(colortoolschoosednotname);
                        name.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.class_icon_cho,0);
                    }

                }
            };

        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mPcks directly, so each row maps to one package.
                ItemCourse itemCourse = mPcks.get(position);
                p = itemCourse.COID;

                mBaseAdapterForlist.notifyDataSetChanged();

                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        listView.setAdapter(mBaseAdapterForlist);

        final AlertDialog alertdialog = builder.create();

        // Touching outside does not close the dialog; OK and Cancel each settle p before
        // dismissing it.
        alertdialog.setCanceledOnTouchOutside(false);
        popupview.findViewById(lions.pkg.R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int coid = UserUtils.getCoid();
                // A request is sent only when the chosen package differs from the stored one.
                if (coid != p) {
                    changeCoid(p);
                }
                alertdialog.dismiss();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        popupview.findViewById(com.zalnotra.R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Discards the uncommitted row choice by restoring the stored id.
                p = UserUtils.getCoid();
                try {
                alertdialog.dismiss();
                } catch (Exception e) {
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        try {
            alertdialog.show();
        } catch (Exception e) {
            MyLogUtil.e(e);
        }


    }

    /**
     * Asks the server to switch to coid. On success the id is saved, EventBus subscribers are
     * notified through UpdateChangeCoidEvent, and the header is reloaded for that id. The loading
     * indicator shown here is hidden in onEnd.
     */
    public void changeCoid(final int coid) {
        showLoading();
        getPresenter().changeCoid(coid, new CallBackForRetrofitChild<String>(){
            @Override
            public void onEnd() {
                hideLoading();
            }

            // The raw-string and parsed success paths do the same update, so the result is the
            // same whichever one the callback base invokes.
            @Override
            protected void onSucceedString(String s) {
                super.onSucceedString(s);
                try {
                    p = coid;
                    UserUtils.setCoid(p);
                    EventBus.getDefault().post(new UpdateChangeCoidEvent());
                    getPresenter().getOthers(callbackForviphome, p);

                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showLong(R.string.invalidatepck);
                }
            }

            @Override
            public void onSucceed(String itemObject) {
                try {
                    p = coid;
                    UserUtils.setCoid(p);
                    EventBus.getDefault().post(new UpdateChangeCoidEvent());
                    getPresenter().getOthers(callbackForviphome, p);

                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showLong(R.string.invalidatepck);
                }
            }

            @Override
            public void cantRequest(int... which) {

            }
        });

    }

    SelectMealPop< ItemCourse> selectMealPop;
    private int selectPostion = -1;

    /**
     * Shows the XPopup package picker. The list is padded with blank-named entries to at least
     * three rows: one package gets two blanks added, and three or more get none.
     */
    public void showPcgsPopup2() {
        List<ItemCourse> listpop = new ArrayList<>();
        listpop.addAll(mPcks);
        int addmore = 3 - mPcks.size();
        if (addmore > 0) {
            for (int i = 0; i < 3 - mPcks.size(); i++) {
                ItemCourse itemCourse = new ItemCourse();
                itemCourse.CourseName = "";

                listpop.add(itemCourse);
            }
        }

        // The popup is built only once, using this first padded list; later calls reuse it.
        if (null == selectMealPop) {
            selectMealPop = new SelectMealPop< >(this, new SelectMealPop.InitView<ItemCourse>() {

                @Override
                public String getString(ItemCourse element) {
                    return element.CourseName;
                }
            }, 0, listpop).setOnSelectListener(new SelectMealPop.OnSelectListener<ItemCourse>() {
                @Override
                public void onSelect(int position, final ItemCourse element) {

                    p = element.COID;
                    // Choosing the package that is already current sends no request.
                    if (UserUtils.getCoid() != p) {

                        changeCoid(p);
                    }
                }
            });
            // Pre-checks the row whose COID matches the stored id; selectPostion stays -1 when the
            // stored id is 0 or is not among the packages.
            for (int i = 0; i < mPcks.size(); i++) {
                if (UserUtils.getCoid() != 0) {
                    if (mPcks.get(i).COID == UserUtils.getCoid()) {
                        selectPostion = i;
                        selectMealPop.setCheckedPosition(i);
                        break;
                    }
                }
            }
            selectMealPop.setCheckedPosition(selectPostion);
        }
        // Each call shows the same popup instance again through a new XPopup builder.
        new XPopup.Builder(getActivity())
                .asCustom(selectMealPop)
                .show();

    }


}
