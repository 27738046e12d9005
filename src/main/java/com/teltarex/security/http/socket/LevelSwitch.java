package com.teltarex.security.http.socket;

/**
 * One quote server address (host and port), as sent in the server switch notice and kept in
 * AppSettings as JSON.
 */
public class LevelSwitch {
    private String address;
    private Integer port;

    public LevelSwitch() {
    }

    public LevelSwitch(String address, Integer port) {
        this.address = address;
        this.port = port;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Integer getPort() {
        return port;
    }

    public void setPort(Integer port) {
        this.port = port;
    }
}
