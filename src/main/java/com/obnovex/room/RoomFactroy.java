/*
 * Builds a Room of the given class reflectively through its no-arg constructor, returning null if
 * instantiation throws.
 */
package com.obnovex.room;

public class RoomFactroy {

    public <T extends Room> T createRoom(Class<T> clz) {
        T room = null;
        try {
            String className = clz.getName();
            room = (T) Class.forName(className).newInstance();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return room;
    }
}
