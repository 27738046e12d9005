/*
 * A form that either creates a new self-selected stock group or renames an existing one, chosen by
 * the mode extra compared with OptionalEditActivity's request codes. The entered name must be
 * non-blank and must not match any stored group name before it is sent through SelfStockPresenter.
 * On add success the presenter's showSelfGroup callback appends the group in AppPrefs. On rename
 * success showGroupMessage updates it there. Both set RESULT_OK and finish. onSelectionChanged and
 * onRefreshRequested show the add and edit failure toasts, and most other view callbacks are
 * empty.
 */
package com.telberix.stock.module.quotation.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.module.home.homepage.model.block.OptionStock;
import com.telberix.stock.module.quotation.model.SelfGroup;
import com.telberix.stock.module.quotation.presenter.SelfStockPresenter;
import com.telberix.stock.module.quotation.presenter.contract.SelfGroupView;
import com.telberix.stock.widget.dialog.DialogLoading;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class OptionalAddActivity extends BaseActivity implements View.OnClickListener, SelfGroupView {
    EditText groupNameEdit;
    ImageView deleteButton;
    Button sureButton;
    ImageView backButton;
    TextView tv_title;
    TextView tv_num;
    SelfStockPresenter presenter;
    /**
     * Set only in rename mode.
     */
    SelfGroup editingGroup;
    /**
     * Loaded once in onCreate. It is used for the duplicate-name check and rewritten by
     * showGroupMessage.
     */
    List<SelfGroup> groups;
    DialogLoading loadingDialog;
    /**
     * -1 when the extra is missing, in which case no title is set and pressing confirm sends
     * nothing.
     */
    int mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_optional_add);
        groupNameEdit = (EditText) findViewById(R.id.edit_group_name);
        backButton = (ImageView) findViewById(R.id.image_back);
        deleteButton = (ImageView) findViewById(R.id.image_delete);
        tv_num = (TextView) findViewById(R.id.tv_num);
        sureButton = (Button) findViewById(R.id.tv_sure);
        tv_title = (TextView) findViewById(com.telberix.gift.R.id.tv_title);
        presenter = new SelfStockPresenter(this, this);
        backButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);
        groups = AppPrefs.getSelfGroups();
        loadingDialog = new DialogLoading(this);
        mode = getIntent().getIntExtra(IntentKeys.INTENT_TYPE_OPTIONAL, -1);
        if (mode == OptionalEditActivity.REQUEST_CODE_ADD) {
            tv_title.setText(getString(R.string.group_new));
        } else if (mode == OptionalEditActivity.REQUEST_CODE_RENAME) {
            tv_title.setText(getString(R.string.group_update));
            // position indexes the filtered showList, which leaves out groups tagged st_ratio,
            // ht_ratio, resume_flag or hot_flag. For stored groups [hot_flag, A, B], position 1
            // selects B. It must be a valid index into that filtered list.
            int position = getIntent().getIntExtra(IntentKeys.INTENT_POSITION, -1);
            List<SelfGroup> list = AppPrefs.getSelfGroups();
            List<SelfGroup> showList = new ArrayList<>();
            for (SelfGroup selowGroup : list) {
                if (!StringUtils.equals(selowGroup.getTag(), "st_ratio") && !StringUtils.equals(selowGroup.getTag(), "ht_ratio") && !StringUtils.equals(selowGroup.getTag(), "resume_flag") && !StringUtils.equals(selowGroup.getTag(), "hot_flag")) {
                    showList.add(selowGroup);
                }
            }
            editingGroup = showList.get(position);
            groupNameEdit.setText(editingGroup.getGroup_name());
        }
        sureButton.setEnabled(true);
    }

    @Override
    public void onClick(View v) {

        // Separate ifs rather than else-if, but a view matches at most one of them.
        if (v == backButton) {
            this.finish();
        }

        // Clears the name and hides the delete icon.
        if (v == deleteButton) {
            groupNameEdit.setText("");
            deleteButton.setVisibility(View.INVISIBLE);
        }

        if (v == sureButton) {
            String name = groupNameEdit.getText().toString();
            // Whitespace-only names are rejected, but a valid name is sent untrimmed.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(name.trim())) {
                ToastUtils.showToastResource(OptionalAddActivity.this, R.string.group_name_length_outside);
                return;
            }
            // Checks against all stored groups, including the hidden tagged ones. In rename mode,
            // keeping the current name also counts as existing.
            if (containsGroupName(groups, name)) {
                ToastUtils.showToast(OptionalAddActivity.this, getString(R.string.toast_composition_exist));
                return;
            }
            if (mode == OptionalEditActivity.REQUEST_CODE_ADD) {
                presenter.addSelfStockGroup(name);
                loadingDialog.show();
            } else if (mode == OptionalEditActivity.REQUEST_CODE_RENAME) {
                presenter.editSelfStockGroup(editingGroup.get_id(), name);
                loadingDialog.show();
            }
        }

    }

    /**
     * 通过循环去判断其中是否有相同的组名
     */
    public boolean containsGroupName(final List<SelfGroup> groups, String newName) {
        // Exact, case-sensitive match, returning at the first hit.
        for (int i = 0; i < groups.size(); i++) {
            if (groups.get(i).getGroup_name().equals(newName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void showError(int return_code, String return_message) {
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showSelfGroup(final SelfGroup selfGroup) {
        // Re-reads the list from AppPrefs rather than using the cached groups, appends the new
        // group and saves it.
        List<SelfGroup> list = AppPrefs.getSelfGroups();
        list.add(selfGroup);
        AppPrefs.saveSelfGroups(list);
        setResult(RESULT_OK);
        this.finish();
        loadingDialog.dismiss();
    }

    @Override
    public void showSelfGroups(List<SelfGroup> selfGroups) {

    }

    @Override
    public void onSelectionChanged(int sort) {
        // Serves as the add-failure callback, and the argument is not used.
        ToastUtils.showToast(this, getString(R.string.add_group_failure));
        loadingDialog.dismiss();
    }

    @Override
    public void showGroupMessage(final String id, final String name) {
        // Renames every cached group whose id matches, then saves the whole list back to AppPrefs.
        for (int i = 0; i < groups.size(); i++) {
            SelfGroup group = groups.get(i);
            if (group.get_id().equals(id)) {
                group.setGroup_name(name);
            }
        }
        AppPrefs.saveSelfGroups(groups);
        setResult(RESULT_OK);
        this.finish();
        loadingDialog.dismiss();
    }

    @Override
    public void onRefreshRequested(int ret) {
        // Serves as the rename-failure callback, and the argument is not used.
        ToastUtils.showToast(this, getString(R.string.edit_group_failure));
        loadingDialog.dismiss();
    }


    @Override
    public void showOptionStock(OptionStock bean, int type) {

    }

    @Override
    public void clearGroups() {

    }

    @Override
    public void refreshGroups() {

    }

    @Override
    public void onMarketChanged(int market) {

    }

    @Override
    public void onRangeChanged(int groupPosition) {

    }

    @Override
    public void onStatusChanged(int positionInGroup) {
    }

    @Override
    public void onDisplayModeChanged(int displayMode) {

    }

    @Override
    public void onSortModeChanged(int arg0) {

    }
}
