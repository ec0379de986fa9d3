/*
 * Provides the bodies of many small composable slots through one two-argument function object: the
 * index fixed at construction picks a switch branch, and each call brings a Composer and an int
 * change mask. Every branch first asks the composer whether to do work, then either emits its
 * text, icon or row or skips the group, and in both cases returns the shared Unit. Most branches
 * show one localized string or one icon; one builds a row holding a progress spinner and a label,
 * and one builds a vector icon once and caches it in a static field.
 */
package unnamed;

import kotlin.collections.EmptyList;

import net.nortetra.cowspent.R;

// Each index selects the body of one composable slot.
public final class ScreenContentLambda implements ComposableFunction2 {
    /**
     * Indexes 0 through 28 have their own branches; any other value, negatives included, reaches
     * the default branch.
     */
    public final int index;

    public ScreenContentLambda(int index) {
        this.index = index;
    }

    /**
     * Expects the Composer as the first argument and a boxed Integer change mask as the second;
     * other types fail the casts with ClassCastException, and a null mask fails on unboxing.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.index;
        // Base modifier for the branches that need one: the row modifier in case 4 and the icon
        // size in case 19.
        Modifier.Companion companion = Modifier.Companion.INSTANCE;
        // Returned from every branch whether content was emitted or skipped, so the caller sees
        // the same result either way.
        Unit unit = Unit.INSTANCE;
        // force never changes, so each check below depends only on the two low bits of changed.
        boolean force = false;
        switch (index) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The low bit goes in first and the second argument is false only when the two low
                // bits are exactly 2: changed 6 gives 0 and false (6 & 3 = 2), while changed 3
                // gives 1 and true.
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : force)) {
                    // Every text branch uses this same call shape and differs only in the string
                    // resource it looks up through the composer.
                    TextComposables.text(ListUtils.getString(R.string.title_add_project, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    // When shouldCompose returns false nothing is emitted for this slot and the
                    // group is skipped instead.
                    composer.skipGroup();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // This slot emits nothing even when work is allowed; it only skips when
                // shouldCompose returns false.
                if (!composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : force)) {
                    composer.skipGroup();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : force)) {
                    // The same navigation icon call appears again in case 21, with a null
                    // description in both.
                    IconComposables.icon(HeaderIcons.navigation(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : force)) {
                    TextComposables.text(ListUtils.getString(R.string.error_loading, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : force)) {
                    // Row setup: the measure policy is built from the default arrangement and the
                    // row alignment before the node is started.
                    VerticalAlignment alignment = UiConstants.rowAlignment;
                    MeasurePolicy policy = RowPolicies.measurePolicy(UiDefaults.arrangement, alignment, composer, 48);
                    // Key hash and current locals are read before startNode and written onto the
                    // node once it is created or reused.
                    int keyHash = Long.hashCode(composer.compoundKey);
                    LocalMap locals = composer.currentLocals();
                    // The row's modifier comes from the plain companion modifier, with nothing
                    // chained onto it.
                    Modifier modifier = ModifierMaterializer.materialize(composer, companion);
                    NodeFactory.companion.getClass();
                    composer.startNode();
                    // While inserting, a new node is created from the factory argument; otherwise
                    // the node already in place is reused.
                    if (composer.inserting) {
                        composer.createNode(androidx.compose.ui.node.b.L0);
                    } else {
                        composer.useNode();
                    }
                    // Properties go onto the node in a fixed order: measure policy, locals, key
                    // hash, a key update, then the modifier.
                    NodeUpdater.set(UiConstants.setMeasurePolicy, composer, policy);
                    NodeUpdater.set(UiConstants.setLocals, composer, locals);
                    NodeUpdater.set(UiConstants.setKeyHash, composer, Integer.valueOf(keyHash));
                    NodeUpdater.updateKey(composer);
                    NodeUpdater.set(UiConstants.setModifier, composer, modifier);
                    // Row content in emission order: a circular progress indicator, a 16-unit wide
                    // spacer, then the add-project action label.
                    ProgressIndicators.circular(null, 0L, 0.0f, 0L, 0, composer, 0, 31);
                    ViewUtils.spacer(composer, Defaults.width(companion, 16.0f));
                    TextComposables.text(ListUtils.getString(R.string.action_add_project, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    // Pairs with startNode above and is reached only on the path that started the
                    // node.
                    composer.end(true);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : force)) {
                    TextComposables.text(ListUtils.getString(R.string.error_generic, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : force)) {
                    // Unlike most icon branches, the save icon carries a localized content
                    // description.
                    IconComposables.icon(SaveIcons.save(), ListUtils.getString(R.string.action_save, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : force)) {
                    TextComposables.text(ListUtils.getString(R.string.label_url, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : force)) {
                    IconComposables.icon(UrlIcons.url(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : force)) {
                    IconComposables.icon(FormIcons.field(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : force)) {
                    TextComposables.text(ListUtils.getString(R.string.label_project_id, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : force)) {
                    // Reads a static cache; on the first call it is null, so the icon is built and
                    // stored, and later calls reuse that instance.
                    VectorIcon icon = ListUtils.libraryBooks;
                    if (icon == null) {
                        // The builder is named AutoMirrored.Filled.LibraryBooks and given 24 for
                        // each of its four size values.
                        VectorBuilder builder = new VectorBuilder("AutoMirrored.Filled.LibraryBooks", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        EmptyList clipPath = VectorDefaults.emptyPath;
                        SolidBrush brush = new SolidBrush(Colors.defaultFill);
                        // Five closed subpaths follow, each opened by moveTo and ended by close;
                        // To calls take absolute points and By calls offsets from the current
                        // point.
                        PathCommands pathBuilder = new PathCommands(1);
                        // First subpath traced: (4,6) to (2,6), down 14 to (2,20), curve to
                        // (4,22), right 14 to (18,22), up 2 to (18,20), then (4,20) and back to
                        // (4,6).
                        pathBuilder.moveTo(4.0f, 6.0f);
                        pathBuilder.lineTo(2.0f, 6.0f);
                        pathBuilder.verticalLineBy(14.0f);
                        pathBuilder.curveBy(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineBy(14.0f);
                        pathBuilder.verticalLineBy(-2.0f);
                        pathBuilder.lineTo(4.0f, 20.0f);
                        pathBuilder.lineTo(4.0f, 6.0f);
                        pathBuilder.close();
                        // Second subpath: (20,2) to (8,2), curve to (6,4), down 12 to (6,16),
                        // curve to (8,18), right 12 to (20,18), curve to (22,16), line to (22,4),
                        // curve back to (20,2).
                        pathBuilder.moveTo(20.0f, 2.0f);
                        pathBuilder.lineTo(8.0f, 2.0f);
                        pathBuilder.curveBy(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.verticalLineBy(12.0f);
                        pathBuilder.curveBy(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineBy(12.0f);
                        pathBuilder.curveBy(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.lineTo(22.0f, 4.0f);
                        pathBuilder.curveBy(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.close();
                        // Third subpath is a 10 by 2 bar: (19,11) to (9,11) to (9,9), right 10 to
                        // (19,9), down 2 to (19,11).
                        pathBuilder.moveTo(19.0f, 11.0f);
                        pathBuilder.lineTo(9.0f, 11.0f);
                        pathBuilder.lineTo(9.0f, 9.0f);
                        pathBuilder.horizontalLineBy(10.0f);
                        pathBuilder.verticalLineBy(2.0f);
                        pathBuilder.close();
                        // Fourth subpath is a 6 by 2 bar from (15,15) through (9,15), (9,13) and
                        // (15,13).
                        pathBuilder.moveTo(15.0f, 15.0f);
                        pathBuilder.lineTo(9.0f, 15.0f);
                        pathBuilder.verticalLineBy(-2.0f);
                        pathBuilder.horizontalLineBy(6.0f);
                        pathBuilder.verticalLineBy(2.0f);
                        pathBuilder.close();
                        // Fifth subpath is a 10 by 2 bar from (19,7) through (9,7), (9,5) and
                        // (19,5).
                        pathBuilder.moveTo(19.0f, 7.0f);
                        pathBuilder.lineTo(9.0f, 7.0f);
                        pathBuilder.lineTo(9.0f, 5.0f);
                        pathBuilder.horizontalLineBy(10.0f);
                        pathBuilder.verticalLineBy(2.0f);
                        pathBuilder.close();
                        // All five subpaths go in as one path filled with the solid default fill
                        // brush.
                        VectorBuilder.addPath(builder, pathBuilder.nodes, brush);
                        icon = builder.build();
                        // Stored so the next call with index 11 skips the whole build and goes
                        // straight to the icon call.
                        ListUtils.libraryBooks = icon;
                    }
                    IconComposables.icon(icon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : force)) {
                    TextComposables.text(ListUtils.getString(R.string.label_password, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : force)) {
                    TextComposables.text(ListUtils.getString(R.string.label_project_title, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : force)) {
                    IconComposables.icon(TitleIcons.title(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : force)) {
                    TextComposables.text(ListUtils.getString(R.string.label_email, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : force)) {
                    IconComposables.icon(EmailIcons.email(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : force)) {
                    TextComposables.text(ListUtils.getString(R.string.app_name, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : force)) {
                    TextComposables.text(ListUtils.getString(R.string.msg_auth_warning, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : force)) {
                    // Fixed Copy description, 18-unit size, and a tint of the current color
                    // scheme's content color at 0.4 alpha, read through composer.consume.
                    IconComposables.icon(UiDefaults.copyIcon(), "Copy", Defaults.size(companion, 18.0f), Colors.withAlpha(0.4f, ((ColorScheme) composer.consume(ColorSchemes.local)).contentColor()), composer, 432, 0);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : force)) {
                    TextComposables.text(ListUtils.getString(R.string.title_stats, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : force)) {
                    IconComposables.icon(HeaderIcons.navigation(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : force)) {
                    // The Share description is a fixed literal, not a string resource.
                    IconComposables.icon(ViewUtils.shareIcon(), "Share", null, 0L, composer, 48, 12);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            // Cases 23 to 25 and 26 to 28 form two matching triples: the same leading and trailing
            // icons, with only the min or max date label differing.
            case 23: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : force)) {
                    // Tinted with the muted color at 0.6 alpha; case 26 repeats this call exactly.
                    IconComposables.icon(DateFieldIcons.leadingIcon(), null, null, Colors.withAlpha(0.6f, Colors.muted), composer, 3120, 4);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : force)) {
                    IconComposables.icon(UiDefaults.trailingIcon(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : force)) {
                    TextComposables.text(ListUtils.getString(R.string.stats_date_min, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : force)) {
                    IconComposables.icon(DateFieldIcons.leadingIcon(), null, null, Colors.withAlpha(0.6f, Colors.muted), composer, 3120, 4);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : force)) {
                    IconComposables.icon(UiDefaults.trailingIcon(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 28: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : force)) {
                    TextComposables.text(ListUtils.getString(R.string.stats_date_max, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            // Catches every index outside 0 to 28 and shows the scan-QR action label.
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : force)) {
                    TextComposables.text(ListUtils.getString(R.string.action_scan_qrcode, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
        }
    }
}
