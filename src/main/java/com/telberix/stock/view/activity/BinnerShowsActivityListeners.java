/*
 * Listeners of the image viewer and its pager. The per-page listeners hold the pager adapter and
 * forward taps and long presses to its listener field, skipping when that field is null.
 * BinnerImageActionListener is an implementation of that interface. The menu's save and cancel
 * buttons, the page counter and the per-page load callback make up the rest, and each works on the
 * activity's own fields and methods.
 */
package com.telberix.stock.view.activity;

import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.torvalio.lib.UriUtil;

import material.dialog.widget.ImagePickerDialog;
import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/** Back button of the image viewer. */
class BinnerBackClickListener implements View.OnClickListener {
    private final BinnerShowsActivity activity;

    BinnerBackClickListener(BinnerShowsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

/** A tap on a page closes the viewer; a long press offers to save that page's image. */
class BinnerImageActionListener implements BinnerShowsActivity.ImageActionListener {
    private final BinnerShowsActivity activity;

    BinnerImageActionListener(BinnerShowsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageTap() {
        activity.finish();
    }

    @Override
    public void onImageLongPress(String url) {
        activity.createPhotoMenu(url).show();
    }
}

/** Keeps the "n/total" text on the page shown. */
class BinnerPageChangeListener implements ViewPager.OnPageChangeListener {
    private final BinnerShowsActivity activity;

    BinnerPageChangeListener(BinnerShowsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // position counts from 0, so the first of five images reads "1/5".
        activity.binding.indexText.setText((position + 1) + "/" + activity.image.getImgs().size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

/** Saves the pressed image: loaded off the main thread, written by saveBitmap on it. */
class SavePhotoClickListener implements View.OnClickListener {
    private final BinnerShowsActivity activity;
    private final String url;
    private final ImagePickerDialog dialog;

    SavePhotoClickListener(BinnerShowsActivity activity, String url, ImagePickerDialog dialog) {
        this.activity = activity;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The menu closes before the download starts, so it is gone even if loading fails.
        dialog.dismiss();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Picasso's get() blocks until the image is loaded and may not run on the main
                    // thread, hence the worker thread.
                    final Bitmap bitmap = Picasso.with(activity).load(UriUtil.toUri(url)).get();
                    if (bitmap != null) {
                        // saveBitmap then runs back on the main thread; a null bitmap saves
                        // nothing.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                BinnerShowsActivity.saveBitmap(activity, bitmap);
                            }
                        });
                    }
                } catch (Exception e) {
                    // A failed load is only printed; the user sees no message.
                    e.printStackTrace();
                }
            }
        }).start();
    }
}

/**
 * Cancel in the save menu: closes the menu and does nothing else.
 */
class CancelSaveClickListener implements View.OnClickListener {
    private final ImagePickerDialog dialog;

    CancelSaveClickListener(BinnerShowsActivity activity, ImagePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

/** Swaps the page's spinner for the photo once it has loaded (the spinner also goes on error). */
class ImageLoadCallback implements Callback {
    private final ProgressBar spinner;
    private final PhotoView photoView;

    ImageLoadCallback(BinnerShowsActivity.ImagePagerAdapter adapter, ProgressBar spinner, PhotoView photoView) {
        this.spinner = spinner;
        this.photoView = photoView;
    }

    @Override
    public void onSuccess() {
        spinner.setVisibility(View.GONE);
        photoView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError() {
        // On error the photo view's visibility is left as it was.
        spinner.setVisibility(View.GONE);
    }
}

/**
 * A tap that PhotoView reports as landing on the photo is forwarded to the adapter's listener as a
 * tap.
 */
class ImagePhotoTapListener implements PhotoViewAttacher.OnPhotoTapListener {
    private final BinnerShowsActivity.ImagePagerAdapter adapter;

    ImagePhotoTapListener(BinnerShowsActivity.ImagePagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        if (adapter.listener != null) {
            adapter.listener.onImageTap();
        }
    }
}

/**
 * A tap that PhotoView reports as a view tap rather than a photo tap is forwarded the same way.
 */
class ImageViewTapListener implements PhotoViewAttacher.OnViewTapListener {
    private final BinnerShowsActivity.ImagePagerAdapter adapter;

    ImageViewTapListener(BinnerShowsActivity.ImagePagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        if (adapter.listener != null) {
            adapter.listener.onImageTap();
        }
    }
}

class ImageLongClickListener implements View.OnLongClickListener {
    private final BinnerShowsActivity.ImagePagerAdapter adapter;
    private final String url;

    ImageLongClickListener(BinnerShowsActivity.ImagePagerAdapter adapter, String url) {
        this.adapter = adapter;
        this.url = url;
    }

    @Override
    public boolean onLongClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onImageLongPress(url);
        }
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
