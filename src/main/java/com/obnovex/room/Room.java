package com.obnovex.room;

/**
 * One kind of class room (TalkCloud, Agora, ClassIn). initRoom hands it the settings before
 * enterRoom or enterReplay; destroyRoom lets go of them.
 */
public interface Room {
    void initRoom(RoomConfigs configs);

    void enterRoom();

    void enterReplay();

    boolean isClassEnd();

    void destroyRoom();
}
