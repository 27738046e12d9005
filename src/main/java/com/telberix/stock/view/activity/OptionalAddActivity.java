/*
 * Form for naming a stock group, either creating one or renaming one depending on the mode extra,
 * which is compared with OptionalEditActivity's request codes. The group list is read from
 * preferences and the typed name is checked against it. The request then goes to
 * OptionalEditPresenter while a loading dialog shows. The add and rename success callbacks update
 * the stored list, set RESULT_OK and close the screen; the other callbacks either do nothing or
 * show a failure message.
 */
package com.telberix.stock.view.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.util.ToastUtil;
import com.telberix.stock.R;
import com.telberix.stock.common.IntentKeys;
import com.telberix.stock.db.preference.PreferencesUtil;
import com.telberix.stock.modle.SelfGroup;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.view.presenter.OptionalEditPresenter;
import com.telberix.stock.view.presenter.contract.OptionalEditView;
import com.telberix.stock.widget.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class OptionalAddActivity extends BaseActivity implements View.OnClickListener, OptionalEditView {
    ImageView backButton, deleteButton;
    TextView titleText, numText;
    EditText groupNameEdit;
    Button sureButton;

    /**
     * Group list read once in onCreate; used for the duplicate check and updated in place on
     * rename.
     */
    List<SelfGroup> groups;
    /**
     * Group being renamed; set only in edit mode.
     */
    SelfGroup editingGroup;

    OptionalEditPresenter groupPresenter;
    LoadingDialog loadingDialog;
    /**
     * Mode from the intent, or -1 when absent. A value matching neither request code leaves the
     * title unset, and the sure button then sends nothing.
     */
    int groupMode;

    final int maxNameLength = 8;
    InputFilter nameFilter = new GroupNameInputFilter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_optional_add);
        groupNameEdit = (EditText) findViewById(R.id.edit_group_name);
        backButton = (ImageView) findViewById(R.id.image_back);
        deleteButton = (ImageView) findViewById(R.id.image_delete);
        numText = (TextView) findViewById(R.id.tv_num);
        sureButton = (Button) findViewById(R.id.tv_sure);
        titleText = (TextView) findViewById(R.id.tv_title);
        groupPresenter = new OptionalEditPresenter(this, this);

        backButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);

        groups = PreferencesUtil.getOptionalGroups(this);

        loadingDialog = new LoadingDialog(this);
        groupMode = getIntent().getIntExtra(IntentKeys.EXTRA_GROUP_MODE, -1);
        if (groupMode == OptionalEditActivity.requestCodeAdd) {
            titleText.setText(getString(R.string.group_new));
        } else if (groupMode == OptionalEditActivity.requestCodeEdit) {
            titleText.setText(getString(R.string.group_update));
            // Edit mode needs a valid index extra. The group is looked up in a freshly read list;
            // onRenameResult later matches by id, so it does not need to be the same object as in
            // groups.
            int index = getIntent().getIntExtra(IntentKeys.EXTRA_GROUP_INDEX, -1);
            List<SelfGroup> groups = PreferencesUtil.getOptionalGroups(this);
            editingGroup = groups.get(index);

            groupNameEdit.setText(editingGroup.getGroup_name());
            // Puts the cursor after the prefilled name.
            groupNameEdit.setSelection(editingGroup.getGroup_name().length());
        }

        groupNameEdit.addTextChangedListener(new GroupNameTextWatcher(this));
        // setFilters replaces any filters the layout set on the field with this single one.
        groupNameEdit.setFilters(new InputFilter[]{nameFilter});

        sureButton.setEnabled(true);
    }

    @Override
    public void showGroups(List<SelfGroup> groups) {

    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            finish();
        }
        if (v == deleteButton) {
            groupNameEdit.setText("");
            deleteButton.setVisibility(View.INVISIBLE);
        }
        if (v == sureButton) {
            String name = groupNameEdit.getText().toString();
            // An empty name is rejected before the duplicate check.
            if (name.length() == 0) {
                ToastUtil.show(this, R.string.group_name_length_outside);
                return;
            }

            // The duplicate check runs in both modes, so renaming a group to its current name is
            // also refused.
            if (isGroupNameExists(groups, name)) {
                ToastUtil.show(this, "该组合名已经存在");
            } else if (groupMode == OptionalEditActivity.requestCodeAdd) {
                groupPresenter.addGroup(name);
                loadingDialog.show();
            } else if (groupMode == OptionalEditActivity.requestCodeEdit) {
                groupPresenter.renameGroup(editingGroup.get_id(), name);
                loadingDialog.show();
            }
        }
    }

    /**
     * Exact, case-sensitive match against every group name; an empty list gives false.
     */
    public boolean isGroupNameExists(List<SelfGroup> groups, String name) {
        boolean nameExists = false;
        for (int i = 0; i < groups.size(); i++) {
            SelfGroup group = groups.get(i);
            String gn = group.getGroup_name();
            if (gn.equals(name)) {
                nameExists = true;
                break;
            }
        }
        return nameExists;
    }

    @Override
    public void onGroupMoved(SelfGroup group, int index) {

    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onSaveStart() {

    }

    /**
     * Shows the edit-failure string and dismisses the loading dialog.
     */
    @Override
    public void onRenameStart(int groupIndex) {
        ToastUtil.show(this, getString(R.string.edit_group_failure));
        loadingDialog.dismiss();
    }

    @Override
    public void onRenameError(int statusCode) {

    }

    @Override
    public void onDeleteConfirm(int index) {

    }

    @Override
    public void deleteGroup(int groupIndex) {

    }

    @Override
    public void onLoadError(int statusCode) {

    }

    @Override
    public void onSaveError(int statusCode) {
    }

    @Override
    public void onSaveFinish() {

    }

    /**
     * Appends the new group to a fresh list read from preferences, not to groups, saves it, and
     * returns RESULT_OK to the caller.
     */
    @Override
    public void onGroupAdded(SelfGroup group) {
        List<SelfGroup> groups = PreferencesUtil.getOptionalGroups(this);
        groups.add(group);
        PreferencesUtil.saveOptionalGroups(this, groups);
        setResult(RESULT_OK);
        finish();
        loadingDialog.dismiss();
    }

    @Override
    public void onGroupSelected(int groupIndex) {
        // Shows the add-failure string and dismisses the loading dialog.
        ToastUtil.show(this, getString(R.string.add_group_failure));
        loadingDialog.dismiss();
    }

    @Override
    public void onDeleteFailed(int code, String message) {
    }

    /**
     * Renames every entry whose id matches, then saves the whole list and returns RESULT_OK.
     */
    @Override
    public void onRenameResult(String groupId, String name) {
        for (int i = 0; i < groups.size(); i++) {
            SelfGroup group = groups.get(i);
            if (group.get_id().equals(groupId)) {
                group.setGroup_name(name);
            }
        }
        PreferencesUtil.saveOptionalGroups(this, groups);
        setResult(RESULT_OK);
        finish();
        loadingDialog.dismiss();
    }

    @Override
    public void onGroupChanged(int position) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both modes report analytics under the new-group page name.
        MobclickAgent.onPageEnd(getString(R.string.group_new));
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getString(R.string.group_new));
        MobclickAgent.onResume(this);
    }
}
