// Stand-in for the boxing picker core (com.bilibili:boxing, not served by any registry): a picked video.
package com.bilibili.boxing.model.entity.impl;

import android.os.Parcel;

import com.bilibili.boxing.model.entity.BaseMedia;

public class VideoMedia extends BaseMedia {
    private String mTitle;
    private String mDuration;
    private String mDateTaken;
    private String mMimeType;

    public static final Creator<VideoMedia> CREATOR = new Creator<VideoMedia>() {
        public VideoMedia createFromParcel(Parcel source) {
            return new VideoMedia(source);
        }

        public VideoMedia[] newArray(int size) {
            return new VideoMedia[size];
        }
    };

    private VideoMedia(Builder builder) {
        super(builder.id, builder.path);
        mTitle = builder.title;
        mDuration = builder.duration;
        mSize = builder.size;
        mDateTaken = builder.dateTaken;
        mMimeType = builder.mimeType;
    }

    protected VideoMedia(Parcel in) {
        super(in);
        mTitle = in.readString();
        mDuration = in.readString();
        mDateTaken = in.readString();
        mMimeType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mTitle);
        dest.writeString(mDuration);
        dest.writeString(mDateTaken);
        dest.writeString(mMimeType);
    }

    @Override
    public TYPE getType() {
        return TYPE.VIDEO;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDuration() {
        return mDuration;
    }

    public String getDateTaken() {
        return mDateTaken;
    }

    public String getMimeType() {
        return mMimeType;
    }

    public static class Builder {
        private final String id;
        private final String path;
        private String title;
        private String duration;
        private String size;
        private String dateTaken;
        private String mimeType;

        public Builder(String id, String path) {
            this.id = id;
            this.path = path;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDuration(String duration) {
            this.duration = duration;
            return this;
        }

        public Builder setSize(String size) {
            this.size = size;
            return this;
        }

        public Builder setDataTaken(String dateTaken) {
            this.dateTaken = dateTaken;
            return this;
        }

        public Builder setMimeType(String mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        public VideoMedia build() {
            return new VideoMedia(this);
        }
    }
}
