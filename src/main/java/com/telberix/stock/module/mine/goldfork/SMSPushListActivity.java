/*
 * Lists the stocks the user receives SMS push alerts for, and lets them add stocks through a
 * search screen and remove them singly or in bulk. GoldForkPushModel delivers the list to
 * onSmsPushInfo, which refills forkRows (shown by GoldForkStockAdapter) and the parallel
 * stockCodes list, then resets the toolbar buttons. The adapter reports checkbox changes through
 * onSelectionChanged and per-row deletes through onDelete. Every delete goes through a
 * confirmation dialog before the model is called. A successful delete, a new intent or a RESULT_OK
 * from the add screen all trigger reloadList.
 */
package com.telberix.stock.module.mine.goldfork;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.databinding.SmsPushListBinding;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.module.mine.goldfork.push.GoldForkStockAdapter;
import com.telberix.stock.module.mine.minepage.api.GoldForkPushModel;
import com.telberix.stock.module.mine.minepage.model.GoldFork;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.field.GoldForkFieldsUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;

/**
 * 金股叉信息提醒
 */

public class SMSPushListActivity extends BaseActivity implements GoldForkStockAdapter.SelectionListener, GoldForkStockAdapter.OnDeleteListener, GoldForkPushModel.SmsDelCallback, GoldForkPushModel.SmsPushInfoCallback {

    @Bind(R.id.tv_tab_name)
    TextView tvTabName;
    @Bind(R.id.image_back)
    ImageView imageBack;
    @Bind(R.id.tv_all)
    TextView tvAll;
    @Bind(R.id.tv_cancle)
    TextView tvCancle;
    @Bind(R.id.tv_add)
    TextView tvAdd;
    @Bind(R.id.tv_delete)
    TextView tvDelete;
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.tv_edit)
    TextView tvEdit;
    @Bind(R.id.tv_cancle_edit)
    TextView tvCancleEdit;

    SmsPushListBinding binding;
    /**
     * This is the same list object handed to the adapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List<JsonArray> forkRows = new ArrayList<>();
    private GoldForkStockAdapter pushAdapter;
    private GoldForkPushModel minePagePresenter;
    /**
     * Stock codes parallel to forkRows and in the same order; select-all copies them into the
     * adapter's selection.
     */
    private List<String> stockCodes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view has to be set before ButterKnife.bind, which looks the views up in it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_smspush_list);
        ButterKnife.bind(this);
        minePagePresenter = new GoldForkPushModel();
        // The activity acts as both the selection listener and the delete listener for the
        // adapter.
        pushAdapter = new GoldForkStockAdapter(this, forkRows, this, this);
        binding.listView.setAdapter(pushAdapter);
        reloadList();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        reloadList();
    }

    /**
     * Only starts the request; the screen changes when the model calls onSmsPushInfo back.
     */
    public void reloadList() {
        minePagePresenter.getSmsPushInfo(this);
    }

    @OnClick({R.id.image_back, R.id.tv_add, R.id.tv_delete, R.id.tv_all, R.id.tv_cancle, R.id.tv_edit, R.id.tv_cancle_edit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.tv_edit:
                // Edit mode swaps the edit button for its cancel counterpart and makes the adapter
                // show per-row delete controls; tv_cancle_edit reverses both steps.
                tvCancleEdit.setVisibility(View.VISIBLE);
                tvEdit.setVisibility(View.GONE);
                pushAdapter.setShowDelete(true);
                break;
            case R.id.tv_cancle_edit:
                tvEdit.setVisibility(View.VISIBLE);
                tvCancleEdit.setVisibility(View.GONE);
                pushAdapter.setShowDelete(false);
                break;
            case R.id.tv_add:
                // Request code 1 is matched in onActivityResult to reload the list after the
                // search screen returns RESULT_OK; addType 2 is passed along to that screen.
                startActivityForResult(new Intent(this, GoldForkSearchActivity.class).putExtra("addType", 2), 1);
                break;
            case R.id.tv_all:
                tvCancle.setVisibility(View.VISIBLE);
                tvAll.setVisibility(View.GONE);
                // Select-all rebuilds the selection from stockCodes. For example, three loaded
                // rows give a selection of three codes and a delete label carrying 3. With no
                // rows, the delete button is left as it was.
                pushAdapter.selectedCodes.clear();
                for (int i = 0; i < stockCodes.size(); i++) {
                    String stockCode=stockCodes.get(i);
                    pushAdapter.selectedCodes.add(stockCode);
                }
                if (forkRows != null && forkRows.size() > 0) {
                    tvDelete.setEnabled(true);
                    tvDelete.setText(getResources().getString(R.string.delete_stock, pushAdapter.selectedCodes.size()));
                }
                pushAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_cancle:
                // Cancelling the selection disables delete and restores its plain label before
                // clearing the codes.
                tvDelete.setEnabled(false);
                tvDelete.setText(R.string.delete);
                tvAll.setVisibility(View.VISIBLE);
                tvCancle.setVisibility(View.GONE);
                pushAdapter.selectedCodes.clear();
                pushAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_delete:
                // A bulk delete needs at least one selected code; otherwise a toast is shown and
                // no dialog opens.
                if (pushAdapter.selectedCodes == null || pushAdapter.selectedCodes.size() < 1) {
                    ToastUtils.showToast(this, getString(R.string.toast_select_delete_stock));
                    return;
                }
                showDeleteConfirm(true, pushAdapter.selectedCodes.size(), "");
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            reloadList();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void onSelectionChanged() {
        // Same rule as in onSmsPushInfo: a null or empty selection disables delete, otherwise
        // delete is enabled with the selected count in its label.
        if (pushAdapter.selectedCodes == null || pushAdapter.selectedCodes.size() < 1) {
            tvDelete.setEnabled(false);
            tvDelete.setText(R.string.delete);
        } else {
            tvDelete.setEnabled(true);
            tvDelete.setText(getResources().getString(R.string.delete_stock, pushAdapter.selectedCodes.size()));
        }
    }

    @Override
    public void onDelete(String stockCode) {
        showDeleteConfirm(false, 1, stockCode);
    }

    /**
     * isBacth chooses between deleting the whole adapter selection and deleting the single
     * stockCode; count only feeds the confirmation message. The selected codes are read when the
     * user confirms, not when the dialog opens.
     */
    private void showDeleteConfirm(final boolean isBacth, int count, final String stockCode) {
        final MaterialDialog dialog = new MaterialDialog(this);
        dialog.setMessage(getString(R.string.is_delete_count, count + ""));
        dialog.setNegativeButton(getString(R.string.cancle), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setPositiveButton(getString(R.string.sure), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (isBacth) {
                    // Joins the selected codes with commas and no trailing separator, so [A, B, C]
                    // becomes "A,B,C" and is sent in a single request.
                    StringBuilder stockCode = new StringBuilder();
                    for (int i = 0; i < pushAdapter.selectedCodes.size(); i++) {
                        if (i == pushAdapter.selectedCodes.size() - 1) {
                            stockCode.append(pushAdapter.selectedCodes.get(i));
                        } else {
                            stockCode.append(pushAdapter.selectedCodes.get(i) + ",");
                        }
                    }
                    minePagePresenter.deleteSmsPushStocks(stockCode.toString(), SMSPushListActivity.this);
                    // The selection is cleared as soon as the request is sent, before its result
                    // arrives.
                    pushAdapter.selectedCodes.clear();
                } else {
                    minePagePresenter.deleteSmsPushStocks(stockCode, SMSPushListActivity.this);
                }
            }
        });
        dialog.show();
    }

    @Override
    public void onSmsPushInfo(GoldFork goldFork) {
        List<JsonArray> list = goldFork.getList();
        // A missing list is treated as empty, so the screen falls into the no-rows state below.
        if (list == null) {
            list = new ArrayList<>();
        }
        // The received list is stored in AppPrefs before the on-screen copies are refilled.
        AppPrefs.saveSmsPushList(list);
        forkRows.clear();
        forkRows.addAll(list);
        stockCodes.clear();
        for (int i=0;i<forkRows.size();i++){
            // Each row's code is read through a fields helper built from the response's field
            // list, which describes how the row array is laid out.
            String stockCode=new GoldForkFieldsUtil(goldFork.getFields()).getStockCode(list.get(i));
            stockCodes.add(stockCode);
        }
        pushAdapter.setFieldsUtil(new GoldForkFieldsUtil(goldFork.getFields()));
        pushAdapter.notifyDataSetChanged();
        // The selection can survive a reload, so the delete button is recomputed from it here.
        if (pushAdapter.selectedCodes == null || pushAdapter.selectedCodes.size() < 1) {
            tvDelete.setEnabled(false);
            tvDelete.setText(R.string.delete);
        } else {
            tvDelete.setEnabled(true);
            tvDelete.setText(getResources().getString(R.string.delete_stock, pushAdapter.selectedCodes.size()));
        }
        // With rows, select-all and edit are offered and both cancel buttons hidden. With none,
        // every toolbar button is hidden and per-row delete mode is switched off.
        if (forkRows.size() > 0) {
            tvAll.setVisibility(View.VISIBLE);
            tvCancle.setVisibility(View.GONE);
            tvEdit.setVisibility(View.VISIBLE);
            tvCancleEdit.setVisibility(View.GONE);
        } else {
            tvAll.setVisibility(View.GONE);
            tvCancle.setVisibility(View.GONE);
            tvEdit.setVisibility(View.GONE);
            tvCancleEdit.setVisibility(View.GONE);
            pushAdapter.setShowDelete(false);
        }
    }

    @Override
    public void onFailure11() {

    }

    @Override
    public void onSmsDeleted() {
        // After a successful delete the list is fetched again so the removed rows disappear.
        ToastUtils.showToast(this, getString(R.string.toast_delete_sucess));
        reloadList();
    }

    @Override
    public void onFailure12(String toast, int status) {
        ToastUtils.showToast(this, getString(R.string.toast_delete_failure));
    }

}
