/*
 * A card that shows a poster, a title and a corner badge. It inflates its layout, rounds its
 * corners and drops the elevation, then takes the starting badge flag, poster and title from XML
 * attributes. Callers can later change the same child views through the setters, and the poster
 * can be loaded from a URL through ImageLoader.
 */
package lions.pkg.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import lions.pkg.R;
import lions.pkg.utils.ImageLoader;

public class AlbumView extends CardView {

    private View vipCorner;
    private ImageView poster;
    private TextView title;

    public AlbumView(Context context) {
        this(context, null);
    }

    public AlbumView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlbumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must be inflated before the findViewById calls, because the three child views
        // only exist once it is attached to this card.
        LayoutInflater.from(context).inflate(R.layout.album_view, this, true);
        setRadius(getResources().getDimension(R.dimen.card_corner));
        setCardElevation(0);
        vipCorner = findViewById(R.id.vip);
        poster = findViewById(R.id.poster);
        title = findViewById(R.id.title);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AlbumView);
        boolean isVip = typedArray.getBoolean(R.styleable.AlbumView_isVip, false);
        Drawable posterDraw = typedArray.getDrawable(R.styleable.AlbumView_poster);
        String titleStr = typedArray.getString(R.styleable.AlbumView_title);
        // All attribute values are read before recycle, since the TypedArray must not be used
        // after it is recycled.
        typedArray.recycle();
        // Only a true flag touches the badge; otherwise it keeps the visibility the layout gives
        // it. In the same way, a missing poster or an empty title leaves the layout's own content
        // in place.
        if (isVip) {
            vipCorner.setVisibility(View.VISIBLE);
        }
        if (posterDraw != null) {
            poster.setImageDrawable(posterDraw);
        }
        if (!TextUtils.isEmpty(titleStr)) {
            title.setText(titleStr);
        }
    }

    public void setIsVip(boolean isVip) {
        if (isVip) {
            vipCorner.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE, so a hidden badge still keeps its space in the layout.
            vipCorner.setVisibility(View.INVISIBLE);
        }
    }

    public void loadImage(String url) {
        ImageLoader.loadImage(url, poster);
    }

    public void setTitle(String string) {
        title.setText(string);
    }

}
