/*
 * Drives a mixed list whose items are plain Objects. getItemViewType picks a row kind from each
 * item's class: BannerSet, RecommendSpecial, AdRegister, AdRegisterLogin, String titles, and
 * anything else as an album row. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills only the banner, title and album rows; the other kinds are set up once in
 * their holders. Every tap ends in one OnItemClickListener call that carries an integer action
 * code and an optional payload. A single CountDownTimer field, started by the phone-code row,
 * lives on the adapter so that detaching the RecyclerView can stop it.
 */
package lions.pkg.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.to.aboomy.banner.Banner;
import com.to.aboomy.banner.HolderCreator;

import java.util.ArrayList;
import java.util.List;

import lions.pkg.R;
import lions.pkg.bean.base.AdRegister;
import lions.pkg.bean.base.AdRegisterLogin;
import lions.pkg.bean.base.Album;
import lions.pkg.bean.base.BannerSet;
import lions.pkg.bean.base.RecommendSpecial;
import lions.pkg.bean.base.Video;
import lions.pkg.utils.ImageLoader;
import lions.pkg.utils.Logger;
import com.syvotix.common.util.ToastUtil;
import lions.pkg.widget.AlbumView;
import lions.pkg.widget.CustomIndicatorView;

public class CommonListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnAttachStateChangeListener {

    /**
     * Row kind ids shared by getItemViewType and onCreateViewHolder. They only need to be
     * distinct, not consecutive in declaration order.
     */
    private static final int VIEW_TYPE_BANNER = 0;
    private static final int VIEW_TYPE_RECOMMEND = 1;
    private static final int VIEW_TYPE_AD = 2;
    private static final int VIEW_TYPE_AD_REGISTER = 5;
    private static final int VIEW_TYPE_CATEGORY_TITLE = 3;
    private static final int VIEW_TYPE_ALBUM = 4;

    /**
     * The class of each entry selects its row kind. Adding an item type therefore means updating
     * getItemViewType, onCreateViewHolder and onBindViewHolder together.
     */
    private List<Object> data;
    private OnItemClickListener itemClickListener;
    private RecyclerView recyclerView;
    /**
     * The last countdown started by any AdHolder, kept here so onViewDetachedFromWindow can reach
     * it.
     */
    private CountDownTimer timer;

    public CommonListAdapter(RecyclerView recyclerView) {
        this.data = new ArrayList<>();
        this.recyclerView = recyclerView;
        // Listening to the RecyclerView's own attach state lets the adapter stop the countdown
        // when the list leaves the window.
        this.recyclerView.addOnAttachStateChangeListener(this);
    }

    public List<Object> getDataList() {
        return data;
    }

    public void addData(Object datum){
        int positionStart = data.size();
        data.add(datum);
        notifyItemInserted(positionStart);
    }

    /**
     * The parameter shadows the field, so this.data is the backing list and data.size() is the
     * number of new items.
     */
    public void addDataSet(List<Object> data){
        int positionStart = this.data.size();
        this.data.addAll(data);
        notifyItemRangeInserted(positionStart, data.size());
    }

    /**
     * Keeps the given list itself, so later addData, loadMore and clearData change the caller's
     * list. dataList must not be null, since getItemCount reads its size.
     */
    public void refreshData(List<Object> dataList) {
        this.data = dataList;
        notifyDataSetChanged();
    }

    /**
     * dataList must not be null. For example, 6 items plus 4 new ones announces an insert of 4
     * rows starting at 6.
     */
    public void loadMore(List<Object> dataList) {
        int positionStart = this.data.size();
        this.data.addAll(dataList);
        notifyItemRangeInserted(positionStart, dataList.size());
    }

    public void clearData(){
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Each view type maps to one holder class. Any unmatched id falls to AlbumHolder, which
        // matches the default in getItemViewType.
        if (viewType == VIEW_TYPE_BANNER) {
            return new BannerHolder(layoutInflater.
                    inflate(R.layout.item_view_banner, parent, false));
        } else if (viewType == VIEW_TYPE_RECOMMEND) {
            return new RecommendHolder(layoutInflater.
                    inflate(R.layout.item_view_recommend, parent, false));
        } else if (viewType == VIEW_TYPE_AD) {
            return new AdHolder(layoutInflater.
                    inflate(R.layout.item_view_ad, parent, false));
        } else if (viewType == VIEW_TYPE_AD_REGISTER){
            return new AdLoginHolder(layoutInflater.
                    inflate(R.layout.item_view_ad_login, parent, false));
        } else if (viewType == VIEW_TYPE_CATEGORY_TITLE) {
            return new TitleHolder(layoutInflater.
                    inflate(R.layout.item_view_title, parent, false));
        } else {
            return new AlbumHolder(layoutInflater.
                    inflate(R.layout.item_view_album, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // RecommendHolder, AdHolder and AdLoginHolder have nothing to bind, so they fall through.
        // The BannerSet cast holds because a BannerHolder is only created for BannerSet items.
        Object object = data.get(position);
        if (holder instanceof BannerHolder) {
            bindBanner((BannerHolder) holder, (BannerSet)object);
        } else if (holder instanceof TitleHolder) {
            bindCategoryTitle((TitleHolder) holder, object);
        } else if (holder instanceof AlbumHolder) {
            bindAlbum((AlbumHolder) holder, object);
        }
    }

    private void bindBanner(BannerHolder holder, BannerSet banner) {
        // The Banner widget builds its pages from this list through the ImageHolderCreator set in
        // BannerHolder.
        holder.banner.setPages(banner.getBanners());
    }

    private void bindCategoryTitle(TitleHolder holder, Object object) {
        TextView textView = holder.title;
        // Title rows are the String items. Their text is compared with string resources to pick an
        // icon.
        String categoryTitle = String.valueOf(object);
        textView.setText(categoryTitle);
        int imageId = -1;
        if (categoryTitle.equals(textView.getResources().getString(R.string.title_recommend))) {
            imageId = R.drawable.ic_recommend;
        } else if (categoryTitle.equals(textView.getResources().getString(R.string.title_newly))) {
            imageId = R.drawable.ic_newly;
        } else if (categoryTitle.equals(textView.getResources().getString(R.string.title_vip))) {
            imageId = R.drawable.ic_vip;
        } else if (categoryTitle.equals(textView.getResources().getString(R.string.title_school))) {
            imageId = R.drawable.ic_school;
        } else if (categoryTitle.equals(textView.getResources().getString(R.string.title_song))) {
            imageId = R.drawable.ic_song;
        } else if (categoryTitle.equals(textView.getResources().getString(R.string.title_early_edu))) {
            imageId = R.drawable.ic_early_edu;
        } else if (categoryTitle.equals(textView.getResources().getString(R.string.title_cartoon))) {
            imageId = R.drawable.ic_cartoon;
        } else if (categoryTitle.equals(textView.getResources().getString(R.string.title_all))) {
            imageId = R.drawable.ic_all;
        }

        // With no match, imageId stays -1 and the icon keeps whatever the recycled view last
        // showed.
        if (imageId != -1) {
            holder.icon.setImageResource(imageId);
        }
    }

    private void bindAlbum(AlbumHolder holder, Object object) {
        // Videos and Albums share this row, and the VIP state is shown when getIsVIP() equals 1.
        // Any other object leaves the row's previous content in place.
        if (object instanceof Video) {
            Video video = (Video) object;
            holder.album.loadImage(video.getVideoPoster());
            holder.title.setText(video.getVideoName());
            holder.album.setIsVip(video.getIsVIP() == 1);
        } else if (object instanceof Album) {
            Album album = (Album) object;
            holder.album.loadImage(album.getAlbumPoster());
            holder.title.setText(album.getAlbumName());
            holder.album.setIsVip(album.getIsVIP() == 1);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Everything not listed here, including Album and Video, becomes an album row.
        Object o = data.get(position);
        if (o instanceof BannerSet) {
            return VIEW_TYPE_BANNER;
        } else if (o instanceof RecommendSpecial) {
            return VIEW_TYPE_RECOMMEND;
        } else if (o instanceof AdRegister) {
            return VIEW_TYPE_AD;
        } else if (o instanceof AdRegisterLogin){
            return VIEW_TYPE_AD_REGISTER;
        } else if (o instanceof String) {
            return VIEW_TYPE_CATEGORY_TITLE;
        } else {
            return VIEW_TYPE_ALBUM;
        }
    }

    @Override
    public void onViewAttachedToWindow(View v) {

    }

    /**
     * Called when the RecyclerView itself detaches. CountDownTimer.cancel does not run onFinish,
     * so it is called by hand to reset that AdHolder's button label and isTimerCounting flag.
     */
    @Override
    public void onViewDetachedFromWindow(View v) {
        if (timer != null) {
            timer.cancel();
            timer.onFinish();
            Logger.d("Remove count down timer");
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Quick-entry row with four views. Each tap sends a fixed action code with payload 0.
     */
    class RecommendHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        RecommendHolder(View itemView) {
            super(itemView);
            View history = itemView.findViewById(R.id.history);
            View favourite = itemView.findViewById(R.id.favourite);
            View vip = itemView.findViewById(R.id.vip);
            View schoolH5 = itemView.findViewById(R.id.school_h5);
            history.setOnClickListener(this);
            favourite.setOnClickListener(this);
            vip.setOnClickListener(this);
            schoolH5.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int itemId = v.getId();
            if (itemId == R.id.history) {
                // The listener is called without a null check, so setItemClickListener must be
                // called before these views are tapped.
                itemClickListener.onItemClick(v, getAdapterPosition(), 12, 0);
            } else if (itemId == R.id.favourite) {
                itemClickListener.onItemClick(v, getAdapterPosition(), 10, 0);
            } else if (itemId == R.id.vip) {
                itemClickListener.onItemClick(v, getAdapterPosition(), 5, 0);
            } else if (itemId == R.id.school_h5) {
                itemClickListener.onItemClick(v, getAdapterPosition(), 6, 0);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Holds the auto-playing Banner widget. It is configured once, when the holder is created,
     * with a custom indicator and a 5000 ms turn interval.
     */
    class BannerHolder extends RecyclerView.ViewHolder {

        Banner banner;

        BannerHolder(View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.banner);
            banner.startTurning();
            banner.setIndicator(new CustomIndicatorView(banner.getContext()))
                    .setAutoPlay(true)
                    .setAutoTurningTime(5000)
                    .setHolderCreator(new ImageHolderCreator());
        }

        /**
         * Builds one page view per banner entry. index is that entry's place in the BannerSet's
         * list and is captured for the click handler.
         */
        class ImageHolderCreator implements HolderCreator {

            @Override
            public View createView(Context context, final int index, Object obj) {
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageLoader.loadImage(((lions.pkg.bean.base.Banner) obj).getImg(), imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row position is read at click time, so the BannerSet comes from the
                        // current data. The click reports action 0 with that Banner.
                        int position = getAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) return;
                        lions.pkg.bean.base.Banner banner = ((BannerSet) CommonListAdapter.this.data.get(position))
                                .getBanners().get(index);
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(v, position, 0, banner);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                return imageView;
            }
        }
    }

    static class TitleHolder extends RecyclerView.ViewHolder {

        TextView title;
        ImageView icon;

        TitleHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.title);
        }
    }

    /**
     * Registration prompt row. Its only action is the button, reported as action 11 with a null
     * payload.
     */
    class AdLoginHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView text;
        Button button;

        AdLoginHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text_hint);
            button = itemView.findViewById(R.id.ad_get);
            button.setOnClickListener(this);
            SpannableString string = new SpannableString(button.getResources().getString(R.string.register_ad_hint));
            // Colours the characters at indices 7 to 9 of the hint, because the span end 10 is
            // exclusive. The resource string must be at least 10 characters long, or setSpan
            // throws.
            string.setSpan(new ForegroundColorSpan(Color.parseColor("#F74843")),
                    7, 10, Spannable.
                    SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setText(string);
        }

        @Override
        public void onClick(View v) {
            // There is no null check on the listener here either, so it must be set first.
            itemClickListener.onItemClick(v,
                    getAdapterPosition(),
                    11, null);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Phone-and-code form. The first button requests a code for a valid phone number and starts a
     * 60 s countdown on its label. The second button submits the phone and the code together.
     */
    class AdHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        EditText phone;
        EditText verifyCode;
        Button getCode;
        Button getClass;

        /**
         * True while this holder's countdown runs. It blocks a second code request until onFinish
         * clears it.
         */
        boolean isTimerCounting = false;

        AdHolder(View itemView) {
            super(itemView);
            phone = itemView.findViewById(R.id.ed_phone);
            verifyCode = itemView.findViewById(R.id.ed_code);
            getCode = itemView.findViewById(R.id.get_code);
            getClass = itemView.findViewById(R.id.get_class);
            getCode.setOnClickListener(this);
            getClass.setOnClickListener(this);

            // When either field gains focus, the row is scrolled so its top meets the
            // RecyclerView's top. For example, a row whose top is 400 px down scrolls by 400 px,
            // and a negative top scrolls back up.
            View.OnFocusChangeListener listener = new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        // The lookup returns null when the row is not laid out, and then nothing
                        // scrolls.
                        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(getAdapterPosition());
                        if (holder != null) {
                            int top = holder.itemView.getTop();
                            Logger.d("=====>" + top);
                            recyclerView.smoothScrollBy(0, top);
                        }
                    }
                }
            };
            phone.setOnFocusChangeListener(listener);
            verifyCode.setOnFocusChangeListener(listener);
        }

        @Override
        public void onClick(View v) {
            // Without a listener, a tap is only tracked and nothing else happens.
            if (itemClickListener != null){
                InputMethodManager imm = (InputMethodManager) v.getContext().
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden for both buttons before the action is reported.
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                int id = v.getId();
                String inPhone = phone.getText().toString();
                // A code request needs a phone that is non-empty and matches Patterns.PHONE.
                // Otherwise a toast asks for a correct number, and the listener is not called.
                if (id == R.id.get_code) {
                    //获取验证码
                    if (!TextUtils.isEmpty(inPhone) && Patterns.PHONE.matcher(inPhone).matches()) {
                        if(!isTimerCounting){
                            itemClickListener.onItemClick(v,
                                    getAdapterPosition(),
                                    7, inPhone);
                            // The timer runs for 60000 ms and ticks every 1000 ms. It is stored in
                            // the adapter field, replacing any earlier one, so detaching the list
                            // can stop it.
                            timer = new CountDownTimer(60 * 1000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    // Whole seconds left, truncated: 59999 ms left shows 59S.
                                    int time = (int)(millisUntilFinished / 1000L);
                                    getCode.setText(String.format("%sS", String.valueOf(time)));
                                }

                                @Override
                                public void onFinish() {
                                    getCode.setText("获取验证码");
                                    isTimerCounting = false;
                                }
                            };
                            timer.start();
                            // From here until onFinish, further taps on this button skip both the
                            // request and the timer.
                            isTimerCounting = true;
                        }
                    } else {
                        ToastUtil.showToast(itemView.getContext(), "请输入正确手机号");
                    }
                } else if (id == R.id.get_class) {
                    //兑换课程
                    Pair<String, String> pair = new Pair<>(inPhone, verifyCode.getText().toString());
                    // The phone and the code go out as action 8 in a Pair. Unlike the code
                    // request, neither value is checked here.
                    itemClickListener.onItemClick(v, getAdapterPosition(),
                            8, pair);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Poster-and-title row shared by Album and Video items.
     */
    class AlbumHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        TextView title;
        AlbumView album;

        AlbumHolder(View itemView) {
            super(itemView);
            album = itemView.findViewById(R.id.poster1);
            title = itemView.findViewById(R.id.title);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // Skips taps that arrive while the row has no adapter position, such as during
            // removal.
            if (position == RecyclerView.NO_POSITION) return;
            Object object = CommonListAdapter.this.data.get(position);
            if (itemClickListener != null) {
                // Albums report action 1 and Videos action 2, with the item as payload. Any other
                // item type makes no call.
                if (object instanceof Album) {
                    itemClickListener.onItemClick(v, position, 1, object);
                } else if (object instanceof Video) {
                    itemClickListener.onItemClick(v, position, 2, object);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Action codes sent in this adapter: 0 with a Banner, 1 with an Album, 2 with a Video, 7 with
     * the phone String, 8 with a Pair of phone and code, 11 with null, and 5, 6, 10 and 12 with
     * the Integer 0.
     */
    public interface OnItemClickListener {
        /**
         * view
         * adapter position
         * action type
         * data, maybe null or actual object
         */
        void onItemClick(View view, int pos, int action, Object data);
    }
}
