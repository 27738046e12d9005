package com.telberix.modulemedia.mediamessage;

/**
 * Request codes of the chat screen.
 */
public class ChatConstants {

    /** The message menu opened from a chat row (/chat/menu/activity); beside the fragment's own codes 1-5, 7, 8. */
    public static final int FOR_CHAT_FACE_MENU = 6;
}
