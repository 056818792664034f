/*
 * Parses an SRT subtitle file into a list of SubtitlesModel entries and finds the entry that
 * covers a given playback time. getSrtListFromPath detects the file's charset and scans line by
 * line for a timing row in either arrow spacing. It converts both timestamps to milliseconds with
 * getTime and takes the next two lines as the entry's text. getPosItem then binary-searches that
 * list, which only works if entries are ordered by start time and do not overlap.
 */
package com.syvotix.extralib.interaction.srt;

import com.blankj.utilcode.util.FileUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Description: 字幕解析工具
 */
public class SubtitleUtils {
    private final static int oneSecond = 1000;
    private final static int oneMinute = 1000 * 60;
    private final static int oneHour = 1000 * 60 * 60;

    /**
     * Timing row with spaces around the arrow, e.g. "00:00:01,000 --> 00:00:04,418"; the match
     * must cover the whole line.
     */
    private final static String equalStringExpress = "\\d\\d:\\d\\d:\\d\\d,\\d\\d\\d --> \\d\\d:\\d\\d:\\d\\d,\\d\\d\\d";
    /**
     * Same timing row with no spaces around the arrow, which shifts the end timestamp two
     * characters left.
     */
    private final static String equalStringExpress1 = "\\d\\d:\\d\\d:\\d\\d,\\d\\d\\d-->\\d\\d:\\d\\d:\\d\\d,\\d\\d\\d";

    /**
     * 根据文件路径读取Srt字幕
     */
    public static ArrayList<SubtitlesModel> getSrtListFromPath(String filePath) {
        ArrayList<SubtitlesModel> list_srt = new ArrayList<>();
        BufferedReader br = null;
        String encoding = null;// 编码
        String tempStr = "";

        encoding = FileUtils.getFileCharsetSimple(filePath);// 判断编码
        File file = new File(filePath);
        if (file.exists() && file.isFile()) {
            FileInputStream fileInputStream = null;
            try {
                fileInputStream = new FileInputStream(file);
                try {
                    // A file reported as GBK is decoded as UTF-8 instead.
                    if ("GBK".equalsIgnoreCase(encoding)){
                        encoding = "UTF-8";
                    }
                    br = new BufferedReader(new InputStreamReader(fileInputStream,
                            encoding));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            try {
                // br stays null if the file could not be opened or the charset name was rejected,
                // so the caller gets an empty list.
                if (br == null) {
                    return list_srt;
                }
                while ((tempStr = br.readLine()) != null) {
                    SubtitlesModel subtitles = new SubtitlesModel();

                    boolean equalOne = Pattern.matches(equalStringExpress, tempStr);
                    boolean equalTwo = Pattern.matches(equalStringExpress1, tempStr);

                    if (equalOne || equalTwo) {
                        // 读取的字符串为对应的时间轴时,根据时间的格式,计算出对应字符串的开始显示时间(毫秒数)
                        subtitles.start = getTime(tempStr.substring(0, 12));
                        if (equalOne) {// 格式一
                            // With spaces, the end begins after 12 + " --> " (5 chars) = index 17
                            // and runs to 29.
                            subtitles.end = getTime(tempStr.substring(17, 29));
                        } else {// 格式二
                            // Without spaces, the end begins after 12 + "-->" (3 chars) = index 15
                            // and runs to 27.
                            subtitles.end = getTime(tempStr.substring(15, 27));
                        }
                        // 开始读取对应的字符串内容
                        subtitles.contextC = br.readLine();
                        // A second text line is read unconditionally; for a one-line cue this
                        // consumes the blank separator. Lines beyond two are skipped, because only
                        // timing rows start an entry.
                        subtitles.contextE = br.readLine();
                        // Numbered from the current list size, so dropped cues leave no gaps in
                        // node ids.
                        subtitles.node = list_srt.size()+1;//每条字幕添加一个id
                        // A cue whose first text line is missing or blank is dropped.
                        if (subtitles.contextC==null || subtitles.contextC.trim().isEmpty()){
                            continue;
                        }
                        // 将得到的数据添加到列表中
                        list_srt.add(subtitles);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    // Closing the reader also closes the wrapped stream, so the raw stream is
                    // closed directly only when no reader was built.
                    if (br != null) {
                        br.close();
                    } else if (fileInputStream != null) {
                        fileInputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return list_srt;
    }

    /**
     * 返回以毫秒表示的，对应时间戳格式[00:00:04,418]的时间
     *
     * @param timeStr 时间戳
     */
    private static int getTime(String timeStr) {
        // Example: "01:02:03,450" gives 3,600,000 + 120,000 + 3,000 + 450 = 3,723,450 ms. A value
        // that fails to parse gives -1.
        int resultTime = 0;
        try {
            int hour = Integer.parseInt(timeStr.substring(0, 2));
            int minu = Integer.parseInt(timeStr.substring(3, 5));
            int secd = Integer.parseInt(timeStr.substring(6, 8));
            int mill = Integer.parseInt(timeStr.substring(9));

            resultTime = hour * oneHour + minu * oneMinute + secd * oneSecond
                    + mill;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return -1;
        }
        return resultTime;
    }

    /**
     * 采用二分查找定位当前字幕,使得能显示出合适的字幕条目
     */
    public static int getPosItem(ArrayList<SubtitlesModel> list, int currentTime) {
        int iBegin = 0;
        int iEnd = list.size() - 1;
        int iMid = 0;
        while (iBegin <= iEnd) {
            // The + binds tighter than >>, so this is (iBegin + iEnd) / 2.
            iMid = iBegin + iEnd >> 1;// 相当于/2
            if (currentTime < list.get(iMid).start) {
                // 结束时间早于开始时间的条目,直接返回
                if (currentTime > list.get(iMid).end) {
                    return iMid;
                }
                // 当前时间小于字幕的开始时间,继续向前寻找
                iEnd = iMid - 1;
            } else if (currentTime > list.get(iMid).end) {
                // Like the check above, this only triggers for an entry whose end is earlier than
                // its start.
                if (currentTime < list.get(iMid).start) {
                    return iMid;
                }
                // 当前时间大于字幕的结束时间,继续向后寻找
                iBegin = iMid + 1;
            } else if (currentTime >= list.get(iMid).start
                    && currentTime <= list.get(iMid).end) {
                // 返回满足条件的当前字幕的位置
                return iMid;
            }
        }
        // 未找到合适的字幕条目,返回-1
        return -1;
    }

    /**
     * 采用二分查找定位当前字幕,使得能显示出合适的字幕条目
     *
     * @param filePath    路径
     * @param currentTime 当前时间
     */
    public static int getPosItem(String filePath, int currentTime) {
        // The file is read and parsed again on every call.
        return getPosItem(getSrtListFromPath(filePath), currentTime);
    }

}
