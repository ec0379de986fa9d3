/*
 * Groups small adapters, as nested objects and classes, that give the package's call sites fixed
 * names backed by public Compose APIs or by other helpers in this package. The private composed
 * function runs a @Composable lambda directly with the caller's Composer by casting it to a
 * two-argument function and passing 0 as the changed flags. That is how the Text, Icon, Tab,
 * FloatingActionButton, scroll-state and label-screen wrappers enter the caller's composition.
 * Many wrappers accept more parameters than they pass on, so the library defaults apply to the
 * rest. Click handlers implement Callback, a () -> Unit, so they can be given straight to onClick
 * parameters.
 */
@file:Suppress("UNCHECKED_CAST", "ClassName")

package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.StateObject
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import net.nortetra.cowspent.android.label.LabelManagementActivity
import net.nortetra.cowspent.android.label.LabelManagementScreen

/**
 * The names that the app branches of SwitchLambda.kt call, with their meaning on the served Compose
 * (shared/COMPOSE-FROM-JAVA.md). SwitchLambda.kt imports each one, so they stand beside the
 * package's helpers of the same names without changing them.
 */
object SwitchLambdaKit {
    /** Runs a composable with the composer the decompiled code holds. */
    private fun <T> composed(composer: Composer, content: @Composable () -> T): T =
        (content as Function2<Composer, Int, T>).invoke(composer, 0)

    /** A Function0 that the branches cast their click handlers to. */
    interface Callback : () -> Unit

    /** The class's two-argument function: a composable body is invoked with (composer, changed). */
    interface ComposableFunction2 : (Any?, Any?) -> Any?

    object StringHelpers {
        /**
         * No separator is added: ("a", "b", "c") gives "abc".
         */
        fun concat(first: String, second: String, third: String): String = first + second + third
    }

    /** The minified library names that the branches call with their full package (`androidx.…`). */
    object MinifiedNames {
        /**
         * The nested object names form the dotted path that calls are written with, so
         * compose.ui.node.b.L0 and compose.material.b.e resolve to the members below.
         */
        object compose {
            object ui {
                object node {
                    object b {
                        /** The layout node factory. */
                        val L0: Function0<*> get() = SwitchLambdaKitJava.NODE_FACTORY
                    }
                }
            }

            object material {
                object b {
                    /**
                     * Material `FloatingActionButton(onClick, content)`: the other slots are the
                     * defaults, which R8 folded into nulls and zeros.
                     */
                    @Suppress("UNUSED_PARAMETER")
                    fun e(
                        onClick: Callback, modifier: Modifier?, shape: Any?, backgroundColor: Long, contentColor: Long,
                        elevation: Any?, content: Any?, composer: Composer, changed: Int
                    ) = composed(composer) {
                        // Only onClick and content reach FloatingActionButton. The modifier,
                        // shape, colour and elevation arguments are not passed, so the library
                        // defaults apply.
                        FloatingActionButton(onClick = onClick, content = content as @Composable () -> Unit)
                    }
                }
            }
        }
    }

    object EmptyModifier {
        /**
         * Modifier's companion is the empty modifier that other modifiers are chained onto.
         */
        val INSTANCE: Modifier = Modifier
    }

    object ComposerMarkers {
        /**
         * Composer.Empty is the marker that rememberedValue returns for a slot that has never been
         * written.
         */
        val EMPTY: Any = Composer.Empty
    }

    object RecomposeFlags {
        /**
         * Returns whatever SwitchLambdaKitJava.updateChangedFlags computes for the given flags.
         */
        fun updateChangedFlags(flags: Int): Int = SwitchLambdaKitJava.updateChangedFlags(flags)
    }

    /**
     * Each setter is the matching NodeDefaults value under the name the call sites use.
     */
    object UiConstants {
        val SET_MEASURE_POLICY = NodeDefaults.SET_MEASURE_POLICY
        val SET_LOCAL_MAP = NodeDefaults.SET_LOCALS
        val SET_COMPOSITE_KEY_HASH = NodeDefaults.SET_KEY_HASH
        val SET_MODIFIER = NodeDefaults.SET_MODIFIER
        val ALIGN_START: Alignment.Horizontal = Alignment.Start
        val ALIGN_CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically
    }

    object Arrangements {
        val TOP: Arrangement.Vertical = Arrangement.Top
        val START: Arrangement.Horizontal = Arrangement.Start
    }

    object ColumnMeasure {
        fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
            ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, changed)
    }

    object RowMeasure {
        fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
            RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, changed)
    }

    object NodeUpdater {
        /**
         * Forwards to the package's NodeUpdater, which has the same name and is reached here
         * through its full package path.
         */
        fun set(setter: Function2<*, *, *>, composer: Composer, value: Any?) = unnamed.NodeUpdater.set(setter, composer, value)

        fun afterCompositeKeyHash(composer: Composer) = unnamed.NodeUpdater.applyKeyHash(composer)
    }

    object CompositeKeyHashes {
        /**
         * Both composer arguments are forwarded as given, in the same positions.
         */
        fun applyHash(hash: Int, composer: Composer, setter: Function2<*, *, *>, composer2: Composer) =
            ComposeHelpers.setCompositeKeyHash(hash, composer, setter, composer2)
    }

    object ScrollHelpers {
        /**
         * Because this goes through composed, the state is remembered at the caller's current slot
         * and survives recomposition there.
         */
        fun rememberScrollState(composer: Composer): ScrollState =
            composed(composer) { androidx.compose.foundation.rememberScrollState() }

        fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier =
            modifier.verticalScroll(state, enabled)
    }

    object SizeModifiers {
        /**
         * Built once when SizeModifiers is first used, and shared by every caller; a Modifier is
         * an immutable value.
         */
        val FILL_MAX_WIDTH: Modifier = Modifier.fillMaxWidth()

        fun width(modifier: Modifier, width: Float): Modifier = unnamed.SizeModifiers.width(modifier, width)
    }

    /**
     * Example: defaults 1 with horizontal 16 and vertical 8 gives padding(0.dp, 8.dp), and
     * defaults 3 gives no padding at all.
     */
    object Paddings {
        /** `padding(horizontal, vertical)`; bit 1 of [defaults] leaves the horizontal one at 0, bit 2 the vertical one. */
        fun paddingDefault(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
            modifier.padding(
                horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp,
                vertical = if (defaults and 2 != 0) 0.dp else vertical.dp
            )
    }

    object ComposeSupport {
        fun selectable(modifier: Modifier, selected: Boolean, onClick: Callback): Modifier =
            modifier.selectable(selected = selected, onClick = onClick)

        /**
         * Returns the package helper's result with T fixed to Any.
         */
        fun rememberComposableLambda(key: Int, block: Any, composer: Composer): Any =
            unnamed.ComposeSupport.composableLambda<Any>(key, block, composer)
    }

    object Checkboxes {
        /**
         * Both casts accept null, because their target types are nullable. A non-null value of
         * another type throws ClassCastException.
         */
        fun checkbox(checked: Boolean, onCheckedChange: Any?, modifier: Modifier?, enabled: Boolean, colors: Any?,
                     composer: Composer, changed: Int, defaults: Int) =
            CheckBoxes.checkbox(checked, onCheckedChange as Function1<*, *>?, modifier, enabled,
                colors as androidx.compose.material.CheckboxColors?, composer, changed, defaults)
    }

    object TypographyLocals {
        val LOCAL_TYPOGRAPHY = unnamed.TypographyLocals.local
    }

    /**
     * A null style is replaced by LocalTextStyle.current, read inside composed so it comes from
     * the caller's composition.
     */
    object Texts {
        /**
         * Material 3 `Text` in the slot order that the decompiled calls keep (three slots that R8
         * removed are gone). Both callers leave every slot but the text, and the style where they
         * pass one, at its default.
         */
        @Suppress("UNUSED_PARAMETER")
        fun text(
            text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
            textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
            minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int
        ) = composed(composer) { Text(text, style = style ?: LocalTextStyle.current) }
    }

    object IconComposables {
        /** Material 3 `Icon(imageVector, contentDescription)`; the branch leaves the modifier and tint at their defaults. */
        @Suppress("UNUSED_PARAMETER")
        fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long,
                 composer: Composer, changed: Int, defaults: Int) =
            composed(composer) { Icon(imageVector, contentDescription) }
    }

    object IconButtons {
        /**
         * content must be a Function2, or the cast throws ClassCastException before
         * UiKit.iconButton is reached.
         */
        fun iconButton(onClick: Callback, modifier: Modifier?, enabled: Boolean, content: Any, composer: Composer,
                       changed: Int, defaults: Int) =
            UiKit.iconButton(onClick, modifier, enabled, content as Function2<*, *, *>, composer, changed, defaults)
    }

    object Tabs {
        /** Material 3 `Tab(selected, onClick, text)`: the other slots are the defaults that R8 folded. */
        @Suppress("UNUSED_PARAMETER")
        fun tab(selected: Boolean, onClick: Callback, modifier: Modifier?, enabled: Boolean, text: Any,
                selectedContentColor: Long, unselectedContentColor: Long, composer: Composer, changed: Int) =
            composed(composer) { Tab(selected, onClick, text = text as @Composable () -> Unit) }
    }

    /** The composable contents of the projects screen's buttons: the add button's icon and the menu button's. */
    object StaticContents {
        /**
         * Both values are built once, when StaticContents is first accessed, and every caller
         * reuses the same instances. The menu icon has a null content description.
         */
        val FAB_CONTENT: Any = ComposeContentLambdaKit.content(3)
        val ICON_BUTTON_CONTENT: Any = @Composable { Icon(Icons.Filled.MoreVert, null) }
    }

    /** Adds the project to the selection, or takes it out when [selected] says that it is in: DeferredAction (kind 2). */
    class SelectionToggleLambda(private val selected: Boolean, private val selection: Any, private val project: Any?,
                                private val kind: Int) : Callback {
        /**
         * The four fields reach DeferredAction unchanged. A null or non-Serializable project fails
         * the cast before the action is built.
         */
        override fun invoke() {
            // Called as a Kotlin function: in this package ActionDispatcher.kt's private alias hides the Java
            // ActionCallback, and a direct invoke() on the Java class stops the Kotlin compiler.
            val action: () -> Any? = DeferredAction(selected, selection, project as java.io.Serializable, kind)
            action()
        }
    }

    /** Opens the menu whose shown state [menuState] holds. */
    class MenuActionLambda(private val viewModel: Any, private val menuState: Any, private val kind: Int) : Callback {
        /**
         * The value is set to true on every call, so calling again while the menu is open changes
         * nothing.
         */
        override fun invoke() {
            (menuState as MutableState<Any?>).value = true
        }
    }

    /** Selects the tab at [index]. */
    class IndexSelectLambda(private val index: Int, private val selectedIndex: MutableIntState) : Callback {
        override fun invoke() {
            // A tab that is already selected keeps the same index.
            selectedIndex.intValue = index
        }
    }

    /** A tab's title. */
    class TabTextLambda(private val title: String, private val kind: Int, private val marker: Byte) :
        Function2<Composer, Int, Unit> by (@Composable { Text(title) } as Function2<Composer, Int, Unit>)

    /** The label screen: [LabelManagementScreen] of the activity that holds the labels' state. */
    object LabelScreens {
        // Runs LabelManagementScreen for the given activity inside the caller's composition
        // through composed.
        @Suppress("UNUSED_PARAMETER")
        fun labelContent(state: LabelManagementActivity, onBack: Callback, composer: Composer, changed: Int) =
            composed(composer) { LabelManagementScreen(state) }
    }

}
