package unnamed;

import android.content.Context;

import androidx.camera.view.PreviewView;

/** The QR code scanner's camera view factory (kind 0, QrCodeScannerContent's AndroidView): a PreviewView. */
public final class ScanResultHandler implements Consumer {
    public final int kind;

    public ScanResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object context) {
        // A fresh PreviewView on every call; the context must be a Context or the cast throws.
        return new PreviewView((Context) context);
    }
}
