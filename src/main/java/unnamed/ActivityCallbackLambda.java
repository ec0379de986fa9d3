package unnamed;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Back on the settings screen (kind 5): it closes, keeping the result set so far. */
public final class ActivityCallbackLambda implements Function1<OnBackPressedCallback, Unit> {
    public final Activity activity;

    public ActivityCallbackLambda(int kind, Activity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(OnBackPressedCallback callback) {
        // Finishing returns whatever setResult() last stored, because back does not change the
        // result here.
        activity.finish();
        return Unit.INSTANCE;
    }
}
