/*
 * Feedback form screen: the user picks one problem category from a row of tags, types a
 * description with a live length counter, and attaches up to three pictures in a three-column
 * grid, then submit hands the text, category id and pictures to the view model. Picture slots live
 * in picItems, where an item whose picValidate() is false acts as the empty add tile. The files
 * map ties each filled slot's position to its File, so both structures must be shifted together
 * whenever a slot is removed.
 */
package com.syvotix.apps.mmine.advicefeedback;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvotix.apps.model.ItemCourse;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.apps.view.SetHeaderPop;
import com.syvotix.common.base.mvvm.extension.BaseVAChild;
import com.syvotix.extralib.deprecated.uirelated.U_Dialog;
import com.syvotix.extralib.deprecated.util.MyLogUtil;
import com.syvotix.extralib.interaction.rv.BaseAdapter;
import com.syvotix.extralib.interaction.rv.RecyclerViewHelper;
import com.syvotix.extralib.interaction.rv.ViewHolder;
import com.syvotix.extralib.utlis.PicChooseHelper;
import com.syvotix.extralib.utlis.account.TextWatcherAdapter;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.hjq.bar.OnTitleBarListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @描述 意见反馈
 */
public class AAdviceFeedback extends BaseVAChild<VMFeedback> {
    /**
     * These view fields are set by the generated binding when initView calls ButterKnife.bind and
     * are cleared again on unbind.
     */
    @BindView(R.id.id_flowlayout)
    TagFlowLayout mFlowLayout;
    @BindView(R.id.adviceText)
    EditText mAdviceText;
    @BindView(R.id.hintInputNum)
    TextView mHintInputNum;
    @BindView(R.id.rv_inputpic)
    RecyclerView mRvInputpic;
    @BindView(com.zalnotra.R.id.submit)
    TextView mSubmit;
    /**
     * Null until the first updateRv call; that null state is what tells updateRv to build the
     * adapter rather than just refresh it.
     */
    private RecyclerViewHelper mRecyclerViewHelper;
    private final PicChooseHelper mPicChooseHelper = new PicChooseHelper(this);
    /**
     * Built lazily by showSeletop and reused for every later picture pick.
     */
    private SetHeaderPop mHeaderPop;
    /**
     * Key is the slot position in picItems and value is the chosen picture file; this map, not
     * picItems, is what submit sends.
     */
    final Map<Integer, File> files = new HashMap<>();
    /**
     * Same list instance the grid adapter renders, so changes made here appear once updateRv calls
     * notifyList.
     */
    final List<VMFeedback.ItemPic> picItems = new ArrayList<>();
    /**
     * Position of the slot being filled, passed as the camera or album request code so
     * onActivityResult can write the result back into that slot.
     */
    int requestCode;
    private ProgressDialog mProgressDialog;

    @Override
    public void doBusiness() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onDebouncingClick(View v) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.advicefeedback_afeedback;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // Binding has to run first because each setup call below touches the bound views.
        ButterKnife.bind(this);
        initFlowLayout();
        updateRv();
        setInputHint();
    }

    private void setInputHint() {
        // The counter only reports the length; the toast fires on every change while the text is
        // 150 characters or longer.
        mAdviceText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                final int length = s.length();
                mHintInputNum.setText(length + "/150");
                if (length >= 150) {
                    ToastUtil.showToast("最多输入150个字符噢");
                }
            }
        });
    }

    /**
     * 手动刷新图片列表
     */
    final void updateRv() {
        // The first call seeds one empty slot, so the grid starts with a single add tile, and then
        // builds the adapter over picItems.
        if (mRecyclerViewHelper == null) {
            picItems.add(new VMFeedback.ItemPic());
            mRecyclerViewHelper = new RecyclerViewHelper(mRvInputpic, new BaseAdapter<VMFeedback.ItemPic>(R.layout.advicefeedback_itempic, picItems, this) {
                @Override
                protected void convert(ViewHolder holder, VMFeedback.ItemPic data, int position) {
                    final ImageView iv = holder.getView(R.id.picChoosed);
                    iv.setImageBitmap(data.getBitmap());
                    // Only filled slots show the delete button; INVISIBLE still reserves its space
                    // in the item layout.
                    if (data.picValidate()) {
                        holder.setVisibility(R.id.delete, View.VISIBLE);
                    } else {
                        holder.setVisibility(R.id.delete, View.INVISIBLE);
                    }

                    // Deleting a filled slot: if another empty slot exists, this slot is removed
                    // and later file keys move down by one, e.g. [A, B, empty] deleting 0 gives
                    // [B, empty] with files {0: B}. If every slot is filled, nothing is removed
                    // and this slot is cleared into the empty tile instead.
                    holder.setOnClickListener(R.id.delete, view -> {
                        files.remove(position);
                        int itemCount = picItems.size();
                        for (int i = itemCount - 1; i >= 0; i--) {
                            // Scans from the end for any empty slot other than the deleted one;
                            // only its existence matters, since the removal always happens at
                            // position.
                            if (!picItems.get(i).picValidate() && i != position) {
                                picItems.remove(position);
                                // 后面图片的下标前移
                                for (int key = position + 1; key < itemCount; key++) {
                                    // The bound is itemCount, the size before removal, so the
                                    // highest old key is shifted too.
                                    File file = files.remove(key);
                                    if (file != null) {
                                        files.put(key - 1, file);
                                    }
                                }
                                break;
                            }
                        }
                        // An unchanged size means no other empty slot was found, so this slot
                        // itself becomes the add tile.
                        if (picItems.size() == itemCount) {
                            data.picByPath = null;
                        }
                        updateRv();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                    iv.setOnClickListener(view -> {
                        // A filled slot opens a full-screen viewer; an empty slot starts picking a
                        // picture for this position.
                        if (data.picValidate()) {

                            // The viewer receives the ItemPic objects themselves as image sources,
                            // so the loader below casts each back and loads its picByPath; the
                            // source-view lookup expects the ImageView two ViewGroup levels inside
                            // each grid child.
                            new XPopup.Builder(holder.itemView.getContext()).asImageViewer(iv, position, picItems, (popupView, position1) -> {
                                // 更新对应位置的源视图
                                popupView.updateSrcView((ImageView) ((ViewGroup) ((ViewGroup) ((RecyclerView) holder.itemView.getParent()).getChildAt(position1)).getChildAt(0)).getChildAt(0));
                            }, new XPopupImageLoader() {
                                @Override
                                public void loadImage(int position, Object url, ImageView imageView) {
                                    Glide.with(imageView).load(((VMFeedback.ItemPic) url).picByPath).apply(new RequestOptions().placeholder(R.mipmap.advicefeedback_ph_pic).override(Target.SIZE_ORIGINAL)).into(imageView);
                                }

                                @Override
                                public File getImageFile(Context context, Object uri) {
                                    try {
                                        // Blocking download through Glide; any failure is printed
                                        // and null is returned to the viewer.
                                        return Glide.with(context).downloadOnly().load(((VMFeedback.ItemPic) uri).picByPath).submit().get();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        return null;
                                    }

                                }
                            }).isShowSaveButton(false).show();
                        } else {
                            // Stored in the field because the camera and album callbacks in
                            // showSeletop read it later.
                            requestCode = position;
                            showSeletop();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                }
            });
            mRecyclerViewHelper.setLayoutManager(new GridLayoutManager(this, 3));
            mRecyclerViewHelper.setHasfixedSize(false);
        } else {
            mRecyclerViewHelper.notifyList();
        }
    }

    final void showSeletop() {
        // The popup is created once, but its callbacks read requestCode at click time, so reusing
        // it still targets the latest slot.
        if (mHeaderPop == null) {
            mHeaderPop = new SetHeaderPop(this, mContentView, new SetHeaderPop.UploadImageListener() {

                @Override
                public void item0() {
                    mPicChooseHelper.fromCamera(requestCode);
                }

                @Override
                public void item1() {
                    mPicChooseHelper.fromAlbum(requestCode);
                }
            });
        }
        mHeaderPop.show();
    }



    @Override
    protected void settitleBar() {
        super.settitleBar();
        titlebar.setTitle(R.string.advicefeedback);
        titlebar.setRightTitle(lions.pkg.R.string.advicefeedback_myfeedback);
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                onBackPressed();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
                // The right title opens the list of the user's past feedback.
                ActivityUtils.startActivity(AMyFeedback.class);
            }
        });
    }


    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        BarUtils.setStatusBarColor(this, Color.WHITE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // An empty path means nothing usable came back, and the grid is left untouched.
        String path = mPicChooseHelper.parseIntent(resultCode, data);
        if (!TextUtils.isEmpty(path)) {
            final int itemCount = picItems.size();
            // The incoming request code is the slot position set before picking. A new empty slot
            // is appended only while fewer than three slots existed, which caps the grid: sizes go
            // 1, 2, 3 and then stay at 3.
            picItems.get(requestCode).picByPath = path;
            if (itemCount < 3) {
                picItems.add(new VMFeedback.ItemPic());
            }
            updateRv();
            // Stored under the same position as the slot, matching the keys the delete handler
            // shifts.
            files.put(requestCode, new File(path));
        }

    }

    public void initFlowLayout() {
        // Category ids run from 2 to 9, which is why onViewClicked treats a QTag below 2 as no
        // selection.
        List<ItemCourse> items = new ArrayList<>();
        items.add(new ItemCourse(2, "建议"));
        items.add(new ItemCourse(3, "老师问题"));
        items.add(new ItemCourse(4, "网络问题"));
        items.add(new ItemCourse(5, "有效期问题"));
        items.add(new ItemCourse(6, "学习顾问/客服问题"));
        items.add(new ItemCourse(7, "系统问题"));
        items.add(new ItemCourse(8, "个人原因"));
        items.add(new ItemCourse(9, "其他问题"));
        final TagAdapter<ItemCourse> adapter = new TagAdapter<ItemCourse>(items) {
            @Override
            public View getView(FlowLayout parent, int position, ItemCourse s) {
                TextView tv = (TextView) mLayoutInflater.inflate(R.layout.advicefeedback_item_adviceflow, mFlowLayout, false);
                tv.setText(s.CourseName);
                // The tag whose id equals QTag gets the checked style and all others the default
                // one.
                if (s.COID == QTag) {
                    tv.setTextColor(Color.WHITE);
                    tv.setBackgroundResource(lions.pkg.R.drawable.advicefeedback_qtagchecked);
                } else {
                    tv.setTextColor(Color.parseColor("#FF303033"));
                    tv.setBackgroundResource(lions.pkg.R.drawable.advicefeedback_qtagdefault);
                }
                return tv;
            }
        };
        mFlowLayout.setAdapter(adapter);
        mFlowLayout.setOnTagClickListener((view, position, parent) -> {
            // Stores the chosen id, then redraws every tag so the checked style moves to this one.
            QTag = items.get(position).COID;
            adapter.notifyDataChanged();
            return false;
        });
    }


    /**
     * Selected category id; 0 means none has been chosen yet.
     */
    private int QTag = 0;

    @OnClick(com.zalnotra.R.id.submit)
    public void onViewClicked() {
        // The category is checked before the text, so with both missing only the category toast
        // appears.
        final String content = mAdviceText.getText().toString().trim();
        if (QTag < 2) {
            ToastUtil.showLongToast("请选择您遇到的问题类型");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showLongToast("请输入您遇到的问题");
            return;
        }
        getModelDefault().submit(content, QTag, files);
    }


    @Override
    protected void showLoading(String msg) {
        super.showLoading(msg);
        // The dialog is created on first use; errors from showing it are logged rather than
        // thrown.
        if (null == mProgressDialog)
            mProgressDialog = U_Dialog.instant().initProgress(this, false);
        try {
            mProgressDialog.show();
        } catch (Exception e) {
            MyLogUtil.e(e);
        }
    }

    @Override
    protected void hideEmptyOrErrUI() {
        super.hideEmptyOrErrUI();
        try {
            // If the dialog was never created, the resulting NullPointerException is caught and
            // logged, and the screen finishes either way.
            mProgressDialog.dismiss();
        } catch (Exception e) {
            MyLogUtil.e(e);
        }
        finish();
    }
}
