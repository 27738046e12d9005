/*
 * Full-screen image viewer. It reads a WebImage from the launching Intent and feeds its URL list
 * to ImagePagerAdapter, which builds one zoomable PhotoView page per URL. Pages report back
 * through ImageEventListener: a tap closes the activity, and a long press opens a save dialog that
 * downloads the image on a worker thread and writes it to the gallery. The title shows a
 * "current/total" counter that is updated on every page change. When the pager is a
 * HackyViewPager, its lock flag is saved across recreation and restored in onCreate.
 */
package com.teltarex.security.module.mine.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.teltarex.security.R;
import com.teltarex.security.base.DatabindingActivity;
import com.teltarex.security.databinding.ActivityBinnerShowBinding;
import com.teltarex.security.modle.WebImage;
import com.teltarex.security.widget.HackyViewPager;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.BitmapUtils;
import com.tools.util.project.ImageLoader2;

import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 图片展示
 */
public class BinnerShowsActivity extends DatabindingActivity<ActivityBinnerShowBinding> {

    /**
     * Bundle key for the pager lock flag. It is written only by onSaveInstanceState and read back
     * in onCreate.
     */
    private static final String ISLOCKED_ARG = "isLocked";
    TextView tvTitle;
    TextView tvPosition;
    /**
     * Set in onCreate from the Intent extra. The page-change listener reads its image count on
     * every swipe to rebuild the title.
     */
    private WebImage webImage;

    @Override
    protected int getLayout() {
        return R.layout.lm_activity_binner_show;
    }

    @Override
    protected void initEventAndData() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitle = (TextView) mBinding.getRoot().findViewById(R.id.tvTitle);
        // This generic title stays in place only when no WebImage arrives; otherwise the counter
        // at the end of onCreate replaces it.
        tvTitle.setText(getString(R.string.lm_image_scan));
        final ImageView imageBack = (ImageView) mBinding.getRoot().findViewById(R.id.imageBack);
        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webImage = (WebImage) getIntent().getSerializableExtra(IntentKeys.INTENT_OBJECT);
        // Without an extra the method stops here, before any adapter is attached. The pager stays
        // empty, and only the back button already wired above remains active.
        if (webImage == null)
            return;
        // The start position passed in is only stored by the adapter. The page actually shown
        // first is chosen by setCurrentItem below.
        ImagePagerAdapter pagerAdapter = new ImagePagerAdapter(BinnerShowsActivity.this, webImage.getImgs(), webImage.getPosition());
        pagerAdapter.setListener(new ImageEventListener() {
            @Override
            public void onFinish() {
                finish();
            }

            @Override
            public void onImageLongPress(String imgUrl) {
                // Any exception while building or showing the dialog is swallowed, so a long press
                // never escapes into the activity.
                try {
                    showSaveDialog(imgUrl).show();
                } catch (Exception e) {
                }
            }
        });
        mBinding.viewPager.setAdapter(pagerAdapter);
        // Must follow setAdapter so the index falls inside the page count. For example, position 2
        // with five URLs opens the third image.
        mBinding.viewPager.setCurrentItem(webImage.getPosition());
        // The lock flag exists only when the activity is recreated. On a fresh launch the pager
        // keeps its default state.
        if (savedInstanceState != null) {
            boolean isLocked = savedInstanceState.getBoolean(ISLOCKED_ARG, false);
            mBinding.viewPager.setLocked(isLocked);
        }
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int state, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Pager positions start at zero, so one is added for display. For example,
                // position 0 of 3 images reads "1/3".
                tvTitle.setText((position + 1) + "/" + webImage.getImgs().size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The listener is attached after setCurrentItem, so it never fires for the initial page;
        // the counter is set here directly. For example, position 2 of 5 reads "3/5".
        tvTitle.setText((webImage.getPosition() + 1) + "/" + webImage.getImgs().size());
        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Returns the dialog without showing it; the long-press handler calls show(). Save downloads
     * the URL and stores it in the gallery, while Cancel only dismisses.
     */
    public MaterialDialog showSaveDialog(final String imgUrl) {
        final MaterialDialog dialog = new MaterialDialog(BinnerShowsActivity.this);
        dialog.setTitle(getString(R.string.lm_dialog_title_picture));
        View dialogView = LayoutInflater.from(BinnerShowsActivity.this).inflate(R.layout.lm_material_dialog_save, null);
        TextView saveView = (TextView) dialogView.findViewById(R.id.tv_save_photo);
        TextView cancelView = (TextView) dialogView.findViewById(R.id.tv_cancel);
        dialog.setView(dialogView);
        saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image is loaded synchronously, so the download runs on a new thread rather
                // than the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Gives the worker thread a Looper before the image loader runs. The check
                        // prevents a second Looper.prepare on the same thread, which would throw.
                        if (Looper.myLooper() == null) {
                            Looper.prepare();
                        }
                        try {
                            Bitmap bitmap = ImageLoader2.loadBitmapSync(BinnerShowsActivity.this, imgUrl);
                            // A null bitmap means nothing is written to the gallery, and no error
                            // is raised.
                            if (bitmap != null)
                                BitmapUtils.saveImageToGallery(BinnerShowsActivity.this, bitmap);
                        } catch (Exception e) {
                            ThrowableExtension.printStackTrace(e);
                        } finally {
                            // Placed in finally so the dialog closes whether loading and saving
                            // succeed, return null or throw.
                            dialog.dismiss();
                        }
                    }
                }).start();
                // This toast appears as soon as the worker thread starts, without waiting for the
                // save result.
                ToastUtils.showToast(BinnerShowsActivity.this, getString(R.string.lm_picture_save_success));
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }


    /**
     * Callback from each pager page to its host: onFinish on any tap, onImageLongPress with the
     * URL of the page that was pressed.
     */
    public interface ImageEventListener {
        void onFinish();

        void onImageLongPress(String imgUrl);
    }


    /**
     * PagerAdapter over a list of image URLs. Each page's inflated layout view doubles as the page
     * key object, which destroyItem and isViewFromObject rely on.
     */
    public static class ImagePagerAdapter extends PagerAdapter {
        Context mContext;
        List<String> imageUrls;
        int mPosition;
        LayoutInflater layoutInflater;
        /**
         * May be null. Every callback below checks it first, so taps and long presses simply do
         * nothing until setListener has been called.
         */
        ImageEventListener listener;

        public void setListener(ImageEventListener listener) {
            this.listener = listener;
        }

        public ImagePagerAdapter(Context context, List<String> imageUrls, int position) {
            mContext = context;
            this.imageUrls = imageUrls;
            mPosition = position;
            layoutInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Works because instantiateItem returns the layout view itself, so the key object can
            // be removed directly as a View.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {
            // Inflated without a parent and then added to the container explicitly, so the page
            // view is attached exactly once.
            View imageLayout = layoutInflater.inflate(R.layout.lm_item_binnear_show, null);
            final PhotoView photoView = (PhotoView) imageLayout.findViewById(R.id.photoView);
            final ProgressBar progressBar = (ProgressBar) imageLayout.findViewById(R.id.progressBar);
            container.addView(imageLayout, 0);
            photoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            progressBar.setVisibility(View.VISIBLE);
            photoView.setVisibility(View.GONE);
            // Captured as final so the long-press handler reports the URL of this specific page.
            final String imageUrl = imageUrls.get(position);
            // The progress bar is shown before this call and hidden right after it returns, and
            // the photo is then made visible.
            ImageLoader2.loadImageWithoutPlaceholder(mContext, imageUrl, photoView);
            progressBar.setVisibility(View.GONE);
            photoView.setVisibility(View.VISIBLE);
            // Taps on the photo itself and taps on the view around it both end in onFinish, so any
            // tap closes the viewer.
            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                                                @Override
                                                public void onPhotoTap(View view, float x, float y) {
                                                    if (listener != null) {
                                                        listener.onFinish();
                                                    }
                                                }
                                            }
            );
            photoView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                    if (listener != null) {
                        listener.onFinish();
                    }
                }
            });
            photoView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (listener != null)
                        listener.onImageLongPress(imageUrl);
                    // Returning false leaves the long click unconsumed after the listener has been
                    // told.
                    return false;
                }
            });
            return imageLayout;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The key object is the page view itself, so a reference comparison is enough.
            return view == object;
        }
    }

    /**
     * 保存 ViewPager 的锁定状态
     *
     * @param outState 保存新的状态
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // The lock flag is saved only for a HackyViewPager. In every other case the key is absent
        // and onCreate reads false.
        if (isPagerLocked()) {
            outState.putBoolean(ISLOCKED_ARG, mBinding.viewPager.isLocked());
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * 判断 ViewPager 是否为可锁定的 HackyViewPager
     *
     * @return 是否为 HackyViewPager
     */
    private boolean isPagerLocked() {
        return mBinding.viewPager != null && mBinding.viewPager instanceof HackyViewPager;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
