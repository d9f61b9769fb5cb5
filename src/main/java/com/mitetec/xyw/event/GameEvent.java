package com.mitetec.xyw.event;

/**
 * A game page's charge request: its JSON.
 */
public class GameEvent {
    private final String msg;

    public GameEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
