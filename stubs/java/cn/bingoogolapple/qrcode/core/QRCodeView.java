// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode), which no registry here serves:
// a scanner view: the camera (a device, not run here) and decoding a picture of a QR code with
// ZXing, whose result goes to the delegate.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Map;

public abstract class QRCodeView extends FrameLayout {
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private Delegate delegate;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) { this.delegate = delegate; }

    /**
     * The barcode type and hints are ignored in this stub. BGAQRCode uses them to choose which
     * formats it decodes.
     */
    public void setType(BarcodeType type, Map<?, ?> hints) {
    }

    /**
     * Empty in this stub, as are stopCamera and startSpot, so no camera opens and no preview frame
     * is decoded. In BGAQRCode, startCamera opens the device camera.
     */
    public void startCamera() {
    }

    public void stopCamera() {
    }

    public void startSpot() {
    }

    public void startSpotAndShowRect() {
    }

    public void changeToScanQRCodeStyle() {
    }

    public void onDestroy() {
        delegate = null;
    }

    public void decodeQRCode(String path) {
        new Thread(() -> {
            String text = null;
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap != null) {
                int w = bitmap.getWidth(), h = bitmap.getHeight();
                int[] pixels = new int[w * h];
                bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
                try {
                    text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
                } catch (Exception ignored) {
                    // no code in the picture
                }
            }
            String result = text;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (delegate != null) delegate.onScanQRCodeSuccess(result);
            });
        }).start();
    }
}
