// Stand-in for the unpublished Agora edu UI kit (io.agora.edu): hears the board's shared state.
package io.agora.edu.classroom.widget.whiteboard;

import com.herewhite.sdk.domain.GlobalState;

public interface GlobalStateChangeListener {
    void onGlobalStateChanged(GlobalState state);
}
