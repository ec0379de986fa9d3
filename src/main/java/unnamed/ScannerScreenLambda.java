/*
 * Supplies the scanner activity's composable content, running the scanner screen or skipping its
 * group according to the change flags Compose passes in.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.nortetra.cowspent.android.helper.QrCodeScannerActivity;
import net.nortetra.cowspent.android.helper.QrCodeScannerScreenKt;

/** The QR code scanner activity's content (kind 0): its screen. */
public final class ScannerScreenLambda implements Function2<Object, Object, Object> {
    public final QrCodeScannerActivity activity;
    public final int kind;

    public ScannerScreenLambda(QrCodeScannerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Bit 1 of changed forces a run, and a low two-bit value of 2 marks nothing as changed;
        // ComposeJava.shouldExecute weighs both to run the screen or skip the group.
        if (ComposeJava.shouldExecute(composer, changed & 1, (changed & 3) != 2)) {
            QrCodeScannerScreenKt.QrCodeScannerScreen(activity, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
