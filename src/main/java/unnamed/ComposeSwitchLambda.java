package unnamed;

import java.util.Locale;

import net.nortetra.cowspent.R;
import net.nortetra.cowspent.android.label.LabelComposables;

/**
 * One composable slot per lambdaId; invoke dispatches on the id, and any id not listed uses the
 * default branch.
 */
public final class ComposeSwitchLambda implements ComposableSlot {
    public final int lambdaId;

    public ComposeSwitchLambda(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        NoOpModifier localPlaylistDownloadState = NoOpModifier.INSTANCE;
        boolean composing = true;
        Unit unit = Unit.INSTANCE;
        switch (this.lambdaId) {
            case 0: {
                CapturedBlock scope = (CapturedBlock) p1;
                Composer composer = (Composer) p2;
                int flags = (int) p3;
                // Each case renders only when shouldRender allows it; otherwise skipToGroupEnd
                // must be called so the composer stays in step with the group it skipped.
                if (composer.shouldRender(flags & 1, ((flags & 0x11) != 16) ? composing : false)) {
                    ViewUtils.spacer(composer, Defaults.height(localPlaylistDownloadState, 64.0f).then(Defaults.fillWidth));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ContextMenuColors contextMenuColors = (ContextMenuColors) p1;
                Composer composer = (Composer) p2;
                int flags = (int) p3;
                // When the low flag bits are clear, the changed state is computed here: 4 if
                // contextMenuColors changed, else 2. This case therefore tests mask 0x13 against
                // 18, not 0x11 against 16.
                if ((flags & 6) == 0) {
                    flags = (composer.changed(contextMenuColors) ? 4 : 2) | flags;
                }
                if (composer.shouldRender(flags & 1, (flags & 0x13) != 18)) {
                    // Full-width divider line: vertical padding, a height of Dimens.thickness,
                    // filled with the given color.
                    BoxComposables.box(AttributeSetSummaryFilter.background(Defaults.height(CollectionUtils2.paddingSymmetric(localPlaylistDownloadState, 0.0f, Dimens.verticalPadding, 1).then(Defaults.fillWidth), Dimens.thickness), contextMenuColors.color, CollectionUtils2.defaultShape), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                CapturedNode scope = (CapturedNode) p1;
                Composer composer = (Composer) p2;
                int flags = (int) p3;
                // getClass() fails fast with a NullPointerException when the scope is null.
                scope.getClass();

                if (composer.shouldRender(flags & 1, ((flags & 0x11)!=16) ? composing : false)) {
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

                if (composer.shouldRender(flags & 1, ((flags & 0x11)!=16) ? composing : false)) {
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

                if (composer.shouldRender(flags & 1, ((flags & 0x11)!=16) ? composing : false)) {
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

                // Cases 5 and 6 emit no content; they only skip the group when rendering is not
                // needed.
                if (!composer.shouldRender(flags & 1, ((flags & 0x11)!=16) ? composing : false)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                CapturedNode scope = (CapturedNode) p1;
                Composer composer = (Composer) p2;
                int flags = (int) p3;

                if (!composer.shouldRender(flags & 1, ((flags & 0x11)!=16) ? composing : false)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                CapturedNode scope = (CapturedNode) p1;
                Composer composer = (Composer) p2;
                int flags = (int) p3;
                scope.getClass();

                if (composer.shouldRender(flags & 1, ((flags & 0x11)!=16) ? composing : false)) {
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

                if (composer.shouldRender(flags & 1, ((flags & 0x11)!=16) ? composing : false)) {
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

                if (composer.shouldRender(flags & 1, ((flags & 0x11)!=16) ? composing : false)) {
                    // Loading state: a spinner, a 16dp gap, then the text with the content color
                    // at 60% alpha.
                    ProgressIndicators.circular(null, 0L, 0.0f, 0L, 0, composer, 0, 31);
                    ViewUtils.spacer(composer, Defaults.height(localPlaylistDownloadState, 16.0f));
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

                if (composer.shouldRender(flags & 1, ((flags & 0x11)!=16) ? composing : false)) {
                    // Locale.ROOT keeps the upper-casing the same on every device locale, so a
                    // language such as Turkish does not change the letters.
                    String label = ListUtils.getString(R.string.error_no_members, composer).toUpperCase(Locale.ROOT);
                    label.getClass();
                    // The 196608 argument and the 65498 mask go with passing FontWeight.BOLD and a
                    // color; keep them in step with any change to which parameters are given.
                    TextComposables.text(label, null, ((ThemeColors) composer.consume(ThemeColorsLocal.key)).contentColor(), 0L, FontWeight.BOLD, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocal.key)).titleStyle, composer, 196608, 0, 65498);
                    ViewUtils.spacer(composer, Defaults.height(localPlaylistDownloadState, 8.0f));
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

                if (composer.shouldRender(flags & 1, ((flags & 0x11)!=16) ? composing : false)) {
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

                if (composer.shouldRender(flags & 1, ((flags & 0x11)!=16) ? composing : false)) {
                    String label = ListUtils.getString(R.string.error_no_bills, composer).toUpperCase(Locale.ROOT);
                    label.getClass();
                    TextComposables.text(label, null, ((ThemeColors) composer.consume(ThemeColorsLocal.key)).contentColor(), 0L, FontWeight.BOLD, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocal.key)).titleStyle, composer, 196608, 0, 65498);
                    // Unlike case 11, this uses 16dp padding on the body text instead of a spacer,
                    // and the flag value becomes 48 because a modifier is passed.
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

                if (composer.shouldRender(flags & 1, ((flags & 0x11)!=16) ? composing : false)) {
                    // Progress bar with its height fixed at 4dp.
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

                if (composer.shouldRender(flags & 1, ((flags & 0x11)!=16) ? composing : false)) {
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

                if (composer.shouldRender(flags & 1, ((flags & 0x11)!=16) ? composing : false)) {
                    // The emoji is drawn at 20sp, so the text flags differ from the plain text
                    // calls in other cases.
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

                if (composer.shouldRender(flags & 1, (flags & 0x11) != 16 ? composing : false)) {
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

                if (composer.shouldRender(flags & 1, (flags & 0x11) != 16 ? composing : false)) {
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

                if (composer.shouldRender(flags & 1, (flags & 0x11) != 16 ? composing : false)) {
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

                if (composer.shouldRender(flags & 1, (flags & 0x11) != 16 ? composing : false)) {
                    TextComposables.text(ListUtils.getString(R.string.action_save, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                CapturedBlock scope = (CapturedBlock) p1;
                Composer composer = (Composer) p2;
                int flags = (int) p3;

                if (composer.shouldRender(flags & 1, (flags & 0x11) != 16)) {
                    // Cases 20 and 21 draw the same content.
                    LabelComposables.render(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                CapturedBlock scope = (CapturedBlock) p1;
                Composer composer = (Composer) p2;
                int flags = (int) p3;

                if (composer.shouldRender(flags & 1, (flags & 0x11) != 16)) {
                    LabelComposables.render(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                CapturedNode scope = (CapturedNode) p1;
                Composer composer = (Composer) p2;
                int flags = (int) p3;
                scope.getClass();

                if (composer.shouldRender(flags & 1, (flags & 0x11) != 16 ? composing : false)) {
                    // This label is a literal string, not a string resource, so it is not
                    // translated.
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

                if (composer.shouldRender(flags & 1, (flags & 0x11) != 16 ? composing : false)) {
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

                if (composer.shouldRender(flags & 1, (flags & 0x11) != 16 ? composing : false)) {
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

                if (composer.shouldRender(flags & 1, (flags & 0x11) != 16 ? composing : false)) {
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

                if (composer.shouldRender(flags & 1, (flags & 0x11) != 16 ? composing : false)) {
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

                if (composer.shouldRender(flags & 1, (flags & 0x11) != 16 ? composing : false)) {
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

                if (composer.shouldRender(flags & 1, (flags & 0x11) != 16 ? composing : false)) {
                    IconComposables.icon(EditIcons.deleteIcon(), null, null, 0L, composer, 48, 12);
                    ViewUtils.spacer(composer, Defaults.width(localPlaylistDownloadState, 8.0f));
                    TextComposables.text(ListUtils.getString(R.string.member_edit_delete, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                CapturedNode scope = (CapturedNode) p1;
                Composer composer = (Composer) p2;
                int flags = (int) p3;
                scope.getClass();

                if (composer.shouldRender(flags & 1, (flags & 0x11) != 16 ? composing : false)) {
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
}
