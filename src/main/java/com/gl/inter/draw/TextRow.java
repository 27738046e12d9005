/*
 * Draws strings one after another on a single baseline, starting at origin and moving right by
 * each string's measured width plus a small gap, with an optional color per string.
 */
package com.gl.inter.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;

import com.telberix.stock.module.quotation.model.system.Point;
import com.torvalio.lib.util.DisplayUtils;
import com.tools.util.TextPaintUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 绘制文字
 * 
 */
public class TextRow extends ChartElement {
	private Paint paint;

	private Point origin; // 起始点
	private List<String> texts;
	private List<Integer> colors;
	float gap; // 字空间间隔

	public TextRow(Paint paint, Point origin, List<Integer> colors, List<String> texts) {
		super();
		this.paint = paint;
		this.origin = origin;
		this.colors = colors;
		this.texts = texts;
	}

	/**
	 * Leaves colors null, so the text is drawn in the paint's current color.
	 */
	public TextRow(Paint paint, Point origin, String text) {
		super();
		this.paint = paint;
		this.origin = origin;
		this.texts = new ArrayList<>(0);
		this.texts.add(text);
	}

	@Override
	public void onDraw(Canvas canvas) {
		// 小间隔
		gap = DisplayUtils.dipToPx(null, 2f);

		// origin.y is used as the text baseline for drawText, not as its top.
		if (origin != null && paint != null) {
			float currentWidth = origin.x;
			for (int i = 0; i < texts.size(); i++) {
				String string = texts.get(i);
				
				if (colors != null && i <= colors.size() - 1) {
					paint.setColor(colors.get(i));
				}

				// Null or empty strings draw nothing and do not advance x, though their color has
				// already been set on the paint.
				if (TextUtils.isEmpty(string)) {

				} else {
					canvas.drawText(string, currentWidth, origin.y, paint);
					Rect rect = TextPaintUtil.getFontRect(string, paint);
					// The width comes from TextPaintUtil.getFontRect, so each string starts after
					// the previous one's width plus gap.
					currentWidth += (rect.width() + gap);
				}
			}
		}
	}

}
