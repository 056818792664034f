/*
 * Holds pop configuration fields with getters, setters and value equality. Url and URL are two
 * separate fields: getUrl and setUrl use the first, and getURL and setURL use the second. The
 * constructors fill only Url, and optionally Englevel, so HomePopType and URL start null and
 * IsPopWindow starts at 0.
 */
package com.syvotix.vipbookclass.export.takeclass;

public class ShowPopBean {
    public String Url;
    public String HomePopType;
    /**
     * DataClassfinishPop allows a pop only when this equals 1, so the default 0 fails those
     * checks.
     */
    public int IsPopWindow;
    public String URL;
    public int Englevel;

    /**
     * Compares all five fields, with null-safe string checks, so two beans built from the same url
     * and given no other values are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShowPopBean)) return false;

        ShowPopBean that = (ShowPopBean) o;

        if (IsPopWindow != that.IsPopWindow) return false;
        if (Englevel != that.Englevel) return false;
        if (HomePopType != null ? !HomePopType.equals(that.HomePopType) : that.HomePopType != null)
            return false;
        if (URL != null ? !URL.equals(that.URL) : that.URL != null) return false;
        return Url != null ? Url.equals(that.Url) : that.Url == null;
    }

    @Override
    public int hashCode() {
        // Mixes the same five fields with multiplier 31, so equal beans always hash equally, as
        // HashMap and HashSet require.
        int result = HomePopType != null ? HomePopType.hashCode() : 0;
        result = 31 * result + IsPopWindow;
        result = 31 * result + (URL != null ? URL.hashCode() : 0);
        result = 31 * result + Englevel;
        result = 31 * result + (Url != null ? Url.hashCode() : 0);
        return result;
    }

    public ShowPopBean(String url) {
        Url = url;
    }

    public ShowPopBean(String url, int englevel) {
        Url = url;
        Englevel = englevel;

    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }


    public String getHomePopType() {
        return HomePopType;
    }

    public void setHomePopType(String HomePopType) {
        this.HomePopType = HomePopType;
    }

    public int getIsPopWindow() {
        return IsPopWindow;
    }

    public void setIsPopWindow(int IsPopWindow) {
        this.IsPopWindow = IsPopWindow;
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public int getEnglevel() {
        return Englevel;
    }

    public void setEnglevel(int Englevel) {
        this.Englevel = Englevel;
    }
}
