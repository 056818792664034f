/*
 * Gson model for one page of lesson results: paging counters plus a list of DataBean entries, each
 * pairing a lesson with its student and teacher. DataBean is Comparable by the lesson's
 * ClassTimeUnix, so a list can be put in time order with Collections.sort, and AcaRoomInfo keeps
 * one chosen DataBean as the current lesson. None of the nested beans validates or defaults
 * anything, so any key missing from the JSON stays 0, false or null.
 */
package com.syvotix.baselib.model;

import java.util.List;

/**
 * 获取课程分页信息
 */

public class LessonPageBean {

    /**
     * Page number and size are stored as the server sent them; nothing here checks them against
     * TotallCount or the list length.
     */
    private int PageIndex;
    private int PageSize;
    private int TotallCount;
    /**
     * Stays null when the reply has no Data key, so iterating the result of getData then throws
     * NullPointerException.
     */
    private List<DataBean> Data;

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public int getTotallCount() {
        return TotallCount;
    }

    public void setTotallCount(int totallCount) {
        TotallCount = totallCount;
    }

    /**
     * Returns the stored list itself, so sorting or editing the result changes this bean.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        Data = data;
    }

    /**
     * Nested entries are printed through DataBean.toString, which leaves out ClassToolType.
     */
    @Override
    public String toString() {
        return "LessonPageBean{" +
                "PageIndex=" + PageIndex +
                ", PageSize=" + PageSize +
                ", TotallCount=" + TotallCount +
                ", Data=" + Data +
                '}';
    }

    /**
     * One lesson record. Its natural order is ClassTimeUnix ascending: lessons with 1600000000 and
     * 1500000000 sort with 1500000000 first. Equal times compare as 0, and Collections.sort, being
     * stable, then keeps their input order.
     */
    public static class DataBean implements Comparable<DataBean> {

        private LessonBean Lesson;
        private StudentBean Student;
        private TeacherBean Teacher;
        private int ClassToolType;//课堂工具 1教材 2ppt 3课件

        public int getClassToolType() {
            return ClassToolType;
        }

        @Override
        public int compareTo(DataBean c) {
            // Boxing to Integer lets compareTo compare by value, with no subtraction that could
            // overflow for far-apart times. This throws NullPointerException if either entry has
            // no Lesson.
            Integer classTimeUnix = this.getLesson().getClassTimeUnix();
            return classTimeUnix.compareTo(c.getLesson().getClassTimeUnix());
        }

        public LessonBean getLesson() {
            return Lesson;
        }

        public void setLesson(LessonBean lesson) {
            Lesson = lesson;
        }

        public StudentBean getStudent() {
            return Student;
        }

        public void setStudent(StudentBean student) {
            Student = student;
        }

        public TeacherBean getTeacher() {
            return Teacher;
        }

        public void setTeacher(TeacherBean teacher) {
            Teacher = teacher;
        }

        /**
         * Leaves out ClassToolType.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "Lesson=" + Lesson +
                    ", Student=" + Student +
                    ", Teacher=" + Teacher +
                    '}';
        }

        /**
         * Lesson details as the server sends them. CLID, UID, TUID and SID are ints here, while
         * AcaRoomInfo keeps CLID as a String, so copying between the two needs a conversion.
         */
        public static class LessonBean {

            private int CLID;
            private int UID;
            private int TUID;
            private int SID;
            private String SubjectName;
            private String ClassTime;
            private String UserClassTime;
            private int UserClassTimeUnix;
            /**
             * A double, so a fractional value in the JSON is kept rather than truncated.
             */
            private double TotalSeconds;
            private int ClassTimeUnix;
            private int Status;
            private int ClassStatus;
            private int IsGemeTeachingMaterial;
            private int RoomId;
            /**
             * Gson fills this by the field name IsUnavailable, while the accessors are
             * isUnavailable and setUnavailable. Renaming the field would change the JSON key it
             * reads.
             */
            private boolean IsUnavailable;
            private int CourseType;

            //(转milliseconds/1000), 点课过后的课程不用判断服务器时间是否本课已经结束,直接断定已结束了
            private int ClassIsOverTimeUnix;

            /**
             * There is no setter, so only Gson's reflection gives this a value; otherwise it stays
             * 0.
             */
            public int getClassIsOverTimeUnix() {
                return ClassIsOverTimeUnix;
            }


            public int getCLID() {
                return CLID;
            }

            public void setCLID(int CLID) {
                this.CLID = CLID;
            }

            public int getUID() {
                return UID;
            }

            public void setUID(int UID) {
                this.UID = UID;
            }

            public int getTUID() {
                return TUID;
            }

            public void setTUID(int TUID) {
                this.TUID = TUID;
            }

            public int getSID() {
                return SID;
            }

            public void setSID(int SID) {
                this.SID = SID;
            }

            public String getSubjectName() {
                return SubjectName;
            }

            public void setSubjectName(String SubjectName) {
                this.SubjectName = SubjectName;
            }

            public String getClassTime() {
                return ClassTime;
            }

            public void setClassTime(String ClassTime) {
                this.ClassTime = ClassTime;
            }

            public String getUserClassTime() {
                return UserClassTime;
            }

            public void setUserClassTime(String UserClassTime) {
                this.UserClassTime = UserClassTime;
            }

            public int getUserClassTimeUnix() {
                return UserClassTimeUnix;
            }

            public void setUserClassTimeUnix(int UserClassTimeUnix) {
                this.UserClassTimeUnix = UserClassTimeUnix;
            }

            public double getTotalSeconds() {
                return TotalSeconds;
            }

            public void setTotalSeconds(double TotalSeconds) {
                this.TotalSeconds = TotalSeconds;
            }

            public int getClassTimeUnix() {
                return ClassTimeUnix;
            }

            public void setClassTimeUnix(int ClassTimeUnix) {
                this.ClassTimeUnix = ClassTimeUnix;
            }

            public int getStatus() {
                return Status;
            }

            public void setStatus(int Status) {
                this.Status = Status;
            }

            public int getClassStatus() {
                return ClassStatus;
            }

            public void setClassStatus(int ClassStatus) {
                this.ClassStatus = ClassStatus;
            }

            public int getIsGemeTeachingMaterial() {
                return IsGemeTeachingMaterial;
            }

            public void setIsGemeTeachingMaterial(int IsGemeTeachingMaterial) {
                this.IsGemeTeachingMaterial = IsGemeTeachingMaterial;
            }

            public int getRoomId() {
                return RoomId;
            }

            public void setRoomId(int roomId) {
                RoomId = roomId;
            }

            public int getCourseType() {
                return CourseType;
            }

            public void setCourseType(int courseType) {
                CourseType = courseType;
            }

            public boolean isUnavailable() {
                return IsUnavailable;
            }

            public void setUnavailable(boolean unavailable) {
                IsUnavailable = unavailable;
            }

            /**
             * Leaves out ClassIsOverTimeUnix and IsUnavailable.
             */
            @Override
            public String toString() {
                return "LessonBean{" +
                        "CLID=" + CLID +
                        ", UID=" + UID +
                        ", TUID=" + TUID +
                        ", SID=" + SID +
                        ", SubjectName='" + SubjectName + '\'' +
                        ", ClassTime='" + ClassTime + '\'' +
                        ", UserClassTime='" + UserClassTime + '\'' +
                        ", UserClassTimeUnix=" + UserClassTimeUnix +
                        ", TotalSeconds=" + TotalSeconds +
                        ", ClassTimeUnix=" + ClassTimeUnix +
                        ", Status=" + Status +
                        ", ClassStatus=" + ClassStatus +
                        ", IsGemeTeachingMaterial=" + IsGemeTeachingMaterial +
                        ", RoomId=" + RoomId +
                        ", CourseType=" + CourseType +
                        '}';
            }
        }

        /**
         * Student side of a lesson record, filled field by field from JSON keys of the same names.
         */
        public static class StudentBean {

            private int UID;
            private String Name;
            private int Sex;
            private String PingyinName;
            private String Phone;
            private String Email;
            private String FacePic;
            private String Token;
            private String JoinTime;
            private String StudentID;
            private String StudentSign;

            public int getUID() {
                return UID;
            }

            public void setUID(int UID) {
                this.UID = UID;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public int getSex() {
                return Sex;
            }

            public void setSex(int Sex) {
                this.Sex = Sex;
            }

            public String getPingyinName() {
                return PingyinName;
            }

            public void setPingyinName(String PingyinName) {
                this.PingyinName = PingyinName;
            }

            public String getPhone() {
                return Phone;
            }

            public void setPhone(String Phone) {
                this.Phone = Phone;
            }

            /**
             * Declared to return Object although the field is a String, so callers must cast or
             * call toString to use it as text.
             */
            public Object getEmail() {
                return Email;
            }

            public void setEmail(String Email) {
                this.Email = Email;
            }

            public String getFacePic() {
                return FacePic;
            }

            public void setFacePic(String FacePic) {
                this.FacePic = FacePic;
            }

            /**
             * Also typed Object over a String field, so it needs a cast before String methods can
             * be used.
             */
            public Object getToken() {
                return Token;
            }

            public void setToken(String Token) {
                this.Token = Token;
            }

            public String getJoinTime() {
                return JoinTime;
            }

            public void setJoinTime(String JoinTime) {
                this.JoinTime = JoinTime;
            }

            public String getStudentID() {
                return StudentID;
            }

            public void setStudentID(String StudentID) {
                this.StudentID = StudentID;
            }

            public String getStudentSign() {
                return StudentSign;
            }

            public void setStudentSign(String StudentSign) {
                this.StudentSign = StudentSign;
            }

            @Override
            public String toString() {
                return "StudentBean{" +
                        "UID=" + UID +
                        ", Name='" + Name + '\'' +
                        ", Sex=" + Sex +
                        ", PingyinName='" + PingyinName + '\'' +
                        ", Phone='" + Phone + '\'' +
                        ", Email='" + Email + '\'' +
                        ", FacePic='" + FacePic + '\'' +
                        ", Token='" + Token + '\'' +
                        ", JoinTime='" + JoinTime + '\'' +
                        ", StudentID='" + StudentID + '\'' +
                        ", StudentSign='" + StudentSign + '\'' +
                        '}';
            }
        }

        /**
         * Teacher side of a lesson record, with the same capitalised field-to-key mapping as the
         * student bean.
         */
        public static class TeacherBean {

            private int TUID;
            private String Email;
            private String FullName;
            private String Phone;
            private String TutorPic;
            private int Sex;
            /**
             * Typed Object, so Gson picks the runtime type from the JSON: a string becomes a
             * String, a number a Double, an object a map, and null stays null.
             */
            private Object Token;
            private String TeacherID;
            private String TeacherSign;

            public int getTUID() {
                return TUID;
            }

            public void setTUID(int TUID) {
                this.TUID = TUID;
            }

            public String getEmail() {
                return Email;
            }

            public void setEmail(String Email) {
                this.Email = Email;
            }

            public String getFullName() {
                return FullName;
            }

            public void setFullName(String FullName) {
                this.FullName = FullName;
            }

            public String getPhone() {
                return Phone;
            }

            public void setPhone(String Phone) {
                this.Phone = Phone;
            }

            public String getTutorPic() {
                return TutorPic;
            }

            public void setTutorPic(String TutorPic) {
                this.TutorPic = TutorPic;
            }

            public int getSex() {
                return Sex;
            }

            public void setSex(int Sex) {
                this.Sex = Sex;
            }

            public Object getToken() {
                return Token;
            }

            public void setToken(Object Token) {
                this.Token = Token;
            }

            public String getTeacherID() {
                return TeacherID;
            }

            public void setTeacherID(String TeacherID) {
                this.TeacherID = TeacherID;
            }

            public String getTeacherSign() {
                return TeacherSign;
            }

            public void setTeacherSign(String TeacherSign) {
                this.TeacherSign = TeacherSign;
            }

            /**
             * Token is printed through its own toString, so a map value shows all of its entries.
             */
            @Override
            public String toString() {
                return "TeacherBean{" +
                        "TUID=" + TUID +
                        ", Email='" + Email + '\'' +
                        ", FullName='" + FullName + '\'' +
                        ", Phone='" + Phone + '\'' +
                        ", TutorPic='" + TutorPic + '\'' +
                        ", Sex=" + Sex +
                        ", Token=" + Token +
                        ", TeacherID='" + TeacherID + '\'' +
                        ", TeacherSign='" + TeacherSign + '\'' +
                        '}';
            }
        }
    }
}
