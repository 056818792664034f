/*
 * Stand-in for the app's backend (stubs/server): the cloud disk of the
 * classroom SDK's web services, on its web hosts, in the envelope the SDK reads
 * ({"status": {"errno", "error"}, "data"}, errno 1 for success). Each user (the uid the SDK sends)
 * has a root folder, made on first ask; files are kept with their bytes in the store's tables
 * "cloudFolders", "cloudFiles" and "cloudShares".
 * - api/cloud/getRootFolderId (uid): {folderId} of the user's root folder.
 * - api/cloud/uploadFile (multipart uid, folderId, Filedata): a file into one of the user's folders.
 * - api/cloud/uploadImFile (multipart uid, Filedata): a chat file, outside the folders: {fileId}.
 * - api/cloud/shareDiskFile (uid, fid): shares one of the user's files: {shareId, fileName,
 *   fileExtension, fileSize in KB, rounded up}.
 * - api/cloud/editOnlineTextFile (uid, userFileId, content): replaces the text of one of the
 *   user's files.
 * A folder or file of another user is refused as not found.
 */
package stubserver.endpoints;

import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import stubserver.Endpoints;
import stubserver.Request;
import stubserver.Response;
import stubserver.Routes;
import stubserver.Store;

public class ControlSchoolEndpoints implements Endpoints {
    /** Ids of folders, files and shares start here, apart from the other tables' ids. */
    private static final long FIRST_ID = 700_000L;

    @Override
    public void register(Routes routes) {
        for (String host : LiveCoreWebEndpoints.HOSTS) {
            routes.on(host, "/api/cloud/getRootFolderId", this::rootFolder);
            routes.on(host, "/api/cloud/uploadFile", this::uploadFile);
            routes.on(host, "/api/cloud/uploadImFile", this::uploadImFile);
            routes.on(host, "/api/cloud/shareDiskFile", this::shareFile);
            routes.on(host, "/api/cloud/editOnlineTextFile", this::editText);
        }
    }

    private static Map<String, JsonObject> table(String name) {
        return Store.get().table(name);
    }

    private static long uid(Request r) {
        return longParam(r, "uid");
    }

    /** A number field (a multipart one comes JSON-quoted); 0 when absent or not a number. */
    private static long longParam(Request r, String name) {
        try {
            return Long.parseLong(r.param(name, "0").replace("\"", ""));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    private static long nextId(Map<String, JsonObject> table) {
        return FIRST_ID + table.size() + 1;
    }

    /** The row of that id owned by the user, or null. */
    private static JsonObject owned(Map<String, JsonObject> table, long id, long uid) {
        JsonObject row = table.get(String.valueOf(id));
        return row != null && row.get("uid").getAsLong() == uid ? row : null;
    }

    private static JsonObject rootOf(long uid) {
        Map<String, JsonObject> folders = table("cloudFolders");
        synchronized (folders) {
            for (JsonObject folder : folders.values()) {
                if (folder.get("uid").getAsLong() == uid && folder.get("parentId").getAsLong() == 0L) {
                    return folder;
                }
            }
            JsonObject root = new JsonObject();
            root.addProperty("folderId", nextId(folders));
            root.addProperty("uid", uid);
            root.addProperty("parentId", 0L);
            root.addProperty("folderName", "");
            folders.put(root.get("folderId").getAsString(), root);
            return root;
        }
    }

    Response rootFolder(Request r) {
        long uid = uid(r);
        if (uid <= 0) {
            return LiveCoreWebEndpoints.status(0, "no uid", null);
        }
        JsonObject data = new JsonObject();
        data.add("folderId", rootOf(uid).get("folderId"));
        return LiveCoreWebEndpoints.status(1, "", data);
    }

    /** Keeps the uploaded part Filedata as a file of the user in [folderId] (0: a chat file). */
    private static Response store(Request r, long folderId) {
        byte[] bytes = r.file("Filedata");
        if (bytes == null) {
            return LiveCoreWebEndpoints.status(0, "no file", null);
        }
        String name = r.fileName("Filedata") == null ? "file" : r.fileName("Filedata");
        int dot = name.lastIndexOf('.');
        Map<String, JsonObject> files = table("cloudFiles");
        JsonObject file = new JsonObject();
        synchronized (files) {
            file.addProperty("fileId", nextId(files));
            file.addProperty("uid", uid(r));
            file.addProperty("folderId", folderId);
            file.addProperty("fileName", dot < 0 ? name : name.substring(0, dot));
            file.addProperty("fileExtension", dot < 0 ? "" : name.substring(dot + 1));
            file.addProperty("size", bytes.length);
            file.addProperty("bytes", Base64.getEncoder().encodeToString(bytes));
            files.put(file.get("fileId").getAsString(), file);
        }
        JsonObject data = new JsonObject();
        data.add("fileId", file.get("fileId"));
        data.add("fileName", file.get("fileName"));
        data.add("fileExtension", file.get("fileExtension"));
        return LiveCoreWebEndpoints.status(1, "", data);
    }

    Response uploadFile(Request r) {
        if (owned(table("cloudFolders"), longParam(r, "folderId"), uid(r)) == null) {
            return LiveCoreWebEndpoints.status(0, "no such folder", null);
        }
        return store(r, longParam(r, "folderId"));
    }

    Response uploadImFile(Request r) {
        if (uid(r) <= 0) {
            return LiveCoreWebEndpoints.status(0, "no uid", null);
        }
        return store(r, 0L);
    }

    Response shareFile(Request r) {
        JsonObject file = owned(table("cloudFiles"), longParam(r, "fid"), uid(r));
        if (file == null) {
            return LiveCoreWebEndpoints.status(0, "no such file", null);
        }
        Map<String, JsonObject> shares = table("cloudShares");
        JsonObject share = new JsonObject();
        synchronized (shares) {
            share.addProperty("shareId", nextId(shares));
            share.addProperty("uid", uid(r));
            share.add("fileId", file.get("fileId"));
            shares.put(share.get("shareId").getAsString(), share);
        }
        JsonObject data = new JsonObject();
        data.add("shareId", share.get("shareId"));
        data.add("fileName", file.get("fileName"));
        data.add("fileExtension", file.get("fileExtension"));
        data.addProperty("fileSize", (file.get("size").getAsLong() + 1023) / 1024);
        return LiveCoreWebEndpoints.status(1, "", data);
    }

    Response editText(Request r) {
        JsonObject file = owned(table("cloudFiles"), longParam(r, "userFileId"), uid(r));
        if (file == null) {
            return LiveCoreWebEndpoints.status(0, "no such file", null);
        }
        byte[] text = r.param("content", "").getBytes(StandardCharsets.UTF_8);
        file.addProperty("size", text.length);
        file.addProperty("bytes", Base64.getEncoder().encodeToString(text));
        return LiveCoreWebEndpoints.status(1, "", "");
    }
}
