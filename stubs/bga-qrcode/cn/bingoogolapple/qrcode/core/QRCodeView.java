// Stand-in for BGAQRCode: a plain scanner view with no camera; a frame handed to decodeQRCode is decoded and its text goes to the delegate.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    protected Delegate mDelegate;
    protected final ScanBoxView mScanBoxView;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mScanBoxView = new ScanBoxView(context);
        mScanBoxView.setVisibility(GONE);
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) { mDelegate = delegate; }

    public ScanBoxView getScanBoxView() { return mScanBoxView; }

    /** No camera here: frames come in through decodeQRCode. */
    public void startCamera() { setKeepScreenOn(true); }

    public void stopCamera() {
        mScanBoxView.setVisibility(GONE);
        setKeepScreenOn(false);
    }

    public void startSpotAndShowRect() { mScanBoxView.setVisibility(VISIBLE); }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /** The decoded text of a frame, or null when it holds no code. */
    protected abstract String processBitmapData(Bitmap bitmap);

    /** Decodes a picture (a camera frame or a still image) and hands the text, or null, to the delegate. */
    public void decodeQRCode(Bitmap bitmap) {
        String result = processBitmapData(bitmap);
        if (mDelegate != null) mDelegate.onScanQRCodeSuccess(result);
    }
}
