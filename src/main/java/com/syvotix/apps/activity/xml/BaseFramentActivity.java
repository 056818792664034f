/*
 * A FragmentActivity base with no title bar that reports page start and end to the analytics
 * wrapper on resume and pause. On every onStart it styles the status bar according to
 * getIsTransparent. It also offers navigation and view lookup helpers, a converter that replaces
 * backslash-"ue" codes in text with drawable images, and a parser that pulls the "error" value out
 * of a flat brace-wrapped string.
 */
package com.syvotix.apps.activity.xml;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.syvotix.apps.model.StatusTransparent;
import com.syvotix.extralib.utlis.analysis.umeng.MobclickAgentEventImpl;
import com.syvotix.talkshowonecloud.R;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Deprecated
public class BaseFramentActivity extends FragmentActivity implements StatusTransparent {
    private Context context;
    /**
     * Set on each onResume as whole seconds since the epoch; this class never reads it.
     */
    private long enterTime;
    protected android.view.LayoutInflater inflater;
    private final ArrayList<Fragment> list = new ArrayList<>();

    /**
     * true tints the status bar with R.color.status_color and false makes it translucent. onStart
     * reads it, so it must be set before onStart to take effect.
     */
    public boolean mIsTransparent = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before any content is added, so subclasses must
        // call setContentView only after super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        context = this;
        inflater = LayoutInflater.from(this);
    }

    private void setStatusBarTransparent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 页面停留成绩统计
        MobclickAgentEventImpl.onPageStart(getClass().getName()); //统计页面
        MobclickAgentEventImpl.onResume(this);
        // Integer division by 1000 truncates to whole seconds; for example, 1700000000999 ms
        // becomes 1700000000.
        enterTime = System.currentTimeMillis() / 1000;
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgentEventImpl.onPageEnd(getClass().getName());
        MobclickAgentEventImpl.onPause(this);
    }

    public <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }

    public <T extends View> T findView(View parent, int id) {
        return (T) parent.findViewById(id);
    }

    /**
     * 页面跳转
     */
    protected void switchActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null)
            intent.putExtras(bundle);
        startActivity(intent);
    }


    protected Pattern buildPattern() {
        return Pattern.compile("\\\\ue[a-z0-9]{3}", Pattern.CASE_INSENSITIVE);
    }

    protected CharSequence replace(String content) {
        try {
            SpannableString value = SpannableString.valueOf(content);

            Matcher localMatcher = buildPattern().matcher(content);

            int start = 0;
            while (localMatcher.find()) {
                String key = localMatcher.group();
                key = key.substring(1);
                BitmapFactory.Options opts = new BitmapFactory.Options();
                // getIdentifier returns 0 when no drawable has that name.
                Bitmap k = BitmapFactory.decodeResource(getResources(),
                        getResources().getIdentifier(key, "drawable",
                                getPackageName()), opts);

                ImageSpan span = new ImageSpan(this, k);
                int i1 = content.indexOf(localMatcher.group(), start);
                start = localMatcher.group().length() + i1;

                if (i1 >= 0) {
                    value.setSpan(span, i1, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // Moves start back by one, so the next indexOf search begins at the last character
                // of the previous match (7 becomes 6 in the example above).
                --start;
            }
            return value;
        } catch (Exception e) {
            // Any exception while building spans returns the plain text with no images.
            return content;
        }
    }

    /**
     * 获得错误信息
     */
    protected static String getError(String jsonErrorMessage) {

        Map<String, String> paramMap = new HashMap<String, String>();
        // Strips the first and last characters (the braces), splits pairs on commas and splits
        // each pair on its colons. For example, {error:bad,code:1} returns "bad". Quotes are not
        // removed, so a quoted "error" key is not found and null is returned.
        jsonErrorMessage = jsonErrorMessage.substring(1, jsonErrorMessage.length() - 1);
        String[] paramArr = jsonErrorMessage.split(",");
        for (int i = 0; i < paramArr.length; i++) {
            String[] paramArr1 = paramArr[i].split(":");
            // A pair without a colon throws ArrayIndexOutOfBoundsException. A comma or colon
            // inside a value splits that value, and only the part before its first colon is kept.
            paramMap.put(paramArr1[0], paramArr1[1]);
        }
        return paramMap.get("error");
    }

    protected Intent getIntent(Class<?> clazz) {
        return new Intent(this, clazz);
    }

    protected Intent getIntent(Class<?> clazz, Bundle bundle) {
        return new Intent(this, clazz).putExtras(bundle);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The status bar is restyled every time the activity becomes visible, using
        // getIsTransparent, which subclasses can override.
        isTransparent(getIsTransparent());
    }

    protected boolean getIsTransparent() {
        return mIsTransparent;
    }

    @Override
    public void isTransparent(boolean b) {
        // false adds the translucent-status window flag; true tints the bar through StatusBarUtil.
        if (!b) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.status_color));
        }
    }
}
