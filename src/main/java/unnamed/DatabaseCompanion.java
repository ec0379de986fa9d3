package unnamed;

import android.content.Context;

import net.nortetra.cowspent.persistence.CowspentDatabase;

/**
 * The type of {@code CowspentDatabase.Companion} under the name the decompiled Java code gives it
 * (DispatchingContinuation case 11): the companion implements it.
 */
public interface DatabaseCompanion {
    /**
     * CowspentDatabase.Companion implements this, so a call here runs the companion's getInstance.
     */
    CowspentDatabase getInstance(Context context);
}
