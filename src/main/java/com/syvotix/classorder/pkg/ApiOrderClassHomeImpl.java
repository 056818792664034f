/*
 * Registers with ApiUtils as the ApiOrderClassVipnot implementation, returning the fragment class
 * other modules should show for non-VIP students.
 */
package com.syvotix.classorder.pkg;

import androidx.fragment.app.Fragment;

import com.syvotix.classorder.export.ApiOrderClassVipnot;

/**
 * <pre>
 * desc: the implements by the ApiOrderClassVipnot
 * </pre>
 */
public class ApiOrderClassHomeImpl extends ApiOrderClassVipnot {
    @Override
    public Class<? extends Fragment> getOrderClassFragmentNotVIPClass() {
        return OrderClassVIPNotFragmentSix.class;
    }
}
