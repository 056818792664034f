/*
 * Static helpers for files on external storage: checking the mount state, creating directories,
 * deleting files and directory trees, writing text or a JPEG bitmap, reading a file into a String,
 * and downloading a subtitle file over HTTP into the Constants.CDCARD_SRT directory. writeSDScore
 * builds a per-video score path from Constants and passes it to writeToXml. recordAudioCount reads
 * the matching per-video recording directory. The class keeps no state of its own.
 */
package com.syvotix.extralib.deprecated.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.syvotix.extralib.Constants;
import com.blankj.utilcode.util.LogUtils;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * description: 文件相关操作工具
 */
@Deprecated
public class FileUtil {

    public static boolean isSdcardExist() {
        // Only the read-write mounted state counts, so a read-only mount or a removed card returns
        // false.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static void createDirFile(String path) {
        File file = new File(path);
        if (!file.exists()) {
            // mkdirs also creates missing parent directories. Its boolean result is ignored, so a
            // failure here is silent.
            file.mkdirs();
        }
    }

    public static void deleteFile(String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            // Only regular files are removed. A directory path or a missing path leaves the disk
            // unchanged.
            if (file.isFile()) {
                file.delete();
                LogUtils.e("图片==删除");
            }
        }

    }

    /**
     * Writes str as the whole content of path/fileName, creating the directory and file first if
     * needed. Returns 1 on success or 0 when an IOException occurs. The stream opens with append
     * false, so earlier content is replaced, and text uses the platform default charset.
     */
    public static int writeToXml(Context appContext, String str, String path, String fileName) {
        try {
            File dirFile = new File(path);
            File FileName = new File(path, fileName);
            if (!dirFile.exists())
                dirFile.mkdirs();
            if (!FileName.exists())
                FileName.createNewFile();
            try (OutputStreamWriter OutStrWriter = new OutputStreamWriter(new FileOutputStream(FileName, false))) {
                OutStrWriter.write(str);
                OutStrWriter.close();
            }
            return 1;
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Reads the whole file into memory in 1024-byte chunks and decodes it with the platform
     * default charset. A missing file or read error propagates to the caller.
     */
    public static String readFile(String fileName) throws Exception {
        try (FileInputStream inStream = new FileInputStream(fileName)) {
            byte[] buffer = new byte[1024];
            int len = 0;
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            while ((len = inStream.read(buffer)) != -1) {
                outStream.write(buffer, 0, len);
            }
            byte[] data = outStream.toByteArray();
            outStream.close();
            inStream.close();
            return new String(data);
        }
    }

    /**
     * 根据路径获取文件名
     *
     * @param path
     *            文件路径
     * @return 文件名
     */
    public static String getFileName(String path) {
        // For "a/b/c.srt", lastIndexOf gives 3 and the result is "c.srt". With no slash, -1 + 1 =
        // 0 returns the whole path, and a trailing slash returns an empty string.
        return path.substring(path.lastIndexOf("/") + 1);
    }

    /**
     * Deletes depth-first, removing children before their directory because File.delete only
     * removes empty directories. A path that is neither a file nor a directory, such as one that
     * does not exist, is left alone.
     */
    public static void delete(File file) {
        if (file.isFile()) {
            file.delete();
            LogUtils.e("333333333");
            return;
        }
        if (file.isDirectory()) {
            File[] childFiles = file.listFiles();
            if (childFiles == null || childFiles.length == 0) {
                file.delete();
                LogUtils.e("=====");
                return;
            }
            for (int i = 0; i < childFiles.length; i++) {
                delete(childFiles[i]);
                LogUtils.e("111111111");
            }
            file.delete();
        }
    }

    public static void downLoadSrt(Context context, String srthttpStr) {
        URL url;
        HttpURLConnection connection = null;
        try {
            // An empty string, or one starting with "http", is used as the full URL. Anything else
            // is treated as a path relative to Constants.SYVOTIX_VIDEO.
            if(!TextUtils.isEmpty(srthttpStr) && !srthttpStr.startsWith("http")) {
                url = new URL(Constants.SYVOTIX_VIDEO + srthttpStr);
            }else{
                url = new URL(srthttpStr);
            }
            LogUtils.e(Constants.SYVOTIX_VIDEO + srthttpStr);
            connection = (HttpURLConnection) url.openConnection();
            connection.connect();
            InputStream mInputStream = connection.getInputStream();
            if (mInputStream == null) {
                throw new NullPointerException("InputStream null");
            }
            File files = new File(Constants.CDCARD_SRT);
            if (!files.exists()) {
                files.mkdirs();
            }
            // The local name is the last path segment of srthttpStr. A later download with the
            // same name replaces the earlier file, because FileOutputStream truncates it.
            File srtFile = new File(Constants.CDCARD_SRT + new File(srthttpStr).getName());
            if (!srtFile.exists()) {
                srtFile.createNewFile();
            }
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Copies line by line, decoding and encoding as UTF-16. newLine writes the platform
            // line separator in place of the source's line endings.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(mInputStream, StandardCharsets.UTF_16));
                 BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(srtFile), StandardCharsets.UTF_16))) {
                String temp = "";
                while ((temp = reader.readLine()) != null) {
                    writer.write(temp);
                    writer.newLine();
                }
                reader.close();
                writer.close();
            }
        } catch (Exception e) {
        } finally {
            // Any exception above is caught with no action and the method returns normally.
            // disconnect runs in every case to release the connection.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * 遍历指定目录下已存在录音文件个数
     */
    public static int recordAudioCount(Context context) {
        // Counts files ending in ".pcm" in the current video's recording directory, creating that
        // directory first if it is missing.
        File dirs = new File(Constants.CDCARD_PATH_PICTRUE + Constants.RECOID_AUDIO_DIR + Constants.getVideoID());
        if (!dirs.exists()) {
            dirs.mkdirs();
        }
        int count = 0;
        File[] files = dirs.listFiles();
        for (int i = 0; i < files.length; i++) {
            if (files[i].exists()) {
                Log.e("MainfileName:", files[i].getName());
                if (files[i].getName().endsWith(".pcm")) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * 保存所有的评分记录在sd卡
     *
     * @param context   上下文环境
     * @param index     第几个评分
     * @param scorePath 写入的评分内容
     */
    public static synchronized int writeSDScore(Context context, int index, String scorePath) {
        // synchronized on the class, so calls to this method run one at a time. The file is index
        // + ".ini" in the score subfolder, for example index 3 gives 3.ini. Returns writeToXml's 1
        // or 0.
        return writeToXml(context, scorePath, Constants.CDCARD_PATH_PICTRUE + Constants.RECOID_AUDIO_DIR + Constants.getVideoID() + "/score", index + ".ini");// 储存评分
    }

    /**
     * 保存图片在sd卡
     */
    public static File saveFile(Bitmap bm, String filename, String bitmappath) {
        // Saves bm as a JPEG at quality 100 to bitmappath/filename, replacing old content. The
        // File is assigned before the write, so it is still returned after a caught IOException. A
        // non-null result therefore does not prove the image was saved.
        File myCaptureFile = null;
        try {
            File dirs = new File(bitmappath);
            if (!dirs.exists()) {
                dirs.mkdirs();
            }
            myCaptureFile = new File(bitmappath, filename);
            if (!myCaptureFile.exists()) {
                myCaptureFile.createNewFile();
            }
            try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile))) {
                bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
                bos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return myCaptureFile;
    }
}
