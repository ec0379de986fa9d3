/*
 * Renders small Compose content blocks chosen by an integer kind, called with a Composer and
 * change bits as its two untyped arguments. Kind 1 shows a logout confirmation text built from a
 * project count and, when there are unsynced bills, a bold warning after a 12.0f spacer call.
 * Kinds 10 and 11 show a category or payment-mode icon text, or an IconHolder.a fallback when the
 * value is null. Kind 19 turns a stored night-mode preference into a dark flag for the settings
 * content, and kind 20 shows a formatted total. Each branch first asks shouldExecute whether to
 * run and otherwise skips the group; four of the five kinds emit one node whose start and end
 * calls must stay paired, and the private extensions at the end map the short names onto Composer
 * and model members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import androidx.compose.material.Typography as ThemeHolder13
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableIntState as IntStateHolder
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.text.TextStyle
import net.nortetra.cowspent.R
import net.nortetra.cowspent.android.settings.PreferencesActivity
import net.nortetra.cowspent.model.DBCategory
import net.nortetra.cowspent.model.DBPaymentMode
import unnamed.DispatchLambdaKit.AmountFormat
import unnamed.DispatchLambdaKit.CollectionUtils2
import unnamed.DispatchLambdaKit.ColorUtils
import unnamed.DispatchLambdaKit.ComposerSetter
import unnamed.DispatchLambdaKit.ContentHelper
import unnamed.DispatchLambdaKit.ContextHolder
import unnamed.DispatchLambdaKit.Defaults
import unnamed.DispatchLambdaKit.EmptyMarker
import unnamed.DispatchLambdaKit.FontWeightHolder
import unnamed.DispatchLambdaKit.IconHolder
import unnamed.DispatchLambdaKit.JobKey
import unnamed.DispatchLambdaKit.ListUtils
import unnamed.DispatchLambdaKit.ModifierHolder
import unnamed.DispatchLambdaKit.NoOpModifier
import unnamed.DispatchLambdaKit.PreferenceHelper
import unnamed.DispatchLambdaKit.ProgressIndicatorBox
import unnamed.DispatchLambdaKit.ProgressState
import unnamed.DispatchLambdaKit.StateHolder2
import unnamed.DispatchLambdaKit.SwitchContent
import unnamed.DispatchLambdaKit.TextHolder
import unnamed.DispatchLambdaKit.ThemeHelper
import unnamed.DispatchLambdaKit.ThemeHolder
import unnamed.DispatchLambdaKit.ThemeHolder20
import unnamed.DispatchLambdaKit.ValueHolder
import unnamed.DispatchLambdaKit.ViewUtils
import unnamed.ProjectStats as LabelHolder
import unnamed.ScreenContentBlock as ComposableBlock
import unnamed.StatisticsSummary as TotalHolder
import unnamed.ThemeColors as Holder20

/**
 * Dispatches on kind to one of the composable bodies below. captured holds that body's input and
 * is cast to the type the branch expects, so pairing a kind with the wrong captured type fails
 * with ClassCastException on invoke.
 */
class DispatchLambda(
    val kind: Int,
    val captured: Any?,
) : ComposableFunction2 {

    /**
     * Takes a leading int and drops it, so a three-argument call builds the same object as the
     * two-argument one: DispatchLambda(0, 10, null) has kind 10 and captured null.
     */
    constructor(ignored: Int, kind: Int, captured: Any?) : this(kind, captured)

    /**
     * param1 must be the Composer and param2 the Int change bits. Every handled kind returns Unit,
     * and any kind other than 1, 10, 11, 19 and 20 throws IllegalArgumentException naming the
     * kind.
     */
    override fun invoke(
         param1: Any?,
         param2: Any?,
    ): Any? {
        when (kind) {
            1 -> {
                val slotHolder = captured as LabelHolder
                val labelId = slotHolder.a
                val composer =  param1 as Composer
                val bits =  param2 as Int
                // Runs the body only when shouldExecute agrees. Bit 0 is passed as the flags, and
                // the boolean is false only when the low two bits equal 2: bits 2 give false,
                // while bits 0 or 3 give true. Otherwise U skips to the group end, so earlier
                // output is kept.
                if (composer.R(bits and 1, (bits and 3) != 2)) {
                    val modifier = NoOpModifier.a
                    val progressIndicator =
                        ProgressIndicatorBox.a(ProgressState.g, JobKey.f0, composer, 0)
                    // The composite key hash, narrowed from Long to Int by hashCode, and the
                    // current composition-local map are read before the node starts and then
                    // handed to the node setters below.
                    val identity = composer.T.hashCode()
                    val reusing = composer.m()
                    val updatedModifier = ModifierHolder.B(composer, modifier)
                    val defaultValue = androidx.compose.ui.node.b.L0
                    // Opens a reusable node. While inserting, createNode builds it from the
                    // factory; otherwise useNode takes the existing one. The matching endNode is
                    // q(true) at the end of this branch, so an exit between the two would leave
                    // the composer unbalanced.
                    composer.c0()
                    if (composer.S) {
                        composer.l(defaultValue)
                    } else {
                        composer.l0()
                    }
                    // Writes values into the node under the JobKey keys in a fixed order, with
                    // ComposerSetter.z between the hash write and the modifier write. Kinds 10, 11
                    // and 20 repeat the same sequence.
                    ComposerSetter.A(JobKey.p0, composer, progressIndicator)
                    ComposerSetter.A(JobKey.o0, composer, reusing)
                    ComposerSetter.A(JobKey.q0, composer, identity)
                    ComposerSetter.z(composer)
                    ComposerSetter.A(JobKey.n0, composer, updatedModifier)
                    val warningLabelId = slotHolder.b
                    val confirmText: String
                    // Chooses the text by project count. With 3 projects, the plural resource gets
                    // 3 both as its quantity and as its format argument; with 0 or a negative
                    // count, the fixed no-projects string is used. Each path sits in its own
                    // replace group, so the composer can tell them apart when the count crosses
                    // zero.
                    if (labelId > 0) {
                        composer.Z(1233441434)
                        confirmText =
                                ListUtils.v(R.plurals.logout_confirm_projects, labelId, arrayOf<Any>(labelId), composer)
                        composer.q(false)
                    } else {
                        composer.Z(1233634006)
                        confirmText = ListUtils.A(R.string.logout_confirm_no_projects, composer)
                        composer.q(false)
                    }
                    TextHolder.b(
                        confirmText,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131070
                    )
                    // The warning appears only for a positive unsynced-bill count. The else path
                    // still opens and closes an empty group with its own key, so both outcomes
                    // leave a group in the same place.
                    if (warningLabelId > 0) {
                        composer.Z(1233806397)
                        // Defaults.b gets the plain modifier and 12.0f, and its result goes to
                        // ViewUtils.b before the warning text, so that call sits between the two
                        // texts.
                        val spacerModifier =
                                Defaults.b(modifier, 12.0f)
                        ViewUtils.b(composer, spacerModifier)
                        val warningText =
                                ListUtils.v(
                                    R.plurals.warning_unsynced_bills,
                                    warningLabelId,
                                    arrayOf<Any>(warningLabelId),
                                    composer
                                )
                        val fontWeightBold =
                                FontWeightHolder.Z
                        val changedFlags = 196608
                        val defaultMask =  131038
                        TextHolder.b(
                            warningText,
                            null,
                            0L,
                            0L,
                            fontWeightBold,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            changedFlags,
                            0,
                            defaultMask
                        )
                        composer.q(false)
                    } else {
                        composer.Z(1234202329)
                        composer.q(false)
                    }
                    // Closes the node opened by c0 and is reached on every outcome of the two
                    // count checks.
                    composer.q(true)
                } else {
                    composer.U()
                }
                return Unit
            }

            10 -> {
                // A null category is allowed here and selects the fallback branch below; a
                // non-null value of another type fails the cast.
                val category = captured as DBCategory?
                val composer =  param1 as Composer
                val bits =  param2 as Int
                if (composer.R(bits and 1, (bits and 3) != 2)) {
                    val modifier = NoOpModifier.a
                    // Unlike kind 1, the first node value comes from ContentHelper.c(JobKey.c,
                    // false), while the node modifier is still built from the plain
                    // NoOpModifier.a.
                    val modifier1 = ContentHelper.c(JobKey.c, false)
                    val hashCode = composer.T.hashCode()
                    val key = composer.m()
                    val jgtModifier = ModifierHolder.B(composer, modifier)
                    val updater = androidx.compose.ui.node.b.L0
                    composer.c0()
                    if (composer.S) {
                        composer.l(updater)
                    } else {
                        composer.l0()
                    }
                    ComposerSetter.A(JobKey.p0, composer, modifier1)
                    ComposerSetter.A(JobKey.o0, composer, key)
                    ComposerSetter.A(JobKey.q0, composer, hashCode)
                    ComposerSetter.z(composer)
                    ComposerSetter.A(JobKey.n0, composer, jgtModifier)
                    // A category shows its icon text through category.b(), which yields an empty
                    // string when the icon is null. So a category without an icon still takes this
                    // branch and shows blank text rather than the fallback. ColorUtils.v(20) fills
                    // the fourth TextHolder.b argument.
                    if (category != null) {
                        composer.Z(-219622253)
                        val categoryLabel =
                                category.b()
                        val fontSize =
                                ColorUtils.v(20)
                        val changedFlags = 3072
                        val defaultMask = 131062
                        TextHolder.b(
                            categoryLabel,
                            null,
                            0L,
                            fontSize,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            changedFlags,
                            0,
                            defaultMask
                        )
                        composer.q(false)
                    } else {
                        // Only a null category reaches here: ValueHolder.t() is handed to
                        // IconHolder.a with 48 and 12 as its trailing ints.
                        composer.Z(-219524944)
                        IconHolder.a(
                                ValueHolder.t(),
                            null,
                            null,
                            0L,
                            composer,
                            48,
                            12
                        )
                        composer.q(false)
                    }
                    composer.q(true)
                } else {
                    composer.U()
                }
                return Unit
            }

            11 -> {
                // Follows the same layout and rules as kind 10, applied to a payment mode and with
                // its own group keys.
                val pmt = captured as DBPaymentMode?
                val composer =  param1 as Composer
                val bits =  param2 as Int
                if (composer.R(bits and 1, (bits and 3) != 2)) {
                    val modifier = NoOpModifier.a
                    val modifier1 = ContentHelper.c(JobKey.c, false)
                    val hashCode = composer.T.hashCode()
                    val key = composer.m()
                    val jgtModifier = ModifierHolder.B(composer, modifier)
                    val updater = androidx.compose.ui.node.b.L0
                    composer.c0()
                    if (composer.S) {
                        composer.l(updater)
                    } else {
                        composer.l0()
                    }
                    ComposerSetter.A(JobKey.p0, composer, modifier1)
                    ComposerSetter.A(JobKey.o0, composer, key)
                    ComposerSetter.A(JobKey.q0, composer, hashCode)
                    ComposerSetter.z(composer)
                    ComposerSetter.A(JobKey.n0, composer, jgtModifier)
                    if (pmt != null) {
                        composer.Z(-1474743600)
                        val pmtLabel =
                            pmt.b()
                        val fontSize =
                            ColorUtils.v(20)
                        val changedFlags = 3072
                        val defaultMask = 131062
                        TextHolder.b(
                            pmtLabel,
                            null,
                            0L,
                            fontSize,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            changedFlags,
                            0,
                            defaultMask
                        )
                        composer.q(false)
                    } else {
                        // For a null payment mode this path passes PreferenceHelper.t() where kind
                        // 10 passes ValueHolder.t().
                        composer.Z(-1474652088)
                        IconHolder.a(
                            PreferenceHelper.t(),
                            null,
                            null,
                            0L,
                            composer,
                            48,
                            12
                        )
                        composer.q(false)
                    }
                    composer.q(true)
                } else {
                    composer.U()
                }
                return Unit
            }

            19 -> {
                // The activity is only forwarded into the content block below; this branch reads
                // nothing from it.
                val settingsActivity = captured as PreferencesActivity
                val composer =  param1 as Composer
                val bits =  param2 as Int
                // Starts false, so it stays false when the body is skipped or the stored mode is
                // "1".
                var isDarkMode = false

                if (composer.R(bits and 1, (bits and 3) != 2)) {
                    // The Context comes from the composition local ContextHolder.b, not from the
                    // captured activity. Both the preference lookup and the theme helper need it.
                    val activityContext =
                        composer.k(ContextHolder.b) as Context
                    val emptyMarkerObj =
                        EmptyMarker.a
                    // Three remembered slots follow, read in this exact order on every run: the
                    // SharedPreferences, the int state and the night-mode string state. A slot
                    // that still holds EmptyMarker.a is computed once and stored with i0.
                    // Reordering or skipping a read would give later reads the wrong object and
                    // break their casts.
                    var preferencesArg = composer.O()
                    if (preferencesArg === emptyMarkerObj) {
                        preferencesArg = PreferenceHelper.q(
                                activityContext
                        )
                        composer.i0(preferencesArg)
                    }
                    val preferences =
                        preferencesArg as SharedPreferences
                    val nightModeKey =
                        ListUtils.A(R.string.pref_key_night_mode, composer)
                    // The int state is seeded once from ThemeHelper.s(activityContext, null).
                    // Later runs reuse the same state object instead of calling ThemeHelper again.
                    var stateArg = composer.O()
                    if (stateArg === emptyMarkerObj) {
                        stateArg = IntStateHolder(
                                ThemeHelper.s(activityContext, null)
                        )
                        composer.i0(stateArg)
                    }
                    val valueArg =
                        stateArg as IntStateHolder
                    var persistedValue = composer.O()
                    if (persistedValue === emptyMarkerObj) {
                        // The stored night-mode value falls back to "-1" both when the key is
                        // absent and when getString yields null, so StateHolder2.B never receives
                        // null.
                        val stored = preferences.getString(nightModeKey, "-1")
                        persistedValue = StateHolder2.B(stored ?: "-1")
                        composer.i0(persistedValue)
                    }
                    val hostArg = persistedValue as SnapshotStateValue
                    // The cast assumes the state still holds a String; any other value throws
                    // here.
                    val themeLabel =
                        hostArg.value as String

                    // Maps the stored mode to a dark flag: "1" gives false, "2" gives true, and
                    // anything else, including the default "-1", follows the system setting. Each
                    // case opens and closes its own replace group with a distinct key.
                    if (themeLabel == "1") {
                        composer.Z(1050332205)
                        composer.q(false)
                    } else {
                        if (themeLabel == "2") {
                            composer.Z(1050360936)
                            composer.q(false)
                            isDarkMode = true
                        } else {
                            composer.Z(-104662920)

                            // Masks uiMode with 0x30, the night bits of Configuration.uiMode, and
                            // compares the result with 32, UI_MODE_NIGHT_YES. For example, uiMode
                            // 0x21 gives 0x20 = 32, which is dark, while 0x11 gives 0x10, which is
                            // light.
                            val nightFlags = (composer.k(
                                ContextHolder.a
                            ) as Configuration).uiMode and 0x30
                            isDarkMode = nightFlags == 32

                            composer.q(false)
                        }
                    }
                    // The content block receives the activity, the int state and the string state,
                    // so it works on the same remembered objects this branch reads.
                    val contentLambda =
                        ComposableBlock(settingsActivity, valueArg, hostArg, 17)
                    // SwitchContent.a.a gets the current int value, the dark flag and the block
                    // wrapped by ValueHolder.M with a fixed key. Reading valueArg.g() here makes
                    // this composition depend on that state's value. This kind opens no node, so
                    // it ends without q(true).
                    SwitchContent.a.a(
                        valueArg.g(),
                        isDarkMode,
                        ValueHolder.M(180531196, contentLambda, composer),
                        composer,
                        3456,
                        0
                    )
                } else {
                    composer.U()
                }
                return Unit
            }

            20 -> {
                // The captured statistics supply only the total, which AmountFormat.formatter
                // formats before it goes into the total string.
                val totalHolder = captured as TotalHolder
                val composer =  param1 as Composer
                val bits =  param2 as Int

                if (composer.R(bits and 1, (bits and 3) != 2)) {
                    val modifierArg = NoOpModifier.a
                    // CollectionUtils2.T receives the plain modifier with 16.0f and 12.0f. Its
                    // result, not the plain modifier, becomes the node modifier through
                    // ModifierHolder.B.
                    val padding = CollectionUtils2.T(
                            modifierArg,
                        16.0f,
                        12.0f
                    )
                    val identity =
                        ContentHelper.c(JobKey.Y, false)
                    val hashCode = composer.T.hashCode()
                    val arg1 = composer.m()
                    val rn =
                        ModifierHolder.B(composer, padding)
                    val defaultValue = androidx.compose.ui.node.b.L0
                    composer.c0()
                    if (composer.S) {
                        composer.l(defaultValue)
                    } else {
                        composer.l0()
                    }

                    ComposerSetter.A(JobKey.p0, composer, identity)
                    ComposerSetter.A(JobKey.o0, composer, arg1)
                    ComposerSetter.A(JobKey.q0, composer, hashCode)
                    ComposerSetter.z(composer)
                    ComposerSetter.A(JobKey.n0, composer, rn)
                    // ListUtils.B gets the total string resource and one format argument, the
                    // formatted Double. A total of 12.5, for example, passes through
                    // AmountFormat.formatter.format before it reaches the string.
                    val totalLabel =
                        ListUtils.B(
                            R.string.total,
                            arrayOf<Any>(
                                AmountFormat.formatter.format(totalHolder.b)
                            ),
                            composer
                        )
                    // The text style is h6 of the Material Typography read from ThemeHolder.b, and
                    // the colour is onAccentColor of the ThemeColors read from ThemeHolder20.a.
                    // Both are read on each run, so a change of either local reaches this text.
                    val theme =
                        composer.k(ThemeHolder.b) as ThemeHolder13
                    val useThemeHolderMode = theme.f
                    val semiBold = FontWeightHolder.Z
                    val textColor = (composer.k(ThemeHolder20.a) as Holder20).c()
                    val balanceStyle = 65498
                    TextHolder.b(
                            totalLabel,
                        null,
                        textColor,
                        0L,
                        semiBold,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        useThemeHolderMode,
                        composer,
                        0x30000,
                        0,
                        balanceStyle
                    )
                    // Closes only the node, since this kind opens no replace group.
                    composer.q(true)
                } else {
                    composer.U()
                }
                return Unit
            }

            // The other kinds are copies of library internals, left out of the build in
            // DispatchLambda.2.kt.
            else -> throw IllegalArgumentException("DispatchLambda kind $kind is not in the build")
        }
    }
}

// The names that the branches above call on served and app classes, each on their real members.

private typealias SnapshotStateValue = MutableState<Any?>

/** `shouldExecute`, whose real member takes the arguments the other way round. */
private fun Composer.R(flags: Int, parametersChanged: Boolean): Boolean = unnamed.shouldExecute(this, flags, parametersChanged)

/**
 * Leaves the group's earlier output in place when a body is not executed.
 */
private fun Composer.U() = skipToGroupEnd()

/**
 * Every call is paired with q(false). The int key tells alternative branches of the same condition
 * apart.
 */
private fun Composer.Z(key: Int) = startReplaceGroup(key)

/** The end of a node (true), else of the group that Z opened. */
private fun Composer.q(node: Boolean) = if (node) endNode() else endReplaceGroup()

/**
 * Read before each node starts and passed to the node setters as its Int hashCode.
 */
@OptIn(InternalComposeApi::class)
private val Composer.T: Long get() = compositeKeyHashCode

/**
 * The composition locals in scope at the call, handed to each node's setters.
 */
private fun Composer.m() = currentCompositionLocalMap

/**
 * Must be followed by exactly one of l or l0, and later closed by q(true).
 */
private fun Composer.c0() = startReusableNode()

/**
 * True while new content is being inserted rather than matched against earlier output; it chooses
 * l over l0.
 */
private val Composer.S: Boolean get() = inserting

/**
 * Builds the node from factory; the branches call it only when S is true.
 */
private fun Composer.l(factory: Function0<*>) = createNode(factory)

/**
 * Takes the existing node when the composer is not inserting.
 */
private fun Composer.l0() = useNode()

/**
 * Reads the CompositionLocal's current value; kinds 19 and 20 use it for the context, the
 * configuration and the theme values.
 */
@OptIn(InternalComposeApi::class)
private fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)

/**
 * Returns the next remembered slot, and each call moves on to the following one, which is why the
 * order of O calls must not change. The branches treat EmptyMarker.a as nothing stored yet.
 */
private fun Composer.O(): Any? = rememberedValue()

/**
 * Stores the value into the slot that O just read, so the next run finds it there.
 */
private fun Composer.i0(value: Any?) = updateRememberedValue(value)

/**
 * The project count; a value above zero selects the plural confirmation text.
 */
private val LabelHolder.a: Int get() = projects

/**
 * The unsynced bill count; a value above zero adds the spacer and the bold warning.
 */
private val LabelHolder.b: Int get() = unsyncedBills

/** The category's icon (an emoji); a category without one shows an empty text. */
private fun DBCategory.b(): String = icon.orEmpty()

/**
 * Uses the same empty-string fallback as the category icon, so a payment mode without an icon
 * shows blank text.
 */
private fun DBPaymentMode.b(): String = icon.orEmpty()

/**
 * Creates a new int state; kind 19 calls it only inside the remember check.
 */
private fun IntStateHolder(value: Int): IntStateHolder = mutableIntStateOf(value)

/**
 * Reads the int state's current value for SwitchContent.
 */
private fun IntStateHolder.g(): Int = intValue

/**
 * The total as a Double, formatted before display in kind 20.
 */
private val TotalHolder.b: Double get() = total

/**
 * The h6 style used for the totals text in kind 20.
 */
private val ThemeHolder13.f: TextStyle get() = h6

/** The colour of text on the accent colour (the totals card's background). */
private fun Holder20.c(): Long = onAccentColor()

