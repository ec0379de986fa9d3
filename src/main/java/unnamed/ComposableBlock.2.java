/*
 * One three-argument lambda class: the integer switchIndex picks the body that invoke runs, and
 * captured holds that body's single object, cast per case. The meaning of the first, second and
 * third arguments differs from case to case, and some cases ignore some of them. Nothing ties the
 * index to the captured type until invoke casts, so a mismatch surfaces as ClassCastException at
 * call time.
 */
package unnamed;

import androidx.compose.foundation.text.HandleState;

import net.nortetra.cowspent.R;
import net.nortetra.cowspent.android.project.edit.EditProjectViewModel;
import net.nortetra.cowspent.model.DBCategory;
import net.nortetra.cowspent.model.DBPaymentMode;

/**
 * A single class stands in for many small lambdas: switchIndex picks the body in invoke and
 * captured holds that body's one captured value, cast to the type that case expects.
 *
 * The library branches of ComposableBlock (2 to 6, 9, 11, 12 and the default: a tab indicator's
 * animated offset, coroutine select and mutex internals, text field selection, a pointer
 * position, the text field's intrinsics and the selection magnifier), moved out of
 * ComposableBlock.java, which keeps the app's branches (0, 1, 7, 8 and 10). They copy library
 * internals on minified names that no served package has, so this file stays out of the build; the
 * served libraries hold the real code.
 */
public final class ComposableBlock implements ComposableFunction2 {
    public final int switchIndex;
    public final Object captured;

    /**
     * This constructor fixes case 9 and captures only the mutex; the owner argument is not stored.
     */
    public ComposableBlock(kotlinx.coroutines.sync.a mutex, LockOwner owner) {
        this.switchIndex = 9;
        this.captured = mutex;
    }

    /**
     * General constructor: i is the case number and obj the one captured value.
     */
    public ComposableBlock(int i, Object obj) {
        this.switchIndex = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Indices without their own case, such as 0, 1, 7, 8 and 10, fall through to the default
        // magnifier body.
        switch (this.switchIndex) {
            case 2: {
                // Tab indicator: first is the modifier to extend and second the composer; third is
                // unused.
                ScaleState scaleState = (ScaleState) this.captured;
                Modifier modifier4 = (Modifier) first;
                ComposerImpl composerImpl = (ComposerImpl) second;
                composerImpl.startReplaceGroup(-398757863);
                float width = scaleState.widthDp;
                Easing easing = Easings.LINEAR;
                // Width and offset use identical linear tween settings, so both animate in step.
                AnimatedState animateDpAsState = androidx.compose.animation.core.b.a(width, ComposeUtils.tween(250, 2, easing), composerImpl, 0);
                AnimatedState animateDpAsState2 = androidx.compose.animation.core.b.a(scaleState.offsetDp, ComposeUtils.tween(250, 2, easing), composerImpl, 0);
                Modifier modifier2 = SizeModifiers.wrapContentSize(modifier4.then(SizeModifiers.FILL_MAX_WIDTH), UiDefaults.CENTER);
                // The offset reader is rebuilt only on first composition or when the animated
                // offset state object changes, so ordinary recomposition reuses the remembered
                // one.
                boolean offsetChanged = composerImpl.changed(animateDpAsState2);
                Object remember = composerImpl.rememberedValue();
                if (offsetChanged || remember == EmptyMarker.INSTANCE) {
                    remember = new StateReader(7, animateDpAsState2);
                    composerImpl.updateRememberedValue(remember);
                }
                Modifier modifierK = SizeModifiers.width(LayoutHelpers.offsetBy(modifier2, (ValueCallback) remember),
                        ((DpBox) animateDpAsState.getValue()).value);
                // Closes the replace group opened above; the start and end calls must stay paired.
                composerImpl.end(false);
                return modifierK;
            }
            case 3: {
                kotlinx.coroutines.channels.a channel = (kotlinx.coroutines.channels.a) this.captured;
                kotlinx.coroutines.selects.a select = (kotlinx.coroutines.selects.a) first;
                // Returns a new lambda built from third, the captured channel and the select
                // instance; nothing runs it here.
                return new MultiContentLambda(third, channel, select, 2);
            }
            case 4:
                ((DispatchingContinuation) this.captured).handleCancellation((Throwable) first);
                return Unit.INSTANCE;
            case 5: {
                TextFieldNode node = (TextFieldNode) this.captured;
                int startIndex = (Integer) first;
                int endIndex = (Integer) second;
                boolean reversed = (Boolean) third;
                // Unless reversed is true, both indices are mapped from transformed positions back
                // to original text positions through the node's offset mapping; when it is true
                // they are used as given.
                if (!reversed) {
                    startIndex = node.offsetMapping.transformedToOriginal(startIndex);
                }
                if (!reversed) {
                    endIndex = node.offsetMapping.transformedToOriginal(endIndex);
                }
                // handled stays true only when the field is enabled, the range differs from the
                // current selection, and both ends lie between 0 and the text length.
                boolean handled = true;
                if (node.enabled) {
                    long selection = node.currentValue.selection;
                    // The current selection is packed with the start in the high 32 bits and the
                    // end in the low 32; a request for 3 and 7 against a selection packed as (3L
                    // << 32) | 7 changes nothing and returns false.
                    if (startIndex != (int) (selection >> 32) || endIndex != (int) (selection & 0xffffffffL)) {
                        int min = Math.min(startIndex, endIndex);
                        HandleState state = HandleState.None;
                        // Bounds use the smaller and larger index, so a backwards pair such as 7,
                        // 3 passes the check like 3, 7.
                        if (min >= 0 && Math.max(startIndex, endIndex) <= node.currentValue.annotatedText.text.length()) {
                            if (!reversed && startIndex != endIndex) {
                                node.selectionManager.e(true);
                            } else {
                                androidx.compose.foundation.text.selection.f fVar = node.selectionManager;
                                fVar.v(false);
                                fVar.s(state);
                            }
                            // The new value keeps the same annotated text and replaces only the
                            // selection; start 2 and end 5 send the packed pair (2L << 32) | 5.
                            node.textState.onValueChange.invoke(new FieldValue(node.currentValue.annotatedText,
                                    ResourceHelpers.packRange(startIndex, endIndex), null));
                        } else {
                            // Out of range, the same v(false) and s(None) calls as the else branch
                            // above run, but no new value is sent and false is returned.
                            androidx.compose.foundation.text.selection.f fVar2 = node.selectionManager;
                            fVar2.v(false);
                            fVar2.s(state);
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 6: {
                ValueCallback callback = (ValueCallback) this.captured;
                // Only second is read, as the current pointer change; its packed position is boxed
                // and given to the callback.
                PointerChange current = (PointerChange) second;
                long position = current.position;
                callback.invoke(new OffsetBox(position));
                return Unit.INSTANCE;
            }
            case 9: {
                kotlinx.coroutines.sync.a aVar = (kotlinx.coroutines.sync.a) this.captured;
                kotlinx.coroutines.sync.a.b0.set(aVar, null);
                aVar.c(null);
                return Unit.INSTANCE;
            }
            case 11:
                ((kotlinx.coroutines.sync.b) this.captured).b();
                return Unit.INSTANCE;
            case 12: {
                ComposableContent content = (ComposableContent) this.captured;
                ComposerImpl composer = (ComposerImpl) second;
                int changed7 = (Integer) third;
                // The body runs according to bit 0 of third and to whether bits 0 and 4 of it read
                // exactly 0x10; otherwise the group is skipped.
                if (composer.shouldExecute(changed7 & 1, (changed7 & 0x11) != 16)) {
                    TextFieldIntrinsicsKt.provide(content, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Magnifier modifier for the selection manager
                androidx.compose.foundation.text.selection.f magnifierState = (androidx.compose.foundation.text.selection.f) this.captured;
                Modifier modifier3 = (Modifier) first;
                ComposerImpl composerImpl = (ComposerImpl) second;
                composerImpl.startReplaceGroup(1980580247);
                // The size callback below is built with this density and rebuilt whenever it
                // changes.
                DensityInfo density = (DensityInfo) composerImpl.consume(UiLocals.LOCAL_DENSITY);
                Object object2 = composerImpl.rememberedValue();
                // The magnifier size state starts at a packed IntSize of 0, that is zero width and
                // height, and is created once for this slot so it survives recomposition.
                if (object2 == EmptyMarker.INSTANCE) {
                    object2 = StateFactory.mutableStateOf(new IntSizeBox(0L));
                    composerImpl.updateRememberedValue(object2);
                }
                MutableValue magnifierSize = (MutableValue) object2;
                // The position lambda shares the size state with the size callback;
                // changedInstance compares by identity, so only a different manager instance
                // rebuilds it.
                boolean managerChanged = composerImpl.changedInstance(magnifierState);
                Object obj4 = composerImpl.rememberedValue();
                if (managerChanged || obj4 == EmptyMarker.INSTANCE) {
                    obj4 = new SelectionLambda(13, magnifierState, magnifierSize);
                    composerImpl.updateRememberedValue(obj4);
                }
                ActionCallback calculateMagnifierPosition = (ActionCallback) obj4;
                boolean densityChanged = composerImpl.changed(density);
                Object object3 = composerImpl.rememberedValue();
                if (densityChanged || object3 == EmptyMarker.INSTANCE) {
                    object3 = new DensityLambda(density, magnifierSize, 0);
                    composerImpl.updateRememberedValue(object3);
                }
                ValueCallback onSizeChanged = (ValueCallback) object3;
                // Both remembered callbacks go into one modifier element, so position calculation
                // and size updates read and write the same size state.
                Modifier modifier5 = ModifierSupport.attach(modifier3,
                        new androidx.compose.foundation.text.selection.d(calculateMagnifierPosition, onSizeChanged));
                // Ends the replace group opened with key 1980580247 before returning the modifier.
                composerImpl.end(false);
                return modifier5;
            }
        }
    }
}
