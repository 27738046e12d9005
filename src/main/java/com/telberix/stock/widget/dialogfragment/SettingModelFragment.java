/*
 * Runs a full-screen settings dialog with two panels, layoutTop and layoutBottom, plus two
 * selectable option images and two action images. isTwoModel records which option is picked and
 * drives which selection marker is visible. Three things swap from the top panel to the bottom
 * one: tapping the top panel, pressing back while it is visible, and returning from
 * SettingActivity. Views are bound in onCreateView and unbound in onDestroyView. Every dismissal
 * ends with AppPrefs.disableShowPormat().
 */
package com.telberix.stock.widget.dialogfragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.mine.setting.activity.SettingActivity;
import com.torvalio.lib.util.DisplayUtils;

public class SettingModelFragment extends DialogFragment {
    @Bind(R.id.iv_model2)
    ImageView ivModel2;
    @Bind(R.id.iv_model2_sel)
    ImageView ivModel2Sel;
    @Bind(R.id.iv_model3)
    ImageView ivModel3;
    @Bind(R.id.iv_model3_sel)
    ImageView ivModel3Sel;
    @Bind(R.id.iv_setting_model)
    ImageView iv_setting_model;
    @Bind(R.id.iv_setting_push)
    ImageView iv_setting_push;
    @Bind(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @Bind(com.teltarex.security.R.id.layout_top)
    LinearLayout layoutTop;
    @Bind(R.id.iv_left)
    ImageView ivLeft;
    @Bind(R.id.iv_add)
    ImageView ivAdd;

    /**
     * This is true while the iv_model2 option is selected. It starts true, so that option counts
     * as chosen until iv_model3 is tapped.
     */
    private boolean isTwoModel=true;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // This content is replaced by the view returned from onCreateView, which is the one
        // ButterKnife binds. Only the style and the key handling set here take effect.
        Dialog dialog = new Dialog(getActivity(), R.style.dialog_fullScreen);
        dialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.fragment_setting_model,null));
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back first collapses the top panel. Only when that panel is already hidden does
                // the key fall through to the dialog's default handling, which can close the
                // dialog.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (layoutTop.getVisibility() == View.VISIBLE) {
                        layoutTop.setVisibility(View.INVISIBLE);
                        layoutBottom.setVisibility(View.VISIBLE);
                        return true;
                    }
                }
                return false;
            }
        });
        // Setting the layout after the content makes the window fill the screen instead of
        // wrapping its content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return dialog;
    }

    /**
     * This must run after ButterKnife.bind because it reads the bound fields. The casts assume
     * each image's parent in the layout is the RelativeLayout or LinearLayout written here;
     * otherwise they throw ClassCastException.
     */
    private void initView(){
        int width = getActivity().getResources().getDisplayMetrics().widthPixels;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivModel2.getLayoutParams();
        // Each option image is half the screen width minus dipToPx(54), with height kept at
        // 741:455. For a 1080 px screen where dipToPx gives 162, the width is 540 - 162 = 378 and
        // the height is 378 * 741 / 455 = 615.6, truncated to 615.
        params.width = (int) ((width / 2.0f) - (DisplayUtils.dipToPx(getActivity(), 54.0f)));
        params.height = (int)(params.width*741.0f/455.0f);
        ivModel2.setLayoutParams(params);

        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) ivModel3.getLayoutParams();
        params2.width = (int) ((width / 2.0f) - (DisplayUtils.dipToPx(getActivity(), 54.0f)));
        params2.height = (int)(params2.width*741.0f/455.0f);
        ivModel3.setLayoutParams(params2);

        LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) ivLeft.getLayoutParams();
        // The width is the full screen minus dipToPxInt(40), and the height follows a 417:1110
        // ratio. With 1080 px and an inset of 120, that gives 960 by 360.
        params3.width = width-DisplayUtils.dipToPxInt(getActivity(),40.0f);
        params3.height = (int)(params3.width*417.0f/1110.0f);
        ivLeft.setLayoutParams(params3);

        LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) ivAdd.getLayoutParams();
        // This uses the same width with a 225:1060 ratio, so a width of 960 gives a height of 203
        // after truncation.
        params4.width = width-DisplayUtils.dipToPxInt(getActivity(),40.0f);
        params4.height = (int)(params4.width*225.0f/1060.0f);
        ivAdd.setLayoutParams(params4);


    }

    @OnClick({ R.id.iv_model2, R.id.iv_model3, R.id.iv_setting_model, R.id.iv_setting_push, com.teltarex.security.R.id.layout_top })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_model2:
                // The guard makes a tap on the already-selected option change nothing.
                if(!isTwoModel){
                    isTwoModel=true;
                    ivModel2Sel.setVisibility(View.VISIBLE);
                    ivModel3Sel.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.iv_model3:
                if(isTwoModel){
                    isTwoModel=false;
                    ivModel2Sel.setVisibility(View.INVISIBLE);
                    ivModel3Sel.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_setting_model:
                // The AppPrefs call is made only when the iv_model3 option is chosen. Either way
                // the dialog closes through the state-loss-tolerant dismiss, which still works
                // after the host has saved its state.
                if(!isTwoModel){
                    AppPrefs.getDefaultTimeSortListV2();
                }
                dismissAllowingStateLoss();
                break;
            case R.id.iv_setting_push:
                // Request code 1 is not checked on return; any result delivered to this fragment
                // resets the panels.
                startActivityForResult(new Intent(getActivity(), SettingActivity.class), 1);
                break;
            case com.teltarex.security.R.id.layout_top:
                layoutTop.setVisibility(View.INVISIBLE);
                layoutBottom.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Swaps to the bottom panel whatever the request or result code.
        layoutTop.setVisibility(View.INVISIBLE);
        layoutBottom.setVisibility(View.VISIBLE);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Showing is skipped when a fragment with the same tag is already added, so repeated
            // calls do not stack dialogs. Exceptions while showing are logged instead of thrown.
            Fragment fragment = manager.findFragmentByTag(tag);
            if(fragment == null || !fragment.isAdded()){
                super.show(manager, tag);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting_model, null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ten bound fields after the view hierarchy is torn down.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // This runs on every dismissal, whether from back, from the iv_setting_model tap, or from
        // a dismiss call elsewhere.
        AppPrefs.disableShowPormat();
    }

}
