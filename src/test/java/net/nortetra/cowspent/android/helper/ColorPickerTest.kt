/*
 * Tests the colour picker under Robolectric, reading the value its callback reports. Three
 * behaviours are checked: the start colour is reported and its field shows six uppercase hex
 * digits; a six-digit entry, even with a leading # and lowercase letters, becomes the colour with
 * full alpha; a shorter entry leaves the reported colour as it was.
 */
package net.nortetra.cowspent.android.helper

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ColorPickerTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * The last ARGB value the picker passed to its callback. It stays 0 until the picker reports.
     */
    private var reported = 0

    private fun picker(initial: Int) = rule.setContent {
        ColorPickerKt.ColorPicker(initial, { argb: Int -> reported = argb }, currentComposer, 0)
    }

    @Test
    fun theStartColourIsReportedAndShownInHex() {
        picker(0xFF3366CC.toInt())
        rule.waitForIdle()
        assertEquals(0xFF3366CC.toInt(), reported)
        // The field drops the alpha byte, so 0xFF3366CC shows as 3366CC.
        rule.onNode(hasSetTextAction() and hasText("3366CC")).assertExists()
    }

    @Test
    fun sixHexDigitsSetTheColour() {
        picker(0xFF3366CC.toInt())
        rule.onNode(hasSetTextAction() and hasText("3366CC")).performTextReplacement("#00ff80")
        rule.waitForIdle()
        // The entry has no alpha digits, so the reported colour gets FF: #00ff80 gives 0xFF00FF80,
        // shown back uppercase.
        assertEquals(0xFF00FF80.toInt(), reported)
        rule.onNode(hasSetTextAction() and hasText("00FF80")).assertExists()
    }

    @Test
    fun fewerDigitsLeaveTheColour() {
        picker(0xFF3366CC.toInt())
        rule.onNode(hasSetTextAction() and hasText("3366CC")).performTextReplacement("12")
        rule.waitForIdle()
        // Two digits change nothing, so the last report is still the start colour.
        assertEquals(0xFF3366CC.toInt(), reported)
    }
}
