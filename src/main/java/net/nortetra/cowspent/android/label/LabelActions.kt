/*
 * Thin suspend wrappers that carry the label screen's add, update and delete actions to
 * LabelManagementViewModel's coroutines, each returning whatever the coroutine it calls returns.
 */
package net.nortetra.cowspent.android.label

import net.nortetra.cowspent.model.DBCategory
import net.nortetra.cowspent.model.DBPaymentMode

// The label screen's actions as its references run them: the references pass (name, color, icon),
// the coroutine bodies take (name, icon, color).

internal suspend fun performAddCategory(viewModel: LabelManagementViewModel, name: String, color: String, icon: String) =
    viewModel.addCategoryCoroutine(name, icon, color)

/**
 * Payment modes get the same colour and icon swap as categories.
 */
internal suspend fun performAddPaymentMode(viewModel: LabelManagementViewModel, name: String, color: String, icon: String) =
    viewModel.addPaymentModeCoroutine(name, icon, color)

/**
 * The category being updated goes first and passes through unchanged; only the three text values
 * are reordered.
 */
internal suspend fun performUpdateCategory(viewModel: LabelManagementViewModel, category: DBCategory, name: String, color: String, icon: String) =
    viewModel.updateCategoryCoroutine(category, name, icon, color)

/**
 * The payment mode being updated passes through unchanged, ahead of the reordered texts.
 */
internal suspend fun performUpdatePaymentMode(viewModel: LabelManagementViewModel, mode: DBPaymentMode, name: String, color: String, icon: String) =
    viewModel.updatePaymentModeCoroutine(mode, name, icon, color)

/**
 * Deletion takes only the label's id, which is what the list's bin button hands over.
 */
internal suspend fun performDeleteCategory(viewModel: LabelManagementViewModel, id: Long) =
    viewModel.deleteCategoryCoroutine(id)

internal suspend fun performDeletePaymentMode(viewModel: LabelManagementViewModel, id: Long) =
    viewModel.deletePaymentModeCoroutine(id)
