package com.teltarex.security.module.selfmedia;

/**
 * One article of the news and self-media lists: its title, author, picture and time
 * ("yyyy-MM-dd HH:mm:ss"), the page it opens, and isA50 for the A50 entry that opens the A50
 * quote screen instead.
 */
public class Article {

    private String title;
    private String author;
    private String image;
    private String time;
    private String link;
    private boolean isA50;

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getImage() {
        return image;
    }

    public String getTime() {
        return time;
    }

    public String getLink() {
        return link;
    }

    public boolean isA50() {
        return isA50;
    }
}
