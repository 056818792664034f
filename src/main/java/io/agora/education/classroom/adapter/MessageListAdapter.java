/*
 * Renders a list of ChannelMsg items with one of three row layouts, picked from each message's
 * type field, and lets the user translate a text message on demand. getItemType returns msg.type,
 * which matches the provider whose getItemViewType gives the same number. That provider inflates
 * its layout, builds its holder and forwards binding to the holder's convert. Only text rows do
 * real work: their holder sets a sender label and calls setTranslation, which masks and shows the
 * text, wires copy and translate listeners, and shows or hides the English row from msg.en.
 */
package io.agora.education.classroom.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvotix.baselib.classroom.ChannelMsg;
import com.syvotix.baselib.classroom.Translate;
import com.syvotix.baselib.classroom.Youdao;
import com.syvotix.baselib.retrofit.BaseObserver;
import com.syvotix.baselib.retrofit.HttpGo;
import com.syvotix.baselib.retrofit.RetrofitManager;
import com.syvotix.baselib.utils.MyLogUtils;
import com.syvotix.baselib.utils.Utils;
import com.syvotix.baselib.utils.sensi.SensitiveFilter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baseui.MyIm;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.agora.education.R;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MessageListAdapter extends BaseProviderMultiAdapter<ChannelMsg> {
    /**
     * Only the one-argument constructor fills this field; with the no-argument constructor it
     * stays null and text rows fall back to the adapter's own getContext().
     */
    private Context context;

    public MessageListAdapter() {
        addItemProvider(new MessageListAdapter.NormalItemProvider());
        addItemProvider(new MessageListAdapter.ImageItemProvider());
        addItemProvider(new MessageListAdapter.SystemItemProvider());
        // Registers one child view id for the library's child-click dispatch; the Context
        // constructor registers none.
        addChildClickViewIds(2863);
    }

    public MessageListAdapter(Context context) {
        addItemProvider(new MessageListAdapter.NormalItemProvider());
        addItemProvider(new MessageListAdapter.ImageItemProvider());
        addItemProvider(new MessageListAdapter.SystemItemProvider());
        this.context = context;
    }

    @Override
    protected int getItemType(List<? extends ChannelMsg> data, int position) {
        // Row kind comes straight from msg.type: 0 selects the text provider, 1 the system
        // provider and 2 the image provider, matching their getItemViewType values.
        return data.get(position).type;
    }

    /**
     * Returns a span copy of content in which every emoji code of the form [em_N] is overlaid by
     * an image span of the matching asset picture; text outside codes is left as is.
     */
    private SpannableStringBuilder getFace(String content, Context context) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        // Only one digit is allowed, so [em_5] matches but [em_12] does not and stays plain text.
        Pattern pattern = Pattern.compile("(\\[em_)\\d{1}(\\])");
        Matcher matcher = pattern.matcher(content);

        while (matcher.find()) {
            String key = matcher.group();
            InputStream is = null;
            try {
                // face images are loaded from the assets folder, e.g. "[em_1]" -> face/em_1.png
                is = context.getAssets().open("face/" + key.substring(1, key.length() - 1) + ".png");
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                MyIm imageSpan = new MyIm(context, bitmap);
                spannableStringBuilder.setSpan(imageSpan, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closing in finally releases each pass's asset stream even when decoding throws.
                if (is != null) {
                    try {
                        is.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return spannableStringBuilder;
    }


    /**
     * Holder for the text row; the generated binding class fills these fields when
     * ButterKnife.bind runs in the constructor.
     */
    class NormalViewHolder extends BaseViewHolder {
        @BindView(R.id.txt_msg_nickname)
        TextView txtMsgNickname;
        @BindView(R.id.txt_ch_msg)
        TextView txtChMsg;
        @BindView(R.id.img_translation)
        ImageView imgTranslation;
        @BindView(R.id.txt_ts)
        TextView txtTs;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.txt_eng_msg)
        TextView txtEngMsg;
        @BindView(R.id.lin_normal)
        LinearLayout linNormal;

        NormalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void convert(ChannelMsg data) {
            MessageListAdapter.this.getContext().getResources();

            // Messages with null content skip all binding.
            if (data.content != null) {
                // Sender label: the local user gets the label for me; otherwise the assistant flag
                // picks the assistant label, and every other sender is shown as teacher.
                if (data.isMe) {
                    txtMsgNickname.setText("我");
                } else {
                    if (data.isHelp) {
                        txtMsgNickname.setText("助教");
                    } else {
                        txtMsgNickname.setText("老师");
                    }
                }

                // Prefers the context given to the constructor, otherwise the adapter's; a
                // successful translation later casts this context to AppCompatActivity.
                setTranslation(context != null ? context : getContext(), data, txtChMsg, txtEngMsg, imgTranslation, view);
            }
        }
    }

    class ImageViewHolder extends BaseViewHolder {
        ImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void convert(ChannelMsg data) {
        }
    }

    class SystemViewHolder extends BaseViewHolder {
        SystemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void convert(ChannelMsg data) {
        }
    }

    /**
     * Each provider pairs a view type with a layout and holder class; the adapter calls
     * onCreateViewHolder to inflate a row and convert to bind it.
     */
    private class NormalItemProvider extends BaseItemProvider<ChannelMsg> {

        @Override
        public int getLayoutId() {
            return R.layout.normal_chat_item;
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without attaching to parent, since the RecyclerView attaches item views
            // itself.
            View view = LayoutInflater.from(getContext()).inflate(getLayoutId(), parent, false);
            return new MessageListAdapter.NormalViewHolder(view);
        }

        @Override
        public void convert(BaseViewHolder helper, ChannelMsg data) {
            // The instanceof check makes a holder built by another provider bind nothing instead
            // of throwing.
            if (helper instanceof MessageListAdapter.NormalViewHolder) {
                ((MessageListAdapter.NormalViewHolder) helper).convert(data);
            }
        }

        @Override
        public int getItemViewType() {
            // Must equal msg.type of text messages.
            return 0;
        }
    }

    private class ImageItemProvider extends BaseItemProvider<ChannelMsg> {

        @Override
        public int getLayoutId() {
            return R.layout.image_chat_item;
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(getLayoutId(), parent, false);
            return new MessageListAdapter.ImageViewHolder(view);
        }

        @Override
        public void convert(BaseViewHolder helper, ChannelMsg data) {
            if (helper instanceof MessageListAdapter.ImageViewHolder) {
                ((MessageListAdapter.ImageViewHolder) helper).convert(data);
            }
        }

        @Override
        public int getItemViewType() {
            // Image messages carry type 2.
            return 2;
        }
    }

    private class SystemItemProvider extends BaseItemProvider<ChannelMsg> {

        @Override
        public int getLayoutId() {
            return R.layout.system_chat_item;
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(getLayoutId(), parent, false);
            return new MessageListAdapter.SystemViewHolder(view);
        }

        @Override
        public void convert(BaseViewHolder helper, ChannelMsg data) {
            if (helper instanceof MessageListAdapter.SystemViewHolder) {
                ((MessageListAdapter.SystemViewHolder) helper).convert(data);
            }
        }

        @Override
        public int getItemViewType() {
            // System messages carry type 1.
            return 1;
        }
    }

    /**
     * Binds one text message to its row views, and runs again after a translation arrives so the
     * result is shown.
     */
    public void setTranslation(Context context, ChannelMsg msg, TextView msg_ch, TextView msg_en, ImageView img_translate, View view) {
        // Tags the text view with the message it now shows; the async callback compares this tag
        // to tell whether the row was recycled for another message meanwhile.
        msg_ch.setTag(msg);
        if (!TextUtils.isEmpty(msg.content)) {
            SpannableStringBuilder spannableStringBuilder = getFace(msg.content, context);
            // The shown text goes through two masking passes: first a pattern for runs of five or
            // six digits with a five-asterisk replacement, then the shared sensitive-word filter
            // with '*'.
            String string = Utils.sensitiveRegex(msg.content, "\\d{5,6}", "*****");
            string = SensitiveFilter.getInstance(context).filter(string, '*');
            msg_ch.setText(string);
        }
        // Long-press copies the unmasked msg.content to the clipboard and shows a toast; returning
        // false leaves the long-click unconsumed.
        msg_ch.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(msg.content);
                Toast.makeText(context, context.getString(R.string.copy_success), Toast.LENGTH_SHORT).show();

                return false;
            }
        });
        img_translate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With empty content nothing is sent, but the tracking call at the end still
                // records the click.
                if (!TextUtils.isEmpty(msg.content)) {
                    String format = String.valueOf(System.currentTimeMillis());
                    // Direction comes from isChinese: any ideograph means Chinese to English,
                    // otherwise English to Chinese; for example "ok 好" goes cn to en and "hello"
                    // goes en to cn.
                    if (isChinese(msg.content)) {
                        Map<String, String> map = new HashMap<>();

                        // Emoji codes are stripped before sending, so "你好[em_2]" is sent as "你好".
                        map.put("word", msg.content.replaceAll("(\\[em_)\\d{1}(\\])", ""));
                        map.put("from", "cn");
                        map.put("to", "en");
                        HttpGo.getInstance()
                                .toSubscribe(RetrofitManager.getInstance()
                                                .createReq(Translate.class)
                                                .YouDaoTranslate(map)
                                        , context
                                        , new BaseObserver<Youdao>() {
                                            @Override
                                            public void onSuccess(Youdao translateBean) {
                                                MyLogUtils.e("translateBean", "");
                                                // The result is stored on the message itself, so it
                                                // outlives view recycling and shows whenever the row
                                                // is bound again.
                                                msg.setEn(translateBean.getTranslation());
                                                // The context must be an AppCompatActivity here, or
                                                // the cast throws.
                                                AppCompatActivity activity = (AppCompatActivity) context;
                                                activity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // Redraws only if the text view still shows this
                                                        // message; otherwise the stored result appears on
                                                        // that message's next bind.
                                                        if (msg_ch.getTag() == msg) {
                                                            setTranslation(context, msg, msg_ch, msg_en, img_translate, view);
                                                        }
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onFailure(Throwable e, String errorMsg, int errorCode) {
                                                // On failure only a log line is written; msg.en is
                                                // unchanged and the English row keeps its current
                                                // state.
                                                MyLogUtils.e("WhiteBoardFragment", " e is " + e);
                                            }

                                            @Override
                                            public void onStart() {
                                            }
                                        });
                    } else {

                        Map<String, String> map = new HashMap<>();

                        map.put("word", msg.content.replaceAll("(\\[em_)\\d{1}(\\])", ""));
                        map.put("from", "en");
                        map.put("to", "cn");
                        HttpGo.getInstance()
                                .toSubscribe(RetrofitManager.getInstance()
                                                .createReq(Translate.class)
                                                .YouDaoTranslate(map)
                                        , context
                                        , new BaseObserver<Youdao>() {
                                            @Override
                                            public void onSuccess(Youdao translateBean) {
                                                MyLogUtils.e("translateBean", "");
                                                // This branch also stores the result via setEn, so
                                                // for English input the English row shows the
                                                // Chinese translation.
                                                msg.setEn(translateBean.getTranslation());
                                                AppCompatActivity activity = (AppCompatActivity) context;
                                                activity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (msg_ch.getTag() == msg) {
                                                            setTranslation(context, msg, msg_ch, msg_en, img_translate, view);
                                                        }
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onFailure(Throwable e, String errorMsg, int errorCode) {
                                                MyLogUtils.e("WhiteBoardFragment", " e is " + e);
                                            }

                                            @Override
                                            public void onStart() {
                                            }
                                        });

                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Visibility depends on msg.en alone. With a translation, the text and the extra view are
        // shown and the icon switches to the disabled image. Without one, both are hidden and the
        // normal icon returns, which also resets a recycled row.
        if (!TextUtils.isEmpty(msg.en)) {
            SpannableStringBuilder spannableStringBuilder = getFace(msg.en, context);
            msg_en.setText(spannableStringBuilder);
            img_translate.setImageResource(R.drawable.translate_disable);
            view.setVisibility(View.VISIBLE);
            msg_en.setVisibility(View.VISIBLE);
        } else {
            msg_en.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            img_translate.setImageResource(R.drawable.translate);
        }
    }

    //检测输入的是否是中文
    public boolean isChinese(String str) {
        // Null gives false; otherwise it returns true at the first character in range, so one
        // ideograph in mostly English text counts as Chinese.
        if (str == null) return false;
        for (char c : str.toCharArray()) {
            if (isChinese(c)) return true;
        }
        return false;
    }

    public boolean isChinese(char c) {
        // Accepts U+4E00 through U+9FA5, a span of CJK Unified Ideographs; Chinese punctuation and
        // full-width forms fall outside it.
        return c >= 0x4E00 && c <= 0x9FA5;
    }
}
