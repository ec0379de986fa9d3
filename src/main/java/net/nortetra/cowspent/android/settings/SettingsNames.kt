/*
 * Top-level Kotlin names for two SettingsComposables functions; each passes its callbacks,
 * composer and change masks straight through.
 */
package net.nortetra.cowspent.android.settings

import androidx.compose.runtime.Composer

// The settings composables under the names that the decompiled Kotlin code calls them by.

fun SettingsScreen(
    onBack: () -> Any?, onAccount: () -> Any?, onAbout: () -> Any?, onColorChange: (Any?) -> Any?, onNightModeChange: (Any?) -> Any?,
    onRestoreProjects: (Any?) -> Any?, composer: Composer, changed: Int, defaults: Int,
) = SettingsComposables.SettingsScreen(onBack, onAccount, onAbout, onColorChange, onNightModeChange, onRestoreProjects, composer, changed, defaults)

/**
 * The restore dialog's list, which is also reachable as SettingsItems.restoreProjectsDialog.
 */
fun ChooseFromList(items: List<*>, onDismiss: () -> Any?, onSelect: (Any?) -> Any?, composer: Composer, changed: Int) =
    SettingsComposables.ChooseFromList(items, onDismiss, onSelect, composer, changed)
