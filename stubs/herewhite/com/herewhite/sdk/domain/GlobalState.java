// Stand-in for the Netless whiteboard SDK's com.herewhite.sdk.domain.GlobalState: the room-wide state apps extend.
package com.herewhite.sdk.domain;

public class GlobalState {
}
