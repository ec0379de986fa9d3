package net.nortetra.cowspent.android.about;

import android.os.Bundle;

import androidx.compose.runtime.internal.a;

import unnamed.AboutContent;
import unnamed.BaseActivity;
import unnamed.ComposeHost;
import unnamed.EdgeToEdge;

public final class AboutActivity extends BaseActivity {
    public static final int $stable = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        // Edge-to-edge is enabled before super.onCreate so the window is set up before the base
        // activity's creation runs.
        EdgeToEdge.enable(this);
        super.onCreate(bundle);
        AboutContent content = new AboutContent(this, 0);
        ComposeHost.setContent(this, new a(-1218697263, true, content));
    }
}
