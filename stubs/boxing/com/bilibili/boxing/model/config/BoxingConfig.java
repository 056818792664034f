// Stand-in for the boxing picker core (com.bilibili:boxing, not served by any registry): what the
// picker is asked to pick and how.
package com.bilibili.boxing.model.config;

import android.content.pm.ActivityInfo;
import android.os.Parcel;
import android.os.Parcelable;

public class BoxingConfig implements Parcelable {
    public static final int DEFAULT_SELECTED_COUNT = 9;

    public enum Mode {SINGLE_IMG, MULTI_IMG, VIDEO, SINGLE_FILE, MULTI_FILE}

    public enum CheckedMode {NUMBER, CHECK}

    private Mode mMode = Mode.SINGLE_IMG;
    private CheckedMode mCheckedMode = CheckedMode.CHECK;
    private BoxingCropOption mCropOption;
    private int mCameraRes;
    private boolean mNeedCamera;
    private boolean mOpenCamera;
    private boolean mNeedGif;
    private boolean mNeedPaging = true;
    private int mMediaPlaceHolderRes;
    private int mMaxCount = DEFAULT_SELECTED_COUNT;
    private int mOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    public BoxingConfig() {
    }

    public BoxingConfig(Mode mode) {
        mMode = mode;
    }

    public BoxingConfig(Mode mode, CheckedMode checkedMode) {
        mMode = mode;
        mCheckedMode = checkedMode;
    }

    protected BoxingConfig(Parcel in) {
        mMode = Mode.values()[in.readInt()];
        mCheckedMode = CheckedMode.values()[in.readInt()];
        mCropOption = in.readParcelable(BoxingCropOption.class.getClassLoader());
        mCameraRes = in.readInt();
        mNeedCamera = in.readByte() != 0;
        mOpenCamera = in.readByte() != 0;
        mNeedGif = in.readByte() != 0;
        mNeedPaging = in.readByte() != 0;
        mMediaPlaceHolderRes = in.readInt();
        mMaxCount = in.readInt();
        mOrientation = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mMode.ordinal());
        dest.writeInt(mCheckedMode.ordinal());
        dest.writeParcelable(mCropOption, flags);
        dest.writeInt(mCameraRes);
        dest.writeByte(mNeedCamera ? (byte) 1 : (byte) 0);
        dest.writeByte(mOpenCamera ? (byte) 1 : (byte) 0);
        dest.writeByte(mNeedGif ? (byte) 1 : (byte) 0);
        dest.writeByte(mNeedPaging ? (byte) 1 : (byte) 0);
        dest.writeInt(mMediaPlaceHolderRes);
        dest.writeInt(mMaxCount);
        dest.writeInt(mOrientation);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BoxingConfig> CREATOR = new Creator<BoxingConfig>() {
        public BoxingConfig createFromParcel(Parcel source) {
            return new BoxingConfig(source);
        }

        public BoxingConfig[] newArray(int size) {
            return new BoxingConfig[size];
        }
    };

    public Mode getMode() {
        return mMode;
    }

    public CheckedMode getCheckedMode() {
        return mCheckedMode;
    }

    public BoxingConfig needCamera(int cameraRes) {
        mCameraRes = cameraRes;
        mNeedCamera = true;
        return this;
    }

    public BoxingConfig openCamera(boolean open) {
        mOpenCamera = open;
        return this;
    }

    public BoxingConfig needGif() {
        mNeedGif = true;
        return this;
    }

    public BoxingConfig withCropOption(BoxingCropOption cropOption) {
        mCropOption = cropOption;
        return this;
    }

    public BoxingConfig withMediaPlaceHolderRes(int res) {
        mMediaPlaceHolderRes = res;
        return this;
    }

    public BoxingConfig withMaxCount(int count) {
        if (count > 0) mMaxCount = count;
        return this;
    }

    public BoxingConfig setOrientation(int orientation) {
        mOrientation = orientation;
        return this;
    }

    public boolean isNeedCamera() {
        return mNeedCamera;
    }

    public boolean isOpenCamera() {
        return mOpenCamera;
    }

    public int getCameraRes() {
        return mCameraRes;
    }

    public boolean isNeedGif() {
        return mNeedGif;
    }

    public boolean isNeedPaging() {
        return mNeedPaging;
    }

    public boolean isNeedCrop() {
        return mCropOption != null;
    }

    public BoxingCropOption getCropOption() {
        return mCropOption;
    }

    public int getMediaPlaceHolderRes() {
        return mMediaPlaceHolderRes;
    }

    public int getMaxCount() {
        return isSingleMode() ? 1 : mMaxCount;
    }

    public int getOrientation() {
        return mOrientation;
    }

    public boolean isSingleImageMode() {
        return mMode == Mode.SINGLE_IMG;
    }

    public boolean isVideoMode() {
        return mMode == Mode.VIDEO;
    }

    public boolean isFileMode() {
        return mMode == Mode.SINGLE_FILE || mMode == Mode.MULTI_FILE;
    }

    public boolean isSingleFileMode() {
        return mMode == Mode.SINGLE_FILE;
    }

    private boolean isSingleMode() {
        return mMode == Mode.SINGLE_IMG || mMode == Mode.SINGLE_FILE || mMode == Mode.VIDEO;
    }
}
