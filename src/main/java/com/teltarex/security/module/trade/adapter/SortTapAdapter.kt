/*
 * Shows two groups of tab names in a grid, each under a header: the user's own tabs from
 * mDataList, then the remaining tabs from mOtherTabItems. Adapter positions map onto the lists as
 * 0 = first header, 1..n = mDataList, n+1 = second header, and n+2 onward = mOtherTabItems. The
 * index arithmetic in binding, the click handlers and onItemMove all depends on that layout. The
 * first header's button toggles isEditMode, which allows removal and shows close icons; a long
 * press also enters edit mode and starts a drag through the ItemTouchHelper built in
 * attachToRecyclerView, which reports moves to onItemMove. A tap changes the lists at once,
 * notifies a move and flies a bitmap copy of the tapped view to its new spot.
 */
package com.teltarex.security.module.trade.adapter

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Handler
import android.support.v4.content.ContextCompat
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.teltarex.security.R
import com.teltarex.security.module.trade.view.dialog.DialogTabSortActivity
import com.teltarex.security.module.trade.view.dialog.OnTabAddListener
import com.teltarex.security.widget.recyclerview.helper.ItemMoveCallback

/**
 * A [RecyclerView.Adapter] that can update a List of items using notifyItemMoved().
 */
class SortTapAdapter(private val mDataList: ArrayList<String>, private val activity: DialogTabSortActivity, var selectedTab: String, private var mOtherTabItems: ArrayList<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemMoveCallback.ItemMoveListener {
    private val mInflater: LayoutInflater = LayoutInflater.from(activity)
    /**
     * Time of the last ACTION_DOWN seen in edit mode, reset to 0 on up or cancel; it lets the
     * touch listener tell a drag from a tap.
     */
    private var startTime: Long = 0
    var isEditMode = false//是否是编辑模式
    /**
     * Holds the view most recently inflated by onCreateViewHolder; each branch assigns it before
     * wrapping it in a holder.
     */
    var view: View? = null

    /**
     * Created in attachToRecyclerView. The touch listener dereferences it with !!, so that call
     * must come before any edit-mode drag.
     */
    var mItemTouchHelper: ItemTouchHelper? = null

    companion object {
        const val TYPE_MY_CHANNEL_HEADER = 0//我的频道头
        const val TYPE_MY = 1//我的频道
        const val TYPE_OTHER_CHANNEL_HEADER = 2//其他频道头
        const val TYPE_OTHER = 3//其他频道

        /**
         * In milliseconds. It is both the length of the fly-over animation and the delay in
         * moveOtherToMyWithDelay, so the list update lands after the copy arrives.
         */
        const val ANIM_TIME: Long = 360
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            TYPE_MY_CHANNEL_HEADER -> {
                this.view = mInflater.inflate(R.layout.lm_dialog_tab_my_header_item, parent, false)
                val viewHolder = MyChannelHeaderViewHolder(view!!)
                // Swaps the label and flips isEditMode; notifyDataSetChanged rebinds every row so
                // onBindViewHolder shows or hides the close icons to match.
                viewHolder.tvmodify.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        if (!isEditMode) {
                            viewHolder.tvmodify.text = "完成"
                        } else {
                            viewHolder.tvmodify.text = "编辑"
                        }
                        isEditMode = !isEditMode
                        notifyDataSetChanged()
                    }
                })
                return viewHolder
            }
            TYPE_MY -> {
                this.view = mInflater.inflate(R.layout.lm_tab_sort_item, parent, false)
                val viewHolder = MyTabViewHolder(view!!)
                viewHolder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        var position = viewHolder.adapterPosition
                        val rv = parent as RecyclerView
                        // Position n+2 is the first item of the other group, which is where a
                        // removed tab will land.
                        val fv = rv.layoutManager.findViewByPosition(mDataList.size + 2)
                        val currentView = rv.layoutManager.findViewByPosition(position)
                        //不能对默认的行情和评论进行操作,只有在编辑模式下才能操作
                        if (viewHolder.tvName.text == "行情" || viewHolder.tvName.text == "评论" || !isEditMode) {
                            return

                        }
                        // indexOfChild gives -1 when fv is null or not attached, so the animation
                        // runs only while the landing spot is on screen; otherwise only the data
                        // moves.
                        if (rv.indexOfChild(fv) >= 0) {
                            var endX: Int
                            var endY: Int

                            val lm = rv.layoutManager as GridLayoutManager
                            val spanCount = lm.spanCount
                            // When n−1 is a multiple of spanCount, the user's group ends with a
                            // lone item in its last row (e.g. spanCount 4, n 5). The end point is
                            // then taken from the second header at n+1 instead of the first other
                            // item.
                            if ((mDataList.size - 1) % spanCount == 0) {
                                val item = rv.layoutManager.findViewByPosition(mDataList.size + 1)
                                endX = item.left
                                endY = item.top
                            } else {
                                endX = fv.left
                                endY = fv.top
                            }

                            // The data changes before the animation starts, but layout has not run
                            // yet, so the coordinates read above still describe the old
                            // arrangement.
                            moveMyToOther(viewHolder)

                            startAnimation(rv, currentView, endX.toFloat(), endY.toFloat())
                        } else {
                            moveMyToOther(viewHolder)
                        }
                    }
                })
                viewHolder.itemView.setOnLongClickListener(object : View.OnLongClickListener {
                    override fun onLongClick(v: View): Boolean {
                        // A long press on a fixed tab is consumed without entering edit mode or
                        // starting a drag.
                        if (viewHolder.tvName.text == "行情" || viewHolder.tvName.text == "评论") {
                            return true
                        }
                        val rv = parent as RecyclerView
                        if (!isEditMode) {
                            // Updates the visible children directly instead of rebinding. The
                            // header label is changed here only when child 0 is the view for
                            // position 0, meaning the header is on screen.
                            startEditMode(parent as RecyclerView)
                            val view = parent.getChildAt(0)
                            if (view ==(parent as RecyclerView).layoutManager.findViewByPosition(0)) {
                                val textView = view.findViewById<TextView>(R.id.txt_modify)
                                textView.text = "完成"
                            }
                        }

                        if (mItemTouchHelper != null) {
                            mItemTouchHelper!!.startDrag(viewHolder)
                        }

                        return true
                    }
                })

                viewHolder.itemView.setOnTouchListener(object : View.OnTouchListener {
                    override fun onTouch(v: View, event: MotionEvent): Boolean {
                        // In edit mode, a move that arrives more than 100 ms after the press
                        // starts a drag even without a long press. Returning false lets the click
                        // and long-click listeners still receive the event.
                        if (isEditMode) {
                            when (event.action) {
                                MotionEvent.ACTION_DOWN -> {
                                    startTime = System.currentTimeMillis()
                                }
                                MotionEvent.ACTION_MOVE -> {
                                    if ((System.currentTimeMillis() - startTime) > 100) {
                                        if (viewHolder.tvName.text == "行情" || viewHolder.tvName.text == "评论") {
                                            return false
                                        }
                                        mItemTouchHelper!!.startDrag(viewHolder)
                                    }
                                }
                                MotionEvent.ACTION_UP -> {
                                    startTime = 0
                                }
                                MotionEvent.ACTION_CANCEL -> {
                                    startTime = 0
                                }
                                else -> {
                                }
                            }
                        }
                        return false
                    }

                })
                return viewHolder
            }
            TYPE_OTHER_CHANNEL_HEADER -> {
                this.view = mInflater.inflate(R.layout.lm_dialog_tab_other_header_item, parent, false)
                val viewHolder = object : RecyclerView.ViewHolder(view!!) {}
                return viewHolder
            }
            TYPE_OTHER -> {
                this.view = mInflater.inflate(R.layout.lm_tab_other_item, parent, false)
                val viewHolder = MyOtherTabViewHolder(view!!)
                viewHolder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val rv = parent as RecyclerView
                        val manager = rv.layoutManager
                        var position = viewHolder.adapterPosition
                        val currentView = manager.findViewByPosition(position)

                        // Position n is the user's last tab; the tapped tab will be appended right
                        // after it, at n+1.
                        val fv = rv.layoutManager.findViewByPosition(mDataList.size)
                        //可以找到fv的话，说明第一个缩进的位置还没出现，就不需要添加延时动画
                        if (rv.indexOfChild(fv) >= 0) {
                            var endX = fv.left
                            var endY = fv.top
                            val lastPosition = (mDataList.size + 1)
                            val lm = manager as GridLayoutManager
                            val spanCount = lm.spanCount
                            // For example, spanCount 4 and n 8 give lastPosition 9, and (9−1)%4 is
                            // 0. The new tab therefore opens a new row, and the end point is the
                            // second header's current spot.
                            if ((lastPosition - 1) % spanCount == 0) {//如果最后一个位置就在第一行的开始，直接找到它，再获取坐标
                                val item = manager.findViewByPosition(lastPosition)
                                endX = item.left
                                endY = item.top
                            } else {//如果位置不在开始，则取当前第一个缩进的左坐标加上它的宽，就是开始时候的轴心X
                                // Otherwise the tab lands one cell to the right of the current
                                // last tab.
                                endX += fv.width
                                //找出最后一个显示条目的位置,如果RecyclerView能够容纳所有条目，或最后一个条目的位置已经在第一行，则不需要动画延迟
                                if ((manager.findLastVisibleItemPosition() != itemCount - 1)) {
                                    println("current--No")
                                } else {
                                    // Checks whether the last item sits in the first column of the
                                    // other group (itemCount−1−n−2 divisible by spanCount), where
                                    // taking one tab out shortens that group by a row.
                                    if ((itemCount - 1 - mDataList.size - 2) % spanCount == 0) {//判断最后一个位置与第一个缩进的位置是否在同一垂直线上
                                        if (manager.findFirstVisibleItemPosition() == 0) {
                                            if (manager.findFirstCompletelyVisibleItemPosition() != 0) {
                                                //获取RecyclerView 顶部，不显示在屏幕中的高度
                                                val topView = rv.getChildAt(0)
                                                // Pixels of the first child that are scrolled above
                                                // the padding. This is added to endY when the list
                                                // is at its top but row 0 is partly hidden.
                                                val topHideHeight = -topView.getTop() - rv.getPaddingTop()
                                                //加上每一行的高度
                                                endY += topHideHeight
                                            }
                                        } else {
                                            // When the top row is scrolled away entirely, the end
                                            // point is pushed down by one row height.
                                            endY += fv.height
                                        }
                                    }
                                }
                            }
                            // Uses the delayed notify when all three hold: the tapped tab is the
                            // last visible item, it is not in its group's first column, and the
                            // target does not start a row.
                            if (position == manager.findLastVisibleItemPosition() && (position - mDataList.size - 2) % spanCount != 0 && ((lastPosition - 1) % spanCount) != 0) {
                                moveOtherToMyWithDelay(viewHolder)
                            } else {
                                moveOtherToMy(viewHolder)
                            }

                            // currentView can be null if the tapped position is not laid out; the
                            // data still moves, just without animation.
                            currentView?.let { startAnimation(rv, it, endX.toFloat(), endY.toFloat()) }
                        } else {
                            moveOtherToMy(viewHolder)
                        }
                        // Called after every tap on an other-group item, including taps that
                        // processItemRemoveAdd rejected.
                        mAddListener?.add()
                    }
                })
                return viewHolder
            }
            else -> {
                return MyTabViewHolder(view!!)
            }
        }
    }

    /**
     * With n = 3, position 0 is the first header, 1–3 are the user's tabs, 4 is the second header
     * and 5 onward are other tabs. Because n+1 is checked before the range, with n = 0 position 1
     * is the second header.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> {
                TYPE_MY_CHANNEL_HEADER
            }
            mDataList.size + 1 -> {
                TYPE_OTHER_CHANNEL_HEADER
            }

            in 1..(mDataList.size) -> TYPE_MY
            else -> {
                TYPE_OTHER
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MyTabViewHolder) {
            // position − 1 indexes mDataList because position 0 is the header.
            holder.tvName.text = mDataList.get(position - 1)

            // The tab equal to selectedTab gets the highlighted background and red text. Other
            // tabs are reset explicitly because holders are reused.
            if (mDataList.get(position - 1) == selectedTab) {
                holder.itemView.setBackgroundResource(R.drawable.lm_dialog_tab_item_seleted_bg)
                holder.tvName.setTextColor(ContextCompat.getColor(activity, R.color.lm_red_E60000))
            } else {
                holder.itemView.setBackgroundResource(R.drawable.lm_dialog_tab_item_bg)
                holder.tvName.setTextColor(ContextCompat.getColor(activity, R.color.lm_trade_333333))
            }

            // The fixed tabs never show a close icon, even in edit mode.
            if (isEditMode && holder.tvName.text != "行情" && holder.tvName.text != "评论") {
                holder.mImgClose.visibility = View.VISIBLE
            } else {
                holder.mImgClose.visibility = View.GONE
            }
        } else if (holder is MyOtherTabViewHolder) {
            // The other-group index is position − n − 2, which skips both headers and the n user
            // tabs.
            holder.tvName.text = mOtherTabItems.get(position - mDataList.size - 2)
            if (holder.tvName.text == selectedTab) {
                holder.itemView.setBackgroundResource(R.drawable.lm_dialog_tab_item_seleted_bg)
            } else {
                holder.itemView.setBackgroundResource(R.drawable.lm_dialog_tab_item_bg)
            }
        } else if (holder is MyChannelHeaderViewHolder) {
            // Keeps the label in step with isEditMode whenever the header is rebound.
            if (!isEditMode) {
                holder.tvmodify.text = "编辑"
            }else{
                holder.tvmodify.text = "完成"
            }
        }
    }

    /**
     * The two extra positions are the headers.
     */
    override fun getItemCount(): Int = mDataList.size + mOtherTabItems.size + 2

    /**
     * 启动动画
     *
     * @param rv  recyclerView
     * @param oldView  移动的view
     * @param endX 终点的X
     * @param endY 终点的Y
     */
    private fun startAnimation(rv: RecyclerView, oldView: View, endX: Float, endY: Float) {
        // The copy is added to the RecyclerView's parent so it can travel over rows that are being
        // rearranged.
        var startViewParent = rv.getParent() as ViewGroup
        var addView = addMirrorView(startViewParent, rv, oldView)
        // The offsets are measured from the view's own left and top; for example, left 100 and
        // endX 300 give a move of 200 pixels to the right.
        var animation = getTranslateAnimator(endX - oldView.left.toFloat(), endY - oldView.top.toFloat())
            // Hides the original while the copy moves; onAnimationEnd shows it again.
            oldView.visibility=View.INVISIBLE
        addView.startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {
            }

            // Removes the copy. Visibility is restored only if the view is still INVISIBLE, so a
            // visibility set elsewhere in the meantime is left alone.
            override fun onAnimationEnd(animation: Animation) {
                startViewParent.removeView(addView)
                if (oldView.visibility == View.INVISIBLE) {
                    oldView.visibility = View.VISIBLE
                }
            }

            override fun onAnimationStart(animation: Animation) {
            }
        })
    }


    /***
     * 开始移动之前，克隆当前位置的 View，让动画显示在 RecyclerView 的父布局上
     */
    private fun addMirrorView(parentView: ViewGroup, rv: RecyclerView, oldView: View): ImageView {
        // Rebuilding the drawing cache captures the view's current look. createBitmap makes a new
        // bitmap from it, so the cache can be turned off straight after.
        oldView.destroyDrawingCache()
        oldView.isDrawingCacheEnabled = true

        val view = ImageView(rv.context)

        val bitmap = Bitmap.createBitmap(oldView.drawingCache)
        view.setImageBitmap(bitmap)

        oldView.isDrawingCacheEnabled = false

        val startXY = IntArray(2)
        oldView.getLocationOnScreen(startXY)

        val parentXY = IntArray(2)
        rv.getLocationOnScreen(parentXY)

        val width = bitmap.getWidth()
        val height = bitmap.getHeight()
        val lp = FrameLayout.LayoutParams(width, height)
        // The left margin is the view's screen X, and the top margin is its screen Y minus the
        // RecyclerView's screen Y. The parent must accept FrameLayout.LayoutParams.
        lp.setMargins(startXY[0], startXY[1] - parentXY[1], 0, 0)
        parentView.addView(view, lp)
        return view;
    }

    /**
     * Translate运行动画
     *
     * @param targetX
     * @param targetY
     */
    private fun getTranslateAnimator(targetX: Float, targetY: Float): TranslateAnimation {
        // Both axes start at 0 relative to the view and end at the given absolute pixel offsets.
        var translateAnimation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.ABSOLUTE, targetX, Animation.RELATIVE_TO_SELF, 0f, Animation.ABSOLUTE, targetY)
        translateAnimation.duration = ANIM_TIME
        // fillAfter keeps the copy at its end point until the end listener removes it.
        translateAnimation.fillAfter = true
        return translateAnimation
    }

    /**
     * 我的tab item点击事件
     */

    private fun moveMyToOther(myHolder: MyTabViewHolder) {
        val position = myHolder.adapterPosition
        // Ignores positions past the end of mDataList.
        if ((position - 1) > mDataList!!.size - 1) return
        val removeItem = mDataList!!.get(position - 1)
        mDataList!!.removeAt(position - 1)
        mOtherTabItems!!.add(0, removeItem)
        // After the removal mDataList.size is n−1, so the target n+1 is the first other slot. For
        // example, n 5 and a tap on 3 remove index 2 and move the item to 6, while the second
        // header shifts to 5.
        notifyItemMoved(position, mDataList!!.size + 2)
    }

    /**
     *  可以添加延时动画
     *  other tab item点击事件
     */
    private fun moveOtherToMyWithDelay(otherHolder: MyOtherTabViewHolder) {
        val position = processItemRemoveAdd(otherHolder)
        if (position == -1) {
            return
        }
        // The Handler is created on the thread running the click and posts back to it. The lists
        // are already changed, but the notify waits ANIM_TIME.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                notifyItemMoved(position, mDataList.size)
            }

        }, ANIM_TIME)

    }

    /**
     *   不需要添加延时动画
     *   other tab item点击事件
     */
    private fun moveOtherToMy(otherHolder: MyOtherTabViewHolder) {
        val position = processItemRemoveAdd(otherHolder)
        if (position == -1) {
            return
        }
        // After the append, mDataList.size is the new last position of the user's group. For
        // example, n 4 and a tap on 7 (index 1) give size 5, so the item moves from 7 to 5.
        notifyItemMoved(position, mDataList.size)
    }

    private fun startEditMode(parent: RecyclerView) {
        // Sets the flag without notifying the adapter; only attached children are changed below,
        // and other rows pick up the state when they are bound.
        isEditMode = true

        val count = parent.childCount
        for (i in 0 until count) {
            val view = parent.getChildAt(i)
            val mCloseImg = view.findViewById<View>(R.id.img_close)
            val tv = view.findViewById<TextView>(R.id.txt_tab_name)
            // Views without an img_close, such as the headers, return null here and are skipped.
            mCloseImg?.let {
                if (tv.text != "行情" && tv.text != "评论") {
                    mCloseImg.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun processItemRemoveAdd(otherHolder: MyOtherTabViewHolder): Int {
        val position = otherHolder.getAdapterPosition()
        // Returns -1 for positions outside the other group on either side, and callers then skip
        // the notify.
        if ((position - mDataList!!.size - 2) > mOtherTabItems!!.size - 1) return -1
        if ((position - mDataList!!.size - 2) < 0) {
            return -1
        }
        val removeItem = mOtherTabItems!!.get(position - mDataList!!.size - 2)

        mOtherTabItems!!.removeAt(position - mDataList!!.size - 2)
        // Appends to the end of the user's list, which matches the move target the callers notify.
        mDataList!!.add(removeItem);
        return position
    }

    class MyTabViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView = itemView.findViewById(R.id.txt_tab_name)
        var mImgClose: ImageView = itemView.findViewById(R.id.img_close)
    }

    class MyOtherTabViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView = itemView.findViewById(R.id.txt_tab_name)
        var mImgAdd: ImageView = itemView.findViewById(R.id.img_add)
    }

    class MyChannelHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvmodify: TextView = itemView.findViewById(R.id.txt_modify)
    }

    /**
     * 绑定RecyclerView;
     */
    fun attachToRecyclerView(recyclerView: RecyclerView?, isFreedom: Boolean) {
        // Passes this adapter as the move listener, so drags handled by the ItemTouchHelper reach
        // onItemMove.
        val callback = ItemMoveCallback(this, isFreedom)
        mItemTouchHelper = ItemTouchHelper(callback)
        mItemTouchHelper?.attachToRecyclerView(recyclerView)
    }

    /**
     * Notified after every tap on an other-group item.
     */
    var mAddListener: OnTabAddListener? = null

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // Refuses moves onto positions 1 and 2, so the first two of the user's tabs keep their
        // places.
        if (toPosition == 1 || toPosition == 2) {
            return false
        } else {
            // Both positions are shifted by one to skip the header. Removing and then reinserting
            // keeps the others in order; for example, a move from 3 to 5 takes index 2 out and
            // puts it back at index 4.
            var removeItem = mDataList.get(fromPosition - 1)
            mDataList.removeAt(fromPosition - 1)
            mDataList.add(toPosition - 1, removeItem)
            notifyItemMoved(fromPosition, toPosition)
            return true
        }

    }


}
