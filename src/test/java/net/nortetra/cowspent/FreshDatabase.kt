package net.nortetra.cowspent

import net.nortetra.cowspent.persistence.CowspentDatabase

/** Robolectric gives each test a new application: drop the database singleton of the previous one. */
object FreshDatabase {
    @JvmStatic
    fun reset() {
        // Reflection reaches the singleton; the old instance is closed before the field is
        // cleared.
        val field = CowspentDatabase::class.java.getDeclaredField("instance")
        field.isAccessible = true
        (field.get(null) as CowspentDatabase?)?.close()
        field.set(null, null)
    }
}
