package com.zalnotra.viewutils;

/**
 * Keeps the screen size the room's board is moved to full screen against.
 */
public class MoveFullBoardUtil {
    private static final MoveFullBoardUtil INSTANCE = new MoveFullBoardUtil();
    private int screenWidth;
    private int screenHeight;

    public static MoveFullBoardUtil getInstance() {
        return INSTANCE;
    }

    public void SetWH(int screenWidth, int screenHeight) {
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }
}
