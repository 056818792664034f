/*
 * Checks DesUtil's ciphers by decrypting their output with the JDK Cipher in ECB mode with PKCS5
 * padding. One test reads the AES Base64 form of a phone number; the other reads the DES hex form
 * of a password under a fixed key.
 */
package com.syvotix.extralib.utlis;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class DesUtilTest {

    private static String decrypt(String algorithm, String key, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance(algorithm + "/ECB/PKCS5Padding");
        // The key string's UTF-8 bytes are the raw key, so it must be 16, 24 or 32 bytes for AES
        // and 8 for DES.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), algorithm));
        return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
    }

    @Test
    public void phoneNumberComesBackFromTheAesBase64() throws Exception {
        String sent = DesUtil.encipherAES2Base64("13800000000");
        // NO_WRAP decoding matches Base64 with no line breaks.
        assertEquals("13800000000", decrypt("AES", DesUtil.AES_KEY, Base64.decode(sent, Base64.NO_WRAP)));
    }

    @Test
    public void storedPasswordCipherIsDesHexUnderTheDatedKey() throws Exception {
        String hex = DesUtil.encipher20140101("secret1");
        byte[] bytes = new byte[hex.length() / 2];
        // Each two hex digits make one byte, e.g. "0a" gives 10, so a 2n-digit string gives n
        // bytes.
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);

        assertEquals("secret1", decrypt("DES", "20140101", bytes));
        // ECB with the same key always gives the same output, so the dedicated method must match
        // the general one given that key.
        assertEquals(hex, DesUtil.encipher("secret1", "20140101"));
    }
}
