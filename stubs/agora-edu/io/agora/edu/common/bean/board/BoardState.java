// Stand-in for the unpublished Agora edu UI kit (io.agora.edu): the board's shared state as the teacher sets it: whether students may
// draw (granted users) and whether the board follows the teacher's view.
package io.agora.edu.common.bean.board;

import java.util.ArrayList;
import java.util.List;

import com.herewhite.sdk.domain.GlobalState;

public class BoardState extends GlobalState {
    private final List<String> grantUsers = new ArrayList<>();
    private boolean follow;

    public List<String> getGrantUsers() {
        return grantUsers;
    }

    public boolean isGranted(String userUuid) {
        return grantUsers.contains(userUuid);
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }
}
