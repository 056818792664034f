/*
 * Describes one banner entry with seventeen fields: ids, title, image, link, display and timing
 * values, and counters. It is a plain holder with no logic beyond getters, setters and toString.
 * It is the element type of the TabList lists in HomeData and Recommend. Unlike Album, it
 * implements neither Serializable nor Parcelable.
 */
package lions.pkg.bean.base;

public class Banner {


    /**
     * The accessors are getAId and setAId and keep the capital I, so property-based access sees a
     * property named AId.
     */
    private int AId;
    private String Title;
    private int WhereChannel;
    /**
     * Show and ImgOrder are strings rather than numbers or booleans, so any comparison on them is
     * textual.
     */
    private String Show;
    private String ImgOrder;
    /**
     * StopTime is an int while StartTime and EndTime are strings. Nothing here parses or checks
     * them, so their format is whatever the setter was given.
     */
    private int StopTime;
    private String StartTime;
    private String EndTime;
    private String Img;
    /**
     * AssociationTypes and Href also appear on ExploreListBean, with the same String type.
     */
    private String AssociationTypes;
    private String Href;
    /**
     * IsLogin, Status, ChannelId and ClickNumber are ints that default to 0 when never set.
     */
    private int IsLogin;
    private int Status;
    private String Content;
    private String AppId;
    private int ChannelId;
    private int ClickNumber;

    public int getAId() {
        return AId;
    }

    public void setAId(int AId) {
        this.AId = AId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public int getWhereChannel() {
        return WhereChannel;
    }

    public void setWhereChannel(int WhereChannel) {
        this.WhereChannel = WhereChannel;
    }

    public String getShow() {
        return Show;
    }

    public void setShow(String Show) {
        this.Show = Show;
    }

    public String getImgOrder() {
        return ImgOrder;
    }

    public void setImgOrder(String ImgOrder) {
        this.ImgOrder = ImgOrder;
    }

    public int getStopTime() {
        return StopTime;
    }

    public void setStopTime(int StopTime) {
        this.StopTime = StopTime;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public String getImg() {
        return Img;
    }

    public void setImg(String Img) {
        this.Img = Img;
    }

    public String getAssociationTypes() {
        return AssociationTypes;
    }

    public void setAssociationTypes(String AssociationTypes) {
        this.AssociationTypes = AssociationTypes;
    }

    public String getHref() {
        return Href;
    }

    public void setHref(String Href) {
        this.Href = Href;
    }

    public int getIsLogin() {
        return IsLogin;
    }

    public void setIsLogin(int IsLogin) {
        this.IsLogin = IsLogin;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String AppId) {
        this.AppId = AppId;
    }

    public int getChannelId() {
        return ChannelId;
    }

    public void setChannelId(int ChannelId) {
        this.ChannelId = ChannelId;
    }

    public int getClickNumber() {
        return ClickNumber;
    }

    public void setClickNumber(int ClickNumber) {
        this.ClickNumber = ClickNumber;
    }

    /**
     * String fields are wrapped in single quotes and ints are not, so a null Title, for example,
     * prints as Title='null'.
     */
    @Override
    public String toString() {
        return "Banner{" +
                "AId=" + AId +
                ", Title='" + Title + '\'' +
                ", WhereChannel=" + WhereChannel +
                ", Show='" + Show + '\'' +
                ", ImgOrder='" + ImgOrder + '\'' +
                ", StopTime=" + StopTime +
                ", StartTime='" + StartTime + '\'' +
                ", EndTime='" + EndTime + '\'' +
                ", Img='" + Img + '\'' +
                ", AssociationTypes='" + AssociationTypes + '\'' +
                ", Href='" + Href + '\'' +
                ", IsLogin=" + IsLogin +
                ", Status=" + Status +
                ", Content='" + Content + '\'' +
                ", AppId='" + AppId + '\'' +
                ", ChannelId=" + ChannelId +
                ", ClickNumber=" + ClickNumber +
                '}';
    }
}
