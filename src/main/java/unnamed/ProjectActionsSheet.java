/*
 * Renders a sheet of project management actions as a Compose composable lambda, which the runtime
 * calls with a Composer and an integer of changed flags. invoke opens a padded full-width column
 * and draws an uppercase bold title. It then uses userRole, archived, canShare, projectType and
 * hasLabels to decide which ActionItem entries go into three groups: project actions, management
 * actions and tool actions. Each non-empty group becomes a centered row of equally weighted
 * buttons, and a right-aligned row with the dismiss text button closes the sheet. Several icon
 * vectors are built on first need and kept in static fields, so later compositions reuse them.
 * Every startNode and startReplaceGroup is matched by endNode or endReplaceGroup in strict nesting
 * order.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import net.nortetra.cowspent.R;
import net.nortetra.cowspent.model.ProjectType;

/**
 * Holds the callbacks and flags that were captured when the sheet was created. invoke reads these
 * final fields again on every composition, so a caller that needs different actions must build a
 * new instance.
 */
public final class ProjectActionsSheet implements ComposableFunction2 {
    /**
     * None of the Function0 callbacks is run here. Each is passed unchanged either into an
     * ActionItem or into the footer TextButton, and the button invokes it when tapped.
     */
    public final Function0 onEdit;
    public final Function0 onShare;
    public final Function0 onDelete;
    public final Function0 onForget;
    public final Function0 onMembers;
    public final Function0 onLabels;
    public final Function0 onCurrencies;
    public final Function0 onSettle;
    public final Function0 onExport;
    public final Function0 onStats;
    /**
     * This is the only callback not wrapped in an ActionItem. It becomes the onClick of the text
     * button in the footer row.
     */
    public final Function0 onDismiss;
    /**
     * When true, this flag hides edit, the whole management group and settle. For COSPEND projects
     * it also switches the archive label to unarchive and adds forget.
     */
    public final boolean archived;
    /**
     * The role is compared against two thresholds: 3 or more (or -1) allows edit and the
     * management group, and 2 or more (or -1) allows share and settle. Roles such as 0 or 1 on an
     * unarchived project leave only delete or archive, stats and export.
     */
    public final int userRole;
    /**
     * This flag only allows share together with a role of at least 2 or -1. Set on its own, it
     * shows nothing.
     */
    public final boolean canShare;
    /**
     * COSPEND selects the archive, unarchive and forget actions, and any other value selects
     * delete. Because the test is a reference comparison with COSPEND, a null value also takes the
     * delete branch. Labels appear only for LOCAL or COSPEND.
     */
    public final ProjectType projectType;
    /**
     * This is the third condition for the labels button, next to edit rights and a LOCAL or
     * COSPEND type.
     */
    public final boolean hasLabels;

    /**
     * Parameters come in a different order from the field declarations, with userRole first and
     * onDismiss last. Most of them are Function0, so two swapped callbacks still compile and would
     * silently wire the wrong action to a button.
     */
    public ProjectActionsSheet(
            final int userRole,
            final boolean archived,
            final Function0 onEdit,
            final boolean canShare,
            final Function0 onShare,
            final ProjectType projectType,
            final Function0 onDelete,
            final Function0 onForget,
            final Function0 onMembers,
            final boolean hasLabels,
            final Function0 onLabels,
            final Function0 onCurrencies,
            final Function0 onStats,
            final Function0 onSettle,
            final Function0 onExport,
            final Function0 onDismiss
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

    /**
     * Runs one composition pass of the sheet: p1 is the Composer and p2 the changed flags. The
     * whole UI tree is emitted directly through composer calls, and Unit is returned because
     * Function2 needs an Object result.
     */
    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // These four node setters are fetched once and reused for the column, for every action row
        // and for the footer row. Each is applied to the node that is open at that moment.
        final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        final Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        // Center vertical alignment is shared by every action row and by the footer row.
        final Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
        final Composer composer = (Composer) p1;
        final int intValue = (Integer) p2;
        // Passes bit 0 of the changed flags, and whether bits 0 and 1 differ from 2, to
        // ComposeJava.shouldExecute. For example, changed = 2 gives (0, false) and changed = 3
        // gives (1, true). When it returns false, the else branch skips the group instead of
        // emitting anything.
        if (ComposeJava.shouldExecute(composer, intValue & 1, (intValue & 3) != 2)) {
            final Modifier baseModifier = Modifier.Companion;
            // The outer column gets 16 of padding from the helper and is then chained with
            // fillMaxWidth, so the padding is applied before the width constraint.
            final Modifier columnModifier = ComposeJava.padding(baseModifier, 16.0F).then(ComposeJava.fillMaxWidth());
            // The column stacks the title, the action rows and the footer from the top, aligned to
            // the start edge.
            final MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The key hash, composition locals and materialized modifier are read before
            // startNode. After the node exists, they are written to it through the setters below.
            final int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            final Modifier modifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            // Opens the column node, which stays open until the last endNode at the end of the
            // method. Every row and the footer are emitted as its children.
            composer.startNode();
            final boolean inserting = composer.getInserting();
            // The same constructor is used to create the column node, each row node and the footer
            // node.
            final Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // During the first composition the node is created with the constructor. On later
            // passes the existing node is reused, and only the updates below change it.
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // These apply measure policy, composition locals, key hash and modifier to the node
            // just opened. The same four steps are repeated for every row and for the footer.
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, localMap);
            ComposeHelpers.setCompositeKeyHash(keyHash, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(setModifier, composer, modifier);
            // The title resource is uppercased with Locale.ROOT, so the case mapping does not
            // depend on the device's language settings.
            final String upperCase = StringResources.get(R.string.choose_project_management_action, composer).toUpperCase(Locale.ROOT);
            // Starts from the theme's h6 style, which the bold weight and the primary colour
            // computed next override when the text is drawn.
            final TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getH6();
            final FontWeight titleWeight = FontWeight.Companion.getBold();
            final long titleColor = ComposeJava.primary((Colors) composer.consume(ColorsKt.getLocalColors()));
            // Draws the uppercase title with the bold weight and the primary colour, on a modifier
            // padded by the helper to set it apart from the rows below.
            MaterialText.text(upperCase, ComposeJava.padding(baseModifier, 0.0F, 0.0F, 0.0F, 8.0F, 7), titleColor, 0L, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196656, 0, 65496);
            final int userRole = this.userRole;
            // A role of -1 unlocks every action.
            final boolean canEdit = userRole >= 3 || userRole == -1;
            // Worked cases: role 3 gives canEdit and canShareOrSettle both true; role 2 gives only
            // canShareOrSettle; role 1 gives neither; -1 gives both.
            final boolean canShareOrSettle = userRole >= 2 || userRole == -1;
            // The three lists become, in this order, the first, second and third button rows. Each
            // list ends up holding between zero and three entries.
            final ArrayList<ActionItem> projectActions = new ArrayList<ActionItem>();
            final ArrayList<ActionItem> manageActions = new ArrayList<ActionItem>();
            final ArrayList<ActionItem> toolActions = new ArrayList<ActionItem>();
            final boolean archived = this.archived;
            // Edit is offered only on an unarchived project, to a user with edit rights.
            if (!archived && canEdit) {
                // Each branch opens and closes its own replace group with a distinct key, even
                // when the branch is empty. This lets the composer tell the two outcomes apart
                // when the condition flips between passes.
                composer.startReplaceGroup(683456222);
                projectActions.add(new ActionItem(StringResources.get(R.string.action_edit, composer), EditIcons.edit(), this.onEdit));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(683579230);
                composer.endReplaceGroup();
            }
            // Share needs both the canShare flag and a role of at least 2, or -1. Neither is
            // enough alone.
            if (this.canShare && canShareOrSettle) {
                composer.startReplaceGroup(683629915);
                projectActions.add(new ActionItem(StringResources.get(R.string.action_share, composer), LayoutWidgets.shareIcon(), this.onShare));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(683755806);
                composer.endReplaceGroup();
            }
            final ProjectType projectType = this.projectType;
            final Function0 onDelete = this.onDelete;
            // For COSPEND projects the first group gets archive or unarchive, plus forget once
            // archived, instead of delete.
            if (projectType == ProjectType.COSPEND) {
                composer.startReplaceGroup(683829121);
                final String s;
                // An archived project shows unarchive and an active one shows archive. Both
                // branches open a group that is closed by the single endReplaceGroup after the if.
                if (archived) {
                    composer.startReplaceGroup(1268986061);
                    s = StringResources.get(R.string.action_unarchive, composer);
                } else {
                    composer.startReplaceGroup(1268987563);
                    s = StringResources.get(R.string.action_archive, composer);
                }
                // Closes whichever of the two label groups was opened just above.
                composer.endReplaceGroup();
                ImageVector imageVector;
                // The unarchive icon is built inline as a 24 by 24 vector named Filled.Unarchive,
                // while the archive icon comes ready-made from SheetResources.archive().
                if (archived) {
                    // Icons are built on first use and cached.
                    imageVector = UnarchiveIconCache.icon;
                    if (imageVector == null) {
                        // The builder gets the icon name and a 24 by 24 size and viewport. The
                        // path commands below fill that viewport with the solid black fill.
                        final ImageVector.Builder builder = ComposeJava.imageVectorBuilder("Filled.Unarchive", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        final EmptyList emptyPath = PathDefaults.EMPTY_PATH;
                        final long black = IconColors.BLACK;
                        final SolidColor fill = ComposeJava.solidColor(black);
                        final PathBuilder path = new PathBuilder();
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
                        // The filled path is added to the builder and the result is stored in a
                        // static field. Any later composition that reads a non-null icon skips all
                        // the path building.
                        ComposeJava.addPath(builder, path.getNodes(), fill);
                        imageVector = builder.build();
                        UnarchiveIconCache.icon = imageVector;
                    }
                } else {
                    imageVector = SheetResources.archive();
                }
                // Both archive and unarchive run the onDelete callback; only the label and icon
                // depend on archived. The callback itself receives no sign of which label was
                // tapped.
                projectActions.add(new ActionItem(s, imageVector, onDelete));
                // Forget appears only for an archived COSPEND project, next to unarchive. With
                // edit hidden when archived, the first group still holds at most three entries.
                if (archived) {
                    composer.startReplaceGroup(684171764);
                    projectActions.add(new ActionItem(StringResources.get(R.string.action_forget, composer), DeleteIcons.delete(), this.onForget));
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(684458142);
                    composer.endReplaceGroup();
                }
                // Closes the COSPEND group opened before the archive label was chosen.
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(684482136);
                // Any type other than COSPEND gets delete regardless of role or archived state.
                // Combined with the COSPEND branch, this means the first group is never empty.
                projectActions.add(new ActionItem(StringResources.get(R.string.action_delete, composer), DeleteIcons.delete(), onDelete));
                composer.endReplaceGroup();
            }
            // Uses the same test as edit, so an archived project or a role below 3 (other than -1)
            // leaves the management group empty, and its row is then dropped.
            if (!archived && canEdit) {
                composer.startReplaceGroup(684743590);
                manageActions.add(new ActionItem(StringResources.get(R.string.action_members, composer), MemberIcons.members(), this.onMembers));
                // Labels need the hasLabels flag and a LOCAL or COSPEND type. For example, a
                // COSPEND project with hasLabels false shows only members and currencies.
                if (this.hasLabels && (projectType == ProjectType.LOCAL || projectType == ProjectType.COSPEND)) {
                    composer.startReplaceGroup(684965798);
                    final String labelsText = StringResources.get(R.string.action_labels, composer);
                    // This icon is cached in LabelIconCache.icon and built once, under the name
                    // AutoMirrored.Filled.Label.
                    ImageVector labelIcon = LabelIconCache.icon;
                    if (labelIcon == null) {
                        final ImageVector.Builder builder = ComposeJava.imageVectorBuilder("AutoMirrored.Filled.Label", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                        final EmptyList emptyPath = PathDefaults.EMPTY_PATH;
                        final long black = IconColors.BLACK;
                        final SolidColor fill = ComposeJava.solidColor(black);
                        final PathBuilder path = ComposeHelpers.pathStartingAt(17.63F, 5.84F);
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
                        ComposeJava.addPath(builder, path.getNodes(), fill);
                        labelIcon = builder.build();
                        LabelIconCache.icon = labelIcon;
                    }
                    // When present, labels sits between members and currencies, so the management
                    // row has at most three buttons.
                    manageActions.add(new ActionItem(labelsText, labelIcon, this.onLabels));
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(685111870);
                    composer.endReplaceGroup();
                }
                // Currencies always comes with members whenever the management group is shown.
                final String currenciesText = StringResources.get(R.string.action_currencies, composer);
                // This icon lives in a static field of IconCache, so whichever code builds it
                // first leaves it there for every later reader.
                ImageVector currencyIcon = IconCache.monetizationOn;
                if (currencyIcon == null) {
                    final ImageVector.Builder builder = ComposeJava.imageVectorBuilder("Filled.MonetizationOn", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    final EmptyList emptyPath = PathDefaults.EMPTY_PATH;
                    final long black = IconColors.BLACK;
                    final SolidColor fill = ComposeJava.solidColor(black);
                    final PathBuilder path = ComposeHelpers.pathStartingAt(12.0F, 2.0F);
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
                    ComposeJava.addPath(builder, path.getNodes(), fill);
                    currencyIcon = builder.build();
                    IconCache.monetizationOn = currencyIcon;
                }
                manageActions.add(new ActionItem(currenciesText, currencyIcon, this.onCurrencies));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(685258686);
                composer.endReplaceGroup();
            }
            // Stats is added without any condition. Together with export, this means the tool
            // group is never empty.
            final String statsText = StringResources.get(R.string.action_stats, composer);
            ImageVector statsIcon = ChartIconCache.barChart;
            if (statsIcon == null) {
                final ImageVector.Builder builder = ComposeJava.imageVectorBuilder("Filled.BarChart", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                final EmptyList emptyPath = PathDefaults.EMPTY_PATH;
                final long black = IconColors.BLACK;
                final SolidColor fill = ComposeJava.solidColor(black);
                // The bar chart is assembled from explicit PathNode lists, one closed rectangle
                // per bar, each added with its own SolidColor fill. The single Close instance is
                // shared by all three lists.
                final ArrayList leftBar = new ArrayList<>(32);
                // The left bar traces (4,9) to (8,9) to (8,20) to (4,20) and closes. In the same
                // way, the right bar spans x 16 to 20 from y 13 to 20, and the middle bar spans x
                // 10 to 14 from y 4 to 20.
                leftBar.add(new PathNode.MoveTo(4.0F, 9.0F));
                leftBar.add(new PathNode.RelativeHorizontalTo(4.0F));
                leftBar.add(new PathNode.RelativeVerticalTo(11.0F));
                leftBar.add(new PathNode.RelativeHorizontalTo(-4.0F));
                final PathNode.Close close = PathNode.Close.INSTANCE;
                leftBar.add(close);
                ComposeJava.addPath(builder, leftBar, fill);
                final SolidColor rightFill = ComposeJava.solidColor(black);
                final ArrayList rightBar = new ArrayList<>(32);
                rightBar.add(new PathNode.MoveTo(16.0F, 13.0F));
                rightBar.add(new PathNode.RelativeHorizontalTo(4.0F));
                rightBar.add(new PathNode.RelativeVerticalTo(7.0F));
                rightBar.add(new PathNode.RelativeHorizontalTo(-4.0F));
                rightBar.add(close);
                ComposeJava.addPath(builder, rightBar, rightFill);
                final SolidColor middleFill = ComposeJava.solidColor(black);
                final ArrayList middleBar = new ArrayList<>(32);
                middleBar.add(new PathNode.MoveTo(10.0F, 4.0F));
                middleBar.add(new PathNode.RelativeHorizontalTo(4.0F));
                middleBar.add(new PathNode.RelativeVerticalTo(16.0F));
                middleBar.add(new PathNode.RelativeHorizontalTo(-4.0F));
                middleBar.add(close);
                ComposeJava.addPath(builder, middleBar, middleFill);
                // The finished vector goes into ChartIconCache.barChart, so later passes skip the
                // three path lists.
                statsIcon = builder.build();
                ChartIconCache.barChart = statsIcon;
            }
            toolActions.add(new ActionItem(statsText, statsIcon, this.onStats));
            // Settle uses the same rule as share minus the canShare flag: an unarchived project
            // and a role of at least 2, or -1.
            if (!archived && canShareOrSettle) {
                composer.startReplaceGroup(685471036);
                final String settleText = StringResources.get(R.string.action_settle, composer);
                // The handshake icon is cached in IconCache alongside the currency icon and built
                // only while that field is still null.
                ImageVector settleIcon = IconCache.handshake;
                if (settleIcon == null) {
                    final ImageVector.Builder builder = ComposeJava.imageVectorBuilder("Filled.Handshake", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    final EmptyList emptyPath = PathDefaults.EMPTY_PATH;
                    final long black = IconColors.BLACK;
                    final SolidColor fill = ComposeJava.solidColor(black);
                    final PathBuilder path = ComposeHelpers.pathStartingAt(16.48F, 10.41F);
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
                    ComposeJava.addPath(builder, path.getNodes(), fill);
                    settleIcon = builder.build();
                    IconCache.handshake = settleIcon;
                }
                // When present, settle sits between stats and export, which keeps the tool row at
                // most three buttons wide.
                toolActions.add(new ActionItem(settleText, settleIcon, this.onSettle));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(685595966);
                composer.endReplaceGroup();
            }
            // Export is added without any condition, as the last entry of the tool group.
            final String exportText = StringResources.get(R.string.action_export, composer);
            // The download icon used for export is kept in the static ComposeUtils.downloadIcon
            // field.
            ImageVector exportIcon = ComposeUtils.downloadIcon;
            if (exportIcon == null) {
                final ImageVector.Builder builder = ComposeJava.imageVectorBuilder("Filled.Download", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                final EmptyList emptyPath = PathDefaults.EMPTY_PATH;
                final long black = IconColors.BLACK;
                final SolidColor fill = ComposeJava.solidColor(black);
                final PathBuilder path = new PathBuilder();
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
                ComposeJava.addPath(builder, path.getNodes(), fill);
                exportIcon = builder.build();
                ComposeUtils.downloadIcon = exportIcon;
            }
            toolActions.add(new ActionItem(exportText, exportIcon, this.onExport));
            // The groups keep a fixed order and empty ones are filtered out. Since the first and
            // third groups are never empty, rows ends up with two or three entries, depending only
            // on the management group.
            final Iterable groups = ComposeUtils.listOf(new List[]{projectActions, manageActions, toolActions});
            final ArrayList rows = new ArrayList<>();
            for (final Object group : groups) {
                if (!((List) group).isEmpty()) {
                    rows.add(group);
                }
            }
            // One replace group wraps the whole row loop, so a change in the number of rows stays
            // inside this group.
            composer.startReplaceGroup(1269049764);
            // Each remaining group becomes a full-width Row node nested in the column. The node is
            // opened and filled exactly like the column above.
            for (final Object row : rows) {
                final List rowActions = (List) row;
                final Modifier rowModifier = ComposeJava.fillMaxWidth();
                // Buttons and spacers are laid out from the start edge and centered vertically
                // within the row.
                final MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 6);
                final int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                final CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                final Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                composer.startNode();
                if (composer.getInserting()) {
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
                final RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // Every group holds one to three actions, so n ranges from 0 to 2. For example, a
                // row of two actions gives n = 1, and a single action gives n = 2.
                if (n > 0) {
                    composer.startReplaceGroup(-528709940);
                    // Dividing by 2.0F keeps the half weight: with n = 1 each spacer gets weight
                    // 0.5, and the row's total weight is 0.5 + 2 + 0.5 = 3, the same as a full
                    // row.
                    LayoutWidgets.spacer(composer, WeightScope.weight(rowScope, baseModifier, n / 2.0F));
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-528614801);
                    composer.endReplaceGroup();
                }
                composer.startReplaceGroup(1506969833);
                final Iterator iterator = rowActions.iterator();
                while (iterator.hasNext()) {
                    // Every button gets weight 1, so all buttons in the sheet have the same width
                    // as buttons in a full row of three.
                    ActionButton.render((ActionItem) iterator.next(), WeightScope.weight(rowScope, baseModifier, 1.0F), composer, 0);
                }
                composer.endReplaceGroup();
                // The trailing spacer repeats the leading weight n / 2. For a single action that
                // is 1 on each side, which leaves the button in the middle third.
                if (n > 0) {
                    composer.startReplaceGroup(-528325044);
                    LayoutWidgets.spacer(composer, WeightScope.weight(rowScope, baseModifier, n / 2.0F));
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-528229905);
                    composer.endReplaceGroup();
                }
                // Closes this row's node before the next row is opened as a sibling inside the
                // column.
                composer.endNode();
            }
            // Closes the replace group that wraps the row loop.
            composer.endReplaceGroup();
            final Modifier footerModifier = ComposeJava.fillMaxWidth();
            // End arrangement pushes the dismiss button to the trailing edge of the full-width
            // footer row.
            final MeasurePolicy footerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), verticalAlignment, composer, 6);
            final int footerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap footerLocalMap = composer.getCurrentCompositionLocalMap();
            final Modifier footerMaterialized = ComposedModifierKt.materializeModifier(composer, footerModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, footerPolicy);
            NodeUpdater.set(setLocalMap, composer, footerLocalMap);
            ComposeHelpers.setCompositeKeyHash(footerKeyHash, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(setModifier, composer, footerMaterialized);
            // The button's content lambda comes from SheetResources and is passed as the
            // TextButton content parameter.
            final Function3 dismissContent = SheetResources.dismissContent;
            // Tapping this button runs onDismiss. Hiding the sheet is left to that callback.
            ButtonKt.TextButton(this.onDismiss, null, false, null, null, null, null, null, null, dismissContent, composer, 805306368, 510);
            // The first endNode closes the footer row, and the second closes the column opened at
            // the start of the pass.
            composer.endNode();
            composer.endNode();
        } else {
            // A skipped pass emits nothing and keeps the existing UI for this group unchanged.
            composer.skipToGroupEnd();
        }
        // Returns Unit because the Function2 contract needs an Object result, even though all of
        // the work is done through the composer.
        return Unit.INSTANCE;
    }
}
