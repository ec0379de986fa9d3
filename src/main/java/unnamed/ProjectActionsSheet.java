package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.EmptyList;

import net.nortetra.cowspent.R;
import net.nortetra.cowspent.model.ProjectType;

/**
 * Renders the project actions sheet: a title, up to three rows of at most three actions each
 * (project, manage, tools) filtered by role, archived state and project type, then a dismiss
 * footer. All inputs are final and fixed at construction.
 */
public final class ProjectActionsSheet implements ComposableFunction2 {
    public final ActionCallback onEdit;
    public final ActionCallback onShare;
    public final ActionCallback onDelete;
    public final ActionCallback onForget;
    public final ActionCallback onMembers;
    public final ActionCallback onLabels;
    public final ActionCallback onCurrencies;
    public final ActionCallback onSettle;
    public final ActionCallback onExport;
    public final ActionCallback onStats;
    public final ActionCallback onDismiss;
    public final boolean archived;
    public final int userRole;
    public final boolean canShare;
    public final ProjectType projectType;
    public final boolean hasLabels;

    /**
     * The parameter order differs from the field order, and callers pass values by position.
     * Reordering the parameters silently swaps callbacks and flags of the same type.
     */
    public ProjectActionsSheet(
            final int userRole,
            final boolean archived,
            final ActionCallback onEdit,
            final boolean canShare,
            final ActionCallback onShare,
            final ProjectType projectType,
            final ActionCallback onDelete,
            final ActionCallback onForget,
            final ActionCallback onMembers,
            final boolean hasLabels,
            final ActionCallback onLabels,
            final ActionCallback onCurrencies,
            final ActionCallback onStats,
            final ActionCallback onSettle,
            final ActionCallback onExport,
            final ActionCallback onDismiss
    ) {
        this.userRole = userRole;
        this.archived = archived;
        this.onEdit = onEdit;
        this.canShare = canShare;
        this.onShare = onShare;
        this.projectType = projectType;
        this.onDelete = onDelete;
        this.onForget = onForget;
        this.onMembers = onMembers;
        this.hasLabels = hasLabels;
        this.onLabels = onLabels;
        this.onCurrencies = onCurrencies;
        this.onStats = onStats;
        this.onSettle = onSettle;
        this.onExport = onExport;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final NodeSetter setModifier = LayoutConstants.setModifier;
        final NodeSetter setCompositeKeyHash = LayoutConstants.setCompositeKeyHash;
        final NodeSetter setLocalMap = LayoutConstants.setLocalMap;
        final NodeSetter setMeasurePolicy = LayoutConstants.setMeasurePolicy;
        final VerticalAlign verticalAlignment = LayoutConstants.verticalAlignment;
        final UiComposer composer = (UiComposer) p1;
        final int intValue = (Integer) p2;
        // The second argument is false only when the low two bits of the flags are exactly 2. When
        // the composer declines, the whole body is skipped through skipToGroupEnd and no lists or
        // nodes are built.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            final BaseModifier baseModifier = BaseModifier.INSTANCE;
            // Padding is applied before fillMaxWidth, so the 16-unit inset lies inside the
            // full-width column.
            final UiModifier columnModifier = ComposeUtils.padding(baseModifier, 16.0F).then(FillModifiers.fillMaxWidth);
            final ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.columnArrangement, LayoutConstants.horizontalAlignment, composer, 0);
            // Key hash, local map and materialized modifier are read before startNode, and applied
            // to the node only after it exists.
            final int keyHash = Long.hashCode(composer.compoundKeyHash);
            final LocalMap localMap = composer.currentLocalMap();
            final UiModifier modifier = ModifierMaterializer.materialize(composer, columnModifier);
            // Each startNode is matched by exactly one of createNode (first insertion) or useNode
            // (recomposition), and later by endGroup(true). Replace groups close with
            // endGroup(false). Mixing up the two kinds breaks the pairing.
            composer.startNode();
            // This value is read once for the column. Rows and footer re-read composer.inserting,
            // since it can differ per node.
            final boolean inserting = composer.inserting;
            final NodeConstructor nodeConstructor = androidx.compose.ui.node.b.L0;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // These setters run on both the create and reuse paths, so measure policy, locals, key
            // hash and modifier always reflect the current call.
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, localMap);
            ComposeHelpers.setCompositeKeyHash(keyHash, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(setModifier, composer, modifier);
            // Locale.ROOT keeps the upper-casing of the title the same whatever the device locale.
            final String upperCase = StringResources.get(R.string.choose_project_management_action, composer).toUpperCase(Locale.ROOT);
            final TextStyleSpec titleStyle = ((TypographyScheme) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).headerStyle;
            final TextWeight titleWeight = TextWeight.HEADER;
            final long titleColor = ((ColorPalette) composer.consume(ColorPaletteLocals.LOCAL_PALETTE)).accentColor();
            // The title gets 8 units of space below it and takes its color from the palette's
            // accent.
            TextComponent.text(upperCase, ComposeUtils.paddingDefault(baseModifier, 0.0F, 0.0F, 0.0F, 8.0F, 7), titleColor, 0L, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196656, 0, 65496);
            final int userRole = this.userRole;
            // A role of -1 unlocks every action.
            final boolean canEdit = userRole >= 3 || userRole == -1;
            final boolean canShareOrSettle = userRole >= 2 || userRole == -1;
            final ArrayList<ActionItem> projectActions = new ArrayList<ActionItem>();
            final ArrayList<ActionItem> manageActions = new ArrayList<ActionItem>();
            final ArrayList<ActionItem> toolActions = new ArrayList<ActionItem>();
            final boolean archived = this.archived;
            // Both branches open and close a replace group with a distinct key, even when empty.
            // This keeps the group structure stable whichever way the condition goes between
            // recompositions.
            if (!archived && canEdit) {
                composer.startReplaceGroup(683456222);
                projectActions.add(new ActionItem(StringResources.get(R.string.action_edit, composer), EditIcons.edit(), this.onEdit));
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(683579230);
                composer.endGroup(false);
            }
            if (this.canShare && canShareOrSettle) {
                composer.startReplaceGroup(683629915);
                projectActions.add(new ActionItem(StringResources.get(R.string.action_share, composer), LayoutWidgets.shareIcon(), this.onShare));
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(683755806);
                composer.endGroup(false);
            }
            final ProjectType projectType = this.projectType;
            final ActionCallback onDelete = this.onDelete;
            // For COSPEND projects, onDelete drives archive and unarchive rather than deletion,
            // and Forget (onForget) appears only once the project is archived. Every other type
            // gets a plain Delete wired to onDelete. Neither branch checks the user's role.
            if (projectType == ProjectType.COSPEND) {
                composer.startReplaceGroup(683829121);
                final String s;
                if (archived) {
                    // This nested group is closed once, after the if/else, for both branches; the
                    // enclosing COSPEND group closes just before the else below.
                    composer.startReplaceGroup(1268986061);
                    s = StringResources.get(R.string.action_unarchive, composer);
                } else {
                    composer.startReplaceGroup(1268987563);
                    s = StringResources.get(R.string.action_archive, composer);
                }
                composer.endGroup(false);
                VectorIcon imageVector;
                if (archived) {
                    // Icons are built on first use and cached.
                    imageVector = UnarchiveIconCache.icon;
                    if (imageVector == null) {
                        // Path coordinates below lie in a 24-unit square.
                        final VectorIconBuilder builder = new VectorIconBuilder("Filled.Unarchive", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        final EmptyList emptyPath = PathDefaults.EMPTY_PATH;
                        final long black = IconColors.BLACK;
                        final SolidFill fill = new SolidFill(black);
                        final PathCommands path = new PathCommands(1);
                        path.moveTo(20.55F, 5.22F);
                        path.lineToRelative(-1.39F, -1.68F);
                        path.curveTo(18.88F, 3.21F, 18.47F, 3.0F, 18.0F, 3.0F);
                        path.horizontalLineTo(6.0F);
                        path.curveTo(5.53F, 3.0F, 5.12F, 3.21F, 4.85F, 3.55F);
                        path.lineTo(3.46F, 5.22F);
                        path.curveTo(3.17F, 5.57F, 3.0F, 6.01F, 3.0F, 6.5F);
                        path.verticalLineTo(19.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(14.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.verticalLineTo(6.5F);
                        path.curveTo(21.0F, 6.01F, 20.83F, 5.57F, 20.55F, 5.22F);
                        path.close();
                        path.moveTo(12.0F, 9.5F);
                        path.lineToRelative(5.5F, 5.5F);
                        path.horizontalLineTo(14.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(-4.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineTo(6.5F);
                        path.lineTo(12.0F, 9.5F);
                        path.close();
                        path.moveTo(5.12F, 5.0F);
                        path.lineToRelative(0.82F, -1.0F);
                        path.horizontalLineToRelative(12.0F);
                        path.lineToRelative(0.93F, 1.0F);
                        path.horizontalLineTo(5.12F);
                        path.close();
                        VectorIconBuilder.addPath(builder, path.nodes, fill);
                        imageVector = builder.build();
                        UnarchiveIconCache.icon = imageVector;
                    }
                } else {
                    imageVector = SheetResources.archive();
                }
                // The label and icon change with the archived state, but the callback is always
                // onDelete.
                projectActions.add(new ActionItem(s, imageVector, onDelete));
                if (archived) {
                    composer.startReplaceGroup(684171764);
                    // Reached only for archived COSPEND projects.
                    projectActions.add(new ActionItem(StringResources.get(R.string.action_forget, composer), DeleteIcons.delete(), this.onForget));
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(684458142);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(684482136);
                // Non-COSPEND projects never offer archive or forget.
                projectActions.add(new ActionItem(StringResources.get(R.string.action_delete, composer), DeleteIcons.delete(), onDelete));
                composer.endGroup(false);
            }
            // Members and Currencies share the edit gate, so they disappear together for archived
            // projects or roles below 3.
            if (!archived && canEdit) {
                composer.startReplaceGroup(684743590);
                manageActions.add(new ActionItem(StringResources.get(R.string.action_members, composer), MemberIcons.members(), this.onMembers));
                // Labels need both hasLabels and a LOCAL or COSPEND project. Other types never
                // show Labels, even when hasLabels is true.
                if (this.hasLabels && (projectType == ProjectType.LOCAL || projectType == ProjectType.COSPEND)) {
                    composer.startReplaceGroup(684965798);
                    final String labelsText = StringResources.get(R.string.action_labels, composer);
                    VectorIcon labelIcon = LabelIconCache.icon;
                    if (labelIcon == null) {
                        // Only this icon passes true as the eighth builder argument, in line with
                        // its AutoMirrored name.
                        final VectorIconBuilder builder = new VectorIconBuilder("AutoMirrored.Filled.Label", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                        final EmptyList emptyPath = PathDefaults.EMPTY_PATH;
                        final long black = IconColors.BLACK;
                        final SolidFill fill = new SolidFill(black);
                        final PathCommands path = ComposeHelpers.pathStartingAt(17.63F, 5.84F);
                        path.curveTo(17.27F, 5.33F, 16.67F, 5.0F, 16.0F, 5.0F);
                        path.lineTo(5.0F, 5.01F);
                        path.curveTo(3.9F, 5.01F, 3.0F, 5.9F, 3.0F, 7.0F);
                        path.verticalLineToRelative(10.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 1.99F, 2.0F, 1.99F);
                        path.lineTo(16.0F, 19.0F);
                        path.curveToRelative(0.67F, 0.0F, 1.27F, -0.33F, 1.63F, -0.84F);
                        path.lineTo(22.0F, 12.0F);
                        path.lineToRelative(-4.37F, -6.16F);
                        path.close();
                        VectorIconBuilder.addPath(builder, path.nodes, fill);
                        labelIcon = builder.build();
                        LabelIconCache.icon = labelIcon;
                    }
                    manageActions.add(new ActionItem(labelsText, labelIcon, this.onLabels));
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(685111870);
                    composer.endGroup(false);
                }
                final String currenciesText = StringResources.get(R.string.action_currencies, composer);
                VectorIcon currencyIcon = IconCache.monetizationOn;
                if (currencyIcon == null) {
                    final VectorIconBuilder builder = new VectorIconBuilder("Filled.MonetizationOn", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    final EmptyList emptyPath = PathDefaults.EMPTY_PATH;
                    final long black = IconColors.BLACK;
                    final SolidFill fill = new SolidFill(black);
                    final PathCommands path = ComposeHelpers.pathStartingAt(12.0F, 2.0F);
                    path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                    path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                    path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                    path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                    path.close();
                    path.moveTo(13.41F, 18.09F);
                    path.lineTo(13.41F, 20.0F);
                    path.horizontalLineToRelative(-2.67F);
                    path.verticalLineToRelative(-1.93F);
                    path.curveToRelative(-1.71F, -0.36F, -3.16F, -1.46F, -3.27F, -3.4F);
                    path.horizontalLineToRelative(1.96F);
                    path.curveToRelative(0.1F, 1.05F, 0.82F, 1.87F, 2.65F, 1.87F);
                    path.curveToRelative(1.96F, 0.0F, 2.4F, -0.98F, 2.4F, -1.59F);
                    path.curveToRelative(0.0F, -0.83F, -0.44F, -1.61F, -2.67F, -2.14F);
                    path.curveToRelative(-2.48F, -0.6F, -4.18F, -1.62F, -4.18F, -3.67F);
                    path.curveToRelative(0.0F, -1.72F, 1.39F, -2.84F, 3.11F, -3.21F);
                    path.lineTo(10.74F, 4.0F);
                    path.horizontalLineToRelative(2.67F);
                    path.verticalLineToRelative(1.95F);
                    path.curveToRelative(1.86F, 0.45F, 2.79F, 1.86F, 2.85F, 3.39F);
                    path.lineTo(14.3F, 9.34F);
                    path.curveToRelative(-0.05F, -1.11F, -0.64F, -1.87F, -2.22F, -1.87F);
                    path.curveToRelative(-1.5F, 0.0F, -2.4F, 0.68F, -2.4F, 1.64F);
                    path.curveToRelative(0.0F, 0.84F, 0.65F, 1.39F, 2.67F, 1.91F);
                    path.reflectiveCurveToRelative(4.18F, 1.39F, 4.18F, 3.91F);
                    path.curveToRelative(-0.01F, 1.83F, -1.38F, 2.83F, -3.12F, 3.16F);
                    path.close();
                    VectorIconBuilder.addPath(builder, path.nodes, fill);
                    currencyIcon = builder.build();
                    IconCache.monetizationOn = currencyIcon;
                }
                manageActions.add(new ActionItem(currenciesText, currencyIcon, this.onCurrencies));
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(685258686);
                composer.endGroup(false);
            }
            final String statsText = StringResources.get(R.string.action_stats, composer);
            VectorIcon statsIcon = ChartIconCache.barChart;
            if (statsIcon == null) {
                final VectorIconBuilder builder = new VectorIconBuilder("Filled.BarChart", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                final EmptyList emptyPath = PathDefaults.EMPTY_PATH;
                final long black = IconColors.BLACK;
                final SolidFill fill = new SolidFill(black);
                // Each bar uses four commands, well under the initial capacity of 32.
                final ArrayList leftBar = new ArrayList<>(32);
                leftBar.add(new PathMoveTo(4.0F, 9.0F));
                leftBar.add(new PathRelativeHorizontal(4.0F));
                leftBar.add(new PathRelativeVertical(11.0F));
                leftBar.add(new PathRelativeHorizontal(-4.0F));
                // One close instance ends all three bars. Each bar is added as its own path with
                // its own fill.
                final PathClose close = PathClose.INSTANCE;
                leftBar.add(close);
                VectorIconBuilder.addPath(builder, leftBar, fill);
                final SolidFill rightFill = new SolidFill(black);
                final ArrayList rightBar = new ArrayList<>(32);
                rightBar.add(new PathMoveTo(16.0F, 13.0F));
                rightBar.add(new PathRelativeHorizontal(4.0F));
                rightBar.add(new PathRelativeVertical(7.0F));
                rightBar.add(new PathRelativeHorizontal(-4.0F));
                rightBar.add(close);
                VectorIconBuilder.addPath(builder, rightBar, rightFill);
                final SolidFill middleFill = new SolidFill(black);
                final ArrayList middleBar = new ArrayList<>(32);
                middleBar.add(new PathMoveTo(10.0F, 4.0F));
                middleBar.add(new PathRelativeHorizontal(4.0F));
                middleBar.add(new PathRelativeVertical(16.0F));
                middleBar.add(new PathRelativeHorizontal(-4.0F));
                middleBar.add(close);
                VectorIconBuilder.addPath(builder, middleBar, middleFill);
                statsIcon = builder.build();
                ChartIconCache.barChart = statsIcon;
            }
            // Stats and Export are added unconditionally, so the tools row always exists.
            toolActions.add(new ActionItem(statsText, statsIcon, this.onStats));
            // Settle is hidden for archived projects whatever the role.
            if (!archived && canShareOrSettle) {
                composer.startReplaceGroup(685471036);
                final String settleText = StringResources.get(R.string.action_settle, composer);
                VectorIcon settleIcon = IconCache.handshake;
                if (settleIcon == null) {
                    final VectorIconBuilder builder = new VectorIconBuilder("Filled.Handshake", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    final EmptyList emptyPath = PathDefaults.EMPTY_PATH;
                    final long black = IconColors.BLACK;
                    final SolidFill fill = new SolidFill(black);
                    final PathCommands path = ComposeHelpers.pathStartingAt(16.48F, 10.41F);
                    path.curveToRelative(-0.39F, 0.39F, -1.04F, 0.39F, -1.43F, 0.0F);
                    path.lineToRelative(-4.47F, -4.46F);
                    path.lineToRelative(-7.05F, 7.04F);
                    path.lineToRelative(-0.66F, -0.63F);
                    path.curveToRelative(-1.17F, -1.17F, -1.17F, -3.07F, 0.0F, -4.24F);
                    path.lineToRelative(4.24F, -4.24F);
                    path.curveToRelative(1.17F, -1.17F, 3.07F, -1.17F, 4.24F, 0.0F);
                    path.lineTo(16.48F, 9.0F);
                    path.curveTo(16.87F, 9.39F, 16.87F, 10.02F, 16.48F, 10.41F);
                    path.close();
                    path.moveTo(17.18F, 8.29F);
                    path.curveToRelative(0.78F, 0.78F, 0.78F, 2.05F, 0.0F, 2.83F);
                    path.curveToRelative(-1.27F, 1.27F, -2.61F, 0.22F, -2.83F, 0.0F);
                    path.lineToRelative(-3.76F, -3.76F);
                    path.lineToRelative(-5.57F, 5.57F);
                    path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                    path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.42F, 0.0F);
                    path.lineToRelative(4.62F, -4.62F);
                    path.lineToRelative(0.71F, 0.71F);
                    path.lineToRelative(-4.62F, 4.62F);
                    path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                    path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.42F, 0.0F);
                    path.lineToRelative(4.62F, -4.62F);
                    path.lineToRelative(0.71F, 0.71F);
                    path.lineToRelative(-4.62F, 4.62F);
                    path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                    path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                    path.lineToRelative(4.62F, -4.62F);
                    path.lineToRelative(0.71F, 0.71F);
                    path.lineToRelative(-4.62F, 4.62F);
                    path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                    path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                    path.lineToRelative(8.32F, -8.34F);
                    path.curveToRelative(1.17F, -1.17F, 1.17F, -3.07F, 0.0F, -4.24F);
                    path.lineToRelative(-4.24F, -4.24F);
                    path.curveToRelative(-1.15F, -1.15F, -3.01F, -1.17F, -4.18F, -0.06F);
                    path.lineTo(17.18F, 8.29F);
                    path.close();
                    VectorIconBuilder.addPath(builder, path.nodes, fill);
                    settleIcon = builder.build();
                    IconCache.handshake = settleIcon;
                }
                toolActions.add(new ActionItem(settleText, settleIcon, this.onSettle));
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(685595966);
                composer.endGroup(false);
            }
            final String exportText = StringResources.get(R.string.action_export, composer);
            VectorIcon exportIcon = ComposeUtils.downloadIcon;
            if (exportIcon == null) {
                final VectorIconBuilder builder = new VectorIconBuilder("Filled.Download", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                final EmptyList emptyPath = PathDefaults.EMPTY_PATH;
                final long black = IconColors.BLACK;
                final SolidFill fill = new SolidFill(black);
                final PathCommands path = new PathCommands(1);
                path.moveTo(5.0F, 20.0F);
                path.horizontalLineToRelative(14.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineTo(5.0F);
                path.verticalLineTo(20.0F);
                path.close();
                path.moveTo(19.0F, 9.0F);
                path.horizontalLineToRelative(-4.0F);
                path.verticalLineTo(3.0F);
                path.horizontalLineTo(9.0F);
                path.verticalLineToRelative(6.0F);
                path.horizontalLineTo(5.0F);
                path.lineToRelative(7.0F, 7.0F);
                path.lineTo(19.0F, 9.0F);
                path.close();
                VectorIconBuilder.addPath(builder, path.nodes, fill);
                exportIcon = builder.build();
                ComposeUtils.downloadIcon = exportIcon;
            }
            toolActions.add(new ActionItem(exportText, exportIcon, this.onExport));
            // Empty groups are dropped so no blank row is drawn. projectActions and toolActions
            // always hold at least one entry, so only manageActions can vanish, when the project
            // is archived or the role is below 3.
            final Iterable groups = ComposeUtils.listOf(new List[]{projectActions, manageActions, toolActions});
            final ArrayList rows = new ArrayList<>();
            for (final Object group : groups) {
                if (!((List) group).isEmpty()) {
                    rows.add(group);
                }
            }
            // The row loop sits in one replace group, closed after the loop, because the number of
            // row nodes changes between 2 and 3 across recompositions.
            composer.startReplaceGroup(1269049764);
            for (final Object row : rows) {
                final List rowActions = (List) row;
                final FillModifier rowModifier = FillModifiers.fillMaxWidth;
                final RowPolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.rowArrangement, verticalAlignment, composer, 6);
                final int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                final LocalMap rowLocalMap = composer.currentLocalMap();
                final UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                NodeUpdater.set(setLocalMap, composer, rowLocalMap);
                ComposeHelpers.setCompositeKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
                NodeUpdater.set(setModifier, composer, rowMaterialized);
                // Short rows get a spacer on each side so the buttons stay centered.
                final int n = 3 - rowActions.size();
                final WeightScope rowScope = WeightScope.INSTANCE;
                if (n > 0) {
                    composer.startReplaceGroup(-528709940);
                    LayoutWidgets.spacer(composer, WeightScope.weight(rowScope, baseModifier, n / 2.0F));
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-528614801);
                    composer.endGroup(false);
                }
                composer.startReplaceGroup(1506969833);
                final Iterator iterator = rowActions.iterator();
                while (iterator.hasNext()) {
                    ActionButton.render((ActionItem) iterator.next(), WeightScope.weight(rowScope, baseModifier, 1.0F), composer, 0);
                }
                composer.endGroup(false);
                if (n > 0) {
                    composer.startReplaceGroup(-528325044);
                    LayoutWidgets.spacer(composer, WeightScope.weight(rowScope, baseModifier, n / 2.0F));
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-528229905);
                    composer.endGroup(false);
                }
                // Closes this row's node.
                composer.endGroup(true);
            }
            composer.endGroup(false);
            final FillModifier footerModifier = FillModifiers.fillMaxWidth;
            final RowPolicy footerPolicy = RowPolicies.measurePolicy(Arrangements.footerArrangement, verticalAlignment, composer, 6);
            final int footerKeyHash = Long.hashCode(composer.compoundKeyHash);
            final LocalMap footerLocalMap = composer.currentLocalMap();
            final UiModifier footerMaterialized = ModifierMaterializer.materialize(composer, footerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, footerPolicy);
            NodeUpdater.set(setLocalMap, composer, footerLocalMap);
            ComposeHelpers.setCompositeKeyHash(footerKeyHash, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(setModifier, composer, footerMaterialized);
            // The footer row is built the same way as the action rows and holds the dismiss entry
            // bound to onDismiss.
            final androidx.compose.runtime.internal.a dismissContent = SheetResources.dismissContent;
            androidx.compose.material.b.h(this.onDismiss, false, null, dismissContent, composer, 805306368, 510);
            // Closes the footer row node.
            composer.endGroup(true);
            // Closes the column node opened before the title.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The same unit result is returned whether the body ran or was skipped.
        return UnitResult.INSTANCE;
    }
}
