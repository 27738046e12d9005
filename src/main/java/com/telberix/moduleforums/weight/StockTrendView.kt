/*
 * Draws a rounded horizontal gauge that splits "up" (red, left) against "down" (green, right)
 * sentiment by a percentage, with a like icon in a circle at each end, and reports taps on either
 * end to an IStockTrendListener. The host must call setUpPercent first: it loads every bitmap and
 * configures the shared Paint, and onDraw draws nothing until then. setUserSupport and setIsDark
 * then choose which icons appear. setShowDate picks the label prefix from the clock, and both
 * setters refresh it before redrawing.
 */
package com.telberix.moduleforums.weight

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.telberix.module_base.util.BitmapUtils
import com.telberix.module_base.util.TextPaints
import com.telberix.moduleforums.R
import com.torvalio.lib.util.DisplayUtils
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The view height is the diameter of each end circle, so the bar runs from x = height/2 to x =
 * width - height/2, and all split math uses the span width - height.
 */
class StockTrendView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        View(context, attrs, defStyleAttr) {

    /**
     * Vertical inset that makes the bar slightly thinner than the end circles.
     */
    private val mPadding = DisplayUtils.dipToPxNoContext(2f)
    private val mMargin = DisplayUtils.dipToPxNoContext(10f)
    /**
     * Horizontal offset of the red shape's bottom-right corner, which gives the boundary between
     * the colours a slant.
     */
    private val mTilt = DisplayUtils.dipToPxNoContext(5f)
    private var mPaint: Paint = Paint()
    private var mPath: Path = Path()
    /**
     * Also acts as the readiness flag: it stays null until setUpPercent runs, and onDraw checks it
     * before drawing anything.
     */
    private var mBitmap: Bitmap? = null
    private var mSupportBitmap: Bitmap? = null
    private var mDarkDownLikeBitmap: Bitmap? = null
    private var mDarkDownUnLikeBitmap: Bitmap? = null
    private var mDarkUpLikeBitmap: Bitmap? = null
    private var mDarkUpUnLikeBitmap: Bitmap? = null
    //看涨概率
    private var mUpPercent = 50
    //用户是否看涨
    private var mIsSupport: Boolean? = null
    private var mListener: IStockTrendListener? = null
    private var mIsDark = false
    private var showDate: String? = null

    /**
     * Only ACTION_DOWN is checked. A press inside the left height-by-height square reports an up
     * click, one inside the right square reports a down click, and presses in the middle report
     * nothing.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null && event.action == MotionEvent.ACTION_DOWN) {
            if (event.x <= height) {
                mListener?.onClickUp()
            } else if (event.x >= width - height) {
                mListener?.onClickDown()
            }
        }
        return super.onTouchEvent(event)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // Skips drawing before setUpPercent has loaded the bitmaps and set the paint's text size
        // and anti-aliasing.
        if (mBitmap == null) {
            return
        }

        canvas?.run {
            drawFilter = PaintFlagsDrawFilter(0, 3)
            //绘制背景
            mPaint.color = ContextCompat.getColor(context, R.color.trend_green)
            // The whole span is filled green first; the red shape is then painted over its left
            // part.
            canvas.drawRect(height / 2f, mPadding, width - height / 2f, height - mPadding, mPaint)
            //红色 平行四边形
            mPath.reset()
            mPath.moveTo(height / 2f, mPadding)
            mPath.lineTo(height / 2f, height - mPadding)
            // Example: width 300, height 20, mUpPercent 60 gives 280/100*60 = 168, so the
            // top-right corner sits at x 178 and the bottom-right corner at x 173.
            mPath.lineTo(height / 2f + (width - height) / 100f * mUpPercent - mTilt, height - mPadding)
            mPath.lineTo(height / 2f + (width - height) / 100f * mUpPercent, mPadding)
            mPaint.color = ContextCompat.getColor(context, R.color.trend_red)
            canvas.drawPath(mPath, mPaint)

            mPaint.color = resources.getColor(R.color.trend_text_color)

            // The up label is drawn only when the red length minus 1.5 heights is wider than the
            // text. With the numbers above, 168 - 30 = 138 must exceed the measured width of, say,
            // "今日看涨60%".
            if ((width - height) / 100f * mUpPercent - height * 3 / 2 >
                    mPaint.measureText("${showDate}看涨$mUpPercent%")) {
                // The baseline adds half the text-bounds height to the vertical centre and lifts
                // it by mPadding, which roughly centres the glyphs in the bar.
                canvas.drawText("${showDate}看涨$mUpPercent%",
                        (height / 2f + (width / 100f * mUpPercent) -
                                mPaint.measureText("${showDate}看涨$mUpPercent%")) / 2f,
                        height / 2f + TextPaints.getFontRect("${showDate}看涨$mUpPercent%", mPaint).height() / 2f
                                - mPadding, mPaint)
            }

            // The same fit test for the green share. With 40% down, 112 - 30 = 82 pixels must
            // exceed the text width.
            if ((width - height) / 100f * (100 - mUpPercent) - height * 3 / 2 >
                    mPaint.measureText("${showDate}看跌${100 - mUpPercent}%")) {
                // Centres the down label in the green segment, starting from the red edge, and
                // shifts it left by mTilt to follow the slant.
                canvas.drawText("${showDate}看跌${100 - mUpPercent}%",
                        height / 2f + (width - height) / 100f * mUpPercent +
                                ((width - height) / 100f * (100 - mUpPercent) -
                                        mPaint.measureText("${showDate}看跌${100 - mUpPercent}%")) / 2f - mTilt,
                        height / 2f + TextPaints.getFontRect("${showDate}看跌${100 - mUpPercent}%",
                                mPaint).height() / 2f - mPadding,
                        mPaint)
            }
            //绘制两头的圆
            if (!mIsDark) {
                // In light mode white discs cover the bar's ends behind the icons. Dark mode
                // leaves the ends unfilled.
                mPaint.color = Color.WHITE
                canvas.drawCircle(height / 2f, height / 2f, height / 2f, mPaint)
                canvas.drawCircle(width - height / 2f, height / 2f, height / 2f, mPaint)
            }

            // No choice made yet: neutral icons go at both ends. Light mode uses the grey like
            // icon twice.
            if (mIsSupport == null) {
                if (mIsDark) {
                    canvas.drawBitmap(mDarkUpUnLikeBitmap,
                            (height - mDarkUpUnLikeBitmap!!.width) / 2f,
                            (height - mDarkUpUnLikeBitmap!!.height) / 2f, mPaint)

                    canvas.drawBitmap(mDarkDownUnLikeBitmap,
                            width - height / 2f - mDarkUpLikeBitmap!!.width / 2f,
                            (height - mDarkUpLikeBitmap!!.height) / 2f, mPaint)
                } else {
                    mBitmap?.let {
                        canvas.drawBitmap(it,
                                (height - it.width) / 2f,
                                (height - it.height) / 2f, mPaint)

                        canvas.drawBitmap(it,
                                width - height / 2f - it.width / 2f,
                                (height - it.height) / 2f, mPaint)
                    }
                }
            } else {
                // A choice exists. True highlights the left (up) icon, false highlights the right
                // (down) icon. Each icon is centred in its end circle.
                if (mIsDark) {
                    if (mIsSupport!!) {
                        mDarkUpLikeBitmap?.let {
                            canvas.drawBitmap(it,
                                    (height - it.width) / 2f,
                                    (height - it.height) / 2f, mPaint)
                        }
                        mDarkDownUnLikeBitmap?.let {
                            canvas.drawBitmap(it,
                                    width - height / 2f - it.width / 2f,
                                    (height - it.height) / 2f, mPaint)
                        }
                    } else {
                        mDarkUpUnLikeBitmap?.let {
                            canvas.drawBitmap(it,
                                    (height - it.width) / 2f,
                                    (height - it.height) / 2f, mPaint)
                        }
                        mDarkDownLikeBitmap?.let {
                            canvas.drawBitmap(it,
                                    width - height / 2f - it.width / 2f,
                                    (height - it.height) / 2f, mPaint)
                        }
                    }
                } else {
                    if (mIsSupport!!) {
                        mSupportBitmap?.let {
                            canvas.drawBitmap(it,
                                    (height - it.width) / 2f,
                                    (height - it.height) / 2f, mPaint)
                        }
                        mBitmap?.let {
                            canvas.drawBitmap(it,
                                    width - height / 2f - it.width / 2f,
                                    (height - it.height) / 2f, mPaint)
                        }
                    } else {
                        mBitmap?.let {
                            canvas.drawBitmap(it,
                                    (height - it.width) / 2f,
                                    (height - it.height) / 2f, mPaint)
                        }
                        mSupportBitmap?.let {
                            canvas.drawBitmap(it,
                                    width - height / 2f - it.width / 2f,
                                    (height - it.height) / 2f, mPaint)
                        }
                    }
                }
            }
        }
    }

    fun setShowDate() {
        val calendar = Calendar.getInstance()
        // Uses "下个交易日" (next trading day) once the current time reaches 15:00:01 today, otherwise
        // "今日" (today). The threshold is built from the device's current calendar date.
        showDate = if (System.currentTimeMillis() >= SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        .parse("${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.DAY_OF_MONTH)} 15:00:01").time) "下个交易日" else "今日"
    }

    /**
     * Stores the percentage as given, with no clamping. The down share is taken as 100 minus it.
     * This call must come first, because it decodes all six icons and sets the paint style,
     * anti-aliasing, dithering and a 10dp text size. It re-decodes them on every call and then
     * refreshes the date prefix and redraws.
     */
    fun setUpPercent(upPercent: Int) {
        mUpPercent = upPercent
        mPaint.style = Paint.Style.FILL
        mPaint.isAntiAlias = true
        mPaint.isDither = true
        mPaint.textSize = DisplayUtils.dipToPxInt(context, 10f).toFloat()
        val bitmapFactory = BitmapUtils
        mBitmap = bitmapFactory.drawableToBitmap(
                resources.getDrawable(R.drawable.icon_dolike_gray))
        mSupportBitmap = bitmapFactory.drawableToBitmap(
                resources.getDrawable(R.drawable.icon_dolike_red))

        mDarkDownLikeBitmap = bitmapFactory.drawableToBitmap(
                resources.getDrawable(R.drawable.icon_dark_down_like))
        mDarkDownUnLikeBitmap = bitmapFactory.drawableToBitmap(
                resources.getDrawable(R.drawable.icon_dark_down_unlike))
        mDarkUpLikeBitmap = bitmapFactory.drawableToBitmap(
                resources.getDrawable(R.drawable.icon_dark_up_like))
        mDarkUpUnLikeBitmap = bitmapFactory.drawableToBitmap(
                resources.getDrawable(R.drawable.icon_dark_up_unlike))
        setShowDate()
        invalidate()
    }

    /**
     * Null means the user has not voted, which shows neutral icons. The date prefix is refreshed
     * so the label stays current on each update.
     */
    fun setUserSupport(isSupport: Boolean?) {
        mIsSupport = isSupport
        setShowDate()
        invalidate()
    }

    fun setListener(listener: IStockTrendListener) {
        this.mListener = listener
    }

    /**
     * Does not invalidate, so a change shows only on the next redraw, such as the one triggered by
     * setUpPercent or setUserSupport.
     */
    fun setIsDark(dark: Boolean) {
        this.mIsDark = dark
    }
}
