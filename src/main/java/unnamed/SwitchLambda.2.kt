/*
 * SwitchLambda routes one two-argument invoke to one of many bodies chosen by lambdaNumber. Each
 * body casts the two captured values and the two call arguments to the types it expects. Most
 * branches are composable bodies: they take a composer and change flags, and either re-run a
 * composable with fresh flags, or call skipToGroupEnd when composer.shouldExecute declines. Other
 * branches handle drag updates, semantics child diffing, filling an element array, slot release,
 * measuring and drawing. Branch 9 builds a branch-10 instance for its subcomposition, so those two
 * work as a pair.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.ui.platform.AndroidComposeView
import kotlin.jvm.internal.Ref
import net.nortetra.cowspent.R
import net.nortetra.cowspent.android.label.LabelScreens
import net.nortetra.cowspent.android.label.LabelState
import net.nortetra.cowspent.android.project.create.NewProjectScreenKt
import net.nortetra.cowspent.model.DBAccountProject
import net.nortetra.cowspent.model.DBProject

// The library branches of SwitchLambda: copies of Compose runtime, UI, lazy-layout and coroutine
// internals, and restart lambdas of composables that no app code declares. This file stays out of
// the build (pom.xml); the app's branches, and the class that the app builds, are in SwitchLambda.kt.
/**
 * Shared implementation of several two-argument lambdas; [lambdaNumber] selects the body
 * and [firstCapture] / [secondCapture] hold the values each body captured.
 */
class SwitchLambda(
    @JvmField val lambdaNumber: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?
) : ComposableFunction2 {

    /**
     * The leading marker argument is ignored. This form builds the same object as the primary
     * constructor.
     */
    constructor(marker: Int, lambdaNumber: Int, firstCapture: Any?, secondCapture: Any?) :
        this(lambdaNumber, firstCapture, secondCapture)

    /**
     * lambdaOwner and lambdaOwnerFields are simply the call's two arguments, and their types
     * depend on the branch. A mismatch with the captures or arguments throws ClassCastException.
     * Every branch returns unit except 9 and 20, which return their measure policy's result.
     */
    override fun invoke(lambdaOwner: Any?, lambdaOwnerFields: Any?): Any? {
        // These values are read on every call, whatever the branch. nodeFactory and modifier are
        // used only by branch 14. empty is compared against composer.rememberedValue() in branches
        // 14 and 19 to tell a slot that was never filled.
        val nodeFactory = androidx.compose.ui.node.b.L0
        val modifier = EmptyModifier.INSTANCE
        val empty = ComposerMarkers.EMPTY
        val unit = d23.a
        return when (lambdaNumber) {
            // Re-runs PairedContent.content with both captured composables. updateChangedFlags(7)
            // is passed whatever the incoming flags are; those flags are only checked to be an Int
            // by the cast.
            2 -> {
                val first = firstCapture as ComposableFunction2
                val second = secondCapture as ComposableFunction2
                val composer = lambdaOwner as ComposerCore
                lambdaOwnerFields as Int
                PairedContent.content(first, second, composer, RecomposeFlags.updateChangedFlags(7))
                unit
            }

            // Writes the new value into the drag state's float state i and the velocity into j. It
            // also stores the value in lastValue, so whoever shares that Ref sees the latest value
            // after the call.
            3 -> {
                val dragState = firstCapture as DragStateHolder
                val lastValue = secondCapture as Ref.FloatRef
                val value = lambdaOwner as Float
                val velocity = lambdaOwnerFields as Float
                val anchoredState = dragState.state
                anchoredState.i.setFloatValue(value)
                anchoredState.j.setFloatValue(velocity)
                lastValue.element = value
                unit
            }

            // Called once per child id and node. manager.k and the trySend on manager.Z run only
            // when the node's id is missing from the old snapshot's childIds. For example, with
            // old ids {1, 2}, node 3 is reported once and node 2 not at all.
            4 -> {
                val oldNode = firstCapture as SemanticsSnapshot
                val manager = secondCapture as androidx.compose.ui.contentcapture.b
                val id = lambdaOwner as Int
                val node = lambdaOwnerFields as SemanticsNodeInfo
                // Only children that were not present before are reported
                if (!oldNode.childIds.contains(node.id)) {
                    manager.k(id, node)
                    manager.Z.trySend(unit)
                }
                unit
            }

            // Restart body for ContainerComposables.container with the captured modifier and
            // content. The flags passed on are always updateChangedFlags(1).
            5 -> {
                val containerModifier = firstCapture as UiModifier
                val content = secondCapture as ComposableFunction2
                val composer = lambdaOwner as ComposerCore
                lambdaOwnerFields as Int
                ContainerComposables.container(containerModifier, content, composer, RecomposeFlags.updateChangedFlags(1))
                unit
            }

            // Measure body for a subcomposing layout. It wraps the scope and incoming constraints
            // in a ConstrainedScope and subcomposes the captured content through a branch-10
            // SwitchLambda, with unit as the slot id. The subcompose result and the same
            // constraints then go to policy.measure, whose result is returned.
            9 -> {
                val policy = firstCapture as LayoutMeasurePolicy
                val content = secondCapture as androidx.compose.runtime.internal.a
                val scope = lambdaOwner as SubcomposeScope
                val constraints = lambdaOwnerFields as ConstraintsBox
                val constrainedScope = ConstrainedScope(scope, constraints.value)
                // Branch 10 expects exactly this capture order: content first, then the
                // constrained scope.
                val body = SwitchLambda(10, content, constrainedScope)
                policy.measure(
                    scope,
                    scope.subcompose(androidx.compose.runtime.internal.a(-431986394, true, body), unit),
                    constraints.value
                )
            }

            10 -> {
                val content = firstCapture as androidx.compose.runtime.internal.a
                val constrainedScope = secondCapture as ConstrainedScope
                val composer = lambdaOwner as ComposerCore
                val flags = lambdaOwnerFields as Int
                // Skip test shared by the content branches: shouldExecute receives bit 0 of flags,
                // and whether the low two bits differ from 2. For example, flags 2 gives (0,
                // false) and flags 3 gives (1, true). When it declines, the group is skipped and
                // content is not called.
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    content.g(constrainedScope, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }

            11 -> {
                // Fills elements in call order: each call writes at index.element and then
                // increments it, so n calls fill slots 0 to n-1. A call beyond the array length
                // throws ArrayIndexOutOfBoundsException.
                val elements = firstCapture as Array<TaskContext?>
                val index = secondCapture as Ref.IntRef
                lambdaOwner as d23
                val element = lambdaOwnerFields as TaskContextElement
                elements[index.element++] = element
                unit
            }

            12 -> {
                // Restart body that renders the captured data again, with updateChangedFlags(1).
                val renderable = firstCapture as RenderableContent
                val data = secondCapture as RenderData
                val composer = lambdaOwner as ComposerCore
                lambdaOwnerFields as Int
                renderable.render(data, composer, RecomposeFlags.updateChangedFlags(1))
                unit
            }

            13 -> {
                // Restart body for HostComposables.host with the captured state and content, using
                // updateChangedFlags(1).
                val hostState = firstCapture as HostState
                val hostContent = secondCapture as HostContent
                val composer = lambdaOwner as ComposerCore
                lambdaOwnerFields as Int
                HostComposables.host(hostState, hostContent, composer, RecomposeFlags.updateChangedFlags(1))
                unit
            }

            14 -> {
                // Composes an overlay as a hand-built layout node, using the skip test described
                // at branch 10.
                val overlay = firstCapture as OverlayState
                val contentState: ValueState = secondCapture as MutableValueState
                val composer = lambdaOwner as ComposerCore
                val flags = lambdaOwnerFields as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // The semantics properties are created once and kept in this slot for later
                    // compositions. The semantics modifier gets false as its second argument.
                    var properties = composer.rememberedValue()
                    if (properties === empty) {
                        properties = SemanticsPropertiesLambda(8)
                        composer.updateRememberedValue(properties)
                    }
                    val semantics = SemanticsModifiers.semantics(modifier, false, properties as Consumer)
                    // The placement callback is rebuilt whenever overlay is a different instance,
                    // or when the slot is still empty.
                    val changed = composer.changedInstance(overlay)
                    var onPlaced = composer.rememberedValue()
                    if (changed || onPlaced === empty) {
                        onPlaced = OverlayPositionLambda(overlay, 0)
                        composer.updateRememberedValue(onPlaced)
                    }
                    // Kept invisible until the overlay reports it can be shown
                    val overlayModifier = ComposeHelpers.alpha(
                        LayoutModifiers.withLayoutCallback(semantics, onPlaced as Consumer),
                        if (overlay.visibleState.getValue() as Boolean) 1.0f else 0.0f
                    )
                    // Content is read from contentState on each composition, so a new value stored
                    // there is used on the next recomposition.
                    val content = contentState.getValue() as ComposableFunction2
                    var policy = composer.rememberedValue()
                    if (policy === empty) {
                        policy = MeasurePolicies.SIMPLE_BOX
                        composer.updateRememberedValue(policy)
                    }
                    val measurePolicy = policy as LayoutMeasurePolicy
                    // Steps for emitting the node: start a reusable node, create it with
                    // nodeFactory while inserting or reuse it otherwise, then set the measure
                    // policy, locals, key hash and modifier. Content is composed only after that,
                    // and end(true) closes the node.
                    val hash = LayoutModifiers.currentCompositeKeyHash(composer)
                    val locals = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, overlayModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, composer, measurePolicy)
                    NodeUpdater.set(UiConstants.SET_LOCAL_MAP, composer, locals)
                    val setCompositeKeyHash = UiConstants.SET_COMPOSITE_KEY_HASH
                    // The composite key hash is written when the node is new, or when the value in
                    // the slot differs from the current hash.
                    if (composer.inserting || !ComposeSupport.areEqual(composer.rememberedValue(), hash)) {
                        CompositeKeyHashes.updateHash(hash, composer, hash, setCompositeKeyHash)
                    }
                    NodeUpdater.set(UiConstants.SET_MODIFIER, composer, materialized)
                    content.invoke(composer, 0)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }

            // Releases one slot. Node lifecycle callbacks are queued on releasingNodes. Remember
            // holders are cleared from the writer's slot and passed to forgetting. Recompose scope
            // holders are cleared and released. SkippedSlotData and any other value is left as it
            // is.
            15 -> {
                val dispatcher = firstCapture as RememberEventDispatcher
                val writer = secondCapture as SlotTableWriter
                val slot = lambdaOwner as Int
                if (lambdaOwnerFields is NodeLifecycleCallback) {
                    (dispatcher.releasingNodes as ObjectListBuffer).add(lambdaOwnerFields)
                } else if (lambdaOwnerFields !is SkippedSlotData) {
                    if (lambdaOwnerFields is RememberHolder) {
                        ComposeHelpers.clearSlot(writer, slot, lambdaOwnerFields)
                        dispatcher.forgetting(lambdaOwnerFields)
                    } else if (lambdaOwnerFields is RecomposeScopeHolder) {
                        ComposeHelpers.clearSlot(writer, slot, lambdaOwnerFields)
                        lambdaOwnerFields.release()
                    }
                }
                unit
            }

            18 -> {
                val host = firstCapture as ActivatableContent
                val content = secondCapture as ComposableFunction2
                val composer = lambdaOwner as ComposerCore
                val flags = lambdaOwnerFields as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // The reusable group is keyed by the active flag. changedBoolean records
                    // whether that flag differs from the one stored at the last composition.
                    val active = host.activeState.getValue() as Boolean
                    composer.startReusableGroup(active)
                    val changed = composer.changedBoolean(active)
                    if (active) {
                        content.invoke(composer, 0)
                    } else {
                        // Deactivates the remaining content of the group instead of composing it
                        if (composer.groupNodeCount != 0) {
                            // Reached only when the group has already emitted nodes before
                            // deactivation.
                            RuntimeErrors.runtimeError("No nodes can be emitted before calling deactivateToEndGroup")
                        }
                        // While inserting there is nothing to deactivate. Otherwise an unchanged
                        // flag just skips the group. A changed flag queues a deactivate operation,
                        // drops the invalidations between start and end, and moves the reader to
                        // the group end.
                        if (!composer.inserting) {
                            if (!changed) {
                                composer.skipGroup()
                            } else {
                                val reader = composer.reader
                                val start = reader.currentGroup
                                val end = reader.currentEnd
                                val changeWriter = composer.changeListWriter
                                changeWriter.prepareOperation(false)
                                changeWriter.changeList.operations.push(DeactivateGroupOperation.INSTANCE)
                                ComposeHelpers.removeInvalidations(composer.invalidations, start, end)
                                composer.reader.skipToGroupEnd()
                            }
                        }
                    }
                    // Leaving the group where reuse began ends reuse mode and resets reusingGroup
                    // to -1.
                    if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                        composer.reusingGroup = -1
                        composer.reusing = false
                    }
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }

            19 -> {
                val factory = firstCapture as LazyItemContentFactory
                val cached = secondCapture as CachedItemContent
                val composer = lambdaOwner as ComposerCore
                val flags = lambdaOwnerFields as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val provider = factory.itemProvider.invoke() as LazyItemProvider
                    // cached.lastKnownIndex is tried first. For example, if index 4 now holds
                    // another key, getIndex(key) finds the new position and saves it. It returns
                    // -1 when the key is gone, which leaves lastKnownIndex unchanged.
                    var index = cached.lastKnownIndex
                    val key = cached.key
                    // Look the key up again when the remembered index no longer matches it
                    if (index >= provider.getItemCount() || !provider.getKey(index).equals(key)) {
                        index = provider.getIndex(key)
                        if (index != -1) {
                            cached.lastKnownIndex = index
                        }
                    }
                    // A found item is composed inside one replace group. A missing key composes an
                    // empty group under a different key.
                    if (index != -1) {
                        composer.startReplaceGroup(-1664741271)
                        val stateHolder = factory.stateHolder
                        val itemKey = cached.key
                        LazyItems.skippableItem(provider, stateHolder, index, itemKey, composer, 0)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1664505826)
                        composer.end(false)
                    }
                    // The dispose callback is recreated when cached is a different instance, and
                    // it is registered through disposableEffect keyed by the item's key.
                    val changed = composer.changedInstance(cached)
                    var onDispose = composer.rememberedValue()
                    if (changed || onDispose === empty) {
                        onDispose = ItemDisposeLambda(0, cached)
                        composer.updateRememberedValue(onDispose)
                    }
                    Effects.disposableEffect(key, onDispose as Consumer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }

            20 -> {
                // Measure body for a lazy layout. It wraps the factory and subcompose scope in a
                // LazyLayoutScope and returns the measure policy's result for the given
                // constraints.
                val factory = firstCapture as LazyItemContentFactory
                val measurePolicy = secondCapture as LazyMeasurePolicy
                val scope = lambdaOwner as SubcomposeScope
                val constraints = lambdaOwnerFields as ConstraintsBox
                measurePolicy.measure(LazyLayoutScope(factory, scope), constraints.value)
            }

            21 -> {
                // Same skip test as branch 10. It passes the item scope to the captured content
                // with flags 0.
                val content = firstCapture as androidx.compose.runtime.internal.a
                val itemScope = secondCapture as ItemScope
                val composer = lambdaOwner as ComposerCore
                val flags = lambdaOwnerFields as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    content.g(itemScope, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }

            22 -> {
                // Gives the captured content styles.titleSmall as its text style, wrapped in a
                // remembered composable lambda. 48 is passed as the flags.
                val styles = firstCapture as TextStyles
                val content = secondCapture as androidx.compose.runtime.internal.a
                val composer = lambdaOwner as ComposerCore
                val flags = lambdaOwnerFields as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    Texts.provideTextStyle(
                        styles.titleSmall,
                        ComposeSupport.rememberComposableLambda(905505767, StyledContentLambda(content, 7), composer),
                        composer,
                        48
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }

            24 -> {
                val coordinator = firstCapture as LayoutCoordinator
                val drawBlock = secondCapture as DrawBlock
                val canvas = lambdaOwner as DrawCanvas
                val layer = lambdaOwnerFields as androidx.compose.ui.graphics.layer.a
                val layoutNode = coordinator.layoutNode
                // When layoutNode.J() is true, the canvas and layer are recorded on the
                // coordinator, and drawBlock runs through observeReads with the coordinator and
                // DRAW_COMMIT_CALLBACK. Otherwise only drawSkipped is set. The owner must be an
                // AndroidComposeView, or the cast throws.
                if (layoutNode.J()) {
                    coordinator.lastCanvas = canvas
                    coordinator.lastLayer = layer
                    val snapshotObserver = (NodeOwners.requireOwner(layoutNode) as AndroidComposeView).snapshotObserver
                    val onCommit = LayoutCoordinator.DRAW_COMMIT_CALLBACK
                    snapshotObserver.observer.observeReads(coordinator, onCommit, drawBlock)
                    coordinator.drawSkipped = false
                } else {
                    coordinator.drawSkipped = true
                }
                unit
            }

            25 -> {
                // Restart body for the indicator with the captured state and modifier, using
                // updateChangedFlags(1).
                val displayState = firstCapture as DisplayState
                val indicatorModifier = secondCapture as UiModifier
                val composer = lambdaOwner as ComposerCore
                lambdaOwnerFields as Int
                IndicatorComposables.indicator(displayState, indicatorModifier, composer, RecomposeFlags.updateChangedFlags(1))
                unit
            }

            26 -> {
                // Restart body for ContainerComposables.actionPair with both captured callbacks,
                // using updateChangedFlags(1).
                val firstAction = firstCapture as Callback
                val secondAction = secondCapture as Callback
                val composer = lambdaOwner as ComposerCore
                lambdaOwnerFields as Int
                ContainerComposables.actionPair(firstAction, secondAction, composer, RecomposeFlags.updateChangedFlags(1))
                unit
            }

            27 -> {
                // Provides providedValue through ContentLocals.LOCAL_VALUE around content, with
                // flags 8, after the skip test from branch 10.
                val providedValue = firstCapture as LocalProvidedValue
                val content = secondCapture as ComposableFunction2
                val composer = lambdaOwner as ComposerCore
                val flags = lambdaOwnerFields as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    ComposeHelpers.provideLocal(ContentLocals.LOCAL_VALUE.provides(providedValue), content, composer, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }

            28 -> {
                // Calls the three-argument content with scoped.scope as its first argument, after
                // the skip test from branch 10.
                val content = firstCapture as ComposableFunction3
                val scoped = secondCapture as ScopedContent
                val composer = lambdaOwner as ComposerCore
                val flags = lambdaOwnerFields as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    content.invoke(scoped.scope, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }

            else -> {
                // Any lambdaNumber without its own branch lands here, such as 0, 1, 6 to 8, 16,
                // 17, 23 or larger values. The captures must then be composable content and a
                // PaneScope, passed on with flags 6.
                val content = firstCapture as androidx.compose.runtime.internal.a
                val paneScope = secondCapture as PaneScope
                val composer = lambdaOwner as ComposerCore
                val flags = lambdaOwnerFields as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    content.g(paneScope, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
        }
    }
}
