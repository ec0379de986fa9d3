/*
 * Shows the preferences screen in Compose. The result launcher is registered as a field
 * initializer, because registerForActivityResult must be called before the activity is started.
 * onCreate enables edge-to-edge drawing before the super call and adds a back-pressed callback
 * bound to this activity's lifecycle. It then sets result code 0 up front, so that code stands
 * unless something changes it later, and sets the content.
 */
package net.nortetra.cowspent.android.settings;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.ActivityCallbackLambda;
import unnamed.ActivityResultLambda;
import unnamed.ComposeHost;
import unnamed.DispatchLambda;

public final class PreferencesActivity extends ComponentActivity {
    public static final int DEFAULT_CODE = 0;

    public final ActivityResultLauncher resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultLambda(14, this));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, new ActivityCallbackLambda(5, this));
        setResult(0);
        ComposeHost.setContent(this, new ComposableLambdaImpl(366371107, true, new DispatchLambda(19, this)));
    }
}
