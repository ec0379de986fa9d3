/*
 * Reads a camera's auto-exposure compensation range and step from its metadata once, at
 * construction, and keeps them with the threads and request control it was given. A missing range
 * falls back to ExposureDefaults.EMPTY_RANGE. The supported flag and the step are derived from
 * that range and never change afterwards. pendingJob and pendingRequest start null and are not set
 * here.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;
import android.util.Rational;

public final class CameraExposureRange {

    public kotlinx.coroutines.b pendingJob;

    public ExposureRequest pendingRequest;

    public final UseCaseThreads threads;

    public final RequestControl requestControl;

    public final Range exposureRange;

    public final boolean supported;

    public final Rational exposureStep;

    public CameraExposureRange(CameraProperties cameraProperties, UseCaseThreads useCaseThreads, RequestControl control) {
        // Each getClass call throws NullPointerException at once if its argument is null.
        cameraProperties.getClass();
        useCaseThreads.getClass();
        control.getClass();
        this.threads = useCaseThreads;
        this.requestControl = control;
        MetadataSource source = cameraProperties.metadata;
        CameraCharacteristics.Key<Range<Integer>> key = CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE;
        Object range = ExposureDefaults.EMPTY_RANGE;
        CameraMetadata metadata = (CameraMetadata) source;
        Object value = metadata.get(key);
        if (value != null) {
            range = value;
        }
        range.getClass();
        this.exposureRange = (Range) range;
        // Exposure compensation is supported only when neither bound of the range is zero.
        Integer upper = (Integer) this.exposureRange.getUpper();
        boolean z;
        // Example: a range of -12 to 12 gives supported true. A range of 0 to 0, or -12 to 0,
        // gives false. A null bound does not by itself rule out support.
        if (upper == null || upper.intValue() != 0) {
            Integer lower = (Integer) this.exposureRange.getLower();
            if (lower == null || lower.intValue() != 0) {
                z = true;
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        this.supported = z;
        Rational rational;
        if (!z) {
            // Without support the step is Rational.ZERO, and the step characteristic is never
            // read.
            rational = Rational.ZERO;
        } else {
            CameraCharacteristics.Key<Rational> stepKey = CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP;
            // When supported, the step characteristic must be present; a null value throws at
            // getClass.
            Object step = metadata.get(stepKey);
            step.getClass();
            rational = (Rational) step;
        }
        this.exposureStep = rational;
    }
}
