/*
 * BaseAdapter that builds one page view per PicBookDetailBean and draws the text, background image
 * and button states from the bean's flags. Button taps flip flags on every bean in the shared list
 * and call notifyDataSetChanged, so all pages redraw alike; they then report to an optional
 * OnClickDetailListener and the analytics helpers. One finish ImageView, passed in by the caller,
 * is shared by all pages: each getView call sets its visibility and replaces its click listener.
 * The list is held by reference, so flag changes made here are visible to the caller.
 */
package com.syvotix.picturebook.pkg.flip.ui;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.picturebook.pkg.R;
import com.syvotix.picturebook.pkg.bean.PicBookDetailBean;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PicBookDetailAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final Activity mContext;
    private final List<PicBookDetailBean> mDatas;
    /**
     * Optional; each tap handler checks it for null before calling it.
     */
    private OnClickDetailListener listener;
    private final String title;
    /**
     * Chooses which exit label is logged, and a value of 1 also swaps the finish icon to the back
     * image. The four-argument constructor leaves it at 0.
     */
    private int typee;
    /**
     * Not created here; getView changes its visibility, image and click listener.
     */
    private ImageView mIvFinish;
    /**
     * Only read and written through its getter and setter.
     */
    private int repeatCount = 1;

    private List<View> mViewList;

    public PicBookDetailAdapter(Activity context, List<PicBookDetailBean> bookDetailBeen, String title, int type, ImageView ivFinish) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        mDatas = bookDetailBeen;
        this.title = title;
        this.typee = type;
        mIvFinish = ivFinish;
    }

    /**
     * Leaves typee at 0, so exits log the 离开 label and the finish icon keeps its existing image.
     */
    public PicBookDetailAdapter(Activity context, List<PicBookDetailBean> bookDetailBeen, String title, ImageView ivFinish) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        mDatas = bookDetailBeen;
        this.title = title;
        mIvFinish = ivFinish;

    }

    @Override
    public int getCount() {
        // The count follows the shared list, so removeData or outside changes take effect on the
        // next refresh.
        return mDatas.size();
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the bean; callers that need the data must index the
        // list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final PicBookDetailBean data = mDatas.get(position);
        ViewHolder viewHolder;
        // Inflates with a null parent, so no parent layout params are applied. The holder is
        // stored under a resource id, as setTag(int, Object) requires.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_picbook_page, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(com.syvotix.picturebook.pkg.R.string.app_name, viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag(com.syvotix.picturebook.pkg.R.string.app_name);
        }

        // Each visual state below is set in both branches, because a recycled view keeps whatever
        // the previous page set.
        if (mDatas.get(position).isEnglish) {
            viewHolder.ivLanague.setImageResource(R.drawable.icon_english);
        } else {
            viewHolder.ivLanague.setImageResource(R.drawable.icon_en_ch);
        }

        if (data.isPlaying) {
            viewHolder.iv_play_buttom.setImageResource(R.drawable.icon_playing);
        } else {
            viewHolder.iv_play_buttom.setImageResource(R.drawable.icon_stoping);
        }
        // Bottom bar, more button and finish icon move together; INVISIBLE keeps their space, so
        // the page layout does not shift.
        if (mDatas.get(position).isShowButtom) {
            viewHolder.lltButtomView.setVisibility(View.VISIBLE);
            viewHolder.id_more.setVisibility(View.VISIBLE);
            mIvFinish.setVisibility(View.VISIBLE);
        } else {
            viewHolder.lltButtomView.setVisibility(View.INVISIBLE);
            viewHolder.id_more.setVisibility(View.INVISIBLE);
            mIvFinish.setVisibility(View.INVISIBLE);
        }

        // Position is always below the count, so the modulo returns it unchanged (size 5, position
        // 3 gives 3) and this is the same bean as data.
        PicBookDetailBean bookDetailBean = mDatas.get(position % mDatas.size());
        // The Chinese line is shown only outside English-only mode; the English line is never
        // hidden.
        if (bookDetailBean.isEnglish == true) {
            viewHolder.mTvWordsChinese.setVisibility(View.GONE);
        } else {
            viewHolder.mTvWordsChinese.setVisibility(View.VISIBLE);
        }
        // An empty field clears the text, so a recycled view does not keep the earlier page's
        // text.
        if (!TextUtils.isEmpty(bookDetailBean.Chinese)) {
            viewHolder.mTvWordsChinese.setText(bookDetailBean.Chinese);
        } else {
            viewHolder.mTvWordsChinese.setText("");
        }
        if (!TextUtils.isEmpty(bookDetailBean.English)) {
            viewHolder.mTvWords.setText(bookDetailBean.English);
        } else {
            viewHolder.mTvWords.setText("");
        }

        final ViewHolder finalViewHolder = viewHolder;
        // Loads the background at full app-screen size with no transition animation, into a target
        // tied to this holder's image view.
        Glide.with(mContext)
                .asDrawable()
                .load(data.getBackgroundImg())
                .override(ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight())
                .dontAnimate()
                .into(new DrawableImageViewTarget(viewHolder.ivBg) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        super.onResourceReady(resource, transition);
                        finalViewHolder.ivBg.setImageDrawable(resource);
                    }
                });

        // Replaced on every bind. It finishes the hosting activity first and then logs which exit
        // was used.
        mIvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mContext != null) {
                    mContext.finish();
                    // typee 0 logs the label 离开 and any other value logs 返回; both tag the title
                    // with +绘本详情页.
                    if (typee == 0) {
                        //埋点-绘本阅读+退出绘本
                        Map<String, String> map = new HashMap<>();
                        map.put("function_id", "绘本阅读");
                        map.put("icon_name", "离开");
                        map.put("$title", title + "+绘本详情页");
                        AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", map);

                    } else {
                        //埋点-绘本阅读+退出绘本
                        Map<String, String> map = new HashMap<>();
                        map.put("function_id", "绘本阅读");
                        map.put("icon_name", "返回");
                        map.put("$title", title + "+绘本详情页");
                        AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", map);

                    }
                }
                // Sends the click to the Sensors analytics auto-track helper; every handler in
                // this adapter ends with this call.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Only the value 1 sets the back image and no branch resets it, so an adapter of the other
        // type keeps the icon's existing image.
        if (typee == 1) {
            mIvFinish.setImageResource(R.drawable.picbook_icon_back_package);
        }


        // Position is captured per bind, so after recycling the handler reports the page this view
        // now shows.
        viewHolder.id_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (listener != null) {
                    listener.clickMoore(position, arg0);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);

            }
        });
        viewHolder.iv_play_buttom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (listener != null) {
                    listener.playBtn(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);

            }
        });
        // Flips every bean, not just this one, so all pages share one language. For example, three
        // pages that are all true become all false. It redraws before telling the listener.
        viewHolder.ivLanague.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View arg0) {
                for (int i = 0; i < mDatas.size(); i++) {
                    mDatas.get(i).setEnglish(!mDatas.get(i).isEnglish);
                }
                notifyDataSetChanged();
                //埋点-绘本阅读+绘本详情页+切换语言
                Map<String, String> map = new HashMap<String, String>();
                map.put("function_id", "绘本阅读");
                map.put("icon_name", "翻译");
                map.put("$title", title + "+绘本详情页");
                AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", map);
                if (listener != null) {
                    listener.changelanague(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);

            }
        });
        // Flips isSlow on every bean. It sets this button's icon directly as well as through
        // notifyDataSetChanged, so the tapped button updates at once.
        viewHolder.mIvSpeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < mDatas.size(); i++) {
                    mDatas.get(i).isSlow = !mDatas.get(i).isSlow;
                }
                notifyDataSetChanged();
                // For example, false becomes true and shows picbook_speak_1_0, the same mapping
                // used on every bind below.
                if (mDatas.get(position).isSlow) {
                    finalViewHolder.mIvSpeek.setImageResource(R.drawable.picbook_speak_1_0);
                } else {
                    finalViewHolder.mIvSpeek.setImageResource(R.drawable.picbook_speak_0_7_5);
                }
                if (listener != null) {
                    listener.changeSpeek(position);
                }

                //埋点-绘本阅读+绘本详情页+控制音频播放速度的按钮
                Map<String, String> map = new HashMap<String, String>();
                map.put("$title", title + "+绘本详情页");
                map.put("function_id", "绘本阅读");
                map.put("icon_name", "倍速按钮");
                AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", map);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Sets the speed icon on every bind, so a recycled view matches this page's flag.
        if (mDatas.get(position).isSlow) {
            viewHolder.mIvSpeek.setImageResource(R.drawable.picbook_speak_1_0);
        } else {
            viewHolder.mIvSpeek.setImageResource(R.drawable.picbook_speak_0_7_5);
        }

        // A tap on the page image toggles the controls for all pages. The state is read from the
        // first bean, which always equals the others because all flip together. For example, all
        // true becomes all false, and the controls go INVISIBLE.
        viewHolder.ivBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < mDatas.size(); i++) {
                    mDatas.get(i).isShowButtom = !mDatas.get(i).isShowButtom;
                }
                if (mDatas.get(0).isShowButtom) {
                    finalViewHolder.lltButtomView.setVisibility(View.VISIBLE);
                    finalViewHolder.id_more.setVisibility(View.VISIBLE);
                    mIvFinish.setVisibility(View.VISIBLE);
                } else {
                    finalViewHolder.lltButtomView.setVisibility(View.INVISIBLE);
                    finalViewHolder.id_more.setVisibility(View.INVISIBLE);
                    mIvFinish.setVisibility(View.INVISIBLE);
                }
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return convertView;
    }

    /**
     * 移除
     *
     * @param position
     */
    public void removeData(int position) {
        // Keeps at least one page, so with a single item the call does nothing. It does not call
        // notifyDataSetChanged, so the caller must refresh. An out-of-range position throws from
        // List.remove.
        if (mDatas.size() > 1) {
            mDatas.remove(position);
        }
    }


    /**
     * Caches a page's child views, so a recycled view skips repeated findViewById lookups.
     */
    public class ViewHolder {
        public ImageView ivBg;
        public TextView tv_english;
        public ImageView iv_play_buttom;
        public ImageView ivLanague;
        public ImageView id_more;
        public LinearLayout lltButtomView;
        public TextView mTvWords;
        public TextView mTvWordsChinese;
        private ImageView mIvSpeek;


        public ViewHolder(View convertView) {
            ivBg = (ImageView) convertView.findViewById(R.id.iv_bg);
            id_more = convertView.findViewById(R.id.id_more);
            id_more = (ImageView) convertView.findViewById(R.id.id_more);

            iv_play_buttom = (ImageView) convertView.findViewById(R.id.iv_play_buttom);
            tv_english = (TextView) convertView.findViewById(R.id.tv_english);
            ivLanague = (ImageView) convertView.findViewById(R.id.iv_lanague);
            lltButtomView = (LinearLayout) convertView.findViewById(R.id.tv_buutom);
            mTvWords = convertView.findViewById(R.id.tv_words);
            mTvWordsChinese = convertView.findViewById(R.id.tv_words_chinese);
            mIvSpeek = (ImageView) convertView.findViewById(R.id.iv_speek);
        }
    }

    /**
     * While no listener is set, taps still flip the flags and log analytics but notify no one.
     */
    public void setOnClickDetailListener(OnClickDetailListener listener) {
        this.listener = listener;
    }

    /**
     * Taps reach these callbacks after the adapter has handled its own state, so implementations
     * see the flipped flag values.
     */
    public interface OnClickDetailListener {

        /**
         * Receives the tapped more-button view along with the page position.
         */
        void clickMoore(int position, View view);

        /**
         * Nothing here changes isPlaying; the listener must set it and refresh for the play icon
         * to change.
         */
        void playBtn(int position);

        /**
         * Called after isEnglish has been flipped on every bean and the adapter has been notified.
         */
        void changelanague(int postion);

        /**
         * Called after isSlow has been flipped on every bean and the tapped button's icon has been
         * updated.
         */
        void changeSpeek(int position);
    }
}
