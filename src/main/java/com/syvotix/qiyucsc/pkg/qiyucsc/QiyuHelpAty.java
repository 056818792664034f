/*
 * Shows a screen whose only filled-in text is the user id the QiYu SDK currently holds.
 */
package com.syvotix.qiyucsc.pkg.qiyucsc;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.syvotix.qiyucsc.pkg.R;

/**
 * The online customer-service screen: the QiYu conversation of the user set by set7FishInfo.
 */
public class QiyuHelpAty extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qiyucsc_help_aty);
        YSFUserInfo userInfo = Unicorn.getUserInfo();
        TextView user = findViewById(R.id.qiyucsc_user);
        // When the SDK holds no user info, the field stays empty instead of failing.
        user.setText(userInfo == null ? "" : userInfo.userId);
    }
}
