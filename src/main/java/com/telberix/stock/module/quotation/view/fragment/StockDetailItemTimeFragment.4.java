package com.telberix.stock.module.quotation.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.telberix.module_base.AppBridge;
import com.telberix.stock.R;
import com.telberix.stock.config.AppConfig;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.base.presenter.BasicPresenter;
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.telberix.stock.module.mine.minepage.view.activity.LoginActivity;
import com.telberix.stock.module.mine.setting.activity.SigTipSettingActivity;
import com.telberix.stock.module.quotation.model.SelfGroup;
import com.telberix.stock.module.quotation.presenter.HSLStockPresenter;
import com.telberix.stock.module.quotation.presenter.StockChartPresenter;
import com.telberix.stock.module.quotation.presenter.contract.ChartTimeView;
import com.telberix.stock.module.quotation.view.activity.ContainerTimeDetailActivity;
import com.telberix.stock.module.quotation.view.activity.OptionalChooseActivity;
import com.telberix.stock.module.quotation.view.adapter.DeleteStockAdapter;
import com.telberix.stock.module.wemedia.view.activity.WebContentActivity;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.module.optionalstock.group.choose.ChooseGroupActivity;
import com.teltarex.security.module.setting.loginsetting.fragment.LoginFragment;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.ScreenUtil;
import com.tools.util.project.StockCodeUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * This fragment hosts the choose-optional popup for searchStock: add to a group, signal notice,
 * delete from groups and the block view.
 */
public class StockDetailItemTimeFragment extends BaseFragment implements View.OnClickListener,
		BasicPresenter.TickCallback, HSLStockPresenter.ArrayCodeCallback, HSLStockPresenter
		.ArrayCodeSimpleCallback, ChartTimeView {

	SearchStock searchStock;
	ListView dataListView;
	StockChartPresenter chartPresenter;

	PopupWindow popupWindow;
	int popupBaseWidth;
	TextView addNewText, changeValue, deleteText, addText;
	TextView allBlockText;

	View dividerView;
	Dialog groupDialog;

	public interface OnPointListener {
		void onPoint(float x, float y);
	}

	public void showChoosePopup() {
		// A fragment without a context cannot inflate the popup, so nothing is shown.
		if (getContext() == null) {
			return;
		}
		popupWindow = new PopupWindow();
		View contentView = LayoutInflater.from(getContext()).inflate(R.layout
				.popwindow_choose_optional, null);
		popupWindow.setContentView(contentView);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setBackgroundDrawable(ThemeUtil.getThemeDrawable(getActivity(), R.attr.img_tanchuang));
		addNewText = (TextView) contentView.findViewById(R.id.tv_add_new);
		changeValue = (TextView) contentView.findViewById(R.id.tv_sig_notice);
		deleteText = (TextView) contentView.findViewById(R.id.tv_delete);
		addText = (TextView) contentView.findViewById(R.id.tv_first_add);
		allBlockText = (TextView) contentView.findViewById(R.id.tv_all_block);
		dividerView = contentView.findViewById(R.id.pop_view_line);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
		popupWindow.setTouchable(true);
		// The width comes from popupBaseWidth, which must be set before this call, less 10dp. For
		// example, 500px with 10dp at density 2.0 gives 480px.
		popupWindow.setWidth(popupBaseWidth - DisplayUtils.dipToPxInt(getActivity(), 10.0F));
		popupWindow.setHeight(DisplayUtils.dipToPxInt(getActivity(), 92.0F));

		// The signal-notice entry is active only in release model and only for A-shares. Every
		// other case hides it.
		if (AppBridge.INSTANCE.isReleaseModel()) {
			if (StockCodeUtils.isAShares(searchStock.getHq_type_code())) {
				changeValue.setOnClickListener(v -> {
					if (!AppSettings.isLoggedIn()) {
						Intent data = new Intent();
						data.setClass(getActivity(), LoginActivity.class);
						startActivity(data);
					} else {
						boolean isOwn = AppPrefs.getPermissionModel().getTu().isOwn();
						// Without the ownership flag the user goes to the pay page. The early
						// return skips the dismiss below, so the popup stays open.
						if (!isOwn) {
							WebContentActivity.navToPay(getContext(), AppConfig.getInstance().getIndicatorUrl(), 10,
									AppPrefs.getPermissionModel().getTu().getEnd(), true);
							return;
						} else {
							Intent intent = new Intent();
							intent.setClass(getActivity(), SigTipSettingActivity.class);
							intent.putExtra(IntentKeys.INTENT_PROD_CODE, searchStock.getTruthCode());
							startActivity(intent);
						}
					}
					popupWindow.dismiss();
				});
			} else {
				changeValue.setVisibility(View.GONE);
			}
		} else {
			changeValue.setVisibility(View.GONE);
		}
		// This handler and the addText one behave the same way. Release model checks the app
		// login, and the other model checks the market login instead.
		addNewText.setOnClickListener(v -> {
			if (AppBridge.INSTANCE.isReleaseModel()) {
				if (AppSettings.isLoggedIn()) {
					Intent intent = new Intent();
					intent.setClass(getActivity(), OptionalChooseActivity.class);
					intent.putExtra(IntentKeys.INTENT_PROD_CODE, searchStock.getStock_code());
					intent.putExtra(IntentKeys.INTENT_PROD_NAME, searchStock.getStock_name());
					intent.putExtra(IntentKeys.INTENT_SORT_TYPE, searchStock.getFinance_mic());
					intent.putExtra(IntentKeys.INTENT_HQ_CODE, searchStock.getHq_type_code());
					startActivity(intent);
				} else {
					Intent intent = new Intent();
					intent.setClass(getActivity(), LoginActivity.class);
					startActivity(intent);
				}
			} else {
				if (AppSettings.isMarketLogin()) {
					ChooseGroupActivity.Companion.open(getActivity(), searchStock.getStock_code(),
							searchStock.getStock_name(), searchStock.getFinance_mic());
				} else {
					LoginFragment.startContainerActivity(getActivity(), LoginFragment.class);
				}
			}
			popupWindow.dismiss();
		});
		deleteText.setOnClickListener(v -> {
			// The dialog is built once and reused. Building it also assigns dataListView, which
			// the adapter setup below depends on.
			if (groupDialog == null) {
				groupDialog = createGroupDialog(getContext());
			}
			// A stock with no entry in the group map gets an empty list, so the dialog opens with
			// no rows instead of a null list.
			List<SelfGroup> list = (List) AppConfig.getInstance().getSelfGroupMap().get(searchStock.getStock_code());
			if (list == null) {
				list = new ArrayList<>(0);
			}
			// The adapter is created and attached only once. Later openings swap in the current
			// list for this stock.
			if (groupAdapter == null) {
				groupAdapter = new DeleteStockAdapter(getActivity(), list);
				dataListView.setAdapter(groupAdapter);
			} else {
				groupAdapter.setList(list);
			}
			// The selection is cleared on every open, so ids ticked in an earlier showing are not
			// sent with this deletion.
			DeleteStockAdapter.clearSelectedIds();
			groupDialog.show();
			popupWindow.dismiss();
		});
		addText.setOnClickListener(view -> {
			if (AppBridge.INSTANCE.isReleaseModel()) {
				if (AppSettings.isLoggedIn()) {
					Intent intent = new Intent();
					intent.setClass(getActivity(), OptionalChooseActivity.class);
					intent.putExtra(IntentKeys.INTENT_PROD_CODE, searchStock.getStock_code());
					intent.putExtra(IntentKeys.INTENT_PROD_NAME, searchStock.getStock_name());
					intent.putExtra(IntentKeys.INTENT_SORT_TYPE, searchStock.getFinance_mic());
					intent.putExtra(IntentKeys.INTENT_HQ_CODE, searchStock.getHq_type_code());
					startActivity(intent);
				} else {
					Intent intent = new Intent();
					intent.setClass(getActivity(), LoginActivity.class);
					startActivity(intent);
				}
			} else {
				if (AppSettings.isMarketLogin()) {
					ChooseGroupActivity.Companion.open(getActivity(), searchStock.getStock_code(),
							searchStock.getStock_name(), searchStock.getFinance_mic());
				} else {
					LoginFragment.startContainerActivity(getActivity(), LoginFragment.class);
				}
			}
			popupWindow.dismiss();
		});
		allBlockText.setOnClickListener(v -> {
			Intent intent = new Intent(getActivity(), ContainerTimeDetailActivity.class);
			intent.putExtra(IntentKeys.INTENT_PROD_CODE, searchStock.getStock_code());
			intent.putExtra(IntentKeys.INTENT_PROD_NAME, searchStock.getStock_name());
			intent.putExtra(IntentKeys.INTENT_FRAGMENT, IndustryConceptDetailV2Fragment.class.getSimpleName());
			intent.putExtra(IntentKeys.INTENT_NAME_TITLE, searchStock.getStock_code());
			intent.putExtra(IntentKeys.INTENT_IS_BOOLEAN, false);
			// The result comes back under REQUEST_SELECT_STOCK. Unlike the other entries, this one
			// leaves the popup open.
			startActivityForResult(intent, StockDetailUpdateFragment.REQUEST_SELECT_STOCK);
		});
	}

	DeleteStockAdapter groupAdapter;
	/**
	 * This builds the full-screen dialog that lists the stock's groups. Deletion runs only when at
	 * least one id is selected.
	 */
	public Dialog createGroupDialog(Context context) {
		Dialog dialog = new Dialog(context, R.style.dialog_fullScreen);
		View deleteGroup = LayoutInflater.from(context).inflate(R.layout.dialog_choose_stock, null);
		dataListView = (ListView) deleteGroup.findViewById(R.id.listView);
		RelativeLayout relative_delete = (RelativeLayout) deleteGroup.findViewById(R.id.relative_delete);
		dialog.setContentView(deleteGroup);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setCancelable(true);
		Window dialogWindow = dialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		dialogWindow.setGravity(Gravity.CENTER);
		// The dialog spans the screen width less 70dp and is centred.
		lp.width = ScreenUtil.getScreenWidth() - DisplayUtils.dipToPxInt(context, 70.0F);
		dialogWindow.setAttributes(lp);
		relative_delete.setOnClickListener(v -> {
			popupWindow.dismiss();

			// An empty selection leaves the dialog open and only shows a toast. The popup is
			// already dismissed either way.
			if (groupAdapter != null && (DeleteStockAdapter.getSelectedIds().size() != 0)) {
				dialog.dismiss();
				Set<String> stockStr = DeleteStockAdapter.getSelectedIds();

				// join the selected ids with commas
				String stockCodes = "";
				if (stockStr != null) {
					int i = 0;
					// The first id goes in bare and every later one gets a comma prefix, so {"a",
					// "b"} becomes "a,b". The order follows the set's iteration order.
					for (String id : stockStr) {
						if (i == 0) {
							stockCodes = stockCodes + id;
						} else {
							stockCodes = stockCodes + "," + id;
						}
						i++;
					}
					chartPresenter.deleteSelfStock(searchStock, stockCodes);
				}
			} else {
				ToastUtils.showToast(getActivity(), getString(R.string
						.optional_empty));
			}

		});
		return dialog;
	}
}
