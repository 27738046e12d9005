/*
 * Finds the secondary dex files extracted under the app's code_cache/secondary-dexes folder, lists
 * the class names they contain, and reports which of those the app's class loader has already
 * loaded. getLoadedClasses calls getDexEntries, which calls getSourcePaths. The number of dex
 * files comes from the dex.number key in the multidex.version preferences. The first dex, inside
 * the apk itself, is left out of the class lists.
 */
package com.telberix.module_base.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import dalvik.system.DexFile;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

/**
 * 读取 MultiDex 提取出的 dex 文件，列出其中包含的类
 */
public class MultiDexHelper {
    private static final String SECONDARY_FOLDER_NAME = "code_cache"
            + File.separator + "secondary-dexes";

    private static final String PREFS_FILE = "multidex.version";
    private static final String KEY_DEX_NUMBER = "dex.number";

    private static final String EXTRACTED_SUFFIX = ".zip";
    // The extracted name start and end
    private static final String EXTRACTED_NAME_EXT = ".classes";

    private SharedPreferences getMultiDexPreferences(Context context) {
        // Below API 11 only MODE_PRIVATE is used; from 11 on MODE_MULTI_PROCESS is added so the
        // file is re-read when another process has changed it.
        return context.getSharedPreferences(PREFS_FILE,
                Build.VERSION.SDK_INT < 11 ? Context.MODE_PRIVATE
                        : Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
    }

    /**
     * 获取所有path
     */
    public List<String > getSourcePaths(Context context) throws PackageManager.NameNotFoundException, IOException {
        ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
        final File sourceApk = new File(applicationInfo.sourceDir);
        File dexDir = new File(applicationInfo.dataDir, SECONDARY_FOLDER_NAME);
        List<String> sourcePaths = new ArrayList<String>();
        sourcePaths.add(applicationInfo.sourceDir); //add the default apk path
        final String extractedFilePrefix = sourceApk.getName() + EXTRACTED_NAME_EXT;
        // Defaults to 1, meaning only the apk, so the loop adds nothing; with 3 and an apk named
        // base.apk it looks for base.apk.classes2.zip and base.apk.classes3.zip.
        int totalDexNumber = getMultiDexPreferences(context).getInt(KEY_DEX_NUMBER, 1);
        for (int secondaryNumber = 2; secondaryNumber <= totalDexNumber; secondaryNumber++) {
            //for each dex file, ie: test.classes2.zip, test.classes3.zip...
            String fileName = extractedFilePrefix + secondaryNumber + EXTRACTED_SUFFIX;
            File extractedFile = new File(dexDir, fileName);
            if (extractedFile.isFile()) {
                sourcePaths.add(extractedFile.getAbsolutePath());
                //we ignore the verify zip part
            } else {
                // Any expected file that is absent stops the whole listing instead of returning a
                // partial list.
                throw new IOException("Missing extracted secondary dex file '" +
                        extractedFile.getPath() + "'");
            }
        }
        return sourcePaths;
    }


    /**
     * 获取所有已加载的类
     */
    public List<String> getLoadedClasses(Context context) {
        try {
            List<String> dexClassNames = getDexEntries(context);
            // Null also comes back when any step below throws, since the catch only prints the
            // stack trace.
            if (dexClassNames == null || dexClassNames.isEmpty()) {
                return null;
            }

            //通过反射调用 ClassLoader.findLoadedClass
            Method method = ClassLoader.class.getDeclaredMethod("findLoadedClass", new Class[]{String.class});
            method.setAccessible(true);

            ClassLoader classLoader = context.getClassLoader();
            List<String> loadedClasses = new ArrayList<String>();
            for (String name : dexClassNames) {
                if (method.invoke(classLoader, name) != null)//验证这些类是否被加载进来
                {
                    // Turns a dotted name into a class-file path: com.a.B becomes com/a/B.class,
                    // because the $ pattern matches the end of the string.
                    loadedClasses.add(name.replaceAll("\\.", "/").replaceAll("$", ".class"));//对加的类 转换类名
                }
            }
            return loadedClasses;
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        return null;

    }



    /**
     * 获取dex文件里面包含的所有类（注：默认dex类的容器不包括应用的第一个dex文件）
     *
     *
     */
    public List<String> getDexEntries(Context context) throws PackageManager.NameNotFoundException, IOException {
        List<String> paths = getSourcePaths(context);
        // A single path means only the apk exists, and null is returned instead of an empty list.
        if (paths.size() <= 1)
            return null;//仅有单个类容器
        paths.remove(0);//第一个是应用的 apk 路径

        List<String> fileNames = new ArrayList<String>(); //dex 中包含的类名列表
        DexFile dexFile;
        for (String path : paths) {
            try {
                if (path.endsWith(EXTRACTED_SUFFIX)) {
                    // Extracted .zip files are opened through loadDex, which writes its optimized
                    // output next to them as path.tmp.
                    dexFile = DexFile.loadDex(path, path + ".tmp", 0);

                } else {
                    dexFile = new DexFile(path);

                }
                Enumeration<String> enumeration = dexFile.entries();//dex文件中包含的所有类名
                while(enumeration.hasMoreElements()){
                    fileNames.add(enumeration.nextElement());
                }
            } catch (IOException e) {
                throw new IOException("Error at loading dex file '" + path + "'");

            }
        }
        return fileNames;
    }

}
