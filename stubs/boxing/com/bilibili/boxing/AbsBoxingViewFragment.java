// Stand-in for the boxing picker core (com.bilibili:boxing, not served by any registry): the base of
// the picker's pages. It asks for storage access, loads media or folder entries through
// BoxingManager, takes photos with the camera app, crops through BoxingCrop and hands the picked
// media back to the activity as its result.
package com.bilibili.boxing;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bilibili.boxing.loader.IBoxingCrop;
import com.bilibili.boxing.model.BoxingManager;
import com.bilibili.boxing.model.callback.IMediaTaskCallback;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.FileMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing.utils.BoxingFileHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class AbsBoxingViewFragment extends Fragment {
    public static final String[] STORAGE_PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    public static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};
    public static final int REQUEST_CODE_PERMISSION = 233;
    public static final int REQUEST_CODE_CAMERA = 0x2000;
    public static final int REQUEST_CODE_CROP = 0x2001;

    private File mCameraFile;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<BaseMedia> selected = null;
        if (getActivity() != null) selected = getActivity().getIntent().getParcelableArrayListExtra(Boxing.EXTRA_SELECTED_MEDIA);
        onCreateWithSelectedMedias(savedInstanceState, selected != null ? selected : new ArrayList<BaseMedia>());
    }

    public void onCreateWithSelectedMedias(Bundle savedInstanceState, @NonNull List<BaseMedia> selectedMedias) {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (hasPermissions(STORAGE_PERMISSIONS)) {
            startLoading();
        } else {
            requestPermissions(STORAGE_PERMISSIONS, REQUEST_CODE_PERMISSION);
        }
    }

    protected boolean hasPermissions(String[] permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(requireContext(), p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = grantResults.length > 0;
        for (int r : grantResults) granted &= r == PackageManager.PERMISSION_GRANTED;
        if (granted) onRequestPermissionSuc(requestCode, permissions, grantResults);
        else onRequestPermissionError(permissions, new SecurityException("permission denied"));
    }

    public void onRequestPermissionSuc(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onRequestPermissionError(String[] permissions, Exception e) {
    }

    /** Loads what the page shows; called once storage access is there. */
    public abstract void startLoading();

    /** Receives the loaded media or entries. */
    public void showMedia(@NonNull List<BaseMedia> medias, int count) {
    }

    protected BoxingConfig getConfig() {
        BoxingConfig config = BoxingManager.getInstance().getBoxingConfig();
        return config != null ? config : new BoxingConfig();
    }

    public int getMaxCount() {
        return getConfig().getMaxCount();
    }

    public void setPickFile(@Nullable Button button) {
    }

    public boolean isBack() {
        return false;
    }

    public void onBack() {
    }

    public void loadMedias(int page, String bucketId) {
        BoxingManager.getInstance().loadMedia(requireContext().getContentResolver(), page, bucketId, new Callback<BaseMedia>());
    }

    public void loadFiles(String folder, List<String> selectedIds) {
        BoxingManager.getInstance().loadFiles(requireContext().getContentResolver(), folder, selectedIds, new Callback<FileMedia>());
    }

    private class Callback<T extends BaseMedia> implements IMediaTaskCallback<T> {
        @Override
        @SuppressWarnings("unchecked")
        public void postMedia(List<T> medias, int count) {
            if (isAdded()) showMedia((List<BaseMedia>) medias, count);
        }

        @Override
        public boolean needFilter(String path) {
            return path == null || !new File(path).exists();
        }
    }

    /** Opens the camera app; the photo goes to DCIM (or subFolder under it). */
    public void startCamera(Activity activity, Fragment fragment, String subFolder) {
        String dir = BoxingFileHelper.getExternalDCIM(subFolder);
        if (dir == null || !BoxingFileHelper.createFile(dir)) dir = BoxingFileHelper.getCacheDir(activity);
        mCameraFile = new File(dir, System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, BoxingFileHelper.getFileUri(activity, mCameraFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        (fragment != null ? fragment : this).startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == REQUEST_CODE_CAMERA && mCameraFile != null && mCameraFile.exists()) {
            ImageMedia media = new ImageMedia.Builder(String.valueOf(System.currentTimeMillis()), mCameraFile.getAbsolutePath())
                    .setSize(String.valueOf(mCameraFile.length())).setMimeType("image/jpeg").build();
            List<BaseMedia> picked = new ArrayList<>();
            picked.add(media);
            onFinish(picked);
        } else if (requestCode == REQUEST_CODE_CROP) {
            IBoxingCrop crop = BoxingCrop.getInstance().getCrop();
            Uri output = crop != null ? crop.onCropFinish(resultCode, data) : null;
            if (output != null && output.getPath() != null) {
                List<BaseMedia> picked = new ArrayList<>();
                picked.add(new ImageMedia(String.valueOf(System.currentTimeMillis()), output.getPath()));
                finishWith(picked);
            }
        }
    }

    /** Hands the picked media back; a single image with a crop option is cropped first. */
    public void onFinish(@NonNull List<BaseMedia> medias) {
        BoxingConfig config = getConfig();
        IBoxingCrop crop = BoxingCrop.getInstance().getCrop();
        if (config.isNeedCrop() && crop != null && medias.size() == 1 && medias.get(0) instanceof ImageMedia) {
            crop.onStartCrop(requireActivity(), config.getCropOption(), medias.get(0).getPath(), REQUEST_CODE_CROP);
            return;
        }
        finishWith(medias);
    }

    private void finishWith(List<BaseMedia> medias) {
        Activity activity = getActivity();
        if (activity == null) return;
        Intent result = new Intent();
        result.putParcelableArrayListExtra(Boxing.EXTRA_RESULT, new ArrayList<>(medias));
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }
}
