/*
 * Draws a ring progress indicator: a full background circle, with an arc over it that starts at
 * twelve o'clock. The arc's sweep is the stored progress of 0 to 100 scaled to 360 degrees.
 * setProgress and setProgColor change the state and invalidate, so onDraw repaints with the new
 * values.
 */
package com.cloud.oa.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * 圆环进度条：灰色底环上按 0~100 的进度从顶部顺时针画进度弧
 */
public class CircularProgressView extends View {

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rectF = new RectF();
    private int progress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 5 dp converted to pixels; at a density of 3 the ring is 15 px thick.
        float strokeWidth = 5 * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(strokeWidth);
        backPaint.setColor(Color.parseColor("#EEEEEE"));
        progPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStrokeWidth(strokeWidth);
        progPaint.setStrokeCap(Paint.Cap.ROUND);
        progPaint.setColor(Color.parseColor("#3F7CF6"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so the oval is inset by half the stroke width to keep
        // the ring inside the content area.
        float half = progPaint.getStrokeWidth() / 2;
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(width, height);
        // The ring fills a centred square with the side of the smaller content dimension. For 200
        // by 100 content, size is 100 and left moves right by 50 plus half the stroke.
        float left = getPaddingLeft() + (width - size) / 2 + half;
        float top = getPaddingTop() + (height - size) / 2 + half;
        rectF.set(left, top, left + size - 2 * half, top + size - 2 * half);
        canvas.drawArc(rectF, 0, 360, false, backPaint);
        // -90 degrees starts the arc at the top. Progress 25 gives a clockwise sweep of 360 * 25 /
        // 100 = 90 degrees.
        canvas.drawArc(rectF, -90, 360f * progress / 100, false, progPaint);
    }

    public int getProgress() {
        return progress;
    }

    /**
     * 进度 0~100，超出范围时取边界值
     */
    public void setProgress(int progress) {
        // Clamped, so -5 becomes 0 and 150 becomes 100.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    /**
     * 进度弧颜色（颜色资源 id）
     */
    public void setProgColor(@ColorRes int colorRes) {
        progPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }
}
