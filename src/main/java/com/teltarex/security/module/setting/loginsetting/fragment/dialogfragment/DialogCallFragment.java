/*
 * Shows a confirmation dialog that places a phone call to the number held by CacheManager. The
 * hint text has one character range coloured red. Cancel only dismisses the dialog. Confirm passes
 * through a runtime CALL_PHONE check before callPhone runs. If the permission is already held, or
 * the SDK is below 23, callPhone runs at once. Otherwise the permission is requested and
 * onRequestPermissionsResult either calls or shows a toast.
 */
package com.teltarex.security.module.setting.loginsetting.fragment.dialogfragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.DialogFragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.teltarex.security.R;
import com.teltarex.security.config.CacheManager;
import com.torvalio.lib.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class DialogCallFragment extends DialogFragment {

    public static DialogCallFragment newInstance() {
        return new DialogCallFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 去除标题，并设置背景颜色
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A fully transparent window background lets the rounded or shaped root of the inflated
        // layout show without the default dialog frame behind it.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        View view = inflater.inflate(R.layout.lm_dialog_call, null);
        init(view);
        return view;
    }

    private void init(View view) {
        TextView tvContent = (TextView) view.findViewById(R.id.tvContent);
        TextView sure = (TextView) view.findViewById(R.id.tvSure);
        TextView cancel = (TextView) view.findViewById(R.id.tvCancle);


        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkPublishPermission()) {
                    callPhone();
                }
            }
        });

        String hint = getString(R.string.lm_setting_call_hint);
        SpannableString spannableString = new SpannableString(hint);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R.color.trade_red));
        // The red span covers characters 17 through 28 of the hint, which is 12 characters,
        // because the end index is exclusive. The localized hint string must be at least 29
        // characters long or setSpan throws IndexOutOfBoundsException.
        spannableString.setSpan(redSpan, 17, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(spannableString);
    }

    /**
     * 检查是否有权限
     */
    private boolean checkPublishPermission() {
        // Before API 23 the permission is granted at install time, so only newer devices need the
        // runtime check.
        if (Build.VERSION.SDK_INT >= 23) {
            List<String> permissions = new ArrayList<String>();
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CALL_PHONE);
            }
            if (permissions.size() != 0) {
                //去申请权限
                requestPermissions(permissions.toArray(new String[]{}), 1001);
                return false;
            }
            return true;
        } else {
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            //拨打电话权限
            case 1001:
                // Only CALL_PHONE was requested, so index 0 is its result. An empty array, which
                // the framework can deliver when the request is interrupted, is treated as a
                // denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //同意
                    callPhone();
                } else {
                    //拒绝
                    ToastUtils.showToastResource(getActivity(), R.string.lm_hint_permissions_call);
                }
                break;
        }
    }


    private void callPhone() {
        // The dialog is dismissed before the call activity starts, so it is already gone when the
        // user returns.
        dismissAllowingStateLoss();

        // ACTION_CALL dials immediately without the dialer confirmation and needs CALL_PHONE. For
        // that reason this method is reached only after the permission checks.
        Intent dialIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + CacheManager.getInstance().getPhone()));
        dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(dialIntent);
    }
}
