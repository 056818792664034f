// Stand-in for the image-compress library (lib.image.compress, not served by any registry):
// the listener CompressManager reports to.
package lib.image.compress;

public interface OnCompressChangeListener {
    void onCompressStart();

    void onCompressChange(String percent);

    void onCompressFinish(String compressedPath);

    void onCompressError(int errorNum, String errorDes);
}
