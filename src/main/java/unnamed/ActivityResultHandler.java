package unnamed;

import androidx.activity.result.ActivityResultCallback;

/**
 * An activity result callback as BackDispatcherCompat declares it, with onResult(result): an
 * ActivityResultCallback of {@link ActivityResultData}, which {@link ActivityResultData#contract()}
 * produces.
 */
public interface ActivityResultHandler extends ActivityResultCallback<ActivityResultData> {
    void onResult(Object result);

    @Override
    default void onActivityResult(ActivityResultData result) {
        // The typed library callback forwards to onResult, so implementations only need to provide
        // the untyped method.
        onResult(result);
    }
}
