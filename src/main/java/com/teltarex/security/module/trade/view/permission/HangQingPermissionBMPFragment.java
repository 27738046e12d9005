/*
 * Shows the BMP permission card and keeps its tvUse button in step with HangQingPermission events
 * on RxBus2. The starting label and clickability come from the boolean "isUse" argument. After
 * that, every HangQingPermission posted on the bus rewrites them, including the one this button
 * posts. The Level-2 card listens to the same events but treats use type 0 as its own, so one
 * event enables one card and disables the other.
 */
package com.teltarex.security.module.trade.view.permission;

import android.os.Bundle;
import android.view.View;

import com.teltarex.security.R;
import com.teltarex.security.RxBus2;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.databinding.PermissionBmpBinding;
import com.teltarex.security.modle.trend.HangQingPermission;
import com.teltarex.security.utils.RxUtils;

import io.reactivex.subscribers.ResourceSubscriber;

public class HangQingPermissionBMPFragment extends DatabindingFragment<PermissionBmpBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_hangqing_permission_bmp;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        Bundle arguments = getArguments();
        // Missing arguments count the same as "isUse" false: the button starts clickable with
        // lm_hangqing_free_tiyan. The lm_hangqing_tiyan_ing label is always paired with clickable
        // false, so an active card cannot post again.
        if (arguments != null && arguments.getBoolean("isUse")) {
            binding.tvUse.setText(R.string.lm_hangqing_tiyan_ing);
            binding.tvUse.setClickable(false);
        } else {
            binding.tvUse.setText(R.string.lm_hangqing_free_tiyan);
            binding.tvUse.setClickable(true);
        }
        // From here on the button state follows the bus rather than the argument. Errors and
        // completion are ignored, so only onNext changes the view.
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

                    // Use type 1 marks this card active. Any other value, for example 0 posted by
                    // the Level-2 card, makes it selectable again. A null event leaves the button
                    // as it is.
                    public void updateState(HangQingPermission object) {
                        if (object != null) {
                            if (object.getUseType() == 1) {
                                binding.tvUse.setText(R.string.lm_hangqing_tiyan_ing);
                                binding.tvUse.setClickable(false);
                            } else {
                                binding.tvUse.setText(R.string.lm_hangqing_free_tiyan);
                                binding.tvUse.setClickable(true);
                            }
                        }
                    }
                }));
        binding.tvUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // use type 1 selects the BMP quote level
                HangQingPermission permission=new HangQingPermission(1);
                // The click does not touch tvUse directly. The new state arrives through the
                // subscriber above when RxBus2 delivers this event, and the Level-2 card receives
                // the same event.
                RxBus2.getInstance().post(permission);
            }
        });
    }
}
