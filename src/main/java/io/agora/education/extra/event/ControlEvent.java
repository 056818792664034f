/*
 * Event wrapping one Cmd, passed to the constructor and returned unchanged by getCommand; no
 * setter exists.
 */
package io.agora.education.extra.event;

import io.agora.education.classroom.bean.msg.Cmd;

public class ControlEvent {

    private Cmd command;
    public Cmd getCommand() {
        return command;
    }

    public ControlEvent(Cmd command) {
        this.command = command;
    }


}
