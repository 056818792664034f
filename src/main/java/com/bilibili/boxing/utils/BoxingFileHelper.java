/*
 * Resolves and creates storage directories (the app cache, shared external storage and the public
 * DCIM folder), checks files, and copies or writes images and GIF bytes into those directories.
 * The bitmap savers stage a JPEG in one fixed cache file and then hand that file to a file-copy
 * saver. The file-copy savers run on a BoxingExecutor worker and block the caller on the result.
 * After copying, they broadcast a media-scanner request so the gallery sees the new file. Failures
 * are logged and reported as false or an empty string rather than thrown.
 */
package com.bilibili.boxing.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * a helper to write files to dirs.
 */
public class BoxingFileHelper {

    /**
     * Appended directly to the DCIM path, so it must begin with a separator.
     */
    public static final String DEFAULT_SUB_DIR = "/eeo/classin";

    /**
     * get the internal cache root path.
     */
    @SuppressWarnings("ConstantConditions")
    public static String getCacheDir(Context context) {
        // Starts null so that a null context, or a missing cache directory, yields null rather
        // than a path.
        String dir = null;
        if (context == null) {
            return dir;
        }
        File cacheFile = context.getApplicationContext().getCacheDir();
        if (cacheFile != null) {
            dir = cacheFile.getAbsolutePath() + "/classin";
            // The result of createFile is ignored, so the path is returned even when the directory
            // could not be made.
            createFile(dir);
            BoxingLog.d("cache dir is: " + dir);
        } else {
            BoxingLog.d("cache dir do not exist.");
        }
        return dir;
    }

    /**
     * The context is only null-checked; the path comes from the shared external storage root plus
     * a fixed subpath, created on demand.
     */
    public static String getExstoreDir(Context context) {
        String dir = null;
        if (context == null) {
            return dir;
        }
        File  cacheFile = Environment.getExternalStorageDirectory();
        if (cacheFile != null) {
            dir = cacheFile.getAbsolutePath() + "/ClassIn/tempFiles";
            createFile(dir);
            BoxingLog.d("externalStorage dir is: " + dir);
        } else {
            BoxingLog.d("externalStorage dir do not exist.");
        }
        return dir;
    }
    /**
     * get the cache root path in DCIM.
     */
    public static String getBoxingPathInDCIM() {
        // A null subDir makes getExternalDCIM fall back to DEFAULT_SUB_DIR.
        return getExternalDCIM(null);
    }

    /**
     * get the external DICM root path.
     */
    public static String getExternalDCIM(String subDir) {
        // Unlike the other directory getters, this one never creates the directory; callers such
        // as savePhoto2DCIM do that through createFile.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            if (file == null) {
                return null;
            }
            if (TextUtils.isEmpty(subDir)) {
                subDir = DEFAULT_SUB_DIR;
            }
            // Plain concatenation, so a subDir of "/x" gives "<DCIM>/x", while "x" would be glued
            // onto the DCIM folder name.
            String dir = file.getAbsolutePath() + subDir;
            BoxingLog.d("external DCIM is: " + dir);
            return dir;
        } else {
            BoxingLog.d("external DCIM do not exist.");
        }
        return null;
    }

    /**
     * create a dir
     */
    public static boolean createFile(String dir) {
        if (TextUtils.isEmpty(dir)) {
            return false;
        }
        File file = new File(dir);
        // Returns true when anything already exists at the path, even a regular file; otherwise it
        // creates all missing parent directories.
        return file.exists() || file.mkdirs();
    }

    static boolean isFileValid(File file) {
        // Valid means an existing, readable, regular file that is not empty; a zero-length file
        // fails.
        return file != null && file.exists() && file.isFile() && file.length() > 0 && file.canRead();
    }

    public static boolean isFileValid(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return isFileValid(file);
    }

    private static void saveBitmap(Bitmap bitmap, File destFile) throws IOException {
        // The stream is opened before compress, so destFile is created or truncated even if
        // compression writes nothing.
        OutputStream stream = new FileOutputStream(destFile);
        // JPEG at quality 100. A flush failure still propagates after the finally closes the
        // stream, while a close failure is only logged.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        try {
            stream.flush();
        } finally {
            try {
                stream.close();
            } catch (IOException e) {
                BoxingLog.d("IOException when saving a bitmap");
            }
        }
    }

    /**
     * Catches Throwable, not just IOException, so nothing from close reaches the caller; a null
     * argument is a no-op.
     */
    public static void closeQuietly(Closeable closeable){
        try {
            if (closeable != null){
                closeable.close();
            }
        }catch (Throwable t){
            BoxingLog.d("create file" + t + " error.");
        }
    }

    /**
     * Existing buffered streams are reused instead of wrapped twice. Neither stream is closed
     * here; the caller owns them.
     */
    public static void copy(InputStream is, OutputStream os) throws IOException {
        BufferedInputStream bis = null;
        BufferedOutputStream bos = null;
        if (is instanceof BufferedInputStream) {
            bis = (BufferedInputStream) is;
        } else {
            bis = new BufferedInputStream(is);
        }
        if (os instanceof BufferedOutputStream) {
            bos = (BufferedOutputStream) os;
        } else {
            bos = new BufferedOutputStream(os);
        }
        byte[] buffer = new byte[1024];
        int len = -1;
        // Copies until end of stream, at most 1024 bytes per read, so a 2500-byte input needs at
        // least three reads.
        while ((len = bis.read(buffer)) != -1) {
            bos.write(buffer, 0, len);
        }
        // The flush is needed because a BufferedOutputStream wrapped here would otherwise keep the
        // last chunk unwritten.
        bos.flush();
    }

    public static Uri getFileUri(Context context, File file) {
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 a content URI is built with the authority "<package>.file.provider";
            // getUriForFile throws IllegalArgumentException for a file outside that provider's
            // configured paths.
            imageUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".file.provider", file);
        } else {
            imageUri = Uri.fromFile(file);
        }
        return imageUri;
    }

    /**
     * Copies file into the external storage directory as photName + ".jpg" and returns whether
     * that succeeded; the calling thread waits for the worker.
     */
    public static boolean savePhoto2Out(final Context context, final File file, final String photName) {
        FutureTask<Boolean> futureTask = BoxingExecutor.getInstance().runWorker(
                new Callable<Boolean>() {
                    @Override
                    public Boolean call() {
                        String picDir = BoxingFileHelper.getExstoreDir(context);
                        FileInputStream fileInputStream = null;
                        FileOutputStream fileOutputStream = null;
                        Uri uri = null;
                        File copy = null;
                        try {
                            // Also covers a null picDir, since createFile rejects an empty or null
                            // path.
                            if (! BoxingFileHelper.createFile(picDir)) {
                                return false;
                            }
                            copy = new File(picDir, photName + ".jpg");
                            fileInputStream = new FileInputStream(file);
                            fileOutputStream = new FileOutputStream(copy);
                            BoxingFileHelper.copy(fileInputStream, fileOutputStream);
                            /**
                             * 通知图库更新
                             */
                            uri =  Uri.fromFile(copy);
                            // Asks the media scanner to index the new copy so it appears in the
                            // gallery.
                            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                            return true;
                        } catch (Exception e) {
                            BoxingLog.d("copy file error." + e.getMessage());
                        } finally {
                            // Both streams are closed on every path, including the early return
                            // and any exception.
                            BoxingFileHelper.closeQuietly(fileInputStream);
                            BoxingFileHelper.closeQuietly(fileOutputStream);
                        }
                        return false;
                    }
                });
        // When runWorker gives no task, or the task is interrupted or throws, the result is false.
        if (futureTask != null) {
            try {
                // Blocks until the worker's call() finishes.
                Boolean success = futureTask.get();
                if (success != null && success) {
                    return true;
                }
            } catch (InterruptedException e) {
            } catch (ExecutionException e) {
            }
        }
        return false;
    }

    /**
     * 保存图片到外置 DCIM 目录
     */
    public static boolean savePhoto2DCIM(final Context context, final File file) {
        FutureTask<Boolean> futureTask = BoxingExecutor.getInstance().runWorker(
                new Callable<Boolean>() {
                    @Override
                    public Boolean call() {
                        String picDir = BoxingFileHelper.getBoxingPathInDCIM();
                        FileInputStream fileInputStream = null;
                        FileOutputStream fileOutputStream = null;
                        Uri uri = null;
                        File copy = null;
                        try {
                            if (! BoxingFileHelper.createFile(picDir)) {
                                return false;
                            }
                            // The name is the current time in milliseconds, so two saves in the
                            // same millisecond get the same name and the later copy replaces the
                            // earlier.
                            copy = new File(picDir, System.currentTimeMillis() + ".jpg");
                            fileInputStream = new FileInputStream(file);
                            fileOutputStream = new FileOutputStream(copy);
                            BoxingFileHelper.copy(fileInputStream, fileOutputStream);
                            /**
                             * 通知图库更新
                             */
                            uri =  Uri.fromFile(copy);
                            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                            return true;
                        } catch (Exception e) {
                            BoxingLog.d("copy file error." + e.getMessage());
                        } finally {
                            BoxingFileHelper.closeQuietly(fileInputStream);
                            BoxingFileHelper.closeQuietly(fileOutputStream);
                        }
                        return false;
                    }
                });
        if (futureTask != null) {
            try {
                Boolean success = futureTask.get();
                if (success != null && success) {
                    return true;
                }
            } catch (InterruptedException e) {
            } catch (ExecutionException e) {
            }
        }
        return false;
    }

    /**
     * 保存gif到外存目录
     */
    public static String saveGifFile(Context context, byte[] buffer, String picName) {
        String picDir = BoxingFileHelper.getExstoreDir(context);
        File destDir = new File(picDir);
        if (!destDir.exists()) {
            // mkdir creates only the last level, although getExstoreDir has already tried mkdirs
            // on the same path.
            destDir.mkdir();
        }
        File destFile = new File(picDir, picName);
        BufferedOutputStream bos = null;
        try {
            // An existing file with the same picName is truncated and overwritten.
            bos = new BufferedOutputStream(new FileOutputStream(destFile));
            bos.write(buffer);
            bos.flush();
            bos.close();
        } catch (Exception e) {
            e.printStackTrace();
            BoxingFileHelper.closeQuietly(bos);
            return "";
        }
        return destFile.getAbsolutePath();
    }

    /**
     * 保存gif到内部cache目录
     */
    public static String saveGif2Cache(Context context, ByteBuffer byteBuffer, String picName) {
        String picDir = BoxingFileHelper.getCacheDir(context);
        if (TextUtils.isEmpty(picDir)) {
            return "";
        }
        File destDir = new File(picDir);
        if (!destDir.exists()) {
            destDir.mkdir();
        }
        File destFile = new File(picDir, picName);
        BufferedOutputStream bos = null;
        try {
            // Rewinds so the copy covers everything from index 0 up to the limit, whatever
            // position the caller left. Reading advances the buffer's position to its limit.
            byteBuffer.position(0);
            // With the position reset to 0, the array length equals the limit; a flipped buffer
            // holding 2048 bytes gives 2048 bytes, whatever its capacity.
            byte[] buffer = new byte[byteBuffer.limit() - byteBuffer.position()];
            byteBuffer.get(buffer);

            bos = new BufferedOutputStream(new FileOutputStream(destFile));
            bos.write(buffer);
            bos.flush();
            bos.close();
        } catch (Exception e) {
            e.printStackTrace();
            BoxingFileHelper.closeQuietly(bos);
            return "";
        }
        return destFile.getAbsolutePath();
    }

    /**
     * 保存图片到内部cache目录
     */
    public static String saveImage2Cache(Context context, Bitmap bitmap, String picName) {
        String picDir = BoxingFileHelper.getCacheDir(context);
        if (TextUtils.isEmpty(picDir)) {
            return "";
        }
        // File drops the trailing separator, so this names a file called ".compress" inside the
        // cache directory. Every call overwrites that same staging file.
        File destFile = new File(picDir + File.separator + ".compress" + File.separator);
        try {
            BoxingFileHelper.saveBitmap(bitmap, destFile);
            if (BoxingFileHelper.savePhoto2Out(context, destFile, "" + picName)) {
                // Rebuilds the path that savePhoto2Out wrote to; for picName "a" this is the
                // external storage directory followed by "/a.jpg".
                return BoxingFileHelper.getExstoreDir(context) + "/" + picName + ".jpg";
            }
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return "";
    }

    /**
     * 保存图片到外置 DCIM 目录
     */
    public static boolean savePhoto2DCIM(Context context, Bitmap bitmap) {
        // The bitmap follows the same cache staging path as saveImage2Cache, but the copy goes to
        // DCIM under a time-based name.
        String picDir = BoxingFileHelper.getCacheDir(context);
        if (TextUtils.isEmpty(picDir)) {
            return false;
        }
        File destFile = new File(picDir + File.separator + ".compress" + File.separator);
        try {
            BoxingFileHelper.saveBitmap(bitmap, destFile);
            // Delegates to the File overload, which runs the copy on a worker and waits for its
            // result.
            if (BoxingFileHelper.savePhoto2DCIM(context, destFile)) {
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }
}
