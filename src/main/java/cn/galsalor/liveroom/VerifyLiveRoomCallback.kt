/*
 * Handles the room verification reply for ClassRoomActivity. A failed reply, or one with no info,
 * is mapped to a localized message; the message is logged and shown as a toast, the code is sent
 * as the exit reason, and the activity is finished. A successful reply is checked for a kick-out:
 * a permanent kick, or one still in force, also ends the activity. An expired kick, or no kick,
 * hands the RoomVerifyInfo to the supplied consumer. A null reply is handled as its own failure,
 * and any exception the consumer throws is printed and swallowed.
 */
package cn.galsalor.liveroom

import cn.galsalor.classin.contextholder.EOContextHolder
import cn.galsalor.common.util.NetworkTime
import cn.galsalor.commonview.utils.ToastUtils
import cn.galsalor.protocol.liveroom.RoomVerifyInfo
import cn.galsalor.protocol.liveroom.RoomVerifyReceived
import io.reactivex.functions.Consumer
import java.util.Locale

/**
 * Implements a Kotlin function type, so an instance can be passed wherever a (RoomVerifyReceived?)
 * -> Unit callback is expected; the consumer is the continuation for an admitted user.
 */
class VerifyLiveRoomCallback(private val activity: ClassRoomActivity, private val consumer: Consumer<RoomVerifyInfo>) : (RoomVerifyReceived?) -> Unit {
    override fun invoke(res: RoomVerifyReceived?) {
        if (res != null) {
            // A nonzero code or a missing info both count as failure, so a reply with code 0 but
            // no info reaches the 0 branch below and shows the unknown-error text.
            if (res.resultCode != 0 || res.roomVerifyInfo == null) {
                val resultCode = res.resultCode
                EOContextHolder.app().getBaseContext().getString(R.string.response_unknown_error)
                // Each listed code maps to one string resource, and some codes share a text, for
                // example 67371053 and 67371068.
                val reason: String = when (resultCode) {
                    0 -> EOContextHolder.app().getBaseContext().getString(R.string.response_unknown_error)
                    1 -> EOContextHolder.app().getBaseContext().getString(R.string.response_no_service)
                    2 -> EOContextHolder.app().getBaseContext().getString(R.string.response_packet_check_error)
                    3 -> EOContextHolder.app().getBaseContext().getString(R.string.response_protocol_version_does_not_support)
                    4 -> EOContextHolder.app().getBaseContext().getString(R.string.response_unknown_protocol_packet_type)
                    5 -> EOContextHolder.app().getBaseContext().getString(R.string.response_unknown_encryption_method)
                    6 -> EOContextHolder.app().getBaseContext().getString(R.string.response_off_line_processing_unknown_target)
                    7 -> EOContextHolder.app().getBaseContext().getString(R.string.response_the_protocol_data_too_large)
                    8 -> EOContextHolder.app().getBaseContext().getString(R.string.response_protocol_field_parsing)
                    9 -> EOContextHolder.app().getBaseContext().getString(R.string.response_database_Access_Error)

                    67371009 -> EOContextHolder.app().getBaseContext().getString(R.string.response_no_matching_item)
                    67371010 -> EOContextHolder.app().getBaseContext().getString(R.string.response_no_operation_permissions)
                    67371011 -> EOContextHolder.app().getBaseContext().getString(R.string.response_information_filling_in_error)
                    67371012 -> EOContextHolder.app().getBaseContext().getString(R.string.response_the_school_has_already_existed)
                    67371013 -> EOContextHolder.app().getBaseContext().getString(R.string.response_school_does_not_exist)
                    67371014 -> EOContextHolder.app().getBaseContext().getString(R.string.response_school_is_not_available)
                    67371015 -> EOContextHolder.app().getBaseContext().getString(R.string.response_the_course_does_not_exist)
                    67371016 -> EOContextHolder.app().getBaseContext().getString(R.string.response_courses_are_not_available)
                    67371017 -> EOContextHolder.app().getBaseContext().getString(R.string.response_the_course_has_been_purchased)
                    67371018 -> EOContextHolder.app().getBaseContext().getString(R.string.response_the_upper_shelf_has_reached_the_upper_limit)
                    67371019 -> EOContextHolder.app().getBaseContext().getString(R.string.response_the_course_has_been_on_the_shelf)
                    67371020 -> EOContextHolder.app().getBaseContext().getString(R.string.response_the_course_is_not_on_the_shelf)
                    67371021 -> EOContextHolder.app().getBaseContext().getString(R.string.response_the_students_in_the_course_upper_limit)
                    67371022 -> EOContextHolder.app().getBaseContext().getString(R.string.response_the_course_purchase_cut_off)
                    67371023 -> EOContextHolder.app().getBaseContext().getString(R.string.response_the_lecturer_does_not_exist)
                    67371024 -> EOContextHolder.app().getBaseContext().getString(R.string.response_students_do_not_exist)
                    67371025 -> EOContextHolder.app().getBaseContext().getString(R.string.response_non_purchase_course)
                    67371026 -> EOContextHolder.app().getBaseContext().getString(R.string.response_the_classroom_auditions_upper)
                    67371027 -> EOContextHolder.app().getBaseContext().getString(R.string.response_the_classroom_to_upper)
                    67371028 -> EOContextHolder.app().getBaseContext().getString(R.string.response_the_classroom_assistant_upper)
                    67371029 -> EOContextHolder.app().getBaseContext().getString(R.string.response_the_classroom_blackboard_upper)
                    67371030 -> EOContextHolder.app().getBaseContext().getString(R.string.response_single_lesson_was_deleted)
                    67371032 -> EOContextHolder.app().getBaseContext().getString(R.string.the_lesson_is_not_begin)
                    67371034 -> EOContextHolder.app().getBaseContext().getString(R.string.serverReturnedErrorCode_145)
                    67371048 -> EOContextHolder.app().getBaseContext().getString(R.string.response_the_user_has_entered_other_classrooms)
                    67371053 -> EOContextHolder.app().getBaseContext().getString(R.string.response_single_lesson_is_reported)
                    67371062 -> EOContextHolder.app().getBaseContext().getString(R.string.response_the_school_was_reported)
                    67371063 -> EOContextHolder.app().getBaseContext().getString(R.string.response_school_arrears)
                    67371064 -> EOContextHolder.app().getBaseContext().getString(R.string.response_the_school_is_locked_up)
                    67371065 -> EOContextHolder.app().getBaseContext().getString(R.string.response_the_course_is_reported)
                    67371066 -> EOContextHolder.app().getBaseContext().getString(R.string.response_the_course_was_deleted)
                    67371067 -> EOContextHolder.app().getBaseContext().getString(R.string.response_the_course_has_expired)
                    67371068 -> EOContextHolder.app().getBaseContext().getString(R.string.response_single_lesson_is_reported)
                    67371069 -> EOContextHolder.app().getBaseContext().getString(R.string.response_single_lesson_was_deleted)
                    67371046 -> EOContextHolder.app().getBaseContext().getString(R.string.user_not_classroom)
                    67371051 -> EOContextHolder.app().getBaseContext().getString(R.string.room_error_code_0x0404002B)
                    else -> {
                        EOContextHolder.app().getBaseContext().getString(R.string.response_unknown_error) + " : " + res.resultCode
                    }
                }

                // The same message goes to the log and to the toast, then the server code itself
                // is passed on as the exit reason before finishing.
                activity.logger.error(reason)
                ToastUtils.show(reason)
                ClassRoomActivity.sendExitReason(activity, res.resultCode)
                activity.finish()
            } else {
                res.roomVerifyInfo?.let {
                    // An allowEnterTime of -1 with the kick flag set is treated as permanent: no
                    // wait is computed and exit reason 105 is sent.
                    if (it.isKickedOut == 1 && it.allowEnterTime == -1) {
                        activity.logger.info("verify lesson 用户被永久踢出教室")
                        ToastUtils.show(activity.getString(R.string.user_kill_class_room))
                        activity.dismissProgress()
                        ClassRoomActivity.sendExitReason(activity, 105)
                        activity.finish()
                    } else if (it.isKickedOut == 1 && it.allowEnterTime > 0) {
                        // The remaining wait is measured against the network clock, not the device
                        // clock, and the arithmetic below treats it as seconds.
                        var time = it.allowEnterTime - NetworkTime.getInstance().intCurrentNetworkTime
                        // A wait that is already over means the kick has lapsed, so the user is
                        // admitted exactly as in the no-kick branch.
                        if (time <= 0) {
                            try {
                                consumer.accept(it)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            return
                        }
                        // Splits the wait into hours, minutes and seconds: 3725 gives hour 1, then
                        // time 125, minute 2 and second 5, formatted as 01:02:05.
                        val hour = time / 3600
                        time %= 3600
                        val minute = time / 60
                        val second = time % 60
                        // Hours are not capped at 24, so a wait of 90000 seconds prints as
                        // 25:00:00.
                        var hms = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second)
                        // The formatted wait is inserted into the string resource, then logged and
                        // toasted before the progress indicator is dismissed.
                        val prompt = activity.getString(R.string.user_kill_class_room_enter_time, hms)
                        activity.logger.info("verify lesson 用户被踢出教室：$prompt")
                        ToastUtils.show(prompt)
                        activity.dismissProgress()
                        // Both kick-out branches report 105 rather than the server result code,
                        // which is always 0 on this path.
                        ClassRoomActivity.sendExitReason(activity, 105)
                        activity.finish()
                    } else {
                        // A user who is not kicked out is handed to the consumer; the activity
                        // stays open and its progress indicator is not dismissed here.
                        try {
                            consumer.accept(it)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        } else {
            // A null reply is reported with exit reason 6 and shows no toast, unlike the
            // result-code failures above.
            activity.logger.error("校验超时")
            ClassRoomActivity.sendExitReason(activity, 6)
            activity.finish()
        }
    }

}
