package com.syvotix.common.base.mvvm;

/**
 * What a view model asks its screen to show. The codes below are handled by the base screens;
 * any other code goes to the screen's elseUIEvent.
 */
public class BaseActionEvent {

    public static final int SHOW_LOADING_DIALOG = 1;
    public static final int DISMISS_LOADING_DIALOG = 2;
    public static final int HIDE_EMPTY_OR_ERR_UI = 5;
    public static final int SHOW_ERR_UI = 6;
    public static final int SHOW_EMPTY_UI = 7;

    private final int action;
    private String message;

    public BaseActionEvent(int action) {
        this.action = action;
    }

    public BaseActionEvent(int action, String message) {
        this.action = action;
        this.message = message;
    }

    public int getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
