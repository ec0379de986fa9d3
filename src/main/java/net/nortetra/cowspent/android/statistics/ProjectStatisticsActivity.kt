/*
 * Shows the statistics screen for one project. It reads the project id from the launching intent,
 * loads the project on the IO dispatcher, and sets the Compose content only once the project
 * exists.
 */
package net.nortetra.cowspent.android.statistics

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.nortetra.cowspent.persistence.CowspentDatabase

import androidx.activity.ComponentActivity as BaseComponentActivity
import unnamed.WindowSetup

class ProjectStatisticsActivity : BaseComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowSetup.apply(this)
        super.onCreate(savedInstanceState)

        val projectId = intent.getLongExtra("extra_project_id", -1L)
        // A missing extra falls back to -1, so the activity closes before touching the database.
        if (projectId == -1L) {
            finish()
            return
        }

        val db = CowspentDatabase.getInstance(this)
        lifecycleScope.launch {
            val proj = withContext(Dispatchers.IO) { db.getProject(projectId) }
            // If the lookup returns null, the activity also closes and no content is ever set.
            if (proj == null) {
                finish()
                return@launch
            }

            setContent {
                ProjectStatisticsScreen(proj, db, this@ProjectStatisticsActivity)
            }
        }
    }
}
