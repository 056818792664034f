/*
 * Splits a payment result string on semicolons and keeps the braced value of each of the three
 * known keys; a key that is absent, or an empty input, leaves its field null.
 */
package com.syvotix.apps.model;

import android.text.TextUtils;

/**
 * The result string of an app payment (resultStatus={..};memo={..};result={..}) taken apart.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) return;
        for (String part : rawResult.split(";")) {
            // resultStatus must be tested before result, because "resultStatus" also starts with
            // "result" and would otherwise land in the result field.
            if (part.startsWith("resultStatus")) resultStatus = value(part);
            else if (part.startsWith("result")) result = value(part);
            else if (part.startsWith("memo")) memo = value(part);
        }
    }

    private static String value(String part) {
        int start = part.indexOf('{');
        // Takes the text between the first '{' and the last '}', so "memo={ok}" gives "ok", and a
        // part without a closing brace gives "".
        int end = part.lastIndexOf('}');
        return start >= 0 && end > start ? part.substring(start + 1, end) : "";
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }
}
