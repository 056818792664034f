// Stand-in for the boxing picker UI (com.bilibili:boxing-impl, not served by any registry): hosts the
// file page (the app's BoxingFileFragment) for the file modes and a media grid for the others, with
// a title and the pick button; back walks up the folders first.
package com.bilibili.boxing_impl.ui;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.bilibili.boxing.AbsBoxingViewFragment;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.R;
import com.bilibili.boxing.model.BoxingManager;
import com.bilibili.boxing.model.config.BoxingConfig;

public class BoxingActivity extends AppCompatActivity {
    private AbsBoxingViewFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BoxingConfig config = getIntent().getParcelableExtra(Boxing.EXTRA_CONFIG);
        if (config == null) config = BoxingManager.getInstance().getBoxingConfig();
        if (config == null) config = new BoxingConfig();
        BoxingManager.getInstance().setBoxingConfig(config);
        setRequestedOrientation(config.getOrientation());
        setContentView(R.layout.activity_boxing);
        ((TextView) findViewById(R.id.boxing_title)).setText(config.isFileMode() ? R.string.boxing_title_files : R.string.boxing_title_media);
        Fragment existing = getSupportFragmentManager().findFragmentById(R.id.boxing_content);
        if (existing instanceof AbsBoxingViewFragment) {
            mFragment = (AbsBoxingViewFragment) existing;
        } else {
            mFragment = config.isFileMode() ? BoxingFileFragment.newInstance() : new BoxingViewFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.boxing_content, mFragment).commitNow();
        }
        mFragment.setPickFile((Button) findViewById(R.id.pick_file_bt));
    }

    @Override
    public void onBackPressed() {
        if (mFragment != null && mFragment.isBack()) {
            mFragment.onBack();
            return;
        }
        super.onBackPressed();
    }
}
