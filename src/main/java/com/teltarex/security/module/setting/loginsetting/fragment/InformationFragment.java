/*
 * Lets the user change their avatar, nickname and introduction, and shows the stored phone number.
 * The starting values come from AppSettings. Tapping the avatar opens a popup, and a camera or
 * album choice goes through a permission check to openPicker. The picked image path comes back
 * through onActivityResult into avatarPath, which scanQrAndUploadAvatar then reads. An image that
 * decodes as a QR code is not sent; any other image is uploaded, and handleUploadResult stores the
 * returned URL and reloads the icon.
 */
package com.teltarex.security.module.setting.loginsetting.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.teltarex.security.R;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.databinding.InformationFragmentBinding;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.module.mine.model.InformationModel;
import com.teltarex.security.module.mine.view.MineWebActivity;
import com.teltarex.security.module.setting.loginsetting.activity.CameraIconActivity;
import com.teltarex.security.utils.RxUtils;
import com.teltarex.security.widget.BottomPhotoPopup;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.torvalio.lib.util.SpanUtil;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.project.ImageLoader2;

import io.reactivex.subscribers.ResourceSubscriber;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class InformationFragment extends DatabindingFragment<InformationFragmentBinding> implements View.OnClickListener {

    /**
     * Serves both as the runtime-permission request code and as the pType selector in openPicker,
     * so the two constants must stay distinct.
     */
    public static final int PERMISSION_GALLERY = 0x11;

    /**
     * Has the same double role as PERMISSION_GALLERY; onRequestPermissionsResult matches this
     * value to open the camera after a grant.
     */
    public static final int PERMISSION_TAKE_PHOTO = 0x12;

    /**
     * Seeded from AppSettings.getAvatar() on start, then replaced by the picker's compressed path
     * or the camera's IMG_PATH extra. scanQrAndUploadAvatar opens whatever path it holds as a
     * local file.
     */
    private String avatarPath;

    public InformationFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_information;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        binding.layoutIcon.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
        binding.txtConsumptionDetail.setOnClickListener(this);
        avatarPath = AppSettings.getAvatar();
        ImageLoader2.loadCircleImage(mActivity, avatarPath, R.drawable.lm_icon_teltarex, binding.ivIcon);
        binding.tvPhone.setText(SpanUtil.formatPhone(mActivity, AppSettings.getPhoneNumber()));
        String nickName = AppSettings.getNickName();
        // Empty stored values leave the fields at their layout defaults.
        if(!TextUtils.isEmpty(nickName)) {
            binding.etNickName.setText(nickName);
        }
        String desc = AppSettings.getIntroduction();
        if(!TextUtils.isEmpty(desc)) {
            binding.etIntroduction.setText(desc);
        }
    }

    /**
     * Collects only the permissions not yet granted, and both storage write and camera are
     * required for either pType. If any is missing, the system dialog is shown with pType as its
     * request code, and onRequestPermissionsResult resumes the flow; otherwise openPicker runs at
     * once. Example: storage granted and camera denied gives a one-entry array holding CAMERA,
     * requested with 0x12.
     */
    public void requestPickerPermissions(final int pType) {
        try {
            List<String> needPermissionsList = new ArrayList<>();
            //读写权限
            if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                needPermissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                needPermissionsList.add(Manifest.permission.CAMERA);
            }
            // 判断是否需要请求其他权限
            if (needPermissionsList.size() > 0) {
                ActivityCompat.requestPermissions(mActivity, needPermissionsList.toArray(new String[needPermissionsList.size()]), pType);
            } else {
                openPicker(pType);
            }
        } catch (Exception e) {
            // Any exception here is only logged, so no picker opens.
            ThrowableExtension.printStackTrace(e);
        }
    }

    private void openPicker(int pType) {
        // A pType other than the two constants does nothing.
        if(pType == PERMISSION_GALLERY) {

            // Allows exactly one image with compression on, so onActivityResult reads the
            // compressed path; the gallery's own camera tile is turned off.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .theme(R.style.lm_picture_hsl_style)//主题样式设置
                    .maxSelectNum(1)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                    .previewImage(true)// 是否可预览图片
                    .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                    .compress(true)// 是否压缩
                    .minimumCompressSize(1024)
                    .isCamera(false)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else if (pType == PERMISSION_TAKE_PHOTO) {
            // The capture result returns to this fragment's onActivityResult under request code
            // 19.
            CameraIconActivity.startFromFragment(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, and avatarPath keeps its previous value.
        if(resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                // Only the first item's compressed path is used; an empty selection changes
                // nothing.
                if(StringUtils.sizeOf(result) > 0) {
                    avatarPath = result.get(0).getCompressPath();
                    scanQrAndUploadAvatar();
                }
            } else if (requestCode == 19) {
                //自定义相机的回掉
                avatarPath = data.getStringExtra("IMG_PATH");
                scanQrAndUploadAvatar();
            }
        }
    }

    /**
     * Decodes avatarPath into a Bitmap, copies its pixels into an int array of width times height,
     * and runs ZXing's QR reader over a HybridBinarizer of them. A missing file, an undecodable
     * image or a decode exception leaves avatarQrResult null, and the upload then goes ahead.
     * Example: a 100×80 image gives an 8000-entry pixel array.
     */
    private void scanQrAndUploadAvatar() {
        String avatarQrResult = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(avatarPath);
        } catch (FileNotFoundException e) {
            ThrowableExtension.printStackTrace(e);
        }
        if(fis != null) {
            Bitmap bitmap = BitmapFactory.decodeStream(fis);
            if(bitmap != null) {
                int w = bitmap.getWidth(), h = bitmap.getHeight();
                int[] pixels = new int[w * h];
                // The stride equals the width, so row r starts at index r*w.
                bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
                QRCodeReader reader = new QRCodeReader();
                RGBLuminanceSource source = new RGBLuminanceSource(w, h, pixels);
                BinaryBitmap bitmap1 = new BinaryBitmap(new HybridBinarizer(source));
                try {
                    // NotFound, Checksum and Format errors are each logged and treated as no QR
                    // code.
                    avatarQrResult = reader.decode(bitmap1).getText();
                } catch (NotFoundException e) {
                    ThrowableExtension.printStackTrace(e);
                } catch (ChecksumException e) {
                    ThrowableExtension.printStackTrace(e);
                } catch (FormatException e) {
                    ThrowableExtension.printStackTrace(e);
                }
            }
        }
        // 图片含二维码时不上传
        if(!TextUtils.isEmpty(avatarQrResult)) {
            ToastUtils.showToast(mActivity, getString(R.string.lm_upload_picture_success));
            return;
        }
        // The loading indicator stays up until the subscriber's onError or onComplete.
        showLoading();
        final RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), new File(avatarPath));
        addSubscribe(ApiClient.getInstance().getAccountInfoService().uploadAvatar(requestFile).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        handleUploadResult((BaseResult<InformationModel>)o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                })
        );
    }

    /**
     * A code of 0 means success: avatar_url is saved under the lm_avatar key and the icon is
     * reloaded through AppSettings.getAvatar(). Success with null data still shows the success
     * toast. Any other code shows the server's msg_cn.
     */
    public void handleUploadResult(BaseResult<InformationModel> result) {
        if(result.getCode() == 0) {
            InformationModel model = result.getData();
            if(model != null) {
                AppSettings.saveString("lm_avatar", model.getAvatar_url());
                ImageLoader2.loadCircleImage(mActivity, AppSettings.getAvatar(), R.drawable.lm_icon_teltarex, binding.ivIcon);
            }
            ToastUtils.showToast(mActivity, getString(R.string.lm_upload_picture_success));
        } else {
            ToastUtils.showToast(mActivity, result.getMsg_cn());
        }
    }

    /**
     * Sends both boxes as typed, including an empty introduction; onClick has already rejected an
     * empty nickname.
     */
    private void updateProfile() {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("nickname", binding.etNickName.getText().toString());
        map.put("introduction", binding.etIntroduction.getText().toString());
        addSubscribe(ApiClient.getInstance().getAccountInfoService().editUserInfoByMap(map).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        handleProfileResult((BaseResult<InformationModel>)o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                })
        );
    }

    /**
     * The server message is shown whatever the code. Only a code of 0 with data saves the nickname
     * and introduction that the server returned, not the typed text.
     */
    public void handleProfileResult(BaseResult<InformationModel> result) {
        ToastUtils.showToast(mActivity, result.getMsg_cn());
        if(result.getCode() == 0) {
            InformationModel model = result.getData();
            if(model != null) {
                AppSettings.saveString("lm_nick_name", model.getNickname());
                AppSettings.saveString("lm_introduction", model.getIntroduction());
            }
        }
    }

    /**
     * Each branch needs every requested permission granted before it opens the picker; the first
     * denial shows one toast and stops. Other request codes are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(PERMISSION_TAKE_PHOTO == requestCode) {
            for(int i = 0; i<grantResults.length; i++) {
                if(PackageManager.PERMISSION_GRANTED != grantResults[i]) {
                    ToastUtils.showToastResource(mActivity, R.string.lm_hint_permissions_write_camera);
                    return;
                }
            }
            openPicker(PERMISSION_TAKE_PHOTO);
        } else if(PERMISSION_GALLERY == requestCode) {
            for(int i = 0; i<grantResults.length; i++) {
                if(PackageManager.PERMISSION_GRANTED != grantResults[i]) {
                    ToastUtils.showToastResource(mActivity, R.string.lm_hint_permissions_write_camera);
                    return;
                }
            }
            openPicker(PERMISSION_GALLERY);
        }
    }

    @Override
    public void onClick(View v) {
        // The action is chosen by comparing view instances, not ids.
        if(v == binding.layoutIcon) {
            BottomPhotoPopup popup = new BottomPhotoPopup(mActivity, "photo");
            popup.show(mActivity);
            // Camera and album route through the permission request with the matching type, while
            // the later choice does nothing here.
            popup.setActionListener(new BottomPhotoPopup.OnPopupActionListener() {
                @Override
                public void onCameraSelected() {
                    requestPickerPermissions(PERMISSION_TAKE_PHOTO);
                }

                @Override
                public void onAlbumSelected() {
                    requestPickerPermissions(PERMISSION_GALLERY);
                }

                @Override
                public void onLaterSelected() {
                }
            });
        } else if(v == binding.btnSave) {
            // Only the nickname is required; the introduction may be empty.
            if(TextUtils.isEmpty(binding.etNickName.getText().toString())) {
                ToastUtils.showToastResource(mActivity, R.string.lm_nick_name_not_empty);
                return;
            }
            updateProfile();
        } else if(v == binding.txtConsumptionDetail) {
            MineWebActivity.startWithType(getContext(), "money_detail");
        }
    }
}
