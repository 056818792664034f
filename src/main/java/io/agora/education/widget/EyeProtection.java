/*
 * Stores an eye-protection on or off choice in preferences and supplies a view painted in the
 * eye-care colour. The static pair reads and writes one boolean under a single key, returning
 * false until a value is set. EyeProtectionView keeps the status bar colour in step with its own
 * visibility.
 */
package io.agora.education.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import io.agora.baseorigin.PreferenceManager;
import io.agora.education.R;
import io.agora.education.util.StatusBarUtil;

/****************************************
 * 功能说明: 护眼模式
 ****************************************/
public class EyeProtection {
    /**
     * The key is this class's fully qualified name, so every caller of the two methods reads and
     * writes the same stored flag.
     */
    private static final String KEY_SP = EyeProtection.class.getName();

    public static boolean isNeedShow() {
        return PreferenceManager.get(KEY_SP, false);
    }

    public static void setNeedShow(boolean needShow) {
        PreferenceManager.put(KEY_SP, needShow);
    }

    public static class EyeProtectionView extends View {

        public EyeProtectionView(Context context) {
            this(context, null);
        }

        public EyeProtectionView(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public EyeProtectionView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            setBackgroundColor(getResources().getColor(R.color.eye_care_color));
        }

        /**
         * INVISIBLE matches neither branch, so hiding the view that way leaves the status bar
         * colour as it was; only GONE restores colorPrimaryDark.
         */
        @Override
        public void setVisibility(int visibility) {
            super.setVisibility(visibility);
            if (visibility == View.VISIBLE) {
                StatusBarUtil.setStatusBarColor(getContext(), R.color.eye_care_color);
            } else if (visibility == View.GONE) {
                StatusBarUtil.setStatusBarColor(getContext(), R.color.colorPrimaryDark);
            }
        }
    }
}
