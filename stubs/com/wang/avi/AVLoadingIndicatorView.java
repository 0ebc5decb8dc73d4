/*
 * Stand-in for com.wang.avi:library's loading indicator, which no registry here serves: one plain
 * solid circle, shown and hidden.
 */
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	/**
	 * Only the plain View attributes take effect. The library's own attributes, such as
	 * indicatorName and indicatorColor, are ignored here: the color is fixed and nothing animates,
	 * unlike the library's animated indicators.
	 */
	public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(0xFF3F51B5);
	}

	public void show() {
		setVisibility(VISIBLE);
	}

	public void hide() {
		setVisibility(GONE);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float r = Math.min(getWidth(), getHeight()) / 2f;
		canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
	}
}
