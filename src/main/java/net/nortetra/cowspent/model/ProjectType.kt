package net.nortetra.cowspent.model

/** Where a project lives: only on this device, or on a project server of one of two kinds. */
enum class ProjectType(@JvmField val id: String) {
    LOCAL("local"),
    COSPEND("cospend"),
    IHATEMONEY("ihatemoney");

    companion object {
        /**
         * A null or unknown id reads as LOCAL, so an unreadable TYPE column yields a local
         * project.
         */
        @JvmStatic
        fun getTypeFromString(id: String?): ProjectType = entries.firstOrNull { it.id == id } ?: LOCAL
    }
}
