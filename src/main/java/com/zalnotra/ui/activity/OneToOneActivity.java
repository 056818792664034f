package com.zalnotra.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.zalnotra.R;
import com.zalnotra.room.RoomClient;
import com.zalnotra.ui.holder.OneToManyRootHolder;

/**
 * The TalkCloud one-to-one room screen that RoomClient opens once a join was accepted: it shows
 * the room and the user, waits for the class to begin, and tells RoomClient when it is shown and left.
 */
public class OneToOneActivity extends Activity {
    public static final String EXTRA_SERIAL = "serial";
    public static final String EXTRA_NICKNAME = "nickname";
    public static final String EXTRA_USERID = "userid";

    public OneToManyRootHolder mRootHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tk_activity_one_to_one_classesopen);
        mRootHolder = new OneToManyRootHolder(getWindow().getDecorView());
        mRootHolder.txt_room_name.setText(getString(R.string.tk_room_name_classesopen,
                getIntent().getStringExtra(EXTRA_SERIAL), getIntent().getStringExtra(EXTRA_NICKNAME)));
        mRootHolder.txt_class_begin.setText(R.string.tk_class_not_begin_classesopen);
        findViewById(R.id.tk_leave_room).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RoomClient.getInstance().onRoomShown();
    }

    @Override
    protected void onDestroy() {
        RoomClient.getInstance().onRoomLeft();
        super.onDestroy();
    }
}
