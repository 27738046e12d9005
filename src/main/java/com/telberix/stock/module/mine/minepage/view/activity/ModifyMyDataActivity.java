/*
 * Lets the signed-in user change their profile: nickname, avatar, the phone number binding, and
 * deleting the account. Avatar changes run as a chain. The cropped image reaches
 * onCutPathObtained, which asks the presenter for an upload token. The presenter answers through
 * showAvatarUpdate, which uploads the file with the Qiniu UploadManager and hands the returned key
 * back to the presenter. The presenter's outcome then comes in through uploadImage, onTabSelected
 * or showPushFailure. A nickname save goes out through presenter.editUserInfo and returns through
 * showCheckResult. Every result callback dismisses the loading dialog that was shown when the
 * request started. onResume reloads every displayed field from AppPrefs, so changes made on other
 * screens appear when the user comes back.
 */
package com.telberix.stock.module.mine.minepage.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.qrcode.QRCodeReader;
import com.telberix.moudleplatform.chat.ChatCallbackManager;
import com.telberix.stock.MyApplication;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.base.view.activity.BaseTakePhotoActivity;
import com.telberix.stock.module.mine.minepage.api.ProfilePresenter;
import com.telberix.stock.module.mine.minepage.view.callback.AvatarView;
import com.telberix.stock.request.BaseResult;
import com.telberix.stock.request.http.RetrofitClient;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.utils.KeyboardUtils;
import com.teltarex.security.widget.DialogFragmentUtil;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.RxHelper;
import com.tools.util.ScreenUtil;
import com.tools.util.project.ImageLoader2;

import io.reactivex.subscribers.ResourceSubscriber;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifyMyDataActivity extends BaseTakePhotoActivity implements AvatarView {

    /**
     * Built in onCreate with this activity as both context and view, so every result it produces
     * arrives through the AvatarView methods implemented below.
     */
    ProfilePresenter presenter;
    Button btnModify;
    EditText editNickName;
    EditText editIdNum;
    ImageView mIvBack;
    TextView tvIntro;
    TextView tvIntroduce;
    ImageView iv_user_head;
    RelativeLayout relativeHead;
    TextView tvModify;
    TextView tvMobile;
    LinearLayout layoutIntroduce;
    LinearLayout layoutBindMobile;
    LinearLayout layoutLogOff;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_modif_data);
        relativeHead = (RelativeLayout) findViewById(R.id.relative_head);
        layoutIntroduce = (LinearLayout) findViewById(R.id.linearIntroduce);
        layoutBindMobile = (LinearLayout) findViewById(R.id.layout_bindsMobile);
        btnModify = (Button) findViewById(R.id.btn_modify);
        editNickName = (EditText) findViewById(R.id.edit_nick_name);
        editIdNum = (EditText) findViewById(R.id.edit_id_num);
        mIvBack = (ImageView) findViewById(R.id.iv_back);
        tvIntro = (TextView) findViewById(R.id.tv_intro);
        tvIntroduce = (TextView) findViewById(R.id.tv_introduce);
        iv_user_head = (ImageView) findViewById(R.id.iv_user_head);
        tvModify = (TextView) findViewById(R.id.tv_xiugai);
        tvMobile = (TextView) findViewById(R.id.tv_mobile);
        layoutLogOff = (LinearLayout) findViewById(R.id.linear_log_off);

        /**
         * Header area spans the screen width and a third of it in height
         */
        LinearLayout.LayoutParams parameter = (LinearLayout.LayoutParams) relativeHead.getLayoutParams();
        // The params object is changed in place during onCreate, before the first layout pass
        // reads it. For a screen 1080 pixels wide the header becomes 1080 × 360.
        parameter.width = ScreenUtil.getScreenWidth();
        parameter.height = ScreenUtil.getScreenWidth() / 3;
        presenter = new ProfilePresenter(this, this);
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard the nickname field may have opened, so it does not stay
                // on screen after the activity closes.
                KeyboardUtils.hideKeyboard(context);
                finish();
            }
        });



        /**
         * Choose a new avatar
         */
        relativeHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChooseDialog();
            }
        });
        /**
         * Save the edited nickname
         * */
        btnModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty string is rejected; a nickname made of spaces passes through to
                // the presenter.
                String nickName = editNickName.getText().toString();
                if (TextUtils.isEmpty(nickName)) {
                    ToastUtils.showToast(ModifyMyDataActivity.this, getString(R.string.name_cannot_null));
                } else {
                    showLoadingDialog(getString(R.string.modifying_user_info));
                    // The stored summary is sent unchanged with the new name, so this button
                    // changes only the nickname. The loading dialog stays up until a presenter
                    // callback dismisses it.
                    presenter.editUserInfo(nickName, AppPrefs.getSummary());
                }
            }
        });
        layoutIntroduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(ModifyMyDataActivity.this, ModifyIntroduceActivity.class);
                // The introduction is edited on its own screen; tvIntroduce picks up the new
                // summary in onResume when this screen returns.
                startActivity(intent);
            }
        });
        tvModify.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(this, RegisterActivity.class);
            // The static initialType is set on RegisterActivity before it starts. The need-bind
            // state selects 1002 and every other bind state selects 1003.
            if (AppPrefs.getBindMobileStates().equals("no_bind_mobile_need_bind")) {
                RegisterActivity.initialType = 1002;
            } else {
                RegisterActivity.initialType = 1003;
            }
            startActivityForResult(intent, 10010);
        });
        layoutLogOff.setOnClickListener(v -> {
            // Shows a confirmation dialog; only the positive button sends the account deletion
            // request.
            DialogFragmentUtil dialog = (DialogFragmentUtil) DialogFragmentUtil.newInstance(getResources()
                            .getString(R.string.prompt), getResources().getString(R.string.dialog_log_off_content),
                    getResources().getString(R.string.cancel), getResources().getString(R.string.ensure_log_off));
            dialog.setClickListener(new DialogFragmentUtil.DialogClickListener() {
                @Override
                public void onPositiveClickListener(View v) {
                    // The subscription is registered through addSubscribe, and the scheduler
                    // helper decides which threads the request and the callbacks run on.
                    addSubscribe(RetrofitClient.getInstance().getConfigApi().destroyScan("destroy")
                            .compose(RxHelper.rxSchedulerHelper())
                            .subscribeWith(new ResourceSubscriber<BaseResult>() {
                                @Override
                                public void onNext(BaseResult result) {
                                    // Only status 200 clears the login session, opens the login
                                    // screen and closes this one. Any other status is ignored
                                    // without a message.
                                    if (result.getStatus() == 200) {
                                        ToastUtils.showToast(context, result.getMsg());
                                        AppSettings.clearLoginSession();
                                        LoginActivity.start(context);
                                        finish();
                                    }
                                }
                                @Override
                                public void onError(Throwable e) {
                                    // Shows the exception's toString text directly to the user.
                                    ToastUtils.showToast(context, e.toString());
                                }
                                @Override
                                public void onComplete() {
                                }
                            }));
                    // The dialog closes as soon as the request is subscribed, without waiting for
                    // the response.
                    dialog.dismissAllowingStateLoss();
                }
                @Override
                public void onNegativeClickListener(View v) {
                    dialog.dismissAllowingStateLoss();
                }
            });
            dialog.show(getSupportFragmentManager(), "logoff");
        });

    }
    @Override
    public void onCutPathObtained(String newPath) {
        // Calls the base class first, then checks the cropped file at newPath for a QR code.
        super.onCutPathObtained(newPath);
        // Only upload the picture when no QR code can be read from it
        String result = null;
        FileInputStream barcodeStream = null;
        // If the file cannot be opened, the stream stays null and the QR check is skipped. result
        // then stays null, so the upload still goes ahead.
        try {
            barcodeStream = new FileInputStream(newPath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (barcodeStream != null) {
            // decodeStream returns null for data it cannot read as an image; that case also skips
            // the check and leads to an upload.
            Bitmap image = BitmapFactory.decodeStream(barcodeStream);
            if (null != image) {
                int width = image.getWidth();
                int height = image.getHeight();
                // Holds one ARGB int per pixel. A 1000 × 1000 crop needs 1,000,000 ints, about 4
                // MB.
                int[] data = new int[width * height];
                image.getPixels(data, 0, width, 0, 0, width, height);
                // ZXing turns the ARGB pixels into luminance values, and HybridBinarizer turns
                // those into the black-and-white matrix that QRCodeReader scans.
                RGBLuminanceSource source = new RGBLuminanceSource(width, height, data);
                BinaryBitmap bitmap = new BinaryBitmap(new com.google.zxing.common.HybridBinarizer(source));
                QRCodeReader reader = new QRCodeReader();
                try {
                    // decode throws when no readable code is found. Each of the three exceptions
                    // leaves result null.
                    result = reader.decode(bitmap).getText();
                } catch (NotFoundException e) {
                    e.printStackTrace();
                } catch (ChecksumException e) {
                    e.printStackTrace();
                } catch (FormatException e) {
                    e.printStackTrace();
                }
            }
        }
        // When a QR code is found, the user sees the upload-success message, but no token request
        // or upload takes place.
        if (TextUtils.isEmpty(result)) {
            showLoadingDialog(getString(R.string.uploading_pictures));
            presenter.requestUploadToken(newPath);
        } else {
            ToastUtils.showToast(ModifyMyDataActivity.this, getString(R.string.upload_picture_success));
        }

    }
    @Override
    protected void onResume() {
        super.onResume();
        // When the type is empty, none of the branches below runs, so the intro text and the
        // enabled states stay as the layout set them.
        String userType = AppPrefs.getUserType();
        if (TextUtils.isEmpty(userType)) {
            userType = String.valueOf(0);
        } else {
            // Types 0 and 100 show the stored mobile number, while types 2, 1 and 3 show their own
            // login label. Every matched branch enables the header, the nickname field and the
            // button in the same way. An unmatched type changes none of them.
            if (userType.equals(String.valueOf(0))) {
                tvIntro.setText(getString(R.string.mobile_number) + AppPrefs.getUserMobile());
                relativeHead.setEnabled(true);
                editNickName.setEnabled(true);
                btnModify.setEnabled(true);
                btnModify.setBackgroundResource(R.drawable.lm_s_login);
            } else if (userType.equals(String.valueOf(2))) {
                tvIntro.setText(R.string.qq_login);
                relativeHead.setEnabled(true);
                editNickName.setEnabled(true);
                btnModify.setEnabled(true);
                btnModify.setBackgroundResource(R.drawable.lm_s_login);
            } else if (userType.equals(String.valueOf(1))) {
                tvIntro.setText(R.string.wx_login);
                relativeHead.setEnabled(true);
                editNickName.setEnabled(true);
                btnModify.setEnabled(true);
                btnModify.setBackgroundResource(R.drawable.lm_s_login);
            } else if (userType.equals(String.valueOf(3))) {
                tvIntro.setText(R.string.sina_login);
                relativeHead.setEnabled(true);
                editNickName.setEnabled(true);
                btnModify.setEnabled(true);
                btnModify.setBackgroundResource(R.drawable.lm_s_login);
            } else if (userType.equals(String.valueOf(100))) {
                tvIntro.setText(getString(R.string.mobile_number) + AppPrefs.getUserMobile());
                relativeHead.setEnabled(true);
                editNickName.setEnabled(true);
                btnModify.setEnabled(true);
                btnModify.setBackgroundResource(R.drawable.lm_s_login);
            }
        }
        // Display nickname
        String nickName = AppPrefs.getName();
        if (!TextUtils.isEmpty(nickName)) {
            editNickName.setText(nickName);
        } else {
            String mobile = AppPrefs.getUserMobile();
            editNickName.setText(mobile);
        }
        // Puts the cursor after the last character so the user can continue editing at the end.
        editNickName.setSelection(editNickName.getText().toString().length());
        tvIntroduce.setText(AppPrefs.getSummary());
        // Loads the stored logo as a circle, with the meuser drawable as placeholder.
        ImageLoader2.loadCircleImage(this, AppPrefs.getLogo(), R.drawable.meuser, iv_user_head);

        // The need-bind state shows the row with an empty number and the bind label. The
        // mobile-login state hides the row. Any other state shows the bound number with the modify
        // label.
        if (AppPrefs.getBindMobileStates().equals("no_bind_mobile_need_bind")) {
            layoutBindMobile.setVisibility(View.VISIBLE);
            tvMobile.setText("");
            tvModify.setText("绑定");
        } else if (AppPrefs.getBindMobileStates().equals("no_bind_mobile_of_mobile_login")) {
            layoutBindMobile.setVisibility(View.GONE);
        } else {
            layoutBindMobile.setVisibility(View.VISIBLE);
            tvModify.setText("修改");
            tvMobile.setText(AppPrefs.getBindMobile());
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The screen closes only when the result code is 100010 and the returned intent carries
        // resultModifyActivity set to true.
        if (resultCode == 100010 &&
                data.getBooleanExtra("resultModifyActivity", false)) {
            finish();
        }
    }

    @Override
    public void showAvatarUpdate(final String token, final String path) {
        // Uploads with a null key and the token the presenter obtained for this path; the trailing
        // null passes no extra upload options.
        final File file = new File(path);
        UploadManager uploadManager = new UploadManager();
        uploadManager.put(file, null, token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        if (info.isOK()) {
                            try {
                                // The key comes from the JSON response and goes to updateLogo
                                // together with the local file. The loading dialog stays up until
                                // the presenter reports back.
                                String fileKey = res.getString("key");
                                presenter.updateLogo(fileKey, file);
                            } catch (JSONException e) {
                                // The upload succeeded but the response had no usable key, so the
                                // flow ends here with the failure message.
                                ToastUtils.showToast(ModifyMyDataActivity.this, getString(R.string.upload_picture_fail));
                                e.printStackTrace();
                                dismissLoadingDialog();
                            }
                        } else {
                            // Any response that is not OK ends the flow and shows the failure
                            // message.
                            dismissLoadingDialog();
                            ToastUtils.showToast(ModifyMyDataActivity.this, getString(R.string.upload_picture_fail));
                        }
                    }
                }, null);
    }

    @Override
    public void onTabSelected(int checkCode) {
        // Ends the avatar flow with the upload-failure message.
        dismissLoadingDialog();
        ToastUtils.showToast(this, getString(R.string.upload_picture_fail));
    }

    @Override
    public void uploadImage(String name, File image) {
         // Tells the chat module about the new image name, then shows the local file as the avatar
         // without downloading it again.
         ChatCallbackManager.getInstance().editImageSuccess(name, MyApplication.getContext());
        dismissLoadingDialog();
        ImageLoader2.loadCircleFile(this, image, iv_user_head);
        ToastUtils.showToast(this, getString(R.string.upload_picture_success));
    }

    @Override
    public void showCheckResult(String name) {
        // Tells the chat module about the new nickname before the screen closes.
        ChatCallbackManager.getInstance().editNameSuccess(name, MyApplication.getContext());

        dismissLoadingDialog();
        finish();
    }

    @Override
    public void onTabUnselected(int checkTime) {
        // Only dismisses the loading dialog; the user sees no message.
        dismissLoadingDialog();
    }

    @Override
    public void showPushFailure(int code, String msg) {
        // Shows the message text supplied with the failure.
        dismissLoadingDialog();
        ToastUtils.showToast(this, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
