/*
 * Robolectric tests of ChatInputDialog, checking what it sends to its PopWindowTextValue listener.
 * openDialog records each text report as "text/isEmpty" and each selection report as
 * "isSelect:text" in the reports list; JUnit creates a new instance for each test, so the list
 * starts empty every time. The tests cover reporting while typing, a send followed by closing, a
 * programmatic text set that leaves the cursor at the end, closing an empty box, and hiding the
 * keyboard after a send.
 */
package app.chat.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.EditText;
import cn.galsalor.liveroom.R;
import cn.galsalor.liveroom.interfaces.PopWindowTextValue;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The class chat's input box: what it reports while typing, on send and on close. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChatInputDialogTest {
    private final List<String> reports = new ArrayList<>();

    @Test
    public void sendReportsTheTypedTextAndCloses() {
        ChatInputDialog dialog = openDialog();
        ((EditText) dialog.findViewById(R.id.chat_input)).setText("hello class");
        // Typing already reports the text, so the list is cleared to check only what the send
        // causes.
        assertEquals("hello class/false", reports.get(reports.size() - 1));
        reports.clear();

        dialog.findViewById(R.id.tv_send).performClick();
        // Runs the work posted to the main looper, so the dismiss has finished before isShowing is
        // checked.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        // The send click and the close it causes each report the text.
        assertEquals(List.of("hello class/false", "hello class/false"), reports);
    }

    @Test
    public void closingAnEmptyBoxReportsItEmptyAndKeepsEarlierText() {
        ChatInputDialog dialog = openDialog();
        dialog.setInputText("");
        // Setting empty text reports nothing.
        assertEquals(0, reports.size());
        dialog.setInputText("draft");
        // The cursor is placed after the five characters of "draft".
        assertEquals(5, ((EditText) dialog.findViewById(R.id.chat_input)).getSelectionStart());
        ((EditText) dialog.findViewById(R.id.chat_input)).setText("");
        reports.clear();
        dialog.dismiss();
        // Closing reports only the current empty text with isEmpty set to true; the earlier
        // "draft" is not reported.
        assertEquals(List.of("/true"), reports);
    }

    private ChatInputDialog openDialog() {
        // setup() takes the activity through create, start and resume, so the dialog has a window
        // to attach to.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ChatInputDialog dialog = new ChatInputDialog(activity);
        dialog.setListener(new PopWindowTextValue() {
            @Override
            public void sendTextValue(int isSelect, String text) {
                reports.add(isSelect + ":" + text);
            }

            @Override
            public void sendTextValue(String text, boolean isEmpty) {
                reports.add(text + "/" + isEmpty);
            }
        });
        dialog.show();
        // Lets the dialog finish showing before a test touches its views.
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void sendingHidesTheKeyboard() {
        ChatInputDialog dialog = openDialog();
        android.view.inputmethod.InputMethodManager keyboard = (android.view.inputmethod.InputMethodManager)
                dialog.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        // Opens the keyboard first, so the assertion shows that the send itself closed it.
        keyboard.showSoftInput(dialog.findViewById(R.id.chat_input), 0);
        dialog.findViewById(R.id.tv_send).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(org.robolectric.Shadows.shadowOf(keyboard).isSoftInputVisible());
    }
}
