/*
 * Guesses the device maker from Build.MANUFACTURER and maps it to a Chinese brand label, and can
 * look up keys in the system build.prop file. The maker checks compare the manufacturer string
 * case-insensitively. The build.prop lookup loads the whole file into a Properties table through
 * the BuildProp wrapper each time hasSystemProperty runs, and it treats any read failure as the
 * key being absent.
 */
package com.tools.util;

import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class RomUtils {
    
    private static final String KEY_EMUI_VERSION_CODE = "ro.build.version.emui";
    private static final String KEY_MIUI_VERSION_CODE = "ro.miui.ui.version.code";
    private static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";
    private static final String KEY_MIUI_INTERNAL_STORAGE = "ro.miui.internal.storage";
    
    /**
     * Checks run in a fixed order and the first match wins; any unmatched maker yields the generic
     * other-phone label.
     */
    public static String getPhoneBrand() {
        if (isMeizu()) {
            return "魅族";
        }
        if (isEMUI()) {
            return "华为";
        }
        if (isXiaomi()) {
            return "小米";
        }
        return "其他手机";
    }
    
    /**
     * 魅族
     */
    public static boolean isMeizu() {
        // equalsIgnoreCase means "meizu" and "MEIZU" both match, but a maker string with extra
        // words does not.
        if (Build.MANUFACTURER.equalsIgnoreCase("MeiZu")) {
            return true;
        }
        return false;
    }
    
    
    /**
     * 判断is EMUI, 直接判断厂商
     */
    public static boolean isEMUI() {
        if (Build.MANUFACTURER.equalsIgnoreCase("HUAWEI")) {
            return true;
        }
        return false;
    }
    
    /**
     * 判断is Xiaomi, 直接判断厂商
     */
    public static boolean isXiaomi() {
        if (Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) {
            return true;
        }
        return false;
    }
    
    /**
     * Read-only view over the parsed build.prop entries; each method forwards to the Properties
     * table.
     */
    private static final class BuildProp {
        
        private final Properties properties;
        
        private BuildProp() throws IOException {
            properties = new Properties();
            // Environment.getRootDirectory() is the system partition root, so this reads the
            // system build.prop; a missing or unreadable file throws IOException to the caller.
            properties.load(new FileInputStream(new File(Environment.getRootDirectory(), "build.prop")));
        }
        
        public boolean containsKey(final Object key) {
            return properties.containsKey(key);
        }
        
        public boolean containsValue(final Object value) {
            return properties.containsValue(value);
        }
        
        public Set<Map.Entry<Object, Object>> entrySet() {
            return properties.entrySet();
        }
        
        public String getProperty(final String name) {
            return properties.getProperty(name);
        }
        
        public String getProperty(final String name, final String defaultValue) {
            return properties.getProperty(name, defaultValue);
        }
        
        public boolean isEmpty() {
            return properties.isEmpty();
        }
        
        public Enumeration<Object> keys() {
            return properties.keys();
        }
        
        public Set<Object> keySet() {
            return properties.keySet();
        }
        
        public int size() {
            return properties.size();
        }
        
        public Collection<Object> values() {
            return properties.values();
        }
        
        /**
         * Every call re-reads and re-parses the file; nothing is cached.
         */
        public static BuildProp load() throws IOException {
            return new BuildProp();
        }
    }
    
    private static boolean hasSystemProperty(final String... properties) {
        // No keys given means no match, and the file is not read.
        if (properties == null || properties.length == 0) {
            return false;
        }
        try {
            BuildProp buildProp = BuildProp.load();
            for (final String property : properties) {
                final String value = buildProp.getProperty(property);
                // A key present with an empty value still counts as found, since Properties stores
                // it as "" rather than null.
                if (value != null) {
                    return true;
                }
            }
            return false;
        } catch (final IOException e) {
            // A failed read is reported the same as no key being present.
            return false;
        }
    }
    
}
