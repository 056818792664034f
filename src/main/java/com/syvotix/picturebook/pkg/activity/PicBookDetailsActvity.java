/*
 * Shows one picture book's pages in a horizontal flip view, plays the recording of the page on
 * screen, and on close reports the reading time and the set of pages seen. selectedPosition tracks
 * the current page. Each flip and each jump from the page-picker popup updates it, adds the index
 * to the read set and stops any audio. onDestroy posts the set as UpdateReadedpicEvent and, when a
 * book was given, records the reading time through RecordUtils.
 */
package com.syvotix.picturebook.pkg.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.syvotix.picturebook.export.api.BookPicBean;
import com.syvotix.picturebook.pkg.R;
import com.syvotix.picturebook.pkg.bean.PicBookDetailBean;
import com.syvotix.picturebook.pkg.bean.event.RecoedEvent;
import com.syvotix.picturebook.pkg.bean.event.UpdateReadedpicEvent;
import com.syvotix.picturebook.pkg.flip.ui.PicBookDetailAdapter;
import com.syvotix.picturebook.pkg.flip.view.FlipCards;
import com.syvotix.picturebook.pkg.flip.view.FlipViewController;
import com.syvotix.picturebook.pkg.pop.SelectPicBookPicPop;
import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Reads one book: its pages ("bean", from the pass page) turned by swiping, each page's reading
 * played from its play button. The pages seen are posted (UpdateReadedpicEvent) as the screen
 * closes, which the pass page counts towards the book's completion.
 */
public class PicBookDetailsActvity extends AppCompatActivity {
    private BookPicBean mBookBean;
    private ArrayList<PicBookDetailBean> mPages;
    /**
     * Holds page indexes as strings, counted after the cover is dropped; the cover itself is
     * stored as "-1". Because it is a set, revisiting a page adds nothing.
     */
    private final HashSet<String> mReadedSet = new HashSet<>();
    private FlipViewController flipView;
    private MediaPlayer mPlayer;
    /**
     * Starts at 0, the first page shown, before any flip happens.
     */
    private int selectedPosition;
    /**
     * Wall-clock milliseconds at creation; onDestroy subtracts this value to get the reading time.
     */
    private long beginTime;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picbook_detail);
        beginTime = System.currentTimeMillis();
        mBookBean = (BookPicBean) getIntent().getSerializableExtra("BookBean");
        mPages = (ArrayList<PicBookDetailBean>) getIntent().getSerializableExtra("bean");
        if (mPages == null) mPages = new ArrayList<>();
        // A first page with neither text is the cover: it is not shown, and counts as read ("-1"),
        // as in the pack reader.
        if (!mPages.isEmpty() && TextUtils.isEmpty(mPages.get(0).getChinese()) && TextUtils.isEmpty(mPages.get(0).getEnglish())) {
            // Dropping the cover shifts every index down by one: position 1 of the passed list
            // becomes page 0 here.
            mPages = new ArrayList<>(mPages.subList(1, mPages.size()));
            mReadedSet.add("-1");
        }
        ImageView ivFinish = findViewById(R.id.iv_finish);
        ivFinish.setOnClickListener(v -> finish());
        LinearLayout main = findViewById(R.id.llt_main);

        flipView = new FlipViewController(this, FlipViewController.HORIZONTAL);
        PicBookDetailAdapter adapter = new PicBookDetailAdapter(this, mPages, mBookBean == null ? "" : mBookBean.PName, 1, ivFinish);
        adapter.setOnClickDetailListener(new PicBookDetailAdapter.OnClickDetailListener() {
            @Override
            public void playBtn(int position) {
                playOrStop();
            }

            @Override
            public void changelanague(int position) {
            }

            @Override
            public void changeSpeek(int position) {
            }

            @Override
            public void clickMoore(int position, View statusview) {
                // Marks only the tapped page as selected, so the picker can highlight it.
                for (int i = 0; i < mPages.size(); i++) mPages.get(i).isSelected = i == position;
                SelectPicBookPicPop pop = new SelectPicBookPicPop(PicBookDetailsActvity.this, mBookBean == null ? "" : mBookBean.PName, mPages);
                pop.setOnItemClickSelectedListener(PicBookDetailsActvity.this::goToPage);
                new XPopup.Builder(PicBookDetailsActvity.this).asCustom(pop).show();
            }
        });
        flipView.setAdapter(adapter);
        // The first page is on screen without any flip, so it is marked read here; an empty book
        // adds nothing.
        if (!mPages.isEmpty()) mReadedSet.add("0");
        flipView.setOnViewFlipListener(new FlipViewController.ViewFlipListener() {
            @Override
            public void onViewFlipped(View view, int position) {
                onPageShown(position);
            }

            @Override
            public void onViewFlipping() {
                // Audio stops as soon as a flip begins, not only when it ends.
                stopPlaying();
            }
        });
        // Both callbacks from the flip cards close the reader.
        flipView.setOnGoActivityListeren(new FlipCards.GoActivityListeren() {
            @Override
            public void goBefore() {
                finish();
            }

            @Override
            public void goNest() {
                finish();
            }
        });
        main.addView(flipView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    private void goToPage(int position) {
        // The jump also goes through onPageShown, so the chosen page is recorded and any audio
        // stops.
        flipView.setSelection(position);
        onPageShown(position);
    }

    private void onPageShown(int position) {
        selectedPosition = position;
        mReadedSet.add(String.valueOf(position));
        stopPlaying();
    }

    private void playOrStop() {
        // A tap while audio plays only stops it; the next tap starts the page's recording from the
        // beginning with a new player.
        if (mPlayer != null && mPlayer.isPlaying()) {
            stopPlaying();
            return;
        }
        // Covers the empty book, where selectedPosition 0 is not below size 0.
        if (selectedPosition >= mPages.size()) return;
        String record = mPages.get(selectedPosition).getRecord();
        if (TextUtils.isEmpty(record)) return;
        try {
            // Releases any earlier player before creating a new one, so only one player exists at
            // a time.
            stopPlaying();
            mPlayer = new MediaPlayer();
            mPlayer.setDataSource(record);
            // Sound starts only after asynchronous preparation finishes, but the page's playing
            // flag is set straight away.
            mPlayer.setOnPreparedListener(MediaPlayer::start);
            mPlayer.prepareAsync();
            mPages.get(selectedPosition).isPlaying = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopPlaying() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        // Clears the flag on every page, not just the current one.
        for (PicBookDetailBean page : mPages) page.isPlaying = false;
    }

    @Override
    protected void onDestroy() {
        // Audio is released before the statistics and the event are sent.
        stopPlaying();
        if (mBookBean != null) {
            // RecordUtils casts the elapsed milliseconds to int when it sends them.
            RecordUtils.recordData(new RecoedEvent(System.currentTimeMillis() - beginTime, 1, mBookBean.ID));
        }
        UpdateReadedpicEvent event = new UpdateReadedpicEvent();
        // The set itself is posted, not a copy.
        event.set = mReadedSet;
        EventBus.getDefault().post(event);
        super.onDestroy();
    }
}
