package app.protocol.message;

/** A finished block image of a shared screen, kept by block offset until the screen view draws it. */
public class BlockCacheItem {
    public short blockOffset;
    public int blockVersion;
    public int screenVersion;
    public byte[] data;

    public byte[] getImage() {
        return data;
    }

    public void setImage(byte[] image) {
        this.data = image;
    }
}
