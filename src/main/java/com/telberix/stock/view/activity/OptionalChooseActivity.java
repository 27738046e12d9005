/*
 * Lists the stored stock groups so the user can pick one, with a button to add a group. Intent
 * extras give the selected group's name and id and say whether a preset group id was passed;
 * without one, FansPresenter loads with the selected name and reports to
 * OptionalChooseLoadCallback. Clicks go to helper listener classes that receive this activity. A
 * return from the add screen rereads the list from preferences into the adapter.
 */
package com.telberix.stock.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import com.telberix.stock.R;
import com.telberix.stock.common.IntentKeys;
import com.telberix.stock.db.preference.PreferencesUtil;
import com.telberix.stock.modle.SelfGroup;
import com.telberix.stock.view.adapter.GroupAdapter;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.view.presenter.FansPresenter;
import com.telberix.stock.view.presenter.OptionalEditPresenter;
import com.telberix.stock.view.presenter.contract.OptionalEditView;
import com.telberix.stock.widget.LoadingDialog;
import com.telberix.stock.widget.UnListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class OptionalChooseActivity extends BaseActivity implements OptionalEditView {
    UnListView optionalListView;
    GroupAdapter groupAdapter;
    ImageView backButton;
    Button addButton;
    FansPresenter groupModel;
    String presetGroupId;

    List<SelfGroup> groups;
    String selectedGroupId;
    String selectedGroupName;
    /**
     * True when the caller passed a group id under EXTRA_DATA; in that case no load is started.
     */
    boolean hasPresetGroup = false;

    OptionalEditPresenter groupPresenter;
    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_optional_choose);

        loadingDialog = new LoadingDialog(this);

        backButton = (ImageView) findViewById(R.id.image_back);
        optionalListView = (UnListView) findViewById(R.id.listView);
        addButton = (Button) findViewById(R.id.btn_add);
        groups = PreferencesUtil.getOptionalGroups(this);
        groupPresenter = new OptionalEditPresenter(this, this);
        selectedGroupName = getIntent().getStringExtra(IntentKeys.EXTRA_SELECTED_GROUP_NAME);
        selectedGroupId = getIntent().getStringExtra(IntentKeys.EXTRA_SELECTED_GROUP_ID);
        groupModel = new FansPresenter(this);
        hasPresetGroup = getIntent().getBooleanExtra(IntentKeys.EXTRA_HAS_PRESET_GROUP, false);
        if (hasPresetGroup) {
            presetGroupId = getIntent().getStringExtra(IntentKeys.EXTRA_DATA);
        } else {
            groupModel.load(selectedGroupName, new OptionalChooseLoadCallback(this));
        }

        addButton.setOnClickListener(new OptionalChooseAddClickListener(this));

        // A missing stored list becomes an empty one, so the adapter is never given null.
        if (groups == null) {
            groups = new ArrayList<SelfGroup>(0);
        }
        groupAdapter = new GroupAdapter(this, groups);
        optionalListView.setAdapter(groupAdapter);
        optionalListView.setOnItemClickListener(new OptionalChooseItemClickListener(this));

        backButton.setOnClickListener(new OptionalChooseBackClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the add screen rereads preferences, whatever the result code, so a newly
        // saved group appears in the list.
        if (requestCode == OptionalEditActivity.requestCodeAdd) {
            groups = PreferencesUtil.getOptionalGroups(this);
            groupAdapter.updateData(groups);
        }
    }

    @Override
    public void showGroups(List<SelfGroup> groups) {

    }

    @Override
    public void onGroupChanged(int position) {

    }

    @Override
    public void onGroupSelected(int groupIndex) {

    }

    @Override
    public void onGroupAdded(SelfGroup group) {

    }

    @Override
    public void onGroupMoved(SelfGroup group, int index) {

    }

    @Override
    public void deleteGroup(int groupIndex) {

    }

    @Override
    public void onLoadStart() {
        // Closes the loading dialog and the screen together.
        loadingDialog.dismiss();
        finish();
    }

    @Override
    public void onSaveStart() {

    }

    @Override
    public void onDeleteConfirm(int index) {

    }

    @Override
    public void onRenameStart(int groupIndex) {

    }

    @Override
    public void onRenameError(int statusCode) {

    }

    @Override
    public void onDeleteFailed(int code, String message) {

    }

    @Override
    public void onRenameResult(String groupId, String name) {

    }

    @Override
    public void onLoadError(int statusCode) {
        // On a load error only the loading dialog closes; the screen stays open.
        loadingDialog.dismiss();
    }

    @Override
    public void onSaveError(int statusCode) {

    }

    @Override
    public void onSaveFinish() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getString(R.string.group_choose));
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getString(R.string.group_choose));
        MobclickAgent.onResume(this);
    }
}
