/*
 * Lets the user reorder and delete their stock groups, which are read from and written back to
 * local preferences through PreferencesUtil. GroupAdapter holds the in-memory list shown in the
 * RecyclerView. An ItemTouchHelper built with GroupTouchCallback drives drag reordering, and
 * moveGroup saves each move at once. The add button opens OptionalAddActivity for a result, and on
 * return the adapter reloads from preferences. deleteGroup, reached through the OptionalEditView
 * contract, saves the shortened list and moves the selected-group id when needed. Leaving through
 * back or the complete text sets RESULT_OK so the opener can refresh.
 */
package com.telberix.stock.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.util.ToastUtil;
import com.telberix.stock.R;
import com.telberix.stock.common.IntentKeys;
import com.telberix.stock.db.preference.PreferencesUtil;
import com.telberix.stock.util.GroupLayoutManager;
import com.telberix.stock.modle.SelfGroup;
import com.telberix.stock.view.presenter.OptionalEditPresenter;
import com.telberix.stock.view.presenter.contract.OptionalEditView;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class OptionalEditActivity extends BaseActivity implements View.OnClickListener, OptionalEditView {

    /**
     * Request codes for the add screen and the edit screen. onActivityResult treats a return under
     * either code as a reason to reload the groups from preferences.
     */
    public static int requestCodeAdd = 1000;
    public static int requestCodeEdit = 1003;

    RecyclerView recyclerView;
    public GroupAdapter adapter;
    public ItemTouchHelper.Callback touchCallback;
    public ItemTouchHelper touchHelper;
    OptionalEditPresenter presenter;

    Button addButton;
    TextView completeText;

    c.a.a.b_2 loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_optional);

        presenter = new OptionalEditPresenter(this, this);

        addButton = (Button) findViewById(R.id.btn_add);
        completeText = (TextView) findViewById(R.id.tv_complete);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        // The adapter loads the group list from preferences in its constructor, so the list is
        // filled before the adapter is set on the RecyclerView.
        adapter = new GroupAdapter(this);

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GroupLayoutManager(this));

        // The helper must be attached to the RecyclerView for drag gestures on the list to reach
        // the callback. The callback itself is built through createTouchCallback.
        touchCallback = createTouchCallback();
        touchHelper = new ItemTouchHelper(touchCallback);
        touchHelper.attachToRecyclerView(recyclerView);

        addButton.setOnClickListener(this);
        completeText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == addButton) {  // 打开添加页面
            Intent intent = new Intent();
            intent.setClass(this, OptionalAddActivity.class);
            // The add request code is passed as an extra and also used as the request code, so
            // OptionalAddActivity can read which request opened it.
            intent.putExtra(IntentKeys.REQUEST_CODE_KEY, requestCodeAdd);
            startActivityForResult(intent, requestCodeAdd);
        }
        if (v == completeText) {  // 完成
            onBackPressed();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The groups are reloaded whatever the resultCode is, so even a cancelled add or edit
        // rereads the stored groups.
        if (requestCode == requestCodeEdit || requestCode == requestCodeAdd) {
            adapter.reloadGroups(this);
        }
    }

    // 创建分组的拖动事件处理回调
    public ItemTouchHelper.Callback createTouchCallback() {
        return new GroupTouchCallback(this);
    }

    @Override
    public void showGroups(List<SelfGroup> groups) {

    }

    @Override
    public void onGroupChanged(int groupNum) {

    }

    @Override
    public void onGroupMoved(SelfGroup group, int toGroupNum) {

    }

    @Override
    public void onGroupSelected(int groupNum) {

    }

    @Override
    public void onGroupAdded(SelfGroup group) {

    }

    @Override
    public void onRenameError(int errCode) {

    }

    // 自选编辑的适配器
    public class GroupAdapter extends RecyclerView.Adapter {

        Context context;
        /**
         * This list is also edited directly by the activity's deleteGroup. Both paths must keep it
         * in step with what is saved in preferences.
         */
        List<SelfGroup> groups;

        public GroupAdapter(Context context) {
            this.context = context;
            groups = PreferencesUtil.getOptionalGroups(context);
        }

        @Override
        public int getItemCount() {
            return groups.size();
        }

        // 重新加载本地数据
        public void reloadGroups(Context context) {
            // The whole list is replaced and every row redrawn, because the list reread from
            // preferences may differ in any row.
            groups = PreferencesUtil.getOptionalGroups(context);
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            return createGroupViewHolder(parent, viewType);
        }


        public GroupViewHolder createGroupViewHolder(ViewGroup parent, int viewType) {
            GroupViewHolder holder = new GroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_optional_group_edit, parent, false));
            // Each holder's drag handle gets its own touch listener, built from this adapter and
            // that holder. The listener is set once when the holder is created, not on every bind.
            holder.dragHandle.setOnTouchListener(new DragTouchListener2(GroupAdapter.this, holder));
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            bindGroupViewHolder((GroupViewHolder) holder, position);
        }

        public void bindGroupViewHolder(GroupViewHolder holder, int position) {
            holder.nameText.setText(groups.get(position).getGroup_name());


            // Rename and delete listeners are created anew on every bind and are given the holder
            // rather than the position, so a recycled holder gets fresh listener objects.
            holder.renameButton.setOnClickListener(new RenameClickListener(GroupAdapter.this, holder));
            holder.deleteButton.setOnClickListener(new DeleteClickListener2(GroupAdapter.this, holder));
        }

        // 删除
        public void removeGroup(int position) {
            // Only the in-memory list changes and the removal is animated. Unlike moveGroup and
            // deleteGroup, nothing is written to preferences here.
            groups.remove(position);
            notifyItemRemoved(position);
        }

        // 移动本地保存的数据
        public void moveGroup(int fromPosition, int toPosition) {
            // Example: with groups [A, B, C], moveGroup(0, 2) removes A to give [B, C], then
            // inserts it at index 2 to give [B, C, A]. The new order is saved before the row move
            // is announced.
            SelfGroup group = groups.get(fromPosition);
            groups.remove(fromPosition);
            groups.add(toPosition, group);
            PreferencesUtil.saveOptionalGroups(context, groups);
            notifyItemMoved(fromPosition, toPosition);
        }
    }


    public class GroupViewHolder extends RecyclerView.ViewHolder {

        public final ImageView dragHandle;
        public final TextView nameText;
        public final ImageView renameButton;
        public final ImageView deleteButton;


        public GroupViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            renameButton = (ImageView) itemView.findViewById(R.id.image_rename);
            deleteButton = (ImageView) itemView.findViewById(R.id.image_delete);
            dragHandle = (ImageView) itemView.findViewById(R.id.image_drag);
        }
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadError(int errCode) {

    }

    @Override
    public void onRenameStart(int groupNum) {

    }

    @Override
    public void onRenameResult(String newName, String groupId) {

    }

    @Override
    public void onDeleteConfirm(int groupNum) {

    }

    @Override
    public void deleteGroup(int groupNum) {
        // The id is read before the removal, because the selected-group check below compares
        // against the deleted group.
        String groupId = adapter.groups.get(groupNum).get_id();
        adapter.groups.remove(groupNum);
        PreferencesUtil.saveOptionalGroups(this, adapter.groups);

        // If the deleted group was the selected one, the selection falls to the first group left,
        // or to an empty id when none remain. The list is read back from preferences after the
        // save. Example: groups [A, B, C] with B selected; deleting index 1 saves [A, C] and
        // selects A.
        if (PreferencesUtil.getSelectedGroupId(this).equals(groupId)) {
            List<SelfGroup> groups = PreferencesUtil.getOptionalGroups(this);
            if (groups.size() != 0) {
                PreferencesUtil.setSelectedGroupId(this, groups.get(0).get_id());
            } else {
                PreferencesUtil.setSelectedGroupId(this, "");
            }
        }

        // A full refresh is used rather than a single-item removal, so every remaining row is
        // bound again at its new position.
        adapter.notifyDataSetChanged();

        if (materialDialogLoading != null) {
            materialDialogLoading.b();
        }
    }

    @Override
    public void onDeleteFailed(int errCode, String errMsg) {
        // A blank error message falls back to the app's generic delete-failure string.
        if (TextUtils.isEmpty(errMsg)) {
            ToastUtil.show(this, getString(R.string.del_group_failure));
        } else {
            ToastUtil.show(this, errMsg);
        }

        if (materialDialogLoading != null) {
            materialDialogLoading.b();
        }
    }

    @Override
    public void onSaveStart() {

    }

    @Override
    public void onSaveError(int errCode) {

    }

    @Override
    public void onSaveFinish() {

    }

    @Override
    public void onBackPressed() {

        // An empty bundle is attached and the result is set before super.onBackPressed finishes
        // the activity, so the opener receives RESULT_OK even when nothing changed.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        super.onBackPressed();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page-end here and page-start in onResume use the same group_edit string as the page
        // name, so the analytics library can pair the two events.
        MobclickAgent.onPageEnd(getString(R.string.group_edit));
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart( getString(R.string.group_edit)); //统计页面
        MobclickAgent.onResume(this);
    }
}
