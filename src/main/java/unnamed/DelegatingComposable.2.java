/*
 * Runs one of five Compose callbacks chosen by mode, reading its inputs from p0 and p1 plus the
 * composer and flags arguments. Modes 1 and 3 render with ComposerUtils.compositeKey(49) in place
 * of the incoming flags. Mode 2 and the default first ask the composer whether to run, and
 * otherwise skip to the group end. Mode 4 takes the two arguments as a TextCanvas and a Context
 * and builds a text selection's context menu.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

import java.util.ArrayList;

// The library modes of DelegatingComposable (DelegatingComposable.java): copies of Compose internals
// (an offset layout, slots, a drawable, the text selection's context menu, an icon request) that no
// app code uses. The built class keeps mode 0, the restore dialog's confirm button; this file stays
// out of the build.
public final class DelegatingComposable {
    public final Object invoke(Object composer, Object flags) {
        switch (mode) {
            case 1:
                Modifier modifier = (Modifier) p0;
                androidx.compose.runtime.internal.a offsetContent = (androidx.compose.runtime.internal.a) p1;
                Composer composer_1 = (Composer) composer;
                ((Integer) flags).getClass();
                // The getClass call above only makes a null flags throw NullPointerException;
                // render gets compositeKey(49), not the flags value.
                AbstractRecord.render(modifier, offsetContent, composer_1, ComposerUtils.compositeKey(49));
                break;
            case 2:
                ComposableSlot slot = (ComposableSlot) p0;
                ArrayList entries = (ArrayList) p1;
                Composer composer_2 = (Composer) composer;
                int flags_2 = (Integer) flags;
                // shouldExecute gets bit 0 of flags and whether the two low bits differ from 2, so
                // flags 2 gives 0 and false, and flags 3 gives 1 and true.
                if (composer_2.shouldExecute(flags_2 & 1, (flags_2 & 3) != 2)) {
                    slot.render(entries, composer_2, 0);
                } else {
                    composer_2.skipToGroupEnd();
                }
                break;
            case 3:
                DrawableRenderer renderer = (DrawableRenderer) p0;
                Drawable drawable = (Drawable) p1;
                Composer composer_3 = (Composer) composer;
                ((Integer) flags).getClass();
                renderer.draw(drawable, composer_3, ComposerUtils.compositeKey(49));
                break;
            case 4:
                androidx.compose.foundation.text.selection.f state = (androidx.compose.foundation.text.selection.f) p0;
                CoroutineScope scope = (CoroutineScope) p1;
                TextCanvas canvas = (TextCanvas) composer;
                Context context = (Context) flags;
                boolean active = state.i();
                TextLayout layout = state.l();
                String text = layout != null ? layout.text : null;
                SelectionOffset range = state.w;
                SelectionOffset rendered = null;
                if (range != null) {
                    long packed = range.value;
                    // The high 32 bits and the low 32 bits of the offset are each mapped through
                    // state.b_2.convert and packed again with ListUtils.pack; a packed value of 3
                    // << 32 | 7 converts 3 and 7.
                    long remapped = ListUtils.pack(state.b_2.convert((int) (packed >> 32)), state.b_2.convert((int) (packed & 0xFFFFFFFFL)));

                    rendered = new SelectionOffset(remapped);
                }
                SelectionController handler = state.j;
                androidx.compose.foundation.text.selection.h contextMenu = new androidx.compose.foundation.text.selection.h(state, scope, context);
                ValueFactory clipboardFactory = ClipboardSupport.INSTANCE;

                // The handler's own path runs only on API 28 or later, with text, a mapped range
                // and a handler of type selection.a; in every other case contextMenu.m gets the
                // canvas, and the selection is applied only if both text and range exist.
                if (Build.VERSION.SDK_INT < 28 || text == null || rendered == null || handler == null || !(handler instanceof androidx.compose.foundation.text.selection.a)) {
                    contextMenu.m(canvas);
                    if (text != null && rendered != null) {
                        long shadowed = rendered.value;
                        ComposerUtils.applySelection(canvas, context, active, text, shadowed);
                    }
                } else {
                    ((androidx.compose.foundation.text.selection.a) handler).a(canvas, text, rendered.value, contextMenu);
                    ComposerUtils.applySelection(canvas, context, active, text, rendered.value);
                }
                break;
            default:
                Context context_ = (Context) p0;
                androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) p1;
                Composer composer_5 = (Composer) composer;
                int flags_6 = (Integer) flags;
                // The same shouldExecute check as mode 2.
                if (composer_5.shouldExecute(flags_6 & 1, (flags_6 & 3) != 2)) {
                    ValueFactory provider = IconRegistry.INSTANCE;
                    // getClass throws NullPointerException on a null context before the icon
                    // request is built.
                    context_.getClass();
                    CoroutineUtils.render(provider.buildRequest(context_), IconCompanion.composableLambda(-1876323984, new BlockWrapper(content, 0), composer_5), composer_5, 48);
                } else {
                    composer_5.skipToGroupEnd();
                }
                break;
        }
    }
}
