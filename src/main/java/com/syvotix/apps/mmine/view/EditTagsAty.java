/*
 * Shows twelve fixed interest tags with icons in a four-column grid, lets the user check up to
 * three of them and type one free-text tag, and returns the choice to the caller as a single
 * comma-joined string. Three parallel lists hold the label, icon and checked flag for each grid
 * position, and count tracks how many flags are true. Tag clicks and edits of the text field both
 * update two emptiness flags, and listenBt enables the next-step button when either side has
 * content. Tapping the button builds the string and finishes with RESULT_OK.
 */
package com.syvotix.apps.mmine.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.syvotix.apps.view.TagView;
import com.syvotix.extralib.utlis.account.TextWatcherAdapter;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：编辑兴趣标签
 */
public class EditTagsAty extends BaseFillInfoAty {

    @BindView(R.id.rv_tags)
    RecyclerView mRvTags;
    @BindView(R.id.et_my_tag)
    EditText mEtMyTag;

    Unbinder unbinder;
    @BindView(com.zalnotra.R.id.next_step)
    TextView mNextStep;
    /**
     * Indexed in parallel with mResList and mTagCheck; getItemCount uses this list's size, so the
     * other two must hold at least as many entries or binding throws IndexOutOfBoundsException.
     */
    private final List<String> mTextList = new ArrayList<>();
    private final List<Integer> mResList = new ArrayList<>();
    private final List<Boolean> mTagCheck = new ArrayList<>();
    private RvAdapter mRvAdapter;
    private static final int SUM = 3;
    /**
     * Number of checked grid tags, kept in step with mTagCheck by the click handler and never
     * allowed above SUM, which caps the selection at three.
     */
    private int count = 0;
    /**
     * Both start true because nothing is chosen yet; they are read only by listenBt.
     */
    private boolean isEmptyTags = true, isEmptyMyTag = true;


    @Override
    protected int getLayoutId() {
        return R.layout.aty_edit_tags;
    }

    @Override
    protected void settitleBar() {
        super.settitleBar();
        title.setText("学习部落");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitleBar(true);
        mRvTags.setLayoutManager(new GridLayoutManager(getActivity(), 4, LinearLayoutManager.VERTICAL, false));
        mRvAdapter = new RvAdapter();
        // The adapter must be set before setData, which calls notifyDataSetChanged on mRvAdapter.
        mRvTags.setAdapter(mRvAdapter);
        setData();

        //EditText监听
        mEtMyTag.addTextChangedListener(new TextWatcherAdapter() {

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Whitespace-only input counts as empty, matching the trim applied when the result
                // is built.
                isEmptyMyTag = s == null || s.toString().trim().isEmpty();
                listenBt();
            }
        });



    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resets the status bar to white each time the screen becomes visible.
        BarUtils.setStatusBarColor(this, getResources().getColor(lions.pkg.R.color.white));
    }


    private void setData() {
        if (mTextList.isEmpty()) {
            mTextList.add("绘本阅读");
            mTextList.add("益智游戏");
            mTextList.add("中教辅导");
            mTextList.add("升学考试");
            mTextList.add("练口语");
            mTextList.add("练发音");
            mTextList.add("练写作");
            mTextList.add("公开课");
            mTextList.add("记单词");
            mTextList.add("一对一外教");
            mTextList.add("练听力");
            mTextList.add("零基础");
        }

        if (mResList.isEmpty()) {
            mResList.add(R.drawable.tag_hbyd);
            mResList.add(R.drawable.tag_yzyx);
            mResList.add(R.drawable.tag_zjfd);
            mResList.add(R.drawable.tag_sxks);
            mResList.add(R.drawable.tag_lky);
            mResList.add(R.drawable.tag_lfy);
            mResList.add(R.drawable.tag_lxz);
            mResList.add(R.drawable.tag_gkk);
            mResList.add(R.drawable.tag_jdc);
            mResList.add(R.drawable.tag_ydywj);
            mResList.add(R.drawable.tag_ltl);
            mResList.add(R.drawable.tag_ljc);
        }

        // Flags are added only while nothing is checked: twelve false entries, one per label and
        // icon above.
        if (count == 0) {
            for (int i = 0; i < 12; i++) {
                mTagCheck.add(false);
            }
        }

        mRvAdapter.notifyDataSetChanged();
    }


    @OnClick(com.zalnotra.R.id.next_step)
    public void onViewClicked() {
        StringBuilder targetString = new StringBuilder();
        // Walks the flags in grid order, so checked labels appear by position rather than by click
        // order, joined by commas with no leading comma.
        for (int i = 0; i < mTagCheck.size(); i++) {
            if (mTagCheck.get(i)) {
                if (targetString.length() > 0) {
                    targetString.append(",");
                }

                targetString.append(mTextList.get(i));
            }
        }

        // Commas in the typed text become periods so it stays one entry in the comma-separated
        // result; e.g. positions 0 and 3 checked plus " a,b " yields label0,label3,a.b, while no
        // checked tag and empty text yields an empty string.
        String input = mEtMyTag.getText().toString().trim().replace(",", ".");
        if (!TextUtils.isEmpty(input)) {
            if (!TextUtils.isEmpty(targetString.toString())) {
                targetString.append(",").append(input);
            } else {
                targetString = new StringBuilder(input);
            }
        }
        setResultAndFinish(targetString.toString());
    }

    private void setResultAndFinish(String targetString) {
        // The launching intent is reused as the result, carrying the string under
        // KEY_NEXT_ATY_TAG.
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_NEXT_ATY_TAG", targetString);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 监听下一步
     */
    private void listenBt() {
        mNextStep.setEnabled(!isEmptyTags || !isEmptyMyTag);
    }

    /**
     * 提交失败
     */
    public void onModifyFailed(String message) {
        ToastUtils.showShort("提交失败");
    }

    /**
     * 网络错误
     */
    public void onModifyError() {
        ToastUtils.showShort(getResources().getString(lions.pkg.R.string.neterrplz));
    }



    /**
     * 适配器
     */
    public class RvAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TagView tagView = new TagView(getActivity());
            return new RecyclerView.ViewHolder(tagView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TagView tagView = (TagView) holder.itemView;
            // Views are recycled, so the checked state, text and icon are all reset from the lists
            // on every bind.
            tagView.check(mTagCheck.get(position));
            tagView.setText(mTextList.get(position));
            tagView.setImageResource(mResList.get(position));
            tagView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean willCheck = !tagView.isCheck();
                    // With three already checked, tapping an unchecked tag is ignored apart from
                    // the analytics click record; unchecking is still allowed.
                    if (count >= SUM && willCheck) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    tagView.check(willCheck);
                    mTagCheck.set(position, willCheck);
                    if (willCheck) {
                        count++;
                    } else {
                        count--;
                    }
                    // e.g. unchecking the only checked tag takes count to 0, so the button then
                    // depends only on the text field.
                    isEmptyTags = count <= 0;
                    listenBt();
                    mEtMyTag.clearFocus();
                    KeyboardUtils.hideSoftInput(getActivity());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }

        @Override
        public int getItemCount() {
            return mTextList == null ? 0 : mTextList.size();
        }
    }
}
