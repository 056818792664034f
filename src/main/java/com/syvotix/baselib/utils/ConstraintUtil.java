/*
 * Fluent helper for ConstraintSet. begin copies the layout's current constraints, each call
 * changes only that copy, and commit applies the copy to the layout. Nothing shows until commit.
 */
package com.syvotix.baselib.utils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

/**
 * Changes the constraints of a ConstraintLayout's children: begin, describe the changes, commit.
 */
public class ConstraintUtil {
    private final ConstraintLayout layout;

    public ConstraintUtil(ConstraintLayout layout) {
        this.layout = layout;
    }

    /**
     * Each begin starts a new copy, so edits from an earlier begin that was never committed are
     * lost.
     */
    public ConstraintBegin begin() {
        ConstraintSet set = new ConstraintSet();
        // Copying first keeps every constraint the chain does not touch.
        set.clone(layout);
        return new ConstraintBegin(set);
    }

    /**
     * An inner class, so commit applies the copy to this helper's own layout.
     */
    public class ConstraintBegin {
        private final ConstraintSet set;

        ConstraintBegin(ConstraintSet set) {
            this.set = set;
        }

        /**
         * Removes every constraint of the view; new connections can then be made without old ones
         * remaining.
         */
        public ConstraintBegin clear(int viewId) {
            set.clear(viewId);
            return this;
        }

        /**
         * Each connect sets one side of viewId against a side of toId; calling it again for the
         * same side replaces the earlier link.
         */
        public ConstraintBegin Left_toLeftOf(int viewId, int toId) {
            set.connect(viewId, ConstraintSet.LEFT, toId, ConstraintSet.LEFT);
            return this;
        }

        public ConstraintBegin Right_toRightOf(int viewId, int toId) {
            set.connect(viewId, ConstraintSet.RIGHT, toId, ConstraintSet.RIGHT);
            return this;
        }

        public ConstraintBegin Right_toLeftOf(int viewId, int toId) {
            set.connect(viewId, ConstraintSet.RIGHT, toId, ConstraintSet.LEFT);
            return this;
        }

        public ConstraintBegin Top_toBottomOf(int viewId, int toId) {
            set.connect(viewId, ConstraintSet.TOP, toId, ConstraintSet.BOTTOM);
            return this;
        }

        public ConstraintBegin Bottom_toBottomOf(int viewId, int toId) {
            set.connect(viewId, ConstraintSet.BOTTOM, toId, ConstraintSet.BOTTOM);
            return this;
        }

        /**
         * The margin applies to the top connection, so it has an effect only once that connection
         * exists.
         */
        public ConstraintBegin setMarginTop(int viewId, int margin) {
            set.setMargin(viewId, ConstraintSet.TOP, margin);
            return this;
        }

        /**
         * The height is in pixels, or a ConstraintSet size constant such as MATCH_CONSTRAINT.
         */
        public ConstraintBegin setHeight(int viewId, int height) {
            set.constrainHeight(viewId, height);
            return this;
        }

        /**
         * Applies the copy to the layout; until then no view has changed.
         */
        public void commit() {
            set.applyTo(layout);
        }
    }
}
