// Stand-in for JVerification (cn.jiguang.verifysdk), the one-key login SDK no registry serves: the
// authorization page, laid over the activity's window. It shows the masked number, the login button
// (android:id/button1), the privacy box (android:id/checkbox) with the agreement links, a close button
// (android:id/closeButton) and the app's custom views. Logging in hands over the token for the number (6000);
// closing it any other way answers 6002.
package cn.jiguang.verifysdk.api;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

/**
 * The library opens its authorization page as an activity of its own, but this stub adds a view to
 * the host activity's decor view, so the host is never paused or stopped. The open flag lets
 * remove() and cancel() act only once for each show(), so the page reports 6002 or closes no more
 * than once.
 */
class AuthPage extends RelativeLayout {
    private final Activity activity;
    private final JVerifyUIConfig config;
    private final LoginSettings settings;
    private final VerifyListener listener;
    private final String number;
    private final String operator;
    private final float density;
    private OnBackPressedCallback backPressedCallback;
    private boolean open;

    AuthPage(Activity activity, JVerifyUIConfig config, LoginSettings settings, VerifyListener listener,
             String number, String operator) {
        super(activity);
        this.activity = activity;
        this.config = config;
        this.settings = settings;
        this.listener = listener;
        this.number = number;
        this.operator = operator;
        this.density = activity.getResources().getDisplayMetrics().density;
        setBackgroundColor(Color.WHITE);
        setClickable(true);
        build();
    }

    private int dp(int value) {
        return (int) (value * density);
    }

    private void build() {
        TextView close = new TextView(activity);
        close.setId(android.R.id.closeButton);
        close.setText("×");
        close.setTextSize(24);
        close.setPadding(dp(16), dp(8), dp(16), dp(8));
        close.setOnClickListener(v -> cancel());
        addView(close, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView numberView = new TextView(activity);
        numberView.setText(masked(number));
        numberView.setTextColor(config.numberColor);
        numberView.setTextSize(config.numberSize);
        LayoutParams numberParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        numberParams.addRule(CENTER_HORIZONTAL);
        numberParams.topMargin = dp(config.numFieldOffsetY);
        addView(numberView, numberParams);

        CheckBox agree = new CheckBox(activity);
        agree.setId(android.R.id.checkbox);
        agree.setOnCheckedChangeListener((button, checked) ->
                event(checked ? 6 : 7, checked ? "checkbox checked" : "checkbox unchecked"));

        Button login = new Button(activity);
        login.setId(android.R.id.button1);
        login.setText(config.logBtnText);
        login.setTextColor(config.logBtnTextColor);
        login.setTextSize(config.logBtnTextSize);
        login.setBackgroundColor(0xFF2E6BF0);
        LayoutParams loginParams = new LayoutParams(config.logBtnWidth < 0 ? ViewGroup.LayoutParams.MATCH_PARENT : dp(config.logBtnWidth), dp(config.logBtnHeight));
        loginParams.addRule(CENTER_HORIZONTAL);
        loginParams.topMargin = dp(config.logBtnOffsetY);
        login.setOnClickListener(v -> {
            event(8, "login button clicked");
            if (!agree.isChecked()) {
                if (config.hintToast != null) config.hintToast.show();
                return;
            }
            if (settings.autoFinish) remove();
            JVerificationInterface.fetchToken(number, operator, listener, 6000);
        });
        addView(login, loginParams);

        LinearLayout privacy = new LinearLayout(activity);
        privacy.setGravity(Gravity.CENTER_VERTICAL);
        privacy.setPadding(dp(24), 0, dp(24), 0);
        privacy.addView(agree);
        TextView privacyText = new TextView(activity);
        privacyText.setTextSize(config.privacyTextSize);
        privacyText.setText(privacyText());
        privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        privacy.addView(privacyText);
        LayoutParams privacyParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        privacyParams.addRule(ALIGN_PARENT_BOTTOM);
        privacyParams.bottomMargin = dp(config.privacyOffsetY);
        addView(privacy, privacyParams);

        for (JVerifyUIConfig.CustomView custom : config.customViews) {
            View view = custom.view;
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            view.setOnClickListener(v -> {
                if (custom.finishFlag) cancel();
                if (custom.callback != null) custom.callback.onClicked(activity, v);
            });
            ViewGroup.LayoutParams params = view.getLayoutParams();
            addView(view, params instanceof LayoutParams ? params
                    : new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private static String masked(String number) {
        if (number.length() < 8) return number;
        return number.substring(0, 3) + "****" + number.substring(number.length() - 4);
    }

    private CharSequence privacyText() {
        SpannableStringBuilder text = new SpannableStringBuilder();
        String[] parts = config.privacyText;
        append(text, parts[0], null);
        append(text, config.privacyOneName, config.privacyOneUrl);
        append(text, parts[1], null);
        append(text, config.privacyTwoName, config.privacyTwoUrl);
        append(text, parts[2], null);
        append(text, parts[3], null);
        return text;
    }

    private void append(SpannableStringBuilder text, String part, String url) {
        if (TextUtils.isEmpty(part)) return;
        int start = text.length();
        text.append(part);
        boolean link = url != null;
        text.setSpan(new ForegroundColorSpan(link ? config.privacyLinkColor : config.privacyBaseColor),
                start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (link) {
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
            }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    void show() {
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        open = true;
        // Only a ComponentActivity gets a back handler. On any other activity the back key goes to
        // the activity itself, and the page stays up without answering 6002. The library's page is
        // its own activity, so back closes it.
        if (activity instanceof ComponentActivity) {
            backPressedCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    cancel();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backPressedCallback);
        }
        event(2, "login activity started");
    }

    private void cancel() {
        if (!open) return;
        remove();
        listener.onResult(6002, "fetch loginToken canceled", operator);
    }

    private void remove() {
        if (!open) return;
        open = false;
        if (backPressedCallback != null) backPressedCallback.remove();
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        event(1, "login activity closed");
    }

    private void event(int cmd, String msg) {
        if (settings.authPageEventListener != null) settings.authPageEventListener.onEvent(cmd, msg);
    }
}
