package com.tm.chat.marker;

/**
 * 标记接口
 */
public interface ChatMarker {
}
