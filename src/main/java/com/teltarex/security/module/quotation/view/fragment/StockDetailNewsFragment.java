/*
 * Hosts three child tabs, ContentGongGaoFragment, ContentConditionFragment and
 * ContentFinanceFragment, in a ViewPager, with titles from a string array. setStockCode stores the
 * code and asks the children already in the child fragment manager to refresh. getStockCode works
 * out the code to use: the part before a dot is looked up in the cached extended info, and a
 * non-empty warrant "un" value replaces the stored code.
 */
package com.teltarex.security.module.quotation.view.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.teltarex.security.R;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.config.CacheManager;
import com.teltarex.security.databinding.StockDetailNewsBinding;
import com.teltarex.security.module.quotation.view.adapter.TitlePagerAdapter;
import com.teltarex.security.module.trade.model.ExtendedInfo;
import com.torvalio.lib.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class StockDetailNewsFragment extends DatabindingFragment<StockDetailNewsBinding> {
    /**
     * Raw code as given to setStockCode, possibly with a dot suffix.
     */
    private String stock_code;

    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_stock_detail_news;
    }

    @Override
    protected void initEventAndData() {

        // Titles pair with the fragments by position, so the array order must match the order in
        // which the fragments are added.
        final String[] stringArray = getResources().getStringArray(R.array.lm_tab_stock_detail_news);
        List<Fragment> stringList=new ArrayList<Fragment>();
        ContentGongGaoFragment contentGongGaoFragment=new ContentGongGaoFragment();
        ContentConditionFragment conditionFragment=new ContentConditionFragment();
        stringList.add(contentGongGaoFragment);
        stringList.add(conditionFragment);
        stringList.add(new ContentFinanceFragment());
        TitlePagerAdapter titlePagerAdapter=new TitlePagerAdapter(getChildFragmentManager(),stringList,stringArray);
        mBinding.viewpager.setAdapter(titlePagerAdapter);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewpager);

    }

    /**
     * Returns 0 when the tab layout binding is absent.
     */
    public int getSelectedTabPosition() {
        if (mBinding.tabLayout != null) {
            return  mBinding.tabLayout.getSelectedTabPosition();
        }
        return 0;
    }

    public void setStockCode(String stock_code) {
        // Stored before the children refresh so they can read the new value. When the fragment is
        // not attached, the value is only stored.
        this.stock_code = stock_code;
        if (isAdded()) {
            FragmentManager fm=getChildFragmentManager();
            if (fm==null)return;
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            for (int i = 0; i < fragments.size(); i++) {
                Fragment fragment = fragments.get(i);
                if (fragment instanceof ContentGongGaoFragment) {
                    ((ContentGongGaoFragment) fragment).onRefresh();
                } else if (fragment instanceof  ContentConditionFragment) {
                    ((ContentConditionFragment) fragment).onRefresh();
                } else if (fragment instanceof ContentFinanceFragment) {
                    ((ContentFinanceFragment) fragment).onRefresh();
                }
            }
        }

    }

    /**
     * Same refresh of the existing children as setStockCode, but keeps the current code.
     */
    public void refreshChildFragments() {
        if (isAdded()) {
            FragmentManager fm=getChildFragmentManager();
            if (fm==null)return;
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            for (int i = 0; i < fragments.size(); i++) {
                Fragment fragment = fragments.get(i);
                if (fragment instanceof ContentGongGaoFragment) {
                    ((ContentGongGaoFragment) fragment).onRefresh();
                } else if (fragment instanceof  ContentConditionFragment) {
                    ((ContentConditionFragment) fragment).onRefresh();
                } else if (fragment instanceof ContentFinanceFragment) {
                    ((ContentFinanceFragment) fragment).onRefresh();
                }
            }
        }
    }

    /**
     * Example: "00700.HK" is looked up as "00700". A non-empty warrant un is returned in its
     * place; otherwise the full "00700.HK" is returned, not the stripped part.
     */
    public String getStockCode() {
        String stockCode = stock_code;
        if (StringUtils.containsSubstring(stockCode, ".")) {
            String[] codes = stockCode.split("\\.");
            stockCode = codes[0];
        }
        ExtendedInfo extendedInfo = CacheManager.getInstance().getExtendedInfo(stockCode);
        if (extendedInfo != null && extendedInfo.getWarrant_info() != null) {
            String un = extendedInfo.getWarrant_info().getUn();
            if (!TextUtils.isEmpty(un)) {
                stockCode = un;
            } else {
                stockCode = stock_code;
            }
        } else {
            stockCode = stock_code;
        }
        return stockCode;
    }
}
