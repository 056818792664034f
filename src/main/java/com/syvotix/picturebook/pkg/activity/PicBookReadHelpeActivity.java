/*
 * Shows a fixed help layout whose close button finishes the screen; it takes no extras and loads
 * nothing.
 */
package com.syvotix.picturebook.pkg.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.syvotix.picturebook.pkg.R;

/**
 * How the books of a gift pack are read.
 */
public class PicBookReadHelpeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picbook_read_help);
        findViewById(R.id.tv_help_close).setOnClickListener(v -> finish());
    }
}
