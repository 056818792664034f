/*
 * A card with rounded corners that shows a poster and a title, filled only from code: loadImage
 * hands a URL to ImageLoader for the poster, and setTitle sets the text.
 */
package lions.pkg.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import lions.pkg.R;
import lions.pkg.utils.ImageLoader;

public class MediaAlbumView extends CardView {


    private TextView title;
    private ImageView poster;

    public MediaAlbumView(Context context) {
        super(context);
        init(context);
    }

    public MediaAlbumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MediaAlbumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.media_view_album, this, true);
        poster = findViewById(R.id.poster);
        title = findViewById(R.id.title);
        // Unlike AlbumView, no XML attributes are read and the elevation keeps the CardView
        // default. Only the card_corner radius is shared.
        setRadius(context.getResources().getDimension(R.dimen.card_corner));
    }

    public void loadImage(String url) {
        ImageLoader.loadImage(url, poster);
    }

    public void setTitle(String string) {
        title.setText(string);
    }
}
