/*
 * Holds one entry of the Mine page: a display name, an int resource, an optional second resource
 * and an optional click handler. Public fields sit beside the getters and setters.
 */
package com.syvotix.appentrance.export.mine;

import androidx.arch.core.util.Function;

/**
 * "我的" item 布局的数据模型
 */
public class MineServiceData {
    public int res;
    public String name;
    /**
     * Set only by the three-argument constructor; since there is no setter, it stays 0 otherwise.
     */
    private int resTopEnd;
    public boolean attached = true;

    /**
     * Stored untyped; the getter returns it as Function<MineServiceData,Boolean> through an
     * unchecked conversion.
     */
    private Function mClickListener;

    public MineServiceData() {
    }

    public MineServiceData(String name, int res) {
        this.res = res;
        this.name = name;
    }

    public MineServiceData(String name, int res, int resTopEnd) {
        this.res = res;
        this.resTopEnd = resTopEnd;
        this.name = name;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResTopEnd() {
        return resTopEnd;
    }



    public Function<MineServiceData,Boolean> getClickListener() {
        return mClickListener;
    }

    public void setClickListener(Function<MineServiceData,Boolean> mClickListener) {
        this.mClickListener = mClickListener;
    }
}
