package com.telberix.stock.module.quotation.model.stock;

/**
 * The author of the stock marks shown (id, name, logo), read from the first mark row.
 */
public class AuthorInfo {
    private String author_id;
    private String author_name;
    private String author_logo;

    public String getAuthor_id() {
        return author_id;
    }

    public void setAuthor_id(String author_id) {
        this.author_id = author_id;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public String getAuthor_logo() {
        return author_logo;
    }

    public void setAuthor_logo(String author_logo) {
        this.author_logo = author_logo;
    }
}
