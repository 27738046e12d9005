/*
 * Shows a single-column list of titled sections whose entries come from string-array resources.
 * When events and data are initialised, the items are built once and handed to the adapter. Each
 * entry of the top-level array becomes a section. For three specific titles a matching child array
 * fills that section; any other title stays empty. Section and child order follow the resource
 * arrays.
 */
package com.teltarex.security.module.setting.tabletitlesetting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.teltarex.security.R;
import com.teltarex.security.base.DatabindingActivity;
import com.teltarex.security.databinding.TitleOrderSettingBinding;
import com.teltarex.security.modle.setting.OrderSettingChildItem;
import com.teltarex.security.modle.setting.OrderSettingTitleItem;
import com.teltarex.security.widget.NavigationBar;
import com.torvalio.lib.util.StringUtils;

import java.util.ArrayList;

public class TitleOrderSettingActivity extends DatabindingActivity<TitleOrderSettingBinding>
{

    OrderSettingAdapter adapter;
    ArrayList<MultiItemEntity> list;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Set before super.onCreate, so the flag is in place while the base class creates the
        // screen.
        this.themeEnabled = true;
        super.onCreate(savedInstanceState);
    }

    public static void start(Context context)
    {
        Intent intent = new Intent(context, TitleOrderSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout()
    {
        return R.layout.activity_title_order_setting;
    }

    @Override
    protected void initEventAndData()
    {
        // The bar's back action closes the screen and saves nothing.
        binding.navigationBar.setOnBackPressedListener(new NavigationBar.OnBackListener()
        {
            @Override
            public void onBack()
            {
                TitleOrderSettingActivity.this.finish();
            }
        });
        binding.navigationBar.setTitle(R.string.lm_title_order_setting);
        list = buildItems();
        adapter = new OrderSettingAdapter(list);
        // A span count of 1 makes the grid a single column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        binding.recycerView.setAdapter(adapter);
        binding.recycerView.setLayoutManager(gridLayoutManager);
    }

    /**
     * For example, titles [A, B] where only A equals lm_quotation_heat_ipo give A the children of
     * the hot_new array, in array order, and B none.
     */
    private ArrayList<MultiItemEntity> buildItems()
    {
        String[] array = getResources().getStringArray(R.array.lm_TitleOrderSettingActivity);
        ArrayList<MultiItemEntity> entities = new ArrayList<>();
        for (String hotTitle : array)
        {
            // length stays 0 unless a title matches, so a null itemArray is never indexed.
            int length = 0;
            OrderSettingTitleItem item = new OrderSettingTitleItem(hotTitle);
            String[] itemArray = null;
            if (StringUtils.equals(hotTitle, getString(R.string.lm_quotation_heat_ipo)))
            {
                itemArray = getResources().getStringArray(R.array.lm_TitleOrderSettingActivity_hot_new);
                length = itemArray.length;
            }
            else if (StringUtils.equals(hotTitle, getString(R.string.lm_ai_shishi_xuangu)))
            {
                itemArray = getResources().getStringArray(R.array.lm_TitleOrderSettingActivity_stock_pick);
                length = itemArray.length;
            }
            else if (StringUtils.equals(hotTitle, getString(R.string.lm_quotation_ai_jihejingjia)))
            {
                itemArray = getResources().getStringArray(R.array.lm_TitleOrderSettingActivity_caution);
                length = itemArray.length;
            }
            // Each child is attached to its section in the same order as its resource array.
            for (int i = 0; i < length; i++)
            {
                OrderSettingChildItem childItem = new OrderSettingChildItem(itemArray[i]);
                item.addSubItem(childItem);
            }
            // Every title is added, including those with no children, so the list mirrors the
            // top-level array one to one.
            entities.add(item);
        }
        return entities;
    }

}
