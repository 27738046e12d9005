package com.telberix.stock.event;

/**
 * Posted when a comment on the stock detail was made; the detail screen listens for it.
 */
public class CommentEvent {
}
