/*
 * Keeps strings and serializable objects on disk, one file per key, in an ACache folder under the
 * app's cache directory. Every caller of get shares one instance, so all of them read and write
 * the same folder. Each put replaces the key's file whole, and getAsString or getAsObject read it
 * back. Errors are only printed: a failed put signals nothing, and a missing or unreadable entry
 * reads as null.
 */
package com.syvotix.apps.cache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * 简单的磁盘缓存：每个 key 一个文件，放在应用缓存目录的 ACache 下，字符串按 UTF-8 存，其他对象序列化存
 */
public class ACache {

    private static ACache instance;
    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    /**
     * Synchronized so that two first calls cannot both build an instance. The instance is rebuilt
     * only when the cache directory differs from the one it was made for.
     */
    public static synchronized ACache get(Context context) {
        File dir = new File(context.getApplicationContext().getCacheDir(), "ACache");
        if (instance == null || !instance.dir.equals(dir)) {
            instance = new ACache(dir);
        }
        return instance;
    }

    private File file(String key) {
        // The file name is the key's hashCode in decimal; for example, key "a" becomes file "97".
        return new File(dir, String.valueOf(key.hashCode()));
    }

    public void put(String key, String value) {
        try {
            // A null value is written as an empty file, so getAsString later returns an empty
            // string for it, not null.
            Files.write(file(key).toPath(), value == null ? new byte[0] : value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void put(String key, Serializable value) {
        // A String argument resolves to the overload above, since it is the more specific type;
        // only other serializable objects reach Java serialization here.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            out.writeObject(value);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 没有该 key 时返回 null
     */
    public String getAsString(String key) {
        File f = file(key);
        if (!f.exists()) return null;
        try {
            return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public Object getAsObject(String key) {
        File f = file(key);
        // Returns null when the key was never stored, the file cannot be read, or the stored
        // object's class cannot be found.
        if (!f.exists()) return null;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
