package com.telberix.stock.module.base.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import com.telberix.stock.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * A screen that takes a picture from the user (the avatar): showChooseDialog offers the camera or the
 * album, the picture is cut to a centred square of at most CUT_SIZE px and saved as a JPEG in the
 * cache, and onCutPathObtained gets that file's path.
 */
public class BaseTakePhotoActivity extends BaseActivity {
    private static final int REQUEST_CAMERA = 0x701;
    private static final int REQUEST_ALBUM = 0x702;
    private static final int CUT_SIZE = 400;

    public void showChooseDialog() {
        new AlertDialog.Builder(this)
                .setItems(new String[]{"拍照", "从相册选择"}, (dialog, which) -> {
                    if (which == 0) {
                        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
                    } else {
                        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                                .setType("image/*"), REQUEST_ALBUM);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /** The cut picture is ready at newPath. */
    public void onCutPathObtained(String newPath) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null || (requestCode != REQUEST_CAMERA && requestCode != REQUEST_ALBUM)) {
            return;
        }
        Bitmap picture = null;
        if (requestCode == REQUEST_CAMERA) {
            // Without an output file the camera hands back its picture in the "data" extra.
            Object extra = data.getExtras() == null ? null : data.getExtras().get("data");
            picture = extra instanceof Bitmap ? (Bitmap) extra : null;
        } else if (data.getData() != null) {
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                picture = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (picture == null) {
            return;
        }
        int side = Math.min(picture.getWidth(), picture.getHeight());
        Bitmap square = Bitmap.createBitmap(picture, (picture.getWidth() - side) / 2, (picture.getHeight() - side) / 2, side, side);
        if (side > CUT_SIZE) {
            square = Bitmap.createScaledBitmap(square, CUT_SIZE, CUT_SIZE, true);
        }
        File cut = new File(getCacheDir(), "cut_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(cut)) {
            square.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        onCutPathObtained(cut.getPath());
    }
}
