/*
 * Turns numeric error codes from server responses into user-facing text taken from Android string
 * resources, with one table for login codes, one general table and one for user-info codes. Each
 * lookup is a switch over an int. Most branches pick a resource id and resolve it once after the
 * switch, while some return straight away through getString, which reads from the application
 * context that EOContextHolder.app() supplies. Codes with no branch fall back to the
 * serverReturnedErrorCode_104 text followed by the code in square brackets, so an unlisted code
 * still produces readable text. The Context overloads use their argument only for the final lookup
 * of the id chosen in the switch.
 */
package cn.galsalor.basic.utils;

import android.content.Context;

import cn.galsalor.basic.R;
import cn.galsalor.classin.contextholder.EOContextHolder;

/**
 * 处理请求返回的错误码与错误信息之间的对应逻辑
 */

public class HttpResponseUtils {
    /**
     * Maps a code handled by the login_error_code resources, written here in hexadecimal, to its
     * message. Known codes set stringId and break to the single getString call at the end, while
     * 0x0000000A and unlisted codes return from inside the switch. For example, 0x02010005 sets
     * stringId to login_error_code_0x02010005 and returns that text. There is no Context overload,
     * so every result comes from the application context.
     */
    public static String getAuthResponseMessage(int errcode) {
        // stringId has no initial value, so Java's definite-assignment check requires each case
        // that reaches the break to assign it. A new case that forgets to set it will not compile,
        // instead of showing some leftover message.
        int stringId;
        switch (errcode) {
            // Hex case labels are ordinary int constants compared by value, so 0x00000009 matches
            // a plain 9 from the server. Adding a label equal to an existing one, even if written
            // in another base, is a compile error.
            case 0x01040001:
                stringId = R.string.login_error_code_0x01040001;
                break;
            case 0x00000009:
                stringId = R.string.login_error_code_0x00000009;
                break;
            case 0x01040003:
                stringId = R.string.login_error_code_0x02010003;
                break;
            case 0x01040005:
                stringId = R.string.login_error_code_0x01040005;
                break;
            case 0x02010001:
                stringId = R.string.login_error_code_0x02010001;
                break;
            // Stacked labels fall through to one assignment: both 0x01040002 and 0x02010002 show
            // the text stored under login_error_code_0x02010002.
            case 0x01040002:
            case 0x02010002:
                stringId = R.string.login_error_code_0x02010002;
                break;
            case 0x02010003:
                stringId = R.string.login_error_code_0x02010003;
                break;
            // Same pattern as above: 0x01040004 and 0x02010004 share the
            // login_error_code_0x02010004 text.
            case 0x01040004:
            case 0x02010004:
                stringId = R.string.login_error_code_0x02010004;
                break;
            case 0x02010005:
                stringId = R.string.login_error_code_0x02010005;
                break;
            // Case order inside the switch has no effect on matching. 0x0201000C sitting between
            // 0x02010005 and 0x02010006 behaves the same as it would anywhere else in the list.
            case 0x0201000C:
                stringId = R.string.login_error_code_0x0201000C;
                break;
            case 0x02010006:
                stringId = R.string.login_error_code_0x02010006;
                break;
            // For 0x0000000A (decimal 10) the method returns an empty string rather than message
            // text, so a caller that displays the result shows nothing for this code.
            case 0x0000000A:
                getString(R.string.login_repeated);
                return "";
            default:
                // Unlisted codes get the generic serverReturnedErrorCode_104 text plus the code in
                // decimal inside brackets, because concatenating an int uses its decimal form. For
                // example, 0x02010007 is not listed, so the result is that text followed by
                // "[33619975]", not the hex spelling.
                return getString(R.string.serverReturnedErrorCode_104) + "[" + errcode + "]";
        }
        // Reached only from the cases that break. It resolves the chosen id through the
        // application context held by EOContextHolder.
        String string = getString(stringId);
        return string;
    }

    /**
     * Overload for callers without a Context. It passes EOContextHolder.app() to the Context
     * version, so the mapping and the bracketed fallback are identical.
     */
    public static String getResponseTitle(int errcode) {
        return getResponseTitle(EOContextHolder.app(),errcode);
    }

    /**
     * Maps a general server error code to display text. Most branches set resid and break so the
     * last line resolves it through the context argument. Branches 370, 703, 801, the listed codes
     * from 4001 to 4022, 4701, 4705, 4710 and 10003 instead return at once via getString, which
     * uses EOContextHolder.app() and not the context argument. For example, 145 resolves
     * serverReturnedErrorCode_145 with the given context, while 4005 returns
     * serverReturnedErrorCode_4005 from the application context.
     */
    public static String getResponseTitle(Context context, int errcode) {
        // str stays empty for every listed code. Only the default branch sets it to the bracketed
        // code, so the suffix appears only for unmapped values.
        String str = "";
        // Like stringId above, resid is unassigned until a case sets it. The compiler rejects any
        // case that breaks without setting it.
        int resid;
        switch (errcode) {
            // 1 and 10430 share one message. Codes are matched exactly and there is no range
            // handling, so a value between listed codes, such as 101, falls to the default.
            case 1:
            case 10430:
                resid = R.string.serverReturnedErrorCode_1;
                break;
            // -1 is the only negative code handled. It maps to the net_work_error text rather than
            // to a numbered serverReturnedErrorCode resource.
            case -1:
                resid = R.string.net_work_error;
                break;
            case 100:
                resid = R.string.serverReturnedErrorCode_100;
                break;
            case 102:
                resid = R.string.serverReturnedErrorCode_102;
                break;
            case 103:
                resid = R.string.serverReturnedErrorCode_103;
                break;
            case 104:
                resid = R.string.serverReturnedErrorCode_104;
                break;
            case 106:
                resid = R.string.serverReturnedErrorCode_106;
                break;
            case 108:
                resid = R.string.serverReturnedErrorCode_108;
                break;
            case 109:
                resid = R.string.serverReturnedErrorCode_109;
                break;
            case 111:
                resid = R.string.serverReturnedErrorCode_111;
                break;
            case 113:
                resid = R.string.serverReturnedErrorCode_113;
                break;
            case 114:
                resid = R.string.serverReturnedErrorCode_114;
                break;
            case 116:
                resid = R.string.serverReturnedErrorCode_116;
                break;
            case 117:
                resid = R.string.serverReturnedErrorCode_117;
                break;
            case 119:
                resid = R.string.serverReturnedErrorCode_119;
                break;
            case 120:
                resid = R.string.serverReturnedErrorCode_120;
                break;
            case 121:
                resid = R.string.serverReturnedErrorCode_121;
                break;
            case 124:
                resid = R.string.serverReturnedErrorCode_124;
                break;
            case 125:
                resid = R.string.serverReturnedErrorCode_125;
                break;
            case 128:
                resid = R.string.serverReturnedErrorCode_128;
                break;
            case 129:
                resid = R.string.serverReturnedErrorCode_129;
                break;
            case 130:
                resid = R.string.serverReturnedErrorCode_130;
                break;
            case 134:
                resid = R.string.serverReturnedErrorCode_134;
                break;
            case 136:
                resid = R.string.serverReturnedErrorCode_136;
                break;
            case 139:
                resid = R.string.serverReturnedErrorCode_139;
                break;
            case 140:
                resid = R.string.serverReturnedErrorCode_140;
                break;
            case 142:
                resid = R.string.serverReturnedErrorCode_142;
                break;
            case 143:
                resid = R.string.serverReturnedErrorCode_143;
                break;
            case 144:
                resid = R.string.serverReturnedErrorCode_144;
                break;
            case 145:
                resid = R.string.serverReturnedErrorCode_145;
                break;
            case 147:
                resid = R.string.serverReturnedErrorCode_147;
                break;
            case 149:
                resid = R.string.serverReturnedErrorCode_149;
                break;
            case 151:
                resid = R.string.serverReturnedErrorCode_151;
                break;
            case 152:
                resid = R.string.serverReturnedErrorCode_152;
                break;
            case 153:
                resid = R.string.serverReturnedErrorCode_153;
                break;
            case 154:
                resid = R.string.serverReturnedErrorCode_154;
                break;
            case 157:
                resid = R.string.serverReturnedErrorCode_157;
                break;
            case 158:
                resid = R.string.serverReturnedErrorCode_158;
                break;
            case 160:
                resid = R.string.serverReturnedErrorCode_160;
                break;
            case 161:
                resid = R.string.serverReturnedErrorCode_161;
                break;
            case 162:
                resid = R.string.serverReturnedErrorCode_162;
                break;
            case 163:
                resid = R.string.serverReturnedErrorCode_163;
                break;
            case 164:
                resid = R.string.serverReturnedErrorCode_164;
                break;
            case 165:
                resid = R.string.serverReturnedErrorCode_165;
                break;
            case 166:
                resid = R.string.serverReturnedErrorCode_166;
                break;
            case 168:
                resid = R.string.serverReturnedErrorCode_168;
                break;
            case 172:
                resid = R.string.serverReturnedErrorCode_172;
                break;
            case 173:
                resid = R.string.serverReturnedErrorCode_173;
                break;
            case 193:
                resid = R.string.serverReturnedErrorCode_193;
                break;
            case 194:
                resid = R.string.serverReturnedErrorCode_194;
                break;
            case 195:
                resid = R.string.serverReturnedErrorCode_195;
                break;
            case 196:
                resid = R.string.serverReturnedErrorCode_196;
                break;
            case 197:
                resid = R.string.serverReturnedErrorCode_197;
                break;
            case 198:
                resid = R.string.serverReturnedErrorCode_198;
                break;
            case 199:
                resid = R.string.serverReturnedErrorCode_199;
                break;
            case 200:
                resid = R.string.serverReturnedErrorCode_200;
                break;
            case 201:
                resid = R.string.serverReturnedErrorCode_201;
                break;
            case 202:
                resid = R.string.serverReturnedErrorCode_202;
                break;
            case 203:
                resid = R.string.serverReturnedErrorCode_203;
                break;
            case 204:
                resid = R.string.serverReturnedErrorCode_204;
                break;
            case 205:
                resid = R.string.serverReturnedErrorCode_205;
                break;
            case 206:
                resid = R.string.serverReturnedErrorCode_206;
                break;
            case 207:
                resid = R.string.serverReturnedErrorCode_207;
                break;
            case 208:
                resid = R.string.serverReturnedErrorCode_208;
                break;
            case 209:
                resid = R.string.serverReturnedErrorCode_209;
                break;
            case 210:
                resid = R.string.serverReturnedErrorCode_210;
                break;
            case 211:
                resid = R.string.serverReturnedErrorCode_211;
                break;
            case 212:
                resid = R.string.serverReturnedErrorCode_212;
                break;
            case 215:
                resid = R.string.serverReturnedErrorCode_215;
                break;
            case 216:
                resid = R.string.serverReturnedErrorCode_216;
                break;
            case 217:
                resid = R.string.serverReturnedErrorCode_217;
                break;
            case 218:
                resid = R.string.serverReturnedErrorCode_218;
                break;
            case 219:
                resid = R.string.serverReturnedErrorCode_219;
                break;
            case 220:
                resid = R.string.serverReturnedErrorCode_220;
                break;
            case 221:
                resid = R.string.serverReturnedErrorCode_221;
                break;
            case 222:
                resid = R.string.serverReturnedErrorCode_222;
                break;
            case 223:
                resid = R.string.serverReturnedErrorCode_223;
                break;
            case 233:
                resid = R.string.serverReturnedErrorCode_233;
                break;
            case 268:
                resid = R.string.serverReturnedErrorCode_268;
                break;
            case 285:
                resid = R.string.serverReturnedErrorCode_285;
                break;
            case 286:
                resid = R.string.serverReturnedErrorCode_286;
                break;
            case 287:
                resid = R.string.serverReturnedErrorCode_287;
                break;
            case 289:
                resid = R.string.serverReturnedErrorCode_289;
                break;
            case 290:
                resid = R.string.serverReturnedErrorCode_290;
                break;
            case 291:
                resid = R.string.serverReturnedErrorCode_291;
                break;
            case 292:
                resid = R.string.serverReturnedErrorCode_292;
                break;
            case 293:
                resid = R.string.serverReturnedErrorCode_293;
                break;
            case 294:
                resid = R.string.serverReturnedErrorCode_294;
                break;
            case 295:
                resid = R.string.serverReturnedErrorCode_295;
                break;
            case 296:
                resid = R.string.serverReturnedErrorCode_296;
                break;
            case 297:
                resid = R.string.serverReturnedErrorCode_297;
                break;
            case 298:
                resid = R.string.serverReturnedErrorCode_298;
                break;
            case 299:
                resid = R.string.serverReturnedErrorCode_299;
                break;
            case 300:
                resid = R.string.serverReturnedErrorCode_300;
                break;
            case 301:
                resid = R.string.serverReturnedErrorCode_301;
                break;
            case 302:
                resid = R.string.serverReturnedErrorCode_302;
                break;
            case 303:
                resid = R.string.serverReturnedErrorCode_303;
                break;
            case 304:
                resid = R.string.serverReturnedErrorCode_304;
                break;
            case 305:
                resid = R.string.serverReturnedErrorCode_305;
                break;
            case 306:
                resid = R.string.serverReturnedErrorCode_306;
                break;
            case 307:
                resid = R.string.serverReturnedErrorCode_307;
                break;
            case 308:
                resid = R.string.serverReturnedErrorCode_308;
                break;
            case 309:
                resid = R.string.serverReturnedErrorCode_309;
                break;
            case 315:
                resid = R.string.serverReturnedErrorCode_315;
                break;
            case 316:
                resid = R.string.serverReturnedErrorCode_316;
                break;
            case 317:
                resid = R.string.serverReturnedErrorCode_317;
                break;
            // 321 uses class_student_not_become_teacher instead of a numbered
            // serverReturnedErrorCode resource, so a search by resource name for 321 finds
            // nothing.
            case 321:
                resid = R.string.class_student_not_become_teacher;
                break;
            case 324:
                resid = R.string.serverReturnedErrorCode_324;
                break;
            case 328:
                resid = R.string.serverReturnedErrorCode_328;
                break;
            case 329:
                resid = R.string.serverReturnedErrorCode_329;
                break;
            case 345:
                resid = R.string.serverReturnedErrorCode_345;
                break;
            case 347:
                resid = R.string.serverReturnedErrorCode_347;
                break;
            case 348:
                resid = R.string.serverReturnedErrorCode_348;
                break;
            case 349:
                resid = R.string.serverReturnedErrorCode_349;
                break;
            case 350:
                resid = R.string.serverReturnedErrorCode_350;
                break;
            case 360:
                resid = R.string.serverReturnedErrorCode_360;
                break;
            case 361:
                resid = R.string.serverReturnedErrorCode_361;
                break;
            case 367:
                resid = R.string.serverReturnedErrorCode_367;
                break;
            case 368:
                resid = R.string.serverReturnedErrorCode_368;
                break;
            // 370 returns immediately through getString, so its meeting_create_frequently text
            // comes from the application context, not from the context argument, and it never
            // reaches the final concatenation.
            case 370:
                return getString(R.string.meeting_create_frequently);
            case 383:
                resid = R.string.serverReturnedErrorCode_383;
                break;
            case 385:
                resid = R.string.serverReturnedErrorCode_385;
                break;
            case 387:
                resid = R.string.serverReturnedErrorCode_387;
                break;
            case 390:
                resid = R.string.serverReturnedErrorCode_390;
                break;
            // 392 reads serverUserReturnedErrorCode_392, a resource from the user-info family,
            // even though it sits in this general table.
            case 392:
                resid = R.string.serverUserReturnedErrorCode_392;
                break;
            case 601:
                resid = R.string.serverReturnedErrorCode_601;
                break;
            case 611:
                resid = R.string.serverReturnedErrorCode_611;
                break;
            case 613:
                resid = R.string.serverReturnedErrorCode_613;
                break;
            case 620:
                resid = R.string.serverReturnedErrorCode_620;
                break;
            case 621:
                resid = R.string.serverReturnedErrorCode_621;
                break;
            case 622:
                resid = R.string.serverReturnedErrorCode_622;
                break;
            case 623:
                resid = R.string.serverReturnedErrorCode_623;
                break;
            // 703 also returns directly through the application context instead of setting resid.
            case 703:
                return getString(R.string.serverReturnedErrorCode_703);
            case 711:
                resid = R.string.serverReturnedErrorCode_711;
                break;
            case 712:
                resid = R.string.serverReturnedErrorCode_712;
                break;
            case 767:
                resid = R.string.serverReturnedErrorCode_767;
                break;
            case 768:
                resid = R.string.serverReturnedErrorCode_768;
                break;
            case 770:
                resid = R.string.serverReturnedErrorCode_770;
                break;
            case 790:
                resid = R.string.serverReturnedErrorCode_790;
                break;
            case 800:
                resid = R.string.serverReturnedErrorCode_800;
                break;
            // 801 returns meeting_more_than_monthly_usage directly through getString, bypassing
            // the context argument.
            case 801:
                return getString(R.string.meeting_more_than_monthly_usage);
            case 808:
                resid = R.string.serverReturnedErrorCode_808;
                break;
            case 809:
                resid = R.string.serverReturnedErrorCode_809;
                break;
            case 829:
                resid = R.string.serverReturnedErrorCode_829;
                break;
            case 845:
                resid = R.string.serverReturnedErrorCode_845;
                break;
            case 859:
                resid = R.string.serverReturnedErrorCode_859;
                break;
            case 863:
                resid = R.string.serverReturnedErrorCode_863;
                break;
            case 865:
                resid = R.string.serverReturnedErrorCode_865;
                break;
            case 875:
                resid = R.string.serverReturnedErrorCode_875;
                break;
            case 876:
                resid = R.string.serverReturnedErrorCode_876;
                break;
            case 900:
                resid = R.string.serverReturnedErrorCode_900;
                break;
            case 901:
                resid = R.string.serverReturnedErrorCode_901;
                break;
            case 902:
                resid = R.string.serverReturnedErrorCode_902;
                break;
            case 903:
                resid = R.string.serverReturnedErrorCode_903;
                break;
            // 1008 uses serverUserReturnedErrorCode_1008, the same resource that
            // getUserInfoResponseTitle picks for 1008, so both methods show the same text for this
            // code.
            case 1008:
                resid = R.string.serverUserReturnedErrorCode_1008;
                break;
            case 1021:
                resid = R.string.serverReturnedErrorCode_1021;
                break;
            case 1022:
                resid = R.string.serverReturnedErrorCode_1022;
                break;
            case 1023:
                resid = R.string.serverReturnedErrorCode_1023;
                break;
            case 1024:
                resid = R.string.serverReturnedErrorCode_1024;
                break;
            case 1025:
                resid = R.string.serverReturnedErrorCode_1025;
                break;
            case 1026:
                resid = R.string.serverReturnedErrorCode_1026;
                break;
            case 1027:
                resid = R.string.serverReturnedErrorCode_1027;
                break;
            case 1028:
                resid = R.string.serverReturnedErrorCode_1028;
                break;
            case 1029:
                resid = R.string.serverReturnedErrorCode_1029;
                break;
            case 1041:
                resid = R.string.serverReturnedErrorCode_1041;
                break;
            case 1042:
                resid = R.string.serverReturnedErrorCode_1042;
                break;
            case 1043:
                resid = R.string.serverReturnedErrorCode_1043;
                break;
            case 1044:
                resid = R.string.serverReturnedErrorCode_1044;
                break;
            case 1045:
                resid = R.string.serverReturnedErrorCode_1045;
                break;
            case 1046:
                resid = R.string.serverReturnedErrorCode_1046;
                break;
            case 1047:
                resid = R.string.serverReturnedErrorCode_1047;
                break;
            case 1048:
                resid = R.string.serverReturnedErrorCode_1048;
                break;
            case 1049:
                resid = R.string.serverReturnedErrorCode_1049;
                break;
            case 2001:
                resid = R.string.serverReturnedErrorCode_2001;
                break;
            case 2004:
                resid = R.string.serverReturnedErrorCode_2004;
                break;
            case 2005:
                resid = R.string.serverReturnedErrorCode_2005;
                break;
            case 2006:
                resid = R.string.serverReturnedErrorCode_2006;
                break;
            case 2007:
                resid = R.string.serverReturnedErrorCode_2007;
                break;
            case 2011:
                resid = R.string.serverReturnedErrorCode_2011;
                break;
            case 2012:
                resid = R.string.serverReturnedErrorCode_2012;
                break;
            case 2014:
                resid = R.string.serverReturnedErrorCode_2014;
                break;
            case 2015:
                resid = R.string.serverReturnedErrorCode_2015;
                break;
            case 2016:
                resid = R.string.serverReturnedErrorCode_2016;
                break;
            case 2017:
                resid = R.string.serverReturnedErrorCode_2017;
                break;
            // The codes from 4001 to 4022 that appear here each return immediately through
            // getString. Gaps such as 4011, 4016 and 4017 have no case and go to the default,
            // which adds a bracketed suffix.
            case 4001:
                return getString(R.string.serverReturnedErrorCode_4001);
            case 4002:
                return getString(R.string.serverReturnedErrorCode_4002);
            case 4003:
                return getString(R.string.serverReturnedErrorCode_4003);
            case 4004:
                return getString(R.string.serverReturnedErrorCode_4004);
            case 4005:
                return getString(R.string.serverReturnedErrorCode_4005);
            case 4006:
                return getString(R.string.serverReturnedErrorCode_4006);
            case 4007:
                return getString(R.string.serverReturnedErrorCode_4007);
            case 4008:
                return getString(R.string.serverReturnedErrorCode_4008);
            case 4009:
                return getString(R.string.serverReturnedErrorCode_4009);
            case 4010:
                return getString(R.string.serverReturnedErrorCode_4010);
            case 4012:
                return getString(R.string.serverReturnedErrorCode_4012);
            case 4013:
                return getString(R.string.serverReturnedErrorCode_4013);
            case 4014:
                return getString(R.string.serverReturnedErrorCode_4014);
            case 4015:
                return getString(R.string.serverReturnedErrorCode_4015);
            case 4018:
                return getString(R.string.serverReturnedErrorCode_4018);
            case 4019:
                return getString(R.string.serverReturnedErrorCode_4019);
            case 4020:
                return getString(R.string.serverReturnedErrorCode_4020);
            case 4021:
                return getString(R.string.serverReturnedErrorCode_4021);
            case 4022:
                return getString(R.string.serverReturnedErrorCode_4022);
            // From 4101 onward the branches go back to setting resid and breaking, so these texts
            // are resolved through the context argument.
            case 4101:
                resid = R.string.serverReturnedErrorCode_4101;
                break;
            case 4102:
                resid = R.string.serverReturnedErrorCode_4102;
                break;
            case 4103:
                resid = R.string.serverReturnedErrorCode_4103;
                break;
            case 4104:
                resid = R.string.serverReturnedErrorCode_4104;
                break;
            case 4120:
                resid = R.string.serverReturnedErrorCode_4120;
                break;
            case 4121:
                resid = R.string.serverReturnedErrorCode_4121;
                break;
            case 4125:
                resid = R.string.serverReturnedErrorCode_4125;
                break;
            case 4126:
                resid = R.string.serverReturnedErrorCode_4126;
                break;
            case 4144:
                resid = R.string.serverReturnedErrorCode_4144;
                break;
            case 4201:
                resid = R.string.serverReturnedErrorCode_4201;
                break;
            case 4205:
                resid = R.string.serverReturnedErrorCode_4205;
                break;
            case 4215:
                resid = R.string.serverReturnedErrorCode_4215;
                break;
            case 4225:
                resid = R.string.serverReturnedErrorCode_4225;
                break;
            case 4301:
                resid = R.string.serverReturnedErrorCode_4301;
                break;
            case 4322:
                resid = R.string.serverReturnedErrorCode_4322;
                break;
            case 4330:
                resid = R.string.serverReturnedErrorCode_4330;
                break;
            case 4601:
                resid = R.string.serverReturnedErrorCode_4601;
                break;
            case 4603:
                resid = R.string.serverReturnedErrorCode_4603;
                break;
            // 4701, 4705 and 4710 return directly through the application context, like the 4001
            // to 4022 group.
            case 4701:
                return getString(R.string.serverReturnedErrorCode_4701);
            case 4705:
                return getString(R.string.serverReturnedErrorCode_4705);
            case 4710:
                return getString(R.string.serverReturnedErrorCode_4710);
            case 10001:
                resid = R.string.serverReturnedErrorCode_10001;
                break;
            // 10003 returns my_qr_code_disabled directly through getString rather than a numbered
            // resource.
            case 10003:
                return getString(R.string.my_qr_code_disabled);
            case 10005:
                resid = R.string.serverReturnedErrorCode_10005;
                break;
            case 10006:
                resid = R.string.serverReturnedErrorCode_10006;
                break;
            case 10410:
                resid = R.string.serverReturnedErrorCode_10410;
                break;
            case 10411:
                resid = R.string.serverReturnedErrorCode_10411;
                break;
            case 10412:
                resid = R.string.serverReturnedErrorCode_10412;
                break;
            case 10413:
                resid = R.string.serverReturnedErrorCode_10413;
                break;
            case 10414:
                resid = R.string.serverReturnedErrorCode_10414;
                break;
            case 10415:
                resid = R.string.serverReturnedErrorCode_10415;
                break;
            case 10416:
                resid = R.string.serverReturnedErrorCode_10416;
                break;
            case 10417:
                resid = R.string.serverReturnedErrorCode_10417;
                break;
            case 10418:
                resid = R.string.serverReturnedErrorCode_10418;
                break;
            case 10419:
                resid = R.string.serverReturnedErrorCode_10419;
                break;
            case 10420:
                resid = R.string.serverReturnedErrorCode_10420;
                break;
            case 10421:
                resid = R.string.serverReturnedErrorCode_10421;
                break;
            case 10422:
                resid = R.string.serverReturnedErrorCode_10422;
                break;
            case 10423:
                resid = R.string.serverReturnedErrorCode_10423;
                break;
            case 10424:
                resid = R.string.serverReturnedErrorCode_10424;
                break;
            case 10425:
                resid = R.string.serverReturnedErrorCode_10425;
                break;
            case 10426:
                resid = R.string.serverReturnedErrorCode_10426;
                break;
            case 10427:
                resid = R.string.serverReturnedErrorCode_10427;
                break;
            case 10428:
                resid = R.string.serverReturnedErrorCode_10428;
                break;
            case 10429:
                resid = R.string.serverReturnedErrorCode_10429;
                break;
            case 10431:
                resid = R.string.serverReturnedErrorCode_10431;
                break;
            case 10432:
                resid = R.string.serverReturnedErrorCode_10432;
                break;
            case 10433:
                resid = R.string.serverReturnedErrorCode_10433;
                break;
            case 10434:
                resid = R.string.serverReturnedErrorCode_10434;
                break;
            case 10435:
                resid = R.string.serverReturnedErrorCode_10435;
                break;
            case 10436:
                resid = R.string.serverReturnedErrorCode_10436;
                break;
            case 10437:
                resid = R.string.serverReturnedErrorCode_10437;
                break;
            case 10438:
                resid = R.string.serverReturnedErrorCode_10438;
                break;
            // The six-digit codes 104131, 900201 and 900202 are separate labels. The switch
            // compares whole values, so 104131 has no link to 104 or its fallback text.
            case 104131:
                resid = R.string.serverReturnedErrorCode_104131;
                break;
            case 900201:
                resid = R.string.serverReturnedErrorCode_900201;
                break;
            case 900202:
                resid = R.string.serverReturnedErrorCode_900202;
                break;
            // Unlisted codes reuse the 104 message and get the decimal code in brackets. For
            // example, 5000 gives that text followed by "[5000]", while an actual 104 gives the
            // same text with no suffix, which is how the two cases can be told apart.
            default:
                resid = R.string.serverReturnedErrorCode_104;
                str = "[" + errcode + "]";
                break;
        }
        // Joins the resolved text with str. For every code that breaks out of a listed case, str
        // is "", so the text is returned unchanged.
        return context.getString(resid) + str;
    }


    /**
     * Overload for callers without a Context. It resolves through EOContextHolder.app() and
     * otherwise behaves exactly like the Context version.
     */
    public static String getUserInfoResponseTitle(int code) {
        return getUserInfoResponseTitle(EOContextHolder.app(),code);
    }

    /**
     * Maps error codes from user-info responses mainly to serverUserReturnedErrorCode texts. The
     * numbers overlap with getResponseTitle but point to a different resource family, so one code
     * can read differently depending on which method is called. For example, 100 gives
     * serverUserReturnedErrorCode_100 here and serverReturnedErrorCode_100 there. Case labels are
     * not in numeric order, which does not affect an int switch.
     */
    public static String getUserInfoResponseTitle(Context context,int code) {
        int stringId;

        // Holds the bracketed suffix. Only the default branch fills it.
        String str = "";
        switch (code) {
            case 100:
                stringId = R.string.serverUserReturnedErrorCode_100;
                break;
            case 102:
                stringId = R.string.serverUserReturnedErrorCode_102;
                break;
            // 134 shows serverUserReturnedErrorCode_107, and 135 further down shows
            // serverUserReturnedErrorCode_103. The resource number differs from the code, so
            // search by code, not by resource name, when changing either one.
            case 134:
              stringId = R.string.serverUserReturnedErrorCode_107;
                break;
            case 108:
                stringId = R.string.serverUserReturnedErrorCode_108;
                break;
            case 109:
                stringId = R.string.serverUserReturnedErrorCode_109;
                break;
            case 110:
                stringId = R.string.serverUserReturnedErrorCode_110;
                break;
            case 111:
                stringId = R.string.serverUserReturnedErrorCode_111;
                break;
            case 112:
                stringId = R.string.serverUserReturnedErrorCode_112;
                break;
            case 114:
                stringId = R.string.serverUserReturnedErrorCode_114;
                break;
            // 1022, 1021 and 1020 map to user-family resources here. In getResponseTitle, 1021 and
            // 1022 map to serverReturnedErrorCode resources, and 1020 has no case there at all.
            case 1022:
                stringId = R.string.serverUserReturnedErrorCode_1022;
                break;
            case 1021:
                stringId = R.string.serverUserReturnedErrorCode_1021;
                break;

            case 137:
                stringId = R.string.serverUserReturnedErrorCode_137;
                break;
            case 1020:
                stringId = R.string.serverUserReturnedErrorCode_1020;
                break;
            case 138:
                stringId = R.string.serverUserReturnedErrorCode_138;
                break;
            case 113:
                stringId = R.string.serverUserReturnedErrorCode_113;
                break;
            case 135:
                stringId = R.string.serverUserReturnedErrorCode_103;
                break;
            case 345:
                stringId = R.string.serverUserReturnedErrorCode_345;
                break;
            // 1040 to 1043 return password-rule messages immediately through getString, using the
            // application context instead of the context argument, and never get a suffix. The
            // labels appear in the order 1040, 1041, 1043, 1042, which does not matter to the
            // switch.
            case 1040:
                return getString(R.string.passwaord_contains_letter_number);
            case 1041:
                return getString(R.string.passwaord_not_contains_no_char);
            case 1043:
                return getString(R.string.passwaord_not_contains_blank);
            case 1042:
                return getString(R.string.passwaord_not_contains_chinese_char);
            // 1008 and 10001 are the last mapped codes. Any value not listed, including ones
            // mapped in getResponseTitle such as 4101, falls to the default below.
            case 1008:
                stringId = R.string.serverUserReturnedErrorCode_1008;
                break;
            case 10001:
                stringId = R.string.serverUserReturnedErrorCode_10001;
                break;
            // The suffix is built piecewise with += and ends up equal to "[" + code + "]". For
            // example, code 77 yields the serverReturnedErrorCode_104 text followed by "[77]", the
            // same fallback format as the general table.
            default:
                stringId = R.string.serverReturnedErrorCode_104;
                str += "[";
                str += code;
                str += "]";
                break;
        }
        // Resolves the chosen id through the context argument and appends str, which is non-empty
        // only for the default branch.
        return context.getString(stringId) + str;


    }

    /**
     * Resolves a string resource through the application context returned by
     * EOContextHolder.app(). Every direct-return branch above and every lookup in
     * getAuthResponseMessage goes through here. The Context-free overloads call the same holder
     * directly, so all of them depend on what it returns.
     */
    public static String getString(final int resId) {
     return EOContextHolder.app().getString(resId);
    }

}
