package unnamed;

import kotlin.jvm.functions.Function3;

/** The texts of the decompiled dialogs' buttons: the confirm button's "OK". */
public final class ScreenDefaults {
    @SuppressWarnings("rawtypes")
    public static final Function3 Content = DialogTexts.OK;

    private ScreenDefaults() {
    }
}
