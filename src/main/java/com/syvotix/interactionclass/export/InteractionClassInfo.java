/*
 * Carries one class card's values (ID, name, teacher name, teacher picture, enabled flag) between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * fields in the same order: an int, three strings, then a byte. A Parcel is read back by position,
 * so adding or reordering a field in only one of them misreads every later field. The sender
 * builds the object with the no-argument constructor and the setters, and the receiver rebuilds it
 * through CREATOR.
 */
package com.syvotix.interactionclass.export;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a list card hands to the interaction class screens: the class, its teacher and whether it
 * may be started.
 */
public class InteractionClassInfo implements Parcelable {
    private int classID;
    private String className;
    private String nameTeacher;
    private String facePicTeacher;
    private boolean enabled;

    public InteractionClassInfo() {
    }

    protected InteractionClassInfo(Parcel in) {
        classID = in.readInt();
        className = in.readString();
        nameTeacher = in.readString();
        facePicTeacher = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false. Any non-zero byte reads
        // back as true.
        enabled = in.readByte() != 0;
    }

    /**
     * Parcelable requires a public static field named CREATOR, and the framework looks it up by
     * that name to rebuild single objects and arrays.
     */
    public static final Creator<InteractionClassInfo> CREATOR = new Creator<InteractionClassInfo>() {
        @Override
        public InteractionClassInfo createFromParcel(Parcel in) {
            return new InteractionClassInfo(in);
        }

        @Override
        public InteractionClassInfo[] newArray(int size) {
            return new InteractionClassInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(classID);
        dest.writeString(className);
        dest.writeString(nameTeacher);
        dest.writeString(facePicTeacher);
        dest.writeByte((byte) (enabled ? 1 : 0));
    }

    public int getClassID() {
        return classID;
    }

    public void setClassID(int classID) {
        this.classID = classID;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getNameTeacher() {
        return nameTeacher;
    }

    public void setNameTeacher(String nameTeacher) {
        this.nameTeacher = nameTeacher;
    }

    public String getFacePicTeacher() {
        return facePicTeacher;
    }

    public void setFacePicTeacher(String facePicTeacher) {
        this.facePicTeacher = facePicTeacher;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
