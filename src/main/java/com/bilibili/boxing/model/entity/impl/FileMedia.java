/*
 * Holds one file-system entry (a file or a directory) as a Parcelable BaseMedia. It adds a parent
 * path, modification time, file flag, name, child count, an int file type and the inherited mSize
 * string. The Parcel constructor reads fields in exactly the order writeToParcel writes them,
 * after the base class handles its own part. Any field that is added or reordered must therefore
 * change both methods together.
 */
package com.bilibili.boxing.model.entity.impl;

import android.os.Parcel;
import android.os.Parcelable;

import com.bilibili.boxing.model.entity.BaseMedia;

public class FileMedia extends BaseMedia implements Parcelable {
    private String parent;
    private long lastModified; // 最后一次修改
    private boolean isFile; // 是否为文件
    private String name; // 文件名
    private int fileCount; // 文件数量
    /**
     * Stays -1 unless setMimeType is called; FileTask sets it only for regular files, so
     * directories keep -1.
     */
    private int mimeType = -1; // 文件类型

    public static final Creator<FileMedia> CREATOR = new Creator<FileMedia>() {
        public FileMedia createFromParcel(Parcel source) {
            return new FileMedia(source);
        }

        public FileMedia[] newArray(int size) {
            return new FileMedia[size];
        }
    };

    public FileMedia() {
    }

    /**
     * super(in) reads the base fields first, then these follow in the order writeToParcel emits
     * them; the boolean travels as a byte, and any non-zero value reads back as true.
     */
    protected FileMedia(Parcel in) {
        super(in);
        this.parent = in.readString();
        this.lastModified = in.readLong();
        this.isFile = in.readByte() != 0;
        this.name = in.readString();
        this.fileCount = in.readInt();
        this.mimeType = in.readInt();
        this.mSize = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // super must write first so that super(in) on the reading side consumes the base fields
        // before this class's own.
        super.writeToParcel(dest, flags);
        dest.writeString(this.parent);
        dest.writeLong(this.lastModified);
        dest.writeByte(this.isFile ? (byte) 1 : (byte) 0);
        dest.writeString(this.name);
        dest.writeInt(this.fileCount);
        dest.writeInt(this.mimeType);
        // mSize belongs to BaseMedia but is written here too, last, to match the final read in the
        // Parcel constructor.
        dest.writeString(this.mSize);
    }

    public void setParent(String path) {
        this.parent = path;
    }

    public String getParent() {
        return parent;
    }

    @Override
    public TYPE getType() {
        return TYPE.FILE;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public long getLastModified() {
        return lastModified;
    }

    public void setIsFile(boolean isFile) {
        this.isFile = isFile;
    }

    public boolean isFile() {
        return isFile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setFileCount(int fileCount) {
        this.fileCount = fileCount;
    }

    public int getFileCount() {
        return fileCount;
    }

    public void setMimeType(int type) {
        this.mimeType = type;
    }

    public int getMimeType() {
        return mimeType;
    }

    public void setmSize(String mSize) {
        this.mSize = mSize;
    }

    public String getmSize() {
        return mSize;
    }

    @Override
    public String toString() {
        // Leaves out mSize and the base class fields.
        return "FileMedia{" +
                "parent='" + parent + '\'' +
                ", lastModified=" + lastModified +
                ", isFile=" + isFile +
                ", name='" + name + '\'' +
                ", fileCount=" + fileCount +
                ", mimeType=" + mimeType +
                '}';
    }
}
