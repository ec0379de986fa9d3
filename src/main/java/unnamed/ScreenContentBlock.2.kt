/*
 * Runs one of several composable or input-handling bodies chosen by switchIndex, with first,
 * second and third as captured inputs and p1 and p2 as call arguments. In the composable branches
 * p1 is the composer and p2 the changed flags. Each of those bodies either runs or calls
 * skipToGroupEnd, depending on shouldExecute. Branches 6, 16 and the default all emit a layout
 * node in the same sequence: start a reusable node, create or reuse it, set the measure policy,
 * locals, key hash and modifier, emit the children, then endGroup(true). Branch 9 turns a pointer
 * position into a value within a range, and branch 23 dispatches the unconsumed part of a scroll
 * amount.
 */
package unnamed

// The library branches of ScreenContentBlock (ScreenContentBlock.kt): copies of Compose and Material
// internals (a material layout, list-item slots, content-colour providers, pointer and drag handling,
// text selection, a dropdown menu's scrolling column, a bordered box) that no app code uses. The built
// class is ScreenContentBlock.kt; this file stays out of the build.
class ScreenContentBlock {
    /**
     * Only the branches that check changed flags read p2. Branches 9 and 23 read p1 alone, and
     * branches 10 and 11 pass a fixed flag value instead of p2. Every branch returns unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (switchIndex)
        {
            3 -> {
                val content = first as androidx.compose.runtime.internal.a
                val inner = second as ScreenContent
                val extra = third as Action3
                val composer = p1 as UiComposer
                val changed = p2 as Int
                // Example: changed 2 passes (0, false) and changed 3 passes (1, true). When
                // shouldExecute returns false, the else branch skips the group so the slot table
                // stays aligned.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val fillWidth = SizeModifiers.FILL_MAX_WIDTH
                    // Any of the three inputs changing rebuilds the measure object. Each changed()
                    // call must still run so its slot is consumed, which is why the results are
                    // combined with or rather than a short-circuit ||.
                    val anyChanged = composer.changed(content) or composer.changed(inner) or composer.changed(extra)
                    var measure = composer.rememberedValue()
                    // empty marks a slot that has never been written, so the first composition
                    // always builds the measure object. Later compositions reuse the stored one
                    // until an input changes.
                    if (anyChanged || measure === empty) {
                        measure = androidx.compose.material.t(content, inner, extra)
                        // Storing the new object keeps the next composition from rebuilding it
                        // while the inputs stay the same.
                        composer.updateRememberedValue(measure)
                    }
                    Layouts.layout(fillWidth, measure as ScreenContent, composer, 6, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            6 -> {
                val leading = first as ScreenContent?
                val trailing = second as ScreenContent?
                val content = third as androidx.compose.runtime.internal.a
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, UiDefaults.ALIGN_START, composer, 0)
                    val keyHash = ComposeHelpers.currentKeyHash(composer)
                    val localMap = composer.currentLocalMap()
                    val columnModifier = ComposedModifiers.materialize(composer, baseModifier)
                    // The node group opened here is closed by endGroup(true) after the children,
                    // so every call between the two belongs to this node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        // A node is created only while inserting. On recomposition the existing
                        // node is reused, and the setters below update it.
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The setters act on the current node, so they must run after it has been
                    // created or reused.
                    NodeUpdater.set(UiDefaults.SET_MEASURE_POLICY, composer, columnPolicy)
                    NodeUpdater.set(UiDefaults.SET_LOCAL_MAP, composer, localMap)
                    val setKeyHash = UiDefaults.SET_KEY_HASH
                    // The key hash is written when inserting, or when the remembered hash differs
                    // from the current one. This avoids a redundant node update on every
                    // recomposition.
                    if (composer.inserting || !ComposeUtil.isSame(composer.rememberedValue(), keyHash)) {
                        KeyHashes.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(UiDefaults.SET_MODIFIER, composer, columnModifier)
                    val firstSlot: androidx.compose.runtime.internal.a?
                    if (leading == null) {
                        // The null and non-null paths use keys that differ by one, so switching
                        // between them replaces the group rather than reusing slots laid out for
                        // the other path.
                        composer.startReplaceGroup(-97968969)
                        composer.endGroup(false)
                        firstSlot = null
                    } else {
                        composer.startReplaceGroup(-97968968)
                        // SlotContent receives 0 for the leading slot and 1 for the trailing one,
                        // and each slot's lambda is remembered under its own fixed key.
                        firstSlot = ComposeUtil.rememberLambda(1737550099, SlotContent(leading, 0, 0.toByte()), composer)
                        composer.endGroup(false)
                    }
                    val secondSlot: androidx.compose.runtime.internal.a?
                    if (trailing == null) {
                        composer.startReplaceGroup(-97547524)
                        composer.endGroup(false)
                        secondSlot = null
                    } else {
                        composer.startReplaceGroup(-97547523)
                        secondSlot = ComposeUtil.rememberLambda(1265552690, SlotContent(trailing, 1, 0.toByte()), composer)
                        composer.endGroup(false)
                    }
                    // Either slot may be null here. The content is emitted after the slot row,
                    // inside the same column.
                    SlotRow.render(firstSlot, secondSlot, composer, 6)
                    content.i(composer, 0)
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            8 -> {
                // The colour is read from colorState on each run of this body, after the skip
                // check.
                val colorState: ValueState = third as MutableValueState
                val shape = first as ShapeSpec
                val content = second as Action3
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Provides colorState's current colour as the content colour for the themed
                    // content built from shape and content.
                    Decorations.provideValues(
                        ContentLocals.CONTENT_COLOR.provides(UiColor.box((colorState.value as UiColor).value)),
                        ComposeUtil.rememberLambda(-869936862, ThemedContent(shape, content, 0), composer),
                        composer, 56
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            9 -> {
                val scope = first as PointerScope
                val range = second as FloatRange
                val onChange = third as Action1
                // The position is packed into a Long with x in the upper 32 bits as Float bits.
                // The element width is the upper half of r0, taken as an Int.
                val change = p1 as PointerChange
                // horizontal position relative to the element width, kept in 0..1
                val fraction = Ranges.clamp(
                    Float.fromBits((change.position shr 32).toInt()) /
                        ((scope as androidx.compose.ui.input.pointer.d).r0 shr 32).toInt(),
                    0.0f, 1.0f
                )
                // Example: over a reversed range with start 30 and end 10, a fraction of 0.5 gives
                // (10 - 30) * 0.5 + 30 = 20, and a fraction of 0 gives 30.
                val end = range.end
                val start = range.start
                // Maps the fraction linearly into the range. Example: 0.5 over 10..30 gives 20.
                onChange.invoke((end - start) * fraction + start)
                return unit
            }
            10 -> {
                val spec = first as ListSpec
                val style = second as ItemStyle
                val content = third as androidx.compose.runtime.internal.a
                val composer = p1 as UiComposer
                // The changed flags come from ChangedFlags.update(1), not from p2.
                ListScreens.show(spec, style, content, composer, ChangedFlags.update(1))
                return unit
            }
            11 -> {
                val modifier = first as UiModifier
                val selection = second as androidx.compose.foundation.text.selection.f
                val content = third as androidx.compose.runtime.internal.a
                val composer = p1 as UiComposer
                // As in branch 10, the flags are computed from a constant, here
                // ChangedFlags.update(385).
                androidx.compose.foundation.text.d.b(modifier, selection, content, composer, ChangedFlags.update(385))
                return unit
            }
            16 -> {
                val modifier = first as UiModifier
                val scroll = second as ScrollSpec
                val content = third as androidx.compose.runtime.internal.a
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val scrolled = ScrollModifiers.scroll(
                        Layouts.wrapHeight(LayoutKit.paddingAxes(modifier, 0.0f, 8.0f, 1)), scroll, true
                    )
                    val columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, UiDefaults.ALIGN_START, composer, 0)
                    val keyHash = ComposeHelpers.currentKeyHash(composer)
                    val localMap = composer.currentLocalMap()
                    val columnModifier = ComposedModifiers.materialize(composer, scrolled)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(UiDefaults.SET_MEASURE_POLICY, composer, columnPolicy)
                    NodeUpdater.set(UiDefaults.SET_LOCAL_MAP, composer, localMap)
                    val setKeyHash = UiDefaults.SET_KEY_HASH
                    if (composer.inserting || !ComposeUtil.isSame(composer.rememberedValue(), keyHash)) {
                        KeyHashes.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(UiDefaults.SET_MODIFIER, composer, columnModifier)
                    // The children run with ColumnScopes.INSTANCE as receiver and flags 6, between
                    // the modifier update and the node's endGroup(true).
                    content.g(ColumnScopes.INSTANCE, composer, 6)
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            23 -> {
                // consumed accumulates what earlier calls already used, so only the new part,
                // value minus consumed, is dispatched.
                val consumed = first as Ref.FloatRef
                val scrollable = second as androidx.compose.foundation.gestures.r
                val dragScope = third as DragScope
                val value = p1 as Float
                // Example: with consumed at 4 and value 10, 6 is sent through the scrollable's
                // conversions. If the converted used amount is 6, consumed becomes 10, and a later
                // call with the same value sends 0.
                val delta = scrollable.i(scrollable.e(value - consumed.element))
                val target = dragScope.scrollable
                val used = scrollable.e(scrollable.h(target.d(target.k, delta, 1)))
                // Only the amount actually used is added. A partly consumed delta leaves the rest
                // for the next call.
                consumed.element += used
                return unit
            }
            else ->
            {
                // colorState is read once per run, so its current value sets the colour passed to
                // BorderDrawer.
                val colorState: ValueState = third as MutableValueState
                val shape = first as ShapeSpec
                val content = second as ScreenContent?
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The "border" tag goes on the modifier before drawBehind, so the border is
                    // drawn behind the box contents.
                    val tagged = ModifierUtils.tagged(baseModifier, "border")
                    val color = (colorState.value as ColorBox).value
                    val bordered = Composables.drawBehind(tagged, BorderDrawer(3, color, shape))
                    val boxPolicy = BoxLayout.measurePolicy(UiDefaults.ALIGN_TOP_START, true)
                    val keyHash = ComposeHelpers.currentKeyHash(composer)
                    val localMap = composer.currentLocalMap()
                    val boxModifier = ComposedModifiers.materialize(composer, bordered)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(UiDefaults.SET_MEASURE_POLICY, composer, boxPolicy)
                    NodeUpdater.set(UiDefaults.SET_LOCAL_MAP, composer, localMap)
                    val setKeyHash = UiDefaults.SET_KEY_HASH
                    if (composer.inserting || !ComposeUtil.isSame(composer.rememberedValue(), keyHash)) {
                        KeyHashes.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(UiDefaults.SET_MODIFIER, composer, boxModifier)
                    // A null content opens an empty group under its own key, and both paths share
                    // the endGroup(false) that follows.
                    if (content == null) {
                        composer.startReplaceGroup(-1295979683)
                    } else {
                        composer.startReplaceGroup(235288868)
                        content.invoke(composer, 0)
                    }
                    // This endGroup(false) closes the replace group, and the endGroup(true) after
                    // it closes the box node.
                    composer.endGroup(false)
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
        }
    }
}
