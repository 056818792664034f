/*
 * Holds the context and the container view that its subclasses add their views to.
 */
package app.classroom.video;

import android.content.Context;
import android.view.ViewGroup;

public class ViewHost {
    public Context context;
    /**
     * 渲染UI的容器
     */
    public ViewGroup container;

}
