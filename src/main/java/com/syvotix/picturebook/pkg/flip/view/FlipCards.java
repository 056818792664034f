package com.syvotix.picturebook.pkg.flip.view;

/**
 * The page-turn rule of a FlipViewController: a horizontal swipe longer than the threshold turns
 * one page, forward when the finger moved left; a turn past either end goes to the screen before
 * or after, through GoActivityListeren.
 */
public final class FlipCards {
    /** A swipe shorter than this, in pixels, turns no page. */
    static final int TURN_THRESHOLD = 50;

    private FlipCards() {
    }

    /**
     * The page a swipe of deltaX (up minus down) from page current leads to: current for a short
     * swipe, -1 past the first page, count past the last.
     */
    static int pageAfterSwipe(int current, int count, float deltaX) {
        if (deltaX <= -TURN_THRESHOLD) return current + 1;
        if (deltaX >= TURN_THRESHOLD) return current - 1;
        return current;
    }

    public interface GoActivityListeren {
        /** A back turn on the first page. */
        void goBefore();

        /** A forward turn on the last page. */
        void goNest();
    }
}
