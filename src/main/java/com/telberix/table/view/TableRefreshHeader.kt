/*
 * Builds a SmartRefreshLayout header in code: a centred row of an 18dp spinner and a text line,
 * with 12dp padding above and below. onStateChanged switches the text and spinner as the layout
 * moves from pulling to refreshing, and onFinish hides the spinner. The text colour comes from
 * setLightStyle, which the constructor calls and a screen may call again later.
 */
package com.telberix.table.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState

/**
 * Pull-to-refresh header of the quotes tables: a spinner while refreshing and a line of text
 * that follows the pull. The light style writes the text in white, for dark backgrounds;
 * setOption(false) hides the text line.
 */
class TableRefreshHeader @JvmOverloads constructor(context: Context, light: Boolean = false, attrs: AttributeSet? = null)
    : LinearLayout(context, attrs), RefreshHeader {

    private val progress = ProgressBar(context)
    private val text = TextView(context)

    init {
        gravity = Gravity.CENTER
        // Density turns dp into px and toInt truncates, so at density 3 this gives 36px of padding
        // and a 54px spinner.
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(0, padding, 0, padding)
        val size = (18 * resources.displayMetrics.density).toInt()
        addView(progress, LayoutParams(size, size))
        // The spinner starts hidden; only the Refreshing state shows it.
        progress.visibility = View.GONE
        text.text = PULL_TEXT
        addView(text, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        setLightStyle(light)
    }

    fun setLightStyle(light: Boolean) {
        text.setTextColor(if (light) Color.WHITE else Color.GRAY)
    }

    fun setOption(showText: Boolean): TableRefreshHeader {
        text.visibility = if (showText) View.VISIBLE else View.GONE
        return this
    }

    override fun getView(): View = this

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // Other states change nothing, so after a refresh the text keeps the refreshing line until
        // the next pull resets it.
        when (newState) {
            RefreshState.PullDownToRefresh -> {
                progress.visibility = View.GONE
                text.text = PULL_TEXT
            }
            RefreshState.Refreshing -> {
                progress.visibility = View.VISIBLE
                text.text = REFRESHING_TEXT
            }
            else -> {
            }
        }
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        progress.visibility = View.GONE
        // The layout waits this many milliseconds before closing the header.
        return 300
    }

    companion object {
        const val PULL_TEXT = "下拉刷新"
        const val REFRESHING_TEXT = "正在刷新"
    }
}
