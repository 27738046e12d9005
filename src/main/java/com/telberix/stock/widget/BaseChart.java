/*
 * Abstract chart view that prepares shared paints and routes touches to a cursor hook for
 * subclasses. Both constructors run initialize, which registers the view as its own touch
 * listener, creates a gesture detector, and gives three paints the same black one-pixel round
 * stroke, with a dash effect added only to dashPaint. onDraw keeps the latest canvas in a field.
 * Down and move touches go to the subclass's setCursorLine, and lifting the finger only asks for a
 * redraw.
 */
package com.telberix.stock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.telberix.stock.module.quotation.model.system.Point;

/**
 * 画图基类: 只负责画图 Canvas 和 Paint
 */
public abstract class BaseChart extends View implements View.OnTouchListener {

	/**
	 * Holds the canvas from the most recent onDraw and stays null until the view has drawn once.
	 */
	Canvas canvas;
	Paint paint;
	Paint dashPaint;
	Paint antiAliasPaint;
	GestureDetector gestureDetector;

	Context context;

	public BaseChart(Context context) {
		super(context);
		initialize(context);
	}

	public BaseChart(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize(context);
	}

	private void initialize(Context context) {
		this.context = context;
		this.setOnTouchListener(this);

		gestureDetector = new GestureDetector(context, new TapGestureListener());

		paint = new Paint();
		dashPaint = new Paint();
		antiAliasPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

		// setPaint turns antialiasing on for all three paints, so after these calls they differ
		// only in the dash effect applied below.
		setPaint(paint);
		setPaint(dashPaint);
		setPaint(antiAliasPaint);

		// 画虚线的起段
		float[] intervals = new float[] { 5f, 5f, 5f, 5f };
		// The intervals alternate on and off lengths, giving 5 px dashes with 5 px gaps, and the
		// phase of 1 shifts where the pattern starts by one pixel.
		DashPathEffect effects = new DashPathEffect(intervals, 1);
		dashPaint.setPathEffect(effects);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		this.canvas = canvas;
	}

	/**
	 * 画线
	 */
	public void drawSegment(Canvas canvas, Paint paint, Point p1, Point p2) {
		// Draws the segment as a two-point path, so the given paint's stroke settings and any dash
		// effect shape the line.
		Path path = new Path();
		path.moveTo(p1.getX(), p1.getY());
		path.lineTo(p2.getX(), p2.getY());
		canvas.drawPath(path, paint);
	}

	/**
	 * 这里是 Paint 需要设置的基本属性
	 * 
	 * @param paint
	 */
	public void setPaint(Paint paint) {
		// Overwrites color, style, width, text size, join and cap, so any earlier customisation of
		// the passed paint is lost.
		paint.setColor(Color.BLACK);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(1f);

		paint.setAntiAlias(true);
		paint.setTextSize(16);
		paint.setDither(true);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// The action is compared unmasked, so events from a second finger carry pointer index bits
		// and match none of these cases.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			setCursorLine(event);
			break;
		case MotionEvent.ACTION_MOVE:
			setCursorLine(event);
			break;
		case MotionEvent.ACTION_UP:
			invalidate();
			break;
		}
		// Returning true consumes every event, which keeps the move and up events of a gesture
		// coming to this listener.
		return true;
	}
	
	/**
	 * Called for each down and move event, so subclasses position their cursor from the event
	 * coordinates.
	 */
	public abstract void setCursorLine(MotionEvent event);

	/**
	 * 监听手势 1、onDown 从手指触摸屏幕到手指离开屏幕 2、ShowPress 手指按在持续一段时间，并且没有松开。
	 * 3、onSingleTapUp 轻击一下屏幕，迅速松开，产生一个下MotionEvent 4、onScroll
	 * 按住屏幕滑动页面，并且用户手指一直按在屏幕上，产生一个MotionEvent 5、onLongPress
	 * 按住屏幕，长按，产生一个MotionEvent 6、onFling 用户按住屏幕，并且迅速滑动后离开屏幕，产生一个ActionMotionEvent
	 * 
	 */
	private class TapGestureListener extends GestureDetector.SimpleOnGestureListener {

		@Override
		public boolean onDown(MotionEvent e) {
			// Returning true from onDown lets the detector keep tracking the rest of the gesture.
			return true;
		}

		@Override
		public void onShowPress(MotionEvent e) {
		}

		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			return false;
		}

		@Override
		public void onLongPress(MotionEvent e) {
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			return super.onScroll(e1, e2, distanceX, distanceY);
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			return super.onFling(e1, e2, velocityX, velocityY);
		}

		@Override
		public boolean onDoubleTap(MotionEvent e) {
			return false;
		}

		@Override
		public boolean onDoubleTapEvent(MotionEvent e) {
			return false;
		}

		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			return false;
		}

	}
}
