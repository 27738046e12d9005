/*
 * Lists the saved stock-filter conditions held by StockSettings in a RecyclerView and lets the
 * user rename or delete them. initEventAndData reads the group key from the arguments, shows the
 * condition count, tells the host activity whether editing is possible and builds the adapter.
 * Tapping an item's edit icon opens a name-input dialog. Tapping its right-hand view deletes the
 * item, reloads the list and refreshes the count and the empty view. Each step reads the stored
 * list again through StockSettings.loadPickStockConditions.
 */
package com.telberix.stock.module.mine.minepage.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telberix.stock.R;
import com.telberix.stock.config.StockSettings;
import com.telberix.stock.databinding.FragmentPickStockConditionHslBinding;
import com.telberix.stock.module.base.presenter.ViewAttacher;
import com.telberix.stock.module.base.view.fragment.BaseV2Fragment;
import com.telberix.stock.module.mine.minepage.view.activity.PickStockConditionV2Activity;
import com.telberix.stock.module.mine.minepage.view.adapter.PickConditionAdapter;
import com.telberix.stock.widget.DividerItemDecoration;
import com.telberix.stock.widget.dialogfragment.DialogFragmentKeyInput;
import com.teltarex.security.module.quotation.model.PickStockCondition;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.ViewHelper;

/**
 * 介绍：筛选条件列表
 */

public class PickStockConditionV2Fragment extends BaseV2Fragment<ViewAttacher, FragmentPickStockConditionHslBinding> {

    private PickConditionAdapter adapter;
    private String groupKey;
    /**
     * The condition whose edit icon was tapped. The rename callback changes its name and saves it
     * back.
     */
    private PickStockCondition selectedCondition;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pick_stock_condition_hsl;
    }

    @Override
    public ViewAttacher createPresenter() {
        // There is no presenter, and this screen reads and writes StockSettings directly.
        return null;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        groupKey = getArguments().getString(IntentKeys.INTENT_STRING);

        // The count label is hidden when nothing is saved. For example, three saved conditions
        // show the number 3 followed by the pick_condition_num string.
        mBinding.tvConditionNum.setVisibility(StockSettings.loadPickStockConditions().size() > 0 ? View.VISIBLE : View.GONE);
        mBinding.tvConditionNum.setText(StockSettings.loadPickStockConditions().size() + getString(R.string.pick_condition_num));

        // Only this host activity type has an edit control, and other hosts skip the call.
        if (getActivity() instanceof PickStockConditionV2Activity) {
            ((PickStockConditionV2Activity) getActivity()).setEditVisible(StockSettings.loadPickStockConditions().size() > 0);
        }

        initAdapter();

        // The empty view has to be set after initAdapter, because adapter is created there.
        if (StockSettings.loadPickStockConditions().size() == 0) {
            adapter.setEmptyView(ViewHelper.inflateEmptyView(getActivity().getLayoutInflater(), mBinding.rvCondition, getString(R.string.pick_no_condition_group), getString(R.string.pick_no_condition_lint)));
        }
    }

    private void initAdapter() {
        mBinding.rvCondition.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvCondition.addItemDecoration(new DividerItemDecoration(mActivity, 0));

        // The adapter gets the list as it is loaded now. Deletes later replace it through
        // setNewData.
        adapter = new PickConditionAdapter(StockSettings.loadPickStockConditions(),groupKey);
        mBinding.rvCondition.setAdapter(adapter);


        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {

                if (view.getId() == R.id.img_edit) {

                    selectedCondition = (PickStockCondition) adapter.getData().get(position);
                    showKeyInputDialog(position);
                }
                else if (view.getId() == R.id.right) {

                    // The delete action receives the adapter's item and its position. The list is
                    // then reloaded from storage so the adapter shows what was actually saved.
                    StockSettings.updatePickStockCondition((PickStockCondition) PickStockConditionV2Fragment.this.adapter.getData().get(position), "condition_delete", position);

                    PickStockConditionV2Fragment.this.adapter.setNewData(StockSettings.loadPickStockConditions());
                    ToastUtils.showToast(PickStockConditionV2Fragment.this.getContext(), PickStockConditionV2Fragment.this.getString(R.string.toast_delete_sucess));
                    int size = StockSettings.loadPickStockConditions().size();
                    mBinding.tvConditionNum.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                    mBinding.tvConditionNum.setText(size + getString(R.string.pick_condition_num));

                    if (getActivity() instanceof PickStockConditionV2Activity) {
                        ((PickStockConditionV2Activity) getActivity()).setEditVisible(size > 0);
                    }

                    // The empty view is set once the last condition is gone.
                    if (size == 0) {
                        PickStockConditionV2Fragment.this.adapter.setEmptyView(ViewHelper.inflateEmptyView(PickStockConditionV2Fragment.this.getActivity().getLayoutInflater(), mBinding.rvCondition, PickStockConditionV2Fragment.this.getString(R.string.pick_no_condition_group), PickStockConditionV2Fragment.this.getString(R.string.pick_no_condition_lint)));
                    }
                }

            }
        });

    }


    /**
     * Requires initEventAndData to have run first, since adapter is created there.
     */
    public void setEditMode() {

        adapter.setEditMode(true);
    }


    /**
     * Opens the name-input dialog with the current name passed under INTENT_GROUP_NAME. On
     * confirm, the stored entry is deleted and the same object is re-added at the same position
     * under the new name.
     */
    private void showKeyInputDialog(final int position) {

        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.INTENT_STRING, "pick_condition");
        bundle.putString(IntentKeys.INTENT_GROUP_NAME, selectedCondition.condition_name);

        DialogFragmentKeyInput input = DialogFragmentKeyInput.newInstance(bundle);

        input.setListener(new DialogFragmentKeyInput.SimpleCheckListener() {
            @Override
            public void onConfirm(String condition_name) {

                PickStockCondition oldCondition = null;
                // Scans for the stored entry whose name equals the selected one. With duplicate
                // names the last match wins; with no match, oldCondition stays null.
                for (PickStockCondition pickCondition : StockSettings.loadPickStockConditions()) {
                    if (StringUtils.equals(pickCondition.condition_name, selectedCondition.condition_name)) {
                        oldCondition = pickCondition;
                    }
                }

                StockSettings.updatePickStockCondition(oldCondition, "condition_delete", position);

                // The rename has to come after the delete, because the delete uses the entry found
                // under the old name.
                selectedCondition.condition_name = condition_name;

                StockSettings.updatePickStockCondition(selectedCondition, "condition_add", position);

                // The adapter is only notified here, not reloaded. It shows the new name because
                // selectedCondition came from the adapter's own list.
                adapter.notifyDataSetChanged();

                ToastUtils.showToast(getContext(), getString(R.string.toast_update_sucess));
            }
        });
        input.show(getFragmentManager(), "pick_condition");
    }
}
