/*
 * Runs the boxing picker under Robolectric against files written to simulated external storage,
 * then checks the photo and gif saving helpers, the crop launcher's URI and the emoji pager typing
 * into a test chat activity. The picker reads storage on a worker thread, so steps wait through
 * firstRowShows, which polls StartFlow.waitUntil, and idle(), which alternates main-looper idling
 * with short sleeps. row() measures and lays out the list on each call so view holders exist to
 * look up. The picker is launched by catching the intent the caller started and building
 * BoxingActivity from it.
 */
package com.bilibili.boxing_impl.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.R;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.utils.BoxingFileHelper;

import cn.galsalor.classinsdk.support.BoxingUCrop;

import com.syvotix.talkshowonecloud.StartFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.util.List;

import io.github.rockerhieu.emojicon.EmojiconGlobalOnItemClickManager;
import io.github.rockerhieu.emojicon.EmojiconGridFragment;
import io.github.rockerhieu.emojicon.EmojiconPagerFragment;
import io.github.rockerhieu.emojicon.emoji.Emojicon;

/**
 * Picking a file with the boxing picker (into a folder and back out of it), saving a photo or a
 * gif, and the emoji pager typing into the chat field.
 */
@RunWith(RobolectricTestRunner.class)
public class BoxingPickerJobTest {

    private static void idle() throws InterruptedException {
        // 20 rounds of idling plus a 10 ms sleep, about 200 ms, give worker threads time to post
        // results and run what they posted on the main looper.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition only finds laid-out holders, so the list is measured
        // and laid out at 720x1280 first.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Waits until the list's first row is a folder or a file (idOfKind): the picker reads the storage on its worker. */
    private static void firstRowShows(String what, RecyclerView list, int idOfKind) {
        // Passes once the first row exists and contains the view id of the wanted kind:
        // item_folder_ll for folder rows, boxing_file_item_ll for file rows.
        StartFlow.waitUntil(what, () -> {
            RecyclerView.ViewHolder first = row(list, 0);
            return first != null && first.itemView.findViewById(idOfKind) != null;
        });
    }

    @Test
    public void picksAFileFromAFolderAndSavesAPhoto() throws Exception {
        // The storage has to read as mounted before the picker can list it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File root = Environment.getExternalStorageDirectory();
        new File(root, "lessons").mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(root, "lessons/unit1.pdf"))) {
            out.write("%PDF".getBytes());
        }
        // Both storage permissions are granted up front, so the picker does not stop to ask for
        // them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Robolectric records the started intent instead of launching it, so the next lines build
        // BoxingActivity from that recorded intent.
        Boxing.of(new BoxingConfig(BoxingConfig.Mode.SINGLE_FILE)).withIntent(room, BoxingActivity.class).start(room, 7);
        Intent started = shadowOf(room).getNextStartedActivity();
        ActivityController<BoxingActivity> picker = Robolectric.buildActivity(BoxingActivity.class, started).setup();

        RecyclerView list = picker.get().findViewById(R.id.media_recycleview);
        firstRowShows("the folders", list, R.id.item_folder_ll);
        row(list, 0).itemView.findViewById(R.id.item_folder_ll).performClick();
        firstRowShows("the folder's files", list, R.id.boxing_file_item_ll);
        // Pressing back while inside a folder returns to the folder list instead of finishing the
        // picker.
        picker.get().onBackPressed();
        idle();
        assertTrue("back in a folder goes up, not out", !picker.get().isFinishing());
        firstRowShows("the folders again", list, R.id.item_folder_ll);
        row(list, 0).itemView.findViewById(R.id.item_folder_ll).performClick();
        firstRowShows("the folder's files", list, R.id.boxing_file_item_ll);
        // In SINGLE_FILE mode one click on a file finishes the picker with that file as its
        // result.
        row(list, 0).itemView.findViewById(R.id.boxing_file_item_ll).performClick();
        idle();

        assertTrue(picker.get().isFinishing());
        List<BaseMedia> picked = Boxing.getResult(shadowOf(picker.get()).getResultIntent());
        assertEquals(1, picked.size());
        assertTrue(picked.get(0).getPath().endsWith("lessons/unit1.pdf"));

        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        assertTrue(BoxingFileHelper.savePhoto2DCIM(room, photo));
        File[] saved = new File(BoxingFileHelper.getBoxingPathInDCIM()).listFiles();
        assertNotNull(saved);
        // Exactly one file is expected, which holds as long as the DCIM boxing folder was empty
        // before this save.
        assertEquals(1, saved.length);
    }

    @Test
    public void savesAGifFromAFilledBufferToTheCache() {
        ByteBuffer gif = ByteBuffer.allocate(64);
        // flip sets the limit to the 6 written bytes, so only those are saved out of the 64
        // allocated and the file is 6 bytes long.
        gif.put("GIF89a".getBytes()).flip();
        String path = BoxingFileHelper.saveGif2Cache(RuntimeEnvironment.getApplication(), gif, "sticker.gif");
        assertEquals(6, new File(path).length());
    }

    /** A picked picture goes to the phone's crop app as a content URI: a file URI throws on Android 7 and later. */
    @Test
    public void aPickedPictureGoesToTheCropAppAsAContentUri() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write("PNG".getBytes());
        }
        Activity room = Robolectric.buildActivity(Activity.class).setup().get();
        // The crop output path, cut.png, sits beside the source picture; 3 is the request code.
        new BoxingUCrop().onStartCrop(room, new BoxingCropOption(Uri.fromFile(new File(picture.getParent(), "cut.png"))), picture.getPath(), 3);
        assertEquals("content", shadowOf(room).getNextStartedActivity().getData().getScheme());
    }

    @Test
    public void emojiPagerTypesAndErasesAnEmoji() throws Exception {
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).setup().get();
        // Registers the chat field with the global click manager before the pager is added.
        EmojiconGlobalOnItemClickManager.getInstance().attachToEditText(chat.input);
        // commitNow adds the pager synchronously, so its fragments exist after the idle below.
        chat.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new EmojiconPagerFragment()).commitNow();
        idle();
        EmojiconPagerFragment pager = (EmojiconPagerFragment) chat.getSupportFragmentManager().getFragments().get(0);
        RadioGroup dots = pager.getView().findViewById(io.github.rockerhieu.emojicon.R.id.rg_reply_layout);
        // 80 faces at 17 a page need ceil(80 / 17) = 5 pages, one dot each.
        assertEquals("80 faces, 17 a page", 5, dots.getChildCount());

        EmojiconGridFragment page = (EmojiconGridFragment) pager.getChildFragmentManager().getFragments().get(0);
        GridView grid = page.getView().findViewById(io.github.rockerhieu.emojicon.R.id.emojicon_grid);
        // The first cell of the first page types the first face.
        grid.performItemClick(null, 0, 0);
        assertEquals(new String(Character.toChars(0x1F600)), chat.input.getText().toString());
        // With 17 faces on a page, position 17 is past the last face; clicking it erases the emoji
        // just typed and leaves the field empty.
        grid.performItemClick(null, 17, 17);
        assertEquals("", chat.input.getText().toString());
    }

    /** A chat screen with the emoji pager under its text field. */
    public static class ChatActivity extends FragmentActivity implements EmojiconGridFragment.OnEmojiconClickedListener {
        /**
         * Receives the emoji pager's output.
         */
        EditText input;

        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            input = new EditText(this);
            setContentView(input);
        }

        @Override
        public void onEmojiconClicked(Emojicon emojicon) {
            // Appends the emoji's text, which may be a surrogate pair.
            input.append(emojicon.getEmoji());
        }

        @Override
        public void onEmojiconBackspaceClick(View view) {
            CharSequence text = input.getText();
            // Steps back one code point rather than one char, so a two-char emoji such as U+1F600
            // is removed whole: from length 2 it keeps subSequence(0, 0), the empty string.
            if (text.length() > 0) input.setText(text.subSequence(0, Character.offsetByCodePoints(text, text.length(), -1)));
        }
    }
}
