package com.telberix.modulemedia.mediamessage;

import android.os.Environment;

/**
 * Where the chat screen keeps downloaded files, pictures and videos, and the largest file it
 * sends (the same places as the stock app's Constant).
 */
public class Constant {

    public static final String FILE_DIR = Environment.getExternalStorageDirectory() + "/tencent/IMSDK_DEMO/FILE/";

    public static final String IMAGE_DIR = Environment.getExternalStorageDirectory() + "/tencent/IMSDK_DEMO/IMG/";

    public static final String VIDEO_DIR = Environment.getExternalStorageDirectory() + "/tencent/IMSDK_DEMO/VEDIO/";

    public static final long MAX_FILE_SIZE = 8 * 1024 * 1024;
}
