// Stand-in for the unpublished Agora edu UI kit (io.agora.edu): the trophy shown when the teacher gives
// one. Once it is laid out it hands itself to onShown, which moves it away (and removes it).
package io.agora.edu.classroom.widget.reward;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import io.agora.edu.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class RewardWindow extends TextView {
    public RewardWindow(Context context, Function1<RewardWindow, Unit> onShown) {
        super(context);
        setId(R.id.agora_edu_reward);
        setText("奖杯 +1");
        setTextSize(28);
        setTextColor(Color.parseColor("#7A4A00"));
        setBackgroundColor(Color.parseColor("#FFD54F"));
        setGravity(Gravity.CENTER);
        setPadding(40, 24, 40, 24);
        post(() -> onShown.invoke(this));
    }
}
