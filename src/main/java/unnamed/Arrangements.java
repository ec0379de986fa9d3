package unnamed;


import androidx.compose.foundation.layout.Arrangement;

/** Layout arrangements named by decompiled Java code. */
public final class Arrangements {
    public static final Arrangement.Vertical COLUMN_ARRANGEMENT = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal ROW_ARRANGEMENT = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal START = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal END = Arrangement.INSTANCE.getEnd();

    /** The app's dialog for its dialog model (ScreenContentBlock 5). */
    public static void alertContent(DialogState spec, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onDismiss,
            androidx.compose.runtime.Composer composer, int changed) {
        ScreenContentBlockNamesKt.alertContent(spec, onConfirm, onDismiss, composer, changed);
    }

    private Arrangements() {
    }
}
