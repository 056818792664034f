// Stand-in for the unpublished Agora edu UI kit (io.agora.edu): what the classroom service answers before
// entry: the board room and its token, and the class's start (Unix seconds), duration and close delay
// (seconds). The service can't be had here: the kit takes them from the launch config.
package io.agora.edu.common.bean.response;

public class RoomPreCheckRes {
    public static class Board {
        private final String boardId;
        private final String boardToken;

        public Board(String boardId, String boardToken) {
            this.boardId = boardId;
            this.boardToken = boardToken;
        }

        public String getBoardId() {
            return boardId;
        }

        public String getBoardToken() {
            return boardToken;
        }
    }

    private final Board board;
    private final long startTime;
    private final long duration;
    private final long closeDelay;

    public RoomPreCheckRes(Board board, long startTime, long duration, long closeDelay) {
        this.board = board;
        this.startTime = startTime;
        this.duration = duration;
        this.closeDelay = closeDelay;
    }

    public Board getBoard() {
        return board;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getDuration() {
        return duration;
    }

    public long getCloseDelay() {
        return closeDelay;
    }
}
