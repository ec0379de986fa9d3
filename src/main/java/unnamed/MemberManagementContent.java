/*
 * Composable function object with two bodies chosen by mode. Mode 0 shows an add button whose
 * remembered MemberAddAction is built from the database, member id, activity and expanded state,
 * with a remembered ExpandCallback as its second handler. Mode 1 emits a padded row with a focus
 * icon, the name of the member whose id matches, and a drop-down arrow, then a DialogHost whose
 * content gets the member list, the selection callback and the shared expanded state. Both icons
 * are built lazily once and cached in static fields.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import net.nortetra.cowspent.R;
import net.nortetra.cowspent.android.project.member.MemberManagementActivity;
import net.nortetra.cowspent.persistence.CowspentDatabase;

public final class MemberManagementContent implements ComposableFunction2 {
    /**
     * Holds the activity in mode 0 and the selection callback in mode 1.
     */
    public final Object extra;
    /**
     * Holds the database in mode 0 and the member list in mode 1.
     */
    public final Object item;
    public final int mode;
    /**
     * Member id passed to the add action in mode 0, and the id looked up for the displayed name in
     * mode 1.
     */
    public final long memberId;
    /**
     * Shared Boolean state handed to the callbacks and, in mode 1, read to drive the dialog.
     */
    public final MutableState expandedState;

    public MemberManagementContent(CowspentDatabase database, long memberId, MemberManagementActivity activity, MutableState expandedState) {
        this.mode = 0;
        this.item = database;
        this.memberId = memberId;
        this.extra = activity;
        this.expandedState = expandedState;
    }

    public MemberManagementContent(List members, long selectedId, MutableState expanded, Function1 onSelected) {
        this.mode = 1;
        this.item = members;
        this.memberId = selectedId;
        this.expandedState = expanded;
        this.extra = onSelected;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int mode = this.mode;
        Unit result = Unit.INSTANCE;
        // Sentinel the composer returns when nothing has been remembered at a slot yet.
        Object marker = Composer.Companion.getEmpty();
        Object p1 = this.extra;
        Object p0 = this.item;
        switch (mode) {
            case 0:
                CowspentDatabase database = (CowspentDatabase) p0;
                MemberManagementActivity activity = (MemberManagementActivity) p1;
                Composer composer_2 = (Composer) composer;
                int flags_2 = (Integer) flags;
                // When the check on the caller's flag bits fails, the body is skipped and its
                // previous output kept via skipToGroupEnd.
                if (ComposeJava.shouldExecute(composer_2, flags_2 & 1, (flags_2 & 3) != 2)) {
                    boolean key = composer_2.changedInstance(database);
                    // Non-short-circuit | keeps all three changed checks running, so the
                    // composer's slots stay in order; expandedState is not part of the key, so a
                    // new state object alone does not rebuild the action.
                    boolean value = key | composer_2.changed(this.memberId) | composer_2.changedInstance(activity);
                    Object value_ = composer_2.rememberedValue();
                    if (value || value_ == marker) {
                        value_ = new MemberAddAction(database, this.memberId, activity, this.expandedState);
                        composer_2.updateRememberedValue(value_);
                    }
                    Function1 onAdd = (Function1) value_;
                    // This slot has no keys, so the callback is created on first composition only
                    // and reused after that.
                    Object dismiss = composer_2.rememberedValue();
                    if (dismiss == marker) {
                        dismiss = new ExpandCallback(this.expandedState, 17);
                        composer_2.updateRememberedValue(dismiss);
                    }
                    ListUtils.addButton(onAdd, (Function0) dismiss, composer_2, 48);
                } else {
                    composer_2.skipToGroupEnd();
                }
                break;
            // Every mode other than 0 lands here; the constructors only set 0 or 1.
            default:
                List members = (List) p0;
                Function1 onSelected = (Function1) p1;
                Composer composer_ = (Composer) composer;
                int flags_ = (Integer) flags;
                if (ComposeJava.shouldExecute(composer_, flags_ & 1, (flags_ & 3) != 2)) {
                    Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    Modifier modifier = Modifier.Companion;
                    Modifier modifier2 = ComposeJava.padding(modifier, 12.0f, 12.0f, 0);
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer_, 48);
                    // The composite key hash is folded to an int with Long.hashCode before being
                    // stored on the node.
                    int keyHash = Long.hashCode(composer_.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer_.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer_, modifier2);
                    // Opens the row node: a fresh one is created while inserting, otherwise the
                    // existing node is reused; it stays open until endNode below, so content
                    // emitted in between belongs to this row.
                    composer_.startReusableNode();
                    if (composer_.getInserting()) {
                        composer_.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer_.useNode();
                    }
                    // Measure policy, composition locals, key hash and modifier are written after
                    // the node exists and before any of its content is emitted.
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer_, measurePolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer_, localMap);
                    Integer boxedKeyHash = keyHash;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer_, boxedKeyHash);
                    NodeUpdater.applyKeyHash(composer_);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer_, materialized);
                    ImageVector iconVector = BuildersKt.centerFocusStrong;
                    // Built once per process and kept in a static field; later compositions reuse
                    // the cached vector.
                    if (iconVector == null) {
                        ImageVector.Builder builder = ComposeJava.imageVectorBuilder("Filled.CenterFocusStrong", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);

                        List defaultPath = VectorKt.getEmptyPath();
                        SolidColor SolidColor = ComposeJava.solidColor(ComposeJava.black());
                        // Draws, in a 24 by 24 viewport, a circle of radius 4 centered at (12,
                        // 12), then four L-shaped corner brackets, each 2 units thick and reaching
                        // 6 units along each edge.
                        PathBuilder pathBuilder = ComposeHelpers.pathStartingAt(12.0f, 8.0f);
                        pathBuilder.curveToRelative(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f);
                        pathBuilder.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f);
                        pathBuilder.reflectiveCurveToRelative(4.0f, -1.79f, 4.0f, -4.0f);
                        pathBuilder.reflectiveCurveToRelative(-1.79f, -4.0f, -4.0f, -4.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(5.0f, 15.0f);
                        pathBuilder.lineTo(3.0f, 15.0f);
                        pathBuilder.verticalLineToRelative(4.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineToRelative(4.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.lineTo(5.0f, 19.0f);
                        pathBuilder.verticalLineToRelative(-4.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(5.0f, 5.0f);
                        pathBuilder.horizontalLineToRelative(4.0f);
                        pathBuilder.lineTo(9.0f, 3.0f);
                        pathBuilder.lineTo(5.0f, 3.0f);
                        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.verticalLineToRelative(4.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.lineTo(5.0f, 5.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(19.0f, 3.0f);
                        pathBuilder.horizontalLineToRelative(-4.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.horizontalLineToRelative(4.0f);
                        pathBuilder.verticalLineToRelative(4.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.lineTo(21.0f, 5.0f);
                        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(19.0f, 19.0f);
                        pathBuilder.horizontalLineToRelative(-4.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.horizontalLineToRelative(4.0f);
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.verticalLineToRelative(-4.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineToRelative(4.0f);
                        pathBuilder.close();
                        ComposeJava.addPath(builder, pathBuilder.getNodes(), SolidColor);
                        iconVector = builder.build();
                        BuildersKt.centerFocusStrong = iconVector;
                    }
                    IconComposable.Icon(iconVector, null, SizeModifiers.size(modifier, 20.0f), ColorResources_androidKt.colorResource(R.color.fg_default_low, composer_, 0), composer_, 432, 0);
                    Spacers.spacer(composer_, SizeModifiers.width(modifier, 12.0f));
                    // Linear search for the first entry whose value is the member id. It yields null when
                    // none matches, including for an empty list.
                    Iterator it = members.iterator();
                    Object element;
                    do {
                        if (!it.hasNext()) {
                            element = null;
                            break;
                        }
                        element = it.next();
                    } while (!Long.valueOf(this.memberId).equals(((ListEntry) element).value));
                    ListEntry member = (ListEntry) element;
                    String name;
                    // Falls back to an empty string when no entry matched or its label is null.
                    if (member == null || (name = member.label) == null) {
                        name = "";
                    }
                    TextStyle textStyle = ((Typography) composer_.consume(TypographyKt.getLocalTypography())).getBody1();
                    FontWeight style = null;
                    // Weight 1 with fill true makes the name take all the space left in the row,
                    // pushing the arrow to the end.
                    MaterialText.text(name, new LayoutWeightElement(1.0f, true), 0L, 0L, style, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer_, 196608, 0, 65500);
                    ImageVector icon = ArrowIconCache.arrowDropDown;
                    // Cached like the focus icon; the path is a downward triangle from (7, 10) to
                    // (12, 15) to (17, 10).
                    if (icon == null) {
                        ImageVector.Builder builder2 = ComposeJava.imageVectorBuilder("Filled.ArrowDropDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);

                        List defaultPath2 = VectorKt.getEmptyPath();
                        SolidColor svc = ComposeJava.solidColor(ComposeJava.black());
                        ArrayList path = new ArrayList(32);
                        path.add(new PathNode.MoveTo(7.0f, 10.0f));
                        path.add(new PathNode.RelativeLineTo(5.0f, 5.0f));
                        path.add(new PathNode.RelativeLineTo(5.0f, -5.0f));
                        path.add(PathNode.Close.INSTANCE);
                        ComposeJava.addPath(builder2, path, svc);
                        icon = builder2.build();
                        ArrowIconCache.arrowDropDown = icon;
                    }
                    IconComposable.Icon(icon, null, null, ColorResources_androidKt.colorResource(R.color.fg_default_low, composer_, 0), composer_, 48, 4);
                    MutableState isOpen = this.expandedState;
                    // Reading the state during composition subscribes this scope to it, so
                    // changing it recomposes the row.
                    boolean state = (Boolean) isOpen.getValue();
                    Object next = composer_.rememberedValue();
                    Object openGroups = Composer.Companion.getEmpty();
                    // Remembered once with no keys, like the dismiss callback in mode 0.
                    if (next == openGroups) {
                        next = new ExpandCallback(isOpen, 25);
                        composer_.updateRememberedValue(next);
                    }
                    // The dialog gets the current expanded value and the remembered callback; its
                    // content lambda, under a fixed key, receives the member list, the selection
                    // callback and the same state object.
                    DialogHost.show(state, (Function0) next, null, 0L, null, null,
                            (Function3) ComposeSupport.composableLambda(-1416892818, new MultiContentLambda(members, onSelected, isOpen, 4), composer_),
                            composer_, 1572912);
                    // Closes the row node opened by startReusableNode; the two calls must pair to
                    // keep the composer's node nesting consistent.
                    composer_.endNode();
                } else {
                    composer_.skipToGroupEnd();
                }
                break;
        }
        return result;
    }
}
