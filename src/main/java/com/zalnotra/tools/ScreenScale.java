package com.zalnotra.tools;

/**
 * The room UI's screen scaling: the room SDK's com.classroomsdk.tools.ScreenScale under this package.
 */
public class ScreenScale extends com.classroomsdk.tools.ScreenScale {
}
