package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text's string functions under their minified name, with the one the decompiled code calls. */
public final class qp2 {
    private qp2() {
    }

    /** True when the text is empty or holds only whitespace. */
    public static boolean V(CharSequence text) {
        // Both "" and "\t " give true, while "a " gives false.
        return StringsKt.isBlank(text);
    }
}
