package com.gl.inter.compontents;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * 
 * 基于RelativeLayout的自定义布局填充类 
 * 与一个canvas对应 实现canvas与layout同步移动效果
 * 
 * 移植性不高 不支持RelativeLayout布局以外的其他布局
 * 
 */
public class MarketView extends RelativeLayout{
	
	View inflatedView;
	float posX = 0;
	float posY = 0;
	String label = "";
	public MarketView(Context context,int layoutResID) {
		super(context);
		setupLayoutResource(layoutResID);
	}

	private void setupLayoutResource(int layoutResID) {
		try {
			// With this layout as root, the inflated content is attached here and the returned
			// view is this MarketView itself.
			inflatedView = LayoutInflater.from(getContext()).inflate(
					layoutResID, this);
			// Mode 0 is UNSPECIFIED, so the view measures to its content's natural size.
			inflatedView.measure(MeasureSpec.makeMeasureSpec(0, 0),
					MeasureSpec.makeMeasureSpec(0, 0));
			inflatedView
					.layout(0, 0, inflatedView.getMeasuredWidth(),inflatedView.getMeasuredHeight());
		} catch (NullPointerException e) {

		}
	}

	@Override
	public View getRootView() {
		return inflatedView;
	}


	@Override
	public void draw(Canvas canvas) {
		int saveCount = canvas.save(); // record the state of the canvas before
		// The offset is applied only at draw time; the layout bounds stay where they are until
		// layout() copies posX and posY into the margins.
		canvas.translate(posX, posY);

		super.draw(canvas); // draw the view with the new canvas location

		// Restoring keeps later siblings from being drawn with this offset.
		canvas.restoreToCount(saveCount); // restore the canvas to original
											// location
	}

	/**
	 * in case we need to refresh the view's layout position
	 */
	public void layout() {
		// The view must already be in a RelativeLayout parent, or this cast or the field access
		// fails.
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this
				.getLayoutParams();
		// Truncates toward zero, so 12.7 becomes 12.
		layoutParams.leftMargin = (int) posX;
		layoutParams.topMargin = (int) posY;
	}

	/**
	 * Set X coordinate
	 * 
	 * @param posX
	 *            current x position
	 */
	public void setPosX(float posX) {
		this.posX = posX;
	}

	/**
	 * Get X coordinate
	 * 
	 * @return returns X coordinate
	 */
	public float getPosX() {
		return posX;
	}

	/**
	 * Get Y coordinate
	 * 
	 * @return returns Y coordinate
	 */
	public float getPosY() {
		return posY;
	}

	/**
	 * Set Y coordinate
	 * 
	 * @param posY
	 *            current y position
	 */
	public void setPosY(float posY) {
		this.posY = posY;
	}
	/**
	 * 设定标签属性
	 */
	public void setLable(String label){
		this.label = label;
	}
	/**
	 * 获取标签属性
	 */
	public String getLable(){
		return label;
	}
}
