package com.teltarex.security.modle;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * Pictures to show in the image viewer (BinnerShowsActivity) and the one to start at; H5 pages
 * send it as JSON ({"imgs": [...], "position": n}).
 */
public class WebImage implements Serializable {

    private List<String> imgs;
    private int position;

    public static WebImage getWebImage(String json) {
        return new Gson().fromJson(json, WebImage.class);
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
