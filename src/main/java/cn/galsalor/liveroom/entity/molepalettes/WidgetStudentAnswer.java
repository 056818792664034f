/*
 * Decodes a shared document window from little-endian bytes. Eight ints give the type, order,
 * bounds and original size, followed by two zero-ended strings and the opener's long id. The type
 * then selects exactly one block of type-specific state, which fills one of the nested holders.
 * All other holders stay null, and an unlisted type reads nothing more. Strings are read by the
 * private string helper, which moves the buffer past each terminator. Some holders also compute
 * their own byte sizes or bytes, matching the decode order.
 */
package cn.galsalor.liveroom.entity.molepalettes;

import app.classroom.state.EoExcel;
import app.classroom.state.MirrorState;
import cn.galsalor.common.util.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * A document window shared on the board (the "shareWidget" palette): its type, stack order,
 * bounds in the 1280x720 design space, original size, file id, title and opener, then a block of
 * the type's own state. Little-endian; strings end with a zero byte. The board writes it in
 * DocumentBoardManager.syncDocumentBounds; decode reads the same layout.
 */
public class WidgetStudentAnswer {
    public int type;
    public int zIndex;
    public int x;
    public int y;
    public int width;
    public int height;
    /**
     * Original size of the document, read after the window bounds.
     */
    public int serverWidth;
    public int serverHeight;
    public String fileId = "";
    public String title = "";
    public long openUid;
    /**
     * Only the holder matching type is set by decode; the rest stay null, so readers must test the
     * type or check for null.
     */
    public FileInfo fileInfo;
    public PptInfo pptInfo;
    public VideoInfo videoInfo;
    public AudioInfo audioInfo;
    public PdfInfo pdfInfo;
    public CodeInfo codeInfo;
    public WebAppInfo webAppInfo;
    public SecondWhiteBoardInfo secondWhiteBoardInfo;
    public EOEdu edu;
    public EoHomeworkPhotoEdit homeworkPhoto;
    public MirrorState mirrorState;
    public EoExcel excel;

    public void decode(byte[] data) {
        // The layout is little-endian, unlike ByteBuffer's big-endian default, so the order must
        // be set before the first read.
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        type = buffer.getInt();
        zIndex = buffer.getInt();
        x = buffer.getInt();
        y = buffer.getInt();
        width = buffer.getInt();
        height = buffer.getInt();
        serverWidth = buffer.getInt();
        serverHeight = buffer.getInt();
        // fileId and title are each read up to their zero byte, which places the buffer at
        // openUid.
        fileId = string(buffer);
        title = string(buffer);
        openUid = buffer.getLong();
        // Each case reads its fields in the exact order they were written; reading one field out
        // of order would shift every later field.
        switch (type) {
            case 0:
                fileInfo = new FileInfo();
                fileInfo.width = buffer.getInt();
                fileInfo.height = buffer.getInt();
                fileInfo.url = string(buffer);
                break;
            case 1:
                pptInfo = new PptInfo();
                pptInfo.url = string(buffer);
                pptInfo.totalPage = buffer.getInt();
                pptInfo.statusMsg = string(buffer);
                break;
            case 2:
                videoInfo = new VideoInfo();
                videoInfo.status = buffer.getInt();
                videoInfo.position = buffer.getLong();
                videoInfo.url = string(buffer);
                videoInfo.duration = buffer.getLong();
                break;
            case 3:
                audioInfo = new AudioInfo();
                audioInfo.status = buffer.getInt();
                audioInfo.position = buffer.getLong();
                audioInfo.url = string(buffer);
                audioInfo.duration = buffer.getLong();
                audioInfo.title = string(buffer);
                audioInfo.speed = buffer.getFloat();
                break;
            case 4:
                pdfInfo = new PdfInfo();
                pdfInfo.url = string(buffer);
                pdfInfo.pageIndex = buffer.getInt();
                pdfInfo.pageTop = buffer.getInt();
                // One byte, where only the value 1 means true.
                pdfInfo.syncScroll = buffer.get() == 1;
                break;
            case 5:
                codeInfo = new CodeInfo();
                codeInfo.url = string(buffer);
                codeInfo.status = string(buffer);
                break;
            case 6:
                webAppInfo = new WebAppInfo();
                webAppInfo.webAppUrl = string(buffer);
                webAppInfo.fileUrl = string(buffer);
                webAppInfo.paletteData = string(buffer);
                webAppInfo.resolution = string(buffer);
                break;
            case 7:
                secondWhiteBoardInfo = new SecondWhiteBoardInfo();
                secondWhiteBoardInfo.url = string(buffer);
                break;
            case 8:
                // The edu block is a single string holding JSON, which EOEdu.decode parses.
                edu = EOEdu.decode(string(buffer));
                break;
            // Types 13, 14 and 16 share one layout, except that 16 has no photoIndex int.
            case 13:
            case 14:
            case 16:
                homeworkPhoto = new EoHomeworkPhotoEdit();
                homeworkPhoto.photos = string(buffer);
                if (type != 16) {
                    homeworkPhoto.photoIndex = buffer.getInt();
                }
                homeworkPhoto.pageIndex = buffer.getInt();
                homeworkPhoto.left = buffer.getDouble();
                homeworkPhoto.top = buffer.getDouble();
                homeworkPhoto.right = buffer.getDouble();
                homeworkPhoto.bottom = buffer.getDouble();
                break;
            // Types 15 and 18 carry only a single state byte.
            case 15:
            case 18:
                mirrorState = new MirrorState();
                mirrorState.state = buffer.get();
                break;
            case 17:
                // Java evaluates arguments left to right, so the first string read becomes the
                // first constructor argument.
                excel = new EoExcel(string(buffer), string(buffer));
                break;
            default:
                break;
        }
    }

    /** A zero-ended UTF-8 string; the whole rest when no zero comes. */
    private static String string(ByteBuffer buffer) {
        // The scan uses absolute gets, which do not move the position, to find the zero byte. The
        // relative read then takes the bytes and steps over the zero. For example, the bytes
        // 'a','b',0,'c' give "ab" and leave the position at 'c'. A leading zero gives "", and the
        // terminator check keeps the end of the data from throwing.
        int start = buffer.position();
        int end = start;
        while (end < buffer.limit() && buffer.get(end) != 0) {
            end++;
        }
        byte[] bytes = new byte[end - start];
        buffer.get(bytes);
        if (buffer.hasRemaining()) {
            buffer.get();
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        return "WidgetStudentAnswer(type=" + type + ", fileId=" + fileId + ", title=" + title + ", z=" + zIndex
                + ", x=" + x + ", y=" + y + ", width=" + width + ", height=" + height + ", openUid=" + openUid + ")";
    }

    /** A plain file: its url and size. */
    public static class FileInfo {
        public String url = "";
        public int width;
        public int height;
    }

    /** A PPT: its url, page count and the player's state message. */
    public static class PptInfo {
        public String url = "";
        public int totalPage;
        public String statusMsg = "";

        /**
         * url plus its zero byte, the 4-byte page count, and statusMsg plus its zero byte; lengths
         * come from StringUtil.
         */
        public int byteLength() {
            return StringUtil.getStringToByteLength(url) + 1 + 4 + StringUtil.getStringToByteLength(statusMsg) + 1;
        }

        /**
         * Written little-endian, in the order decode reads case 1.
         */
        public byte[] toBytes() {
            return ByteBuffer.allocate(byteLength()).order(ByteOrder.LITTLE_ENDIAN)
                    .put(StringUtil.getStringToBytes(url)).put((byte) 0).putInt(totalPage)
                    .put(StringUtil.getStringToBytes(statusMsg)).put((byte) 0).array();
        }
    }

    /** A video: url, length and position in ms, and play status. */
    public static class VideoInfo {
        public String url = "";
        public long duration;
        public long position;
        public int status;
    }

    /** An audio: as a video, with its title and play speed. */
    public static class AudioInfo {
        public String url = "";
        public long duration;
        public long position;
        public String title = "";
        public int status;
        public float speed = 1f;

        /** status, position, url, duration, title, speed. */
        public int byteLength() {
            // Follows decode's order for case 3: 4 (status) + 8 (position) + url and its zero + 8
            // (duration) + title and its zero + 4 (speed). A 20-byte url and a 5-byte title give
            // 51.
            return 4 + 8 + StringUtil.getStringToByteLength(url) + 1 + 8 + StringUtil.getStringToByteLength(title) + 1 + 4;
        }
    }

    /** A PDF: url, the page shown and its top, and whether scrolling is shared. */
    public static class PdfInfo {
        public String url = "";
        public int pageIndex;
        public int pageTop;
        public boolean syncScroll = true;

        @Override
        public String toString() {
            return "PdfInfo(url=" + url + ", pageIndex=" + pageIndex + ", pageTop=" + pageTop + ", syncScroll=" + syncScroll + ")";
        }
    }

    /** A code file: its url and the editor's state. */
    public static class CodeInfo {
        public String url = "";
        public String status = "";

        @Override
        public String toString() {
            return "CodeInfo(url=" + url + ", status=" + status + ")";
        }
    }

    /** A web app: its page, its file, its state and its resolution ("w,h"). */
    public static class WebAppInfo {
        public String webAppUrl = "";
        public String fileUrl = "";
        public String paletteData = "";
        public String resolution = "";

        /**
         * The 4 counts the zero byte after each of the four strings that decode reads for case 6.
         */
        public int byteLength() {
            return StringUtil.getStringToByteLength(webAppUrl) + StringUtil.getStringToByteLength(fileUrl)
                    + StringUtil.getStringToByteLength(paletteData) + StringUtil.getStringToByteLength(resolution) + 4;
        }

        @Override
        public String toString() {
            return "WebAppInfo(webAppUrl=" + webAppUrl + ", fileUrl=" + fileUrl + ", resolution=" + resolution + ")";
        }
    }

    /** A second whiteboard: the url of its saved content. */
    public static class SecondWhiteBoardInfo {
        public String url = "";

        /**
         * url plus its zero byte.
         */
        public int byteLength() {
            return StringUtil.getStringToByteLength(url) + 1;
        }

        public byte[] toBytes() {
            // Only single bytes are written, so the buffer's byte order does not matter here.
            return ByteBuffer.allocate(byteLength()).put(StringUtil.getStringToBytes(url)).put((byte) 0).array();
        }
    }

    /** An edu page: its url and title, its size ("w,h"), and what it is told of the user. */
    public static class EOEdu {
        private String url = "";
        private String title = "";
        public String size = "";
        private boolean uid;
        private boolean nickname;
        private boolean identity;
        private boolean classinAuthority;

        public String getUrl() { return url; }
        public String getTitle() { return title; }
        public boolean isUid() { return uid; }
        public boolean isNickname() { return nickname; }
        public boolean isIdentity() { return identity; }
        public boolean isClassin_authority() { return classinAuthority; }

        /**
         * Uses the same keys decode reads, so a string from here parses back to the same values; a
         * JSONException yields "{}".
         */
        public String getEncodeString() {
            try {
                return new JSONObject().put("url", url).put("title", title).put("size", size).put("uid", uid)
                        .put("nickname", nickname).put("identity", identity).put("classin_authority", classinAuthority).toString();
            } catch (JSONException e) {
                return "{}";
            }
        }

        public static EOEdu decode(String text) {
            EOEdu edu = new EOEdu();
            try {
                // An empty block parses as an empty object, so optString gives "" and optBoolean
                // gives false for every field.
                JSONObject json = text.isEmpty() ? new JSONObject() : new JSONObject(text);
                edu.url = json.optString("url");
                edu.title = json.optString("title");
                edu.size = json.optString("size");
                edu.uid = json.optBoolean("uid");
                edu.nickname = json.optBoolean("nickname");
                edu.identity = json.optBoolean("identity");
                edu.classinAuthority = json.optBoolean("classin_authority");
            } catch (JSONException e) {
                // a page record that is no JSON object opens nothing
            }
            return edu;
        }
    }

    /**
     * A homework photo: the photo list (JSON), the photo shown, its rotation (pageIndex), its centre
     * (left, top) and size (right, bottom) as shares of the window.
     */
    public static class EoHomeworkPhotoEdit {
        public String photos = "";
        public int photoIndex;
        public int pageIndex;
        public double left;
        public double top;
        public double right;
        public double bottom;
    }
}
