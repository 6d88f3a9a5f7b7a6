/*
 * Animates four stacked sine curves whose amplitude eases toward the last volume set. Each onDraw
 * moves volume a quarter of the way to targetVolume, draws the lines and advances phase. It then
 * schedules the next frame after 30 ms while the view is shown, so the wave keeps moving without
 * further calls.
 */
package com.cloud.oa.widget.voice_input;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 语音输入时的声波线：几条相位不同的正弦线，振幅跟随音量（0~100）
 */
public class VoiceLineView extends View {

    private static final int LINE_COUNT = 4;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float targetVolume;
    private float volume;
    private float phase;

    public VoiceLineView(Context context) {
        this(context, null);
    }

    public VoiceLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.parseColor("#3F7CF6"));
    }

    /**
     * 音量 0~100
     */
    public void setVolume(int volume) {
        targetVolume = Math.max(0, Math.min(100, volume));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) return;
        // 音量平滑过渡，没声音时保留一点起伏
        volume += (targetVolume - volume) / 4;
        // The amplitude is at least 5% of half the height, so silence still shows a small wave.
        float amplitude = height / 2f * Math.max(0.05f, volume / 100f);
        float centerY = height / 2f;
        for (int i = 0; i < LINE_COUNT; i++) {
            // Each further line is 20% smaller and 50 alpha fainter; line index 3 has 40%
            // amplitude and alpha 105.
            float lineAmplitude = amplitude * (1 - i * 0.2f);
            paint.setAlpha(255 - i * 50);
            path.reset();
            // Sampled every 4 px; when the width is not a multiple of 4, the last sample falls
            // just short of the right edge.
            for (int x = 0; x <= width; x += 4) {
                double t = (double) x / width;
                // 两端收拢，中间最高
                double attenuation = Math.sin(Math.PI * t);
                // 1.5 periods span the width. Each line is shifted by 0.6 radians, and all lines
                // move together with phase.
                float y = (float) (centerY + lineAmplitude * attenuation * Math.sin(2 * Math.PI * 1.5 * t + phase + i * 0.6));
                if (x == 0) path.moveTo(x, y);
                else path.lineTo(x, y);
            }
            canvas.drawPath(path, paint);
        }
        phase += 0.15f;
        // Rescheduling stops while the view is hidden; a later setVolume call invalidates and
        // restarts the loop.
        if (isShown()) postInvalidateDelayed(30);
    }
}
