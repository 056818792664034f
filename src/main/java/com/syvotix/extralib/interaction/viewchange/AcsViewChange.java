package com.syvotix.extralib.interaction.viewchange;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Shows the view an Adapter gives for a status (loading, success, failed, empty) over a view.
 */
public class AcsViewChange {

    public interface Adapter {
        /** The view for the status; convertView is what was given for it last time, or null. */
        View getView(Holder holder, View convertView, int viewFlag);
    }

    private final Adapter adapter;

    private AcsViewChange(Adapter adapter) {
        this.adapter = adapter;
    }

    public static AcsViewChange from(Adapter adapter) {
        return new AcsViewChange(adapter);
    }

    /**
     * Puts the view into a frame in its place; status views go over it in that frame.
     */
    public Holder wrap(View view) {
        FrameLayout wrapper = new FrameLayout(view.getContext());
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(view);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            parent.removeView(view);
            parent.addView(wrapper, index, params);
        }
        wrapper.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(adapter, wrapper);
    }

    public static class Holder {
        private final Adapter adapter;
        private final FrameLayout wrapper;
        private final SparseArray<View> statusViews = new SparseArray<>();
        private View current;

        private Holder(Adapter adapter, FrameLayout wrapper) {
            this.adapter = adapter;
            this.wrapper = wrapper;
        }

        public void showStatus(int viewFlag) {
            View view = adapter.getView(this, statusViews.get(viewFlag), viewFlag);
            if (current != null && current != view) wrapper.removeView(current);
            if (view != null) {
                if (view.getParent() != wrapper) {
                    if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
                    wrapper.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                statusViews.put(viewFlag, view);
            }
            current = view;
        }
    }
}
