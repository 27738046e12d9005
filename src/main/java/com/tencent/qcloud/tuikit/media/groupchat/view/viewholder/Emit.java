package com.tencent.qcloud.tuikit.media.groupchat.view.viewholder;

/**
 * One match of a stock keyword in a message: the keyword and where it stands (end inclusive).
 */
public class Emit extends Interval {
    private final String keyword;

    public Emit(int start, int end, String keyword) {
        super(start, end);
        this.keyword = keyword;
    }

    public String getKeyword() {
        return this.keyword;
    }
}
