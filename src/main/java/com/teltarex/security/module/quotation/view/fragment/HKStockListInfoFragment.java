/*
 * Hosts one child list fragment in fragmentContainer, chosen by the "type" argument, and forwards
 * refresh calls to it. Types 0 to 3 and 8 use the V2 child, 4 and 5 the warrant child, 6 and 7 the
 * Min5 child, and 9 to 12 the US child, and each child receives this same arguments bundle so it
 * can read type itself. With no arguments type stays 0, so the V2 child is shown with null
 * arguments; any other type shows no child at all.
 */
package com.teltarex.security.module.quotation.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.teltarex.security.R;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.databinding.HkStockListInfoBinding;

/**
 * 行情-美股/港股/涡轮/权证
 */
public class HKStockListInfoFragment extends DatabindingFragment<HkStockListInfoBinding> {
    /**
     * Stays 0 when there are no arguments, which selects the V2 child.
     */
    private int type;

    /**
     * Only the field for the chosen group is ever assigned; the other three stay null.
     */
    HKStockListInfoChildV2Fragment childV2Fragment;
    HKStockListInfoChildWarrantFragment childWarrantFragment;
    HKStockListInfoChildMin5Fragment childMin5Fragment;
    USStockListInfoChildFragment childUsFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_hk_stock_list_info;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type");
        }

        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 8:
            {
                childV2Fragment = new HKStockListInfoChildV2Fragment();
                childV2Fragment.setArguments(arguments);
                showFragment(childV2Fragment);
                break;
            }
            case 4://窝轮涨幅
            case 5://窝轮成交额
            {
                childWarrantFragment = new HKStockListInfoChildWarrantFragment();
                childWarrantFragment.setArguments(arguments);
                showFragment(childWarrantFragment);
                break;
            }
            case 6:
            case 7: {
                childMin5Fragment = new HKStockListInfoChildMin5Fragment();
                childMin5Fragment.setArguments(arguments);
                showFragment(childMin5Fragment);
                break;
            }
            case 9:
            case 10:
            case 11:
            case 12: {
                childUsFragment = new USStockListInfoChildFragment();
                childUsFragment.setArguments(arguments);
                showFragment(childUsFragment);
                break;
            }
        }
    }

    /**
     * commitAllowingStateLoss lets the add go through even after the state has been saved, but
     * then the transaction can be lost when that state is restored.
     */
    private void showFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fragmentContainer, fragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Uses the same type grouping as initEventAndData; the null checks cover a call made before
     * setup has created the child.
     */
    public void refresh() {
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 8:
            {
                if (childV2Fragment != null) {
                    childV2Fragment.refresh();
                }
                break;
            }
            case 4://窝轮涨幅
            case 5://窝轮成交额
            {
                if (childWarrantFragment != null) {
                    childWarrantFragment.refresh();
                }
                break;
            }
            case 6:
            case 7: {
                if (childMin5Fragment != null) {
                    childMin5Fragment.refresh();
                }
                break;
            }
            case 9:
            case 10:
            case 11:
            case 12: {
                if (childUsFragment != null)
                    childUsFragment.refresh();
                break;
            }
        }
    }
}
