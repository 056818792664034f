/*
 * Stand-in for the app's backend (stubs/server): reads the fields the app sends through
 * com.syvotix.common.util.DesUtil.encipherAES2Base64 (phone numbers, passwords): AES/ECB/PKCS5Padding
 * with the 16-byte key KEY, Base64. A value that does not decipher is taken as sent.
 */
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class FieldCipher {
    /** The key of the app's com.syvotix.common.util.DesUtil.AES_KEY (a placeholder, as the app's other keys). */
    public static final String KEY = "YOUR_AES_KEY_128";

    private FieldCipher() {
    }

    public static String decipher(String value) {
        try {
            byte[] sealed = Base64.getMimeDecoder().decode(value.trim());
            if (sealed.length == 0 || sealed.length % 16 != 0) return value;
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(sealed), StandardCharsets.UTF_8);
        } catch (Exception notSealed) {
            return value;
        }
    }

    /** The app's side, for callers that send as the app does (tests of the endpoints). */
    public static String encipher(String value) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(value.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
