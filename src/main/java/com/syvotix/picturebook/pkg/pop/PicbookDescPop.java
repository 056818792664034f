/*
 * A centred popup that shows a title and a description passed in at construction, with null shown
 * as empty text, and closes when its button is tapped.
 */
package com.syvotix.picturebook.pkg.pop;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;
import com.syvotix.picturebook.pkg.R;

/**
 * A category's title and description, with a button that closes it.
 */
public class PicbookDescPop extends CenterPopupView {
    private final String title;
    private final String desc;

    public PicbookDescPop(Context context, String title, String desc) {
        super(context);
        this.title = title;
        this.desc = desc;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_picbook_desc;
    }

    @Override
    protected void initPopupContent() {
        // The base setup runs first so the implementation layout is in place before its views are
        // looked up.
        super.initPopupContent();
        ((android.widget.TextView) findViewById(R.id.tv_desc_title)).setText(title == null ? "" : title);
        ((android.widget.TextView) findViewById(R.id.tv_desc_content)).setText(desc == null ? "" : desc);
        findViewById(R.id.tv_desc_ok).setOnClickListener(v -> dismiss());
    }
}
