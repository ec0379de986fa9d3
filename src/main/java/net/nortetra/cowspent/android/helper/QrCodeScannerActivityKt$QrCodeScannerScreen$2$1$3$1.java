package net.nortetra.cowspent.android.helper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.ActionCallback;
import unnamed.ScreenContent;

/**
 * The scanner screen's effect while the camera may not be used (QrCodeScannerContent): it asks for
 * the camera permission once ({@code requestPermission}). A suspending block that never suspends:
 * invoke(scope, continuation).
 */
public final class QrCodeScannerActivityKt$QrCodeScannerScreen$2$1$3$1 implements ScreenContent {
    private final ActionCallback onRequestPermission;

    /**
     * The completion is not kept, because the block never suspends and needs no continuation.
     */
    public QrCodeScannerActivityKt$QrCodeScannerScreen$2$1$3$1(ActionCallback onRequestPermission, Object completion) {
        this.onRequestPermission = onRequestPermission;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object invoke(Object scope, Object continuation) {
        // The callback must also be a Function0, or this cast throws. The permission is asked each
        // time the effect starts.
        QrCodeScannerPermissionKt.requestPermission((Function0) onRequestPermission);
        return Unit.INSTANCE;
    }
}
