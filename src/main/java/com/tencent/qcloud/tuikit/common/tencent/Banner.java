/*
 * A Serializable bean of an article's id, link, title and author name, author id and author logo,
 * read and written by field name. Every field except author_logo has a setter, so author_logo is
 * only filled when the object is parsed from JSON or deserialized.
 */
package com.tencent.qcloud.tuikit.common.tencent;

import java.io.Serializable;

/**
 * <pre>
 *     desc   : 文章(新闻)的链接、标题和作者, 以 JSON 或序列化对象传给网页和分享页面
 * </pre>
 */
public class Banner implements Serializable {

    private String _id;
    private String link;
    private String title;
    private String author;
    /**
     * authorId is camelCase while author_logo is snake_case. Gson matches each one only to the
     * JSON key spelled the same way.
     */
    private String authorId;
    private String author_logo;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getAuthor_logo() {
        return author_logo;
    }
}
