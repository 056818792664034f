/*
 * Checks that a BaseVAChild screen turns its BaseVMChild's action events into its own UI hooks.
 * The test VM sends a loading, an empty, a custom 2001 and a hide event in that order. The Screen
 * records each hook it gets, after doBusiness finds a repository on the view model during setup.
 */
package com.syvotix.common.base.mvvm.extension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.syvotix.common.base.mvvm.BaseActionEvent;
import com.syvotix.common.base.mvvm.Repository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseVAChildTest {

    /**
     * An empty Repository is enough, as the test checks only that the view model has one.
     */
    public static class Rep extends Repository {
    }

    public static class VM extends BaseVMChild<Rep> {
        public VM(@NonNull Application application) {
            super(application);
        }

        /**
         * Setting the value on the main thread delivers each event to the screen at once, so the
         * recorded order matches these calls.
         */
        void load() {
            startLoading("wait");
            showEmptyUI("none");
            getActionLiveData().setValue(new BaseActionEvent(2001, "custom"));
            hideEmptyOrErrUI();
        }
    }

    public static class Screen extends BaseVAChild<VM> {
        final List<String> seen = new ArrayList<>();

        @Override
        public int getLayoutId() {
            // The layout id is 0, yet the test still expects the base screen to have a titlebar.
            return 0;
        }

        @Override
        public void doBusiness() {
            seen.add("business " + (getModelDefault().getRep() != null));
        }

        @Override
        protected void showLoading(String msg) {
            seen.add("loading " + msg);
        }

        @Override
        protected void showEmptyUI(String msg) {
            seen.add("empty " + msg);
        }

        @Override
        protected void hideEmptyOrErrUI() {
            seen.add("hide");
        }

        @Override
        protected void elseUIEvent(BaseActionEvent event) {
            seen.add("else " + event.getAction() + " " + event.getMessage());
        }
    }

    @Test
    public void viewModelEventsReachTheScreensStates() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        screen.getModelDefault().load();

        assertNotNull(screen.titlebar);
        // The business entry comes first because setup runs doBusiness before load is called.
        assertEquals(List.of("business true", "loading wait", "empty none", "else 2001 custom", "hide"), screen.seen);
    }
}
