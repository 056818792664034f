/*
 * Implements the AI booking API. getReservationData swaps the home entry image for a card that
 * opens the booking page with the user's token and name added to its query. showPop wraps the data
 * in a pop-chain step. That step moves on at once when the data is invalid; otherwise it shows
 * NewUserGetClassPop and continues the chain only after the pop is dismissed.
 */
package com.syvotix.yueke.pkg;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.syvotix.aiyueke.libary.activity.EvaluateActivity;
import com.syvotix.standard.base.fp.FunctionDispatcherExt;
import com.syvotix.yueke.export.api.ApiAIyueke;
import com.syvotix.yueke.export.bean.DataNewUserGetClassFuncPop;
import com.syvotix.yueke.export.bean.LabelListBean;
import com.syvotix.yueke.pkg.pop.NewUserGetClassPop;

/**
 * The AI class booking module. The aiyueke library's class screen is not in this project; the class
 * is entered through the module's screen that is, the course questionnaire (EvaluateActivity).
 */
public class ApiAIyuekeImpl extends ApiAIyueke {

    /**
     * One constant serves toLiveActivity and the pop, which gets it to open the same screen.
     */
    static final Class<? extends Activity> CLASS_SCREEN = EvaluateActivity.class;

    @Override
    public void toLiveActivity(Activity activity) {
        activity.startActivity(new Intent(activity, CLASS_SCREEN));
    }

    @Override
    public void getReservationData(Activity activity, LinearLayout reservationLayout, View entryImage,
                                   Class<? extends Activity> webActivity, LabelListBean labelList,
                                   String name, String token) {
        // Returns before touching any view when one of these is null; entryImage, name and token
        // may be null.
        if (activity == null || reservationLayout == null || labelList == null) return;
        reservationLayout.removeAllViews();
        // Inflated with attachToRoot false, so it takes the container's layout params and is added
        // below once filled.
        View card = LayoutInflater.from(activity).inflate(R.layout.yueke_reservation_card, reservationLayout, false);
        ((TextView) card.findViewById(R.id.tv_yueke_title)).setText(
                TextUtils.isEmpty(labelList.getTitle()) ? activity.getString(R.string.yueke_reservation_title) : labelList.getTitle());
        ((TextView) card.findViewById(R.id.tv_yueke_time)).setText(labelList.getClassTime() == null ? "" : labelList.getClassTime());
        // The listener reads labelList at tap time, so later changes to that bean reach the link;
        // with no URL a tap does nothing.
        card.setOnClickListener(v -> {
            if (TextUtils.isEmpty(labelList.getUrl())) return;
            // Existing query parameters stay, and token then name are appended, each value
            // encoded, with a null becoming an empty value.
            String url = Uri.parse(labelList.getUrl()).buildUpon()
                    .appendQueryParameter("token", token == null ? "" : token)
                    .appendQueryParameter("name", name == null ? "" : name).build().toString();
            Intent intent = new Intent(activity, webActivity);
            intent.putExtra("link_url", url);
            intent.putExtra("link_title", activity.getString(R.string.yueke_reservation_title));
            activity.startActivity(intent);
        });
        reservationLayout.addView(card);
        reservationLayout.setVisibility(View.VISIBLE);
        // The entry image hides only after the card is in place.
        if (entryImage != null) entryImage.setVisibility(View.GONE);
    }

    @Override
    public FunctionDispatcherExt showPop(DataNewUserGetClassFuncPop dataFunc, FunctionDispatcherExt next) {
        return new NewUserGetClassFuncPop(dataFunc, next);
    }

    /** Shows the countdown pop when the class was granted, and goes on with the chain once it closes. */
    static class NewUserGetClassFuncPop extends FunctionDispatcherExt<DataNewUserGetClassFuncPop> {
        NewUserGetClassFuncPop(DataNewUserGetClassFuncPop dataFunc, FunctionDispatcherExt next) {
            super(dataFunc, next);
        }

        @Override
        public void setData(DataNewUserGetClassFuncPop dataFunc) {
            this.dataFunc = dataFunc;
        }

        @Override
        public void run() {
            // With invalid data, super.run moves on to the next step and no pop is shown.
            if (invalidateData()) {
                super.run();
                return;
            }
            new XPopup.Builder(dataFunc.activity)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            // The qualified super call runs the base step from inside the
                            // anonymous callback, so the chain goes on however the pop is closed.
                            NewUserGetClassFuncPop.super.run();
                        }
                    })
                    .asCustom(new NewUserGetClassPop(dataFunc.activity, dataFunc.name, dataFunc.token, CLASS_SCREEN))
                    .show();
        }
    }
}
