package com.teltarex.security.module.selfmedia;

/**
 * One picture of the news page's banner: the image, its title and the page it opens.
 */
public class Banner {

    private String banner_image;
    private String title;
    private String link;

    public String getBanner_image() {
        return banner_image;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
