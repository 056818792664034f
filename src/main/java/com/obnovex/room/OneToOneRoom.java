/*
 * Holds one process-wide entry point: enterRoom tears down any current room, has RoomFactroy build
 * the Room class for the configs' class type, calls initRoom before enterRoom, and keeps that room
 * for isClassEnd and destroyRoom.
 */
package com.obnovex.room;

/**
 * Enters the class room of a booked lesson: the room kind follows RoomConfigs' class type
 * (ClassType.TALK, AGORA, CLASSIN). The room entered last stays current until destroyRoom.
 */
public class OneToOneRoom {
    /**
     * volatile lets the double-checked getInstance skip the lock once the instance has been
     * published.
     */
    private static volatile OneToOneRoom instance;
    private final RoomFactroy roomFactroy = new RoomFactroy();
    private Room room;

    public static OneToOneRoom getInstance() {
        if (instance == null) {
            synchronized (OneToOneRoom.class) {
                if (instance == null) {
                    instance = new OneToOneRoom();
                }
            }
        }
        return instance;
    }

    public void enterRoom(RoomConfigs configs) {
        // Destroying first means this object never holds two rooms, and the old room lets go of
        // its configs.
        destroyRoom();
        room = createRoom(configs.getClassType());
        // An unknown type leaves room null, so isClassEnd then returns false.
        if (room == null) {
            if (configs.getOneToOneViewCallBack() != null) {
                configs.getOneToOneViewCallBack().enterFail("不支持的教室类型: " + configs.getClassType());
            }
            return;
        }
        room.initRoom(configs);
        room.enterRoom();
    }

    Room createRoom(int classType) {
        switch (classType) {
            case ClassType.TALK:
                return roomFactroy.createRoom(TalkRoom.class);
            case ClassType.AGORA:
                return roomFactroy.createRoom(AgoraRoom.class);
            case ClassType.CLASSIN:
                return roomFactroy.createRoom(ClassInRoom.class);
            default:
                return null;
        }
    }

    public void destroyRoom() {
        if (room != null) {
            room.destroyRoom();
            room = null;
        }
    }

    public boolean isClassEnd() {
        return room != null && room.isClassEnd();
    }
}
