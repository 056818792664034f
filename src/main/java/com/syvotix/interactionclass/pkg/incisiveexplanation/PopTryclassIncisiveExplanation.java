package com.syvotix.interactionclass.pkg.incisiveexplanation;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;
import com.syvotix.interactionclass.pkg.R;

/**
 * After the explanation: the trial class the child earned. "领取" takes it (the listener records it)
 * and closes the pop.
 */
class PopTryclassIncisiveExplanation extends CenterPopupView {
    interface OnGetTryclass {
        void got();
    }

    private final OnGetTryclass listener;

    PopTryclassIncisiveExplanation(Context context, OnGetTryclass listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_tryclass_incisiveexplanation;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_get_tryclass).setOnClickListener(v -> {
            dismiss();
            listener.got();
        });
    }
}
