/*
 * Pulsing dot. Each draw paints a small solid circle and a translucent circle whose radius and
 * alpha depend on a step counter. The counter runs from 0 to 6 and then wraps. Each draw then
 * schedules the next one 150 ms later, so the view keeps animating itself for as long as it is
 * drawn. Both centre coordinates are width / 2, so the dot is centred only in a view as tall as it
 * is wide.
 */
package com.telberix.stock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.torvalio.lib.util.DensityUtil;

public class PointShowView extends View {

	int pulseIndex = 0;
	int baseRadius;
	/**
	 * Seven diameters in px. onDraw halves them with integer division, so the radii run from about
	 * 2.5 dp up to 7.5 dp.
	 */
	int[] pulseRadii;

	public PointShowView(Context context) {
		super(context);
		initDimensions(context);
	}

	public PointShowView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initDimensions(context);
	}

	private void initDimensions(Context context) {
		baseRadius = DensityUtil.dpToPx(context, 2.5);
		pulseRadii = new int[]{
				DensityUtil.dpToPx(context, 5f),
				DensityUtil.dpToPx(context, 6f),
				DensityUtil.dpToPx(context, 7f),
				DensityUtil.dpToPx(context, 9f),
				DensityUtil.dpToPx(context, 11f),
				DensityUtil.dpToPx(context, 13f),
				DensityUtil.dpToPx(context, 15f)
		};
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Paint p = new Paint();
		p.setAntiAlias(true);
		p.setColor(Color.parseColor("#ff0010"));
		canvas.drawCircle(super.getWidth() / 2, super.getWidth() / 2, baseRadius, p);

		// Every step uses the same RGB as the solid dot, each with its own alpha taken from the
		// first hex pair of #AARRGGBB.
		if (pulseIndex == 0) {
			p.setColor(Color.parseColor("#66ff0010"));
		} else if (pulseIndex == 1) {
			p.setColor(Color.parseColor("#5Aff0010"));
		} else if (pulseIndex == 2) {
			p.setColor(Color.parseColor("#50ff0010"));
		} else if (pulseIndex == 3) {
			p.setColor(Color.parseColor("#46ff0010"));
		} else if (pulseIndex == 4) {
			p.setColor(Color.parseColor("#4Cff0010"));
		} else if (pulseIndex == 5) {
			p.setColor(Color.parseColor("#28ff0010"));
		} else if (pulseIndex == 6) {
			p.setColor(Color.parseColor("#23ff0010"));
		}

		canvas.drawCircle(super.getWidth() / 2, super.getWidth() / 2,
				pulseRadii[pulseIndex] / 2,
				p);
		// Steps run 0 to 6 and then return to 0, so a full pulse takes seven frames, about 7 × 150
		// = 1050 ms.
		if (pulseIndex < 6) {
			pulseIndex++;
		} else if (pulseIndex == 6) {
			pulseIndex = 0;
		}
		postInvalidateDelayed(150);
	}
}
