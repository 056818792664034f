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
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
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
 * followed; a finished one gives the screen back to the one below it. Steps:
 * <ul>
 * <li>click:ID (a view by id name) or click:"Text" (the view showing that text), clicked</li>
 * <li>type:ID=TEXT (into an EditText; ${sms:PHONE} stands for the last SMS code the server sent to
 * PHONE)</li>
 * <li>back (the back key, to the top window)</li>
 * <li>wait:MS (the clock and the main looper go on MS milliseconds; network answers come in)</li>
 * <li>open:com.x.YActivity?key=value&amp;n:int=1&amp;b:bool=true (starts an activity with extras:
 * String unless typed int, long, bool)</li>
 * <li>shot (only the picture and texts)</li>
 * </ul>
 * Other settings: -Dqualifiers= (the device, default w360dp-h640dp-xhdpi), -Dstart.out= (the folder,
 * default target/start). A step that fails is written to its .txt and the run goes on; the run
 * fails at the end naming the failed steps.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {
    /** Up before Robolectric boots the Application, whose start may already call the server. */
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private static final Pattern SMS = Pattern.compile("\\$\\{sms:(\\d+)}");
    /** After the start and each step, this much time passes (as a user looks), animations and answers come in. */
    private static final long SETTLE_MS = 300;

    private final List<Entry> stack = new ArrayList<>();
    private final List<String> failures = new ArrayList<>();
    private File out;
    private int shownToasts;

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
                if (!view.performClick()) view.callOnClick();
                break;
            }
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
        List<View> roots = roots();
        boolean byText = what.length() >= 2 && what.startsWith("\"") && what.endsWith("\"");
        String text = byText ? what.substring(1, what.length() - 1) : null;
        int id = byText ? 0 : idOf(what);
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = byText ? findText(roots.get(i), text) : roots.get(i).findViewById(id);
            if (found != null && found.isShown()) return found;
        }
        throw new IllegalStateException("no visible view " + what + " on " + current());
    }

    static int idOf(String name) {
        Application app = RuntimeEnvironment.getApplication();
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        if (id == 0) id = app.getResources().getIdentifier(name, "id", "android");
        if (id == 0) throw new IllegalArgumentException("no id named " + name);
        return id;
    }

    private static View findText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            // The text's clickable holder, as a finger on the text would reach it.
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.isClickable()) return v;
            }
            return view;
        }
        return null;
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

        Entry(ActivityController<? extends Activity> controller) {
            this.controller = controller;
        }

        Activity activity() {
            return controller.get();
        }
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
        Application app = RuntimeEnvironment.getApplication();
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null || !app.getPackageName().equals(info.activityInfo.packageName)) {
                System.out.println("[start] leaves the app: " + intent);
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
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry entry = stack.get(i);
            if (entry.activity().isFinishing() || entry.activity().isDestroyed()) {
                stack.remove(i);
                if (!entry.activity().isDestroyed()) {
                    if (!entry.stopped) entry.controller.pause().stop();
                    entry.controller.destroy();
                }
                changed = true;
            }
        }
        if (changed && !stack.isEmpty()) {
            Entry top = stack.get(stack.size() - 1);
            if (top.stopped) {
                top.controller.restart().resume();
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
                startActivity(next);
                changed = true;
            }
            if (!changed) return;
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    // ----- the screen -----

    /** The windows on the screen, bottom first: the current activity's, then its dialogs and pop-ups. */
    private List<View> roots() {
        List<View> all = allRoots();
        Activity activity = current();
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
        List<View> roots = roots();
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
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            if (at[0] == 0 && at[1] == 0 && root != roots.get(0)) {
                // A window smaller than the screen sits in its middle (a dialog's default gravity).
                at[0] = (screen.getWidth() - root.getWidth()) / 2;
                at[1] = (screen.getHeight() - root.getHeight()) / 2;
            }
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            text.append("window ").append(root.getClass().getSimpleName()).append(":\n");
            texts(root, text, "  ");
        }
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (int i = shownToasts; i < toasts.size(); i++) {
            Toast toast = toasts.get(i);
            StringBuilder toastText = new StringBuilder();
            if (toast.getView() != null) texts(toast.getView(), toastText, "");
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

    private static String toastText(Toast toast) {
        try {
            Field field = ShadowToast.class.getDeclaredField("text");
            field.setAccessible(true);
            return String.valueOf(field.get(shadowOf(toast)));
        } catch (ReflectiveOperationException e) {
            return "?";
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
