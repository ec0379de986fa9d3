package net.nortetra.cowspent.android.helper;

import android.content.Context;

import androidx.core.app.ActivityCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import unnamed.ActionCallback;
import unnamed.DispatchingContinuation;

/**
 * The parts of the scanner screen (QrCodeScannerScreen.kt) that take the decompiled code's function
 * types, which the Kotlin code of package unnamed also uses as private aliases of other types.
 */
public final class QrCodeScannerParts {
    /**
     * Only static members; no instances.
     */
    private QrCodeScannerParts() {
    }

    /**
     * The screen's content (padding, composer, changed flags): the camera while it may be used, its
     * first code ending the scanner (DispatchingContinuation kind 19); else the request for the
     * camera permission.
     */
    public static Function3<Object, Object, Object, Object> content(QrCodeScannerActivity activity, boolean hasPermission,
            Context context) {
        // A new content object is built on every call. QrCodeScannerScreen remembers it per
        // activity and permission state, so it is not rebuilt on each recomposition.
        return new QrCodeScannerContent(hasPermission, context, activity.cameraExecutor, hasPermission,
                new DispatchingContinuation(19, activity), activity, new CameraPermissionRequest(activity));
    }

    /** Asks for the camera permission under the request code that QrCodeScannerActivity answers (10). */
    private static final class CameraPermissionRequest implements ActionCallback {
        private final QrCodeScannerActivity activity;

        CameraPermissionRequest(QrCodeScannerActivity activity) {
            this.activity = activity;
        }

        @Override
        public Object invoke() {
            // The request code must stay 10, the code QrCodeScannerActivity checks. If only one
            // side changes, the answer is ignored.
            ActivityCompat.requestPermissions(activity, QrCodeScannerActivity.cameraPermissions, 10);
            return Unit.INSTANCE;
        }
    }
}
