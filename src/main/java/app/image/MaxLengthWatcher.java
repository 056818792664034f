/*
 * Keeps an editable text no longer than maxLength. onTextChanged records where the latest edit
 * ended, and afterTextChanged deletes characters just before that point, showing a warning toast
 * for each one removed.
 */
package app.image;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import cn.galsalor.commonview.utils.ToastUtils;
import cn.galsalor.liveroom.R;

public class MaxLengthWatcher implements TextWatcher {

    public int maxLength;
    public Context context;
    public int mEditEnd = 0;

    /**
     * 构造方法
     *
     * @param maxLength 允许输入的最大长度
     */
    public MaxLengthWatcher(Context context, int maxLength) {
        super();
        this.context = context;
        setMaxLength(maxLength);
    }

    public final void setMaxLength(int maxLength) {
        // Negative limits are clamped to 0.
        this.maxLength = maxLength < 0 ? 0 : maxLength;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // End index of the inserted text, which afterTextChanged trims back from.
        mEditEnd = start + count;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each pass decrements mEditEnd first, then deletes the single character at the new index.
        // For example, pasting "xyz" at 0 into "abcd" with limit 5 gives mEditEnd 3; deleting
        // index 2, then 1, leaves "xabcd" and shows two toasts.
        while (s.length() > maxLength) {
            int mTextMaxSize = maxLength;
            s.delete(--mEditEnd, mEditEnd + 1);
            ToastUtils.show(context.getString(R.string.send_empty_question_max_warn, mTextMaxSize));
        }
    }
}
