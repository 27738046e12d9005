/*
 * Contract for an int range with a start, an end and a size; it extends raw Comparable, so
 * implementations order ranges through compareTo(Object).
 */
package com.tencent.qcloud.tuikit.media.groupchat.view.viewholder;

public interface Intervalable extends Comparable {
    int getStart();

    int getEnd();

    int size();
}
