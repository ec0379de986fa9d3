package unnamed;

import androidx.activity.ComponentActivity;

/**
 * androidx.activity's ComponentActivity under the name the decompiled Java code gives it (the QR code
 * scanner's base class); as a lifecycle owner it is also a {@link StateOwner}.
 */
public class ComposeActivity extends ComponentActivity implements StateOwner {
}
