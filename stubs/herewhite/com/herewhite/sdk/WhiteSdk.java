// Stand-in for the Netless whiteboard SDK (com.herewhite:white-sdk-android is not served): joins whiteboard rooms: a room is joined with its uuid and room
// token, and starts with one blank page.
package com.herewhite.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.herewhite.sdk.domain.Promise;
import com.herewhite.sdk.domain.SDKError;

public class WhiteSdk {
    private final WhiteboardView view;

    public WhiteSdk(WhiteboardView view, Context context, WhiteSdkConfiguration configuration) {
        this.view = view;
    }

    public void joinRoom(RoomParams params, RoomListener listener, Promise<Room> promise) {
        if (params == null || TextUtils.isEmpty(params.getUuid()) || TextUtils.isEmpty(params.getRoomToken())) {
            promise.catchEx(new SDKError("invalid room uuid or room token"));
            return;
        }
        promise.then(new Room(params.getUuid(), listener));
    }
}
