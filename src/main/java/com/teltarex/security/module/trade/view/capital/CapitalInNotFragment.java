/*
 * Shows a fixed layout whose one action, tapping tvCapitalIn, closes the hosting activity.
 */
package com.teltarex.security.module.trade.view.capital;

import android.view.View;

import com.teltarex.security.R;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.databinding.CapitalInNotBinding;

public class CapitalInNotFragment extends DatabindingFragment<CapitalInNotBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_capital_in_not;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        binding.tvCapitalIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing the activity returns the user to the previous screen in the back
                // stack.
                mActivity.finish();
            }
        });
    }

}
