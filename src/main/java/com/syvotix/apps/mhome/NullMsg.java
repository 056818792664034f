package com.syvotix.apps.mhome;

import com.syvotix.standard.base.fp.DataFunc;

/**
 * The home pop answer when there is nothing to show: it still counts as one arrived message, and
 * its step is always skipped.
 */
public class NullMsg extends DataFunc {
    @Override
    protected boolean isInvalidateState() {
        return true;
    }
}
