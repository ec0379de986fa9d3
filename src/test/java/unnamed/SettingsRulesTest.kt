package unnamed

import android.content.Context
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import net.nortetra.cowspent.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules the settings screen rests on: how settings are saved, and which theme colour they give. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [30])
class SettingsRulesTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * These are the same default preferences that the app reads.
     */
    private val prefs = SizeUtils.defaultPreferences(context)

    @Before
    fun clear() {
        // commit clears them at once, so each test starts from empty preferences.
        prefs.edit().clear().commit()
    }

    @Test
    fun saversWriteStateAndPreferences() {
        val flag = mutableStateOf(false)
        PreferenceSaver(prefs, flag, "offline_mode", 0).invoke(true)
        assertTrue(flag.value)
        assertTrue(prefs.getBoolean("offline_mode", false))

        val reported = mutableListOf<Any?>()
        val night = mutableStateOf("-1")
        PreferenceSaver(prefs, { v: Any? -> reported += v }, night, "night_mode", 10).invoke("2")
        assertEquals("2", night.value)
        assertEquals("2", prefs.getString("night_mode", null))

        val colour = mutableIntStateOf(0)
        PreferenceSaver(prefs, { v: Any? -> reported += v }, colour, "color", 8).invoke(0x112233)
        assertEquals(0x112233, colour.intValue)
        assertEquals(0x112233, prefs.getInt("color", 0))
        // Both savers report to one list in call order. The colour saver reports the int, not a
        // string.
        assertEquals(listOf("2", 0x112233), reported)

        val delay = mutableIntStateOf(1440)
        // The delay state starts at 1440, and 60 must replace it in the preferences.
        SyncDelaySaver(prefs, delay, "full_sync_delay").invoke(60)
        assertEquals(60, prefs.getInt("full_sync_delay", 0))
    }

    @Test
    fun colourModeDecidesTheThemeColour() {
        // Under API 30, set on the class, the "system" mode cannot take a system accent.
        val primary = context.getColor(R.color.primary)
        // No mode and no older flags: "system", which before API 31 falls through to the app's colour.
        assertEquals(primary, WindowBoundsProvider.resolveColor(context, null))

        // The Kotlin literal 0xFF123456 is a Long; toInt keeps its ARGB bits as a negative Int.
        prefs.edit().putInt("color", 0xFF123456.toInt()).commit()
        val mode = mutableStateOf("system")
        val reported = mutableListOf<Any?>()
        // Choosing "manual" stores the mode, clears the older system flag, and reports the colour
        // stored under "color".
        ColorModeSaver(prefs, context, { v: Any? -> reported += v }, mode, "color_mode", "use_server_color", "use_system_color")
            .invoke("manual")
        assertEquals("manual", prefs.getString("color_mode", null))
        // The default is true, so reading false proves the flag was written.
        assertFalse(prefs.getBoolean("use_system_color", true))
        assertEquals(listOf<Any?>(0xFF123456.toInt()), reported)

        // A server mode without a known server colour ends at the colour picked.
        prefs.edit().putString("color_mode", "server").commit()
        assertEquals(0xFF123456.toInt(), WindowBoundsProvider.resolveColor(context, null))
        prefs.edit().putInt("server_color", 0xFF00FF00.toInt()).commit()
        // Once a server colour is stored, the server mode takes it over the colour picked.
        assertEquals(0xFF00FF00.toInt(), WindowBoundsProvider.resolveColor(context, null))

        // Without an explicit mode the older server flag counts.
        prefs.edit().remove("color_mode").putBoolean("use_server_color", true).commit()
        // With color_mode removed, use_server_color alone leads to the server colour.
        assertEquals(0xFF00FF00.toInt(), WindowBoundsProvider.resolveColor(context, null))
    }

    @Test
    @Config(sdk = [31])
    fun aForcedNightModePicksTheSystemAccent() {
        // The "system" mode from API 31 takes the system accent; a given night mode wins over the device's.
        assertEquals(context.getColor(android.R.color.system_accent1_200), WindowBoundsProvider.resolveColor(context, true))
        // Forcing day mode gives the 600 shade; forced night gave the 200 shade.
        assertEquals(context.getColor(android.R.color.system_accent1_600), WindowBoundsProvider.resolveColor(context, false))
    }
}
