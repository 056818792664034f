// Stand-in for the boxing picker core (com.bilibili:boxing, not served by any registry): a picked image.
package com.bilibili.boxing.model.entity.impl;

import android.os.Parcel;

import com.bilibili.boxing.model.entity.BaseMedia;

public class ImageMedia extends BaseMedia {
    private String mThumbnailPath;
    private String mMimeType;
    private int mWidth;
    private int mHeight;

    public static final Creator<ImageMedia> CREATOR = new Creator<ImageMedia>() {
        public ImageMedia createFromParcel(Parcel source) {
            return new ImageMedia(source);
        }

        public ImageMedia[] newArray(int size) {
            return new ImageMedia[size];
        }
    };

    public ImageMedia(String id, String path) {
        super(id, path);
    }

    private ImageMedia(Builder builder) {
        super(builder.id, builder.path);
        mThumbnailPath = builder.thumbnailPath;
        mSize = builder.size;
        mMimeType = builder.mimeType;
        mWidth = builder.width;
        mHeight = builder.height;
    }

    protected ImageMedia(Parcel in) {
        super(in);
        mThumbnailPath = in.readString();
        mMimeType = in.readString();
        mWidth = in.readInt();
        mHeight = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mThumbnailPath);
        dest.writeString(mMimeType);
        dest.writeInt(mWidth);
        dest.writeInt(mHeight);
    }

    @Override
    public TYPE getType() {
        return TYPE.IMAGE;
    }

    /** The thumbnail when the media store has one, else the image itself. */
    public String getThumbnailPath() {
        return mThumbnailPath != null && new java.io.File(mThumbnailPath).exists() ? mThumbnailPath : mPath;
    }

    public String getMimeType() {
        return mMimeType;
    }

    public boolean isGif() {
        return "image/gif".equals(mMimeType);
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    public static class Builder {
        private final String id;
        private final String path;
        private String thumbnailPath;
        private String size;
        private String mimeType;
        private int width;
        private int height;

        public Builder(String id, String path) {
            this.id = id;
            this.path = path;
        }

        public Builder setThumbnailPath(String thumbnailPath) {
            this.thumbnailPath = thumbnailPath;
            return this;
        }

        public Builder setSize(String size) {
            this.size = size;
            return this;
        }

        public Builder setMimeType(String mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public ImageMedia build() {
            return new ImageMedia(this);
        }
    }
}
