/*
 * Turns a numeric server response code into a user-facing message read from the app's string
 * resources, so the text follows the app's locale. Codes 0x0 to 0x9 cover protocol and transport
 * failures. Codes from 0x04040001 up cover business cases about schools, courses, lessons,
 * classrooms and users. Every lookup goes through getContext, which reads the application from
 * EOContextHolder.
 */
package cn.galsalor.basic.utils;

import android.content.Context;

import cn.galsalor.basic.R;
import cn.galsalor.classin.contextholder.EOContextHolder;

/**
 * Holds only static methods and caches nothing, so each call reads the strings afresh.
 */
public class ResponseCodeUtil {

    /**
     * Fetched anew on each call from the application held by EOContextHolder; its base context
     * resolves the string resources.
     */
    public static Context getContext() {

        return EOContextHolder.app().getBaseContext();
    }

    /**
     * Each listed code sets its own resource text and breaks out of the switch. An unlisted code
     * falls to default and gets the generic text with the code in hex; this includes gaps such as
     * 0x04040017, 0x04040019 or 0x0404001B.
     */
    public static String getResponseMessage(int errorCode) {
        String errorMsg = getContext().getString(R.string.response_unknown_error);
        switch (errorCode) {
            // The only case that returns directly, using a literal instead of a resource string.
            case 0x0000000:
                return "成功";
            // Codes 1 to 9 form the protocol-level group; they share no prefix with the business
            // codes below.
            case 0x0000001:
                errorMsg = getContext().getString(R.string.response_no_service);
                break;
            case 0x0000002:
                errorMsg = getContext().getString(R.string.response_packet_check_error);
                break;
            case 0x0000003:
                errorMsg = getContext().getString(R.string.response_protocol_version_does_not_support);
                break;
            case 0x0000004:
                errorMsg = getContext().getString(R.string.response_unknown_protocol_packet_type);
                break;
            case 0x0000005:
                errorMsg = getContext().getString(R.string.response_unknown_encryption_method);
                break;
            case 0x0000006:
                errorMsg = getContext().getString(R.string.response_off_line_processing_unknown_target);
                break;
            case 0x0000007:
                errorMsg = getContext().getString(R.string.response_the_protocol_data_too_large);
                break;
            case 0x0000008:
                errorMsg = getContext().getString(R.string.response_protocol_field_parsing);
                break;
            // 数据库访问错误
            case 0x0000009:
                errorMsg = getContext().getString(R.string.response_database_Access_Error);
                break;
            // The 0x0404 prefix marks business codes. Each code maps to one resource, but several
            // resources are shared by two codes, so editing one string changes both messages.
            case 0x04040001:
                errorMsg = getContext().getString(R.string.response_no_matching_item);
                break;
            case 0x04040002:
                errorMsg = getContext().getString(R.string.response_no_operation_permissions);
                break;
            case 0x04040003:
                errorMsg = getContext().getString(R.string.response_information_filling_in_error);
                break;
            case 0x04040004:
                errorMsg = getContext().getString(R.string.response_the_school_has_already_existed);
                break;
            case 0x04040005:
                errorMsg = getContext().getString(R.string.response_school_does_not_exist);
                break;
            case 0x04040006:
                errorMsg = getContext().getString(R.string.response_school_is_not_available);
                break;
            case 0x04040007:
                errorMsg = getContext().getString(R.string.response_the_course_does_not_exist);
                break;
            case 0x04040008:
                errorMsg = getContext().getString(R.string.response_courses_are_not_available);
                break;
            //该课程已购买
            case 0x04040009:
                errorMsg = getContext().getString(R.string.response_the_course_has_been_purchased);
                break;
            // 该课程上架数量已达到上限
            case 0x0404000A:
                errorMsg = getContext().getString(R.string.response_the_upper_shelf_has_reached_the_upper_limit);
                break;
            case 0x0404000B:
                errorMsg = getContext().getString(R.string.response_the_course_has_been_on_the_shelf);
                break;
            // 该课程未上架
            case 0x0404000C:
                errorMsg = getContext().getString(R.string.response_the_course_is_not_on_the_shelf);
                break;
            // 该课程学生数量已达到上限
            case 0x0404000D:
                errorMsg = getContext().getString(R.string.response_the_students_in_the_course_upper_limit);
                break;
            // 该课程已截止购买
            case 0x0404000E:
                errorMsg = getContext().getString(R.string.response_the_course_purchase_cut_off);
                break;
            case 0x0404000F:
                errorMsg = getContext().getString(R.string.response_the_lecturer_does_not_exist);
                break;
            case 0x04040010:
                errorMsg = getContext().getString(R.string.response_students_do_not_exist);
                break;
            case 0x04040011:
                errorMsg = getContext().getString(R.string.response_non_purchase_course);
                break;
            // 该教室试听老师数量已达到上限
            case 0x04040012:
                errorMsg = getContext().getString(R.string.response_the_classroom_auditions_upper);
                break;
            case 0x04040013:
                errorMsg = getContext().getString(R.string.response_the_classroom_to_upper);
                break;
            // 该教室助教数量已达到上限
            case 0x04040014:
                errorMsg = getContext().getString(R.string.response_the_classroom_assistant_upper);
                break;
            // 教室黑板数量已达到上限
            case 0x04040015:
                errorMsg = getContext().getString(R.string.response_the_classroom_blackboard_upper);
                break;
            //单节课程已下架
            case 0x04040016:
                errorMsg = getContext().getString(R.string.response_single_lesson_was_deleted);
                break;
            // 0x04040017 has no case of its own, so it gets the generic text with its hex code.
            case 0x04040018:
                errorMsg = getContext().getString(R.string.the_lesson_is_not_begin);
                break;
            // The numbers inside these resource names don't equal the case values, so find each
            // text by its resource id rather than by the number in its name.
            case 0x0404001A:
                errorMsg = getContext().getString(R.string.serverReturnedErrorCode_145);
                break;
            case 0x04040026:
                errorMsg = getContext().getString(R.string.serverUserReturnedErrorCode_393);
                break;
            case 0x04040028:
                errorMsg = getContext().getString(R.string.response_the_user_has_entered_other_classrooms);
                break;
            case 0x0404002B:
                errorMsg = getContext().getString(R.string.serverUserReturnedErrorCode_394);
                break;
            case 0x0404002D:
                errorMsg = getContext().getString(R.string.response_single_lesson_is_reported);
                break;
            case 0x0404002E:
                errorMsg = getContext().getString(R.string.user_kick_out_class_room);
                break;
            case 0x04040036:
                errorMsg = getContext().getString(R.string.response_the_school_was_reported);
                break;
            case 0x04040037:
                errorMsg = getContext().getString(R.string.response_school_arrears);
                break;
            case 0x04040038:
                errorMsg = getContext().getString(R.string.response_the_school_is_locked_up);
                break;
            case 0x04040039:
                errorMsg = getContext().getString(R.string.response_the_course_is_reported);
                break;
            case 0x0404003A:
                errorMsg = getContext().getString(R.string.response_the_course_was_deleted);
                break;
            case 0x0404003B:
                errorMsg = getContext().getString(R.string.response_the_course_has_expired);
                break;
            // Shares its resource with 0x0404002D, so both codes show the same text.
            case 0x0404003C:
                errorMsg = getContext().getString(R.string.response_single_lesson_is_reported);
                break;
            //单节课程已下架
            case 0x0404003D:
                // Shares its resource with 0x04040016.
                errorMsg = getContext().getString(R.string.response_single_lesson_was_deleted);
                break;
            case 0x04040041:
                // Shares its resource with 0x04040007.
                errorMsg = getContext().getString(R.string.response_the_course_does_not_exist);
                break;
            case 0x04040042:
                // Shares its resource with 0x04040028, so users see the same message for both
                // codes.
                errorMsg = getContext().getString(R.string.response_the_user_has_entered_other_classrooms);
                break;
            default:
                // Integer.toHexString prints lowercase hex without a 0x prefix or leading zeros.
                // For example, 0x04040099 yields the unknown-error text followed by " : 4040099",
                // and -1 prints as "ffffffff".
                errorMsg = getContext().getString(R.string.response_unknown_error) + " : " + Integer.toHexString(errorCode);
                break;

        }
        return errorMsg;
    }
}
