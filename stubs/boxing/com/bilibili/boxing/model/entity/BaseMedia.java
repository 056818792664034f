// Stand-in for the boxing picker core (com.bilibili:boxing, not served by any registry): one picked
// item (image, video or file), with its selection state.
package com.bilibili.boxing.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class BaseMedia implements Parcelable {
    public enum TYPE {IMAGE, VIDEO, FILE}

    protected String mPath;
    protected String mId;
    protected String mSize;
    private boolean mSelected;
    private int mChooseNum;

    public BaseMedia() {
    }

    public BaseMedia(String id, String path) {
        mId = id;
        mPath = path;
    }

    protected BaseMedia(Parcel in) {
        mPath = in.readString();
        mId = in.readString();
        mSize = in.readString();
        mSelected = in.readByte() != 0;
        mChooseNum = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mPath);
        dest.writeString(mId);
        dest.writeString(mSize);
        dest.writeByte(mSelected ? (byte) 1 : (byte) 0);
        dest.writeInt(mChooseNum);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public abstract TYPE getType();

    public String getPath() {
        return mPath;
    }

    public void setPath(String path) {
        mPath = path;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public long getSize() {
        try {
            return mSize == null ? 0 : Long.parseLong(mSize);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void setSize(String size) {
        mSize = size;
    }

    public boolean isSelected() {
        return mSelected;
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
        if (!selected) mChooseNum = 0;
    }

    public void setSelected(boolean selected, int chooseNum) {
        mSelected = selected;
        mChooseNum = selected ? chooseNum : 0;
    }

    public int getChooseNum() {
        return mChooseNum;
    }

    public void setChooseNum(int chooseNum) {
        mChooseNum = chooseNum;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BaseMedia other = (BaseMedia) o;
        return mId != null ? mId.equals(other.mId) : other.mId == null && (mPath != null ? mPath.equals(other.mPath) : other.mPath == null);
    }

    @Override
    public int hashCode() {
        return mId != null ? mId.hashCode() : (mPath != null ? mPath.hashCode() : 0);
    }
}
