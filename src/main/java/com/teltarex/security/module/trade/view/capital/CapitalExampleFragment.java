/*
 * Shows a fixed example image: the base fragment inflates the layout from getLayoutId, then
 * initEventAndData puts one drawable into the bound image view.
 */
package com.teltarex.security.module.trade.view.capital;

import com.teltarex.security.R;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.databinding.CapitalExampleBinding;

/**
 * 资金划转示例图
 */

public class CapitalExampleFragment extends DatabindingFragment<CapitalExampleBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_capital_example;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        binding.image.setImageResource(R.drawable.shili);
    }
}
