/*
 * Checks request signing and MD5. URLUtils.addSign takes the parameter names lower-cased and
 * sorted, joins them with their values by &, appends APP_SECRET, and signs the result with the
 * lower-case hex MD5. Signing again, and parameters added by addSensorsdataCommonParams, leave
 * that sign unchanged.
 */
package com.syvotix.base.httpretrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.syvotix.common.util.MD5Util;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

public class URLUtilsTest {

    @Test
    public void signsSortedLowerCasedParametersWithTheSecret() {
        Map<String, Object> params = new HashMap<>();
        params.put("UserAccount", "abc");
        params.put("AppTagID", 74);
        // The Integer 74 enters the signed text as "74", and lower-cased keys sort apptagid before
        // useraccount.
        Map<String, String> signed = URLUtils.addSign(params);

        assertEquals(MD5Util.encryptMD5ToHexString("apptagid=74&useraccount=abc" + URLUtils.APP_SECRET), signed.get("sign"));
        assertEquals(URLUtils.APP_ID, signed.get("appid"));
    }

    @Test
    public void signingAgainLeavesTheOldSignAndUnsignedParametersOut() {
        // This adds SensorsAppName as a common parameter; the asserts show it lands in the map but
        // not in the signed text.
        URLUtils.getInstance().addSensorsdataCommonParams("7");
        Map<String, String> params = new HashMap<>();
        params.put("COID", "3");
        // addSign fills the map it is given, since the sign and SensorsAppName are read back from
        // params itself.
        URLUtils.addSign(params);
        String first = params.get("sign");
        URLUtils.addSign(params);

        assertEquals(first, params.get("sign"));
        assertEquals(MD5Util.encryptMD5ToHexString("coid=3" + URLUtils.APP_SECRET), first);
        assertEquals("7", params.get("SensorsAppName"));
    }

    @Test
    public void md5IsLowerCaseHex() {
        // The expected value is the well-known MD5 of "abc", and the second check rules out
        // upper-case hex digits.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Util.encryptMD5ToHexString("abc"));
        assertFalse(MD5Util.encryptMD5ToHexString("abc").matches(".*[A-F].*"));
    }
}
