/*
 * Reads the auto-exposure state and exposure compensation from each capture result and passes 0 to
 * the held continuation's d0 when compensation is 0 and the state is settled, or when compensation
 * is 0 and no state is reported.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

public final class AutoExposureWatcher implements sa2 {
    public final kotlinx.coroutines.b continuation;

    public AutoExposureWatcher(kotlinx.coroutines.b continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void A(ab2 session, long timestamp, bb result) {
        Integer zero = 0;
        cb metadata = result.c;
        CaptureResult.Key<Integer> aeStateKey = CaptureResult.CONTROL_AE_STATE;
        aeStateKey.getClass();
        metadata.getClass();
        Integer aeState = metadata.b_2.get(aeStateKey);
        CaptureResult.Key<Integer> compensationKey = CaptureResult.CONTROL_AE_EXPOSURE_COMPENSATION;
        compensationKey.getClass();
        metadata.getClass();
        Integer compensation = metadata.b_2.get(compensationKey);
        if (aeState != null && compensation != null) {
            int intValue = aeState;
            // Values 2, 3 and 4 are CaptureResult's CONVERGED, LOCKED and FLASH_REQUIRED states;
            // any other state, or a nonzero compensation, returns without signalling.
            if ((intValue == 2 || intValue == 3 || intValue == 4) && compensation.intValue() == 0) {
                continuation.d0(zero);
                return;
            }
        } else if (compensation != null && compensation.intValue() == 0) {
            continuation.d0(zero);
        }
    }
}
