// Stand-in for the boxing picker UI (com.bilibili:boxing-impl, not served by any registry): a grid of
// the device's images (or videos in VIDEO mode), with a camera cell when the config asks for one.
// In single modes a tap picks at once; in multi mode taps select (numbered) and the pick button ends.
package com.bilibili.boxing_impl.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bilibili.boxing.AbsBoxingViewFragment;
import com.bilibili.boxing.BoxingMediaLoader;
import com.bilibili.boxing.R;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;

import java.util.ArrayList;
import java.util.List;

public class BoxingViewFragment extends AbsBoxingViewFragment {
    private final List<BaseMedia> mMedias = new ArrayList<>();
    private final ArrayList<BaseMedia> mSelected = new ArrayList<>();
    private RecyclerView mRecycleView;
    private View mEmptyTxt;
    private View mLoadingView;
    private Button mPickButton;
    private MediaAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_boxing_file, container, false);
    }

    @Override
    public void onCreateWithSelectedMedias(Bundle savedInstanceState, @NonNull List<BaseMedia> selectedMedias) {
        mSelected.addAll(selectedMedias);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mEmptyTxt = view.findViewById(R.id.empty_txt);
        mLoadingView = view.findViewById(R.id.loading);
        mRecycleView = view.findViewById(R.id.media_recycleview);
        mRecycleView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mAdapter = new MediaAdapter();
        mRecycleView.setAdapter(mAdapter);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setPickFile(@Nullable Button button) {
        mPickButton = button;
        if (button == null) return;
        boolean multi = getConfig().getMode() == BoxingConfig.Mode.MULTI_IMG;
        button.setVisibility(multi ? View.VISIBLE : View.GONE);
        button.setEnabled(!mSelected.isEmpty());
        button.setOnClickListener(v -> onFinish(new ArrayList<>(mSelected)));
    }

    @Override
    public void startLoading() {
        if (getConfig().isOpenCamera()) {
            startCamera(requireActivity(), this, null);
        }
        mLoadingView.setVisibility(View.VISIBLE);
        loadMedias(0, getConfig().isVideoMode() ? "video" : "");
    }

    @Override
    public void onRequestPermissionSuc(int requestCode, String[] permissions, int[] grantResults) {
        if (permissions[0].equals(STORAGE_PERMISSIONS[0])) startLoading();
        else if (permissions[0].equals(CAMERA_PERMISSIONS[0])) startCamera(requireActivity(), this, null);
    }

    @Override
    public void onRequestPermissionError(String[] permissions, Exception e) {
        if (permissions.length > 0 && permissions[0].equals(STORAGE_PERMISSIONS[0])) {
            Toast.makeText(getContext(), R.string.boxing_storage_permission_deny, Toast.LENGTH_SHORT).show();
            mLoadingView.setVisibility(View.GONE);
            mEmptyTxt.setVisibility(View.VISIBLE);
        } else if (permissions.length > 0 && permissions[0].equals(CAMERA_PERMISSIONS[0])) {
            Toast.makeText(getContext(), R.string.boxing_camera_permission_deny, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showMedia(@NonNull List<BaseMedia> medias, int count) {
        mLoadingView.setVisibility(View.GONE);
        mMedias.clear();
        for (BaseMedia m : medias) {
            int at = mSelected.indexOf(m);
            m.setSelected(at >= 0, at + 1);
            mMedias.add(m);
        }
        mAdapter.notifyDataSetChanged();
        boolean empty = mMedias.isEmpty() && !getConfig().isNeedCamera();
        mEmptyTxt.setVisibility(empty ? View.VISIBLE : View.GONE);
        mRecycleView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    private void onTap(BaseMedia media) {
        BoxingConfig config = getConfig();
        if (config.getMode() != BoxingConfig.Mode.MULTI_IMG) {
            List<BaseMedia> picked = new ArrayList<>();
            picked.add(media);
            onFinish(picked);
            return;
        }
        if (media.isSelected()) {
            mSelected.remove(media);
            media.setSelected(false);
        } else if (mSelected.size() >= getMaxCount()) {
            Toast.makeText(getContext(), getString(R.string.boxing_too_many_picture_fmt, getMaxCount()), Toast.LENGTH_SHORT).show();
            return;
        } else {
            mSelected.add(media);
        }
        for (int i = 0; i < mSelected.size(); i++) mSelected.get(i).setSelected(true, i + 1);
        mAdapter.notifyDataSetChanged();
        if (mPickButton != null) mPickButton.setEnabled(!mSelected.isEmpty());
    }

    private void onCamera() {
        if (hasPermissions(CAMERA_PERMISSIONS)) startCamera(requireActivity(), this, null);
        else requestPermissions(CAMERA_PERMISSIONS, REQUEST_CODE_PERMISSION);
    }

    private class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private int offset() {
            return getConfig().isNeedCamera() ? 1 : 0;
        }

        @Override
        public int getItemCount() {
            return mMedias.size() + offset();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_thumbnail, parent, false);
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView image = holder.itemView.findViewById(R.id.iv_thumb);
            TextView number = holder.itemView.findViewById(R.id.media_item_num);
            if (position < offset()) {
                int cameraRes = getConfig().getCameraRes();
                image.setImageResource(cameraRes != 0 ? cameraRes : R.drawable.boxing_cloud_type_jpg);
                number.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(v -> onCamera());
                return;
            }
            final BaseMedia media = mMedias.get(position - offset());
            int placeholder = getConfig().getMediaPlaceHolderRes();
            image.setImageResource(placeholder != 0 ? placeholder : R.drawable.boxing_cloud_type_jpg);
            String path = media instanceof ImageMedia ? ((ImageMedia) media).getThumbnailPath() : media.getPath();
            BoxingMediaLoader.getInstance().displayThumbnail(image, path, 200, 200);
            number.setVisibility(media.isSelected() ? View.VISIBLE : View.GONE);
            number.setText(String.valueOf(media.getChooseNum()));
            holder.itemView.setOnClickListener(v -> onTap(media));
        }
    }
}
