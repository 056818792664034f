/*
 * Gson model of the logged-in student. Most String getters replace null with a default, so reading
 * Name, Phone, Email, FacePic, Token or IesToken never yields null, while PingyinName and
 * BaseToken are returned as stored. toString prints the raw fields, so missing values show there
 * as "null".
 */
package com.syvotix.baselib.model;

public class LoginBean {

    /**
     * A long, unlike the int UID in AcaRoomInfo and LessonPageBean, so storing it in those needs a
     * narrowing cast.
     */
    private long UID;
    private String Name;
    private int Sex;
    private String PingyinName;
    private String Phone;
    private String Email;
    private String FacePic;
    private String Token;
    private String IesToken;
    private String BaseToken;

    public long getUID() {
        return UID;
    }

    public void setUID(long UID) {
        this.UID = UID;
    }

    public String getName() {
        // Falls back to "Student" only when the server sent no name; an empty string is returned
        // unchanged.
        return Name != null ? Name : "Student";
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public int getSex() {
        return Sex;
    }

    public void setSex(int Sex) {
        this.Sex = Sex;
    }

    public String getPingyinName() {
        return PingyinName;
    }

    public void setPingyinName(String PingyinName) {
        this.PingyinName = PingyinName;
    }

    public String getPhone() {
        return Phone != null ? Phone : "";
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getEmail() {
        return Email != null ? Email : "";
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public String getFacePic() {
        return FacePic != null ? FacePic : "";
    }

    public void setFacePic(String FacePic) {
        this.FacePic = FacePic;
    }

    /**
     * Returns "" rather than null when the token is missing, so a check for a token has to test
     * isEmpty, not null.
     */
    public String getToken() {
        return Token != null ? Token : "";
    }

    public void setToken(String Token) {
        this.Token = Token;
    }

    public String getBaseToken() {
        return BaseToken;
    }

    public void setBaseToken(String BaseToken) {
        this.BaseToken = BaseToken;
    }

    public void setIesToken(String IesToken) {
        this.IesToken = IesToken;
    }

    public String getIesToken() {
        return IesToken != null ? IesToken : "";
    }

    /**
     * Leaves out BaseToken.
     */
    @Override
    public String toString() {
        return "LoginBean{" +
                "UID=" + UID +
                ", Name='" + Name + '\'' +
                ", Sex=" + Sex +
                ", PingyinName='" + PingyinName + '\'' +
                ", Phone='" + Phone + '\'' +
                ", Email='" + Email + '\'' +
                ", FacePic='" + FacePic + '\'' +
                ", Token='" + Token + '\'' +
                ", IesToken='" + IesToken + '\'' +
                '}';
    }
}
