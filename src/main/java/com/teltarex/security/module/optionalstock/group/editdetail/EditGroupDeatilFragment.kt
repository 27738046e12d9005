/*
 * init ties the list to the view model: a change in datas redraws every row, and each tick box
 * writes isChecked and checkCount. The move action goes through jumpChooseGroup to
 * ChooseGroupActivity, and a RESULT_OK back resets the count and loads the group's stocks again.
 */
package com.teltarex.security.module.optionalstock.group.editdetail

import android.app.Activity
import android.content.Intent
import android.databinding.Observable
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.telberix.module_base.base.BaseFragment
import com.teltarex.security.R
import com.teltarex.security.module.optionalstock.group.choose.ChooseGroupActivity
import com.teltarex.security.widget.NavigationBar

/**
 * The stocks of one group, each with a tick box, and the select-all, move and delete actions of
 * EditGroupDeatilViewModel; moving opens the group picker and reloads the list on its result.
 */
class EditGroupDeatilFragment : BaseFragment<ViewDataBinding, EditGroupDeatilViewModel>(), EditDetailNavigator {
    private val adapter = StockAdapter()
    private var navigationBar: NavigationBar? = null

    override fun getViewModel(): EditGroupDeatilViewModel = EditGroupDeatilViewModel()

    /**
     * onCreateView is overridden below and inflates its own layout, so this id is not used by this
     * class.
     */
    override fun getLayoutId(): Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The cast needs the layout's root to be a LinearLayout, or it throws here.
        val root = inflater.inflate(R.layout.lm_fragment_edit_group_detail, container, false) as LinearLayout
        navigationBar = NavigationBar(inflater.context)
        root.addView(navigationBar)
        val list = RecyclerView(inflater.context)
        list.layoutManager = LinearLayoutManager(inflater.context)
        list.adapter = adapter
        // Height 0 with weight 1 lets the list take the space left between the bar and the action
        // row.
        root.addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        val actions = LinearLayout(inflater.context)
        // mViewModel is read when the button is tapped, not when it is built, so it only needs to
        // exist by then.
        actions.addView(action(inflater, "全选") { mViewModel!!.onClickSelectAll(it) })
        actions.addView(action(inflater, "移动") { mViewModel!!.onClickMove(it) })
        actions.addView(action(inflater, getString(R.string.lm_delete)) { mViewModel!!.onClickDelete(it) })
        root.addView(actions)
        return root
    }

    private fun action(inflater: LayoutInflater, text: String, click: (View) -> Unit): TextView {
        val view = TextView(inflater.context)
        view.text = text
        view.setPadding(30, 30, 30, 30)
        view.setOnClickListener(click)
        view.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
        return view
    }

    override fun init() {
        // The navigator must be set before a move tap, since onClickMove leads to jumpChooseGroup.
        mViewModel!!.setNavigator(this)
        navigationBar?.setTitle(mViewModel!!.title)
        navigationBar?.setOnBackPressedListener { activity?.finish() }
        mViewModel!!.datas.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                adapter.notifyDataSetChanged()
            }
        })
    }

    override fun jumpChooseGroup(value: String, groupId: String) {
        ChooseGroupActivity.start(this, value, groupId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ChooseGroupActivity.REQUEST_CODE_MOVE && resultCode == Activity.RESULT_OK) {
            // The reload brings new beans with nothing ticked, so the count starts again at 0 to
            // match.
            mViewModel!!.checkCount = 0
            mViewModel!!.getAllStockByGroupId()
        }
    }

    inner class StockAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val box = CheckBox(parent.context)
            box.setPadding(20, 20, 20, 20)
            return object : RecyclerView.ViewHolder(box) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val bean = mViewModel!!.datas.get()!![position]
            val box = holder.itemView as CheckBox
            // A recycled box still has the listener of its previous bean. If box A was ticked and
            // is rebound to unticked bean B without this, isChecked = false would untick A and
            // take 1 off checkCount.
            box.setOnCheckedChangeListener(null)
            box.text = bean.stockName + "  " + bean.stockCode
            box.isChecked = bean.isChecked
            box.setOnCheckedChangeListener { _, checked ->
                bean.isChecked = checked
                // The count is a running total of ticks: ticking three rows and unticking one
                // leaves 2.
                mViewModel!!.checkCount += if (checked) 1 else -1
            }
        }

        /**
         * Shows no rows until datas holds a list.
         */
        override fun getItemCount(): Int = mViewModel?.datas?.get()?.size ?: 0
    }
}
