/*
 * Shows a gauge whose arrow image turns to point at a percentage, with the value printed as text.
 * After inflating its children, the view reads a starting value from XML and passes it to
 * setIndexNum. That method clamps the value, turns it into an angle and animates the arrow there.
 * mFromDegrees keeps the last angle, so each animation starts where the previous one ended.
 */
package com.telberix.stock.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.telberix.stock.R
import com.torvalio.lib.util.DisplayUtils

class LimitRateLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var img_arrow:ImageView ? = null                //箭头
    private var img_dashboard:ImageView ? = null            //仪表盘背盘
    private var tv_num:TextView?=null                       //数值
    private var mIndex_num: Float = 0.toFloat()             //血条
    var mFromDegrees:Float = 0.toFloat()
    var mToDegrees:Float = 0.toFloat()

    init {

        /***获取控件xml值*/
        initView(context)
        // initView must run first so tv_num and img_arrow exist when setIndexNum uses them; the
        // value is the first limit_rate attribute and defaults to 0.
        val a:TypedArray = context.obtainStyledAttributes(attrs,R.styleable.limit_rate)
        mIndex_num = a.getFloat(0,0f)
        setIndexNum(mIndex_num)
    }

    fun initView(context: Context) {
        View.inflate(context, R.layout.limit_rate_view,this)
        img_dashboard = findViewById<View>(R.id.img_limit) as ImageView     //刻度盘
        img_arrow = findViewById<View>(R.id.img_arrow) as ImageView         //箭头
        tv_num=findViewById<View>(R.id.tv_num) as TextView      //数值
    }

    fun setIndexNum(index_num: Float) {
        this.mIndex_num = index_num
        // The text uses the value before clamping, truncated toward zero, so 120.7 shows "120%".
        this.tv_num!!.text=""+mIndex_num.toInt().toString()+"%"
        if (mIndex_num > 100) {
            mIndex_num = 100f
        }
        if (mIndex_num < 0) {
            mIndex_num = 0f
        }
        // Maps 0..100 onto -135..135 degrees with 50 pointing straight up: 75 gives 270*25/100 =
        // 67.5.
        this.mToDegrees = ((270.toFloat()*(mIndex_num-50).toFloat())/100).toFloat()
        // The pivot is in absolute pixels, 15.5dp and 30dp from the arrow's top-left corner.
        val animation = RotateAnimation(this.mFromDegrees,this.mToDegrees, DisplayUtils.dipToPxFloatFromDouble(getContext(),15.5),DisplayUtils.dipToPx(getContext(),30f).toFloat())
        animation.duration = 500
        animation.fillAfter = true  //  控件的动画状态会保存在最后一帧
        img_arrow!!.startAnimation(animation)
        this.mFromDegrees =  this.mToDegrees
    }

    fun setRate_num(index: Float) {
        this.mIndex_num = index
        setIndexNum(this.mIndex_num)
    }
}
