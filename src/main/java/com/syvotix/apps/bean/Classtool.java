package com.syvotix.apps.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A class tool (the room software a lesson is held in): its code and name, as the booking
 * answers carry them. The booking result keeps the chosen one as a Parcelable.
 */
public class Classtool implements Parcelable {
    public int ClassTools;
    public String ClassToolsName;

    public Classtool() {
    }

    protected Classtool(Parcel in) {
        ClassTools = in.readInt();
        ClassToolsName = in.readString();
    }

    public String getClassToolsName() {
        return ClassToolsName;
    }

    /** The name shown to the user: the tool's name, or its code when the answer has no name. */
    public String getClassToolsName2() {
        return ClassToolsName == null || ClassToolsName.isEmpty() ? String.valueOf(ClassTools) : ClassToolsName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ClassTools);
        dest.writeString(ClassToolsName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Classtool> CREATOR = new Creator<Classtool>() {
        @Override
        public Classtool createFromParcel(Parcel in) {
            return new Classtool(in);
        }

        @Override
        public Classtool[] newArray(int size) {
            return new Classtool[size];
        }
    };
}
