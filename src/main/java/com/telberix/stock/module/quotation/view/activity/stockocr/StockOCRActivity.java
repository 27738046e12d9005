/*
 * Lets the user pick one gallery image of a stock list, uploads it for recognition and passes the
 * recognised stocks to StockOcrOptActivity. A tap on the select label first checks storage and
 * camera permissions, then opens the picture selector. Its result arrives in onActivityResult,
 * which calls recognizeImage for each returned path. recognizeImage posts the image as multipart
 * data with its width-to-height ratio and shows a progress dialog. On success it builds
 * SearchStock items from the response rows, while an empty result or an error resets the label to
 * the retry text and shows a failure toast.
 */
package com.telberix.stock.module.quotation.view.activity.stockocr;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.view.View;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.databinding.ActivityStockOcrBinding;
import com.telberix.stock.module.base.view.activity.DatabindingActivity;
import com.telberix.stock.module.quotation.model.StockOcr;
import com.telberix.stock.request.http.RetrofitClient;
import com.telberix.stock.widget.CommonSubscriber;
import com.telberix.table.BaseFieldsUtil;
import com.telberix.table.stock.SearchStock;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.RxHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 自选股识图
 */
public class StockOCRActivity extends DatabindingActivity<ActivityStockOcrBinding> {

    /**
     * Earlier picks, handed back to the selector so they show as pre-selected. Each new result
     * replaces them.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_stock_ocr;
    }

    @Override
    protected void initEventAndData() {
        binding.tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Missing permissions are only requested here, so the selector opens on a later
                // tap once both are granted.
                if (checkPublishPermission()) {
                    openPictureSelector();
                }
            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.relativeSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StockOcrExampleActivity.start(StockOCRActivity.this);
            }
        });
    }

    /**
     * 调起图片选择器
     */
    private void openPictureSelector() {
        // Single-image gallery mode with no camera entry and compression on. The pick returns to
        // onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(StockOCRActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.lm_picture_hsl_style)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(false)
                .compress(true)
                .isZoomAnim(true)
                .selectionMedia(selectedMedia)
                .minimumCompressSize(1024)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 检查权限
     */
    private boolean checkPublishPermission() {
        // Below API 23 permissions are granted at install, so true is returned without checks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> ps = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                ps.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=
                    PackageManager.PERMISSION_GRANTED) {
                ps.add(Manifest.permission.CAMERA);
            }

            // All missing permissions are requested together under request code 2, and false tells
            // the caller not to open the selector yet.
            if (ps.size() != 0) {
                ActivityCompat.requestPermissions(
                        this,
                        ps.toArray(new String[]{}),
                        2);
                return false;
            }
        }
        return true;
    }

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, StockOCRActivity.class);
        context.startActivity(intent);
    }


    private void recognizeImage(String path) {
        File file = new File(path);
        final ProgressDialog progressDialog = new ProgressDialog(StockOCRActivity.this);
        progressDialog.setMessage(getString(R.string.uploading_pictures));
        progressDialog.show();

        // The file goes in form field localImg under its own file name, next to a text field named
        // ratio.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("localImg", file.getName(), body);
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        float height = bitmap.getHeight();
        // Width divided by height as a float, e.g. a 1080 by 1920 image gives 0.5625. The decoded
        // bitmap is used only for its size.
        float ratio = bitmap.getWidth() / height;
        Map<String, RequestBody> map = new HashMap<>();
        map.put("ratio", RequestBody.create(MediaType.parse("text/plain"), ratio + ""));
        addSubscribe(RetrofitClient.getInstance().getNewsApi()
                .uploadStockOcr(map, part)
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.<StockOcr>handleResult())
                .subscribeWith(new CommonSubscriber<StockOcr>() {
                    @Override
                    public void onNext(StockOcr stockOcr) {
                        handleOcr(stockOcr);
                    }

                    public void handleOcr(StockOcr stockOcr) {
                        progressDialog.dismiss();
                        // Each row of getCommonList is a JsonArray read through a BaseFieldsUtil
                        // built from getCommonFields, giving name, code, hq_type_code and
                        // finance_mic per stock.
                        if (StringUtils.sizeOf(stockOcr.getCommonList()) != 0) {
                            BaseFieldsUtil util = new BaseFieldsUtil(stockOcr.getCommonFields());
                            List<SearchStock> stocks = new ArrayList<>(0);
                            for (JsonArray array : stockOcr.getCommonList()) {
                                SearchStock stock = new SearchStock();
                                stock.setStockName(util.getStockName(array));
                                stock.setStockCode(util.getStockCode(array));
                                stock.setHq_type_code(util.getString(array, "hq_type_code"));
                                stock.setFinance_mic(util.getString(array, "finance_mic"));
                                stocks.add(stock);
                            }
                            // The next screen is started from a Handler post, after the current
                            // callback has returned.
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    StockOcrOptActivity.start(StockOCRActivity.this, stocks);
                                }
                            });
                        } else {//返回为空
                            // An empty list is handled like a failure: the label changes to invite
                            // a retry.
                            binding.tvSelect.setText(R.string.ocr_again);
                            ToastUtils.showToast(StockOCRActivity.this, getString(R.string.ocr_fail));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog must be dismissed here too, since onNext does not run on
                        // error.
                        super.onError(e);
                        progressDialog.dismiss();
                        binding.tvSelect.setText(R.string.ocr_again);
                        ToastUtils.showToast(StockOCRActivity.this, getString(R.string.ocr_fail));
                    }

                }));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful picks are handled, so a cancelled pick leaves selectedMedia as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    // Each returned item is uploaded in its own request with its own progress
                    // dialog.
                    for (LocalMedia media : selectedMedia) {
                        recognizeImage(media.getPath());
                    }
                    break;
            }
        }
    }
}
