/*
 * Holds the activity, grant flag, token and name that the new-user class pop step needs.
 */
package com.syvotix.yueke.export.bean;

import androidx.fragment.app.FragmentActivity;

import com.syvotix.standard.base.fp.DataFunc;

/**
 * Data of the new user's AI class pop: shown only when the server granted the class (Cash).
 */
public class DataNewUserGetClassFuncPop extends DataFunc {
    public final FragmentActivity activity;
    public final boolean cash;
    public final String token;
    public final String name;

    public DataNewUserGetClassFuncPop(FragmentActivity activity, boolean cash, String token, String name) {
        this.activity = activity;
        this.cash = cash;
        this.token = token;
        this.name = name;
    }

    @Override
    public boolean isInvalidateState() {
        // Invalid with no host activity, a finishing one, or no granted class; the step then skips
        // straight on.
        return activity == null || activity.isFinishing() || !cash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DataNewUserGetClassFuncPop)) return false;
        DataNewUserGetClassFuncPop d = (DataNewUserGetClassFuncPop) obj;
        // Activity is compared by identity, and name is left out of both equality and the hash, so
        // instances differing only in name are equal.
        return activity == d.activity && cash == d.cash
                && (token != null ? token.equals(d.token) : d.token == null);
    }

    @Override
    public int hashCode() {
        int result = activity != null ? activity.hashCode() : 0;
        result = 31 * result + (cash ? 1 : 0);
        return 31 * result + (token != null ? token.hashCode() : 0);
    }
}
