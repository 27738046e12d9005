/*
 * Draws section headers for a RecyclerView whose layout manager is a LinearLayoutManager, and pins
 * a copy of the current group's header at the top. Consecutive positions with equal titles from
 * TitleProvider form one group. getItemOffsets reserves headerHeight above the first item of each
 * group. onDraw paints the optional dividers and then a header band with text into that gap.
 * onDrawOver paints the pinned header over the list and pushes it upward as the group's last item
 * scrolls beneath it.
 */
package com.teltarex.security.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.view.View;

import com.teltarex.security.R;

public class StickyHeaderDecoration  extends RecyclerView.ItemDecoration{
    private Context mContext;
    private TitleProvider titleProvider;
    private TextPaint mTextPaint;
    private Drawable dividerDrawable;
    private int headerHeight; // Header 高度
    private int mPaddingLeft; // 文本左边离容器左边的距离
    private Paint.FontMetrics fontMetrics;
    private Paint mPaint;



    public StickyHeaderDecoration(Context context, TitleProvider titleProvider) {
        mContext = context;
        this.titleProvider = titleProvider;
        mTextPaint = new TextPaint();
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.sp_14)); // 默认的文本大小
        mTextPaint.setAntiAlias(true);  // 抗锯齿
        mTextPaint.setFakeBoldText(false); // 加粗
        mTextPaint.setTextAlign(Paint.Align.LEFT); // 居左
        headerHeight = context.getResources().getDimensionPixelOffset(R.dimen.lm_dp_33); // heder 高度
        mPaddingLeft = context.getResources().getDimensionPixelOffset(R.dimen.lm_dp_15);
        mPaint = new Paint();
        mPaint.setColor(Color.LTGRAY); // header 背景色
        // Cached here and refreshed only by setTextPaint; getFontHeight reads this cache, not the
        // live paint.
        fontMetrics = mTextPaint.getFontMetrics();
    }

    /**
     * 设置 分割线 Drawable
     * @param drawable  必须是 drawable 对象
     */
    public void setDivider(@NonNull Drawable drawable){
        dividerDrawable = drawable;
    }

    public void setFakeBold(boolean fakeBold) {
        mTextPaint.setFakeBoldText(fakeBold);
    }

    public void setTextSize(int size){
        // fontMetrics is not recomputed here, so vertical text placement keeps using the cached
        // metrics.
        mTextPaint.setTextSize(size);
    }

    public void setTextAlign(Paint.Align align){
        mTextPaint.setTextAlign(align);
    }

    public void setTextColor(@ColorInt int color){
        mTextPaint.setColor(color);
    }

    public void setTextColorRes(@ColorRes int color){
        mTextPaint.setColor(ContextCompat.getColor(mContext, color));
    }

    public void setTextPaint(@NonNull TextPaint paint){
        mTextPaint = paint;
        fontMetrics = mTextPaint.getFontMetrics();
    }


    public void setHeaderHeight(int height){
        // Used both for the gap reserved above each group start and for the height of the pinned
        // header.
        headerHeight = height;
    }


    public void setHeaderColor(@ColorInt int color){
        mPaint.setColor(color);
    }

    public void setHeaderColorRes(@ColorRes int color){
        mPaint.setColor(ContextCompat.getColor(mContext, color));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // Items with a null title get no header gap; others get one only when they start a group.
        if (titleProvider.getTitle(position) == null) return;
        if (isGroupStart(position)) {
            outRect.top = headerHeight;
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        // Dividers go down before the header bands, and each band is shortened by the divider
        // height, so the dividers stay visible.
        if (dividerDrawable != null) {
           drawDivider(canvas,parent,left,right,childCount);
        }
        drawHeaders(canvas,parent,left,right,childCount);
    }
    /**
     * 绘制 上下的divider
     */
    private void drawDivider(Canvas canvas, RecyclerView recyclerView,  final int left ,final int right,  final int childCount){

        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Each attached item gets a divider along its bottom edge, below its bottom margin, as
            // tall as the drawable's intrinsic height.
            int growTop = child.getBottom() + params.bottomMargin;
            int growBottom = growTop + dividerDrawable.getIntrinsicHeight();
            dividerDrawable.setBounds(left, growTop, right, growBottom);
            dividerDrawable.draw(canvas);
            int position = recyclerView.getChildAdapterPosition(child);
            // A group's first item also gets one along its top edge, which is the boundary between
            // the header band and the item.
            if(isGroupStart(position)){
                //定义头部分割线位置
                int dividerTop = child.getTop();
                int dividerBottom = dividerTop + dividerDrawable.getIntrinsicHeight();
                dividerDrawable.setBounds(left, dividerTop, right, dividerBottom);
                dividerDrawable.draw(canvas);
            }
        }
    }

    /**
     *  绘制 Headers
     */
    private void drawHeaders(Canvas canvas, RecyclerView recyclerView,  final int left ,final int right,final int  childCount){

        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.getChildAt(i);
            int position = recyclerView.getChildAdapterPosition(child);
            if (isGroupStart(position)) {
                String title = titleProvider.getTitle(position);
                // A null title ends the whole pass, so headers of any later children are not drawn
                // either.
                if (title == null) return;
                int growBottom = child.getTop();
                // The band fills the headerHeight gap that getItemOffsets reserved above this
                // item.
                int  growTop= growBottom - headerHeight;
                // With a divider, the band begins one divider height lower, so the previous item's
                // bottom divider at the top of the gap is not painted over.
                if (dividerDrawable == null) {
                    canvas.drawRect(left, growTop, right, growBottom, mPaint);
                }else{
                    //考虑到分割高度，修改header绘制区域
                    canvas.drawRect(left, growTop + dividerDrawable.getIntrinsicHeight(), right, growBottom, mPaint);

                }
                // 文字基线位于头部中线下方四分之一字体高度处
                canvas.drawText(title,
                        mPaddingLeft + left,
                        growBottom - headerHeight / 2 + (float)getFontHeight()/4, mTextPaint);
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // The cast requires a LinearLayoutManager; the pinned title belongs to the first visible
        // adapter position.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        String title = titleProvider.getTitle(position);
        if (title == null) return;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The test uses the first visible position, not this child's. When that position ends
            // its group, children are scanned from index 0, and the first one whose bottom is at
            // most headerHeight sets how far the header is pushed.
            if (isGroupEnd(position)) {
                int growBottom = child.getBottom();
                if(growBottom <= headerHeight) {
                    // 组的最后一项上移时，悬停的 header 随之被推出
                    c.drawRect(left, 0, right, growBottom, mPaint);
                    if(dividerDrawable != null){
                        dividerDrawable.setBounds(left,growBottom,right,growBottom + dividerDrawable.getIntrinsicHeight());
                        dividerDrawable.draw(c);
                    }
                    // The baseline rises by headerHeight - growBottom: with headerHeight 33 and
                    // growBottom 20 the text moves up 13 px, keeping pace with the shortened band.
                    c.drawText(title,
                        mPaddingLeft,
                        headerHeight / 2 + (float)getFontHeight()/4 - (headerHeight - growBottom),
                        mTextPaint);
                    return;
                }
            }
        }
        // No push-up applies, so the full pinned band is drawn at the top edge with the divider
        // just below it.
        c.drawRect(left, 0, right, headerHeight, mPaint);

        if(dividerDrawable != null){
            dividerDrawable.setBounds(left,headerHeight,right,headerHeight+dividerDrawable.getIntrinsicHeight());
            dividerDrawable.draw(c);
        }

        c.drawText(title,
                mPaddingLeft,
                headerHeight / 2 + (float)getFontHeight()/4,
                mTextPaint);
    }

    /** 判断是否为某个组的首个元素 */
    private boolean isGroupStart(int position) {
        // Position 0 always starts a group. For any other position the previous title is
        // dereferenced, so getTitle must return non-null for it.
        if (position == 0) return true;
        String groupInfo = titleProvider.getTitle(position - 1);
        return !groupInfo.equals(titleProvider.getTitle(position));
    }

    /** 判断是否为某个组的最后一个元素 */
    private boolean isGroupEnd(int position) {
        String groupInfo = titleProvider.getTitle(position);
        try {
            // An ArrayIndexOutOfBoundsException from getTitle for position + 1 counts as a group
            // end, and so does a null result, since equals(null) is false.
            return !groupInfo.equals(titleProvider.getTitle(position + 1));
        }catch (ArrayIndexOutOfBoundsException e){
            return  true;
        }

    }

    private double getFontHeight(){
        // Line height from the cached top to bottom metrics, rounded up; both draw passes set the
        // baseline a quarter of this below the band's centre.
        return Math.ceil(fontMetrics.bottom - fontMetrics.top);
    }
    /**
     * Returns the group title for an adapter position; equal titles at neighbouring positions
     * share a header, and null means no header.
     */
    public interface TitleProvider {
        String getTitle(int position);
    }
}
