package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The served Compose calls behind the names that ComposableBlock's app branches (the about body,
 * the project edit form, the label rows) call, where Java can't make them itself (Dp and Color are
 * Kotlin value classes), and the edit form's field texts.
 */
object ComposableBlockKit {
    /**
     * Passes the PaddingValues on as they are, since Java can't build the padding call from Dp
     * values itself.
     */
    @JvmStatic fun padding(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    /**
     * Java passes a plain float, taken here as dp: 16f pads 16.dp on every side.
     */
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic fun imePadding(modifier: Modifier): Modifier = modifier.imePadding()

    @JvmStatic fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier =
        modifier.verticalScroll(state, enabled)

    /**
     * Starts a new chain from Modifier rather than adding to one the caller holds.
     */
    @JvmStatic fun fillMaxSize(): Modifier = Modifier.fillMaxSize()

    @JvmStatic fun fillMaxWidth(): Modifier = Modifier.fillMaxWidth()

    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /**
     * The Long is the Color's packed bits, not an ARGB int; a set top bit makes it negative, and
     * only Color(value.toULong()) reads it back.
     */
    @JvmStatic fun primary(colors: ColorScheme): Long = colors.primary.value.toLong()

    /**
     * The edit form's fields show no label: each `*_LABEL` of [ProjectFieldTexts] is the field's
     * placeholder and each `*_PLACEHOLDER` its leading icon (the slots the calls fill), whose
     * description names the field once it has text.
     */
    @JvmField val nameLabel: @Composable () -> Unit = { Text("Project name") }
    /**
     * Each icon's description repeats its field's placeholder text, so the field stays named once
     * the placeholder is gone.
     */
    @JvmField val nameIcon: @Composable () -> Unit = { Icon(Icons.Filled.Person, "Project name") }
    @JvmField val emailLabel: @Composable () -> Unit = { Text("E-mail") }
    @JvmField val emailIcon: @Composable () -> Unit = { Icon(Icons.Filled.Email, "E-mail") }
    @JvmField val passwordLabel: @Composable () -> Unit = { Text("Password") }
    @JvmField val passwordIcon: @Composable () -> Unit = { Icon(Icons.Filled.Lock, "Password") }
    /**
     * The confirm field asks for the current password, not the new one a second time.
     */
    @JvmField val confirmLabel: @Composable () -> Unit = { Text("Current password") }
    @JvmField val confirmIcon: @Composable () -> Unit = { Icon(Icons.Filled.Lock, "Current password") }
}
