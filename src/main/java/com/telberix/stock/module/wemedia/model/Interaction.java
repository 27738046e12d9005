/*
 * Serializable holder for keywords, an expiry value and an int kind.
 */
package com.telberix.stock.module.wemedia.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Interaction implements Serializable {
    List<String> key_words;//问题名
    long expire_at;//  有效期
    int kind = 0;//label 类型

    /**
     * A missing list yields a new empty list that is not stored, so adding to it leaves this
     * object unchanged.
     */
    public List<String> getKey_words() {
        if (key_words == null) {
            return new ArrayList<>(0);
        }
        return key_words;
    }

    public long getExpire_at() {
        return expire_at;
    }

    public void setKey_words(List<String> key_words) {
        this.key_words = key_words;
    }

    public int getKind() {
        return kind;
    }
}
