package com.syvotix.classtool.pkg.model;

import com.syvotix.classtool.export.classtool.OpenClassTop;

import java.util.List;

/**
 * A page of the open classes the user unlocked.
 */
public class MyUnlockOpenCs {
    private List<OpenClassTop.TenseOpenClassListBean> ClassList;

    public List<OpenClassTop.TenseOpenClassListBean> getClassList() {
        return ClassList;
    }
}
