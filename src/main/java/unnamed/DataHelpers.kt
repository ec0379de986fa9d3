package unnamed

import android.content.Context
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import net.nortetra.cowspent.model.DBCategory
import net.nortetra.cowspent.model.DBPaymentMode
import net.nortetra.cowspent.persistence.CowspentDatabase

/** Labels from the database, and a background modifier, for decompiled Java code. */
object DataHelpers {
    /** The categories of a project, deleted ones too; of every project for 0. */
    @JvmStatic
    fun loadCategories(context: Context, projectId: Long): List<DBCategory> {
        val db = CowspentDatabase.getInstance(context)
        // Project 0 takes the unfiltered query with a null selection, which spans every project.
        // Otherwise true asks for the deleted categories as well.
        return if (projectId == 0L) db.queryCategories(null, null) else db.getCategories(projectId, true)
    }

    /** The payment modes of a project, deleted ones too; of every project for 0. */
    @JvmStatic
    fun loadPaymentModes(context: Context, projectId: Long): List<DBPaymentMode> {
        val db = CowspentDatabase.getInstance(context)
        // The same rule as for categories: 0 queries every project, and any other id includes
        // deleted modes.
        return if (projectId == 0L) db.queryPaymentModes(null, null) else db.getPaymentModes(projectId, true)
    }

    /**
     * The package qualifier makes the call reach the top-level background function instead of
     * recursing into this member.
     */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = unnamed.background(modifier, color, shape)
}
