package unnamed;

import java.util.Locale;

import net.nortetra.cowspent.R;
import net.nortetra.cowspent.android.label.LabelComposables;

/**
 * One composable slot per lambdaId; invoke dispatches on the id, and any id not listed uses the
 * default branch.
 *
 * The branches of ComposeSwitchLambda that ComposeSwitchLambda.java does not build: case 1, a copy
 * of a library's context menu divider (ContextMenuColors, BoxComposables... name library internals
 * that no served package has), and cases 20 and 21, which draw LabelComposables.render, a composable
 * of the label screen that is not written yet. This file stays out of the build.
 */
public final class ComposeSwitchLambda implements ComposableSlot {
    /**
     * The id picks the branch that invoke runs.
     */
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
            case 1: {
                ContextMenuColors contextMenuColors = (ContextMenuColors) p1;
                Composer composer = (Composer) p2;
                // p3 is a boxed Integer, and unboxing it throws if it is null.
                int flags = (int) p3;
                // When the low flag bits are clear, the changed state is computed here: 4 if
                // contextMenuColors changed, else 2. This case therefore tests mask 0x13 against
                // 18, not 0x11 against 16.
                if ((flags & 6) == 0) {
                    flags = (composer.changed(contextMenuColors) ? 4 : 2) | flags;
                }
                // A branch skips only when flags & 0x13 is exactly 18. For flags 0x10, an
                // unchanged colour gives 0x12 and can skip, while a changed colour gives 0x14 and
                // renders.
                if (composer.shouldRender(flags & 1, (flags & 0x13) != 18)) {
                    // Full-width divider line: vertical padding, a height of Dimens.thickness,
                    // filled with the given color.
                    BoxComposables.box(AttributeSetSummaryFilter.background(Defaults.height(CollectionUtils2.paddingSymmetric(localPlaylistDownloadState, 0.0f, Dimens.verticalPadding, 1).then(Defaults.fillWidth), Dimens.thickness), contextMenuColors.color, CollectionUtils2.defaultShape), composer, 0);
                } else {
                    // Skipping keeps the output of the last run of this group.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                // The scope is cast but never used.
                CapturedBlock scope = (CapturedBlock) p1;
                Composer composer = (Composer) p2;
                int flags = (int) p3;

                // These branches take no tracked parameter, so they skip only when bit 4 is set
                // and bit 0 is clear.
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
        }
    }
}
