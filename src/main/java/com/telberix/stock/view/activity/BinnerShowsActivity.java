/*
 * Full-screen image browser. The launching intent carries a WebImage whose URL list and start
 * position feed a ViewPager of zoomable PhotoViews loaded by Picasso. Page gestures are routed
 * through listener objects built around the adapter and this activity. createPhotoMenu builds a
 * save/cancel dialog for one URL, and saveBitmap writes a bitmap to external storage and registers
 * it with the media store. The pager's lock flag survives recreation through the saved instance
 * state.
 */
package com.telberix.stock.view.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.common.util.Logger;
import com.common.util.ToastUtil;
import com.torvalio.lib.UriUtil;
import com.telberix.stock.R;
import com.telberix.stock.common.IntentKeys;
import com.telberix.stock.databinding.ActivityBinnerShowsBinding;
import com.teltarex.security.modle.WebImage;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.widget.HackyViewPager;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import material.dialog.widget.ImagePickerDialog;
import uk.co.senab.photoview.PhotoView;

public class BinnerShowsActivity extends BaseActivity {
    /**
     * Bundle key for the pager's locked state, written in onSaveInstanceState and read back in
     * onCreate.
     */
    private static final String IS_LOCKED = "isLocked";
    ActivityBinnerShowsBinding binding;
    WebImage image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_binner_shows);
        // A WebImage under IntentKeys.DATA is required; a missing extra leaves image null and the
        // next line throws.
        image = (WebImage) getIntent().getSerializableExtra(IntentKeys.DATA);
        ImagePagerAdapter adapter=new ImagePagerAdapter(this,image.getImgs(),image.getPosition());
        adapter.setListener(new BinnerImageActionListener(this));
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(image.getPosition());
        // savedInstanceState is null on a fresh start, so the lock is only restored after
        // recreation, and it defaults to unlocked.
        if (savedInstanceState != null) {
            boolean isLocked = savedInstanceState.getBoolean(IS_LOCKED, false);
            binding.viewPager.setLocked(isLocked);
        }
        binding.viewPager.addOnPageChangeListener(new BinnerPageChangeListener(this));
        // Position is zero-based but shown one-based: position 2 in a five-image list displays
        // "3/5".
        binding.indexText.setText((image.getPosition()+1)+"/"+image.getImgs().size());
        binding.backButton.setOnClickListener(new BinnerBackClickListener(this));
    }

    /**
     * Receiver of image gestures set on ImagePagerAdapter; the long-press form carries the URL of
     * the pressed image so the caller knows which one to act on.
     */
    public interface ImageActionListener {
        void onImageTap();
        void onImageLongPress(String url);
    }


    /**
     * 图片操作菜单
     */
    public ImagePickerDialog createPhotoMenu(String url) {
        // The dialog is built but not shown, so the caller must show the returned instance; both
        // click listeners receive the dialog along with this activity.
        ImagePickerDialog dialog = new ImagePickerDialog(this);
        dialog.setTitle("图片操作");
        View contentView = LayoutInflater.from(this).inflate(R.layout.material_dialog_save, null);
        TextView tv_save = (TextView) contentView.findViewById(R.id.tv_save_photo);
        TextView tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        dialog.setContentView(contentView);
        tv_save.setOnClickListener(new SavePhotoClickListener(this,url,dialog));
        tv_cancel.setOnClickListener(new CancelSaveClickListener(this,dialog));
        return dialog;
    }

    private boolean isHackyPager(){
        // Only a HackyViewPager exposes isLocked, so the save step checks the type first.
        return binding.viewPager != null && binding.viewPager instanceof HackyViewPager;
    }

    /**
     * 保存图片
     * @param context
     * @param b
     */
    public static void saveBitmap(Context context, Bitmap b) {
        // Images go to an hsl_pic folder at the external storage root; mkdir creates only that
        // last level.
        String path = Environment.getExternalStorageDirectory() + "/hsl_pic";
        File folder = new File(path);
        if (!folder.exists()) {
            folder.mkdir();
        }
        // The current time in milliseconds names the file, so two saves in the same millisecond
        // share one name and the second overwrites the first.
        long dataTake = System.currentTimeMillis();
        String jpegName = dataTake+".jpg";
        File file=new File(path,jpegName);
        try {
            FileOutputStream fout = new FileOutputStream(file);
            // JPEG at quality 100, the highest value the compressor accepts.
            b.compress(Bitmap.CompressFormat.JPEG, 100, fout);
            fout.flush();
            fout.close();
            ToastUtil.show(context,"保存图片成功");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // insertImage adds the file to the system gallery under jpegName; the broadcast after it
        // also asks the media scanner to index the file at its own path.
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), jpegName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        Logger.e(file.getPath()+"/n"+file.getAbsolutePath());
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getPath())));

    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Written before super so the value is part of the state the framework stores.
        if (isHackyPager()) {
            outState.putBoolean(IS_LOCKED, binding.viewPager.isLocked());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getString(R.string.image_scan));
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getString(R.string.image_scan));
        MobclickAgent.onResume(this);
    }

    /**
     * 图片浏览的页面适配器
     */
    public static class ImagePagerAdapter extends PagerAdapter {
        Context context;
        int startPosition;
        List<String> imageUrls;
        LayoutInflater inflater;
        ImageActionListener listener;

        public void setListener(ImageActionListener listener) {
            this.listener = listener;
        }

        public ImagePagerAdapter(Context context, List<String> imageUrls, int position) {
            this.context = context;
            this.imageUrls = imageUrls;
            this.startPosition = position;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the inflated page layout itself, so identity is the
            // page-to-key test and destroyItem can remove the key directly as a view.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup view, int position) {
            View imageLayout = inflater.inflate(R.layout.item_binnear_show, null);
            PhotoView photoView = (PhotoView) imageLayout.findViewById(R.id.photoView);
            final ProgressBar spinner = (ProgressBar) imageLayout.findViewById(R.id.progressBar);
            view.addView(imageLayout, 0);
            // Each page starts with the spinner shown and the photo gone; the Picasso callback
            // receives both views along with the adapter.
            spinner.setVisibility(View.VISIBLE);
            photoView.setVisibility(View.GONE);
            String iamgeUrl = imageUrls.get(position);
            Logger.e("iamgeUrl : " + iamgeUrl);
            // The URL string is converted with UriUtil before Picasso loads it into the PhotoView
            // asynchronously.
            Uri uri = UriUtil.toUri(iamgeUrl);
            Picasso.with(context).load(uri).into(photoView, new ImageLoadCallback(this, spinner, photoView));
            photoView.setOnPhotoTapListener(new ImagePhotoTapListener(this));
            photoView.setOnViewTapListener(new ImageViewTapListener(this));
            // Each page's long-press listener captures that page's own URL, so a press reports the
            // image actually pressed.
            photoView.setOnLongClickListener(new ImageLongClickListener(this,iamgeUrl));
            return imageLayout;
        }
    }
}
