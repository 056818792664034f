/*
 * Carries one teacher's id, name, sex, subjects and score, plus picture, introduction and TESOL
 * number, between screens as a Parcelable. writeToParcel flattens all eight fields in a fixed
 * order. CREATOR rebuilds the bean through the Parcel constructor, which reads the fields back in
 * that same order.
 */
package com.syvotix.classorder.export.orderclass;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A teacher handed to the teacher detail screen (bundle key "LID"): the id, name, sex, subjects
 * and score, with the picture, introduction and TESOL number once known.
 */
public class RecommendTutorListBean implements Parcelable {

    public int TUID;
    public String FullName;
    public int Sex;
    public String Subjects;
    public String Score;
    public String TutorPic;
    public String Introdution;
    public String TesolNumber;

    /**
     * The picture, introduction and TESOL number stay null here; callers set them afterwards, and
     * writeString and readString carry a null through the parcel unchanged.
     */
    public RecommendTutorListBean(int TUID, String fullName, int sex, String subjects, String score) {
        this.TUID = TUID;
        this.FullName = fullName;
        this.Sex = sex;
        this.Subjects = subjects;
        this.Score = score;
    }

    /**
     * Reads the int and string fields in exactly the order writeToParcel writes them, so the two
     * methods must change together. A different order would hand values to the wrong fields or
     * fail on the type mismatch.
     */
    protected RecommendTutorListBean(Parcel in) {
        TUID = in.readInt();
        FullName = in.readString();
        Sex = in.readInt();
        Subjects = in.readString();
        Score = in.readString();
        TutorPic = in.readString();
        Introdution = in.readString();
        TesolNumber = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(TUID);
        dest.writeString(FullName);
        dest.writeInt(Sex);
        dest.writeString(Subjects);
        dest.writeString(Score);
        dest.writeString(TutorPic);
        dest.writeString(Introdution);
        dest.writeString(TesolNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild the bean on the receiving screen, and to size arrays of it.
     */
    public static final Creator<RecommendTutorListBean> CREATOR = new Creator<RecommendTutorListBean>() {
        @Override
        public RecommendTutorListBean createFromParcel(Parcel in) {
            return new RecommendTutorListBean(in);
        }

        @Override
        public RecommendTutorListBean[] newArray(int size) {
            return new RecommendTutorListBean[size];
        }
    };
}
