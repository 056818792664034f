/*
 * Writes a three-page PDF into a temporary folder, hands it to a DocumentPdfView the way a
 * finished download would, then taps the page buttons and checks the page index, the position
 * label and how many messages reach the room. A listener counts each onDocumentSendMessage call.
 * openPdf resets that count after loading, so only the taps are counted.
 */
package app.common.constants;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;

import cn.galsalor.liveroom.R;
import cn.galsalor.liveroom.document.listener.IDocumentListener;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * A PDF opened on the board: once the file is loaded the page buttons of a teacher move one page
 * at a time within the document (never past its last page) and each move is told to the room;
 * without the permission the buttons do nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentPdfPagingRulesTest {

    /**
     * Each test gets a fresh folder that is removed afterwards, so newFile("lesson.pdf") never
     * meets a file left by another test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Counts onDocumentSendMessage calls; openPdf sets it back to zero once the file is loaded.
     */
    private int sentMessages;

    private DocumentPdfView openPdf(boolean teacher) throws Exception {
        File file = folder.newFile("lesson.pdf");
        // Object 1 is the Pages node declaring /Count 3, and the loop adds the three Page objects
        // that name it as their parent; the page total of "3" comes from this.
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n1 0 obj << /Type /Pages /Count 3 >> endobj\n");
        for (int i = 0; i < 3; i++) {
            // i + 2 numbers the pages 2, 3 and 4, after the Pages object 1.
            pdf.append(i + 2).append(" 0 obj << /Type /Page /Parent 1 0 R >> endobj\n");
        }
        // The text is plain ASCII, so ISO_8859_1 writes one byte per character.
        Files.write(file.toPath(), pdf.append("%%EOF\n").toString().getBytes(StandardCharsets.ISO_8859_1));

        // setupActivity takes the activity through create, start and resume, so the view is
        // attached to a live window.
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout board = new FrameLayout(activity);
        activity.setContentView(board);
        DocumentPdfView view = new DocumentPdfView(activity);
        board.addView(view, new FrameLayout.LayoutParams(600, 800));
        // Only the send callback does anything; the rest are empty because the interface requires
        // them.
        view.setOnDocumentViewListener(new IDocumentListener() {
            @Override public void onDeleteDocumentView(DocumentView document) { }
            @Override public void onDocumentLoadFinish(DocumentView document) { }
            @Override public void onDocumentSendMessage(DocumentView document) { sentMessages++; }
            @Override public void onDocumentChangeZ(DocumentView document) { }
            @Override public void onDocumentViewMaximum(DocumentView document, int width, int height) { }
            @Override public void onDocumentViewZoomSize(DocumentView document, int x, int y, int width, int height) { }
            @Override public void onDocumentFullScreen(DocumentView document, int width, int height) { }
            @Override public void onDocumentExitFullScreen(DocumentView document) { }
            @Override public void onDocumentSwitchover(DocumentView document, View anchorView) { }
            @Override public void onDocumentMinimize() { }
        });
        view.setPermissions(teacher);
        // the download is done: the file is handed to the view as its download callback does
        Message loaded = Message.obtain();
        loaded.what = 2;
        loaded.obj = file;
        // handleMessage runs on the test thread, and idleMainLooper then runs whatever the view
        // posted to the main looper, so the page count is set before openPdf returns.
        view.handleMessage(loaded);
        ShadowLooper.idleMainLooper();
        sentMessages = 0;
        return view;
    }

    private static void click(DocumentPdfView view, int id) {
        // performClick calls the button's listener synchronously, so the next assertion already
        // sees its effect.
        view.findViewById(id).performClick();
    }

    @Test
    public void aTeacherPagesThroughTheDocumentAndEachPageGoesToTheRoom() throws Exception {
        DocumentPdfView view = openPdf(true);
        assertEquals("3", view.pagerDurationView.getText().toString());

        click(view, R.id.cm_document_default_text_right);
        click(view, R.id.cm_document_default_text_right);
        // The index starts at -1 before any move (see the second test), so two taps give 1; the
        // label is one-based and shows "2".
        assertEquals(1, view.getPageIndex());
        assertEquals("2", view.pagerPositionView.getText().toString());

        click(view, R.id.cm_document_default_text_right);
        click(view, R.id.cm_document_default_text_right);
        // Four taps would give 3, but the index stays at 2, the last of three pages.
        assertEquals("the last page stays the last", 2, view.getPageIndex());
        assertEquals("3", view.pagerPositionView.getText().toString());

        click(view, R.id.cm_document_default_text_left);
        assertEquals(1, view.getPageIndex());
        // Five taps give five messages, so the tap that stays on the last page is still sent to
        // the room.
        assertEquals(5, sentMessages);
    }

    @Test
    public void withoutThePermissionThePageButtonsDoNothing() throws Exception {
        DocumentPdfView view = openPdf(false);
        click(view, R.id.cm_document_default_text_right);
        // Without the permission the tap leaves the index at -1 and sends nothing.
        assertEquals(-1, view.getPageIndex());
        assertEquals(0, sentMessages);
    }
}
