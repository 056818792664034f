package com.syvotix.talkshowonecloud;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadow.api.Shadow;

import org.json.JSONArray;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.InvocationTargetException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServerRule;

/**
 * The start command: runs the program in Robolectric as a user would (README, "Start the program").
 *
 * <pre>mvn -B -q test -Dtest=StartProgram -Dsteps="wait:1500;click:tv_agree;type:et_phone=13800000000;back"</pre>
 *
 * It starts the stand-in server, lets Robolectric boot the Application of the manifest, starts the
 * launcher activity, then follows the steps (-Dsteps: a file of one step a line, or steps separated
 * by ';'). After the start and after each step it writes target/start/NN-step.png (the screen:
 * the current activity's window with its dialogs and pop-ups) and NN-step.txt (the activity, the
 * visible texts with their view ids, and the toasts shown); each step is followed by 300 ms of
 * the program's time, as a user would look. Activities the program starts are
 * followed; a finished one gives the screen back to the one below it, with its result when it was
 * started for one. Steps (README's step table): click:ID or click:"Text", type:ID=TEXT, back, wait:MS,
 * open:com.x.YActivity?key=value, shot, scroll:ID or scroll:"Text", allow, deny, pick:FILE, push:JSON,
 * js:NAME.method(ARGS), sim:PHONE.
 * Other settings: -Dqualifiers= (the device, default w360dp-h640dp-xhdpi), -Dstart.out= (the folder,
 * default target/start), -Dsim= (the SIM's phone number). A step that fails is written to its .txt
 * and the run goes on; the run fails at the end naming the failed steps.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {
    /** Up before Robolectric boots the Application, whose start may already call the server. */
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private static final Pattern SMS = Pattern.compile("\\$\\{sms:(\\d+)}");
    private static final Pattern NTH = Pattern.compile("(.+)#(\\d+)");
    /** After the start and each step, this much time passes (as a user looks), animations and answers come in. */
    private static final long SETTLE_MS = 300;

    private final List<Entry> stack = new ArrayList<>();
    private final List<String> failures = new ArrayList<>();
    private File out;
    private int shownToasts;
    /** The file that answers the app's next pick (and the crop of it), as the phone's gallery would. */
    private File pick;
    /** A pick the app asked for before a pick step named the file, and who asked for it. */
    private Intent pickAsked;
    private Request pickRequest;
    private final Set<ShadowActivity.PermissionsRequest> answered = new HashSet<>();

    /**
     * A phone's status bar (24dp at the top): Robolectric simulates one, off by default, through its
     * SystemUi, which 4.18 does not make public.
     */
    private static void statusBar() throws ReflectiveOperationException {
        Class<?> ui = Class.forName("org.robolectric.shadows.SystemUi");
        java.lang.reflect.Method display = ui.getDeclaredMethod("systemUiForDefaultDisplay");
        java.lang.reflect.Field standard = ui.getDeclaredField("STANDARD_STATUS_BAR");
        java.lang.reflect.Method set = ui.getDeclaredMethod("setStatusBarBehavior", Class.forName(ui.getName() + "$StatusBarBehavior"));
        display.setAccessible(true);
        standard.setAccessible(true);
        set.setAccessible(true);
        set.invoke(display.invoke(null), standard.get(null));
    }

    @Test
    public void run() throws Exception {
        out = new File(System.getProperty("start.out", "target/start"));
        File[] old = out.listFiles();
        if (old != null) for (File f : old) f.delete();
        out.mkdirs();
        RuntimeEnvironment.setQualifiers(System.getProperty("qualifiers", "w360dp-h640dp-xhdpi"));

        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        List<String> steps = steps();
        if (!System.getProperty("sim", "").isEmpty()) simNumber(System.getProperty("sim"));
        // the phone's microphone records at a real one's pace (the host's answers at once)
        StartFlow.childReadsAloud();
        // and the phone has a status bar, whose height the windows are told (the host has none by default)
        statusBar();
        if (launcher != null) {
            attempt("00 start", () -> startActivity(launcher));
        } else {
            failures.add("00 start: the manifest names no launcher activity");
        }
        record(0, "start");

        for (int i = 0; i < steps.size(); i++) {
            String step = steps.get(i);
            attempt(String.format(Locale.ROOT, "%02d %s", i + 1, step), () -> perform(step));
            record(i + 1, step);
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            try {
                Entry entry = stack.get(i);
                if (!entry.stopped) entry.controller.pause().stop();
                entry.controller.destroy();
            } catch (RuntimeException ignored) {
            }
        }
        if (!failures.isEmpty()) {
            throw new AssertionError("steps that failed (see " + out + "):\n" + String.join("\n", failures));
        }
    }

    private static List<String> steps() throws IOException {
        String given = System.getProperty("steps", "");
        List<String> steps = new ArrayList<>();
        boolean isFile = !given.isEmpty() && new File(given).isFile();
        String text = isFile ? new String(Files.readAllBytes(Paths.get(given)), StandardCharsets.UTF_8) : given;
        for (String s : text.split(isFile ? "\r?\n" : ";")) {
            String step = s.trim();
            if (!step.isEmpty() && !step.startsWith("#")) steps.add(step);
        }
        return steps;
    }

    private interface Action {
        void run() throws Exception;
    }

    private String failure;

    private void attempt(String name, Action action) {
        failure = null;
        try {
            action.run();
        } catch (Throwable t) {
            fail(name, t);
        }
        try {
            followActivities();
            waitFor(SETTLE_MS);
        } catch (Throwable t) {
            if (failure == null) fail(name, t);
        }
    }

    private void fail(String name, Throwable t) {
        StringWriter trace = new StringWriter();
        t.printStackTrace(new PrintWriter(trace));
        String[] lines = trace.toString().split("\n");
        failure = String.join("\n", Arrays.copyOf(lines, Math.min(lines.length, 30)));
        failures.add(name + ": " + t);
    }

    // ----- steps -----

    private void perform(String step) throws Exception {
        int colon = step.indexOf(':');
        String verb = (colon < 0 ? step : step.substring(0, colon)).trim().toLowerCase(Locale.ROOT);
        String arg = colon < 0 ? "" : step.substring(colon + 1).trim();
        switch (verb) {
            case "click": {
                View view = find(arg);
                if (!view.isEnabled()) throw new IllegalStateException(arg + " is disabled");
                View row = view;
                while (!row.isClickable() && row.getParent() instanceof View && !(row.getParent() instanceof AdapterView)) {
                    row = (View) row.getParent();
                }
                if (!row.isClickable() && row.getParent() instanceof AdapterView) {
                    // A row of a list, grid or picker: the list performs its item click.
                    AdapterView<?> list = (AdapterView<?>) row.getParent();
                    int position = list.getPositionForView(row);
                    list.performItemClick(row, position, list.getItemIdAtPosition(position));
                } else {
                    // As a finger on the view would: its clickable holder takes the click.
                    View target = row.isClickable() ? row : view;
                    if (!target.performClick()) target.callOnClick();
                }
                break;
            }
            case "scroll":
                scrollTo(arg);
                break;
            case "allow":
            case "deny":
                answerPermissions(verb.equals("allow"));
                break;
            case "pick":
                pick = new File(arg).getAbsoluteFile();
                if (!pick.isFile()) throw new IllegalArgumentException("no file " + pick);
                if (pickAsked != null) {
                    Intent asked = pickAsked;
                    pickAsked = null;
                    answerOutside(asked, pickRequest);
                }
                break;
            case "push":
                if (!cn.jpush.android.api.JPushInterface.openNotification(RuntimeEnvironment.getApplication(), arg)) {
                    throw new IllegalStateException("push is stopped on this device");
                }
                break;
            case "js":
                callScript(arg);
                break;
            case "sim":
                simNumber(arg);
                break;
            case "type": {
                int eq = arg.indexOf('=');
                if (eq < 0) throw new IllegalArgumentException("type:ID=TEXT");
                View view = find(arg.substring(0, eq).trim());
                if (!(view instanceof TextView)) throw new IllegalStateException(arg + " is no text field");
                view.requestFocus();
                ((TextView) view).setText(expand(arg.substring(eq + 1)));
                break;
            }
            case "back":
                back();
                break;
            case "wait":
                waitFor(Long.parseLong(arg));
                break;
            case "open":
                startActivity(intentOf(arg));
                break;
            case "shot":
                break;
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
    }

    private static String expand(String text) {
        Matcher m = SMS.matcher(text);
        StringBuffer result = new StringBuffer();
        while (m.find()) {
            String code = StubServerRule.smsCode(m.group(1));
            if (code == null) throw new IllegalStateException("the server sent no SMS code to " + m.group(1));
            m.appendReplacement(result, code);
        }
        m.appendTail(result);
        return result.toString();
    }

    /** A view by id name ("et_phone") or by the text it shows ("\"Agree\""), topmost window first. */
    private View find(String what) {
        View found = findOrNull(what);
        if (found == null) throw new IllegalStateException("no visible view " + what + " on " + current());
        return found;
    }

    private View findOrNull(String what) {
        List<View> roots = roots();
        // ID#N / "Text"#N: the n-th of the shown matches in findShown's order (without #N the first).
        Matcher nth = NTH.matcher(what);
        int n = 1;
        if (nth.matches()) {
            n = Integer.parseInt(nth.group(2));
            what = nth.group(1);
        }
        boolean byText = what.length() >= 2 && what.startsWith("\"") && what.endsWith("\"");
        String text = byText ? what.substring(1, what.length() - 1) : null;
        int id = byText ? 0 : idOf(what);
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = byText ? findText(roots.get(i), text, n) : findId(roots.get(i), id, n);
            if (found != null && found.isShown()) return found;
        }
        return null;
    }

    /** Scrolls the lists and scroll views down until the view is on the screen. */
    private void scrollTo(String what) throws Exception {
        for (int turn = 0; turn < 100; turn++) {
            View found = findOrNull(what);
            if (found != null && found.getGlobalVisibleRect(new Rect())) {
                found.requestRectangleOnScreen(new Rect(0, 0, found.getWidth(), found.getHeight()), true);
                return;
            }
            boolean moved = false;
            List<View> roots = roots();
            for (int i = roots.size() - 1; i >= 0 && !moved; i--) moved = scrollDown(roots.get(i));
            if (!moved) throw new IllegalStateException("scrolled to the end, no view " + what + " on " + current());
            waitFor(50);
        }
        throw new IllegalStateException("no view " + what + " after 100 scrolls");
    }

    private static boolean scrollDown(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return false;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (scrollDown(group.getChildAt(i))) return true;
            }
        }
        if (!view.canScrollVertically(1)) return false;
        int by = Math.max(1, view.getHeight() * 2 / 3);
        if (view instanceof AbsListView) ((AbsListView) view).scrollListBy(by);
        else view.scrollBy(0, by);
        return true;
    }

    static int idOf(String name) {
        Application app = RuntimeEnvironment.getApplication();
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        if (id == 0) id = app.getResources().getIdentifier(name, "id", "android");
        if (id == 0) throw new IllegalArgumentException("no id named " + name);
        return id;
    }

    /** The view of that id the user sees: shown and on the screen (findShown's n-th among several). */
    private static View findId(View view, int id, int n) {
        return findShown(view, v -> v.getId() == id && v.getGlobalVisibleRect(new Rect()), n);
    }

    private static View findText(View view, String text, int n) {
        View found = findShown(view, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()), n);
        // The text's clickable holder, as a finger on the text would reach it.
        for (View v = found; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable() || v.getParent() instanceof AdapterView) return v;
        }
        return found;
    }

    /**
     * The n-th shown view that matches, as a user reading the screen counts them: of matches that
     * overlap on the screen, the one on top (drawn last); these from the top, then the left.
     */
    private static View findShown(View root, java.util.function.Predicate<View> matches, int n) {
        List<View> all = new ArrayList<>();
        collectShown(root, matches, all);
        List<View> seen = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            boolean covered = false;
            for (int j = i + 1; j < all.size() && !covered; j++) covered = overlap(all.get(i), all.get(j));
            if (!covered) seen.add(all.get(i));
        }
        seen.sort((a, b) -> readsBefore(a, b) ? -1 : readsBefore(b, a) ? 1 : 0);
        return n >= 1 && n <= seen.size() ? seen.get(n - 1) : null;
    }

    /** The shown views that match, in the order they are drawn. */
    private static void collectShown(View view, java.util.function.Predicate<View> matches, List<View> into) {
        if (!view.isShown()) return;
        if (matches.test(view)) into.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectShown(group.getChildAt(i), matches, into);
        }
    }

    /**
     * Whether the later drawn view lies over the earlier: the branches that hold them, below the
     * parent they share, overlap on the screen (a full-screen player over the page with the inline
     * one; the rows of a list do not).
     */
    private static boolean overlap(View earlier, View later) {
        for (View branch = later; branch.getParent() instanceof ViewGroup; branch = (View) branch.getParent()) {
            View other = earlier;
            while (other != null && other.getParent() != branch.getParent()) {
                other = other.getParent() instanceof View ? (View) other.getParent() : null;
            }
            Rect a = new Rect(), b = new Rect();
            if (other != null) return other == branch || other.getGlobalVisibleRect(a) && branch.getGlobalVisibleRect(b) && Rect.intersects(a, b);
        }
        return false;
    }

    private static boolean readsBefore(View a, View b) {
        int[] at = new int[2], bt = new int[2];
        a.getLocationOnScreen(at);
        b.getLocationOnScreen(bt);
        return at[1] != bt[1] ? at[1] < bt[1] : at[0] < bt[0];
    }

    private void back() {
        List<View> roots = roots();
        View top = roots.isEmpty() ? null : roots.get(roots.size() - 1);
        boolean handled = false;
        if (top != null) {
            handled = top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                    | top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        Activity activity = current();
        if (!handled && activity != null) activity.onBackPressed();
    }

    /** The user answers the permission request on the screen, as in the phone's dialog. */
    private void answerPermissions(boolean allow) {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).activity();
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            if (request == null || activity.isFinishing() || !answered.add(request)) continue;
            int[] results = new int[request.requestedPermissions.length];
            Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            if (allow) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
            else shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(request.requestedPermissions);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            return;
        }
        throw new IllegalStateException("no permission request is open");
    }

    /** The device's SIM card knows this phone number (one-key login asks for it). */
    private static void simNumber(String number) {
        TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_READY);
        shadowOf(telephony).setLine1Number(number);
    }

    /** NAME.method(args): the page's script calls a method of the JavaScript interface NAME of the WebView shown. */
    private void callScript(String call) throws Exception {
        Matcher m = Pattern.compile("(\\w+)\\.(\\w+)\\((.*)\\)").matcher(call);
        if (!m.matches()) throw new IllegalArgumentException("js:NAME.method(\"text\",1)");
        Object bridge = null;
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0 && bridge == null; i--) {
            for (WebView web : webViews(roots.get(i), new ArrayList<>())) {
                bridge = shadowOf(web).getJavascriptInterface(m.group(1));
                if (bridge != null) break;
            }
        }
        if (bridge == null) throw new IllegalStateException("no WebView shown has the interface " + m.group(1));
        JSONArray args = new JSONArray("[" + m.group(3) + "]");
        for (Method method : bridge.getClass().getMethods()) {
            if (!method.getName().equals(m.group(2)) || method.getParameterCount() != args.length()
                    || !method.isAnnotationPresent(JavascriptInterface.class)) continue;
            Object[] values = new Object[args.length()];
            for (int i = 0; i < values.length; i++) {
                Class<?> type = method.getParameterTypes()[i];
                String text = args.isNull(i) ? null : args.get(i).toString();
                values[i] = type == int.class ? Integer.parseInt(text) : type == long.class ? Long.parseLong(text)
                        : type == double.class ? Double.parseDouble(text) : type == boolean.class ? Boolean.parseBoolean(text) : text;
            }
            // The page's script reaches the interface on the WebView's own thread, not the main one,
            // whatever the access of the interface object's class.
            method.setAccessible(true);
            Object target = bridge;
            Throwable[] thrown = new Throwable[1];
            Thread bridgeThread = new Thread(() -> {
                try {
                    method.invoke(target, values);
                } catch (InvocationTargetException e) {
                    thrown[0] = e.getCause();
                } catch (ReflectiveOperationException e) {
                    thrown[0] = e;
                }
            }, "JavaBridge");
            bridgeThread.start();
            bridgeThread.join();
            if (thrown[0] != null) throw new IllegalStateException(call + " threw", thrown[0]);
            return;
        }
        throw new IllegalStateException(m.group(1) + " has no script method " + m.group(2) + " of " + args.length() + " arguments");
    }

    private static List<WebView> webViews(View view, List<WebView> found) {
        if (view instanceof WebView && view.isShown()) found.add((WebView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) webViews(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    /** The clock goes on ms milliseconds, in slices, while network answers come in. */
    private void waitFor(long ms) throws Exception {
        long step = 25;
        for (long done = 0; done < ms; done += step) {
            long slice = Math.min(step, ms - done);
            Thread.sleep(slice);
            shadowOf(Looper.getMainLooper()).idleFor(slice, TimeUnit.MILLISECONDS);
            followActivities();
        }
    }

    private static Intent intentOf(String arg) throws Exception {
        int q = arg.indexOf('?');
        String name = q < 0 ? arg : arg.substring(0, q);
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(app.getPackageName(), name));
        if (q >= 0) {
            for (String pair : arg.substring(q + 1).split("&")) {
                int eq = pair.indexOf('=');
                if (eq < 0) continue;
                String key = URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = expand(URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                String type = key.contains(":") ? key.substring(key.indexOf(':') + 1) : "";
                key = key.contains(":") ? key.substring(0, key.indexOf(':')) : key;
                switch (type) {
                    case "int": intent.putExtra(key, Integer.parseInt(value)); break;
                    case "long": intent.putExtra(key, Long.parseLong(value)); break;
                    case "bool": intent.putExtra(key, Boolean.parseBoolean(value)); break;
                    default: intent.putExtra(key, value);
                }
            }
        }
        return intent;
    }

    // ----- activities -----

    /** An activity of the back stack; stopped while another one covers it. */
    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        boolean stopped;
        /** Set when it was started for a result: it hands its result to that request when it finishes. */
        Request request;

        Entry(ActivityController<? extends Activity> controller) {
            this.controller = controller;
        }

        Activity activity() {
            return controller.get();
        }
    }

    /** A start for a result: the activity (and its fragment, who) that asked, and its request code. */
    private static final class Request {
        final Entry caller;
        final String who;
        final int code;

        Request(Entry caller, String who, int code) {
            this.caller = caller;
            this.who = who;
            this.code = code;
        }

        void deliver(int resultCode, Intent data) {
            Activity activity = caller.activity();
            if (activity.isFinishing() || activity.isDestroyed()) return;
            shadowOf(activity).internalCallDispatchActivityResult(who, code, resultCode, data);
        }
    }

    /** Who started the intent for a result (the top activity or one of its fragments), or null. */
    private Request requestOf(Intent intent) throws ReflectiveOperationException {
        if (stack.isEmpty()) return null;
        try {
            Object instrumentation = Shadow.extract(org.robolectric.shadows.ShadowInstrumentation.getInstrumentation());
            Method lookup = instrumentation.getClass().getDeclaredMethod("getTargetAndRequestCodeForIntent", Intent.class);
            lookup.setAccessible(true);
            Object found = lookup.invoke(instrumentation, intent);
            Field target = found.getClass().getDeclaredField("target");
            Field code = found.getClass().getDeclaredField("requestCode");
            target.setAccessible(true);
            code.setAccessible(true);
            int requestCode = code.getInt(found);
            return requestCode < 0 ? null : new Request(stack.get(stack.size() - 1), (String) target.get(found), requestCode);
        } catch (InvocationTargetException notForResult) {
            return null;
        }
    }

    /**
     * What the phone's gallery and crop app do for a pick the app starts: the pick is answered
     * with the file of the last pick step, a crop with the square middle of its picture.
     */
    private boolean answerOutside(Intent intent, Request request) throws IOException {
        Intent asked = Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
        if (request == null || asked == null) return false;
        Intent result = new Intent();
        if (Intent.ACTION_PICK.equals(asked.getAction()) || Intent.ACTION_GET_CONTENT.equals(asked.getAction())) {
            if (pick == null) {
                pickAsked = intent;
                pickRequest = request;
                System.out.println("[start] the app asks for a pick (pick:FILE answers it)");
                return true;
            }
            result.setData(Uri.fromFile(pick));
            System.out.println("[start] picked " + pick);
            pick = null;
        } else if ("com.android.camera.action.CROP".equals(asked.getAction()) && asked.getData() != null) {
            Application app = RuntimeEnvironment.getApplication();
            Bitmap picture;
            try (java.io.InputStream in = app.getContentResolver().openInputStream(asked.getData())) {
                picture = BitmapFactory.decodeStream(in);
            }
            if (picture == null) return false;
            int side = Math.min(picture.getWidth(), picture.getHeight());
            Bitmap square = Bitmap.createBitmap(picture, (picture.getWidth() - side) / 2, (picture.getHeight() - side) / 2, side, side);
            Bitmap cropped = Bitmap.createScaledBitmap(square, asked.getIntExtra("outputX", side), asked.getIntExtra("outputY", side), true);
            Uri output = asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            if (output == null) return false;
            if ("file".equals(output.getScheme())) new File(output.getPath()).getParentFile().mkdirs();
            try (OutputStream file = app.getContentResolver().openOutputStream(output)) {
                cropped.compress(output.getPath().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 95, file);
            }
            result.setData(output);
            System.out.println("[start] cropped " + asked.getData() + " to " + output);
        } else {
            return false;
        }
        request.deliver(Activity.RESULT_OK, result);
        return true;
    }

    private Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).activity();
    }

    /**
     * Starts an activity as the system would: singleTask/singleInstance, CLEAR_TOP and a singleTop
     * on top reuse the running one (onNewIntent), CLEAR_TASK ends the others first.
     */
    @SuppressWarnings("unchecked")
    private void startActivity(Intent intent) throws Exception {
        startActivity(intent, null);
    }

    private void startActivity(Intent intent, Request request) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null || !app.getPackageName().equals(info.activityInfo.packageName)) {
                if (answerOutside(intent, request)) return;
                if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
                    System.out.println("[start] leaves the app: " + intent);
                }
                return;
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            intent.setComponent(component);
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(component.getClassName());
        int launchMode = ActivityInfo.LAUNCH_MULTIPLE;
        try {
            launchMode = app.getPackageManager().getActivityInfo(component, 0).launchMode;
        } catch (PackageManager.NameNotFoundException notInManifest) {
            System.out.println("[start] not in the manifest: " + component.getClassName());
        }
        int flags = intent.getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) stack.get(i).activity().finish();
            dropFinished();
        }
        int running = -1;
        for (int i = stack.size() - 1; i >= 0 && running < 0; i--) {
            if (stack.get(i).activity().getClass() == type && !stack.get(i).activity().isFinishing()) running = i;
        }
        boolean reuse = running >= 0 && (launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                || launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE
                || (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                || (running == stack.size() - 1 && (launchMode == ActivityInfo.LAUNCH_SINGLE_TOP
                || (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0)));
        if (reuse) {
            for (int i = stack.size() - 1; i > running; i--) stack.get(i).activity().finish();
            Entry entry = stack.get(running);
            if (!entry.stopped) entry.controller.pause();
            entry.controller.newIntent(intent);
            dropFinished();
            if (!entry.stopped) entry.controller.resume();
            System.out.println("[start] activity " + type.getName() + " (again, onNewIntent)");
            return;
        }
        Entry below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        Entry entry = new Entry(Robolectric.buildActivity(type, intent));
        entry.request = request;
        stack.add(entry);
        entry.controller.setup();
        if (below != null && !below.activity().isFinishing() && !below.stopped) {
            below.controller.pause().stop();
            below.stopped = true;
        }
        System.out.println("[start] activity " + type.getName());
    }

    /** Ends the finished activities; the one that comes on top again is restarted. */
    private boolean dropFinished() {
        boolean changed = false;
        List<Entry> results = new ArrayList<>();
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry entry = stack.get(i);
            if (entry.activity().isFinishing() || entry.activity().isDestroyed()) {
                stack.remove(i);
                if (entry.request != null) results.add(entry);
                if (!entry.activity().isDestroyed()) {
                    if (!entry.stopped) entry.controller.pause().stop();
                    entry.controller.destroy();
                }
                changed = true;
            }
        }
        if (changed && !stack.isEmpty()) {
            Entry top = stack.get(stack.size() - 1);
            if (top.stopped) top.controller.restart();
            // The results come in before the activity is resumed, as on the phone.
            for (Entry done : results) {
                done.request.deliver(shadowOf(done.activity()).getResultCode(), shadowOf(done.activity()).getResultIntent());
            }
            if (top.stopped) {
                top.controller.resume();
                top.stopped = false;
            }
        }
        return changed;
    }

    /** Starts what the program started, and drops what it finished. */
    private void followActivities() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (int guard = 0; guard < 20; guard++) {
            boolean changed = dropFinished();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                startActivity(next, requestOf(next));
                changed = true;
            }
            if (!changed) return;
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    // ----- the screen -----

    /** The windows on the screen, bottom first: the current activity's, then its dialogs and pop-ups. */
    private List<View> roots() {
        return rootsOf(current());
    }

    private static boolean translucent(Activity activity) {
        android.content.res.TypedArray attributes = activity.getTheme().obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent});
        boolean translucent = attributes.getBoolean(0, false);
        attributes.recycle();
        return translucent;
    }

    /** The windows of [activity] on the screen, bottom first: its own, then its dialogs and pop-ups. */
    public static List<View> rootsOf(Activity activity) {
        List<View> all = allRoots();
        if (activity == null) return all;
        View decor = activity.getWindow().getDecorView();
        int at = all.indexOf(decor);
        List<View> result = new ArrayList<>();
        if (at >= 0) result.add(decor);
        for (int i = 0; i < all.size(); i++) {
            View v = all.get(i);
            Activity owner = activityOf(v.getContext());
            // A dialog shown in onCreate comes before the activity's own window.
            if (v != decor && (owner == activity || (owner == null && i > at))) result.add(v);
        }
        return result;
    }

    private static Activity activityOf(Context context) {
        for (Context c = context; c != null; c = c instanceof ContextWrapper ? ((ContextWrapper) c).getBaseContext() : null) {
            if (c instanceof Activity) return (Activity) c;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<View> allRoots() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> result = new ArrayList<>();
            for (View v : new ArrayList<>((List<View>) views.get(instance))) {
                if (v.getVisibility() == View.VISIBLE && v.getWidth() > 0) result.add(v);
            }
            return result;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void record(int index, String step) throws IOException {
        String base = String.format(Locale.ROOT, "%02d-%s", index, step.replaceAll("[^A-Za-z0-9_.=-]+", "_"));
        if (base.length() > 60) base = base.substring(0, 60);
        StringBuilder text = new StringBuilder();
        text.append("step: ").append(step).append('\n');
        Activity activity = current();
        text.append("activity: ").append(activity == null ? "(none)" : activity.getClass().getName()).append('\n');
        if (failure != null) text.append("FAILED: ").append(failure).append('\n');
        ShadowActivity.PermissionsRequest asked = activity == null ? null : shadowOf(activity).getLastRequestedPermission();
        if (asked != null && !answered.contains(asked)) {
            text.append("permission asked (allow/deny): ").append(String.join(", ", asked.requestedPermissions)).append('\n');
        }
        List<View> roots = roots();
        if (activity != null && stack.size() > 1 && translucent(activity)) {
            // A see-through activity shows the one below it.
            roots.addAll(0, rootsOf(stack.get(stack.size() - 2).activity()));
        }
        Bitmap screen = draw(roots);
        for (View root : roots) {
            text.append("window ").append(root.getClass().getSimpleName()).append(":\n");
            texts(root, text, "  ");
        }
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (int i = shownToasts; i < toasts.size(); i++) {
            Toast toast = toasts.get(i);
            StringBuilder toastText = new StringBuilder();
            if (toast.getView() != null) toastWords(toast.getView(), toastText);
            text.append("toast: ").append(toastText.length() > 0 ? toastText.toString().trim() : toastText(toast)).append('\n');
        }
        shownToasts = toasts.size();
        if (screen != null) {
            try (OutputStream png = new FileOutputStream(new File(out, base + ".png"))) {
                screen.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
        }
        Files.write(new File(out, base + ".txt").toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        System.out.println("[start] " + base + " on " + (activity == null ? "(none)" : activity.getClass().getSimpleName()));
    }

    /** The windows drawn one over the other, bottom first, as the screen shows them (null with none). */
    public static Bitmap draw(List<View> roots) {
        Bitmap screen = null;
        for (View root : roots) {
            if (screen == null) {
                screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                screen.eraseColor(Color.WHITE);
            }
            Canvas canvas = new Canvas(screen);
            ViewGroup.LayoutParams params = root.getLayoutParams();
            if (params instanceof WindowManager.LayoutParams
                    && (((WindowManager.LayoutParams) params).flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (255 * ((WindowManager.LayoutParams) params).dimAmount), 0, 0, 0));
            }
            // Each window where a phone's window manager puts it by its layout parameters (Robolectric's
            // puts a dialog at the top left): by its gravity and x/y in the screen less the bars it keeps
            // clear of, or in its activity's window for a pop-up (a sub-window).
            Rect at = new Rect(0, 0, root.getWidth(), root.getHeight());
            if (root != roots.get(0) && root.getViewRootImpl() != null) {
                WindowManager.LayoutParams window = root.getViewRootImpl().mWindowAttributes;
                Rect frame = new Rect(0, 0, screen.getWidth(), screen.getHeight());
                if (window.type < WindowManager.LayoutParams.FIRST_SUB_WINDOW || window.type > WindowManager.LayoutParams.LAST_SUB_WINDOW) {
                    frame.inset(roots.get(0).getRootWindowInsets().getInsets(window.getFitInsetsTypes()));
                }
                Gravity.apply(window.gravity, root.getWidth(), root.getHeight(), frame, window.x, window.y, at);
            }
            canvas.translate(at.left, at.top);
            root.draw(canvas);
        }
        return screen;
    }

    private static String toastText(Toast toast) {
        try {
            Field field = ShadowToast.class.getDeclaredField("text");
            field.setAccessible(true);
            return String.valueOf(field.get(shadowOf(toast)));
        } catch (ReflectiveOperationException e) {
            return "?";
        }
    }

    /** The words of a toast's own view (blankj ToastUtils'), which is in no window of the screen. */
    private static void toastWords(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.append(((TextView) view).getText()).append(' ');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) toastWords(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static void texts(View view, StringBuilder out, String indent) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence shown = tv.getText().length() > 0 ? tv.getText() : tv.getHint();
            if (shown != null && shown.length() > 0) {
                String id = "";
                if (view.getId() != View.NO_ID) {
                    try {
                        id = view.getResources().getResourceEntryName(view.getId()) + ": ";
                    } catch (RuntimeException ignored) {
                    }
                }
                boolean hint = tv.getText().length() == 0;
                out.append(indent).append(id).append(hint ? "(hint) " : "").append(shown.toString().replace('\n', ' ')).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out, indent);
        }
    }
}
