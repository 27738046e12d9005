/*
 * Looks up display strings by short codes: order-status codes map to status labels, and style
 * names map to font file paths. Both lookups use static maps that the single instance fills when
 * it is created.
 */
package com.teltarex.security;

import java.util.HashMap;

/**
 * 统一管理字符常量与数值/枚举的映射、以及站内字体 path
 */
public class DisplayDictionary {

    /**
     * Both maps are static but are filled by the constructor, and the private constructor runs
     * only once through the holder, so each entry is put exactly once.
     */
    private static HashMap<String, String> statusTexts = new HashMap<>(0);
    private static HashMap<String, String> fontPaths = new HashMap<>(0);

    /**
     * The holder class is initialised on the first getInstance call, which creates the instance
     * lazily under the JVM's class-initialisation lock.
     */
    private static class DisplayHolder {
        private static final DisplayDictionary INSTANCE = new DisplayDictionary();
    }

    public static DisplayDictionary getInstance() {
        return DisplayHolder.INSTANCE;
    }

    private DisplayDictionary() {
        initTables();
    }

    private void initTables() {
        statusTexts.put("0", "未报");
        statusTexts.put("1", "待报");
        statusTexts.put("2", "已报");
        statusTexts.put("3", "已报待撤");
        statusTexts.put("4", "部成待撤");
        statusTexts.put("5", "部撤");
        statusTexts.put("6", "已撤");
        statusTexts.put("7", "部成");
        statusTexts.put("8", "已成");
        statusTexts.put("9", "废单");
        statusTexts.put("A", "已报待改");
        statusTexts.put("B", "无用");
        statusTexts.put("C", "无用");
        statusTexts.put("D", "无用");
        statusTexts.put("W", "待确认");
        statusTexts.put("X", "无用");
        statusTexts.put("E", "部成待改");
        statusTexts.put("F", "预埋单检查废单");
        statusTexts.put("G", "预埋单已撤");
        statusTexts.put("H", "待审核");
        statusTexts.put("J", "审核失败");

        fontPaths.put("normal", "fonts/SF-UI-Text-Light.otf");
        fontPaths.put("medium", "fonts/SF-UI-Text-Medium.otf");
        fontPaths.put("bold", "fonts/SF-UI-Text-Bold.otf");
        fontPaths.put("dinpro", "fonts/DINPro-Medium.otf");
    }

    /**
     * Codes are case-sensitive single characters, so "a" finds nothing and returns null, as do
     * unknown or null codes. B, C, D and X all map to the same label.
     */
    public String getStatusText(String code) {
        return statusTexts.get(code);
    }

    public String getFontPath(String key) {
        return fontPaths.get(key);
    }
}
