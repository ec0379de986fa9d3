package unnamed;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/** The result of a screen the settings started (kind 14): an OK result becomes the settings' own. */
public final class ActivityResultLambda implements ActivityResultCallback<ActivityResult> {
    public final Activity activity;

    public ActivityResultLambda(int kind, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            activity.setResult(Activity.RESULT_OK, result.getData());
        }
    }
}
