/*
 * Shows the About screen: onCreate turns on edge-to-edge drawing, runs the base setup, then
 * installs an AboutContent built for this activity as its Compose content through ComposeHost.
 */
package net.nortetra.cowspent.android.about;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.AboutContent;
import unnamed.ComposeHost;
import androidx.activity.EdgeToEdge;

public final class AboutActivity extends ComponentActivity {
    public static final int $stable = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        EdgeToEdge.enable(this);
        super.onCreate(bundle);
        AboutContent content = new AboutContent(this, 0);
        ComposeHost.setContent(this, new ComposableLambdaImpl(-1218697263, true, content));
    }
}
