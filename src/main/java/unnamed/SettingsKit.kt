@file:JvmName("SettingsKit")

package unnamed

import android.content.Context
import androidx.compose.material.Icon
import androidx.compose.material.Slider
import androidx.compose.material.Switch
import androidx.compose.material.SwitchColors
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Create
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.nortetra.cowspent.model.DBAccountProject
import net.nortetra.cowspent.android.settings.SettingsComposables

// Compose helpers of the settings screen for its decompiled Java code (see shared/COMPOSE-FROM-JAVA.md).

/** Material `Icon(painter, contentDescription, modifier, tint)`, the tint a packed colour. */
@Composable
fun icon(painter: Painter, contentDescription: String?, modifier: Modifier? = Modifier, tint: Long) =
    Icon(painter, contentDescription, modifier ?: Modifier, Color(tint.toULong()))

/** Material `Icon(imageVector, contentDescription, modifier, tint)`, the tint a packed colour. */
@Composable
fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier? = Modifier, tint: Long) =
    Icon(imageVector, contentDescription, modifier ?: Modifier, Color(tint.toULong()))

/** `SwitchDefaults.colors(checkedThumbColor = ...)`; the other colours keep their defaults. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun switchColors(unused: Long, checkedThumbColor: Long, unused2: Long): SwitchColors =
    SwitchDefaults.colors(checkedThumbColor = Color(checkedThumbColor.toULong()))

/** Material `Switch`; R8 dropped the default mask, so `enabled` stands at its default (true). */
@Suppress("UNUSED_PARAMETER")
@Composable
fun switchControl(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier?, enabled: Boolean, colors: SwitchColors) =
    Switch(checked, onCheckedChange, modifier ?: Modifier, colors = colors)

/** Material `Slider`; R8 dropped the default mask, so `enabled` stands at its default (true). */
@Suppress("UNUSED_PARAMETER")
@Composable
fun slider(
    value: Float, onValueChange: (Float) -> Unit, modifier: Modifier?, enabled: Boolean,
    valueRange: ClosedFloatingPointRange<Float>, steps: Int, onValueChangeFinished: (() -> Unit)?,
) = Slider(value, onValueChange, modifier ?: Modifier, valueRange = valueRange, steps = steps, onValueChangeFinished = onValueChangeFinished)

fun paletteIcon(): ImageVector = Icons.Filled.Create

fun syncIcon(): ImageVector = Icons.Filled.Refresh

fun infoIcon(): ImageVector = Icons.Filled.Info

fun archiveIcon(): ImageVector = Icons.Filled.List

fun statsIcon(): ImageVector = Icons.Filled.Star

/** The settings screen's effect that lists the forgotten projects of the account. */
fun loadDeletedProjectsEffect(context: Context, deletedProjects: MutableState<List<DBAccountProject>>): suspend CoroutineScope.() -> Unit =
    {
        val result = withContext(Dispatchers.IO) { SettingsComposables.loadDeletedProjects(context) }
        // Assigned after leaving the IO context, so the state is written on the caller's
        // dispatcher.
        deletedProjects.value = result
    }

