/*
 * Lets the user browse folders under the external storage root and pick files, keeping the chosen
 * files in a map keyed by media id. Folder contents are requested through the base class's
 * loadFiles with the current path and the selected ids, and they come back in showMedia. showMedia
 * fills the adapter and restores the scroll position saved for that folder. Opening a folder saves
 * the first visible row of the folder being left. onBack moves up one level, and isBack reports
 * whether the listing is below the root. The pick button is enabled only while something is
 * selected, and finishing passes the selected items to onFinish.
 */
package com.bilibili.boxing_impl.ui;

import android.Manifest;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bilibili.boxing.AbsBoxingViewFragment;
import com.bilibili.boxing.R;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.FileMedia;
import com.bilibili.boxing_impl.adapter.BoxingFileAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 普通文件fragment
 */

public class BoxingFileFragment extends AbsBoxingViewFragment implements BoxingFileAdapter.OnFolderItemListener, View.OnClickListener, BoxingFileAdapter.OnFileItemCheckListener {

    /**
     * The constant TAG.
     */
    public static final String TAG = "com.bilibili.boxing_impl.ui.BoxingFileFragment";
    /**
     * The Log tag.
     */
    public final String LOG_TAG = BoxingFileFragment.class.getSimpleName();

    /**
     * Create instance boxing file fragment.
     *
     * @return the boxing file fragment
     */
    public static BoxingFileFragment newInstance() {
        return new BoxingFileFragment();
    }

    /**
     * The storage root, captured once when the fragment is created. It is both the starting folder
     * and the level where back navigation inside the fragment stops.
     */
    private String sdCardPath = Environment.getExternalStorageDirectory().getAbsolutePath();

    private RecyclerView mRecycleView;
    private ArrayMap<String, BaseMedia> selectFileMedia;
    private BoxingFileAdapter boxingFileAdapter;
    private int mMaxCount;
    private ProgressBar mLoadingView;
    private View mEmptyTxt;
    private Button pickFile;
    private LinearLayoutManager linearLayoutManager;

    /**
     * The folder currently listed. It starts empty and is set to the root in initView.
     */
    private String currentSdCardPath = "";
    /**
     * Maps a folder path to the first visible row it showed when the user opened a subfolder from
     * it.
     */
    private ArrayMap<String, Integer> currentCachePosition;
    /**
     * Updated on every scroll so that onClickFolderItem can save it.
     */
    private int currentShowFirstPosition = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_boxing_file, container, false);
    }

    @Override
    public void onCreateWithSelectedMedias(Bundle savedInstanceState, @NonNull List<BaseMedia> mediaList) {
        super.onCreateWithSelectedMedias(savedInstanceState, mediaList);
        // The adapter is created here, before onViewCreated. initView attaches its listeners and
        // sets it on the RecyclerView, so that step depends on this one having run first.
        boxingFileAdapter = new BoxingFileAdapter(getContext());
        mMaxCount = getMaxCount();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the selection, the adapter list and the saved positions. initView recreates both
        // maps when the view is built again.
        selectFileMedia.clear();
        boxingFileAdapter.clearData();

        currentCachePosition.clear();
    }

    @Override
    public void onRequestPermissionError(String[] permissions, Exception e) {
        // Only the first denied permission decides the message. A storage denial also switches to
        // the empty state.
        if (permissions.length > 0) {
            if (permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(getContext(), R.string.boxing_storage_permission_deny, Toast.LENGTH_SHORT).show();
                showEmptyData();
            } else if (permissions[0].equals(Manifest.permission.CAMERA)) {
                Toast.makeText(getContext(), R.string.boxing_camera_permission_deny, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onRequestPermissionSuc(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first permission is compared: a storage grant starts the folder listing, and a
        // camera grant opens the camera.
        if (permissions[0].equals(STORAGE_PERMISSIONS[0])) {
            startLoading();
        } else if (permissions[0].equals(CAMERA_PERMISSIONS[0])) {
            startCamera(getActivity(), this, null);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // initView runs before the base class's onViewCreated, so the views, maps and adapter
        // listeners are ready first.
        initView(view);
        super.onViewCreated(view, savedInstanceState);
    }

    private void initView(View view) {
        selectFileMedia = new ArrayMap<>();
        currentCachePosition = new ArrayMap<>();
        mEmptyTxt = view.findViewById(R.id.empty_txt);
        mRecycleView = (RecyclerView) view.findViewById(R.id.media_recycleview);
        mLoadingView = (ProgressBar) view.findViewById(R.id.loading);
        boxingFileAdapter.setOnFolderItemListener(this);
        boxingFileAdapter.setOnFileItemCheckListener(this);
        linearLayoutManager = new LinearLayoutManager(getContext());
        mRecycleView.setLayoutManager(linearLayoutManager);
        mRecycleView.setAdapter(boxingFileAdapter);
        mRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Records the first visible row. It is read back when the user opens a subfolder.
                currentShowFirstPosition = linearLayoutManager.findFirstVisibleItemPosition();
            }
        });
        currentSdCardPath = sdCardPath;
    }

    @Override
    public void setPickFile(@Nullable Button button) {
        super.setPickFile(button);
        this.pickFile = button;
        if (button != null) {
            // The button starts disabled and is enabled by updateSendFileBtnState once at least
            // one file is selected.
            button.setEnabled(false);
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(this);
        }
    }

    private void showData() {
        mLoadingView.setVisibility(View.GONE);
        mEmptyTxt.setVisibility(View.GONE);
        mRecycleView.setVisibility(View.VISIBLE);
    }

    private void showEmptyData() {
        mLoadingView.setVisibility(View.GONE);
        mEmptyTxt.setVisibility(View.VISIBLE);
        mRecycleView.setVisibility(View.GONE);
    }

    private void showLoading() {
        mLoadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void startLoading() {
        // Shows the empty state, then requests the root folder's listing along with the ids
        // already selected.
        showEmptyData();
        loadFiles(sdCardPath, new ArrayList<>(selectFileMedia.keySet()));
    }

    @Override
    public void showMedia(@NonNull List<BaseMedia> medias, int count) {
        super.showMedia(medias, count);
        if (medias == null) {
            return;
        }
        if (medias.size() == 0) {
            showEmptyData();
        } else {
            // The last entry's parent folder selects the saved scroll position. For example, a
            // parent saved at row 12 when a subfolder was opened scrolls back to 12 on return,
            // while a folder with no saved entry starts at row 0.
            BaseMedia media = medias.get(medias.size() - 1);
            if (media instanceof FileMedia) {
                FileMedia fileMedia = (FileMedia) media;
                Integer lastPosition = currentCachePosition.get(fileMedia.getParent());
                if (lastPosition != null)
                    linearLayoutManager.scrollToPosition(lastPosition);
                else
                    linearLayoutManager.scrollToPosition(0);
            }
            updateSendFileBtnState();
            boxingFileAdapter.setData(medias);
            showData();
        }
    }

    @Override
    public void onCheckFileItem(CompoundButton button, FileMedia fileMedia, boolean isCheckStats) {
        // Unchecking at the limit removes the item first, which brings the count under the limit.
        // For example, with a maximum of 3 and 3 selected, unchecking one leaves 2 and passes the
        // next check. Checking a fourth item leaves 3, which shows the toast and unchecks the box
        // again.
        if (selectFileMedia.size() >= mMaxCount && !isCheckStats) {
            selectFileMedia.remove(fileMedia.getId());
            updateSendFileBtnState();
        }
        if (selectFileMedia.size() >= mMaxCount) {
            String tips = getString(R.string.boxing_too_many_file_fmt, mMaxCount);
            Toast.makeText(getActivity(), tips, Toast.LENGTH_SHORT).show();
            button.setChecked(false);
            return;
        }
        fileMedia.setSelected(isCheckStats);
        if (isCheckStats) {
            selectFileMedia.put(fileMedia.getId(), fileMedia);
            // A new selection gets the count after insertion as its number, so the third selected
            // file gets 3.
            fileMedia.setChooseNum(selectFileMedia.size());
        } else {
            selectFileMedia.remove(fileMedia.getId());
            // After a removal, the remaining items are renumbered from 1 in the ArrayMap's index
            // order.
            for (int i = 0; i < selectFileMedia.size(); i++) {
                selectFileMedia.valueAt(i).setChooseNum(i + 1);
            }
        }
        updateSendFileBtnState();
    }

    @Override
    public void onClickFolderItem(View view, FileMedia fileMedia) {
        // Saves where the current folder was scrolled, then makes the tapped folder the current
        // one before loading it.
        currentCachePosition.put(currentSdCardPath, currentShowFirstPosition);
        currentSdCardPath = fileMedia.getPath();
        showLoading();
        loadFiles(fileMedia.getPath(), new ArrayList<>(selectFileMedia.keySet()));
    }

    private void updateSendFileBtnState() {
        if (pickFile != null && selectFileMedia != null) {
            // The pick button is enabled only when at least one file is selected.
            pickFile.setEnabled(selectFileMedia.size() > 0);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pick_file_bt) {
            closeFragment();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void closeFragment() {
        onFinish(new ArrayList<>(selectFileMedia.values()));
    }

    @Override
    public boolean isBack() {
        // Returns true only while a folder below the storage root is shown, so back presses first
        // climb the folders here.
        if (!TextUtils.isEmpty(currentSdCardPath)) {
            return !currentSdCardPath.equals(sdCardPath);
        }
        return false;
    }

    @Override
    public void onBack() {
        super.onBack();
        if (!TextUtils.isEmpty(currentSdCardPath)) {
            // Drops the saved position of the folder being left, so opening it again starts at the
            // top. The parent's saved position is then applied in showMedia.
            currentCachePosition.remove(currentSdCardPath);
            currentSdCardPath = new File(currentSdCardPath).getParent();
            showLoading();
            loadFiles(currentSdCardPath, new ArrayList<>(selectFileMedia.keySet()));
        }
    }

    @Override
    public void onItem(View view, FileMedia fileMedia, boolean isClick) {
        // Reached from a single-file-mode row tap, where isClick is always true. The tapped file
        // is added to the selection, and the fragment finishes at once with the full selection.
        if (isClick)
            selectFileMedia.put(fileMedia.getId(), fileMedia);
        else
            selectFileMedia.remove(fileMedia.getId());
        closeFragment();
    }
}
