/*
 * Connects a PageControlView to its layout using ButterKnife. The constructor finds two text views
 * and stores them in the view's fields. It also gives five image views a debounced click listener,
 * and each listener forwards the click to the view's onClick. unbind undoes this by clearing those
 * fields and listeners, and it can run only once per binding.
 */
package io.agora.education.classroom.widget.whiteboard;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.agora.education.R;

public class PageControlView_ViewBinding implements Unbinder {
    /**
     * Stays set until unbind runs, and a null value means the bindings are already cleared.
     */
    private PageControlView target;

    /**
     * These clickable views are kept here, not in target, only so that unbind can detach their
     * listeners.
     */
    private View viewIvSmall;
    private View viewIvPrevious;
    private View viewIvNext;
    private View viewIvBig;
    private View viewIvZoom;

    /**
     * The view itself is the root for the id lookups, so every bound id must be inside its own
     * hierarchy.
     */
    public PageControlView_ViewBinding(PageControlView target) {
        this(target, target);
    }

    public PageControlView_ViewBinding(final PageControlView target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent or the view is not a TextView, and the quoted text names the
        // field in that error.
        target.tv_page = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tv_page'", TextView.class);
        target.tv_page_total = Utils.findRequiredViewAsType(source, R.id.tv_page_total, "field 'tv_page_total'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_small, "method 'onClick'");
        viewIvSmall = view;
        // The debouncing listener drops rapid repeat clicks, so one tap leads to one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All five buttons share this handler, so onClick must tell them apart by the
                // clicked view's id.
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_previous, "method 'onClick'");
        viewIvPrevious = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_next, "method 'onClick'");
        viewIvNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_big, "method 'onClick'");
        viewIvBig = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_zoom, "method 'onClick'");
        viewIvZoom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        PageControlView target = this.target;
        // Because target is nulled just after this check, a second unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_page = null;
        target.tv_page_total = null;

        // Each anonymous listener holds target, so removing it releases the view from these
        // buttons.
        viewIvSmall.setOnClickListener(null);
        viewIvSmall = null;
        viewIvPrevious.setOnClickListener(null);
        viewIvPrevious = null;
        viewIvNext.setOnClickListener(null);
        viewIvNext = null;
        viewIvBig.setOnClickListener(null);
        viewIvBig = null;
        viewIvZoom.setOnClickListener(null);
        viewIvZoom = null;
    }
}
