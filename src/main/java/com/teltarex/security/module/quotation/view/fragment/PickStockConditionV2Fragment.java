/*
 * Lists saved stock-pick conditions (type 0) or warrant-pick conditions (type 1), loaded from
 * QuotationSettings according to the "type" argument. The count label, the host activity's edit
 * toggle and the empty view follow the list size, both on load and after each delete. Tapping a
 * row's child view either opens a rename dialog or deletes that entry through QuotationSettings
 * and then reloads the list. A rename deletes the stored entry at its position, then adds it back
 * under the new name. enableEditMode needs initEventAndData to have run first, because it uses the
 * adapter created there.
 */
package com.teltarex.security.module.quotation.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teltarex.security.R;
import com.teltarex.security.config.QuotationSettings;
import com.teltarex.security.databinding.PickStockConditionBinding;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.module.quotation.model.PickStockCondition;
import com.teltarex.security.module.quotation.view.activity.PickStockConditionV2Activity;
import com.teltarex.security.module.quotation.view.adapter.PickConditionAdapter;
import com.teltarex.security.module.quotation.view.dialog.DialogFragmentKeyInput;
import com.teltarex.security.utils.ViewHelper;
import com.teltarex.security.widget.DividerItemDecoration2;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;

import java.util.ArrayList;

public class PickStockConditionV2Fragment extends DatabindingFragment<PickStockConditionBinding> {

	/**
	 * Backing list handed to the adapter; a delete replaces it with a fresh copy read from
	 * QuotationSettings.
	 */
	private ArrayList<PickStockCondition> conditions = new ArrayList<>();

	private PickConditionAdapter adapter;

	private int type;

	/**
	 * Set when the edit icon is tapped and read later by the dialog's confirm callback, so it must
	 * hold the tapped item until the dialog closes.
	 */
	private PickStockCondition editingCondition;

	@Override protected int getLayoutId() {
		return R.layout.lm_fragment_pick_stock_condition;
	}

	@Override protected void initEventAndData() {
		super.initEventAndData();

		Bundle b = getArguments();
		if (b != null) {
			// getInt yields 0 when the key is absent, so a missing argument shows stock
			// conditions.
			type = b.getInt("type");
		}

		// type 0: stock conditions, type 1: warrant conditions
		if (type == 0) {
			conditions = QuotationSettings.getPickStockConditions();
		} else if (type == 1) {
			conditions = QuotationSettings.getWarrantPickConditions();
		}

		((PickStockConditionBinding) binding).tvConditionNum.setVisibility(conditions.size() > 0 ? View.VISIBLE : View.GONE);
		((PickStockConditionBinding) binding).tvConditionNum.setText(conditions.size() + getString(R.string.lm_pick_condition_num));

		// Only this host activity has an edit toggle, so other hosts are skipped.
		if (getActivity() instanceof PickStockConditionV2Activity) {
			((PickStockConditionV2Activity) getActivity()).setEditVisible(conditions.size() > 0);
		}

		initAdapter();

		// The empty view is added only when nothing is saved, for example when both getters return
		// an empty list.
		if (conditions.size() == 0) {
			adapter.setEmptyView(ViewHelper.createEmptyView(getActivity().getLayoutInflater(), ((PickStockConditionBinding) binding).conditionList,
					getString(R.string.lm_pick_no_condition_group), getString(R.string.lm_pick_no_condition_lint)));
		}
	}

	private void initAdapter() {
		((PickStockConditionBinding) binding).conditionList.setLayoutManager(new LinearLayoutManager(getContext()));
		((PickStockConditionBinding) binding).conditionList.addItemDecoration(new DividerItemDecoration2(mActivity, 0));
		// Built after the conditions are loaded, so the adapter wraps the list chosen by type.
		adapter = new PickConditionAdapter(conditions, type);
		((PickStockConditionBinding) binding).conditionList.setAdapter(adapter);

		adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				if (view.getId() == R.id.img_edit) {
					editingCondition = (PickStockCondition) adapter.getData().get(position);
					showEditDialog(position);

				} else if (view.getId() == R.id.right) {

					if (type == 0) {

						// Deletes by position in QuotationSettings, then re-reads the list instead
						// of removing the item locally.
						QuotationSettings.updatePickStockCondition((PickStockCondition) PickStockConditionV2Fragment.this.adapter.getData().get(position),
								"lm_condition_delete", position);
						conditions = QuotationSettings.getPickStockConditions();

					} else if (type == 1) {
						QuotationSettings.updateWarrantPickCondition((PickStockCondition) PickStockConditionV2Fragment.this.adapter.getData().get(position),
								"lm_condition_delete_warrant", position);
						conditions = QuotationSettings.getWarrantPickConditions();
					}
					// Gives the adapter the reloaded list, so its data matches what is stored.
					PickStockConditionV2Fragment.this.adapter.setNewData(conditions);
					ToastUtils.showToast(getContext(), getString(R.string.lm_toast_delete_sucess));

					// With three conditions, one delete leaves 2 and shows "2" plus the suffix;
					// deleting the last leaves 0, which hides the label and the edit toggle and
					// shows the empty view.
					int mPickCount = conditions.size();
					((PickStockConditionBinding) binding).tvConditionNum.setVisibility(
							mPickCount > 0 ? View.VISIBLE : View.GONE);
					((PickStockConditionBinding) binding).tvConditionNum.setText(mPickCount + getString(R.string.lm_pick_condition_num));
					if (getActivity() instanceof PickStockConditionV2Activity) {
						((PickStockConditionV2Activity) getActivity()).setEditVisible(mPickCount > 0);
					}

					if (mPickCount == 0) {
						PickStockConditionV2Fragment.this.adapter.setEmptyView(ViewHelper.createEmptyView(PickStockConditionV2Fragment.this.getActivity()
								.getLayoutInflater(), ((PickStockConditionBinding) binding).conditionList,
								getString(R.string.lm_pick_no_condition_group), getString(R.string.lm_pick_no_condition_lint)));
					}
				}
			}
		});
	}

	public void enableEditMode() {
		adapter.setEditable(true);
	}

	private void showEditDialog(final int position) {
		Bundle b = new Bundle();
		b.putString(IntentKeys.INTENT_STRING, "pick_condition");
		b.putString(IntentKeys.INTENT_GROUP_NAME,
				editingCondition.condition_name);
		DialogFragmentKeyInput key = DialogFragmentKeyInput.newInstanceWithArgs(b);
		key.setConfirmListener(new DialogFragmentKeyInput.OnConfirmListener() {
			@Override public void onConfirm(String name) {
				PickStockCondition cond = null;

				// Finds the stored entry by its old name; if several match, the last one is kept.
				for (PickStockCondition su : conditions) {

					if (StringUtils.equals(su.condition_name, editingCondition.condition_name)) {
						cond = su;
					}
				}

				// remove the old entry, then store it again under the new name
				if (type == 0) {
					QuotationSettings.updatePickStockCondition(cond, "lm_condition_delete", position);
				} else if (type == 1) {
					QuotationSettings.updateWarrantPickCondition(cond, "lm_condition_delete_warrant", position);
				}

				// The name is changed only after the delete, so the delete still sees the old
				// name.
				editingCondition.condition_name = name;
				if (type == 0) {
					QuotationSettings.updatePickStockCondition(editingCondition, "lm_condition_add", position);
				} else if (type == 1) {
					QuotationSettings.updateWarrantPickCondition(editingCondition, "lm_condition_add_warrant", position);
				}

				// The list is not reloaded here; the adapter redraws its current data, in which
				// the edited item now carries the new name.
				adapter.notifyDataSetChanged();
				ToastUtils.showToast(getContext(), getString(R.string.lm_toast_update_sucess));
			}
		});
		key.show(getFragmentManager(), "pick_condition");
	}
}
