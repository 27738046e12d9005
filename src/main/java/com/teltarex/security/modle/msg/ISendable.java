package com.teltarex.security.modle.msg;

/**
 * A message for the quote sockets. The text form (toString) is what goes over a line channel;
 * parse gives the bytes for a binary channel, or null where the message has none. Subscriptions
 * are kept per channel by getSubType, and getTopic names the stock or market they concern (empty
 * for none).
 */
public interface ISendable {
    byte[] parse();

    String getSubType();

    String getTopic();
}
