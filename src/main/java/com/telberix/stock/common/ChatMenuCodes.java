package com.telberix.stock.common;

/**
 * These fields are not final, so any assignment changes them for every reader, and they cannot be
 * used as switch case labels.
 */
public class ChatMenuCodes {

    public static int FOR_CHAT_TEXT_MENU = 6;
    public static int RESULT_CHAT_MENU_COPY = 1;//消息操作 复制
    public static int RESULT_CHAT_MENU_DELETE = 2;//消息操作 删除
    public static int RESULT_CHAT_MENU_RESEND = 3 ;//消息操作 重发
    public static int RESULT_CHAT_MENU_SAVE = 4;//消息操作 保存
    public static int RESULT_CHAT_MENU_FORWARD = 5;//消息操作 转发

}
