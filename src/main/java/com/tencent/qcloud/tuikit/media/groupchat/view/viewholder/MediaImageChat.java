package com.tencent.qcloud.tuikit.media.groupchat.view.viewholder;

import java.util.List;

/**
 * The pictures of a chat handed to the picture viewer as JSON: thumbnails, large pictures,
 * their paths and the one tapped.
 */
public class MediaImageChat {

    private List<String> smallImage;
    private List<String> largeImage;
    private List<String> pathImage;
    private int position;

    public void setSmallImage(List<String> smallImage) {
        this.smallImage = smallImage;
    }

    public void setLargeImage(List<String> largeImage) {
        this.largeImage = largeImage;
    }

    public void setPathImage(List<String> pathImage) {
        this.pathImage = pathImage;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
