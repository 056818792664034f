/*
 * Holds one picture book's data as public fields, some of them with getter and setter pairs. It
 * implements Serializable so the object can travel through Intents and Bundles.
 */
package com.syvotix.picturebook.export.api;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so adding, removing or renaming a field changes the computed
 * one and breaks deserializing instances written with the old field layout.
 */
public class BookPicBean implements Serializable {
    public String getPName_En() {
        return PName_En;
    }

    public void setPName_En(String PName_En) {
        this.PName_En = PName_En;
    }

    public String PName_En;

    public String getCBackgroundImg() {
        return CBackgroundImg;
    }

    public void setCBackgroundImg(String CBackgroundImg) {
        this.CBackgroundImg = CBackgroundImg;
    }

    public String CBackgroundImg;

    public String getPNameAudio() {
        return PNameAudio;
    }

    public void setPNameAudio(String PNameAudio) {
        this.PNameAudio = PNameAudio;
    }

    public String PNameAudio;


    /**
     * These flags and unlock numbers have no accessors and are read and written directly; they
     * default to false and 0 until assigned.
     */
    public boolean InFree;
    public boolean IsFree;
    public boolean IsPaid;
    public int PUnlock2;
    public int PUnlock2Value;
    public int PUnlock1;

    /**
     * PExpirationTime is kept as a plain string; no date parsing happens in this class.
     */
    public String PExpirationTime;


    public int PUnlock1Value;

    public int PShareCoupons;

    public int getID() {
        return this.ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int ID;

    public String getPName() {
        return this.PName;
    }

    public void setPName(String PName) {
        this.PName = PName;
    }

    public String PName;

    public String getPLevel() {
        return this.PLevel;

    }

    /**
     * closetime and closedays sit between getPLevel and setPLevel and have no accessors of their
     * own.
     */
    public String closetime;
    public int closedays;
    public void setPLevel(String PLevel) {
        this.PLevel = PLevel;
    }

    public String PLevel;

    public String getPImgPath() {
        return this.PImgPath;
    }

    public void setPImgPath(String PImgPath) {
        this.PImgPath = PImgPath;
    }

    public String PImgPath;

    public int getCoreWordNum() {
        return this.CoreWordNum;
    }

    public void setCoreWordNum(int CoreWordNum) {
        this.CoreWordNum = CoreWordNum;
    }

    public int CoreWordNum;

    public int getReadingQuantitys() {
        return this.ReadingQuantitys;
    }

    public void setReadingQuantitys(int ReadingQuantitys) {
        this.ReadingQuantitys = ReadingQuantitys;
    }

    public int ReadingQuantitys;

    /**
     * PBID is a separate field from ID and has no accessor; setID does not change it.
     */
    public int PBID;


}
