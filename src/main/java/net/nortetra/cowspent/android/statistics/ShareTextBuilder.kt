/*
 * Builds plain text describing the flow diagram and passes it to onShareReady. It writes the intro
 * as comment lines, a line per member with their amount, a line per category, then colour lines
 * for members and categories, each section in display list order.
 */
package net.nortetra.cowspent.android.statistics

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import net.nortetra.cowspent.model.DBCategory
import net.nortetra.cowspent.model.DBMember

internal class ShareTextBuilder(
  private val onShareReady: (String) -> Unit,
  private val shareStatsIntro: String,
  private val displayMemberSpendings: List<Pair<Long, Double>>,
  private val displayCategorySpendings: List<Pair<Long, Double>>,
  private val selectedMemberId: State<Long>,
  private val membersMap: Map<Long, DBMember>,
  private val categoriesMap: Map<Long, DBCategory>
) {
  fun run() {
    val sb = StringBuilder()
    // Each newline in the intro gets the prefix too, so a two-line intro yields two lines starting
    // with "// ".
    sb.append("// ").append(shareStatsIntro.replace("\n", "\n// ")).append("\n\n")
    // A selectedMemberId of -1 labels every amount "Total"; any other id labels them "Spent".
    val verb = if (selectedMemberId.value == -1L) "Total" else "Spent"
    displayMemberSpendings.forEach { (memberId, spent) ->
      val name = membersMap[memberId]?.name ?: "???"
      sb.append("$name [${formatSpend(spent)}] $verb\n")
    }
    sb.append("\n")
    displayCategorySpendings.forEach { (catId, spent) ->
      val catName = categoriesMap[catId]?.name ?: "Other"
      sb.append("$verb [${formatSpend(spent)}] $catName\n")
    }
    sb.append("\n")
    // Node colour lines: members as RGB hex, categories with their stored colour
    displayMemberSpendings.forEach { (memberId, _) ->
      val m = membersMap[memberId] ?: return@forEach
      val name = m.name
      val r = m.red ?: 128
      val g = m.green ?: 128
      val b = m.blue ?: 128
      val hex = String.format("#%02x%02x%02x", r, g, b)
      sb.append(":$name $hex\n")
    }
    displayCategorySpendings.forEach { (catId, _) ->
      val cat = categoriesMap[catId] ?: return@forEach
      val catName = cat.name ?: "Other"
      // The category colour is written as stored, with no conversion.
      sb.append(":$catName ${cat.color}\n")
    }
    onShareReady(sb.toString())
  }
}

/** The flow diagram's share effect: [ShareTextBuilder.run]. */
fun shareTextEffect(
  onShareReady: (String) -> Unit,
  shareStatsIntro: String,
  displayMemberSpendings: List<Pair<Long, Double>>,
  displayCategorySpendings: List<Pair<Long, Double>>,
  selectedMemberId: State<Long>,
  membersMap: Map<Long, DBMember>,
  categoriesMap: Map<Long, DBCategory>
): suspend CoroutineScope.() -> Unit = {
  ShareTextBuilder(onShareReady, shareStatsIntro, displayMemberSpendings, displayCategorySpendings, selectedMemberId, membersMap, categoriesMap).run()
}
