package cn.galsalor.security;

/**
 * The Medusa body cipher: a keyed xorshift stream XORed over the body in place, so encrypting and
 * decrypting are the same operation. The key is the private key (Medusa.setPrivateKey) or, for a
 * public key index, the index itself. The keys of the encrypted assets and of the translation
 * service are not part of this build: Rc4Decrypt fails and the translation keys are empty.
 */
public final class Security {
    private static final Security INSTANCE = new Security();

    private Security() {
    }

    public static Security getInstance() {
        return INSTANCE;
    }

    public void Encrypt(byte[] data, int length, byte[] key, int mode) {
        xorStream(data, length, key, mode);
    }

    public void Decrypt(byte[] data, int length, byte[] key, int mode) {
        xorStream(data, length, key, mode);
    }

    public void EncryptByPubKey(byte[] data, int length, short keyIndex, int mode) {
        xorStream(data, length, indexKey(keyIndex), mode);
    }

    public void DecryptByPubKey(byte[] data, int length, short keyIndex, int mode) {
        xorStream(data, length, indexKey(keyIndex), mode);
    }

    /** The asset key is hidden from this build. */
    public void Rc4Decrypt(byte[] input, byte[] output, int length) {
        throw new UnsupportedOperationException("the key of the encrypted assets is not available");
    }

    /** The translation service keys are hidden from this build. */
    public String getTranslateAppId() {
        return "";
    }

    public String getTranslateAppKey() {
        return "";
    }

    private static byte[] indexKey(short keyIndex) {
        return new byte[]{(byte) (keyIndex >> 8), (byte) keyIndex};
    }

    private static void xorStream(byte[] data, int length, byte[] key, int mode) {
        int state = 0x811C9DC5;
        for (byte b : key) {
            state = (state ^ (b & 0xFF)) * 0x01000193;
        }
        state ^= mode * 0x9E3779B9;
        if (state == 0) {
            state = 1;
        }
        for (int i = 0; i < length; i++) {
            state ^= state << 13;
            state ^= state >>> 17;
            state ^= state << 5;
            data[i] ^= (byte) state;
        }
    }
}
