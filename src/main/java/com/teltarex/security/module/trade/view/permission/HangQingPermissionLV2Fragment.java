/*
 * Shows the Level-2 permission card and mirrors the BMP card with the use types swapped: 0 means
 * this card is active. The starting state comes from the "isUse" argument, and HangQingPermission
 * events on RxBus2 update it afterwards. A click first checks market login. If the user is not
 * logged in, it opens the login screen instead of posting, so the cards keep their current state
 * until a later click. If the user is logged in, it posts use type 0, which activates this card
 * and releases the BMP card.
 */
package com.teltarex.security.module.trade.view.permission;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.teltarex.security.R;
import com.teltarex.security.RxBus2;
import com.teltarex.security.databinding.PermissionLv2Binding;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.modle.trend.HangQingPermission;
import com.teltarex.security.module.setting.loginsetting.fragment.LoginFragment;
import com.teltarex.security.module.trade.view.ContainerActivity;
import com.teltarex.security.utils.RxUtils;

import io.reactivex.subscribers.ResourceSubscriber;

public class HangQingPermissionLV2Fragment extends DatabindingFragment<PermissionLv2Binding> {
    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_hangqing_permission_lv2;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        Bundle arguments = getArguments();
        // When no arguments are supplied, or "isUse" is false, the button starts clickable with
        // the lm_hangqing_use_now label.
        if (arguments != null && arguments.getBoolean("isUse")) {
            binding.tvUse.setClickable(false);
            binding.tvUse.setText(R.string.lm_hangqing_tiyan_ing);
        } else {
            binding.tvUse.setClickable(true);
            binding.tvUse.setText(R.string.lm_hangqing_use_now);
        }
        addSubscribe(RxBus2.getInstance().toFlowable(HangQingPermission.class).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<HangQingPermission>() {
                    @Override
                    public void onNext(HangQingPermission object) {
                        updateState(object);
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    // Use type 0 disables the button and shows lm_hangqing_tiyan_ing. Any other
                    // value re-enables it, for example 1 posted by the BMP card. A null event
                    // changes nothing.
                    public void updateState(HangQingPermission object) {
                        if (object != null) {
                            if (object.getUseType() == 0) {
                                binding.tvUse.setText(R.string.lm_hangqing_tiyan_ing);
                                binding.tvUse.setClickable(false);
                            } else {
                                binding.tvUse.setText(R.string.lm_hangqing_use_now);
                                binding.tvUse.setClickable(true);
                            }
                        }
                    }
                }));
        binding.tvUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting is gated on AppSettings.isMarketLogin(), so a logged-out user never
                // switches the quote level from this card.
                if(!AppSettings.isMarketLogin()){
                    Intent starIntent = new Intent(mActivity, ContainerActivity.class);
                    starIntent.putExtra("class_name", LoginFragment.class.getSimpleName());
                    // LoginFragment is hosted in ContainerActivity, which is named by its simple
                    // class name under "class_name". The activity is started from mActivity with
                    // request code 1003, so the result is delivered to the activity and not to
                    // this fragment.
                    mActivity.startActivityForResult(starIntent, 1003);
                }else{
                    // use type 0 selects the Level-2 quote level
                    HangQingPermission permission=new HangQingPermission(0);
                    // As on the BMP card, the button's own state is updated by the bus subscriber
                    // above when this event comes back.
                    RxBus2.getInstance().post(permission);
                }
            }
        });
    }
}
