// Stand-in for BGA QRCode (cn.bingoogolapple:bga-qrcode-zbar), which cannot be had here: only the members the app calls,
// written from the app's calls (see the class comment).
package cn.bingoogolapple.qrcode.core;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for BGA QRCode's cn.bingoogolapple.qrcode.core.QRCodeView. There is no camera here: the
 * view is a dark preview area with the scan box. startCamera "opens" the camera when the app holds
 * the CAMERA permission (otherwise the delegate hears onScanQRCodeOpenCameraError); a decoded text
 * is handed in through deliverDecodedText, as a decoded camera frame would be, and reaches the
 * delegate on the main thread only while the camera is open and spotting. One result stops
 * spotting until startSpot is called again.
 */
public abstract class QRCodeView extends FrameLayout {

    protected final ScanBoxView mScanBoxView;
    protected Delegate mDelegate;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mCameraOpen;
    private boolean mSpotting;
    private boolean mDark;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mScanBoxView = new ScanBoxView(context);
        mScanBoxView.setVisibility(View.GONE);
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    public void startCamera() {
        if (mCameraOpen) {
            return;
        }
        if (getContext().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            mHandler.post(() -> {
                if (mDelegate != null) {
                    mDelegate.onScanQRCodeOpenCameraError();
                }
            });
            return;
        }
        mCameraOpen = true;
        mDark = false;
    }

    public void stopCamera() {
        stopSpotAndHiddenRect();
        mCameraOpen = false;
    }

    /**
     * Starts recognising, if the camera is open.
     */
    public void startSpot() {
        mSpotting = mCameraOpen;
    }

    public void startSpotAndShowRect() {
        startSpot();
        mScanBoxView.setVisibility(mCameraOpen ? View.VISIBLE : View.GONE);
    }

    private void stopSpotAndHiddenRect() {
        mSpotting = false;
        mScanBoxView.setVisibility(View.GONE);
    }

    public void onDestroy() {
        stopCamera();
        mHandler.removeCallbacksAndMessages(null);
        mDelegate = null;
    }

    /**
     * The decoder's way in: a text decoded from a camera frame. It is delivered on the main thread
     * if the camera is open and spotting (true returned), and then spotting stops; otherwise it is
     * dropped (false), as a frame would be when nothing scans.
     */
    public boolean deliverDecodedText(final String result) {
        if (!mCameraOpen || !mSpotting) {
            return false;
        }
        mSpotting = false;
        mHandler.post(() -> {
            if (mDelegate != null) {
                mDelegate.onScanQRCodeSuccess(result);
            }
        });
        return true;
    }

    /**
     * The camera's way in for ambient light: while the camera is open, a change between dark and
     * light reaches the delegate on the main thread.
     */
    public void deliverAmbientBrightness(final boolean isDark) {
        if (!mCameraOpen || isDark == mDark) {
            return;
        }
        mDark = isDark;
        mHandler.post(() -> {
            if (mDelegate != null) {
                mDelegate.onCameraAmbientBrightnessChanged(isDark);
            }
        });
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
