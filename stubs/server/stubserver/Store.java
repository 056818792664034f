/*
 * Stand-in for the app's backend (stubs/server): what the server keeps, shared by all endpoints.
 * Users (phone, password, names, VIP state), sessions (token -> user), the SMS codes it sent, and
 * named tables of JSON objects for other parts' data
 * (table("bookings")...). Kept in memory for the run; with -Dstubserver.data=FILE it is read
 * from and saved to FILE.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Store {

    public static class User {
        public int uid;
        /** The id of the same person in the teachers' system (GetCurrentUserUID). */
        public int ucUid;
        public String areaCode;
        public String phone;
        /** Empty until the user sets one (users made by SMS or one-key login have none). */
        public String password = "";
        public String name;
        public String pic = "";
        public long registeredAt;
        public int loginCount;
        /** VIP rights: only test code sets them (setVip); a new user has none. */
        public boolean vip;
        public boolean vipPro;
        /** Last answer of the privacy consent (AddUserAgrePrivacyPolicy), null before any. */
        public Boolean agreedPrivacy;
        /** The push registration id of the user's device (PrimarySchool_UpdateRegId). */
        public String pushRegId;
    }

    static class SmsCode {
        String code;
        long sentAt;
    }

    /** How long a sent SMS code can be used. */
    public static final long CODE_LIFETIME_MS = 10 * 60 * 1000;

    private static Store instance;

    private final transient SecureRandom random = new SecureRandom();
    private int nextUid = 10001;
    private final List<User> users = new ArrayList<>();
    private final Map<String, Integer> sessions = new LinkedHashMap<>();
    private final Map<String, SmsCode> smsCodes = new LinkedHashMap<>();
    private final Map<String, Map<String, JsonObject>> tables = new LinkedHashMap<>();

    public static synchronized Store get() {
        if (instance == null) {
            instance = load();
        }
        return instance;
    }

    /** Forgets everything (and the saved file's content at the next save). */
    public static synchronized void reset() {
        instance = new Store();
        instance.save();
    }

    // ----- users and sessions -----

    /** The phone as stored: digits only, with the area code ("86" when none is given). */
    public static String phoneKey(String areaCode, String phone) {
        String area = areaCode == null || areaCode.trim().isEmpty() ? "86" : areaCode.replaceAll("\\D", "");
        return area + "-" + (phone == null ? "" : phone.replaceAll("\\D", ""));
    }

    public synchronized User userByPhone(String areaCode, String phone) {
        String key = phoneKey(areaCode, phone);
        for (User u : users) {
            if (phoneKey(u.areaCode, u.phone).equals(key)) return u;
        }
        return null;
    }

    public synchronized User userById(int uid) {
        for (User u : users) {
            if (u.uid == uid) return u;
        }
        return null;
    }

    /** Registers a phone; null when that phone already has an account. */
    public synchronized User register(String areaCode, String phone, String password) {
        if (userByPhone(areaCode, phone) != null) return null;
        User u = new User();
        u.uid = nextUid++;
        u.ucUid = 500000 + u.uid;
        u.areaCode = areaCode == null || areaCode.isEmpty() ? "86" : areaCode;
        u.phone = phone.replaceAll("\\D", "");
        u.password = password == null ? "" : password;
        u.name = "学员" + u.phone.substring(Math.max(0, u.phone.length() - 4));
        u.registeredAt = System.currentTimeMillis();
        users.add(u);
        save();
        return u;
    }

    /** Opens a session for the user and returns its token. */
    public synchronized String login(User u) {
        u.loginCount++;
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, u.uid);
        save();
        return token;
    }

    public synchronized User userOfToken(String token) {
        Integer uid = token == null ? null : sessions.get(token);
        return uid == null ? null : userById(uid);
    }

    public synchronized void logout(String token) {
        sessions.remove(token);
        save();
    }

    public synchronized void setPassword(User u, String password) {
        u.password = password;
        save();
    }

    /** Test code only: gives or takes a user's VIP rights. */
    public synchronized void setVip(String areaCode, String phone, boolean vip, boolean vipPro) {
        User u = userByPhone(areaCode, phone);
        if (u == null) throw new IllegalArgumentException("no user " + phone);
        u.vip = vip;
        u.vipPro = vipPro;
        save();
    }

    public synchronized void setAgreedPrivacy(User u, boolean agreed) {
        u.agreedPrivacy = agreed;
        save();
    }

    // ----- SMS codes -----

    /**
     * "Sends" a code of a kind (the app's smsType) to a phone: the code is logged and readable
     * through lastSmsCode / https://api.example/__stub/sms?phone=..., as a phone would show it.
     * A new code replaces the last one of that kind.
     */
    public synchronized String sendSmsCode(String areaCode, String phone, String kind) {
        String key = kind + ":" + phoneKey(areaCode, phone);
        long now = System.currentTimeMillis();
        SmsCode sms = new SmsCode();
        sms.code = String.format("%06d", random.nextInt(1000000));
        sms.sentAt = now;
        smsCodes.put(key, sms);
        StubServer.log("SMS to " + phoneKey(areaCode, phone) + " (smsType " + kind + "): code " + sms.code);
        return sms.code;
    }

    /** Checks a typed code against the last one sent of that kind; a matching code is used up. */
    public synchronized boolean checkSmsCode(String areaCode, String phone, String kind, String code) {
        String key = kind + ":" + phoneKey(areaCode, phone);
        SmsCode sms = smsCodes.get(key);
        if (sms == null || code == null || System.currentTimeMillis() - sms.sentAt > CODE_LIFETIME_MS) return false;
        if (!sms.code.equals(code.trim())) return false;
        smsCodes.remove(key);
        return true;
    }

    /** The last code sent to the phone (any kind; any area code when areaCode is null) still unused, or null. */
    public synchronized String lastSmsCode(String areaCode, String phone) {
        String suffix = areaCode == null ? "-" + phone.replaceAll("\\D", "") : ":" + phoneKey(areaCode, phone);
        SmsCode latest = null;
        for (Map.Entry<String, SmsCode> e : smsCodes.entrySet()) {
            if (e.getKey().endsWith(suffix) && (latest == null || e.getValue().sentAt >= latest.sentAt)) {
                latest = e.getValue();
            }
        }
        return latest == null ? null : latest.code;
    }

    // ----- one-key login -----

    /** What the JVerification stand-in hands the app for the SIM's number (its TOKEN_PREFIX). */
    public static final String PHONE_TOKEN_PREFIX = "jverify:";

    /** The phone a one-key-login token stands for, or null when it is no such token. */
    public String phoneOfToken(String token) {
        if (token == null || !token.startsWith(PHONE_TOKEN_PREFIX)) return null;
        String phone = token.substring(PHONE_TOKEN_PREFIX.length());
        return phone.matches("\\d{5,15}") ? phone : null;
    }

    // ----- other parts' data -----

    /** A named table of JSON objects by key, for other parts' endpoints; saved with the rest. */
    public synchronized Map<String, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, n -> new LinkedHashMap<>());
    }

    // ----- file -----

    private static Path file() {
        String path = System.getProperty("stubserver.data");
        return path == null || path.isEmpty() ? null : Paths.get(path);
    }

    private static Store load() {
        Path file = file();
        if (file != null && Files.isRegularFile(file)) {
            try {
                Store loaded = Response.GSON.fromJson(new String(Files.readAllBytes(file), StandardCharsets.UTF_8), Store.class);
                if (loaded != null) {
                    StubServer.log("data read from " + file);
                    return loaded;
                }
            } catch (IOException | RuntimeException e) {
                StubServer.log("data file " + file + " unreadable, starting empty: " + e);
            }
        }
        return new Store();
    }

    /** Writes the data file when one is set (-Dstubserver.data); endpoints call it after changes. */
    public synchronized void save() {
        Path file = file();
        if (file == null) return;
        try {
            if (file.getParent() != null) Files.createDirectories(file.getParent());
            Files.write(file, Response.GSON.toJson(this).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            StubServer.log("data file " + file + " not written: " + e);
        }
    }
}
