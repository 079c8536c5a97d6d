// Stand-in for BGA QRCode (cn.bingoogolapple:bga-qrcode-zbar), which cannot be had here: only the members the app calls,
// written from the app's calls (see the class comment).
package cn.bingoogolapple.qrcode.zbar;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/**
 * Stand-in for BGA QRCode's cn.bingoogolapple.qrcode.zbar.ZBarView, the ZBar-decoding scanner view;
 * everything is in QRCodeView (no decoder runs here: decoded text is handed in).
 */
public class ZBarView extends QRCodeView {

    public ZBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
