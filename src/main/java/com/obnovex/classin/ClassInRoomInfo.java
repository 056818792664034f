/*
 * Holds the data returned when a ClassIn class starts, split into two nested beans. ConfigBean
 * carries the client settings and OpenBean carries the account, password and course identifiers.
 * Each field is reached only through its getter and setter, and no value is checked or converted,
 * so callers read exactly what was stored.
 */
package com.obnovex.classin;

public class ClassInRoomInfo {

    /**
     * Both sections stay null until their setters run, so callers must check them before reading
     * nested values.
     */
    private ConfigBean Config;
    private OpenBean Open;

    public ConfigBean getConfig() {
        return Config;
    }

    public void setConfig(ConfigBean Config) {
        this.Config = Config;
    }

    public OpenBean getOpen() {
        return Open;
    }

    public void setOpen(OpenBean Open) {
        this.Open = Open;
    }

    /**
     * Four integer settings and four boolean flags; the setters store any value as given.
     */
    public static class ConfigBean {

        /**
         * Unset ints read as 0 and unset booleans as false, so a missing setting cannot be told
         * apart from an explicit 0 or false.
         */
        private int Langue;
        private int CameraMode;
        private int VideoMode;
        private int SocketType;
        private boolean AdaptDpi;
        private boolean RecordSystemSound;
        private boolean RecordDesktop;
        private boolean LightBoxOff;

        public int getLangue() {
            return Langue;
        }

        public void setLangue(int Langue) {
            this.Langue = Langue;
        }

        public int getCameraMode() {
            return CameraMode;
        }

        public void setCameraMode(int CameraMode) {
            this.CameraMode = CameraMode;
        }

        public int getVideoMode() {
            return VideoMode;
        }

        public void setVideoMode(int VideoMode) {
            this.VideoMode = VideoMode;
        }

        public int getSocketType() {
            return SocketType;
        }

        public void setSocketType(int SocketType) {
            this.SocketType = SocketType;
        }

        public boolean isAdaptDpi() {
            return AdaptDpi;
        }

        public void setAdaptDpi(boolean AdaptDpi) {
            this.AdaptDpi = AdaptDpi;
        }

        public boolean isRecordSystemSound() {
            return RecordSystemSound;
        }

        public void setRecordSystemSound(boolean RecordSystemSound) {
            this.RecordSystemSound = RecordSystemSound;
        }

        public boolean isRecordDesktop() {
            return RecordDesktop;
        }

        public void setRecordDesktop(boolean RecordDesktop) {
            this.RecordDesktop = RecordDesktop;
        }

        public boolean isLightBoxOff() {
            return LightBoxOff;
        }

        public void setLightBoxOff(boolean LightBoxOff) {
            this.LightBoxOff = LightBoxOff;
        }
    }

    /**
     * Login strings plus integer ids for the school, course and lesson, and an integer type.
     */
    public static class OpenBean {

        /**
         * Account and Password are null until set; the int ids default to 0.
         */
        private String Account;
        private String Password;
        private int SchoolId;
        private int CourseId;
        private int LessonId;
        private int Type;

        public String getAccount() {
            return Account;
        }

        public void setAccount(String Account) {
            this.Account = Account;
        }

        public String getPassword() {
            return Password;
        }

        public void setPassword(String Password) {
            this.Password = Password;
        }

        public int getSchoolId() {
            return SchoolId;
        }

        public void setSchoolId(int SchoolId) {
            this.SchoolId = SchoolId;
        }

        public int getCourseId() {
            return CourseId;
        }

        public void setCourseId(int CourseId) {
            this.CourseId = CourseId;
        }

        public int getLessonId() {
            return LessonId;
        }

        public void setLessonId(int LessonId) {
            this.LessonId = LessonId;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }
    }
}
