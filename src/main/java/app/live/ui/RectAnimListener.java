/*
 * Drives the start and end of the tile animation started by LiveStreamView.animateToRect. On start
 * it records the target rect in the owner's animRect, so repeat requests can be skipped, and
 * covers the tile with a player snapshot. On end it clears animRect and hides the snapshot 500 ms
 * later.
 */
package app.live.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;

import cn.galsalor.classin.logger.EOLogger;

public class RectAnimListener extends AnimatorListenerAdapter {
    public final LiveStreamView owner;
    public final int left;
    public final int right;
    public final int bottom;
    public final int top;

    public RectAnimListener(LiveStreamView owner, int left, int top, int right, int bottom) {
        this.owner = owner;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override public void onAnimationEnd(Animator animation) {
        // Logs the owner's actual frame at the end, which can be compared with the target fields.
        EOLogger.d(owner.tag, "end anim layout {left:%d,top:%d,right:%d,bottom:%d}", owner.getLeft(), owner.getTop(), owner.getRight(), owner.getBottom());
        owner.animRect = null;
        if (owner.player != null) {
            owner.postDelayed(new Runnable() {
                @Override public void run() {
                    owner.snapshotView.setVisibility(View.GONE);
                }
            }, 500);
        }
    }

    @Override public void onAnimationStart(Animator animation) {
        EOLogger.d(owner.tag, "start anim layout");
        // This rect matches the one animateToRect compares new requests against.
        owner.animRect = new Rect(left, top, right, bottom);
        if (owner.player != null) {
            Bitmap bitmap = owner.player.getBitmap();
            owner.snapshotView.setImageBitmap(bitmap);
            owner.snapshotView.setVisibility(View.VISIBLE);
        }
    }
}
