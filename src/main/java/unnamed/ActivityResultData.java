package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * The result of an activity started for a result, with the fields that the decompiled Java code
 * reads: its result code and its data.
 */
public final class ActivityResultData {
    /**
     * resultCode is typically Activity.RESULT_OK (-1) or RESULT_CANCELED (0).
     */
    public final int resultCode;
    public final Intent data;

    public ActivityResultData(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    /** Starts the intent it is given; its result comes as an ActivityResultData. */
    public static ActivityResultContract<Intent, ActivityResultData> contract() {
        return new ActivityResultContract<Intent, ActivityResultData>() {
            @Override
            public Intent createIntent(Context context, Intent input) {
                // The intent is started exactly as given, with no extras or flags added.
                return input;
            }

            @Override
            public ActivityResultData parseResult(int resultCode, Intent intent) {
                // The data intent can be null when the started activity returned no data.
                return new ActivityResultData(resultCode, intent);
            }
        };
    }
}
