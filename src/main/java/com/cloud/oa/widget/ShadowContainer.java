/*
 * FrameLayout that paints a rounded white rectangle with a shadow under each visible child before
 * the children draw. The shadow comes from a Paint shadow layer, which needs a software layer.
 * When the layout sets no padding, default padding is added to leave room for the blur.
 */
package com.cloud.oa.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 给子 View 画一圈阴影的容器；阴影画在子 View 四周，布局没给内边距时自动留出阴影的位置
 */
public class ShadowContainer extends FrameLayout {

    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rectF = new RectF();
    private final float radius;
    private boolean isDrawShadow = true;

    public ShadowContainer(Context context) {
        this(context, null);
    }

    public ShadowContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 4 * density;
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setColor(Color.WHITE);
        // Blur radius of 4 dp with a 1 dp downward offset; the white fill sits behind the child
        // itself.
        shadowPaint.setShadowLayer(4 * density, 0, density, Color.parseColor("#33000000"));
        // 阴影层需要软件绘制
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // Padding is added only when all four sides are zero; any padding set in the layout is
        // kept.
        if (getPaddingLeft() == 0 && getPaddingTop() == 0 && getPaddingRight() == 0 && getPaddingBottom() == 0) {
            int space = (int) (5 * density);
            // 5 dp of space covers the 4 dp blur plus the 1 dp downward offset.
            setPadding(space, space, space, space);
        }
        setWillNotDraw(false);
    }

    public void setDrawShadow(boolean drawShadow) {
        // An unchanged value returns early, so no redraw is requested.
        if (isDrawShadow == drawShadow) return;
        isDrawShadow = drawShadow;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (isDrawShadow) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() != VISIBLE) continue;
                // Child bounds are in this container's coordinates, so the rectangle sits exactly
                // behind the child.
                rectF.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
                canvas.drawRoundRect(rectF, radius, radius, shadowPaint);
            }
        }
        // The children draw after the shadows so they cover the white fill.
        super.dispatchDraw(canvas);
    }
}
