/*
 * Builds the roster popup for a given room identity on a plain activity, fills its list adapter
 * with hand-made students and lays the content out at 800x600 so rows exist to inspect. setUp
 * initialises the SDK for tests and installs an image loader whose only working method sets icons
 * as resources at once, so rows bind without waiting on image loading. rosterOf returns the window
 * content and its first row; the tests then read visibilities, texts and row geometry from them.
 */
package cn.galsalor.liveroom.windows;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.live.ui.ListDividerDecoration;
import cn.galsalor.basic.loader.IClassInMediaLoader;
import cn.galsalor.liveroom.R;
import cn.galsalor.loader.ClassInMedialLoader;
import cn.galsalor.loader.IClassInCallback;
import cn.galsalor.liveroom.adapter.RosterAdapter;
import cn.galsalor.protocol.liveroom.MemberSettingsType;
import cn.galsalor.protocol.liveroom.RoomIdentity;
import cn.galsalor.storage.database.entity.room.RoomMemberEntity;
import cn.galsalor.control.ControlFactory;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The room's roster as the right menu opens it: a lecturer gets the room-wide bar and may remove
 * students, a student gets neither; each row shows the member's name and award count, an offline
 * member none; each row spans the list, with its divider below it.
 */
@RunWith(RobolectricTestRunner.class)
public class RosterWindowRulesTest {

    @Before
    public void sdkInitialised() {
        // Runs before every test, so each roster is built against a freshly initialised SDK and
        // the loader below.
        cn.galsalor.control.SdkForTests.init();
        // the SDK's init hands the image loader in (Glide's, itself waiting on ClassInSdkManager); here icons are set plainly
        ClassInMedialLoader.getInstance().init(new IClassInMediaLoader() {
            @Override public void displayAvatar(ImageView img, Object source, int placeholderId, int maskId) { }
            @Override public void displayGif(ImageView img, Object source, int width, int height) { }
            @Override public void displayIcon(ImageView img, Object source, int width, int height) { img.setImageResource((Integer) source); }
            @Override public void displayImage(ImageView img, Object source, Object thumbnail, int width, int height, int placeholderId,
                                               int errorId, IClassInCallback callback) { }
            @Override public void displayPreview(Object context, Object source, int sourceType, int index, int requestCode) { }
            @Override public void downloadImage(Context context, Object source, int width, int height, IClassInCallback callback) { }
        });
    }

    /**
     * Every student is marked on stage; online is stored as 1 or 0, and the award count is kept as
     * given whether or not the member is online.
     */
    private static RoomMemberEntity student(long uid, String alias, boolean online, int awards) {
        RoomMemberEntity member = new RoomMemberEntity();
        member.setMemberUid(uid);
        member.setAlias(alias);
        member.setIdentity(RoomIdentity.STUDENT.getValue());
        member.setOnline(online ? 1 : 0);
        member.setAwardNum(awards);
        member.setFlags(MemberSettingsType.ONSTAGE.getValue());
        return member;
    }

    private static View[] rosterOf(int identity, RoomMemberEntity... members) {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // The window is sized 800x600 and the identity argument is the only one the tests vary,
        // which is what switches the lecturer controls on or off.
        ClassRoomRosterWindow window = new ClassRoomRosterWindow(activity, 800, 600, 700L, 7L, 70L, identity, 0, 11L, null);
        View content = window.getContentView();
        RecyclerView list = content.findViewById(R.id.roster_lv);
        ((RosterAdapter) list.getAdapter()).setList(Arrays.asList(members));
        // An exact 800x600 measure and a layout make the RecyclerView create and bind its children
        // synchronously, so getChildAt(0) is the first member's row; without them it would be
        // null.
        content.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 800, 600);
        return new View[]{content, list.getChildAt(0)};
    }

    @Test
    public void aLecturerManagesTheRosterAndSeesEachStudentsAwards() {
        View[] roster = rosterOf(RoomIdentity.LECTURER.getValue(), student(21, "Amy", true, 3));
        // The lecturer gets the room-wide operator bar and not the help view.
        assertEquals(View.VISIBLE, roster[0].findViewById(R.id.ll_main_operator).getVisibility());
        assertEquals(View.GONE, roster[0].findViewById(R.id.ll_help_view).getVisibility());
        assertEquals("Amy", ((TextView) roster[1].findViewById(R.id.tv_nickname)).getText().toString());
        // The award count is shown with an "X" prefix, so 3 awards read "X3".
        assertEquals("X3", ((TextView) roster[1].findViewById(R.id.roaster_tv_number)).getText().toString());
        assertEquals(View.VISIBLE, roster[1].findViewById(R.id.roster_remove_iv).getVisibility());
    }

    @Test
    public void aStudentSeesTheRosterWithoutItsControlsAndAnOfflineMemberWithoutAwards() {
        // Bob is offline with 2 awards, yet his number text must be empty, so being offline hides
        // awards whatever their count.
        View[] roster = rosterOf(RoomIdentity.STUDENT.getValue(), student(22, "Bob", false, 2));
        assertEquals(View.GONE, roster[0].findViewById(R.id.ll_main_operator).getVisibility());
        assertEquals(View.GONE, roster[0].findViewById(R.id.tv_remove_hint).getVisibility());
        assertEquals(View.GONE, roster[1].findViewById(R.id.roster_remove_iv).getVisibility());
        assertEquals("", ((TextView) roster[1].findViewById(R.id.roaster_tv_number)).getText().toString());
    }

    @Test
    public void eachRowSpansTheRosterAndTheNextStartsBelowItsDivider() {
        View[] roster = rosterOf(RoomIdentity.STUDENT.getValue(), student(21, "Amy", true, 3), student(22, "Bob", true, 2));
        RecyclerView list = roster[0].findViewById(R.id.roster_lv);
        // The first item decoration is the list's divider; its intrinsic height is the gap
        // expected between rows.
        int divider = ((ListDividerDecoration) list.getItemDecorationAt(0)).divider.getIntrinsicHeight();
        // The row ends where the list's right padding begins, so it fills the list's whole content
        // width.
        assertEquals(list.getWidth() - list.getPaddingRight(), list.getChildAt(0).getRight());
        // With a divider 1 pixel high and a first row ending at y = 100, the second row must start
        // at y = 101.
        assertEquals(list.getChildAt(0).getBottom() + divider, list.getChildAt(1).getTop());
    }
}
