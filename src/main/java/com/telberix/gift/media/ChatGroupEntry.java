package com.telberix.gift.media;

/**
 * One IM group the user opened: its id, name and type ("Public", "Private" or "ChatRoom").
 */
public class ChatGroupEntry {

    private String ID;
    private String name;
    private String type;

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }
}
