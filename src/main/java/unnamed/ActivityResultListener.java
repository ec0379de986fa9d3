package unnamed;

import androidx.activity.result.ActivityResultCallback;

/**
 * An activity result callback as the decompiled Java code declares it, with accept(result): it is
 * an ActivityResultCallback of {@link ActivityResultData}, which {@link ActivityResultData#contract()}
 * produces.
 */
public interface ActivityResultListener extends ActivityResultCallback<ActivityResultData> {
    void accept(Object result);

    @Override
    default void onActivityResult(ActivityResultData result) {
        accept(result);
    }
}
