/*
 * Arranges child views in rows from left to right, starting a new row when the next child plus the
 * right padding would pass the available width; padding and gaps come from the setters. onMeasure
 * walks the children against the screen width to work out the total height, and onLayout walks
 * them again against the view's own width to place them. Both walks measure each child with zero
 * parent specs, which MeasureSpec reads as UNSPECIFIED, so wrap_content children report their full
 * natural size.
 */
package com.telberix.stock.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tools.util.ScreenUtil;

import java.util.List;

/**
 * 图片文字布局，可自动换行
 */
public class MarkLayout extends RelativeLayout {

    /**
     * Padding and gap values are plain pixels read only by the two row walks. The setters store
     * them without requesting a layout, so set them before the view is measured.
     */
    private int topPadding=0;
    private int bottomPadding=0;
    private int leftPadding=0;
    private int rightPadding=0;
    /**
     * lineSpace is the horizontal gap added after each child in a row, and columnSpace is the
     * vertical gap added between rows.
     */
    private int lineSpace=0;
    private int columnSpace=0;
    public MarkLayout(Context context) {
        super(context);
    }
    public MarkLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public MarkLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * Replaces every child with the views in viewList, in list order, passing the same lp for
     * each. The list order is the order in which the row walks place them.
     */
    public void setList(List<View> viewList, LinearLayout.LayoutParams lp) {
        //添加布局之前先清除之前的布局
        this.removeAllViews();
        for (int i = 0; i < viewList.size(); i++) {
            this.addView(viewList.get(i), lp);
        }
    }
    public void setTopPadding(int topPadding){
        this.topPadding=topPadding;
    }
    public void setBottomPadding(int bottomPadding){
        this.bottomPadding=bottomPadding;
    }
    public void setLeftPadding(int leftPadding){
        this.leftPadding=leftPadding;
    }
    public void setRightPadding(int rightPadding){
        this.rightPadding=rightPadding;
    }
    public void setLineSpace(int lineSpace){
        this.lineSpace=lineSpace;
    }
    public void setColumnSpace(int columnSpace){
        this.columnSpace=columnSpace;
    }
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // RelativeLayout first positions the children by its own rules. The loop below then calls
        // layout on each child again, so the row positions are what stays.
        super.onLayout(changed, l, t, r, b);
        int childLeft = leftPadding;
        int childTop = topPadding;
        int childHeight = 0;
        int myWidth = getWidth();//当前布局的宽度
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            measureChild(childView, 0, 0);
            int width=childView.getMeasuredWidth();
            childHeight=childView.getMeasuredHeight();
            //如果childLeft+childWidth+右边距不超过总宽度，则继续在右边布局
            if ((childLeft+width+rightPadding) <= myWidth) {
                childView.layout(childLeft, childTop, childLeft +width, childTop + childHeight);
                childLeft += width+lineSpace;//为下一个子View计算childLeft
            }
            else {//另起一行的情况
                childLeft = leftPadding;
                // The new row drops by the wrapped child's own measured height plus columnSpace.
                childTop += childHeight + columnSpace;//计算新一行的childTop
                childView.layout(childLeft, childTop, childLeft + width, childTop + childHeight);
                childLeft += width+lineSpace;//为下一个子View计算childLeft
            }
        }
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childLeft = leftPadding;
        int childTop = topPadding;
        int childHeight = 0;
        // Rows are fitted against the full screen width here rather than the size in
        // widthMeasureSpec.
        int myWidth = ScreenUtil.getScreenWidth();//以屏幕宽度作为可用宽度
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            measureChild(childView, 0, 0);
            int width=childView.getMeasuredWidth();
            childHeight=childView.getMeasuredHeight();
            //如果childLeft+childWidth+右边距不超过总宽度，则继续在右边布局
            if ((childLeft+width+rightPadding) <= myWidth) {
                childView.layout(childLeft, childTop, childLeft +width, childTop + childHeight);
                childLeft += width+lineSpace;//为下一个子View计算childLeft
            }
            else {//另起一行的情况
                childLeft = 0;
                childTop += childHeight + columnSpace;//计算新一行的childTop
                childView.layout(0, childTop, 0 + width, childTop + childHeight);
            }
            // After the last child, the height grows by that child's height, one more columnSpace
            // and bottomPadding. Example: topPadding 10, two rows of 40-high children, columnSpace
            // 8 and bottomPadding 10 put the second row's top at 58, then add 58 more, giving 116.
            // With no children the loop never runs and the height is topPadding alone.
            if(i==getChildCount()-1){
                childTop += childHeight + columnSpace+bottomPadding;//加上最后一行的高度和底部边距
            }
        }
        //-----------------通过子view高度计算自身高度-----------------
        setMeasuredDimension(measureWidth(widthMeasureSpec), childTop);
    }


    /**
     * Width follows the parent's spec: the offered size for EXACTLY and for AT_MOST (clamped at
     * zero), and 0 for UNSPECIFIED. The height is set from the row walk alone, and
     * heightMeasureSpec is not read.
     */
    private int measureWidth(int widthMeasureSpec){
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int value = MeasureSpec.getSize(widthMeasureSpec);
        switch(mode){
            case MeasureSpec.AT_MOST:
                value = Math.max(0, value);
                break;
            case MeasureSpec.EXACTLY:
                break;
            case MeasureSpec.UNSPECIFIED:
                value = 0;
                break;
        }
        return value;
    }
}
