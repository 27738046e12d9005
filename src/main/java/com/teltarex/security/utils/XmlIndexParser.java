/*
 * Walks an XML resource with the pull parser and builds a two-level map. Each index element's
 * first attribute names an inner map, and each node inside it adds its first attribute as key and
 * its text as value. A null parser gives null.
 */
package com.teltarex.security.utils;

import android.content.res.XmlResourceParser;
import android.support.v4.util.ArrayMap;

import org.xmlpull.v1.XmlPullParser;

public class XmlIndexParser {

    /**
     * 解析 以<index ></index> ，<node ></node> 格式作为索引的 xml
     * */
    public static ArrayMap<String,ArrayMap<String,String>> parseIndexMap(XmlResourceParser xml) throws Exception{
        ArrayMap<String,ArrayMap<String,String>> indexArrayMap = null;
        ArrayMap<String,String> indexMap = null;
        if(xml == null)
            return null;

        int eventType = xml.getEventType();
        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_DOCUMENT:
                    // The outer map exists only if the walk starts at START_DOCUMENT. A parser
                    // already past it yields null.
                    indexArrayMap = new ArrayMap<>();
                    break;
                case XmlPullParser.START_TAG:
                    if ("index".equals(xml.getName())) {
                        String indexName = xml.getAttributeValue(0);
                        indexMap = new ArrayMap<>();
                        if(indexArrayMap != null)
                            indexArrayMap.put(indexName,indexMap);
                    }else if("node".equals(xml.getName())){
                        String key = xml.getAttributeValue(0);
                        // nextText leaves the parser on the node's end tag, so next() below moves
                        // past it.
                        String value = xml.nextText();
                        if(indexMap != null)
                            indexMap.put(key,value);
                    }

                    break;
                case XmlPullParser.END_TAG:
                    if ("index".equals(xml.getName())) {
                        // Clearing indexMap drops nodes that appear outside any index.
                        indexMap = null;
                    }
                    break;
            }
            eventType = xml.next();
        }

        return indexArrayMap;
    }
}
