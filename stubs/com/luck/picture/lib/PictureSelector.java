// Stand-in for PictureSelector 2.x (com.luck.picture, not served): picks pictures through the system
// picker (or takes one with the camera app) for the caller's onActivityResult, and turns that result
// into LocalMedia files in the app's cache, compressed (with Luban) when the request asked for it.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;

public final class PictureSelector {
    /** The request whose result obtainMultipleResult reads: the picker's result carries no settings. */
    static PictureSelectionModel lastRequest;

    final Activity activity;
    final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    /**
     * mimeType is dropped, so only images are ever picked, where the library can also pick video
     * or audio by this value.
     */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, mimeType, true);
    }

    public PictureSelectionModel themeStyle(int themeStyleId) {
        return openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage()).themeStyle(themeStyleId);
    }

    /** The files picked for the last request, copied into the app's cache (and compressed if asked). */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        PictureSelectionModel request = lastRequest;
        if (data == null || request == null) {
            return result;
        }
        Context context = request.context();
        List<File> files = new ArrayList<>();
        try {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount() && files.size() < request.maxSelectNum; i++) {
                    // Returned paths are of copies in the cache (a file URI is kept as it is),
                    // where the library gives each picture's own path.
                    files.add(copy(context, clip.getItemAt(i).getUri(), request.imageFormat));
                }
            } else if (data.getData() != null) {
                files.add(copy(context, data.getData(), request.imageFormat));
            } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                // the camera app hands back its picture when no output file was given
                files.add(save(context, (Bitmap) data.getExtras().get("data"), request.imageFormat));
            }
            for (File file : files) {
                LocalMedia media = new LocalMedia();
                media.setPath(file.getAbsolutePath());
                if (request.compress) {
                    File compressed = Luban.with(context).ignoreBy(request.minimumCompressSize).get(file.getAbsolutePath());
                    media.setCompressPath(compressed.getAbsolutePath());
                }
                result.add(media);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    private static File newFile(Context context, String suffix) throws IOException {
        File dir = new File(context.getCacheDir(), "picture_selector");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        return new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 10000) + suffix);
    }

    private static File copy(Context context, Uri uri, String suffix) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        File target = newFile(context, suffix);
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                throw new IOException("cannot read " + uri);
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return target;
    }

    private static File save(Context context, Bitmap bitmap, String suffix) throws IOException {
        File target = newFile(context, suffix);
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(".png".equalsIgnoreCase(suffix) ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 95, out);
        }
        return target;
    }
}
