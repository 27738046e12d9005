/*
 * Lets the user reorder a list of LocationWarp chart entries by dragging and saves the order on
 * leaving. initEventAndData loads the stored list from AppSettings and wraps it in an
 * ItemTouchAdapter. It also attaches an ItemTouchHelper whose callback sends each drag step to the
 * adapter's moveItem, which changes that adapter's tabList in place. The restore button swaps in a
 * new adapter holding a fixed two-entry list. onBackPressed saves the current adapter's list and
 * posts an HKStock5DaySortBus event, so initEventAndData must have run first to set mAdapter.
 */
package com.teltarex.security.module.setting.tabletitlesetting

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v4.view.MotionEventCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.teltarex.security.R
import com.teltarex.security.config.AppSettings
import com.teltarex.security.databinding.ActivityFiveDaySettingBinding
import com.teltarex.security.base.DatabindingActivity
import com.teltarex.security.RxBus2
import com.teltarex.security.modle.HKStock5DaySortBus
import com.module.chart.LineEnum
import com.module.chart.LocationWarp

class SettingHK5DayActivity : DatabindingActivity<ActivityFiveDaySettingBinding>() {

    var binding: ActivityFiveDaySettingBinding? = null
    var mAdapter: ItemTouchAdapter? = null
    var mCallback: ItemTouchHelper.Callback? = null
    var mItemTouchHelper: ItemTouchHelper? = null
    private var locationWarpList: MutableList<LocationWarp>? = null

    override fun getLayout(): Int {
        return R.layout.lm_activity_5_day_setting
    }

    override fun initEventAndData() {
        binding = DataBindingUtil.setContentView(this, R.layout.lm_activity_5_day_setting)

        locationWarpList = AppSettings.getFs5DaySort()

        // The adapter gets the loaded list itself, so drags reorder locationWarpList in place. The
        // !! throws if AppSettings returns null.
        mAdapter = ItemTouchAdapter(this, locationWarpList!!)
        binding!!.recyclerView.layoutManager = LinearLayoutManager(this)
        binding!!.recyclerView.adapter = mAdapter
        mCallback = createCallback()
        // The callback must exist before the helper is built, because the helper is created around
        // it.
        mItemTouchHelper = ItemTouchHelper(mCallback)
        mItemTouchHelper!!.attachToRecyclerView(binding!!.recyclerView)
        binding!!.imageBack.setOnClickListener { onBackPressed() }
        // The default order is TIME_BUSINESS_AMOUNT and then TIME_MACD, both at LineLocation.TWO.
        // It is only stored when onBackPressed runs.
        binding!!.tvRestore.setOnClickListener {
            val tabList = ArrayList<LocationWarp>()
            tabList.add(LocationWarp(LineEnum.LineDataType.TIME_BUSINESS_AMOUNT, LineEnum.LineLocation.TWO, ""))
            tabList.add(LocationWarp(LineEnum.LineDataType.TIME_MACD, LineEnum.LineLocation.TWO, ""))
            // After this swap, mAdapter no longer holds locationWarpList, so onBackPressed saves
            // the default list plus any later drags.
            mAdapter = ItemTouchAdapter(this@SettingHK5DayActivity, tabList)
            binding!!.recyclerView.adapter = mAdapter
            mAdapter!!.notifyDataSetChanged()
        }

    }

    override fun onBackPressed() {
        // Saves the list of whichever adapter is current, whether that is the dragged stored order
        // or the restored default.
        AppSettings.saveFs5DaySort(mAdapter!!.tabList)
        RxBus2.getInstance().post(HKStock5DaySortBus())
        super.onBackPressed()

    }

    inner class ItemTouchAdapter(var context: Context, var tabList: MutableList<LocationWarp>) : RecyclerView.Adapter<SettingHK5DayActivity.ItemTouchViewHolder>() {

        override fun onBindViewHolder(holder: SettingHK5DayActivity.ItemTouchViewHolder, position: Int) {
            // Looks up the label through the enum constant's name, using the holder's current
            // adapter position.
            holder.tvTabName.text = LineEnum.getLabel(LineEnum.LineDataType.valueOf(tabList[holder.adapterPosition].lineDataType.name))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingHK5DayActivity.ItemTouchViewHolder {
            val dfl = ItemTouchViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.lm_item_fs_5day_tab_sort, parent, false))

            // Touching the drag handle starts a drag at once, without a long press. Returning
            // false leaves the touch event unconsumed.
            dfl.imageDrag.setOnTouchListener { view, motionEvent ->
                when (MotionEventCompat.getActionMasked(motionEvent)) {
                    MotionEvent.ACTION_DOWN -> mItemTouchHelper!!.startDrag(dfl)
                }
                false
            }
            return dfl
        }

        /**
         * Removes the item and reinserts it at the new position. For example, with [A, B, C],
         * moveItem(0, 2) gives [B, C] and then [B, C, A], and the RecyclerView animates the move.
         */
        fun moveItem(oldPos: Int, newPos: Int) {
            val item = tabList[oldPos]
            tabList.removeAt(oldPos)
            tabList.add(newPos, item)
            notifyItemMoved(oldPos, newPos)
        }

        override fun getItemCount(): Int {
            return tabList.size
        }
    }

    inner class ItemTouchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTabName = itemView.findViewById(R.id.tv_tab_name) as TextView
        val imageDrag = itemView.findViewById(R.id.image_drag) as ImageView
    }


    fun createCallback(): ItemTouchHelper.Callback {
        return object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                // No swipe direction is granted, so rows can only be dragged up or down.
                val swipeFlags = 0
                return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, swipeFlags)
            }

            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                // Returning true tells ItemTouchHelper the move was applied, so it keeps using the
                // new positions as the drag goes on.
                mAdapter!!.moveItem(viewHolder.adapterPosition, target.adapterPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }

            override fun isItemViewSwipeEnabled(): Boolean {
                return true
            }

            override fun isLongPressDragEnabled(): Boolean {
                // A long press anywhere on a row also starts a drag, in addition to the handle's
                // touch listener.
                return true
            }
        }
    }

}
