package com.syvotix.extralib.utlis;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Adds to the AES of common.util.DesUtil the DES (ECB, PKCS5 padding) the older services take: the
 * text enciphered with an 8-character key, as lower-case hex. The stored password ciphers use the
 * keys named by their dates.
 */
public class DesUtil extends com.syvotix.common.util.DesUtil {

    public static String encipher(String data, String key) {
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "DES"));
            byte[] out = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(out.length * 2);
            for (byte b : out) {
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String encipher20140101(String data) {
        return encipher(data, "20140101");
    }

    public static String encipher20170407(String data) {
        return encipher(data, "20170407");
    }
}
