/*
 * A checked exception that carries only a message string.
 */
package com.tencent.qcloud.tuikit.media.groupchat.asr;

public class DemoException extends Exception {
    public DemoException(String message) {
        super(message);
    }
}
