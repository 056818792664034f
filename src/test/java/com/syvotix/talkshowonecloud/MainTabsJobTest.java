/*
 * Drives the main screen's bottom tabs under Robolectric against a stub server shared by the
 * class. Each test starts from a fresh install and signs a new user in from the start. It then
 * switches tabs by tapping, by a relaunch intent or by an event, and checks which fragment is
 * visible. The relaunch tests catch the started intent, check its target, and hand it to the
 * running activity through onNewIntent instead of letting a second instance start.
 */
package com.syvotix.talkshowonecloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import androidx.test.platform.app.InstrumentationRegistry;

import com.syvotix.appentrance.export.mainpage.ApiBootstrapper;
import com.syvotix.apps.event.GoBooksTeacherEvent;
import com.syvotix.apps.mhome.HomeFragment;
import com.syvotix.apps.mmain.MainActivity;
import com.syvotix.apps.mmine.view.fragment.PersonalCenterFragment;
import com.syvotix.studycenter.pkg.StudyCenterFragment;
import com.syvotix.classtool.export.classtool.ApiOpenC;
import com.blankj.utilcode.util.ApiUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import lions.export.ApiLions;
import stubserver.StubServerRule;

/**
 * The main screen's five tabs, as a signed-in user switches them.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsJobTest {
    /**
     * A ClassRule wraps the whole class rather than each test, so every test here talks to the
     * same stub server.
     */
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    /**
     * Runs before every test, so each sign-in, made with its own phone number, starts without the
     * previous test's app state.
     */
    @Before
    public void freshInstall() {
        StartFlow.freshInstall();
    }

    /** The fragments the main screen shows now. */
    private static List<Class<?>> shown(Activity main) {
        // Only fragments whose isVisible is true are counted, so fragments still attached to the
        // manager but hidden do not make the check fail.
        List<Class<?>> shown = new ArrayList<>();
        for (Fragment f : ((MainActivity) main).getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) shown.add(f.getClass());
        }
        return shown;
    }

    private static void assertShows(Activity main, Class<?> tab) {
        List<Class<?>> shown = shown(main);
        // The message carries the whole visible list, so a tab that failed to hide shows up as two
        // classes, e.g. [HomeFragment, StudyCenterFragment].
        assertEquals(tab.getSimpleName() + " alone is shown: " + shown, 1, shown.size());
        // Checked after the size, so an empty list fails with the readable message above rather
        // than an index error.
        assertEquals(tab, shown.get(0));
    }

    /**
     * Each tab, tapped, shows its page and hides the one before; back to home at the end.
     */
    @Test
    public void theTabsSwitch() {
        Activity main = LoginRulesTest.signInFromTheStart("13911110021");
        assertShows(main, HomeFragment.class);
        // The pages for tabs two to five, in button order; two of them are asked of module APIs
        // through ApiUtils, so the test follows whatever fragment class those modules report.
        Class<?>[] tabs = {
                ApiUtils.getApi(ApiOpenC.class).getOpenClassFragment(),
                ApiUtils.getApi(ApiLions.class).getForestFragmentClass(),
                StudyCenterFragment.class,
                PersonalCenterFragment.class};
        // Kept in step with tabs: buttons[i] must open tabs[i].
        String[] buttons = {"radiobutton2", "radiobutton3", "radiobutton4", "radiobutton5"};
        for (int i = 0; i < tabs.length; i++) {
            StartFlow.click(main, buttons[i]);
            assertShows(main, tabs[i]);
            // as a user sees it: the study centre's pages come with its VIP check's answer
            StartFlow.waitUntil(tabs[i].getSimpleName() + "'s pages", () -> ((MainActivity) main).getSupportFragmentManager()
                    .getFragments().stream().noneMatch(f -> f instanceof StudyCenterFragment
                            && f.getChildFragmentManager().getFragments().isEmpty()));
        }
        // The loop leaves the mine tab up; home is tapped last to check the way back.
        StartFlow.click(main, "radiobutton1");
        assertShows(main, HomeFragment.class);
    }

    /**
     * The main page asked for with key_MainPageTab 30 comes back (singleTask) on the mine tab;
     * a GoBooksTeacherEvent goes to the third tab.
     */
    @Test
    public void theMainPageTabExtraAndTheEventPickTheTab() {
        Activity main = LoginRulesTest.signInFromTheStart("13911110022");
        // This only starts an intent; the test catches it so it can be handed to the existing
        // activity below.
        ApiUtils.getApi(ApiBootstrapper.class).startMainPage2Show(main, 30);
        Intent intent = StartFlow.nextStarted();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // Delivered as a new intent to the activity already up, so the tab must be picked from the
        // extras of this intent.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, intent);
        // Lets the main looper run the posted work before the visible fragment is read.
        StartFlow.idle();
        assertShows(main, PersonalCenterFragment.class);
        // Posted on the default EventBus; the assertion below checks that the main screen answers
        // it by switching to the forest fragment.
        EventBus.getDefault().post(new GoBooksTeacherEvent());
        StartFlow.idle();
        assertShows(main, ApiUtils.getApi(ApiLions.class).getForestFragmentClass());
    }

    /** ApiLions.toForestActivity brings the main page back on the library (forest) tab. */
    @Test
    public void toForestActivityOpensTheLibraryTab() {
        Activity main = LoginRulesTest.signInFromTheStart("13911110023");
        // Like the relaunch above: the call starts an intent that is caught, checked and delivered
        // to the running activity.
        ApiUtils.getApi(ApiLions.class).toForestActivity(main);
        Intent intent = StartFlow.nextStarted();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, intent);
        StartFlow.idle();
        assertShows(main, ApiUtils.getApi(ApiLions.class).getForestFragmentClass());
    }
}
