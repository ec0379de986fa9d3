/*
 * Draws small pieces of UI, picked by the integer given at construction: button and menu labels,
 * loading and empty-list messages, and rows that pair an icon or emoji with a label. Each branch
 * casts its three arguments to a scope, a Composer and an int of flags. It then asks
 * ComposeJava.shouldExecute whether to draw, and if not it calls skipToGroupEnd. Every branch that
 * returns gives Unit. The nested helper classes below pass the branches' long fixed argument lists
 * on to Compose and Material calls. Theme colours and text styles come from two composition locals
 * built from Material's at the moment they are read. No state is shared between calls beyond
 * lambdaId.
 */
package unnamed;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ClearKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import java.util.Locale;

import kotlin.Unit;

import net.nortetra.cowspent.R;

/**
 * One composable slot per lambdaId; invoke dispatches on the id, and any id not listed uses the
 * default branch.
 *
 * The type parameters stand for the scopes that the slots are drawn in (a column's or a lazy
 * item's, a row's, a box's); the slots only check that they are given one. Case 1 (a library's
 * divider) and cases 20 and 21 are in ComposeSwitchLambda.2.java, out of the build.
 */
public final class ComposeSwitchLambda<CapturedBlock, CapturedNode, CapturedState> implements ComposableSlot {
    /**
     * Set once at construction and never changed, so one instance always runs the same branch.
     */
    public final int lambdaId;

    /**
     * Any int is accepted here; the check comes only in invoke, where ids 1, 20 and 21 throw and
     * ids with no case fall through to the default branch.
     */
    public ComposeSwitchLambda(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    /**
     * Each branch does its own casts: a p2 that is not a Composer fails with ClassCastException,
     * and a null p3 fails unboxing to int with NullPointerException.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // This is the empty Modifier, which holds nothing; the height, width and padding helpers
        // build their chains on top of it.
        Modifier localPlaylistDownloadState = Modifier.Companion;
        // Always true; it reaches shouldExecute unless the flags test below picks false.
        boolean composing = true;
        Unit unit = Unit.INSTANCE;
        switch (this.lambdaId) {
            case 0: {
                CapturedBlock scope = (CapturedBlock) p1;
                Composer composer = (Composer) p2;
                int flags = (int) p3;
                // The third argument is false only when bit 0x10 is set and bit 0x01 is clear. For
                // flags 16, 16 & 0x11 = 16, so false is passed. Flags 17 and 0 give 17 and 0, so
                // composing (true) is passed. When shouldExecute returns false nothing is drawn,
                // and skipToGroupEnd keeps what this group drew before. Every later branch repeats
                // this test.
                if (ComposeJava.shouldExecute(composer, flags & 1, ((flags & 0x11) != 16) ? composing : false)) {
                    // Modifier.then applies Defaults.fillWidth after the 64 height, so the spacer
                    // takes both.
                    ViewUtils.spacer(composer, Defaults.height(localPlaylistDownloadState, 64.0f).then(Defaults.fillWidth));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                CapturedNode scope = (CapturedNode) p1;
                Composer composer = (Composer) p2;
                int flags = (int) p3;
                // Case 0 omits this, but from here on most branches call getClass() on the scope
                // first. It throws NullPointerException for a null scope before anything is drawn.
                scope.getClass();

                if (ComposeJava.shouldExecute(composer, flags & 1, ((flags & 0x11)!=16) ? composing : false)) {
                    // Same label as case 4; the two are separate copies, so changing one leaves
                    // the other as it is.
                    TextComposables.text(ListUtils.getString(R.string.action_logout, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                CapturedNode scope = (CapturedNode) p1;
                Composer composer = (Composer) p2;
                int flags = (int) p3;
                scope.getClass();

                if (ComposeJava.shouldExecute(composer, flags & 1, ((flags & 0x11)!=16) ? composing : false)) {
                    // Same label as case 18.
                    TextComposables.text(ListUtils.getString(R.string.simple_cancel, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                CapturedNode scope = (CapturedNode) p1;
                Composer composer = (Composer) p2;
                int flags = (int) p3;
                scope.getClass();

                if (ComposeJava.shouldExecute(composer, flags & 1, ((flags & 0x11)!=16) ? composing : false)) {
                    TextComposables.text(ListUtils.getString(R.string.action_logout, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                CapturedNode scope = (CapturedNode) p1;
                Composer composer = (Composer) p2;
                int flags = (int) p3;

                // Cases 5 and 6 draw nothing on either path and do not null-check the scope; they
                // only skip the group when shouldExecute returns false.
                if (!ComposeJava.shouldExecute(composer, flags & 1, ((flags & 0x11)!=16) ? composing : false)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                CapturedNode scope = (CapturedNode) p1;
                Composer composer = (Composer) p2;
                int flags = (int) p3;

                if (!ComposeJava.shouldExecute(composer, flags & 1, ((flags & 0x11)!=16) ? composing : false)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                CapturedNode scope = (CapturedNode) p1;
                Composer composer = (Composer) p2;
                int flags = (int) p3;
                scope.getClass();

                if (ComposeJava.shouldExecute(composer, flags & 1, ((flags & 0x11)!=16) ? composing : false)) {
                    TextComposables.text(ListUtils.getString(R.string.configure_account_choice, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                CapturedNode scope = (CapturedNode) p1;
                Composer composer = (Composer) p2;
                int flags = (int) p3;
                scope.getClass();

                if (ComposeJava.shouldExecute(composer, flags & 1, ((flags & 0x11)!=16) ? composing : false)) {
                    TextComposables.text(ListUtils.getString(R.string.add_project_choice, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                CapturedState scope = (CapturedState) p1;
                Composer composer = (Composer) p2;
                int flags = (int) p3;
                scope.getClass();

                if (ComposeJava.shouldExecute(composer, flags & 1, ((flags & 0x11)!=16) ? composing : false)) {
                    // ProgressIndicators.circular drops every argument but the composer, so these
                    // nulls and zeros have no effect.
                    ProgressIndicators.circular(null, 0L, 0.0f, 0L, 0, composer, 0, 31);
                    ViewUtils.spacer(composer, Defaults.height(localPlaylistDownloadState, 16.0f));
                    // Colour is contentColor at alpha 0.6, read from the current locals at this
                    // point; the style is the h6 title style.
                    TextComposables.text(ListUtils.getString(R.string.error_loading, composer), null, ColorValues.withAlpha(0.6f, (((ThemeColors) composer.consume(ThemeColorsLocal.key))).contentColor()), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocal.key)).titleStyle, composer, 0, 0, 65530);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                CapturedState scope = (CapturedState) p1;
                Composer composer = (Composer) p2;
                int flags = (int) p3;
                scope.getClass();

                if (ComposeJava.shouldExecute(composer, flags & 1, ((flags & 0x11)!=16) ? composing : false)) {
                    // With Locale.ROOT the upper-casing is the same under every device locale, so,
                    // for example, a Turkish locale cannot turn i into a dotted capital.
                    String label = ListUtils.getString(R.string.error_no_members, composer).toUpperCase(Locale.ROOT);
                    label.getClass();
                    // Bold title in contentColor at full alpha; the body text below is dimmed to
                    // 0.6, so the title stands out.
                    TextComposables.text(label, null, ((ThemeColors) composer.consume(ThemeColorsLocal.key)).contentColor(), 0L, FontWeight.BOLD, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocal.key)).titleStyle, composer, 196608, 0, 65498);
                    ViewUtils.spacer(composer, Defaults.height(localPlaylistDownloadState, 8.0f));
                    // TextComposables.text turns TextAlignment(3) into a TextAlign.
                    TextComposables.text(ListUtils.getString(R.string.no_members_text, composer), null, ColorValues.withAlpha(0.6f, (((ThemeColors) composer.consume(ThemeColorsLocal.key))).contentColor()), 0L, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocal.key)).bodyStyle, composer, 0, 0, 65018);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                CapturedState scope = (CapturedState) p1;
                Composer composer = (Composer) p2;
                int flags = (int) p3;
                scope.getClass();

                if (ComposeJava.shouldExecute(composer, flags & 1, ((flags & 0x11)!=16) ? composing : false)) {
                    // Same layout as case 10 with the bills strings: bold upper-cased title, 8
                    // spacer, dimmed centred body.
                    String label = ListUtils.getString(R.string.error_no_bills, composer).toUpperCase(Locale.ROOT);
                    label.getClass();
                    TextComposables.text(label, null, ((ThemeColors) composer.consume(ThemeColorsLocal.key)).contentColor(), 0L, FontWeight.BOLD, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocal.key)).titleStyle, composer, 196608, 0, 65498);
                    ViewUtils.spacer(composer, Defaults.height(localPlaylistDownloadState, 8.0f));
                    TextComposables.text(ListUtils.getString(R.string.no_bills_text, composer), null, ColorValues.withAlpha(0.6f, (((ThemeColors) composer.consume(ThemeColorsLocal.key))).contentColor()), 0L, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocal.key)).bodyStyle, composer, 0, 0, 65018);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                CapturedState scope = (CapturedState) p1;
                Composer composer = (Composer) p2;
                int flags = (int) p3;
                scope.getClass();

                if (ComposeJava.shouldExecute(composer, flags & 1, ((flags & 0x11)!=16) ? composing : false)) {
                    // Same strings as case 11 but with no spacer. The gap comes from a 16 padding
                    // on every side of the body text, and the changed and defaults ints differ
                    // from case 11's.
                    String label = ListUtils.getString(R.string.error_no_bills, composer).toUpperCase(Locale.ROOT);
                    label.getClass();
                    TextComposables.text(label, null, ((ThemeColors) composer.consume(ThemeColorsLocal.key)).contentColor(), 0L, FontWeight.BOLD, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocal.key)).titleStyle, composer, 196608, 0, 65498);
                    TextComposables.text(ListUtils.getString(R.string.no_bills_text, composer), CollectionUtils2.padding(localPlaylistDownloadState, 16.0f), ColorValues.withAlpha(0.6f, (((ThemeColors) composer.consume(ThemeColorsLocal.key))).contentColor()), 0L, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocal.key)).bodyStyle, composer, 48, 0, 65016);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                CapturedBlock scope = (CapturedBlock) p1;
                Composer composer = (Composer) p2;
                int flags = (int) p3;
                scope.getClass();

                if (ComposeJava.shouldExecute(composer, flags & 1, ((flags & 0x11)!=16) ? composing : false)) {
                    // Only the 4-high modifier and the composer reach the linear indicator;
                    // CoroutineUtils.progressBar drops the 0L, 0.0f and both ints.
                    CoroutineUtils.progressBar(Defaults.height(localPlaylistDownloadState, 4.0f), 0L, 0.0f, composer, 6, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                CapturedNode scope = (CapturedNode) p1;
                Composer composer = (Composer) p2;
                int flags = (int) p3;
                scope.getClass();

                if (ComposeJava.shouldExecute(composer, flags & 1, ((flags & 0x11)!=16) ? composing : false)) {
                    // Tinted with defaultTint, the value that case 16 uses too.
                    IconComposables.icon(CommonIcons.noneIcon(), null, null, ColorValues.defaultTint, composer, 3120, 4);
                    ViewUtils.spacer(composer, Defaults.width(localPlaylistDownloadState, 12.0f));
                    TextComposables.text(ListUtils.getString(R.string.category_none, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                CapturedNode scope = (CapturedNode) p1;
                Composer composer = (Composer) p2;
                int flags = (int) p3;
                scope.getClass();

                if (ComposeJava.shouldExecute(composer, flags & 1, ((flags & 0x11)!=16) ? composing : false)) {
                    // A literal, not a resource, so it is the same in every locale;
                    // ColorUtils.sp(20) sets its font size.
                    TextComposables.text("💰", null, 0L, ColorUtils.sp(20), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062);
                    ViewUtils.spacer(composer, Defaults.width(localPlaylistDownloadState, 12.0f));
                    TextComposables.text(ListUtils.getString(R.string.category_reimbursement, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                CapturedNode scope = (CapturedNode) p1;
                Composer composer = (Composer) p2;
                int flags = (int) p3;
                scope.getClass();

                if (ComposeJava.shouldExecute(composer, flags & 1, (flags & 0x11) != 16 ? composing : false)) {
                    // Same row as case 14 with the payment-mode string.
                    IconComposables.icon(CommonIcons.noneIcon(), null, null, ColorValues.defaultTint, composer, 3120, 4);
                    ViewUtils.spacer(composer, Defaults.width(localPlaylistDownloadState, 12.0f));
                    TextComposables.text(ListUtils.getString(R.string.payment_mode_none, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                CapturedNode scope = (CapturedNode) p1;
                Composer composer = (Composer) p2;
                int flags = (int) p3;
                scope.getClass();

                if (ComposeJava.shouldExecute(composer, flags & 1, (flags & 0x11) != 16 ? composing : false)) {
                    TextComposables.text(ListUtils.getString(R.string.label_bills_skip, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                CapturedNode scope = (CapturedNode) p1;
                Composer composer = (Composer) p2;
                int flags = (int) p3;
                scope.getClass();

                if (ComposeJava.shouldExecute(composer, flags & 1, (flags & 0x11) != 16 ? composing : false)) {
                    TextComposables.text(ListUtils.getString(R.string.simple_cancel, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                CapturedNode scope = (CapturedNode) p1;
                Composer composer = (Composer) p2;
                int flags = (int) p3;
                scope.getClass();

                if (ComposeJava.shouldExecute(composer, flags & 1, (flags & 0x11) != 16 ? composing : false)) {
                    TextComposables.text(ListUtils.getString(R.string.action_save, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1:
            case 20:
            case 21:
                // Case 1 draws a library's divider, cases 20 and 21 LabelComposables.render, which is
                // not written yet; they are in ComposeSwitchLambda.2.java, out of the build.
                throw new IllegalArgumentException("ComposeSwitchLambda " + this.lambdaId);
            case 22: {
                CapturedNode scope = (CapturedNode) p1;
                Composer composer = (Composer) p2;
                int flags = (int) p3;
                scope.getClass();

                if (ComposeJava.shouldExecute(composer, flags & 1, (flags & 0x11) != 16 ? composing : false)) {
                    // Cases 22 to 25 pass literal strings instead of resources, so they show the
                    // same English text whatever the locale. Case 25 repeats this label, and case
                    // 24 repeats case 23's.
                    TextComposables.text("Login with Nextcloud SSO", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                CapturedNode scope = (CapturedNode) p1;
                Composer composer = (Composer) p2;
                int flags = (int) p3;
                scope.getClass();

                if (ComposeJava.shouldExecute(composer, flags & 1, (flags & 0x11) != 16 ? composing : false)) {
                    TextComposables.text("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                CapturedNode scope = (CapturedNode) p1;
                Composer composer = (Composer) p2;
                int flags = (int) p3;
                scope.getClass();

                if (ComposeJava.shouldExecute(composer, flags & 1, (flags & 0x11) != 16 ? composing : false)) {
                    TextComposables.text("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                CapturedNode scope = (CapturedNode) p1;
                Composer composer = (Composer) p2;
                int flags = (int) p3;
                scope.getClass();

                if (ComposeJava.shouldExecute(composer, flags & 1, (flags & 0x11) != 16 ? composing : false)) {
                    TextComposables.text("Login with Nextcloud SSO", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                CapturedNode scope = (CapturedNode) p1;
                Composer composer = (Composer) p2;
                int flags = (int) p3;
                scope.getClass();

                if (ComposeJava.shouldExecute(composer, flags & 1, (flags & 0x11) != 16 ? composing : false)) {
                    // Upper-cased like the default branch below, which draws the same label.
                    String label = ListUtils.getString(R.string.simple_cancel, composer).toUpperCase(Locale.ROOT);
                    label.getClass();
                    TextComposables.text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                CapturedNode scope = (CapturedNode) p1;
                Composer composer = (Composer) p2;
                int flags = (int) p3;
                scope.getClass();

                if (ComposeJava.shouldExecute(composer, flags & 1, (flags & 0x11) != 16 ? composing : false)) {
                    String label = ListUtils.getString(R.string.simple_ok, composer).toUpperCase(Locale.ROOT);
                    label.getClass();
                    TextComposables.text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                CapturedNode scope = (CapturedNode) p1;
                Composer composer = (Composer) p2;
                int flags = (int) p3;
                scope.getClass();

                if (ComposeJava.shouldExecute(composer, flags & 1, (flags & 0x11) != 16 ? composing : false)) {
                    // Tint 0L here, not defaultTint as in cases 14 and 16; the spacer after it is
                    // 8 wide, not 12.
                    IconComposables.icon(EditIcons.deleteIcon(), null, null, 0L, composer, 48, 12);
                    ViewUtils.spacer(composer, Defaults.width(localPlaylistDownloadState, 8.0f));
                    TextComposables.text(ListUtils.getString(R.string.member_edit_delete, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Any id not matched above, for example 29 or -1, lands here and draws the upper-cased
            // cancel label exactly as case 26 does. An id with no case therefore shows that label
            // instead of failing.
            default: {
                CapturedNode scope = (CapturedNode) p1;
                Composer composer = (Composer) p2;
                int flags = (int) p3;
                scope.getClass();

                if (ComposeJava.shouldExecute(composer, flags & 1, (flags & 0x11) != 16 ? composing : false)) {
                    String label = ListUtils.getString(R.string.simple_cancel, composer).toUpperCase(Locale.ROOT);
                    label.getClass();
                    TextComposables.text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /*
     * The names that the branches above call, each handing on to the public Compose API. Nested
     * here, they stand for these names in this file alone.
     */

    /** String resources read through the composer. */
    private static final class ListUtils {
        /**
         * Goes through Compose's stringResource with 0 as the changed flags.
         */
        static String getString(int id, Composer composer) {
            return StringResources_androidKt.stringResource(id, composer, 0);
        }
    }

    /** Material Text with the decompiled call's arguments (see MaterialText.text); the alignment as TextAlignment. */
    private static final class TextComposables {
        static void text(String text, Modifier modifier, long color, long fontSize, androidx.compose.ui.text.font.FontWeight fontWeight,
                long letterSpacing, TextDecoration textDecoration, TextAlignment textAlign, long lineHeight, int overflow,
                boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1,
                int defaults) {
            // A null TextAlignment stays null and leaves the alignment to Material's default.
            // Otherwise its value is mapped by ComposeSwitchLambdaKit.textAlign and cast to
            // TextAlign.
            MaterialText.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration,
                    textAlign == null ? null : (TextAlign) ComposeSwitchLambdaKit.textAlign(textAlign.value), lineHeight, overflow,
                    softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
        }
    }

    /** A text alignment by its value (3 centres the text). */
    private static final class TextAlignment {
        final int value;

        TextAlignment(int value) {
            this.value = value;
        }
    }

    /**
     * Its name hides androidx's FontWeight in this file. FontWeight.BOLD in the branches means
     * this constant, and the real type must be written with its full name.
     */
    private static final class FontWeight {
        static final androidx.compose.ui.text.font.FontWeight BOLD = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
    }

    /** A colour with another alpha; the tint of the "none" icons (none: they keep the icon's own colour). */
    private static final class ColorValues {
        /**
         * Computed once when the class loads and shared by every call that passes it.
         */
        static final long defaultTint = ComposeSwitchLambdaKit.unspecified();

        static long withAlpha(float alpha, long color) {
            // Alpha comes first and the colour second, as in the branches' withAlpha(0.6f,
            // colour).
            return ComposeJava.copyAlpha(alpha, color);
        }
    }

    /**
     * The theme's colours and text styles, read where they are consumed: locals whose values are
     * computed from Material's LocalColors and LocalTypography at that point (nothing provides these
     * two), so they are always the current ones.
     */
    private static final class ThemeColorsLocal {
        /**
         * Each time it is read, a new ThemeColors is built around the current Material Colors;
         * nothing is cached here.
         */
        static final ProvidableCompositionLocal<ThemeColors> key = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
                scope -> new ThemeColors(scope.getCurrentValue(ColorsKt.getLocalColors())));
    }

    private static final class ThemeColors {
        /**
         * Kept whole so that contentColor can ask ComposeJava for the onBackground colour.
         */
        private final Colors colors;

        ThemeColors(Colors colors) {
            this.colors = colors;
        }

        /** The colour of text on the screen's background. */
        long contentColor() {
            return ComposeJava.onBackground(colors);
        }
    }

    private static final class TypographyLocal {
        static final ProvidableCompositionLocal<Typography> key = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
                scope -> new Typography(scope.getCurrentValue(TypographyKt.getLocalTypography())));
    }

    private static final class Typography {
        final TextStyle titleStyle;
        final TextStyle bodyStyle;

        /**
         * Copies h6 and body1 once at construction, so one instance reflects the Material
         * typography it was built from.
         */
        Typography(androidx.compose.material.Typography typography) {
            titleStyle = typography.getH6();
            bodyStyle = typography.getBody1();
        }
    }

    /** A padding on every side, in dp. */
    private static final class CollectionUtils2 {
        static Modifier padding(Modifier modifier, float all) {
            // The same amount goes on every side; case 12 passes 16.
            return ComposeJava.padding(modifier, all);
        }
    }

    /** Material's indeterminate progress indicators: the circular one, and the linear bar. */
    private static final class ProgressIndicators {
        static void circular(Modifier modifier, long color, float strokeWidth, long backgroundColor, int strokeCap, Composer composer,
                int changed, int defaults) {
            // Every style argument is dropped; only the composer reaches the indicator, with 0 as
            // its flags.
            ComposeSwitchLambdaKit.circularProgressIndicator(composer, 0);
        }
    }

    private static final class CoroutineUtils {
        static void progressBar(Modifier modifier, long color, float unused, Composer composer, int changed, int defaults) {
            // color, unused, changed and defaults are dropped; the modifier and the composer go
            // on, with 0 as the flags.
            ComposeSwitchLambdaKit.linearProgressIndicator(modifier, composer, 0);
        }
    }

    /** Material Icon with the tint packed in a long; the ints keep their meaning. */
    private static final class IconComposables {
        static void icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer,
                int changed, int defaults) {
            // Passes every argument through in the same order.
            IconComposable.Icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
        }
    }

    /**
     * The icons of the "none" entries and of the delete entry. The first commit does not hold the
     * "none" picture: Material's Clear stands for it.
     */
    private static final class CommonIcons {
        static ImageVector noneIcon() {
            // Material's filled Clear vector, read from Icons.Filled.
            return ClearKt.getClear(Icons.Filled.INSTANCE);
        }
    }

    private static final class EditIcons {
        static ImageVector deleteIcon() {
            return DeleteIcons.delete();
        }
    }
}
