// Stand-in for the sdk3rd social SDK's web share image.
package ezy.sdk3rd.social.share.image.resource;

public class UrlResource implements ImageResource {
    public final String url;

    public UrlResource(String url) {
        this.url = url;
    }
}
