/*
 * Implements five unrelated three-argument lambdas chosen by caseId, casting the three captured
 * objects to different types in each case. Case 2 is a channel cleanup hook, case 1 lays out a
 * scrollable project-creation form in a column, case 0 lays out a bar row of icon, title and
 * actions, case 3 draws the all-bills entry of a lazy list, and every other caseId draws one menu
 * item per list entry. The Compose cases share one pattern: test the changed flags to choose
 * between running the body and skipToGroupEnd, emit layout nodes between startNode and endNode,
 * and remember callback objects so they survive recomposition.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.Colors;
import androidx.compose.material.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.BufferedChannelKt;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.selects.SelectInstance;

import net.nortetra.cowspent.R;
import net.nortetra.cowspent.android.project.create.NewProjectScreenKt;
import net.nortetra.cowspent.model.ProjectType;

public final class MultiContentLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Chooses the case in invoke. The meaning and type of content, preview and callback depend on
     * it, and a wrong pairing fails with ClassCastException.
     */
    public final int caseId;
    public final Object content;
    public final Object preview;
    public final Object callback;

    public MultiContentLambda(Object first, Object second, Object third, int caseId) {
        this.caseId = caseId;
        this.content = first;
        this.preview = second;
        this.callback = third;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int caseId = this.caseId;
        // The node factory and the empty-slot marker are fetched first because several cases use
        // them: the factory when a node is inserted, and the marker to detect a slot that was
        // never remembered.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object callback = this.callback;
        Object preview = this.preview;
        Object content = this.content;
        // Always false, so the default case's condition reduces to the comparison itself.
        boolean fallback = false;
        switch (caseId) {
            case 2: {
                // content is the element, preview the channel, and callback the select whose
                // context the cleanup receives.
                BufferedChannel channel = (BufferedChannel) preview;
                SelectInstance select = (SelectInstance) callback;
                Throwable th = (Throwable) p0;
                CoroutineContext context = (CoroutineContext) p2;
                // hand an element that was never delivered back to the channel's cleanup
                if (content != BufferedChannelKt.getCHANNEL_CLOSED()) {
                    OnUndeliveredElementKt.callUndeliveredElement(channel.onUndeliveredElement, content, select.getContext());
                }
                return unit;
            }
            case 1: {
                // content is the form model, preview the action for the LOCAL create button, and
                // callback the action for the other button; p0 is padding applied first to the
                // column.
                PaddingValues padding = (PaddingValues) p0;
                NewProjectModel model = (NewProjectModel) content;
                Function0 localAction = (Function0) preview;
                Function0 otherAction = (Function0) callback;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // If the caller did not report whether the padding changed (bits 1 and 2 clear),
                // the composer is asked: 4 means changed, 2 means the same.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(padding) ? 4 : 2;
                }
                // The condition is false only when bits 1 and 4 are set and bit 0 is clear.
                // Example: flags 18 give 18 & 19 = 18, so the group may be skipped; flags 20 give
                // 16, so the condition is true.
                if (ComposeJava.shouldExecute(composer, intValue & 1, (intValue & 19) != 18)) {
                    Modifier base = Modifier.Companion;
                    // Modifier order matters: the incoming padding, then safe insets, then 16 dp
                    // on all sides, then vertical scroll, then fill max size. Reordering changes
                    // what is padded inside or outside the scrolling area.
                    Modifier modifier = UiElements.verticalScroll(CollectionUtils2.paddingAll(ComposeSupport.insetsPadding(CollectionUtils2.paddingValues(base, padding), ComposeSupport.SAFE_INSETS), 16.0f), UiElements.rememberScroll(composer), true).then(Sizes.FILL_MAX_SIZE);
                    MeasurePolicy policy = ColumnPolicies.columnPolicy(Arrangements.COLUMN_ARRANGEMENT, NodeDefaults.COLUMN_ALIGNMENT, composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposeLambdas.materialize(composer, modifier);
                    ComposeUiNodes.COMPANION.getClass();
                    // The node must be started, and either created on first composition or reused,
                    // before any NodeUpdates.set call, because the setters apply to the current
                    // node.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(NodeDefaults.SET_MEASURE_POLICY, composer, policy);
                    // Measure policy, locals, key hash and modifier are written in this order each
                    // time the body runs.
                    NodeUpdates.set(NodeDefaults.SET_LOCALS, composer, locals);
                    Integer valueOf = hashCode;
                    NodeUpdates.set(NodeDefaults.SET_KEY_HASH, composer, valueOf);
                    NodeUpdates.finishKeyHash(composer);
                    NodeUpdates.set(NodeDefaults.SET_MODIFIER, composer, modifier2);
                    // Two labelled sections come first, each with content built by
                    // ProjectFormSection using a different index; 48 is passed to StyledLabel as
                    // its flags argument.
                    NewProjectScreenKt.StyledLabel(StringResources.get(R.string.new_project_action, composer), Lambdas.composable(-1945615623, new ProjectFormSection(model, 1), composer), composer, 48);
                    // Spacers of 16 and 8 dp are emitted into the column, so they add vertical
                    // gaps between sections.
                    Spacers.spacer(composer, Sizes.height(base, 16.0f));
                    NewProjectScreenKt.StyledLabel(StringResources.get(R.string.new_project_where, composer), Lambdas.composable(1593760816, new ProjectFormSection(model, 2), composer), composer, 48);
                    Spacers.spacer(composer, Sizes.height(base, 8.0f));
                    // While creating, a LOCAL project shows the local create button and other
                    // types show nothing here; when not creating, a spacer and the other action's
                    // button are shown for every type.
                    boolean creating = model.isCreating();
                    MutableState toggle = model.toggleState;
                    if (creating) {
                        // Each branch opens its own replace group with a distinct key, even when
                        // the group is empty, so the composer can tell which branch was composed
                        // last time and discard the old slots.
                        composer.startReplaceGroup(21887594);
                        if (model.projectType() == ProjectType.LOCAL) {
                            composer.startReplaceGroup(21950586);
                            ComposeHelpers.button(localAction, null, false, null, null, null, null, null, ComposeLambdas.LOCAL_BUTTON_CONTENT, composer, 805306368, 510);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(22152396);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(22187302);
                        Spacers.spacer(composer, Sizes.width(base, 16.0f));
                        ComposeHelpers.button(otherAction, null, false, null, null, null, null, null, ComposeLambdas.BUTTON_CONTENT, composer, 805306368, 510);
                        composer.endReplaceGroup();
                    }
                    Spacers.spacer(composer, Sizes.height(base, 16.0f));
                    // The server URL field appears for every non-LOCAL type, whether creating or
                    // not.
                    if (model.projectType() != ProjectType.LOCAL) {
                        composer.startReplaceGroup(22787276);
                        String serverUrl = model.serverUrl();
                        Modifier fillWidth = Sizes.FILL_MAX_WIDTH;
                        // The updater is rebuilt only when the model instance changed or the slot
                        // is still empty, so recomposition keeps giving the text field the same
                        // callback object.
                        boolean changed = composer.changedInstance(model);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            // ProjectFieldUpdater index 0 is paired with the server URL field;
                            // indices 1 to 4 go with the project id, password, name and email
                            // fields below.
                            remembered = new ProjectFieldUpdater(model, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        TextInputs.textField(serverUrl, (Function1) remembered, fillWidth, false, false, null, ComposeLambdas.SERVER_LABEL, ComposeLambdas.SERVER_PLACEHOLDER, null, null, null, null, false, 0, 0, null, null, composer, 113246592, 0, 1048184);
                        Spacers.spacer(composer, Sizes.height(base, 8.0f));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(23279308);
                        composer.endReplaceGroup();
                    }
                    // The project id is hidden only while creating with the toggle on and the type
                    // equal to the one tested here; for example, creating a LOCAL project still
                    // shows it.
                    if (!model.isCreating() || !((Boolean) toggle.getValue()) || model.projectType() != ProjectType.COSPEND) {
                        composer.startReplaceGroup(23425535);
                        String projectId = model.projectId();
                        Modifier fillWidth2 = Sizes.FILL_MAX_WIDTH;
                        boolean changed2 = composer.changedInstance(model);
                        Object remembered2 = composer.rememberedValue();
                        if (changed2 || remembered2 == empty) {
                            remembered2 = new ProjectFieldUpdater(model, 1);
                            composer.updateRememberedValue(remembered2);
                        }
                        TextInputs.textField(projectId, (Function1) remembered2, fillWidth2, false, false, null, ComposeLambdas.PROJECT_ID_LABEL, ComposeLambdas.PROJECT_ID_PLACEHOLDER, null, null, null, null, false, 0, 0, null, null, composer, 113246592, 0, 1048184);
                        Spacers.spacer(composer, Sizes.height(base, 8.0f));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(23899308);
                        composer.endReplaceGroup();
                    }
                    // The password needs a non-LOCAL type and either not creating or the specific
                    // type tested here.
                    if (model.projectType() != ProjectType.LOCAL && (!model.isCreating() || model.projectType() == ProjectType.IHATEMONEY)) {
                        composer.startReplaceGroup(24059113);
                        String password = model.password();
                        Modifier fillWidth3 = Sizes.FILL_MAX_WIDTH;
                        boolean changed3 = composer.changedInstance(model);
                        Object remembered3 = composer.rememberedValue();
                        if (changed3 || remembered3 == empty) {
                            remembered3 = new ProjectFieldUpdater(model, 2);
                            composer.updateRememberedValue(remembered3);
                        }
                        TextInputs.textField(password, (Function1) remembered3, fillWidth3, false, false, null, ComposeLambdas.PASSWORD_LABEL, ComposeLambdas.PASSWORD_PLACEHOLDER, null, null, null, null, false, 0, 0, null, null, composer, 113246592, 0, 1048184);
                        Spacers.spacer(composer, Sizes.height(base, 8.0f));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(24523276);
                        composer.endReplaceGroup();
                    }
                    // Name and email appear only while creating a non-LOCAL project; email also
                    // needs the toggle off or the same type the password test accepts.
                    if (!model.isCreating() || model.projectType() == ProjectType.LOCAL) {
                        composer.startReplaceGroup(25665068);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(24647369);
                        String projectName = model.projectName();
                        Modifier fillWidth4 = Sizes.FILL_MAX_WIDTH;
                        boolean changed4 = composer.changedInstance(model);
                        Object remembered4 = composer.rememberedValue();
                        if (changed4 || remembered4 == empty) {
                            remembered4 = new ProjectFieldUpdater(model, 3);
                            composer.updateRememberedValue(remembered4);
                        }
                        TextInputs.textField(projectName, (Function1) remembered4, fillWidth4, false, false, null, ComposeLambdas.NAME_LABEL, ComposeLambdas.NAME_PLACEHOLDER, null, null, null, null, false, 0, 0, null, null, composer, 113246592, 0, 1048184);
                        if (!((Boolean) toggle.getValue()) || model.projectType() == ProjectType.IHATEMONEY) {
                            composer.startReplaceGroup(25160109);
                            Spacers.spacer(composer, Sizes.height(base, 8.0f));
                            String email = model.email();
                            boolean changed5 = composer.changedInstance(model);
                            Object remembered5 = composer.rememberedValue();
                            if (changed5 || remembered5 == empty) {
                                remembered5 = new ProjectFieldUpdater(model, 4);
                                composer.updateRememberedValue(remembered5);
                            }
                            TextInputs.textField(email, (Function1) remembered5, fillWidth4, false, false, null, ComposeLambdas.EMAIL_LABEL, ComposeLambdas.EMAIL_PLACEHOLDER, null, null, null, null, false, 0, 0, null, null, composer, 113246592, 0, 1048184);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(25651180);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    }
                    // Closes the column node opened above; every startNode must be matched by an
                    // endNode.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 0: {
                // content is an optional icon slot, preview the title slot and callback the
                // actions slot; p0 is the RowScope used to weight the title.
                Function2 setModifier = NodeDefaults.SET_MODIFIER;
                Function2 setKeyHash = NodeDefaults.SET_KEY_HASH;
                Function2 setLocals = NodeDefaults.SET_LOCALS;
                Function2 setPolicy = NodeDefaults.SET_MEASURE_POLICY;
                Function2 icon = (Function2) content;
                Function2 title = (Function2) preview;
                Function3 actions = (Function3) callback;
                RowScope rowScope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                Arrangement.Horizontal arrangement = Arrangements.ROW_ARRANGEMENT;
                Alignment.Vertical alignment = NodeDefaults.ROW_ALIGNMENT;
                // Same change check as case 1, applied to the RowScope.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(rowScope) ? 4 : 2;
                }
                if (ComposeJava.shouldExecute(composer, intValue & 1, (intValue & 0x13) != 18)) {
                    // Without an icon only a fixed spacer is emitted; with one, the icon goes into
                    // a row node of its own.
                    if (icon == null) {
                        composer.startReplaceGroup(-1394361313);
                        Spacers.spacer(composer, TopBarDefaults.ICON_SPACER);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1394295686);
                        Modifier iconModifier = TopBarDefaults.ICON_BOX;
                        MeasurePolicy policy = RowPolicies.rowPolicy(arrangement, alignment, composer, 48);
                        int keyHash = ComposeSupport.currentKeyHash(composer);
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposeLambdas.materialize(composer, iconModifier);
                        ComposeUiNodes.COMPANION.getClass();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(setPolicy, composer, policy);
                        NodeUpdates.set(setLocals, composer, locals);
                        // The key hash is written only when inserting or when the remembered value
                        // differs, which avoids a redundant node update on recomposition.
                        if (composer.getInserting() || !Lambdas.sameValue(composer.rememberedValue(), keyHash)) {
                            KeyHashUpdates.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeUpdates.set(setModifier, composer, modifier);
                        ProvidableCompositionLocal alphaLocal = ContentAlphaLocals.LOCAL_ALPHA;
                        // The alpha depends on the theme and on the content colour's luminance: in
                        // a light theme, luminance 0.8 gives 1.0 and 0.3 gives 0.87; in a dark
                        // theme the results are reversed.
                        long color = ComposeJava.colorValue(composer.consume(ColorLocals.LOCAL_CONTENT_COLOR));
                        // full alpha when the content color contrasts with the theme
                        LocalProviders.provide(alphaLocal.provides((((Colors) composer.consume(ThemeLocals.LOCAL_COLORS)).isLight() ? ColorMath.luminance(color) > 0.5 : ColorMath.luminance(color) < 0.5) ? 1.0F : 0.87F),
                                icon, composer, 8);
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    // Weight 1 with fill max height makes the title box take the row's remaining
                    // width.
                    Modifier rowModifier = RowContent.weight(rowScope, Sizes.FILL_MAX_HEIGHT, 1.0F);
                    MeasurePolicy policy = RowPolicies.rowPolicy(arrangement, alignment, composer, 48);
                    int keyHash = ComposeSupport.currentKeyHash(composer);
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposeLambdas.materialize(composer, rowModifier);
                    ComposeUiNodes.COMPANION.getClass();
                    composer.startNode();
                    // Same create-or-reuse step as for the icon box; the title row is emitted
                    // whether or not an icon exists.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(setPolicy, composer, policy);
                    NodeUpdates.set(setLocals, composer, locals);
                    if (composer.getInserting() || !Lambdas.sameValue(composer.rememberedValue(), keyHash)) {
                        KeyHashUpdates.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdates.set(setModifier, composer, modifier);
                    // The title is drawn with the theme's H6 style provided as the current text
                    // style.
                    TextStyles.provideTextStyle(((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).getH6(), Lambdas.composable(1206983395, new TitleSlot(title, 4, (byte) 0), composer), composer, 48);
                    composer.endNode();
                    ProvidableCompositionLocal alphaLocal = ContentAlphaLocals.LOCAL_ALPHA;
                    // Actions get a dimmer alpha than the icon, using the same luminance test:
                    // 0.74 when the test passes, otherwise 0.6.
                    long color = ComposeJava.colorValue(composer.consume(ColorLocals.LOCAL_CONTENT_COLOR));
                    LocalProviders.provide(alphaLocal.provides((((Colors) composer.consume(ThemeLocals.LOCAL_COLORS)).isLight() ? ColorMath.luminance(color) > 0.5 : ColorMath.luminance(color) < 0.5) ? 0.74F : 0.6F),
                            Lambdas.composable(-1033635954, new ActionsSlot(actions, 0), composer), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                // content is the item text, preview the selected id and callback the selection
                // handler.
                String text = (String) content;
                Long selectedId = (Long) preview;
                Function1 onSelect = (Function1) callback;
                LazyItemScope scope = (LazyItemScope) p0;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // The condition is false only when bit 4 is set and bit 0 is clear; for example,
                // flags 16 make it false and 17 make it true.
                if (ComposeJava.shouldExecute(composer, intValue & 1, (intValue & 0x11) != 16)) {
                    ImageVector icon = NodeUpdates.listIcon();
                    String label = StringResources.get(R.string.label_all_bills, composer);
                    // The all-bills entry counts as selected exactly when selectedId is null.
                    boolean selected = selectedId == null;
                    boolean changed = composer.changed(onSelect);
                    Object remembered = composer.rememberedValue();
                    // The select action is recreated only when onSelect changes, so it always
                    // wraps the latest handler.
                    if (changed || remembered == empty) {
                        remembered = new SelectAllAction(0, onSelect);
                        composer.updateRememberedValue(remembered);
                    }
                    // Passes no member id and zero for millis and weight; 682 is forwarded as
                    // memberItem's last flag argument.
                    UiElements.memberItem(icon, null, label, null, text, 0L, selected, 0.0F, (Function0) remembered, null, composer, 0, 682);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // content is the list of entries, preview the consumer for a chosen entry, and
                // callback a state passed to each selection action.
                List list = (List) content;
                Function1 consumer = (Function1) preview;
                MutableState mutableState = (MutableState) callback;
                ColumnScope column = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int intValue3 = (Integer) p2;
                if (ComposeJava.shouldExecute(composer, intValue3 & 1, (intValue3 & 0x11) != 16 ? true : fallback)) {
                    for (ListEntry entry : (Iterable<ListEntry>) list) {
                        // The single | makes both change checks run and record their slots every
                        // time; a short-circuiting || would skip the second check and shift the
                        // slot order.
                        boolean changed = composer.changed(consumer) | composer.changedInstance(entry);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            // The action captures the consumer, the entry and the shared state,
                            // and is rebuilt when either the consumer or this entry changes.
                            remembered = new EntrySelectAction(consumer, entry, mutableState);
                            composer.updateRememberedValue(remembered);
                        }
                        // Each entry becomes one menu item whose label is built by EntryLabel, so
                        // the list's iteration order is the on-screen order.
                        MenuItems.item((Function0) remembered, null, false, null, Lambdas.composable(-555160498, new EntryLabel(10, entry), composer), composer, 196608);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
