/*
 * Holds one game_url string, returned exactly as it was stored.
 */
package com.mitetec.xyw.bean;

public class NewGameBean {

    private String game_url;

    public String getGame_url() {
        return game_url;
    }

    public void setGame_url(String game_url) {
        this.game_url = game_url;
    }
}
