package app.classroom.tool.entity.state;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The responder (抢答器) as the room shares it under "standaloneResponderToolglobalData", big-endian:
 * position, size, z order, the members who may press (id, name length, UTF-8 name, identity),
 * then the state. State 1 (open) adds the open mode, the open limit and the time it opened;
 * state 4 (answered) adds the responder's id and, when that id is positive, the responder's name
 * and a flag.
 */
public class TeachingAidkitResponder {

    public static class Member {
        public long userId;
        public int nameSize;
        public String name;
        public byte identity;
    }

    public int posX;
    public int posY;
    public int width;
    public int height;
    public int zOrder;
    public int memberNum;
    public List<Member> members = new ArrayList<>();
    public int state;
    public int openMode;
    public int openLimit;
    public long acceptTime;
    public long responderId;
    public int responderNameSize;
    public String responderName;
    public int responseFlag;

    public boolean hasMember(long userId) {
        if (members == null) {
            return false;
        }
        for (Member member : members) {
            if (member.userId == userId) {
                return true;
            }
        }
        return false;
    }

    /** The size of the record in bytes for the current fields. */
    public int serializedSize() {
        int size = 6 * 4;
        if (members != null) {
            for (Member member : members) {
                size += 8 + 4 + utf8Length(member.name) + 1;
            }
        }
        size += 4;
        if (state == 1) {
            size += 4 + 4 + 8;
        } else if (state == 4) {
            size += 8;
            if (responderId > 0) {
                size += 4 + utf8Length(responderName) + 4;
            }
        }
        return size;
    }

    private static int utf8Length(String text) {
        return text == null ? 0 : text.getBytes(StandardCharsets.UTF_8).length;
    }
}
