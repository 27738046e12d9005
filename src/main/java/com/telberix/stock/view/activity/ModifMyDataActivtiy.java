/*
 * Profile editing screen for the avatar, nickname and introduction. In onActivityResult, image
 * results with request code 0 or 1 go to ImagePicker's crop, while a camera shot with code 2 is
 * saved to external storage and uploaded without cropping. Cropped results arrive through the
 * one-letter callbacks at the end. Through the UploadView contract, uploadHead receives an upload
 * token and a path and sends the file with the storage SDK's UploadManager; the other callbacks
 * hide the shared loading dialog and report the outcome. onResume refills every field from
 * PreferencesUtil, so the stored values are shown each time the screen returns.
 */
package com.telberix.stock.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.common.util.BitmapUtil;
import com.torvalio.lib.util.DensityUtil;
import com.common.util.Logger;
import com.common.util.ToastUtil;
import com.common.util.image.ImagePicker;
import com.telberix.stock.AppManager;
import com.telberix.stock.R;
import com.telberix.stock.db.preference.PreferencesUtil;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.view.presenter.UploadPresenter;
import com.telberix.stock.view.presenter.contract.UploadView;
import com.qiniu.android.storage.UploadManager;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ModifMyDataActivtiy extends BaseActivity implements UploadView, org.a.a.a.e {
    RelativeLayout headLayout;
    LinearLayout introduceLayout;
    ImageView backImage;
    Button saveButton;
    EditText nickNameEdit;
    CircleImageView headImage;
    TextView phoneText;
    TextView introduceText;// 简介
    UploadPresenter uploadPresenter;// 上传头像
    /**
     * Built in onCreate with a title and the inflated selectPhoto layout as its content.
     */
    c.a.a.b_2 photoDialog;// 图片选择框
    TextView takePhotoText;// 拍照选项
    TextView imageFileText;// 打开相册选项
    /**
     * Created in onCreate and returned by c(); a(Uri) reads its q flag.
     */
    org.a.a.a.g cropper;// 图裁剪

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_modif_data);
        cropper = new org.a.a.a.g(this);
        headLayout = (RelativeLayout) findViewById(R.id.relative_head);
        introduceLayout = (LinearLayout) findViewById(R.id.linearIntroduce);
        saveButton = (Button) findViewById(R.id.btn_modify);
        nickNameEdit = (EditText) findViewById(R.id.edit_nick_name);
        backImage = (ImageView) findViewById(R.id.btn_houtui);
        phoneText = (TextView) findViewById(R.id.tv_intro);
        introduceText = (TextView) findViewById(R.id.tv_introduce);
        headImage = (CircleImageView) findViewById(R.id.iv_user_head);
        // The head area is sized from the screen width stored in preferences: full width, with a
        // height of one third of it. For example, 1080 px wide gives 1080 by 360. The params
        // object is changed in place before the first layout pass.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) headLayout.getLayoutParams();
        params.width = PreferencesUtil.getScreenWidth(ModifMyDataActivtiy.this);
        params.height = PreferencesUtil.getScreenWidth(ModifMyDataActivtiy.this) / 3;
        photoDialog = new c.a.a.b_2(this);
        photoDialog.a("修改头像");
        // Inflated with no parent and handed to photoDialog. takePhotoText and imageFileText are
        // looked up inside this view, not the activity layout, because they exist only in the
        // dialog.
        View selectPhoto = LayoutInflater.from(this).inflate(R.layout.material_dialog_modify_head, null);
        takePhotoText = (TextView) selectPhoto.findViewById(R.id.tv_take_photo);
        imageFileText = (TextView) selectPhoto.findViewById(R.id.tv_imageFile);
        photoDialog.b(selectPhoto);
        // The presenter takes this activity as its UploadView, so upload and save results arrive
        // in the callbacks below.
        uploadPresenter = new UploadPresenter(ModifMyDataActivtiy.this, ModifMyDataActivtiy.this);

        backImage.setOnClickListener(new HeadBackListener(this));
        headLayout.setOnClickListener(new HeadClickListener(this));
        saveButton.setOnClickListener(new SaveClickListener(this));
        imageFileText.setOnClickListener(new ImageFileListener(this));
        takePhotoText.setOnClickListener(new TakePhotoListener(this));
        introduceLayout.setOnClickListener(new IntroduceClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result, whatever its codes, goes to org.a.a.a.f.a with this activity before the
        // checks below.
        org.a.a.a.f.a(this, requestCode, resultCode, data);  // 裁剪

        // 可以根据多个请求代码来作相应的操作
        if (resultCode == RESULT_OK && null != data) {
            // Only successful results that carry data get here. Code 0 passes the returned Uri to
            // cropImage unchanged; code 1 first resolves it to a file path and builds a file Uri
            // from that path.
            if (requestCode == 0) {
                Uri uri = data.getData();
                Log.d("tag", "uri=" + uri);
                ImagePicker.getInstance().cropImage(this, uri);// 裁剪
            } else if (requestCode == 1) {
                Uri uri = data.getData();
                Log.d("tag", "uri=" + uri);
                String filePath = ImagePicker.getInstance().getPath(this, uri);// 根据uri获取到filePath
                ImagePicker.getInstance().cropImage(this, Uri.fromFile(new File(filePath)));// uri --<> filePath
            } else if (requestCode == 2) {
                // 调用相机拍照
                Bitmap photo = data.getParcelableExtra("data");
                // Camera shots are written to an "hsl_pic" folder at the root of external storage;
                // mkdir creates only that single level.
                File appDir = new File(Environment.getExternalStorageDirectory(), "hsl_pic");
                if (!appDir.exists()) {
                    appDir.mkdir();
                }
                // The timestamp name keeps each shot separate, for example 1234567890.jpg, and
                // quality 100 is the highest JPEG setting.
                String fileName = System.currentTimeMillis() + ".jpg";
                File file = new File(appDir, fileName);
                try {
                    FileOutputStream fos = new FileOutputStream(file);
                    photo.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                    fos.close();
                    ToastUtil.show(this, "保存图片成功");
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // 其次把文件插入到系统图库
                try {
                    // A copy is added to the system image store under the same file name. A
                    // failure here is only printed, and the upload below still runs.
                    MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), fileName, null);

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                // 最后通知图库更新
                Logger.e(file.getPath() + "/n" + file.getAbsolutePath());
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getPath())));

                // Camera shots skip cropping and go straight to uploadImage with the saved file's
                // path, behind the loading dialog.
                materialDialogLoading.setMessage("正在上传图片...");
                materialDialogLoading.show();
                uploadPresenter.uploadImage(file.getPath());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getString(R.string.my_information));
        MobclickAgent.onResume(this);
        // 电话号信息根据不同的登录动态设置
        String userType = PreferencesUtil.getUserType(this);
        if (TextUtils.isEmpty(userType)) {
            String.valueOf(0);
        } else if (userType.equals(String.valueOf(0))) {
            phoneText.setText("(手机号)" + PreferencesUtil.getMobile(this));

            // 设置按钮可用
            headLayout.setEnabled(true);
            nickNameEdit.setEnabled(true);
            saveButton.setEnabled(true);
            saveButton.setBackgroundResource(R.drawable.s_login);
        } else if (userType.equals(String.valueOf(2))) {
            phoneText.setText("QQ登录");

            // 设置按钮可用
            headLayout.setEnabled(true);
            nickNameEdit.setEnabled(true);
            saveButton.setEnabled(true);
            saveButton.setBackgroundResource(R.drawable.s_login);
        } else if (userType.equals(String.valueOf(1))) {
            phoneText.setText("微信登录");

            // 设置按钮可用
            headLayout.setEnabled(true);
            nickNameEdit.setEnabled(true);
            saveButton.setEnabled(true);
            saveButton.setBackgroundResource(R.drawable.s_login);
        } else if (userType.equals(String.valueOf(3))) {
            phoneText.setText("微博登录");

            // 设置按钮可用
            headLayout.setEnabled(true);
            nickNameEdit.setEnabled(true);
            saveButton.setEnabled(true);
            saveButton.setBackgroundResource(R.drawable.s_login);
        } else if (userType.equals(String.valueOf(100))) {
            phoneText.setText("(手机号)" + PreferencesUtil.getMobile(this));

            // 设置按钮可用
            headLayout.setEnabled(true);
            nickNameEdit.setEnabled(true);
            saveButton.setEnabled(true);
            saveButton.setBackgroundResource(R.drawable.s_login);
        }
        // When no nickname is saved the box falls back to the stored mobile number, and the cursor
        // is then moved to the end of whichever text was set.
        String nickName = PreferencesUtil.getNickName(this);
        if (!TextUtils.isEmpty(nickName)) {
            nickNameEdit.setText(nickName);
        } else {
            String mobile = PreferencesUtil.getMobile(this);
            nickNameEdit.setText(mobile);
        }
        nickNameEdit.setSelection(nickNameEdit.getText().toString().length());
        introduceText.setText(PreferencesUtil.getSummary(this));
        String headUrl = PreferencesUtil.getHeadUrl(this);
        // The avatar is loaded with Picasso at 70 dp square only when a URL is stored; otherwise
        // headImage keeps its layout image.
        if (!TextUtils.isEmpty(headUrl)) {
            Picasso.with(this)
                    .load(headUrl)
                    .a(R.mipmap.meuser)
                    .b(DensityUtil.dip2px(this, 70.0F), DensityUtil.dip2px(this, 70.0F))
                    .into(headImage);
        }

        // Registered with AppManager on every resume and removed by class in onDestroy.
        AppManager.getInstance().addActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getString(R.string.my_information));
        MobclickAgent.onPause(this);// 统计时长
    }

    @Override
    protected void onDestroy() {
        org.a.a.a.f.b();
        super.onDestroy();
        AppManager.getInstance().removeActivity(ModifMyDataActivtiy.class);
    }

    @Override
    public void uploadHead(String uploadToken, String path) {
        // The file is put with a null key and null options. UploadResultListener receives this
        // activity and the same file, so the upload result can be tied back to it.
        Logger.e("token received");
        File imagefile = new File(path);
        UploadManager uploadManager = new UploadManager();
        uploadManager.put(imagefile, null, uploadToken, new UploadResultListener(this, imagefile), null);
    }

    @Override
    public void onUploadError(int code) {
        // onUploadError and onUploadFailure behave the same: each hides the dialog and shows the
        // same failure toast.
        materialDialogLoading.dismiss();
        ToastUtil.show(this, "上传图片失败");
    }

    @Override
    public void onHeadLoaded(File imagefile) {
        materialDialogLoading.dismiss();
        // The uploaded local file is decoded and shown directly, so headImage updates without
        // reloading from headUrl.
        Bitmap bitmap = BitmapUtil.decodeFile(this, imagefile);
        headImage.setImageBitmap(bitmap);
        ToastUtil.show(this, "上传图片成功");
    }

    @Override
    public void onUploadFailure(int code) {
        materialDialogLoading.dismiss();
        ToastUtil.show(this, "上传图片失败");
    }

    @Override
    public void onSaveFinished() {
        // The dialog is dismissed before finish() so it does not outlive the activity window.
        materialDialogLoading.dismiss();
        finish();
    }

    @Override
    public void hideLoading(int code) {
        // Only hides the dialog; no message is shown.
        materialDialogLoading.dismiss();
    }

    @Override
    public void onSubmitFailed(int code, String message) {
        materialDialogLoading.dismiss();
        // Shows the message as received, whereas ModifyIntroduceActivity shows a fixed text for
        // the same callback.
        ToastUtil.show(this, message);
    }
    // ------------------------------来自library-----------------------------------

    @Override
    public void a(Uri uri) {
        // An upload of the cropped file starts only when cropper.q is false, and then behind the
        // loading dialog. When q is true, the Uri is only logged.
        Log.d(getClass().getSimpleName(), "Crop Uri in path: " + uri.getPath());
        if (!cropper.q) {
            materialDialogLoading.setMessage("正在上传图片...");
            materialDialogLoading.show();
            uploadPresenter.uploadImage(uri.getPath());
        }
    }

    @Override
    public void b(Uri uri) {
        // Uploads the Uri's path without showing the loading dialog, unlike a(Uri).
        uploadPresenter.uploadImage(uri.getPath());
    }

    @Override
    public void b() {
        Toast.makeText(this, "取消剪辑", Toast.LENGTH_LONG).show();
    }

    @Override
    public void a(String message) {
        // The message argument is not shown; the toast text is fixed.
        Toast.makeText(this, "剪辑失败", Toast.LENGTH_LONG).show();
    }

    @Override
    public void a(Intent intent, int requestCode) {
        // Started for a result, so the reply comes back through onActivityResult, where it reaches
        // org.a.a.a.f.a first.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public org.a.a.a.g c() {
        // Returns the instance created in onCreate.
        return cropper;
    }
}
