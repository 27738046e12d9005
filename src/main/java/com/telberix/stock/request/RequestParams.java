package com.telberix.stock.request;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestParams {

    protected final ConcurrentHashMap<String, FilePart> fileParams = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, ByteArrayPart> byteParams = new ConcurrentHashMap<>();
    private final JSONObject jsonParams = new JSONObject();


    public JSONObject getJsonParams() {
        return jsonParams;
    }

    /**
     * Adds a key/value string pair to the request.
     *
     * @param key   the key name for the new param.
     * @param value the value string for the new param.
     */
    public void addProperty(String key, String value) {
        try {
            jsonParams.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void putInt(String key, int value) {
        try {
            jsonParams.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    public void putLong(String key, long value) {
        try {
            jsonParams.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void addProperty(String key, Boolean value) {
        try {
            jsonParams.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void putFloat(String key, Float value) {
        try {
            jsonParams.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void putDouble(String key, Double value) {
        try {
            jsonParams.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getString(String key) {
        try {
            if (jsonParams.has(key)) {
                return jsonParams.getString(key);
            } else {
                return null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public boolean hasKey(String key) {
        try {
            return jsonParams.has(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }



    public String toJsonString() {
        return jsonParams.toString();
    }


    /**
     * Adds a file to the request.
     *
     * @param key         the key name for the new param.
     * @param contentType the content type of the file, eg. application/json
     * @param file        the file to add.
     * @throws FileNotFoundException throws if wrong File argument was passed
     */
    public void put(String key, String contentType, File file) throws FileNotFoundException {
        if (file == null || !file.exists()) {
            throw new FileNotFoundException();
        }
        if (key != null) {
            this.fileParams.put(key, new FilePart(file, contentType));
        }
    }

    public ConcurrentHashMap<String, FilePart> getFileParams() {
        return fileParams;
    }

    public ConcurrentHashMap<String, ByteArrayPart> getByteParams() {
        return byteParams;
    }

    /**
     * Adds a byte[] to the request.
     *
     * @param key         the key name for the new param.
     * @param contentType the content type of the file, eg. application/json
     * @param bytes       the bytes array to add.
     */
    public void putBytes(String key, String contentType, byte[] bytes) {
        putBytes(key, null, contentType, bytes);
    }

    /**
     * Adds a byte[] to the request with both custom provided key and file name
     *
     * @param key         the key name for the new param.
     * @param name        the name of the file.
     * @param contentType the content type of the file, eg. application/json
     * @param bytes       the bytes array to add.
     */
    public void putBytes(String key, String name, String contentType, byte[] bytes) {
        if (key != null && bytes != null && contentType != null) {
            byteParams.put(key, new ByteArrayPart(name, contentType, bytes));
        }
    }

    public static class ByteArrayPart {
        public byte[] bytes;
        public String name;
        public String contentType;

        public ByteArrayPart(String name, String contentType, byte[] bytes) {
            this.bytes = bytes;
            this.name = name;
            this.contentType = contentType;
        }

        public byte[] getBytes() {
            return bytes;
        }

        public String getName() {
            return name;
        }

        public String getContentType() {
            return contentType;
        }
    }

    public static class FilePart {
        public File file;
        public String contentType;

        public FilePart(File file, String contentType) {
            this.file = file;
            this.contentType = contentType;
        }

        public File getFile() {
            return file;
        }

        public String getContentType() {
            return contentType;
        }
    }


}
