package net.nortetra.cowspent.android.settings;

import android.os.Bundle;

import unnamed.ActivityCallbackLambda;
import unnamed.ActivityResultLambda;
import unnamed.DispatchLambda;
import unnamed.l3;
import unnamed.o30;
import unnamed.q3;
import unnamed.rg;
import unnamed.yi0;

public final class PreferencesActivity extends rg {
    public final q3 resultLauncher = m(new ActivityResultLambda(14, this), new l3(1));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        yi0.a(this);
        super.onCreate(savedInstanceState);
        j().a(new ActivityCallbackLambda(5, this), this);
        // Result code 0 is Activity.RESULT_CANCELED; it stays the result unless a later setResult
        // replaces it before the screen closes.
        setResult(0);
        o30.a(this, new androidx.compose.runtime.internal.a(366371107, true, new DispatchLambda(19, this)));
    }
}
