package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import net.nortetra.cowspent.R;
import net.nortetra.cowspent.android.project.member.MemberManagementActivity;
import net.nortetra.cowspent.persistence.CowspentDatabase;

/**
 * The constructor picks the mode. Mode 0 shows the add-member button content. Mode 1 shows the
 * member selector row with its dropdown.
 */
public final class MemberManagementContent implements ComposableFunction2 {
    public final Object extra;
    public final Object item;
    public final int mode;
    public final long memberId;
    public final MutableState expandedState;

    /**
     * Mode 0 keeps the database in item and the activity in extra.
     */
    public MemberManagementContent(CowspentDatabase database, long memberId, MemberManagementActivity activity, MutableState expandedState) {
        this.mode = 0;
        this.item = database;
        this.memberId = memberId;
        this.extra = activity;
        this.expandedState = expandedState;
    }

    public MemberManagementContent(List members, long selectedId, MutableState expanded, Consumer onSelected) {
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
        Marker marker = EmptyMarker.INSTANCE;
        Object p1 = this.extra;
        Object p0 = this.item;
        switch (mode) {
            case 0:
                CowspentDatabase database = (CowspentDatabase) p0;
                MemberManagementActivity activity = (MemberManagementActivity) p1;
                Composer composer_2 = (Composer) composer;
                int flags_2 = (Integer) flags;
                int code = MemberManagementActivity.DEFAULT_CODE;
                if (composer_2.shouldExecute(flags_2 & 1, (flags_2 & 3) != 2)) {
                    boolean key = composer_2.changedInstance(database);
                    // The add callback is keyed on database, memberId and activity. A new
                    // expandedState instance alone does not rebuild it.
                    boolean value = key | composer_2.changed(this.memberId) | composer_2.changedInstance(activity);
                    Object value_ = composer_2.rememberedValue();
                    if (value || value_ == marker) {
                        value_ = new MemberAddAction(database, this.memberId, activity, this.expandedState);
                        composer_2.updateRememberedValue(value_);
                    }
                    Consumer onAdd = (Consumer) value_;
                    // The dismiss callback is created once and never rebuilt, so it keeps the
                    // first expandedState.
                    Object dismiss = composer_2.rememberedValue();
                    if (dismiss == marker) {
                        dismiss = new ExpandCallback(this.expandedState, 17);
                        composer_2.updateRememberedValue(dismiss);
                    }
                    ListUtils.addButton(onAdd, (ActionCallback) dismiss, composer_2, 48);
                } else {
                    composer_2.skipToGroupEnd();
                }
                break;
            default:
                List members = (List) p0;
                Consumer onSelected = (Consumer) p1;
                Composer composer_ = (Composer) composer;
                int flags_ = (Integer) flags;
                if (composer_.shouldExecute(flags_ & 1, (flags_ & 3) != 2)) {
                    VerticalAlignment alignment = JobKey.centerVertically;
                    NoOpModifier modifier = NoOpModifier.INSTANCE;
                    // Adds 12 of padding on both axes around the row.
                    Modifier modifier2 = Paddings.padding(modifier, 12.0f, 12.0f);
                    AnimatedState measurePolicy = AnimationState.remember(ComposeNodeKind.Default, alignment, composer_, 48);
                    int keyHash = Long.hashCode(composer_.compositeKeyHash);
                    CompositionLocalMap localMap = composer_.currentCompositionLocalMap();
                    Modifier materialized = ModifierChain.composed(composer_, modifier2);
                    // Opens the row node. Policy, locals, key hash and modifier are set before the
                    // children. Everything emitted until the end call at the bottom becomes a
                    // child of this row.
                    composer_.startReusableNode();
                    if (composer_.inserting) {
                        composer_.createNode(androidx.compose.ui.node.b.L0);
                    } else {
                        composer_.useNode();
                    }
                    ComposeUpdater.set(JobKey.setMeasurePolicy, composer_, measurePolicy);
                    ComposeUpdater.set(JobKey.setCompositionLocalMap, composer_, localMap);
                    Integer boxedKeyHash = keyHash;
                    ComposeUpdater.set(JobKey.setCompositeKeyHash, composer_, boxedKeyHash);
                    ComposeUpdater.init(composer_);
                    ComposeUpdater.set(JobKey.setModifier, composer_, materialized);
                    ImageVector iconVector = BuildersKt.centerFocusStrong;
                    // Built lazily on first use and then cached in a static field, so later
                    // compositions reuse the same vector.
                    if (iconVector == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.CenterFocusStrong", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);

                        EmptyList defaultPath = VectorDefaults.emptyPath;
                        SolidColor SolidColor = new SolidColor(ColorKt.Black);
                        // Path coordinates lie in the 24 x 24 viewport declared for the builder.
                        PathBuilder pathBuilder = LayerUtils.pathBuilder(12.0f, 8.0f);
                        pathBuilder.curveTo(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f);
                        pathBuilder.quadTo(1.79f, 4.0f, 4.0f, 4.0f);
                        pathBuilder.quadTo(4.0f, -1.79f, 4.0f, -4.0f);
                        pathBuilder.quadTo(-1.79f, -4.0f, -4.0f, -4.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(5.0f, 15.0f);
                        pathBuilder.lineTo(3.0f, 15.0f);
                        pathBuilder.horizontalLineTo(4.0f);
                        pathBuilder.curveTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.verticalLineTo(4.0f);
                        pathBuilder.horizontalLineTo(-2.0f);
                        pathBuilder.lineTo(5.0f, 19.0f);
                        pathBuilder.horizontalLineTo(-4.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(5.0f, 5.0f);
                        pathBuilder.verticalLineTo(4.0f);
                        pathBuilder.lineTo(9.0f, 3.0f);
                        pathBuilder.lineTo(5.0f, 3.0f);
                        pathBuilder.curveTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.horizontalLineTo(4.0f);
                        pathBuilder.verticalLineTo(2.0f);
                        pathBuilder.lineTo(5.0f, 5.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(19.0f, 3.0f);
                        pathBuilder.verticalLineTo(-4.0f);
                        pathBuilder.horizontalLineTo(2.0f);
                        pathBuilder.verticalLineTo(4.0f);
                        pathBuilder.horizontalLineTo(4.0f);
                        pathBuilder.verticalLineTo(2.0f);
                        pathBuilder.lineTo(21.0f, 5.0f);
                        pathBuilder.curveTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(19.0f, 19.0f);
                        pathBuilder.verticalLineTo(-4.0f);
                        pathBuilder.horizontalLineTo(2.0f);
                        pathBuilder.verticalLineTo(4.0f);
                        pathBuilder.curveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.horizontalLineTo(-4.0f);
                        pathBuilder.verticalLineTo(-2.0f);
                        pathBuilder.horizontalLineTo(4.0f);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, SolidColor);
                        iconVector = builder.build();
                        BuildersKt.centerFocusStrong = iconVector;
                    }
                    // The icon is drawn at size 20 with the low-emphasis foreground tint.
                    IconComposable.Icon(iconVector, null, Defaults.size(modifier, 20.0f), IconStore.tint(R.color.fg_default_low, composer_), composer_, 432, 0);
                    ViewUtils.spacer(composer_, Defaults.padding(modifier, 12.0f));
                    // Linear search for the first member whose id matches. It yields null when
                    // none matches, including for an empty list.
                    Iterator it = members.iterator();
                    Object element;
                    do {
                        if (!it.hasNext()) {
                            element = null;
                            break;
                        }
                        element = it.next();
                    } while (((MemberItem) element).id != this.memberId);
                    MemberItem member = (MemberItem) element;
                    String name;
                    // A missing member or a null name shows as empty text.
                    if (member == null || (name = member.name) == null) {
                        name = "";
                    }
                    TextStyle textStyle = ((ThemeHolder) composer_.consume(ThemeLocal.Current)).bodyStyle;
                    ColorOrNone style = ColorOrNone.None;
                    TextItem.text(name, new TextSpec(1.0f, true), 0L, 0L, style, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer_, 196608, 0, 65500);
                    ImageVector icon = ArrowIconCache.arrowDropDown;
                    if (icon == null) {
                        ImageVectorBuilder builder2 = new ImageVectorBuilder("Filled.ArrowDropDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);

                        EmptyList defaultPath2 = VectorDefaults.emptyPath;
                        SolidColor svc = new SolidColor(ColorKt.Black);
                        // The three points are (7,10), (12,15) and (17,10), a downward-pointing
                        // triangle.
                        ArrayList path = new ArrayList(32);
                        path.add(new MoveTo(7.0f, 10.0f));
                        path.add(new RelativeLineTo(5.0f, 5.0f));
                        path.add(new RelativeLineTo(5.0f, -5.0f));
                        path.add(PathClose.Close);
                        ImageVectorBuilder.addPath(builder2, path, svc);
                        icon = builder2.build();
                        ArrowIconCache.arrowDropDown = icon;
                    }
                    IconComposable.Icon(icon, null, null, IconStore.tint(R.color.fg_default_low, composer_), composer_, 48, 4);
                    MutableState isOpen = this.expandedState;
                    // Reading the state during composition makes the row recompose when the
                    // dropdown opens or closes.
                    boolean state = (Boolean) isOpen.getValue();
                    Object next = composer_.rememberedValue();
                    Marker openGroups = EmptyMarker.INSTANCE;
                    // The close callback is remembered once for this composition.
                    if (next == openGroups) {
                        next = new ExpandCallback(isOpen, 25);
                        composer_.updateRememberedValue(next);
                    }
                    // The dropdown content receives the members, the selection consumer and the
                    // open state, so choosing an entry can update both.
                    DialogHost.show(state, (ActionCallback) next, null, 0L, null, null,
                            IconCompanion.composableLambda(-1416892818, new MultiContentLambda(members, onSelected, isOpen, 4), composer_),
                            composer_, 1572912);
                    // Closes the node opened by startReusableNode above; removing this call
                    // unbalances the groups.
                    composer_.end(true);
                } else {
                    composer_.skipToGroupEnd();
                }
                break;
        }
        return result;
    }
}
