package com.syvotix.classorder.pkg;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The excellent foreign teachers: the whole list of teachers recommended to a user who is not VIP
 * (OrderClassVIPNotFragment), opened from the booking tab.
 */
public class AForeignTeachersExcellent extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fl_foreign_teachers_excellent);
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_foreign_teachers_excellent, new OrderClassVIPNotFragment())
                    .commit();
        }
    }
}
