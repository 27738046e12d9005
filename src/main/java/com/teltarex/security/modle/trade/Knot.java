/*
 * Holds a file URL and an id, both readable only through getters; id starts as "" and file_url as
 * null.
 */
package com.teltarex.security.modle.trade;

public class Knot {
    private String file_url;
    String id = "";
    public Knot(){

    }

    public String getFile_url() {
        return file_url;
    }

    public String getId() {
        return id;
    }
}
