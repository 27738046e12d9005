/*
 * Lists countries, each row showing the name and the ISO code with a "+" in front, and passes a
 * tap on a row to the listener given at construction.
 */
package com.teltarex.security.module.trade.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teltarex.security.R;
import com.teltarex.security.modle.trade.Country;

import java.util.List;

public class CountryAdapter extends BaseQuickAdapter {

    private OnCountrySelectListener listener;

    public interface OnCountrySelectListener {

        void onSelect(Country model);
    }

    /**
     * The listener must not be null, because the click handler calls it without a check.
     */
    public CountryAdapter(@Nullable List<Country> data, OnCountrySelectListener listener) {
        super(R.layout.lm_item_country, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindCountry(baseViewHolder, (Country) o);

    }

    protected void bindCountry(BaseViewHolder helper, final Country country) {

        // The code is shown with a "+" in front, so a value of 86 appears as +86.
        helper.setText(R.id.tv_country,country.getCountryName()).setText(R.id.tv_country_code,"+"+country.getIsoCode());
        helper.setOnClickListener(R.id.layout_country, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSelect(country);
            }
        });

    }
}
