/*
 * Carries a web page's share request as five strings. The constructor sets all five together, and
 * each setter can replace one later. Because it is Serializable, it can be put into an Intent or
 * Bundle as a single extra.
 */
package com.teltarex.security.module.selfmedia.web;

import java.io.Serializable;

/**
 * What a page asks to share: the link, its picture, title and text, and the target (shareIndex,
 * one of ShareUtil's SHARE_INDEX_* values, "-1" for the choice of all).
 */
public class ShareContent implements Serializable {

    private String shareTargetUrl;
    private String imageUrl;
    private String shareTitle;
    /**
     * Held as text, so callers compare the target as a string, not a number.
     */
    private String shareIndex;
    private String shareContent;

    /**
     * The arguments follow field order: link, picture, title, target, then text. All five are
     * strings, so swapping the target and the text still compiles.
     */
    public ShareContent(String shareTargetUrl, String imageUrl, String shareTitle, String shareIndex, String shareContent) {
        this.shareTargetUrl = shareTargetUrl;
        this.imageUrl = imageUrl;
        this.shareTitle = shareTitle;
        this.shareIndex = shareIndex;
        this.shareContent = shareContent;
    }

    public String getShareTargetUrl() {
        return shareTargetUrl;
    }

    public void setShareTargetUrl(String shareTargetUrl) {
        this.shareTargetUrl = shareTargetUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareIndex() {
        return shareIndex;
    }

    public void setShareIndex(String shareIndex) {
        this.shareIndex = shareIndex;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }
}
