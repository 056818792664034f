// Stand-in for the sdk3rd social SDK's share image.
package ezy.sdk3rd.social.share.image.resource;

public interface ImageResource {
}
