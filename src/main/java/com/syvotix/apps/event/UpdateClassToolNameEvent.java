package com.syvotix.apps.event;

/**
 * Posted on the EventBus when another class tool has been chosen; the period pop shows its name.
 */
public class UpdateClassToolNameEvent {
    public String classToolsName;

    public UpdateClassToolNameEvent(String classToolsName) {
        this.classToolsName = classToolsName;
    }
}
