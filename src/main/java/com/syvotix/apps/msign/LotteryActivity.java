package com.syvotix.apps.msign;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.talkshowonecloud.R;

import java.util.HashMap;

/**
 * The lucky draw a seven-day sign-in streak earns (opened from SignInActivity): the draw button
 * asks the server for the draw; the prize (A-beans credited to the user) or the refusal (no draw
 * left) is shown.
 */
public class LotteryActivity extends AppCompatActivity {
    private TextView mTvResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottery_shellmine);
        mTvResult = findViewById(R.id.tv_lottery_result);
        findViewById(R.id.tv_lottery_draw).setOnClickListener(v -> draw());
        findViewById(R.id.tv_lottery_back).setOnClickListener(v -> finish());
    }

    private void draw() {
        HttpUtil.postURLPrimarySchool("PrimarySchool_SignInLotteryDraw", (HashMap) URLUtils.addSign(new HashMap<>()),
                new CallBackForRetrofitChild<Prize>() {
                    @Override
                    protected void onSucceed(Prize prize) {
                        mTvResult.setText(getString(R.string.lottery_prize_shellmine, prize.PrizeName, prize.ABeanCount));
                    }

                    @Override
                    protected void onElseCode(int code, String msg) {
                        mTvResult.setText(msg);
                    }

                    @Override
                    public void onFailur(String... msg) {
                        mTvResult.setText(lions.pkg.R.string.neterrplz);
                    }
                });
    }

    /** The prize drawn: its name and the A-beans it credited. */
    public static class Prize {
        public String PrizeName;
        public int ABeanCount;
    }
}
