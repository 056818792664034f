/*
 * Builds a search input with a clear icon. A click on the bar shows the text field, focuses it and
 * asks for the soft keyboard, while a click on the clear icon empties the field. The bar watches
 * its own text, so every edit updates the icon and reaches the optional listener. The one
 * exception is the clear done by reset, which detaches the watcher first.
 */
package cn.galsalor.commonview.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import cn.galsalor.commonview.R;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class SearchBar extends RelativeLayout implements View.OnClickListener, TextWatcher {
    private EditText inputEdit;
    private View clearIcon;
    private OnSearchTextChangedListener listener;

    public SearchBar(Context context) {
        super(context);
        initView();
    }

    public SearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SearchBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_search_bar, this, true);
        inputEdit = findViewById(R.id.edit_input);
        inputEdit.addTextChangedListener(this);
        clearIcon = findViewById(R.id.iv_input_clear);
        clearIcon.setOnClickListener(this);
        setOnClickListener(this);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The icon shows only while there is text. Typing "ab" gives length 2 and VISIBLE;
        // clearing to "" gives GONE.
        clearIcon.setVisibility(s.length() > 0 ? VISIBLE : GONE);
        if (listener != null) {
            listener.onSearchTextChanged(s.toString());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    public EditText getInputEdit() {
        return inputEdit;
    }

    @Override
    public void onClick(View v) {
        // Clearing here goes through afterTextChanged, so the icon hides and the listener receives
        // an empty string.
        if (v == clearIcon) {
            inputEdit.getText().clear();
        } else {
            inputEdit.setVisibility(VISIBLE);
            inputEdit.requestFocus();
            // Posting the request makes it run after this click handler returns, once the field
            // has been made visible and focused.
            inputEdit.post(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(inputEdit, 0);
                }
            });
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    public void reset() {
        // Removing the watcher first keeps the listener from hearing this clear, so the icon has
        // to be hidden by hand below.
        inputEdit.removeTextChangedListener(this);
        inputEdit.getText().clear();
        inputEdit.addTextChangedListener(this);
        inputEdit.setVisibility(GONE);
        clearIcon.setVisibility(GONE);
    }

    public void setOnSearchTextChangedListener(OnSearchTextChangedListener listener) {
        this.listener = listener;
    }

    public interface OnSearchTextChangedListener {
        void onSearchTextChanged(String content);
    }
}
