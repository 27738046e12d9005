/*
 * Lets the user reorder, rename, delete and add groups in the view model's observable `groupList`,
 * shown in a RecyclerView. The adapter reads that list directly. Dragging a row, by long press or
 * by touching its handle, calls `ItemTouchAdapter.move`, which reorders the list and saves it
 * through `AppSettings.saveOptionalGroups`. Rename and delete ask the view model to make a network
 * call and change and save the local list only in the success callback. Both edit dialogs share
 * the view model's `groupName` field, and the rename dialog also reads `reNamePositoon`, which
 * `doReName` sets before it opens.
 */
package com.teltarex.security.module.optionalstock.group.edit

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.databinding.DataBindingUtil
import android.databinding.Observable
import android.graphics.Typeface
import android.os.Build
import android.support.v4.view.MotionEventCompat
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.telberix.module_base.base.BaseFragment
import com.telberix.table.listener.INetListener as NetListener
import com.teltarex.security.R
import com.teltarex.security.config.AppSettings
import com.teltarex.security.databinding.DialogEdtBinding
import com.teltarex.security.databinding.LmFragmentEditGroupBinding
import com.teltarex.security.widget.NavigationBar
import com.torvalio.lib.util.ThemeUtil
import com.torvalio.lib.util.ToastUtils

class EditGroupFragment: BaseFragment<LmFragmentEditGroupBinding, EditGroupViewModel>(), EditGroupNavigator {
    /**
     * Created in init; the drag and swipe callbacks do nothing while it is null.
     */
    var mAdapter: ItemTouchAdapter? = null
    /**
     * Adapter position of the group being renamed, written by doReName and read by the rename
     * dialog's positive button and its success callback; -1 until the first rename.
     */
    var reNamePositoon = -1

    /**
     * Shared by init, which attaches it to the list, and by each row's drag handle, which calls
     * startDrag on it.
     */
    var mItemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
        /**
         * 是否处理滑动事件 以及拖拽和滑动的方向
         */
        override fun getMovementFlags(
            recyclerView: RecyclerView?,
            viewHolder: RecyclerView.ViewHolder?
        ): Int {
            // Rows can be dragged in all four directions; the swipe flags are declared, but
            // isItemViewSwipeEnabled returns false, so user swipes never start.
            val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            val swipeFlags = ItemTouchHelper.START or ItemTouchHelper.END
            return makeMovementFlags(dragFlags, swipeFlags)
        }

        /**
         * 拖拽切换Item的回调
         */
        override fun onMove(
            recyclerView: RecyclerView?,
            viewHolder: RecyclerView.ViewHolder?,
            target: RecyclerView.ViewHolder?
        ): Boolean {
            val adapter = mAdapter
            if (adapter != null) {
                // Positions are read at the moment of each step, so dragging row 3 up past row 1
                // arrives as one call per row crossed, such as move(3, 2) and then move(2, 1).
                val formPosition = viewHolder!!.adapterPosition
                val toPosition = target!!.adapterPosition
                adapter.move(formPosition, toPosition)
            }
            // Returning true tells ItemTouchHelper the swap took place, so the drag continues from
            // the new slot.
            return true
        }

        /**
         * 当用户左右滑动Item达到删除条件时调用 这里这是实现了删除功能并且将删除后的集合反馈到RecyclerView中
         */
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder?, i: Int) {
            val adapter = mAdapter
            if (adapter != null) {
                // delete only edits the local list and notifies the adapter; no view model call or
                // save happens on this path.
                adapter.delete(viewHolder!!.adapterPosition)
            }
        }

        /**
         * 重写拖拽可用
         */
        override fun isLongPressDragEnabled(): Boolean {
            return true
        }

        /**
         * 重写侧滑可用
         */
        override fun isItemViewSwipeEnabled(): Boolean {
            return false
        }
    })

    override fun getViewModel(): EditGroupViewModel {
        // Each call builds a new view model instance.
        return EditGroupViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.lm_fragment_edit_group
    }

    override fun init() {

        // The navigator is set first so the view model can call back into showAddDialog.
        mViewModel?.setNavigator(this)

        mBindView?.setViewModel(mViewModel)
        // The layout must contain the list view; the !! throws if the binding or list is null.
        mItemTouchHelper.attachToRecyclerView(mBindView?.list!!)
        mAdapter = ItemTouchAdapter()
        if (mViewModel?.groupList?.get() != null) {
            mAdapter?.notifyDataSetChanged()
        }
        mBindView?.list?.adapter = mAdapter
        mBindView?.list?.layoutManager = LinearLayoutManager(context)

        initTitle()

        // Redraws every row when the observable field itself is set; move and delete notify the
        // adapter for their own in-place edits.
        mViewModel?.groupList?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                if (mViewModel?.groupList?.get() != null) {
                    mAdapter?.notifyDataSetChanged()
                }
            }
        })

        // Both dialogs are built once here and reused; they read mViewModel, so they are built
        // after it is bound.
        initDialog()
        initAddGroupDialog()
    }

    override fun showAddDialog() {
        // Both dialogs bind their text field to groupName, so clearing it empties the add dialog's
        // input before it is shown.
        mViewModel!!.groupName.set("")
        mAddGroupDialog?.show()
    }

    private fun initTitle() {
        mBindView?.navigationBar?.setTitle("编辑组合")
        mBindView?.navigationBar?.setTvRightText("完成")
        mBindView?.navigationBar?.setTvRightVisibility(View.VISIBLE)
        mBindView?.navigationBar?.setIvBackVisibility(View.GONE)

        mBindView?.navigationBar?.setOnRightTextClickListener(object : NavigationBar.OnRightTextClickListener{
            override fun onRightTextClick() {
                // finish() only asks the activity to close, so the save on the next line still
                // runs and stores the final order.
                activity.finish()

                // save OptionalGroups
                AppSettings.saveOptionalGroups(mViewModel!!.groupList.get())
            }
        })
    }

    private fun initDialog() {
        // API 21 and above use the lm_dialog theme; older versions fall back to the default dialog
        // theme.
        val builder = if (Build.VERSION.SDK_INT >= 21)  {
            AlertDialog.Builder(context, R.style.lm_dialog)
        } else {
            AlertDialog.Builder(context)
        }

        val binding = DataBindingUtil.inflate<DialogEdtBinding>(activity.layoutInflater, R.layout.lm_dialog_edt, null, false)
        // The add dialog and doReName use this same observable field, so the text shown here is
        // whatever they last set.
        binding.textObservable = mViewModel!!.groupName
        mDialog = builder.setTitle("修改组合")
                .setView(binding.root)
                .setPositiveButton("修改", object : DialogInterface.OnClickListener{
                    override fun onClick(di: DialogInterface, arg1: Int) {
                        val newName = mViewModel!!.groupName.get()
                        // A null or empty name shows the length toast instead of calling the
                        // server.
                        if (newName != null && !newName.isNullOrEmpty()){
                            // The bean is captured now, so the success callback renames the object
                            // taken from the position clicked.
                            val oldBean = mViewModel!!.groupList.get()!![reNamePositoon]

                            val grpId = oldBean.get_id()
                            // The server rename runs first; the local name and the saved groups
                            // change only in onSuccess, and on error nothing changes locally.
                            mViewModel!!.renameGroup(mViewModel!!.groupName.get()!!, grpId, object: NetListener<String> {
                                override fun onSuccess(str: String) {
                                    mAdapter?.notifyItemChanged(reNamePositoon)
                                    oldBean.setGroup_name(mViewModel!!.groupName.get()!!)

                                    // save OptionalGroups
                                    AppSettings.saveOptionalGroups(mViewModel!!.groupList.get())
                                }
                                override fun onError(throwable: Throwable) {
                                }
                            })
                        } else
                            ToastUtils.showToast(context, resources.getString(R.string.lm_group_name_length_outside))
                    }
                })
                .setNegativeButton("取消", object : DialogInterface.OnClickListener{
                    override fun onClick(di: DialogInterface, arg1: Int) {
                        di.dismiss()
                    }
                })
                .create()
    }

    private fun initAddGroupDialog() {
        val builder = if (Build.VERSION.SDK_INT >= 21)  {
            AlertDialog.Builder(context, R.style.lm_dialog)
        } else {
            AlertDialog.Builder(context)
        }

        val binding = DataBindingUtil.inflate<DialogEdtBinding>(activity.layoutInflater, R.layout.lm_dialog_edt, null, false)
        // Same observable as the rename dialog, which is why showAddDialog clears it before
        // showing.
        binding.textObservable = mViewModel!!.groupName
        mAddGroupDialog = builder.setTitle("新增组合")
                .setView(binding.root)
                .setPositiveButton("新增", object : DialogInterface.OnClickListener{
                    override fun onClick(di: DialogInterface, arg1: Int) {
                        // The typed text is passed straight to the view model; this screen makes
                        // no local list change or save for an add.
                        mViewModel!!.addGroup(binding.edtGroupname.text.toString())
                    }
                })
                .setNegativeButton("取消", object : DialogInterface.OnClickListener{
                    override fun onClick(di: DialogInterface, arg1: Int) {
                        di.dismiss()
                    }
                })
                .create()
    }

    private var mDialog: AlertDialog? = null
    private var mAddGroupDialog: AlertDialog? = null

    /**
     * Has no list of its own: every method reads mViewModel.groupList, so positions here are
     * positions in that list.
     */
    inner class ItemTouchAdapter: RecyclerView.Adapter<ItemTouchViewHolder>() {

        /**
         * Remove then insert, for example with [A, B, C, D], move(3, 1) removes D and inserts it
         * at 1, giving [A, D, B, C]. Each drag step saves the whole list.
         */
        fun move(formPosition: Int, toPosition: Int) {
            val bean = mViewModel!!.groupList.get()!![formPosition]
            mViewModel!!.groupList.get()!!.removeAt(formPosition)
            mViewModel!!.groupList.get()!!.add(toPosition, bean)
            notifyItemMoved(formPosition, toPosition)

            // save OptionalGroups
            AppSettings.saveOptionalGroups(mViewModel!!.groupList.get())
        }

        fun delete(position: Int) {
            // Called only from the swipe callback.
            mViewModel!!.groupList.get()!!.removeAt(position)
            notifyItemRemoved(position)
        }

        override fun onBindViewHolder(holder: ItemTouchViewHolder?, position: Int) {
            val bean = mViewModel!!.groupList.get()!![position]
            holder!!.tv_name.text = bean.getGroup_name()

            // Listeners are rebound on every bind and read holder.adapterPosition when clicked, so
            // they follow the row after moves.
            holder.image_rename.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    doReName(holder)
                }
            })

            holder.image_delete.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // With a single group left, delete is refused with a toast, so the list never
                    // becomes empty this way.
                    if (mViewModel!!.groupList.get()!!.size > 1)
                        doDelete(holder)
                    else
                        Toast.makeText(context, "已是最后一个组合，无法删除", Toast.LENGTH_LONG).show()
                }
            })
            // Holders are recycled, so icons and text style are reset on every bind; otherwise a
            // holder that last showed the holdings group would keep its hidden icons.
            holder.image_delete.visibility = View.VISIBLE
            holder.image_rename.visibility = View.VISIBLE
            holder.tv_name.setTextColor(ThemeUtil.getAttrColor(context, R.attr.lm_text_color))
            holder.tv_name.setTypeface(Typeface.DEFAULT)
            // the holdings group can be neither renamed nor deleted
            if (bean.getGroup_name() == "我的当前持仓") {
                holder.image_delete.visibility = View.INVISIBLE
                holder.image_rename.visibility = View.INVISIBLE
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ItemTouchViewHolder {
            val viewHolder = ItemTouchViewHolder(LayoutInflater.from(parent!!.context).inflate(R.layout.lm_item_optional_group_edit, parent, false))
            viewHolder.image_drag.setOnTouchListener(object: View.OnTouchListener {
                override fun onTouch(view: View?, motionEvent: MotionEvent): Boolean {
                    // Touching the handle starts a drag at once on ACTION_DOWN, without a long
                    // press; returning false leaves the event for other handlers.
                    if (MotionEventCompat.getActionMasked(motionEvent) == MotionEvent.ACTION_DOWN) {
                        mItemTouchHelper?.startDrag(viewHolder)
                    }
                    return false
                }
            })
            return viewHolder
        }

        override fun getItemCount(): Int {
            // A null list shows zero rows.
            return if (mViewModel!!.groupList.get() == null) 0 else mViewModel!!.groupList.get()!!.size
        }

        private fun doDelete(holder: ItemTouchViewHolder) {
            val builder = if (Build.VERSION.SDK_INT >= 21)  {
                AlertDialog.Builder(context!!, R.style.lm_dialog)
            } else {
                AlertDialog.Builder(context!!)
            }

            // The message names the group at the holder's position when the dialog opens.
            builder.setMessage("是否删除组合 \"" + mViewModel!!.groupList.get()!![holder.adapterPosition].getGroup_name() + "\"")
                    .setPositiveButton("删除", object : DialogInterface.OnClickListener{
                        override fun onClick(di: DialogInterface, arg1: Int) {
                            val viewModel = mViewModel!!
                            // The position is read again when the user confirms, so the group
                            // deleted is the one in that slot at that moment.
                            val oldBean = mViewModel!!.groupList.get()!![holder.adapterPosition]
                            val grpId = oldBean.get_id()

                            viewModel.deleteGroup(grpId, object: NetListener<String> {
                                override fun onSuccess(bean: String) {
                                    // The holder's position is read once more on success; the full
                                    // redraw and the save then reflect the shortened list.
                                    mViewModel!!.groupList.get()!!.removeAt(holder.adapterPosition)
                                    notifyDataSetChanged()

                                    // save OptionalGroups
                                    AppSettings.saveOptionalGroups(mViewModel!!.groupList.get())

                                }
                                override fun onError(throwable: Throwable) {
                                }
                            })
                        }
                    })
                    .setNegativeButton("取消", object : DialogInterface.OnClickListener{
                        override fun onClick(di: DialogInterface, arg1: Int) {
                            di.dismiss()
                        }
                    })
                    .show()
        }

        private fun doReName(holder: ItemTouchViewHolder) {
            // Records the row so that the rename dialog's callbacks know which group to change,
            // then fills groupName with the current name so the edit box shows it.
            reNamePositoon = holder.adapterPosition
            mViewModel?.groupName?.set(mViewModel!!.groupList.get()!![reNamePositoon].getGroup_name())
            mDialog?.show()
        }
    }

    /**
     * Views are looked up once per holder; the row layout must contain all four ids or the casts
     * fail.
     */
    inner class ItemTouchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_name: TextView = itemView.findViewById(R.id.tv_name) as TextView
        val image_rename: ImageView = itemView.findViewById(R.id.image_rename) as ImageView
        val image_delete: ImageView = itemView.findViewById(R.id.image_delete) as ImageView
        val image_drag: ImageView = itemView.findViewById(R.id.image_drag) as ImageView
    }
}
