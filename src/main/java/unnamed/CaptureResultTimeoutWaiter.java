/*
 * Watches completed captures and settles a shared deferred in one of two ways. The first non-null
 * SENSOR_TIMESTAMP seen fixes a start point. Each later callback compares its own timestamp
 * against that start point. Once the gap exceeds timeoutNs, null is passed to d0. Until then, a
 * frame that passes the predicate is passed to d0 instead.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.util.Log;

public final class CaptureResultTimeoutWaiter implements CaptureListener {

    public final long timeoutNs;
    public final Consumer predicate;
    public final kotlinx.coroutines.b deferred;
    /**
     * Sensor timestamp of the first frame that carried one. It is set once and never cleared, so
     * the timeout always counts from it. It is volatile so a write is visible to other threads
     * that read it.
     */
    public volatile Long firstTimestamp;

    public CaptureResultTimeoutWaiter(long timeoutNs, Consumer predicate) {
        predicate.getClass();
        this.timeoutNs = timeoutNs;
        this.predicate = predicate;
        this.deferred = new kotlinx.coroutines.b();
    }

    @Override
    public final void onCaptureCompleted(RequestMetadata session, long id, FrameInfo result) {
        // All work is skipped once b0 or isCancelled reports true on the deferred.
        if (!this.deferred.b0() && !this.deferred.isCancelled()) {
            FrameMetadata metadata = result.metadata;
            CaptureResult.Key timestampKey = CaptureResult.SENSOR_TIMESTAMP;
            timestampKey.getClass();
            metadata.getClass();
            Long currentTimestamp = (Long) metadata.captureResult.get(timestampKey);
            if (currentTimestamp != null) {
                if (this.firstTimestamp == null) {
                    this.firstTimestamp = Long.valueOf(currentTimestamp.longValue());
                }
            }
            Long startTimestamp = this.firstTimestamp;
            // A timeoutNs of 0 turns the timeout off, leaving only the predicate. Example: first
            // 1_000_000, current 6_000_001 and timeout 5_000_000 give a gap of 5_000_001, which
            // exceeds it.
            if (this.timeoutNs != 0L
                    && startTimestamp != null
                    && currentTimestamp != null
                    && currentTimestamp.longValue() - startTimestamp.longValue() > this.timeoutNs) {
                this.deferred.d0(null);
                if (LogUtil.isLoggable("", 3)) {
                    StringBuilder sb = new StringBuilder("Wait for capture result timeout, current: ");
                    sb.append(currentTimestamp.longValue());
                    sb.append(" first: ");
                    sb.append(startTimestamp.longValue());
                    Log.d("", sb.toString());
                }
            } else if (((Boolean) this.predicate.apply(result)).booleanValue()) {
                this.deferred.d0(result);
            }
        }
    }
}
