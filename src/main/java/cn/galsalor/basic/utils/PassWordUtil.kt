/*
 * Validates a password and, at the first rule it breaks, shows a toast explaining it and returns
 * false. initCheckPassword checks in a fixed order: at least one ASCII letter and one digit, then
 * every character against an allowed set, then Chinese characters, then spaces. The private
 * helpers test either a single-character string or the whole password with regular expressions
 * that are compiled on each call.
 */
package cn.galsalor.basic.utils

import cn.galsalor.basic.R
import cn.galsalor.commonview.utils.ToastUtils
import cn.galsalor.utils.AppUtils
import java.util.regex.Pattern

object PassWordUtil {


    /**
     * 是否含有空格
     */
    private fun hasBlank(passWord: String):Boolean {
        // Only the ASCII space counts here; tabs and other whitespace are not treated as blanks.
        return passWord.indexOf(" ") != -1
    }

    /**
     * 密码含有英文字母、数字、中文、空格或特殊字符之外的字符
     */
    private fun hasInvalidChar(passWord: String):Boolean {
        // Each character is tested on its own, and one that is not an ASCII letter, digit,
        // ideograph in U+4E00–U+9FA5, listed symbol or space fails the password, as a tab or é
        // would.
        for (i in passWord.indices) {
            var temp = passWord[i].toString()
            if (!isLetter(temp) && !isDigit(temp) && !containsChinese(temp)
                && !"~`!@#\$%^&*()-_+={[}]|:;'\"<,>.?/".contains(temp) && !hasBlank(temp)
            ) {
                return true
            }
        }
        return false
    }

    private fun containsChinese(chinese:String):Boolean {
        val pattern = Pattern.compile("[\u4E00-\u9FA5]")
        val matcher = pattern.matcher(chinese)
        // find() accepts a match anywhere in the string, while isLetter and isDigit use matches()
        // and need the whole string to be that one character.
        return matcher.find()
    }

    private fun isLetter(letterChar:String):Boolean {
        val pattern = Pattern.compile("[a-zA-Z]")
        val matcher = pattern.matcher(letterChar)
        return matcher.matches()
    }

    /**----------------------
     * 是否是数字
     *----------------------
     */
    private fun isDigit(letterChar:String):Boolean {
        val pattern = Pattern.compile("[0-9]")
        val matcher = pattern.matcher(letterChar)
        return matcher.matches()
    }

    fun initCheckPassword(passWord: String): Boolean {
        val p1 = Pattern.compile(".*[a-zA-Z].*")
        // Both patterns wrap the class in .* so that matches() succeeds when a letter or digit
        // appears anywhere.
        val p2 = Pattern.compile(".*[0-9]{1,}.*")
        val m1 = p1.matcher(passWord)
        val m2 = p2.matcher(passWord)
        if (!m1.matches() || !m2.matches()) {
            ToastUtils.show(
                AppUtils.getAppContext().getString(R.string.passwaord_contains_letter_number)
            )
            return false
        } else if (hasInvalidChar(passWord)) {
            ToastUtils.show(
                AppUtils.getAppContext().getString(R.string.passwaord_not_contains_no_char)
            )
            return false
        } else {
            if (containsChinese(passWord)) {
                ToastUtils.show(
                    AppUtils.getAppContext().getString(R.string.passwaord_not_contains_chinese_char)
                )
                return false
            } else {
                if (hasBlank(passWord)) {
                    ToastUtils.show(
                        AppUtils.getAppContext().getString(R.string.passwaord_not_contains_blank)
                    )
                    return false
                } else {
                    return true
                }
            }
        }
    }
}
