/*
 * Holds the details of one booked class: the tutor, subject and course, preview and review links
 * with their flags, the class tool and its login, status, times and a nested report. The report
 * carries attendance and answer counts plus a two-level knowledge list whose leaves are text with
 * a checked flag. Every class here is a plain getter-and-setter holder with no checks. Each one
 * implements Serializable, so the whole object graph can be written out together, for example into
 * an Intent extra or a Bundle.
 */
package com.syvotix.vipbookclass.pkg;

import java.io.Serializable;
import java.util.List;

public class ClassDetailsBean implements Serializable{

    /**
     * Fields keep Java defaults until a setter runs: Strings are null and the ints and the long
     * are 0. An unset flag therefore reads the same as an explicit 0.
     */
    private String FullName;
    private int COID;
    private int Sex;
    private String ListSub;
    private int Sid;
    private String SubjectName;
    private String Documents;
    private int IsPreview;
    private int IsReview;
    private int IsExstendPreview;
    private int IsExstendsReview;
    private String PreviewUrl;
    private String ReviewUrl;
    private int EvalFlag;
    /**
     * ClassTime and ServerTime are kept as raw strings; nothing here parses them or checks their
     * format.
     */
    private String ClassTime;
    private String ClassTool;
    private int ClassToolID;
    private int CLID;
    private int Status;
    /**
     * The class tool account and password are plain String fields and are serialized with the rest
     * of the object.
     */
    private String ClassAccount;
    private String ClassPwd;
    /**
     * Null until set; the nested report must itself be Serializable for this object to serialize.
     */
    private UserReportDetialBean UserReportDetial;
    private int isshuntuser;
    private String CategoryName;
    /**
     * The only long id here; the other ids (COID, Sid, CLID, TUID, ClassToolID) are int.
     */
    private long Catid;
    private String ServerTime;
    private String TutorPic;
    private  String CourseName;
    private  int TUID;


    public int getTUID() {
        return TUID;
    }

    /**
     * The parameter has the field's name, so this. is needed to assign the field.
     */
    public void setTUID(int TUID) {
        this.TUID = TUID;
    }

    /**
     * 老师姓名
     * @return
     */
    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public int getCOID() {
        return COID;
    }

    public void setCOID(int COID) {
        this.COID = COID;
    }

    public String getTutorPic() {
        return TutorPic;
    }

    public void setTutorPic(String pic) {
        this.TutorPic = pic;
    }

    public String getCourseName() {
        return CourseName;
    }

    public void setCourseName(String courseName) {
        this.CourseName = courseName;
    }

    /**
     * 教师性别
     * @return
     */
    public int getSex() {
        return Sex;
    }

    public void setSex(int sex) {
        Sex = sex;
    }

    public String getListSub() {
        return ListSub;
    }

    public void setListSub(String listSub) {
        ListSub = listSub;
    }

    public int getSid() {
        return Sid;
    }

    public void setSid(int sid) {
        Sid = sid;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }

    public String getDocuments() {
        return Documents;
    }

    public void setDocuments(String documents) {
        Documents = documents;
    }

    public int getIsPreview() {
        return IsPreview;
    }

    public void setIsPreview(int isPreview) {
        IsPreview = isPreview;
    }

    public int getIsReview() {
        return IsReview;
    }

    public void setIsReview(int isReview) {
        IsReview = isReview;
    }

    public int getIsExstendPreview() {
        return IsExstendPreview;
    }

    public void setIsExstendPreview(int isExstendPreview) {
        IsExstendPreview = isExstendPreview;
    }

    public int getIsExstendsReview() {
        return IsExstendsReview;
    }

    public void setIsExstendsReview(int isExstendsReview) {
        IsExstendsReview = isExstendsReview;
    }

    public String getPreviewUrl() {
        return PreviewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        PreviewUrl = previewUrl;
    }

    public String getReviewUrl() {
        return ReviewUrl;
    }

    public void setReviewUrl(String reviewUrl) {
        ReviewUrl = reviewUrl;
    }

    public int getEvalFlag() {
        return EvalFlag;
    }

    public void setEvalFlag(int evalFlag) {
        EvalFlag = evalFlag;
    }

    public String getClassTime() {
        return ClassTime;
    }

    public void setClassTime(String classTime) {
        ClassTime = classTime;
    }

    public String getClassTool() {
        return ClassTool;
    }

    public void setClassTool(String classTool) {
        ClassTool = classTool;
    }

    public int getClassToolID() {
        return ClassToolID;
    }

    public void setClassToolID(int classToolID) {
        ClassToolID = classToolID;
    }

    public int getCLID() {
        return CLID;
    }

    public void setCLID(int CLID) {
        this.CLID = CLID;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getClassAccount() {
        return ClassAccount;
    }

    public void setClassAccount(String classAccount) {
        ClassAccount = classAccount;
    }

    public String getClassPwd() {
        return ClassPwd;
    }

    public void setClassPwd(String classPwd) {
        ClassPwd = classPwd;
    }

    public UserReportDetialBean getUserReportDetial() {
        return UserReportDetial;
    }

    /**
     * As in setTUID, the parameter shadows the field, hence this.
     */
    public void setUserReportDetial(UserReportDetialBean UserReportDetial) {
        this.UserReportDetial = UserReportDetial;
    }

    public int getIsshuntuser() {
        return isshuntuser;
    }

    public void setIsshuntuser(int isshuntuser) {
        this.isshuntuser = isshuntuser;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public long getCatid() {
        return Catid;
    }

    /**
     * The parameter takes a long, matching the field's type.
     */
    public void setCatid(long Catid) {
        this.Catid = Catid;
    }

    public String getServerTime() {
        return ServerTime;
    }

    public void setServerTime(String serverTime) {
        ServerTime = serverTime;
    }


    /**
     * Because it is a field of a Serializable class, this class must be Serializable too;
     * otherwise writing a ClassDetailsBean whose report is non-null throws
     * NotSerializableException.
     */
    public static class UserReportDetialBean implements Serializable {

        /**
         * Counters and scores are stored as ints with no range checks.
         */
        private int XingQu;
        private int ChiDao;
        private int ZaoTui;
        private int CorrectNum;
        private int TotalNum;
        private String Description;
        private String ChineseCom;
        private int ZiXin;
        /**
         * Kept as text, not as a number; any formatting comes from whoever sets it.
         */
        private String ExerciseRate;
        /**
         * For serialization to work, the list object assigned here must itself be serializable, as
         * ArrayList is.
         */
        private List<KnowledgeListBeanX> KnowledgeList;




        public int getXingQu() {
            return XingQu;
        }

        public void setXingQu(int xingQu) {
            XingQu = xingQu;
        }

        public int getZiXin() {
            return ZiXin;
        }

        public void setZiXin(int ziXin) {
            ZiXin = ziXin;
        }

        public int getChiDao() {
            return ChiDao;
        }

        public void setChiDao(int chiDao) {
            ChiDao = chiDao;
        }

        public int getZaoTui() {
            return ZaoTui;
        }

        public void setZaoTui(int zaoTui) {
            ZaoTui = zaoTui;
        }

        public int getCorrectNum() {
            return CorrectNum;
        }

        public void setCorrectNum(int correctNum) {
            CorrectNum = correctNum;
        }

        public int getTotalNum() {
            return TotalNum;
        }

        public void setTotalNum(int totalNum) {
            TotalNum = totalNum;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String description) {
            Description = description;
        }

        public String getChineseCom() {
            return ChineseCom;
        }

        public void setChineseCom(String chineseCom) {
            ChineseCom = chineseCom;
        }

        public String getExerciseRate() {
            return ExerciseRate;
        }

        public void setExerciseRate(String exerciseRate) {
            ExerciseRate = exerciseRate;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it alter this bean.
         */
        public List<KnowledgeListBeanX> getKnowledgeList() {
            return KnowledgeList;
        }

        /**
         * Stores the caller's list reference as it is; null is accepted.
         */
        public void setKnowledgeList(List<KnowledgeListBeanX> knowledgeList) {
            KnowledgeList = knowledgeList;
        }



        /**
         * One knowledge group: its type and name, counts for the group and a list of leaf items.
         */
        public static class KnowledgeListBeanX implements Serializable {

            private String KnowledgeType;
            private String KnowledgeName;
            /**
             * TotalCount, WrongCount and HaveCount are set independently; nothing keeps WrongCount
             * or HaveCount at or below TotalCount.
             */
            private int TotalCount;
            private int WrongCount;
            private int HaveCount;
            /**
             * Same field name as the parent's list but a different element type, which gives two
             * levels: KnowledgeListBeanX groups that hold KnowledgeListBean leaves.
             */
            private List<KnowledgeListBean> KnowledgeList;

            public String getKnowledgeType() {
                return KnowledgeType;
            }

            public void setKnowledgeType(String knowledgeType) {
                KnowledgeType = knowledgeType;
            }

            public String getKnowledgeName() {
                return KnowledgeName;
            }

            public void setKnowledgeName(String knowledgeName) {
                KnowledgeName = knowledgeName;
            }

            public int getTotalCount() {
                return TotalCount;
            }

            public void setTotalCount(int totalCount) {
                TotalCount = totalCount;
            }

            public int getWrongCount() {
                return WrongCount;
            }

            public void setWrongCount(int wrongCount) {
                WrongCount = wrongCount;
            }

            public int getHaveCount() {
                return HaveCount;
            }

            public void setHaveCount(int haveCount) {
                HaveCount = haveCount;
            }

            /**
             * Like the parent's getter, this returns the live list rather than a copy.
             */
            public List<KnowledgeListBean> getKnowledgeList() {
                return KnowledgeList;
            }

            public void setKnowledgeList(List<KnowledgeListBean> knowledgeList) {
                KnowledgeList = knowledgeList;
            }

            /**
             * A leaf item: a text and whether it is checked; ischecked is false until set.
             */
            public static class KnowledgeListBean implements Serializable {

                private String text;
                private boolean ischecked;

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }

                /**
                 * Named by the JavaBean rule for boolean getters, which is "is" followed by the
                 * capitalized field name.
                 */
                public boolean isIschecked() {
                    return ischecked;
                }

                public void setIschecked(boolean ischecked) {
                    this.ischecked = ischecked;
                }
            }
        }
    }
}
