/*
 * Collects a deposit receipt and sends it for upload: a currency type, an amount and one to three
 * screenshots, all passed to MoneyInPresenter, with onUploadSuccess as the callback from the
 * upload view contract. When an order id is passed in, the screen edits an existing order. It
 * fetches that order, prefills the currency and amount, and downloads the stored images into local
 * files so they join the same selectedMedia list as new picks. Camera and storage permission come
 * first, and the detail fetch runs either right away or from the permission result. selectedMedia
 * alone drives the three preview slots, the preview screen, deletion and the files sent.
 */
package com.teltarex.security.module.trade.view.capital;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.teltarex.security.R;
import com.teltarex.security.base.BaseFragment;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.base.MvpPresenter;
import com.teltarex.security.base.ViewSubscriber;
import com.teltarex.security.base.contract.FileUploadContract;
import com.teltarex.security.base.presenter.MoneyInPresenter;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.databinding.CapitalUploadCertifyBinding;
import com.teltarex.security.event.DismissListener;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.modle.WebImage;
import com.teltarex.security.module.mine.view.BinnerShowsActivity;
import com.teltarex.security.module.trade.model.MoneyOrderBean;
import com.teltarex.security.module.trade.model.MoneyOrderModel;
import com.teltarex.security.module.trade.view.ContainerActivity;
import com.teltarex.security.module.trade.view.dialog.DialogPhotoFragment;
import com.teltarex.security.module.trade.view.dialog.DialogTitlePromptFragment;
import com.teltarex.security.utils.FormatUtils;
import com.teltarex.security.utils.RxUtils;
import com.teltarex.security.utils.StorageUtils;
import com.teltarex.security.widget.MoneyValueFilter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.NumberFormatUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.project.ImageLoader2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

//充值截图上传
public class CapitalUploadCertifyFragment extends BaseFragment implements FileUploadContract.UploadView {
    /**
     * Request code that onRequestPermissionsResult matches for the combined storage and camera
     * request.
     */
    public static final int WRITE_PERMISSION_REQ_CODE = 100;
    /**
     * Up to three images in slot order. The compress path of each entry is what gets drawn,
     * previewed and uploaded.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>(0);
    /**
     * A non-empty value means revise mode: the button text changes, the old order is fetched, and
     * success does not open the history screen.
     */
    private String orderId;
    /**
     * Currency code sent with the upload: 0 RMB, 1 dollar, 2 HKD, set by the picker or the fetched
     * order. -1 means nothing chosen and blocks submission.
     */
    private int money_type = -1;
    private boolean isRevise;
    /**
     * This default holds only when there is no arguments bundle; any bundle overwrites it with its
     * bank_region value.
     */
    String bank_region = "HK";

    @Override
    public MvpPresenter createPresenter() {
        // Delegates to createMoneyInPresenter, so both return a new MoneyInPresenter; the submit
        // handler casts presenter back to that type.
        return createMoneyInPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_captial_upload_certify;
    }

    public MoneyInPresenter createMoneyInPresenter() {
        return new MoneyInPresenter();
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The order id and the revise flag are read under the keys "id" and "boolean".
            orderId = bundle.getString("id");
            isRevise = bundle.getBoolean("boolean");
            if (!TextUtils.isEmpty(orderId)) {
                ((CapitalUploadCertifyBinding) blN).tvNextStep.setText(R.string.lm_login_revise);
            }

            bank_region = bundle.getString("bank_region");
        }
        ImageView iv2 = ((CapitalUploadCertifyBinding) blN).includeTitle.findViewById(R.id.iv2);
        ImageView iv3 = ((CapitalUploadCertifyBinding) blN).includeTitle.findViewById(R.id.iv3);
        iv2.setImageResource(R.drawable.lm_capital_in_radio_sel);
        iv3.setImageResource(R.drawable.lm_capital_in_radio_sel);
        TextView curTv3 = ((CapitalUploadCertifyBinding) blN).includeTitle.findViewById(R.id.tv_complete);
        curTv3.setTextColor(getResources().getColor(R.color.lm_trade_333333));
        ((CapitalUploadCertifyBinding) blN).includeTitle.findViewById(R.id.view_line2).setBackgroundColor(getResources().getColor(R.color.lm_trade_FD1B1B));

        // A false result means a permission request was started. The detail load then happens in
        // onRequestPermissionsResult, so it never runs before the user answers.
        if (checkPublishPermission()) {
            if (!TextUtils.isEmpty(orderId)) {//如果是修改订单，则需要查询以前的信息
                loadOrderDetail();
            }
        }
        ((CapitalUploadCertifyBinding) blN).image1.setOnClickListener(v -> previewImage(0));
        ((CapitalUploadCertifyBinding) blN).image2.setOnClickListener(v -> previewImage(1));
        ((CapitalUploadCertifyBinding) blN).image3.setOnClickListener(v -> previewImage(2));
        ((CapitalUploadCertifyBinding) blN).imageAdd.setOnClickListener(v -> showPhotoDialog());
        ((CapitalUploadCertifyBinding) blN).reltiveChoose.setOnClickListener(v -> show());
        ((CapitalUploadCertifyBinding) blN).imgDelete1.setOnClickListener(v -> {
            // Deleting shifts the later entries down before the redraw: [a,b,c] after delete 1
            // becomes [b,c], slot 1 shows b, slot 2 shows c and slot 3 is hidden.
            selectedMedia.remove(0);
            refreshImages();
        });
        ((CapitalUploadCertifyBinding) blN).imgDelete2.setOnClickListener(v -> {
            selectedMedia.remove(1);
            refreshImages();
        });
        ((CapitalUploadCertifyBinding) blN).imgDelete3.setOnClickListener(v -> {
            selectedMedia.remove(2);
            refreshImages();
        });
        ((CapitalUploadCertifyBinding) blN).tvNextStep.setOnClickListener(v -> {


            // Checks run in a fixed order: currency first, then a non-zero amount, then at least
            // one image. Each failure shows its own hint and stops the submission.
            if (money_type == -1) {
                ToastUtils.showToastResource(getContext(), R.string.lm_select_money_type);
                return;
            }

            String amount = ((CapitalUploadCertifyBinding) blN).editAmount.getText().toString();
            // Starts at 0 so an amount that fails to parse, whose exception is ignored, is refused
            // by the zero check just like an empty field.
            float temp_f = 0;
            try {
                temp_f = FormatUtils.getFloat(amount);
            } catch (Exception ex) {

            }
            if (temp_f == 0) {
                ToastUtils.showToastResource(getContext(), R.string.lm_input_price);
                return;
            }

            if (StringUtils.sizeOf(selectedMedia) == 0) {
                ToastUtils.showToastResource(getContext(), R.string.lm_input_upload_certificate);
                return;
            }

            // Files map slot by slot from the compress paths; with two images file3 is null. The
            // currency, amount, files, region, order id and revise flag then go to the presenter
            // in one call, with an empty string in the third position.
            File file1 = StringUtils.sizeOf(selectedMedia) >= 1 ? new File(selectedMedia.get(0).getCompressPath()) : null;
            File file2 = StringUtils.sizeOf(selectedMedia) >= 2 ? new File(selectedMedia.get(1).getCompressPath()) : null;
            File file3 = StringUtils.sizeOf(selectedMedia) >= 3 ? new File(selectedMedia.get(2).getCompressPath()) : null;

            ((MoneyInPresenter) presenter).uploadFile(money_type, temp_f, "", file1, file2, file3, bank_region, orderId, isRevise);
        });

        ((CapitalUploadCertifyBinding) blN).imageShili.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatabindingFragment.startContainerActivity(getActivity(), CapitalExampleFragment.class);
            }
        });

        //设置editamount过滤器
        ((CapitalUploadCertifyBinding) blN).editAmount.setFilters(new InputFilter[]{new MoneyValueFilter()});

        // On first entry this draws the empty state: all slots hidden and the add button shown. In
        // revise mode the downloaded images call it again as each one arrives.
        refreshImages();
    }

    //加载订单详情
    private void loadOrderDetail() {
        // Runs without the loading indicator. onComplete and onError are empty, so a failed fetch
        // leaves the form blank and editable.
        addSubscribe(ApiClient.getInstance().getTradeService()
                .getMoneyDetail(orderId, 1)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ViewSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        BaseResult<MoneyOrderBean> result = (BaseResult<MoneyOrderBean>) o;
                        // Each level of the response is checked for null, and any missing level
                        // leaves the form as it is.
                        if (result != null) {
                            MoneyOrderBean bean = result.getData();
                            if (bean != null) {
                                MoneyOrderModel order = bean.getMoneyOrderModel();
                                if (order != null) {
                                    money_type = order.getMoney_type();
                                    // Same code-to-label mapping as the picker in show: 0 RMB, 1
                                    // dollar, 2 HKD. Any other code leaves the label unchanged.
                                    if (money_type == 0) {
                                        ((CapitalUploadCertifyBinding) blN).tvType.setText(R.string.lm_rmb);
                                    } else if (money_type == 1) {
                                        ((CapitalUploadCertifyBinding) blN).tvType.setText(R.string.lm_dollar);
                                    } else if (money_type == 2) {
                                        ((CapitalUploadCertifyBinding) blN).tvType.setText(R.string.lm_hkd);
                                    }
                                    ((CapitalUploadCertifyBinding) blN).tvType.setTextColor(getResources().getColor(R.color.lm_trade_333333));

                                    // Formatted to two decimals, with the cursor put at the end of
                                    // that text so further typing appends.
                                    String amount = order.getAmount();
                                    if (!TextUtils.isEmpty(amount)) {
                                        ((CapitalUploadCertifyBinding) blN).editAmount.setText(NumberFormatUtils.formatStringTwoDecimals(amount));
                                        ((CapitalUploadCertifyBinding) blN).editAmount.setSelection(NumberFormatUtils.formatStringTwoDecimals(amount).length());
                                    }

                                    List<MoneyOrderModel.ImgsBean> list = order.getImgs();
                                    if (StringUtils.sizeOf(list) > 0) {
                                        // Each stored image is fetched on its own and its bitmap
                                        // is saved to storage, because the upload reads files from
                                        // compress paths. Entries are appended as each load
                                        // finishes, so slot order follows completion order.
                                        for (int i = 0; i < list.size(); i++) {
                                            ImageLoader2.loadImage(mActivity, list.get(i).getImg_url(), new SimpleTarget<Drawable>() {
                                                @Override
                                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                                    LocalMedia media = new LocalMedia();
                                                    String path = StorageUtils.saveBitmap(((BitmapDrawable) resource).getBitmap());
                                                    media.setCompressPath(path);
                                                    selectedMedia.add(media);
                                                    refreshImages();
                                                }
                                            });
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }));
    }

    /**
     * 获取上传图片的途径
     */
    public void showPhotoDialog() {
        // Both choices end in onActivityResult with request code 188.
        DialogPhotoFragment fragment = new DialogPhotoFragment();
        fragment.show(getChildFragmentManager(), "");
        fragment.setListener(new DialogPhotoFragment.OnPhotoListener() {
            @Override
            public void onTakePhoto() {
                startCamera();
            }

            @Override
            public void onPickFromLibrary() {
                openGallery();
            }
        });
    }


    /**
     * Hides the soft keyboard, then offers the three currencies. The list order (HKD, RMB, dollar)
     * does not match the codes, so the choice is mapped by comparing label text.
     */
    private void show() {
        //收起键盘
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.isActive();
        if (imm != null) {
            imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
        }

        List<String> moneyTypes = new ArrayList<>(0);
        moneyTypes.add(getString(R.string.lm_hkd));
        moneyTypes.add(getString(R.string.lm_rmb));
        moneyTypes.add(getString(R.string.lm_dollar));

        OptionsPickerView moneyTypePicker = new OptionsPickerView.Builder(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Example: position 0 is the HKD label, which matches the third branch and sets
                // money_type to 2.
                if (StringUtils.equals(moneyTypes.get(options1), getString(R.string.lm_rmb))) {
                    money_type = 0;
                } else if (StringUtils.equals(moneyTypes.get(options1), getString(R.string.lm_dollar))) {
                    money_type = 1;
                } else if (StringUtils.equals(moneyTypes.get(options1), getString(R.string.lm_hkd))) {
                    money_type = 2;
                }
                ((CapitalUploadCertifyBinding) blN).tvType.setText(moneyTypes.get(options1));
                ((CapitalUploadCertifyBinding) blN).tvType.setTextColor(getResources().getColor(R.color.lm_trade_333333));

            }
        }).setSubmitText(getString(R.string.lm_confirm))
                .setCancelText(getString(R.string.lm_cancel))
                .setSubmitColor(getResources().getColor(R.color.trade_red))
                .setCancelColor(getResources().getColor(R.color.trade_red))
                .build();
        // A new picker is built on every tap, so no earlier selection carries over when it opens
        // again.
        moneyTypePicker.setPicker(moneyTypes);
        moneyTypePicker.show();
    }

    /**
     * 打开相册
     */
    private void openGallery() {
        // Allows one to three compressed images with the camera button shown. Any exception from
        // the selector is swallowed, so a failure opens nothing.
        try {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.lm_picture_hsl_style)// 主题样式设置
                    .maxSelectNum(3)// 最大图片选择数量 int
                    .minSelectNum(1)// 最小选择数量 int
                    .imageSpanCount(4)// 每行显示个数 int
                    .selectionMode(PictureConfig.MULTIPLE)// 多选
                    .previewImage(true)// 是否可预览图片 true or false
                    .isCamera(true)// 是否显示拍照按钮 true or false
                    .imageFormat(".png")// 拍照保存图片格式后缀
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .enableCrop(false)// 是否裁剪 true or false
                    .compress(true)// 是否压缩 true or false
                    .isGif(true)// 是否显示gif图片 true or false
                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                    .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                    .showCropFrame(false)// 是否显示裁剪矩形边框 true or false
                    .showCropGrid(false)// 是否显示裁剪矩形网格 true or false
                    .previewEggs(true)//预览的时候是否增强左右滑动图片体验
                    .minimumCompressSize(1024)// 最小压缩尺寸
                    .forResult(188);//结果回调onActivityResult code
        } catch (Exception ex) {
        }
    }

    /**
     * 打开相机
     */
    private void startCamera() {
        try {
            // Takes a single compressed photo and returns it through the same request code 188 as
            // the gallery.
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .theme(R.style.lm_picture_hsl_style)// 主题样式设置
                    .maxSelectNum(1)// 最大图片选择数量 int
                    .minSelectNum(1)// 最小选择数量 int
                    .previewImage(true)// 是否可预览图片 true or false
                    .enableCrop(false)// 是否裁剪 true or false
                    .compress(true)// 是否压缩 true or false
                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                    .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                    .showCropFrame(false)// 是否显示裁剪矩形边框 true or false
                    .showCropGrid(false)// 是否显示裁剪矩形网格 true or false
                    .previewEggs(false)//预览的时候是否增强左右滑动图片体验
                    .minimumCompressSize(1024)// 最小压缩尺寸
                    .forResult(188);//结果回调onActivityResult code
        } catch (Exception ex) {
        }
    }


    /*
     * check camera permission and write external storage
     */
    private boolean checkPublishPermission() {
        // Below API 23 permissions are granted at install, so true is returned at once. Otherwise
        // any missing storage or camera permissions are requested together and false is returned,
        // telling the caller to wait for the result callback.
        if (Build.VERSION.SDK_INT >= 23) {
            List<String> permissions = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (permissions.size() != 0) {
                requestPermissions(permissions.toArray(new String[0]),
                        WRITE_PERMISSION_REQ_CODE);
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case WRITE_PERMISSION_REQ_CODE:
                // Any denied permission shows a hint and finishes the hosting activity.
                for (int ret : grantResults) {
                    if (ret != PackageManager.PERMISSION_GRANTED) {
                        ToastUtils.showToastResource(mActivity, R.string.lm_hint_permissions_write_camera);
                        mActivity.finish();
                    }
                }
                // Runs the revise-mode fetch that initEventAndData skipped while permission was
                // pending.
                if (!TextUtils.isEmpty(orderId)) {//如果是修改订单，则需要查询以前的信息
                    loadOrderDetail();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any successful result is merged, whatever its request code, but only 188 triggers a
        // redraw.
        if (resultCode == Activity.RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // With three images already held, the third is dropped so the new pick takes its
            // place: [a,b,c] plus a camera photo d gives [a,b,d].
            if (StringUtils.sizeOf(selectedMedia) == 3) {
                selectedMedia.remove(2);
            }
            selectedMedia.addAll(selectList);

            switch (requestCode) {
                case 188:
                    refreshImages();
                    break;
            }
        }
    }

    //刷新图片
    private void refreshImages() {
        // The number of visible slots equals the number of images, and the add button is hidden
        // once three or more are held.
        if (selectedMedia.size() == 0) {
            ((CapitalUploadCertifyBinding) blN).relative1.setVisibility(View.GONE);
            ((CapitalUploadCertifyBinding) blN).relative2.setVisibility(View.GONE);
            ((CapitalUploadCertifyBinding) blN).relative3.setVisibility(View.GONE);
            ((CapitalUploadCertifyBinding) blN).imageAdd.setVisibility(View.VISIBLE);
        } else if (selectedMedia.size() == 1) {
            ((CapitalUploadCertifyBinding) blN).relative1.setVisibility(View.VISIBLE);
            ((CapitalUploadCertifyBinding) blN).relative2.setVisibility(View.GONE);
            ((CapitalUploadCertifyBinding) blN).relative3.setVisibility(View.GONE);
            ((CapitalUploadCertifyBinding) blN).imageAdd.setVisibility(View.VISIBLE);
        } else if (selectedMedia.size() == 2) {
            ((CapitalUploadCertifyBinding) blN).relative1.setVisibility(View.VISIBLE);
            ((CapitalUploadCertifyBinding) blN).relative2.setVisibility(View.VISIBLE);
            ((CapitalUploadCertifyBinding) blN).relative3.setVisibility(View.GONE);
            ((CapitalUploadCertifyBinding) blN).imageAdd.setVisibility(View.VISIBLE);
        } else {
            ((CapitalUploadCertifyBinding) blN).relative1.setVisibility(View.VISIBLE);
            ((CapitalUploadCertifyBinding) blN).relative2.setVisibility(View.VISIBLE);
            ((CapitalUploadCertifyBinding) blN).relative3.setVisibility(View.VISIBLE);
            ((CapitalUploadCertifyBinding) blN).imageAdd.setVisibility(View.GONE);
        }

        // Entries past index 2 have no slot and are not drawn.
        for (int i = 0; i < selectedMedia.size(); i++) {
            if (i == 0) {
                ImageLoader2.loadImageWithoutPlaceholder(getContext(), selectedMedia.get(i).getCompressPath(), ((CapitalUploadCertifyBinding) blN).image1);
            } else if (i == 1) {
                ImageLoader2.loadImageWithoutPlaceholder(getContext(), selectedMedia.get(i).getCompressPath(), ((CapitalUploadCertifyBinding) blN).image2);
            } else if (i == 2) {
                ImageLoader2.loadImageWithoutPlaceholder(getContext(), selectedMedia.get(i).getCompressPath(), ((CapitalUploadCertifyBinding) blN).image3);
            }
        }
    }

    /**
     * Opens the full-screen viewer over all selected images, starting at the tapped slot. The slot
     * number equals the list index because refreshImages fills slots in list order.
     */
    private void previewImage(int position) {
        WebImage imageBean = new WebImage();
        List<String> temptList = new ArrayList<>();
        for (int i = 0; i < selectedMedia.size(); i++) {
            temptList.add(selectedMedia.get(i).getCompressPath());
        }
        imageBean.setImgs(temptList);
        imageBean.setPosition(position);
        Intent intent = new Intent();
        intent.setClass(mActivity, BinnerShowsActivity.class);
        intent.putExtra(IntentKeys.INTENT_OBJECT, imageBean);
        startActivity(intent);
    }

    @Override
    public void onUploadSuccess() {
        // Called by the presenter once the upload succeeds; it closes the loading indicator before
        // showing the notice dialog.
        dismissLoading();

        DialogTitlePromptFragment fragment = DialogTitlePromptFragment.newInstance(getString(R.string.lm_tip), getString(R.string.lm_capital_in_intro));
        fragment.show(getChildFragmentManager(), "");
        fragment.setListener(new DismissListener() {
            @Override
            public void onDismiss() {
                // After the dialog closes, a new deposit first opens the history screen with a
                // dialog, and both paths then go back from this screen. A revised order only goes
                // back.
                if (TextUtils.isEmpty(orderId)) {//如果是修改订单，不跳转
                    ContainerActivity.startFragmentWithDialog(getActivity(), CapitalInHistoryFragment.class, true);
                }
                getActivity().onBackPressed();
            }
        });
        // Set as soon as the upload succeeds, before the user dismisses the dialog.
        AppSettings.saveBoolean("lm_money_in", true);//标记已入金
    }
}
