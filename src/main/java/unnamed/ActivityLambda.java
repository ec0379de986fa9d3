/*
 * Finishes the held activity when invoked and returns Unit; caseId is stored but invoke never
 * reads it, so every instance closes its activity.
 */
package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Case 8: closes the activity (the member screen's back button). */
public final class ActivityLambda implements Function0 {
    public final int caseId;
    public final Activity activity;

    public ActivityLambda(int caseId, Activity activity) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
