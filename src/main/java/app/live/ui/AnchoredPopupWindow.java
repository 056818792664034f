/*
 * Positions a popup relative to an anchor view using numeric codes for vertical and horizontal
 * placement. showAt first measures the content view against the popup's configured size, then
 * turns the measured size and the anchor size into offsets from the normal drop-down spot, and
 * shows the popup there through PopupWindowCompat.
 */
package app.live.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.widget.PopupWindowCompat;

public class AnchoredPopupWindow extends PopupWindow {
    public AnchoredPopupWindow() {
        super();
    }

    public AnchoredPopupWindow(Context context) {
        super(context);
    }

    /**
     * vertPos 0 centers, 1 places above, 3 aligns top edges, 4 aligns bottom edges; any other
     * value leaves the popup below the anchor. x and y are added as extra offsets.
     */
    public void showAt(View anchor, int vertPos, int horizPos, int x, int y) {
        View contentView = getContentView();
        int width = getWidth();
        // A WRAP_CONTENT popup size lets the content choose its size (UNSPECIFIED); any other
        // value is used as an exact size.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(
            View.MeasureSpec.getSize(width),
            (width == ViewGroup.LayoutParams.WRAP_CONTENT)
                ? View.MeasureSpec.UNSPECIFIED
                : View.MeasureSpec.EXACTLY);
        int height = getHeight();
        int heightSpec = View.MeasureSpec.makeMeasureSpec(
            View.MeasureSpec.getSize(height),
            (height == ViewGroup.LayoutParams.WRAP_CONTENT)
                ? View.MeasureSpec.UNSPECIFIED
                : View.MeasureSpec.EXACTLY);
        // The content must be measured here because the popup has not been laid out yet, and the
        // offsets below need its real size.
        contentView.measure(widthSpec, heightSpec);

        int measuredWidth = contentView.getMeasuredWidth();
        int measuredHeight = contentView.getMeasuredHeight();

        // the offsets are relative to the drop-down position below the anchor
        int offsetX = x;
        int offsetY = y;
        // Example: anchor height 40, content height 100, vertPos 1 gives offsetY = y - 140, so the
        // popup's bottom meets the anchor's top.
        switch(vertPos) {
        case 0:
            // centered on the anchor
            offsetY -= anchor.getHeight() / 2 + measuredHeight / 2;
            break;
        case 1:
            // above the anchor
            offsetY -= measuredHeight + anchor.getHeight();
            break;
        case 3:
            // top edges aligned
            offsetY -= anchor.getHeight();
            break;
        case 4:
            // bottom edges aligned
            offsetY -= measuredHeight;
            break;
        default:
            break;
        }

        // horizPos 0 centers, 1 places left, 2 places right, 4 aligns right edges; any other value
        // keeps left edges aligned.
        switch(horizPos) {
        case 0:
            // centered on the anchor
            offsetX += anchor.getWidth() / 2 - measuredWidth / 2;
            break;
        case 1:
            // left of the anchor
            offsetX -= measuredWidth;
            break;
        case 2:
            // right of the anchor
            offsetX += anchor.getWidth();
            break;
        case 4:
            // right edges aligned
            offsetX -= measuredWidth - anchor.getWidth();
            break;
        default:
            break;
        }

        PopupWindowCompat.showAsDropDown(this, anchor, offsetX, offsetY, 0);
    }
}
