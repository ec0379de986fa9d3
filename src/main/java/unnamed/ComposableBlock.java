package unnamed;

import androidx.compose.foundation.text.HandleState;

import net.nortetra.cowspent.R;
import net.nortetra.cowspent.android.project.edit.EditProjectViewModel;
import net.nortetra.cowspent.model.DBCategory;
import net.nortetra.cowspent.model.DBPaymentMode;

/**
 * A single class stands in for many small lambdas: switchIndex picks the body in invoke and
 * captured holds that body's one captured value, cast to the type that case expects.
 */
public final class ComposableBlock implements ComposableFunction2 {
    public final int switchIndex;
    public final Object captured;

    /**
     * This constructor always selects case 9, which clears the owner slot of the captured mutex
     * and unlocks it; the owner argument itself is not kept.
     */
    public ComposableBlock(kotlinx.coroutines.sync.a mutex, LockOwner owner) {
        this.switchIndex = 9;
        this.captured = mutex;
    }

    public ComposableBlock(int i, Object obj) {
        this.switchIndex = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.switchIndex) {
            case 0: {
                // About screen content
                Entity entity = (Entity) this.captured;
                LayoutScope padding = (LayoutScope) first;
                ComposerImpl composer = (ComposerImpl) second;
                int changed = (Integer) third;
                // When the caller has not reported whether padding is stable, the composer is
                // asked and the result folded into the changed bits (4 means changed, 2 means
                // unchanged), so the skip test below sees it.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                // Work is skipped only when nothing changed: masking with 0x13 and comparing to 18
                // is true exactly when padding is known unchanged and the skip bit is clear.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    Modifier modifier = PaddingModifiers.paddingAll(
                            ScrollModifiers.verticalScroll(
                                    PaddingModifiers.paddingFrom(EmptyModifier.INSTANCE, padding).then(SizeModifiers.FILL_MAX_SIZE),
                                    ScrollModifiers.rememberScrollState(composer), true),
                            24.0F);
                    ColumnMeasurePolicy policy = ColumnLayout.measurePolicy(LayoutHelpers.TOP, UiDefaults.CENTER_HORIZONTALLY, composer, 48);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    Applier applier = composer.currentLocals();
                    Modifier materialized = ModifierSupport.materialize(composer, modifier);
                    // The node is created on first composition and reused afterwards; the setters
                    // that follow must run in this order, with finishUpdate before the modifier is
                    // set.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(androidx.compose.ui.node.b.L0);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(UiDefaults.SET_MEASURE_POLICY, composer, policy);
                    NodeUpdater.set(UiDefaults.SET_LOCALS, composer, applier);
                    Integer boxedHash = keyHash;
                    NodeUpdater.set(UiDefaults.SET_KEY_HASH, composer, boxedHash);
                    NodeUpdater.finishUpdate(composer);
                    NodeUpdater.set(UiDefaults.SET_MODIFIER, composer, materialized);
                    Images.image(Images.painterResource(R.drawable.ic_launcher_foreground, composer), null,
                            ClipModifiers.clip(SizeModifiers.size(EmptyModifier.INSTANCE, 156.0F), Shapes.ROUND), null,
                            null, 0.0F, composer, 56, 120);
                    Invocations.spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, 16.0F));
                    String strA = ResourceHelpers.stringResource(R.string.app_name, composer);
                    ValueFactory valueFactory = TypographyLocals.LOCAL_TYPOGRAPHY;
                    TextStyle titleStyle = ((Typography) composer.consume(valueFactory)).headlineMedium;
                    FontWeightValue bold = FontWeightValue.BOLD;
                    TextComposables.text(strA, null, 0L, 0L, bold, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502);
                    String strB = ResourceHelpers.formattedStringResource(R.string.about_version, new Object[]{"1.6"}, composer);
                    TextComposables.text(strB, null, 0L, 0L, bold, 0L, null, null, 0L, 0, false, 0, 0,
                            ((Typography) composer.consume(valueFactory)).bodyLarge, composer, 196608, 0, 65502);
                    Invocations.spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, 48.0F));
                    AboutEntry.show(ResourceHelpers.stringResource(R.string.about_maintainer_title, composer),
                            ResourceHelpers.stringResource(R.string.about_maintainer, composer), null, null, composer, 0, 12);
                    Invocations.spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, 24.0F));
                    AboutEntry.show(ResourceHelpers.stringResource(R.string.about_license_title, composer),
                            ResourceHelpers.stringResource(R.string.about_license, composer), null, null, composer, 0, 12);
                    Invocations.spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, 24.0F));
                    String strA2 = ResourceHelpers.stringResource(R.string.about_source, composer);
                    String strA3 = ResourceHelpers.stringResource(R.string.about_source_title, composer);
                    // The click target is rebuilt only when the entity or the source string
                    // changes, so the same callback instance survives recompositions.
                    boolean invalid = composer.changedInstance(entity) | composer.changed(strA2);
                    Object obj2 = composer.rememberedValue();
                    if (invalid || obj2 == EmptyMarker.INSTANCE) {
                        obj2 = new ClickTarget(0, entity, strA2);
                        composer.updateRememberedValue(obj2);
                    }
                    AboutEntry.show(strA3, strA2, null, (ActionCallback) obj2, composer, 0, 4);
                    // Closes the reusable node group opened above; every path that starts a node
                    // must end it before returning.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Edit project form content
                EditProjectViewModel model = (EditProjectViewModel) this.captured;
                LayoutScope padding = (LayoutScope) first;
                ComposerImpl composer = (ComposerImpl) second;
                int changed = (Integer) third;
                // Same stability handshake as the about screen: the 6 mask means the caller left
                // padding's state unknown.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    ScrollState scrollState = ScrollModifiers.rememberScrollState(composer);
                    EmptyModifier base = EmptyModifier.INSTANCE;
                    Modifier modifier = ScrollModifiers.verticalScroll(
                            PaddingModifiers.paddingAll(
                                    ComposeUtils.consumeInsets(PaddingModifiers.paddingFrom(base, padding), ComposeUtils.IME_INSETS),
                                    16.0F).then(SizeModifiers.FILL_MAX_SIZE),
                            scrollState, true);
                    ColumnMeasurePolicy policy = ColumnLayout.measurePolicy(LayoutHelpers.TOP, UiDefaults.START, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    Applier applier = composer.currentLocals();
                    Modifier materialized = ModifierSupport.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(androidx.compose.ui.node.b.L0);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(UiDefaults.SET_MEASURE_POLICY, composer, policy);
                    NodeUpdater.set(UiDefaults.SET_LOCALS, composer, applier);
                    Integer boxedHash = keyHash;
                    NodeUpdater.set(UiDefaults.SET_KEY_HASH, composer, boxedHash);
                    NodeUpdater.finishUpdate(composer);
                    NodeUpdater.set(UiDefaults.SET_MODIFIER, composer, materialized);
                    ValueFactory typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
                    TextStyle sectionStyle = ((Typography) composer.consume(typographyLocal)).titleSmall;
                    ValueFactory colorsLocal = ColorLocals.LOCAL_COLORS;
                    long sectionColor = ((ColorScheme) composer.consume(colorsLocal)).primary();
                    FontWeightValue bold = FontWeightValue.BOLD;
                    TextComposables.text("GENERAL", PaddingModifiers.paddingSides(base, 0.0F, 0.0F, 0.0F, 8.0F, 7), sectionColor, 0L, bold, 0L,
                            null, null, 0L, 0, false, 0, 0, sectionStyle, composer, 196662, 0, 65496);
                    String projectName = (String) model.projectName.getValue();
                    FillElement fillWidth = SizeModifiers.FILL_MAX_WIDTH;
                    // Each field callback is remembered against the model instance; the integer
                    // passed to ProjectFieldUpdater chooses which field it writes (0 name, 1
                    // email, 2 password, 3 confirm).
                    boolean nameInvalid = composer.changedInstance(model);
                    Object onNameChange = composer.rememberedValue();
                    if (nameInvalid || onNameChange == EmptyMarker.INSTANCE) {
                        onNameChange = new ProjectFieldUpdater(model, 0);
                        composer.updateRememberedValue(onNameChange);
                    }
                    TextFields.outlinedTextField(projectName, (ValueCallback) onNameChange, fillWidth, false, false, null,
                            ProjectFieldTexts.NAME_LABEL, ProjectFieldTexts.NAME_PLACEHOLDER, null, null, null, null, false, 0, 0,
                            null, null, composer, 113246592, 0, 1048184);
                    // Email and password fields are shown only for projects that are not
                    // local-only.
                    if (!(Boolean) model.localOnly.getValue()) {
                        // Both branches open a replace group with a distinct key so that switching
                        // localOnly swaps the whole subtree instead of reusing slots across
                        // different shapes.
                        composer.startReplaceGroup(-1802051728);
                        Invocations.spacer(composer, SizeModifiers.height(base, 8.0F));
                        String email = model.getEmail();
                        boolean emailInvalid = composer.changedInstance(model);
                        Object onEmailChange = composer.rememberedValue();
                        if (emailInvalid || onEmailChange == EmptyMarker.INSTANCE) {
                            onEmailChange = new ProjectFieldUpdater(model, 1);
                            composer.updateRememberedValue(onEmailChange);
                        }
                        TextFields.outlinedTextField(email, (ValueCallback) onEmailChange, fillWidth, false, false, null,
                                ProjectFieldTexts.EMAIL_LABEL, ProjectFieldTexts.EMAIL_PLACEHOLDER, null, null, null, null, false, 0, 0,
                                null, null, composer, 113246592, 0, 1048184);
                        TextStyle securityStyle = ((Typography) composer.consume(typographyLocal)).titleSmall;
                        long securityColor = ((ColorScheme) composer.consume(colorsLocal)).primary();
                        TextComposables.text("SECURITY", PaddingModifiers.paddingSides(base, 0.0F, 24.0F, 0.0F, 8.0F, 5), securityColor, 0L, bold,
                                0L, null, null, 0L, 0, false, 0, 0, securityStyle, composer, 196614, 0, 65496);
                        String password = (String) model.password.getValue();
                        boolean passwordInvalid = composer.changedInstance(model);
                        Object onPasswordChange = composer.rememberedValue();
                        if (passwordInvalid || onPasswordChange == EmptyMarker.INSTANCE) {
                            onPasswordChange = new ProjectFieldUpdater(model, 2);
                            composer.updateRememberedValue(onPasswordChange);
                        }
                        TextFields.outlinedTextField(password, (ValueCallback) onPasswordChange, fillWidth, false, false, null,
                                ProjectFieldTexts.PASSWORD_LABEL, ProjectFieldTexts.PASSWORD_PLACEHOLDER, null, null, null, null, false,
                                0, 0, null, null, composer, 113246592, 0, 1048184);
                        Invocations.spacer(composer, SizeModifiers.height(base, 8.0F));
                        String passwordConfirm = (String) model.passwordConfirm.getValue();
                        boolean confirmInvalid = composer.changedInstance(model);
                        Object onConfirmChange = composer.rememberedValue();
                        if (confirmInvalid || onConfirmChange == EmptyMarker.INSTANCE) {
                            onConfirmChange = new ProjectFieldUpdater(model, 3);
                            composer.updateRememberedValue(onConfirmChange);
                        }
                        TextFields.outlinedTextField(passwordConfirm, (ValueCallback) onConfirmChange, fillWidth, false, false, null,
                                ProjectFieldTexts.CONFIRM_LABEL, ProjectFieldTexts.CONFIRM_PLACEHOLDER, null, null, null, null, false,
                                0, 0, null, null, composer, 113246592, 0, 1048184);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1800443014);
                        composer.end(false);
                    }
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ScaleState scaleState = (ScaleState) this.captured;
                Modifier modifier4 = (Modifier) first;
                ComposerImpl composerImpl = (ComposerImpl) second;
                composerImpl.startReplaceGroup(-398757863);
                float width = scaleState.widthDp;
                Easing easing = Easings.LINEAR;
                // Width and offset animate over 250 ms with linear easing; the offset is read
                // through a remembered reader so the position updates without rebuilding the
                // modifier chain.
                AnimatedState animateDpAsState = androidx.compose.animation.core.b.a(width, ComposeUtils.tween(250, 2, easing), composerImpl, 0);
                AnimatedState animateDpAsState2 = androidx.compose.animation.core.b.a(scaleState.offsetDp, ComposeUtils.tween(250, 2, easing), composerImpl, 0);
                Modifier modifier2 = SizeModifiers.wrapContentSize(modifier4.then(SizeModifiers.FILL_MAX_WIDTH), UiDefaults.CENTER);
                boolean offsetChanged = composerImpl.changed(animateDpAsState2);
                Object remember = composerImpl.rememberedValue();
                if (offsetChanged || remember == EmptyMarker.INSTANCE) {
                    remember = new StateReader(7, animateDpAsState2);
                    composerImpl.updateRememberedValue(remember);
                }
                Modifier modifierK = SizeModifiers.width(LayoutHelpers.offsetBy(modifier2, (ValueCallback) remember),
                        ((DpBox) animateDpAsState.getValue()).value);
                composerImpl.end(false);
                return modifierK;
            }
            case 3: {
                kotlinx.coroutines.channels.a channel = (kotlinx.coroutines.channels.a) this.captured;
                kotlinx.coroutines.selects.a select = (kotlinx.coroutines.selects.a) first;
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
                // Non-reversed indices come from the transformed text and are mapped back to
                // original-text offsets before comparison with the stored selection.
                if (!reversed) {
                    startIndex = node.offsetMapping.transformedToOriginal(startIndex);
                }
                if (!reversed) {
                    endIndex = node.offsetMapping.transformedToOriginal(endIndex);
                }
                boolean handled = true;
                if (node.enabled) {
                    long selection = node.currentValue.selection;
                    // The packed selection keeps the start in the high 32 bits and the end in the
                    // low 32; equal indices mean nothing to do, so handled becomes false.
                    if (startIndex != (int) (selection >> 32) || endIndex != (int) (selection & 0xffffffffL)) {
                        int min = Math.min(startIndex, endIndex);
                        HandleState state = HandleState.None;
                        // Indices must lie between 0 and the text length; out-of-range input
                        // clears selection state and reports not handled instead of changing the
                        // value.
                        if (min >= 0 && Math.max(startIndex, endIndex) <= node.currentValue.annotatedText.text.length()) {
                            // A non-empty forward range enters selection mode; a collapsed or
                            // reversed range hides the toolbar and resets handle state to None.
                            if (!reversed && startIndex != endIndex) {
                                node.selectionManager.e(true);
                            } else {
                                androidx.compose.foundation.text.selection.f fVar = node.selectionManager;
                                fVar.v(false);
                                fVar.s(state);
                            }
                            node.textState.onValueChange.invoke(new FieldValue(node.currentValue.annotatedText,
                                    ResourceHelpers.packRange(startIndex, endIndex), null));
                        } else {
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
                PointerChange current = (PointerChange) second;
                long position = current.position;
                callback.invoke(new OffsetBox(position));
                return Unit.INSTANCE;
            }
            case 7: {
                DBPaymentMode mode = (DBPaymentMode) this.captured;
                ComposerImpl composer = (ComposerImpl) second;
                int changed4 = (Integer) third;
                // Rows for payment modes and categories skip when the 0x11 mask equals 16, meaning
                // no inputs changed and the skip bit is clear.
                if (composer.shouldExecute(changed4 & 1, (changed4 & 0x11) != 16)) {
                    TextComposables.text(mode.getIcon(), null, 0L, TextUnits.sp(20), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 3072, 0, 131062);
                    Invocations.spacer(composer, SizeModifiers.width(EmptyModifier.INSTANCE, 12.0F));
                    String strD = mode.getName();
                    // A null name is shown as an empty string so the text composable never
                    // receives null.
                    TextComposables.text(strD == null ? "" : strD, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                DBCategory category = (DBCategory) this.captured;
                ComposerImpl composer = (ComposerImpl) second;
                int changed5 = (Integer) third;
                if (composer.shouldExecute(changed5 & 1, (changed5 & 0x11) != 16)) {
                    TextComposables.text(category.getIcon(), null, 0L, TextUnits.sp(20), null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 3072, 0, 131062);
                    Invocations.spacer(composer, SizeModifiers.width(EmptyModifier.INSTANCE, 12.0F));
                    String strD2 = category.getName();
                    TextComposables.text(strD2 == null ? "" : strD2, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                kotlinx.coroutines.sync.a aVar = (kotlinx.coroutines.sync.a) this.captured;
                // The owner is cleared before unlocking, so a later lock attempt never sees the
                // previous owner.
                kotlinx.coroutines.sync.a.b0.set(aVar, null);
                aVar.c(null);
                return Unit.INSTANCE;
            }
            case 10: {
                LabeledItem taskDetails = (LabeledItem) this.captured;
                ComposerImpl composer = (ComposerImpl) second;
                int changed6 = (Integer) third;
                if (composer.shouldExecute(changed6 & 1, (changed6 & 0x11) != 16)) {
                    TextComposables.text(taskDetails.label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyMedium, composer, 0, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11:
                ((kotlinx.coroutines.sync.b) this.captured).b();
                return Unit.INSTANCE;
            case 12: {
                ComposableContent content = (ComposableContent) this.captured;
                ComposerImpl composer = (ComposerImpl) second;
                int changed7 = (Integer) third;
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
                DensityInfo density = (DensityInfo) composerImpl.consume(UiLocals.LOCAL_DENSITY);
                Object object2 = composerImpl.rememberedValue();
                // The magnifier size state is created once and then kept for the life of this
                // composition slot, starting at 0 width and height.
                if (object2 == EmptyMarker.INSTANCE) {
                    object2 = StateFactory.mutableStateOf(new IntSizeBox(0L));
                    composerImpl.updateRememberedValue(object2);
                }
                MutableValue magnifierSize = (MutableValue) object2;
                boolean managerChanged = composerImpl.changedInstance(magnifierState);
                Object obj4 = composerImpl.rememberedValue();
                if (managerChanged || obj4 == EmptyMarker.INSTANCE) {
                    obj4 = new SelectionLambda(13, magnifierState, magnifierSize);
                    composerImpl.updateRememberedValue(obj4);
                }
                ActionCallback calculateMagnifierPosition = (ActionCallback) obj4;
                // The size callback converts through density, so it is rebuilt when density
                // changes.
                boolean densityChanged = composerImpl.changed(density);
                Object object3 = composerImpl.rememberedValue();
                if (densityChanged || object3 == EmptyMarker.INSTANCE) {
                    object3 = new DensityLambda(density, magnifierSize, 0);
                    composerImpl.updateRememberedValue(object3);
                }
                ValueCallback onSizeChanged = (ValueCallback) object3;
                Modifier modifier5 = ModifierSupport.attach(modifier3,
                        new androidx.compose.foundation.text.selection.d(calculateMagnifierPosition, onSizeChanged));
                composerImpl.end(false);
                return modifier5;
            }
        }
    }
}
