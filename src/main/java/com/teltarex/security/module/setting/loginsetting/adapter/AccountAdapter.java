package com.teltarex.security.module.setting.loginsetting.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teltarex.security.R;
import com.teltarex.security.modle.user.FundAccount;

import java.util.HashMap;
import java.util.List;

/**
 * The accounts logged in on this device, one row per phone number with its delete button; the
 * account behind each number is kept in the account map.
 */
public class AccountAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private HashMap<String, FundAccount> accountMap = new HashMap<>();

    public AccountAdapter(@Nullable List<String> data) {
        super(R.layout.lm_item_account, data);
    }

    public HashMap<String, FundAccount> getAccountMap() {
        return accountMap;
    }

    public void setAccountMap(HashMap<String, FundAccount> accountMap) {
        this.accountMap = accountMap;
    }

    @Override
    protected void convert(BaseViewHolder helper, String phone) {
        helper.setText(R.id.tv_phone, phone);
        helper.addOnClickListener(R.id.iv_delete_phone);
    }
}
