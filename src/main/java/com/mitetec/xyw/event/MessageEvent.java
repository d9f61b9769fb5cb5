package com.mitetec.xyw.event;

/**
 * An EventBus message: a page's request (tag and its JSON), or a numbered result (type 4: WeChat
 * bound, 5: a WeChat binding message, 17: the balance changed).
 */
public class MessageEvent {

    private int type;
    private String tag;
    private String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public MessageEvent(String tag, String message) {
        this.tag = tag;
        this.message = message;
    }

    public MessageEvent(int type, String message) {
        this.type = type;
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public String getTag() {
        return tag;
    }

    public String getMessage() {
        return message;
    }
}
