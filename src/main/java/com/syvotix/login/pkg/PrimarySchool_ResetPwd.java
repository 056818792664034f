package com.syvotix.login.pkg;

/**
 * Answer of PrimarySchool_ResetPwd. Code "0" means the password was changed; any other code comes
 * with the reason in Msg.
 */
class PrimarySchool_ResetPwd {

    static class DataBean {
        private String Code;
        private String Msg;

        public String getCode() {
            return Code;
        }

        public String getMsg() {
            return Msg;
        }
    }
}
