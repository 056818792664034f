// Stand-in for the iFlytek speech SDK (com.iflytek.cloud, not served by any registry): the codes
// the local evaluator reports.
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    public static final int ERROR_NO_SPPECH = 10118;
    public static final int ERROR_AUDIO_RECORD = 20006;
    public static final int ERROR_INVALID_PARAM = 20012;
}
