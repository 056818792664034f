/*
 * Mutable holder for room-join details: user identity, room identity and type codes, RTM uid and
 * token, language settings, timing values, and a list of courseware entries. Each courseware entry
 * nests a conversion type, task progress and a list of scenes, and each scene points at one page
 * image with its width and height. Getters return stored references directly and setters overwrite
 * them, so nothing is copied, checked or defaulted; unset objects read as null, unset numbers as 0
 * and unset flags as false. Instances arrive as the payload of
 * NewAgora.getJoinRoomBaseInfoByClid2.
 */
package com.obnovex.room;

import java.util.List;

/**
 * Fields are capitalized and carry no annotations, so any converter that binds by field name needs
 * keys spelled exactly like them; renaming a field changes which key fills it.
 */
public class AgoraRoomInfo2 {

    private long UserID;
    private String UserName;
    private String RoomUUID;
    private int AgoraRoleType;
    private int AgoraRoomType;
    private String RoomName;
    /**
     * Reads false when the value was never set, so a missing value and an explicit false look the
     * same to callers.
     */
    private boolean PreTest;
    private String RtmUid;
    /**
     * Kept verbatim as a string; nothing in this class checks its format or whether it is still
     * valid.
     */
    private String RtmToken;
    /**
     * Language and TranslateLanguage are independent strings; either may be null, and nothing here
     * requires them to differ.
     */
    private String Language;
    private String TranslateLanguage;
    /**
     * No unit is fixed here; StartTime and Duration are stored as given and no end time is derived
     * from them in this class.
     */
    private long StartTime;
    private long Duration;
    private String UserNamePingyin;
    private int UserType;
    private int CLID;
    private int SID;
    /**
     * ClassTimeStr and ClassTimeBeiJingUnix are stored separately; setting one never updates the
     * other, so whoever fills them must keep them consistent.
     */
    private String ClassTimeStr;
    private long ClassTimeBeiJingUnix;
    private String UserUuid;
    /**
     * Null until set; the list passed to the setter is stored by reference, so later edits through
     * the caller's reference or through the getter show up here too.
     */
    private List<CourseWareListBean> CourseWareList;

    public String getUserUuid() {
        return UserUuid;
    }

    public void setUserUuid(String userUuid) {
        UserUuid = userUuid;
    }

    public long getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getRoomUUID() {
        return RoomUUID;
    }

    public void setRoomUUID(String roomUUID) {
        RoomUUID = roomUUID;
    }

    public int getAgoraRoleType() {
        return AgoraRoleType;
    }

    public void setAgoraRoleType(int agoraRoleType) {
        AgoraRoleType = agoraRoleType;
    }

    public int getAgoraRoomType() {
        return AgoraRoomType;
    }

    public void setAgoraRoomType(int agoraRoomType) {
        AgoraRoomType = agoraRoomType;
    }

    public String getRoomName() {
        return RoomName;
    }

    public void setRoomName(String roomName) {
        RoomName = roomName;
    }

    public boolean isPreTest() {
        return PreTest;
    }

    public void setPreTest(boolean preTest) {
        PreTest = preTest;
    }

    public String getRtmUid() {
        return RtmUid;
    }

    public void setRtmUid(String rtmUid) {
        RtmUid = rtmUid;
    }

    public String getRtmToken() {
        return RtmToken;
    }

    public void setRtmToken(String rtmToken) {
        RtmToken = rtmToken;
    }

    public String getLanguage() {
        return Language;
    }

    public void setLanguage(String language) {
        Language = language;
    }

    public String getTranslateLanguage() {
        return TranslateLanguage;
    }

    public void setTranslateLanguage(String translateLanguage) {
        TranslateLanguage = translateLanguage;
    }

    public long getStartTime() {
        return StartTime;
    }

    public void setStartTime(int startTime) {
        StartTime = startTime;
    }

    public long getDuration() {
        return Duration;
    }

    public void setDuration(int duration) {
        Duration = duration;
    }

    public String getUserNamePingyin() {
        return UserNamePingyin;
    }

    public void setUserNamePingyin(String userNamePingyin) {
        UserNamePingyin = userNamePingyin;
    }

    public int getUserType() {
        return UserType;
    }

    public void setUserType(int userType) {
        UserType = userType;
    }

    public int getCLID() {
        return CLID;
    }

    public void setCLID(int CLID) {
        this.CLID = CLID;
    }

    public int getSID() {
        return SID;
    }

    public void setSID(int SID) {
        this.SID = SID;
    }

    public String getClassTimeStr() {
        return ClassTimeStr;
    }

    public void setClassTimeStr(String classTimeStr) {
        ClassTimeStr = classTimeStr;
    }

    public long getClassTimeBeiJingUnix() {
        return ClassTimeBeiJingUnix;
    }

    public void setClassTimeBeiJingUnix(int classTimeBeiJingUnix) {
        ClassTimeBeiJingUnix = classTimeBeiJingUnix;
    }

    /**
     * Returns the stored list itself, so callers should expect null when no courseware was
     * supplied and should not edit it unless they mean to change this object.
     */
    public List<CourseWareListBean> getCourseWareList() {
        return CourseWareList;
    }

    public void setCourseWareList(List<CourseWareListBean> courseWareList) {
        CourseWareList = courseWareList;
    }

    /**
     * One courseware resource: name, id, extension and URL, plus conversion details spread over
     * Conversion, Convert, the task uuid and token and TaskProgress, and the resulting Scenes.
     */
    public static class CourseWareListBean {

        private String ResourceName;
        private String ResourceUuid;
        private String Ext;
        private String Url;
        private ConversionBean Conversion;
        private int Size;
        private int UpdateTime;
        /**
         * Stored apart from Conversion and TaskProgress; nothing here keeps this flag in step with
         * either of them.
         */
        private boolean Convert;
        private String TaskUuid;
        private String TaskToken;
        private TaskProgressBean TaskProgress;
        /**
         * Same element type as TaskProgressBean's ConvertedFileList, so code that reads page
         * images can walk either list the same way.
         */
        private List<ScenesBean> Scenes;

        public String getResourceName() {
            return ResourceName;
        }

        public void setResourceName(String resourceName) {
            ResourceName = resourceName;
        }

        public String getResourceUuid() {
            return ResourceUuid;
        }

        public void setResourceUuid(String resourceUuid) {
            ResourceUuid = resourceUuid;
        }

        public String getExt() {
            return Ext;
        }

        public void setExt(String ext) {
            Ext = ext;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String url) {
            Url = url;
        }

        public ConversionBean getConversion() {
            return Conversion;
        }

        public void setConversion(ConversionBean conversion) {
            Conversion = conversion;
        }

        public int getSize() {
            return Size;
        }

        public void setSize(int size) {
            Size = size;
        }

        public int getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(int updateTime) {
            UpdateTime = updateTime;
        }

        public boolean isConvert() {
            return Convert;
        }

        public void setConvert(boolean convert) {
            Convert = convert;
        }

        public String getTaskUuid() {
            return TaskUuid;
        }

        public void setTaskUuid(String taskUuid) {
            TaskUuid = taskUuid;
        }

        public String getTaskToken() {
            return TaskToken;
        }

        public void setTaskToken(String taskToken) {
            TaskToken = taskToken;
        }

        public TaskProgressBean getTaskProgress() {
            return TaskProgress;
        }

        public void setTaskProgress(TaskProgressBean taskProgress) {
            TaskProgress = taskProgress;
        }

        public List<ScenesBean> getScenes() {
            return Scenes;
        }

        public void setScenes(List<ScenesBean> scenes) {
            Scenes = scenes;
        }

        /**
         * Wraps a single type string; nothing here restricts which values it may hold.
         */
        public static class ConversionBean {

            private String Type;

            public String getType() {
                return Type;
            }

            public void setType(String Type) {
                this.Type = Type;
            }
        }

        /**
         * Counters are stored exactly as given: ConvertedPercentage is not computed from
         * ConvertedPageSize and TotalPageSize, so 3 converted of 12 total reads as 25 only if 25
         * was set, and a TotalPageSize of 0 raises no error here.
         */
        public static class TaskProgressBean {

            private int TotalPageSize;
            private int ConvertedPageSize;
            private int ConvertedPercentage;
            /**
             * Holds ScenesBean items, the type also used by CourseWareListBean.Scenes; null until
             * set.
             */
            private List<ScenesBean> ConvertedFileList;

            public int getTotalPageSize() {
                return TotalPageSize;
            }

            public void setTotalPageSize(int totalPageSize) {
                TotalPageSize = totalPageSize;
            }

            public int getConvertedPageSize() {
                return ConvertedPageSize;
            }

            public void setConvertedPageSize(int convertedPageSize) {
                ConvertedPageSize = convertedPageSize;
            }

            public int getConvertedPercentage() {
                return ConvertedPercentage;
            }

            public void setConvertedPercentage(int convertedPercentage) {
                ConvertedPercentage = convertedPercentage;
            }

            public List<ScenesBean> getConvertedFileList() {
                return ConvertedFileList;
            }

            public void setConvertedFileList(List<ScenesBean> convertedFileList) {
                ConvertedFileList = convertedFileList;
            }

            public static class ConvertedFileListBean {

                private String Name;
                private PptBean Ppt;

                public PptBean getPpt() {
                    return Ppt;
                }

                public void setPpt(PptBean Ppt) {
                    this.Ppt = Ppt;
                }

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public static class PptBean {

                    private String Src;
                    private int Width;
                    private int Height;

                    public String getSrc() {
                        return Src;
                    }

                    public void setSrc(String Src) {
                        this.Src = Src;
                    }

                    public int getWidth() {
                        return Width;
                    }

                    public void setWidth(int Width) {
                        this.Width = Width;
                    }

                    public int getHeight() {
                        return Height;
                    }

                    public void setHeight(int Height) {
                        this.Height = Height;
                    }
                }
            }
        }

        /**
         * One named page whose Ppt child carries the image source with its width and height; Ppt
         * is null when not set.
         */
        public static class ScenesBean {

            private String Name;
            private PptBeanX Ppt;

            public PptBeanX getPpt() {
                return Ppt;
            }

            public void setPpt(PptBeanX Ppt) {
                this.Ppt = Ppt;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            /**
             * Has the same three fields as PptBean, but the two are distinct types, so a value of
             * one cannot be assigned to a field of the other without copying field by field.
             */
            public static class PptBeanX {

                private String Src;
                private int Width;
                private int Height;

                /**
                 * Returns null when no source was set; width and height then read as 0.
                 */
                public String getSrc() {
                    return Src;
                }

                public void setSrc(String Src) {
                    this.Src = Src;
                }

                public int getWidth() {
                    return Width;
                }

                public void setWidth(int Width) {
                    this.Width = Width;
                }

                public int getHeight() {
                    return Height;
                }

                public void setHeight(int Height) {
                    this.Height = Height;
                }
            }
        }
    }
}
