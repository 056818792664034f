/*
 * Attached tip popup that shows a single line of text over a transparent content background. The
 * text is a built-in default unless setTipContent replaced it.
 */
package com.syvotix.freshmanTask.pkg.view.popwindow;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.syvotix.freshmanTask.pkg.R;
import com.lxj.xpopup.core.AttachPopupView;

public class QuestionMarkPop extends AttachPopupView {
    private TextView tipText;


    public QuestionMarkPop(Context context) {
        super(context);
    }

    private String tipContent = "为方便我们更好的为您提供服务，在App内完善您的个人信息后，就可以获得奖励哦~";

    public String getTipContent() {
        return tipContent;
    }

    /**
     * Must be called before the popup is created, because onCreate copies the text into the view
     * only once.
     */
    public QuestionMarkPop setTipContent(String tipContent) {
        this.tipContent = tipContent;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.freshmantask_questionmarktip_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tipText = findViewById(R.id.freshman_tipContent_tv);
        tipText.setText(tipContent);
        // Clears the content background so only the layout's own drawing shows.
        getPopupContentView().setBackgroundColor(Color.TRANSPARENT);
    }
}
