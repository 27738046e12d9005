/*
 * Shows stock-screening results for a URL in an embedded fragment, with a flowing block of tags
 * above it that describe the active screening conditions. start() passes the URL and an optional
 * index into the saved conditions. With an index, that condition's pair and description lists are
 * copied into static fields on MyApplication, and tapping its name opens a dialog that switches to
 * another saved condition, then redraws the tags and refreshes the fragment. refreshTags reads
 * only those static lists, so they must be set before it runs. The save button stores the lists
 * currently held in MyApplication under a name the user types.
 */
package com.telberix.stock.module.mine.minepage.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telberix.stock.MyApplication;
import com.telberix.stock.R;
import com.telberix.stock.config.AppConfig;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.config.StockSettings;
import com.telberix.stock.databinding.ActivityStockPickInfoHslBinding;
import com.telberix.stock.module.base.view.activity.SimpleActivity;
import com.telberix.stock.module.mine.minepage.view.fragment.PickStockInfoV3Fragment;
import com.telberix.stock.module.search.SearchStockActivity;
import com.telberix.stock.module.wemedia.view.activity.WebContentActivity;
import com.telberix.stock.widget.FlowLayout;
import com.telberix.stock.widget.dialogfragment.DialogFragmentKeyInput;
import com.teltarex.security.module.quotation.model.PickStockCondition;
import com.teltarex.security.module.quotation.view.dialog.StockPickConditionDialog;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;

import java.util.ArrayList;

public class PickStockInfoActivity extends SimpleActivity<ActivityStockPickInfoHslBinding> {

    /**
     * Created in initEventAndData. The condition-switch listener and the refresh button both call
     * into it, and it reports update times back through UpdateTimeListener.
     */
    PickStockInfoV3Fragment pickStockFragment;
    /**
     * Built only when the screen is opened with a saved-condition index. When it stays null,
     * tapping the history name does nothing.
     */
    private StockPickConditionDialog conditionDialog;
    /**
     * Position in conditionList of the condition now shown. -1 means none was given at launch.
     */
    private int selectedIndex = -1;
    private ArrayList<PickStockCondition> conditionList;
    /**
     * Cached before the first refreshTags call, which uses it to inflate every tag view.
     */
    private LayoutInflater inflater;

    /**
     * Pass -1 as index to open without a saved condition. The url is forwarded unchanged to
     * PickStockInfoV3Fragment.newInstance.
     */
    public static void start(Context context, String url, int index) {
        Intent intent = new Intent(context, PickStockInfoActivity.class);
        intent.putExtra(IntentKeys.INTENT_STRING, url);
        intent.putExtra(IntentKeys.INTENT_INT, index);
        context.startActivity(intent);
    }

    @Override
    protected void initEventAndData() {
        String url = getIntent().getStringExtra(IntentKeys.INTENT_STRING);
        selectedIndex = getIntent().getIntExtra(IntentKeys.INTENT_INT, -1);
        conditionList = StockSettings.loadPickStockConditions();
        // Saved-condition path: shows the name in place of the logo and loads that condition's
        // lists into the MyApplication statics. Without an index, the statics keep whatever they
        // already held, and refreshTags draws from those.
        if (selectedIndex != -1) {
            binding.tvHistoryName.setVisibility(View.VISIBLE);
            binding.ivLogo.setVisibility(View.GONE);
            // get(selectedIndex) expects the index to fall within the freshly loaded list. An
            // out-of-range index throws.
            binding.tvHistoryName.setText(conditionList.get(selectedIndex).condition_name);
            MyApplication.checkPairList = conditionList.get(selectedIndex).checkPairList;
            MyApplication.descriptionList = conditionList.get(selectedIndex).descriptionList;
            conditionDialog = new StockPickConditionDialog();
            // For example, if the user picks position 2, selectedIndex becomes 2, the statics take
            // condition 2's lists, the name is updated, the tags are rebuilt and the fragment
            // reloads. pickStockFragment is assigned further down in this method, before any user
            // tap can reach this listener.
            conditionDialog.setSelectedListener(new StockPickConditionDialog.OnSelectedListener() {
                @Override
                public void select(int selectedPosition) {
                    selectedIndex = selectedPosition;
                    PickStockCondition pickStockCondition = conditionList.get(selectedIndex);
                    MyApplication.checkPairList = pickStockCondition.checkPairList;
                    MyApplication.descriptionList = pickStockCondition.descriptionList;
                    binding.tvHistoryName.setText(pickStockCondition.condition_name);
                    refreshTags();
                    pickStockFragment.refresh();
                }
            });
        }

        binding.tvHistoryName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != conditionDialog) {
                    // Passes the current selectedIndex so the dialog opens on the condition
                    // already in use.
                    conditionDialog.setData(0, conditionList, selectedIndex);
                    conditionDialog.show(getSupportFragmentManager(), "dialog");
                }
            }
        });

        pickStockFragment = PickStockInfoV3Fragment.newInstance(url);
        pickStockFragment.setUpdateListener(new PickStockInfoV3Fragment.UpdateTimeListener() {
            @Override
            public void onTimeUpdated(String updateTime) {
                binding.pickTime.setText(getString(R.string.xuangu_time) + updateTime);
            }
        });

        // commitAllowingStateLoss adds the fragment even if the activity state was already saved,
        // where commit() would throw.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, pickStockFragment, PickStockInfoV3Fragment.class.getSimpleName())
                .commitAllowingStateLoss();
        inflater = LayoutInflater.from(this);
        refreshTags();
        ImageView imageView = (ImageView) findViewById(R.id.image_back);
        ImageView imageSearch = (ImageView) findViewById(R.id.image_search);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        imageSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PickStockInfoActivity.this, SearchStockActivity.class));
            }
        });

        binding.imageRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickStockFragment.resetAndReload();
            }
        });

        binding.tvSaveCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddConditionDialog();
            }
        });
    }


    /**
     * Rebuilds the tag block from scratch. For each pair in checkPairList, it finds the first
     * description whose first value equals the pair's first value and shows that description's
     * text. A pair with no matching description produces no tag.
     */
    private void refreshTags() {
        binding.searchLayout.removeAllViews();
        binding.searchLayout.setListener(new FlowLayout.OnLayoutListener() {
            @Override
            public void onHeightListener(int height) {
                Logger.logError("onHeightListener : " + height);
                // Keeps the tag area from growing without bound. For example, tags laid out 200dp
                // tall cap the scroll view at 180dp so they scroll, while 120dp of tags leaves it
                // at wrap_content.
                if (height >= DisplayUtils.dipToPx(PickStockInfoActivity.this, 150)) {
                    binding.scrollView.getLayoutParams().height = DisplayUtils.dipToPxInt(PickStockInfoActivity.this, 180);
                } else {
                    binding.scrollView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }

            }
        });
        for (Pair<String, String> stringStringPair : MyApplication.checkPairList) {
            // Inflated with no parent, so the padding of 10dp left and 5dp top and bottom is
            // applied here in code.
            View tag = inflater.inflate(R.layout.item_stock_pick_search_no_del, null);
            tag.setPadding(DisplayUtils.dipToPxIntNoContext(10), DisplayUtils.dipToPxIntNoContext(5), DisplayUtils
                    .dipToPxIntNoContext(0), DisplayUtils.dipToPxIntNoContext(5));
            TextView tv_note = (TextView) tag.findViewById(R.id.tv_note);
            int size = MyApplication.descriptionList.size();
            for (int i = 0; i < size; i++) {
                Pair<String, String> item = MyApplication.descriptionList.get(i);
                if (StringUtils.equals(item.first, stringStringPair.first)) {
                    // These indicators need the top-time subscription
                    if ((stringStringPair.second.contains("brc") ||
                            stringStringPair.second.contains("prc") ||
                            stringStringPair.second.contains("dma3") ||
                            stringStringPair.second.contains("px_change_rate"))
                            && !AppPrefs.getPermissionModel().getToptime().isOwn()) {
                        ToastUtils.showToast(this, "请您先购买分时之巅！", 2);
                        WebContentActivity.navToPay(this, AppConfig.getInstance().getIndicatorTopTimeUrl(), 6,
                                AppPrefs.getPermissionModel().getToptime().getEnd());
                        finish();
                    }
                    tv_note.setText(item.second);
                    binding.searchLayout.addView(tag);
                    // Only the first matching description is used for each pair.
                    break;
                }
            }

        }
    }

    /**
     * Opens a key-input dialog. On confirm, it builds a condition from the typed name and the
     * lists currently held in MyApplication, then stores it through updatePickStockCondition with
     * the "condition_add" action. The entered name is not checked here.
     */
    private void showAddConditionDialog() {
        Bundle args = new Bundle();
        args.putString(IntentKeys.INTENT_STRING, "pick_condition");
        DialogFragmentKeyInput dialog = DialogFragmentKeyInput.newInstance(args);
        dialog.setListener(new DialogFragmentKeyInput.SimpleCheckListener() {
            @Override
            public void onConfirm(String string) {
                PickStockCondition condition = new PickStockCondition();
                condition.condition_name = string;
                condition.checkPairList = MyApplication.checkPairList;
                condition.descriptionList = MyApplication.descriptionList;
                StockSettings.updatePickStockCondition(condition, "condition_add", 0);
                ToastUtils.showToast(PickStockInfoActivity.this, getString(R.string.toast_add_success));
            }
        });
        dialog.show(getSupportFragmentManager(), "pick_condition");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_stock_pick_info_hsl;
    }
}
