// Stand-in for the sdk3rd social SDK's web page share content.
package ezy.sdk3rd.social.share.media;

public class MoWeb {
    public final String url;

    public MoWeb(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
