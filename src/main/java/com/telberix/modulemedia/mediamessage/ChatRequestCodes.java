package com.telberix.modulemedia.mediamessage;

/**
 * The adapter's name for the chat screen's request codes.
 */
public class ChatRequestCodes extends ChatConstants {
}
