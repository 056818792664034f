/*
 * Carries one remind setting as four public int fields (id, user id, remind type and status) so it
 * can be passed between Android components through a Parcel.
 */
package com.syvotix.push.export.msg;

import android.os.Parcel;
import android.os.Parcelable;

public class ItemStatusPushremind implements Parcelable {

    public int Id;
    public int UID;
    public int RemindType;

    public int Status;

    /**
     * Id and UID stay 0 with this constructor.
     */
    public ItemStatusPushremind(int remindType, int status) {
        RemindType = remindType;
        Status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order Id, UID, RemindType, Status must match the reads in the Parcel
        // constructor, so a new field has to go into both at the same position.
        dest.writeInt(this.Id);
        dest.writeInt(this.UID);
        dest.writeInt(this.RemindType);
        dest.writeInt(this.Status);
    }

    public ItemStatusPushremind() {
    }

    protected ItemStatusPushremind(Parcel in) {
        this.Id = in.readInt();
        this.UID = in.readInt();
        this.RemindType = in.readInt();
        this.Status = in.readInt();
    }

    public static final Parcelable.Creator<ItemStatusPushremind> CREATOR = new Parcelable.Creator<ItemStatusPushremind>() {
        @Override
        public ItemStatusPushremind createFromParcel(Parcel source) {
            return new ItemStatusPushremind(source);
        }

        @Override
        public ItemStatusPushremind[] newArray(int size) {
            return new ItemStatusPushremind[size];
        }
    };
}
