/*
 * Checked exception that carries only a message.
 */
package com.tencent.qcloud.tuikit.media.videochat.util;

public class ApiException extends Exception{
    public ApiException(String msg){
        super(msg);
    }
}
