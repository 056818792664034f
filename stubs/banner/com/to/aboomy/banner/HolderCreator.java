/*
 * Stand-in for the Banner library (com.to.aboomy:banner), not served by any registry: makes the
 * view of one page from its data object.
 */
package com.to.aboomy.banner;

import android.content.Context;
import android.view.View;

public interface HolderCreator {

    View createView(Context context, int index, Object obj);
}
