/*
 * Card view that shows a video's thumbnail, title, play indicator and VIP badge. Construction
 * inflates a layout into the card and caches its child views, and the setters then update those
 * children. Selection is stored in a field and applied later by a posted runnable, which sets the
 * play indicator and the title's selected state.
 */
package lions.pkg.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import lions.pkg.R;
import lions.pkg.utils.ImageLoader;

public class VideoItemView  extends CardView {
    private ImageView image;
    private View playState;
    private TextView title;
    private boolean isSelected;
    private View vipState;

    public VideoItemView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public VideoItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VideoItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {

        // Inflating with attachToRoot true adds the layout's views as children of this card, so
        // the findViewById lookups below must come after it.
        LayoutInflater.from(context).inflate(R.layout.video_item_view , this , true);
        image = findViewById(R.id.image);
        title = findViewById(R.id.title);
        playState = findViewById(R.id.play_state);
        vipState = findViewById(R.id.vip);
        setRadius(context.getResources().getDimension(R.dimen.card_corner));
    }

    public void setImage(String url) {
        ImageLoader.loadImage(url , image);
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    // The visual selection state is applied after a short delay; repeated calls restart it.
    @Override
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
        // Removing any pending runnable first keeps at most one queued; if true and then false
        // arrive within 100 ms, only one run happens, and it applies false.
        removeCallbacks(selectorRunnable);
        postDelayed(selectorRunnable , 100);
    }

    private Runnable selectorRunnable = new Runnable() {
        @Override
        public void run() {
            // The field is read when the runnable runs rather than when it was posted, so the
            // latest setSelected value wins.
            if(isSelected) {
                playState.setVisibility(View.VISIBLE);
                title.setSelected(true);
            } else  {
                playState.setVisibility(View.INVISIBLE);
                title.setSelected(false);
            }
        }
    };

    public void setVipState(boolean vip) {
        if(vip) {
            vipState.setVisibility(VISIBLE);
        } else  {
            // INVISIBLE rather than GONE keeps the badge's space in the layout.
            vipState.setVisibility(INVISIBLE);
        }
    }
}
