/*
 * Compose content blocks chosen by an index. invoke takes a scope, a Composer and an int of
 * changed flags, and for each switchIndex it emits one of these: the about screen, the project
 * edit form, a payment-mode or category row, or a labelled line, taking its data from the captured
 * object. The two screen cases build a Column node by hand: they create or reuse the node, set its
 * policy, locals, key hash and modifier, emit the children and then end the node. They also keep
 * their click and field callbacks in the composer's remembered slots. The nested static classes
 * wrap Compose calls and values, and the wrappers unwrap each holder type before the call reaches
 * Compose.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import net.nortetra.cowspent.R;
import net.nortetra.cowspent.android.project.edit.EditProjectViewModel;
import net.nortetra.cowspent.model.DBCategory;
import net.nortetra.cowspent.model.DBPaymentMode;

/**
 * Each instance is one block: switchIndex picks the branch in invoke, and captured is cast to the
 * type that branch expects, so a mismatched pairing throws ClassCastException.
 */
public final class ComposableBlock implements Function3<Object, Object, Object, Object> {
    public final int switchIndex;
    public final Object captured;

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
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                // When the bits under mask 6 say nothing about padding, the composer is asked and
                // records 4 if padding differs from the last composition or 2 if it is equal.
                // LayoutScope.equals makes equal padding values count as equal.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                // The body is skipped only when the masked bits read 18. For example, third=16
                // with unchanged padding becomes 18, and 18&0x13=18, so the composer may skip.
                // With changed padding it becomes 20, and 20&0x13=16, so the column is composed
                // again.
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // The order is: scaffold padding, then fill the size, then vertical scroll,
                    // and the 24dp padding comes after the scroll, so it sits inside the scrolled
                    // content and moves with it.
                    Modifier modifier = PaddingModifiers.paddingAll(
                            ScrollModifiers.verticalScroll(
                                    PaddingModifiers.paddingFrom(EmptyModifier.INSTANCE, padding).then(SizeModifiers.FILL_MAX_SIZE),
                                    ScrollModifiers.rememberScrollState(composer), true),
                            24.0F);
                    // Children stack from the top and are centred horizontally.
                    ColumnMeasurePolicy policy = ColumnLayout.measurePolicy(LayoutHelpers.TOP, UiDefaults.CENTER_HORIZONTALLY, composer, 48);
                    // The composite key hash is folded from long to int so it can be stored on the
                    // node.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap applier = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierSupport.materialize(composer, modifier);
                    // On first composition (inserting) a new layout node is created; otherwise the
                    // existing one is reused. The setters below must run before any child is
                    // emitted, and endNode at the end of the branch closes the node.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(androidx.compose.ui.node.b.L0);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, locals and key hash are set first, then finishUpdate
                    // runs, then the materialized modifier is set; both screen cases keep this
                    // order.
                    NodeUpdater.set(UiDefaults.SET_MEASURE_POLICY, composer, policy);
                    NodeUpdater.set(UiDefaults.SET_LOCALS, composer, applier);
                    Integer boxedHash = keyHash;
                    NodeUpdater.set(UiDefaults.SET_KEY_HASH, composer, boxedHash);
                    NodeUpdater.finishUpdate(composer);
                    NodeUpdater.set(UiDefaults.SET_MODIFIER, composer, materialized);
                    // Draws a 156dp logo from the launcher foreground drawable, clipped to a
                    // circle, with no content description.
                    Images.image(Images.painterResource(R.drawable.ic_launcher_foreground, composer), null,
                            ClipModifiers.clip(SizeModifiers.size(EmptyModifier.INSTANCE, 156.0F), Shapes.ROUND), null,
                            null, 0.0F, composer, 56, 120);
                    Invocations.spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, 16.0F));
                    String strA = ResourceHelpers.stringResource(R.string.app_name, composer);
                    ProvidableCompositionLocal valueFactory = TypographyLocals.LOCAL_TYPOGRAPHY;
                    // Typography is read from the composition local, so the title and the version
                    // line follow the surrounding theme.
                    TextStyle titleStyle = ((Typography) composer.consume(valueFactory)).getHeadlineMedium();
                    FontWeightValue bold = FontWeightValue.BOLD;
                    TextComposables.text(strA, null, 0L, 0L, bold, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502);
                    String strB = ResourceHelpers.formattedStringResource(R.string.about_version, new Object[]{"1.6"}, composer);
                    TextComposables.text(strB, null, 0L, 0L, bold, 0L, null, null, 0L, 0, false, 0, 0,
                            ((Typography) composer.consume(valueFactory)).getBodyLarge(), composer, 196608, 0, 65502);
                    Invocations.spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, 48.0F));
                    // The maintainer and license rows pass a null click, so only the source row
                    // further down can be clicked.
                    AboutEntry.show(ResourceHelpers.stringResource(R.string.about_maintainer_title, composer),
                            ResourceHelpers.stringResource(R.string.about_maintainer, composer), null, null, composer, 0, 12);
                    Invocations.spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, 24.0F));
                    AboutEntry.show(ResourceHelpers.stringResource(R.string.about_license_title, composer),
                            ResourceHelpers.stringResource(R.string.about_license, composer), null, null, composer, 0, 12);
                    Invocations.spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, 24.0F));
                    // about_source is both the row's text and the URL that the click opens;
                    // about_source_title is the row's heading.
                    String strA2 = ResourceHelpers.stringResource(R.string.about_source, composer);
                    String strA3 = ResourceHelpers.stringResource(R.string.about_source_title, composer);
                    // The non-short-circuit | makes both comparisons run on every pass, which
                    // keeps the composer's slots in the same order. A different Entity instance or
                    // source string rebuilds the click target.
                    boolean invalid = composer.changedInstance(entity) | composer.changed(strA2);
                    Object obj2 = composer.rememberedValue();
                    // EmptyMarker means nothing has been remembered in this slot yet, so on first
                    // composition the target is built and stored even though nothing changed.
                    if (invalid || obj2 == EmptyMarker.INSTANCE) {
                        obj2 = new ClickTarget(0, entity, strA2);
                        composer.updateRememberedValue(obj2);
                    }
                    AboutEntry.show(strA3, strA2, null, (ActionCallback) obj2, composer, 0, 4);
                    composer.endNode();
                } else {
                    // Skipping leaves the previously emitted column as it is.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Edit project form content
                EditProjectViewModel model = (EditProjectViewModel) this.captured;
                LayoutScope padding = (LayoutScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // The scroll state is remembered, so the scroll position lasts across
                    // recompositions of this block.
                    ScrollState scrollState = ScrollModifiers.rememberScrollState(composer);
                    EmptyModifier base = EmptyModifier.INSTANCE;
                    // Scaffold padding, IME padding, the 16dp padding and fillMaxSize all come
                    // before verticalScroll, so the insets and padding lie outside the scrolled
                    // area rather than inside it.
                    Modifier modifier = ScrollModifiers.verticalScroll(
                            PaddingModifiers.paddingAll(
                                    ComposeUtils.consumeInsets(PaddingModifiers.paddingFrom(base, padding), ComposeUtils.IME_INSETS),
                                    16.0F).then(SizeModifiers.FILL_MAX_SIZE),
                            scrollState, true);
                    // Children stack from the top, aligned to the start edge.
                    ColumnMeasurePolicy policy = ColumnLayout.measurePolicy(LayoutHelpers.TOP, UiDefaults.START, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap applier = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierSupport.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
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
                    ProvidableCompositionLocal typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
                    // Section headings use the theme's titleSmall style in the scheme's primary
                    // colour, in bold.
                    TextStyle sectionStyle = ((Typography) composer.consume(typographyLocal)).getTitleSmall();
                    ProvidableCompositionLocal colorsLocal = ColorLocals.LOCAL_COLORS;
                    long sectionColor = ColorLocals.primary((ColorScheme) composer.consume(colorsLocal));
                    FontWeightValue bold = FontWeightValue.BOLD;
                    // The GENERAL heading gets only 8dp of bottom padding; its start, top and end
                    // padding are 0.
                    TextComposables.text("GENERAL", PaddingModifiers.paddingSides(base, 0.0F, 0.0F, 0.0F, 8.0F, 7), sectionColor, 0L, bold, 0L,
                            null, null, 0L, 0, false, 0, 0, sectionStyle, composer, 196662, 0, 65496);
                    // Each field shows the model's current value, and edits flow back through a
                    // remembered ProjectFieldUpdater for that field.
                    String projectName = (String) model.projectName.getValue();
                    FillElement fillWidth = SizeModifiers.FILL_MAX_WIDTH;
                    // The name callback is rebuilt only on first composition or when a different
                    // model instance arrives; field 0 is the name.
                    boolean nameInvalid = composer.changedInstance(model);
                    Object onNameChange = composer.rememberedValue();
                    if (nameInvalid || onNameChange == EmptyMarker.INSTANCE) {
                        onNameChange = new ProjectFieldUpdater(model, 0);
                        composer.updateRememberedValue(onNameChange);
                    }
                    TextFields.outlinedTextField(projectName, (ValueCallback) onNameChange, fillWidth, false, false, null,
                            ProjectFieldTexts.NAME_LABEL, ProjectFieldTexts.NAME_PLACEHOLDER, null, null, null, null, false, 0, 0,
                            null, null, composer, 113246592, 0, 1048184);
                    // The e-mail and security fields appear only when the project is not
                    // local-only.
                    if (!(Boolean) model.localOnly.getValue()) {
                        // The two branches use different replace-group keys, which keeps their
                        // slots apart, so switching localOnly replaces the group's contents
                        // instead of matching old slots to new ones.
                        composer.startReplaceGroup(-1802051728);
                        Invocations.spacer(composer, SizeModifiers.height(base, 8.0F));
                        String email = model.getEmail();
                        boolean emailInvalid = composer.changedInstance(model);
                        Object onEmailChange = composer.rememberedValue();
                        if (emailInvalid || onEmailChange == EmptyMarker.INSTANCE) {
                            // Field 1 is the e-mail. Each field has its own remembered slot,
                            // filled in the order of these calls.
                            onEmailChange = new ProjectFieldUpdater(model, 1);
                            composer.updateRememberedValue(onEmailChange);
                        }
                        TextFields.outlinedTextField(email, (ValueCallback) onEmailChange, fillWidth, false, false, null,
                                ProjectFieldTexts.EMAIL_LABEL, ProjectFieldTexts.EMAIL_PLACEHOLDER, null, null, null, null, false, 0, 0,
                                null, null, composer, 113246592, 0, 1048184);
                        TextStyle securityStyle = ((Typography) composer.consume(typographyLocal)).getTitleSmall();
                        long securityColor = ColorLocals.primary((ColorScheme) composer.consume(colorsLocal));
                        // The SECURITY heading has 24dp above and 8dp below, with zero start and
                        // end padding.
                        TextComposables.text("SECURITY", PaddingModifiers.paddingSides(base, 0.0F, 24.0F, 0.0F, 8.0F, 5), securityColor, 0L, bold,
                                0L, null, null, 0L, 0, false, 0, 0, securityStyle, composer, 196614, 0, 65496);
                        String password = (String) model.password.getValue();
                        boolean passwordInvalid = composer.changedInstance(model);
                        Object onPasswordChange = composer.rememberedValue();
                        if (passwordInvalid || onPasswordChange == EmptyMarker.INSTANCE) {
                            // Field 2 is the password.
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
                            // Field 3 is the confirmation; the model receives it separately from
                            // the password.
                            onConfirmChange = new ProjectFieldUpdater(model, 3);
                            composer.updateRememberedValue(onConfirmChange);
                        }
                        TextFields.outlinedTextField(passwordConfirm, (ValueCallback) onConfirmChange, fillWidth, false, false, null,
                                ProjectFieldTexts.CONFIRM_LABEL, ProjectFieldTexts.CONFIRM_PLACEHOLDER, null, null, null, null, false,
                                0, 0, null, null, composer, 113246592, 0, 1048184);
                        composer.endReplaceGroup();
                    } else {
                        // The local-only branch still opens and closes a group, so the slot table
                        // holds a group at this position either way.
                        composer.startReplaceGroup(-1800443014);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // This is a payment-mode row. No scope is read here, so only the flags in third
                // decide whether to skip.
                DBPaymentMode mode = (DBPaymentMode) this.captured;
                Composer composer = (Composer) second;
                int changed4 = (Integer) third;
                // The body is skipped only when third&0x11 equals 16. For example, third=16 may
                // skip, while third=17 (bit 0 set) runs the body.
                if (composer.shouldExecute((changed4 & 0x11) != 16, changed4 & 1)) {
                    // The icon string is drawn as text at 20sp, followed by a 12dp gap and then
                    // the name.
                    TextComposables.text(mode.getIcon(), null, 0L, TextUnits.sp(20), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 3072, 0, 131062);
                    Invocations.spacer(composer, SizeModifiers.width(EmptyModifier.INSTANCE, 12.0F));
                    String strD = mode.getName();
                    // A null name is drawn as the empty string, so the row still has its two
                    // texts.
                    TextComposables.text(strD == null ? "" : strD, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // This is the same row as case 7, built for a category: icon at 20sp, a 12dp gap,
                // then the name, or "" when the name is null.
                DBCategory category = (DBCategory) this.captured;
                Composer composer = (Composer) second;
                int changed5 = (Integer) third;
                if (composer.shouldExecute((changed5 & 0x11) != 16, changed5 & 1)) {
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
            case 10: {
                LabeledItem taskDetails = (LabeledItem) this.captured;
                Composer composer = (Composer) second;
                int changed6 = (Integer) third;
                if (composer.shouldExecute((changed6 & 0x11) != 16, changed6 & 1)) {
                    // Draws the item's label in the theme's bodyMedium style.
                    TextComposables.text(taskDetails.label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).getBodyMedium(), composer, 0, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                // The library branches (2 to 6, 9, 11, 12 and the default) are in
                // ComposableBlock.2.java.
                return Unit.INSTANCE;
        }
    }

    // The names that the branches above give to Compose and to their own small lambdas, as classes
    // of ComposableBlock (so that they stand before the package's classes of the same names) on the
    // served Compose. A holder class keeps a value of the served type under the name the branch
    // declares it with; the calls that take it hand the value on.

    /** The about screen's activity (case 0), which opens the source link. */
    public static final class Entity {
        /**
         * ClickTarget uses this activity to start the browser intent.
         */
        public final Activity activity;

        public Entity(Activity activity) {
            this.activity = activity;
        }
    }

    /** The padding that a scaffold hands its content (cases 0 and 1). */
    public static final class LayoutScope {
        public final PaddingValues padding;

        public LayoutScope(PaddingValues padding) {
            this.padding = padding;
        }

        @Override
        public boolean equals(Object other) {
            // Equality and hash follow the padding values, so composer.changed treats two scopes
            // with equal padding as unchanged.
            return other instanceof LayoutScope && ((LayoutScope) other).padding.equals(padding);
        }

        @Override
        public int hashCode() {
            return padding.hashCode();
        }
    }

    /** An item with a label (case 10). */
    public static final class LabeledItem {
        public final String label;

        public LabeledItem(String label) {
            this.label = label;
        }
    }

    /** A callback with one argument. */
    public interface ValueCallback extends Function1<Object, Unit> {
    }

    /** Opens the about screen's source link in a browser (0). */
    static final class ClickTarget implements ActionCallback {
        final Entity entity;
        final String url;

        ClickTarget(int kind, Entity entity, String url) {
            this.entity = entity;
            this.url = url;
        }

        @Override
        public Object invoke() {
            // Starts an ACTION_VIEW intent for the parsed URL from the captured activity; if no
            // activity can handle it, startActivity throws ActivityNotFoundException.
            entity.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return Unit.INSTANCE;
        }
    }

    /** Writes a field of the project edit form (0 name, 1 e-mail, 2 password, 3 confirm): ProjectFieldSetter. */
    static final class ProjectFieldUpdater implements ValueCallback {
        /**
         * All writes go through this setter, built once with the model and the field index.
         */
        final ProjectFieldSetter setter;

        ProjectFieldUpdater(EditProjectViewModel model, int field) {
            this.setter = new ProjectFieldSetter(model, field);
        }

        @Override
        public Unit invoke(Object value) {
            // Returns Unit whatever the setter returns.
            setter.invoke(value);
            return Unit.INSTANCE;
        }
    }

    static final class EmptyMarker {
        /**
         * This is Composer's empty sentinel, compared by identity with rememberedValue() to detect
         * a slot that has not been filled.
         */
        static final Object INSTANCE = Composer.Companion.getEmpty();
    }

    /** The modifier without elements. */
    static final class EmptyModifier {
        static final EmptyModifier INSTANCE = new EmptyModifier();
        /**
         * Modifier.Companion is the empty modifier, from which the size, padding and spacing
         * wrappers start their chains.
         */
        final Modifier modifier = Modifier.Companion;
    }

    /** fillMaxWidth. */
    static final class FillElement {
        /**
         * TextFields unwraps this modifier before the field is built.
         */
        final Modifier modifier;

        FillElement(Modifier modifier) {
            this.modifier = modifier;
        }
    }

    static final class FontWeightValue {
        /**
         * TextComposables passes the held weight on, or null when no FontWeightValue is given.
         */
        static final FontWeightValue BOLD = new FontWeightValue(FontWeight.Companion.getBold());
        final FontWeight weight;

        FontWeightValue(FontWeight weight) {
            this.weight = weight;
        }
    }

    static final class ColumnMeasurePolicy {
        /**
         * NodeUpdater.set unwraps this before it reaches the node.
         */
        final MeasurePolicy policy;

        ColumnMeasurePolicy(MeasurePolicy policy) {
            this.policy = policy;
        }
    }

    static final class PaddingModifiers {
        static Modifier paddingFrom(EmptyModifier modifier, LayoutScope padding) {
            return ComposableBlockKit.padding(modifier.modifier, padding.padding);
        }

        static Modifier paddingAll(Modifier modifier, float all) {
            return ComposableBlockKit.padding(modifier, all);
        }

        static Modifier paddingSides(EmptyModifier modifier, float start, float top, float end, float bottom, int defaults) {
            return ComposeJava.padding(modifier.modifier, start, top, end, bottom, defaults);
        }
    }

    static final class ScrollModifiers {
        static ScrollState rememberScrollState(Composer composer) {
            // The scroll offset starts at 0, and the state is remembered in the caller's
            // composition.
            return ScrollKt.rememberScrollState(0, composer, 0, 1);
        }

        static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
            return ComposableBlockKit.verticalScroll(modifier, state, enabled);
        }
    }

    static final class SizeModifiers {
        /**
         * Built once at class load and shared by every composition and field that uses it.
         */
        static final Modifier FILL_MAX_SIZE = ComposableBlockKit.fillMaxSize();
        static final FillElement FILL_MAX_WIDTH = new FillElement(ComposableBlockKit.fillMaxWidth());

        static Modifier size(EmptyModifier modifier, float size) {
            return ComposableBlockKit.size(modifier.modifier, size);
        }

        static Modifier height(EmptyModifier modifier, float height) {
            return ComposableBlockKit.height(modifier.modifier, height);
        }

        static Modifier width(EmptyModifier modifier, float width) {
            return ComposableBlockKit.width(modifier.modifier, width);
        }
    }

    static final class ClipModifiers {
        static Modifier clip(Modifier modifier, Shape shape) {
            return ClipKt.clip(modifier, shape);
        }
    }

    static final class Shapes {
        /**
         * Clipping the 156dp square logo to this circle makes a round image.
         */
        static final Shape ROUND = RoundedCornerShapeKt.getCircleShape();
    }

    /** The input method's insets, which consumeInsets pads the form by. */
    static final class ComposeUtils {
        static final Object IME_INSETS = new Object();

        static Modifier consumeInsets(Modifier modifier, Object insets) {
            return ComposableBlockKit.imePadding(modifier);
        }
    }

    static final class LayoutHelpers {
        static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();
    }

    static final class UiDefaults {
        /**
         * These are the node setters that the screen cases pass to NodeUpdater.set for the column
         * node.
         */
        static final Function2 SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
        static final Function2 SET_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        static final Function2 SET_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
        static final Function2 SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
        static final Alignment.Horizontal CENTER_HORIZONTALLY = Alignment.Companion.getCenterHorizontally();
        static final Alignment.Horizontal START = Alignment.Companion.getStart();
    }

    static final class ColumnLayout {
        static ColumnMeasurePolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
            // Wraps Compose's column policy in a holder that NodeUpdater.set unwraps.
            return new ColumnMeasurePolicy(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
        }
    }

    static final class ModifierSupport {
        static Modifier materialize(Composer composer, Modifier modifier) {
            return unnamed.ModifierChain.materialize(composer, modifier);
        }
    }

    static final class NodeUpdater {
        /** Sets a node's value; a holder hands on the value it keeps. */
        static void set(Function2 setter, Composer composer, Object value) {
            // Only ColumnMeasurePolicy is unwrapped; the locals, boxed hash and modifier go on as
            // they are.
            if (value instanceof ColumnMeasurePolicy) {
                value = ((ColumnMeasurePolicy) value).policy;
            }
            unnamed.NodeUpdater.set(setter, composer, value);
        }

        static void finishUpdate(Composer composer) {
            unnamed.NodeUpdater.update(composer);
        }
    }

    static final class Images {
        static Painter painterResource(int id, Composer composer) {
            // Loads the drawable as a painter within the current composition.
            return PainterResources_androidKt.painterResource(id, composer, 0);
        }

        /** Image: R8 dropped its colorFilter, which every call left at its default. */
        static void image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
                ContentScale contentScale, float alpha, Composer composer, int changed, int defaults) {
            // The one call passes 120, which already includes bit 6, so the mask stays 120.
            ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, null, composer, changed,
                    defaults | (1 << 6));
        }
    }

    static final class Invocations {
        static void spacer(Composer composer, Modifier modifier) {
            // A Spacer has no content; only its size modifier affects the layout.
            SpacerKt.Spacer(modifier, composer, 0);
        }
    }

    static final class ResourceHelpers {
        static String stringResource(int id, Composer composer) {
            return StringResources_androidKt.stringResource(id, composer, 0);
        }

        static String formattedStringResource(int id, Object[] args, Composer composer) {
            // args fill the format placeholders of the string resource.
            return StringResources_androidKt.stringResource(id, args, composer, 0);
        }
    }

    static final class TypographyLocals {
        /**
         * consume() on this local returns the theme's Typography.
         */
        static final ProvidableCompositionLocal LOCAL_TYPOGRAPHY = TypographyKt.getLocalTypography();
    }

    static final class ColorLocals {
        static final ProvidableCompositionLocal LOCAL_COLORS = ColorSchemeKt.getLocalColorScheme();

        static long primary(ColorScheme colors) {
            return ComposableBlockKit.primary(colors);
        }
    }

    static final class TextUnits {
        static long sp(int value) {
            // Converts an int to a scaled-pixel TextUnit packed in a long; the rows use 20.
            return TextUnitKt.getSp(value);
        }
    }

    static final class TextComposables {
        static void text(String text, Modifier modifier, long color, long fontSize, FontWeightValue fontWeight,
                long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow,
                boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer,
                int changed, int changed1, int defaults) {
            // Unwraps the bold holder to its FontWeight, and a null holder becomes a null weight;
            // all other arguments pass on unchanged.
            unnamed.TextComposables.text(text, modifier, color, fontSize, fontWeight == null ? null : fontWeight.weight,
                    letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer,
                    changed, changed1, defaults);
        }
    }

    /** Material's OutlinedTextField, as {@link TextInputs#textField} reads the call. */
    static final class TextFields {
        static void outlinedTextField(String value, ValueCallback onValueChange, FillElement modifier, boolean enabled,
                boolean readOnly, TextStyle textStyle, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon,
                VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions,
                boolean singleLine, int maxLines, int minLines, Shape shape, TextFieldColors colors, Composer composer,
                int changed, int changed1, int defaults) {
            // Unwraps FillElement to its Modifier; every other argument is passed on unchanged.
            TextInputs.textField(value, onValueChange, modifier.modifier, enabled, readOnly, textStyle, placeholder, leadingIcon,
                    trailingIcon, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, shape,
                    colors, composer, changed, changed1, defaults);
        }
    }

    /** A row of the about screen: its title over its text; one with a click opens what it names. */
    static final class AboutEntry {
        @SuppressWarnings({"unchecked", "rawtypes"})
        static void show(String title, String text, Object icon, ActionCallback onClick, Composer composer, int changed,
                int defaults) {
            // Only the title, text and click reach AboutParts, with 0 as the changed flags. The
            // click is cast to Function0, so a null onClick passes through as null.
            AboutParts.INSTANCE.AboutEntry(title, text, (kotlin.jvm.functions.Function0) onClick, composer, 0);
        }
    }
}
