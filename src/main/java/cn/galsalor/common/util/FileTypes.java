/*
 * Maps a file name to one of the numbered kinds below by the text after its last dot, ignoring
 * case, so callers compare plain ints instead of extensions.
 */
package cn.galsalor.common.util;

import java.util.Locale;

/**
 * The kind of a file by its extension, as the file picker's icons number them.
 */
public class FileTypes {
    public static final int UNKNOWN = 0;
    public static final int PPT = 1;
    public static final int WORD = 2;
    public static final int PDF = 3;
    public static final int IMAGE = 4;
    public static final int AUDIO = 5;
    public static final int VIDEO = 6;
    public static final int TEXT = 7;
    public static final int EEO = 8;
    public static final int EDB = 9;
    public static final int CHESS = 10;
    public static final int EXCEL = 11;

    public static int getFileType(String fileName) {
        // A null name, or a name with no dot at all, has no extension and is UNKNOWN.
        if (fileName == null) return UNKNOWN;
        int dot = fileName.lastIndexOf('.');
        if (dot < 0) return UNKNOWN;
        // Only the text after the last dot counts, so "notes.v2.PDF" gives "pdf" and PDF.
        // Lower-casing with a fixed locale matches the same way in every system language.
        switch (fileName.substring(dot + 1).toLowerCase(Locale.US)) {
            case "ppt": case "pptx": case "pps": case "ppsx": return PPT;
            case "doc": case "docx": case "wps": return WORD;
            case "pdf": return PDF;
            case "jpg": case "jpeg": case "png": case "gif": case "bmp": case "webp": return IMAGE;
            case "mp3": case "wav": case "aac": case "m4a": case "amr": case "ogg": case "wma": return AUDIO;
            case "mp4": case "mov": case "avi": case "mkv": case "flv": case "3gp": case "wmv": case "rmvb": return VIDEO;
            case "txt": case "log": case "md": return TEXT;
            // EEO, EDB and CHESS each have exactly one extension.
            case "eeo": return EEO;
            case "edb": return EDB;
            case "sgf": return CHESS;
            case "xls": case "xlsx": case "csv": return EXCEL;
            // Any extension not listed falls here, including the empty one that a trailing dot
            // leaves.
            default: return UNKNOWN;
        }
    }
}
