// Stand-in for the unpublished Agora edu log module (io.agora.log): what a log upload is tagged with.
package io.agora.log;

public class UploadManager {
    public static class UploadParamTag {
        public final String roomUuid;
        public final String roomName;
        public final int roomType;
        public final String userUuid;
        public final String userName;
        public final int role;

        public UploadParamTag(String roomUuid, String roomName, int roomType, String userUuid, String userName, int role) {
            this.roomUuid = roomUuid;
            this.roomName = roomName;
            this.roomType = roomType;
            this.userUuid = userUuid;
            this.userName = userName;
            this.role = role;
        }
    }
}
