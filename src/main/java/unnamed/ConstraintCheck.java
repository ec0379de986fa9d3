/*
 * One WorkManager constraint controller whose type selects the constraint: 0 charging, 1 battery
 * not low, 2 connected network, 3 unmetered network, and any other value storage not low. a tells
 * whether a work spec declares that constraint, d tells whether a tracked value leaves it unmet,
 * and c returns a code for each type.
 */
package unnamed;

import androidx.work.NetworkType;

public final class ConstraintCheck extends androidx.work.impl.constraints.controllers.a {

    public final int type;

    public ConstraintCheck(ConstraintTracker tracker, int i) {
        super(tracker);
        this.type = i;
    }

    @Override
    public final boolean a(WorkSpec workSpec) {
        boolean z = false;
        switch (this.type) {
            case 0:
                return workSpec.constraints.requiresCharging;
            case 1:
                return workSpec.constraints.requiresBatteryNotLow;
            case 2:
                return workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED;
            case 3:
                // Matches only UNMETERED. A spec that requires CONNECTED is picked up by type 2
                // instead.
                if (workSpec.constraints.requiredNetworkType == NetworkType.UNMETERED) {
                    z = true;
                }
                return z;
            default:
                return workSpec.constraints.requiresStorageNotLow;
        }
    }

    @Override
    public final boolean d(Object obj) {
        int i = this.type;
        boolean z = false;
        // Type 0, and any type outside 1–3, reads the tracked value as a Boolean and reports the
        // constraint as unmet when that value is false.
        if (i != 0) {
            if (i == 1) {
                if (!((Boolean) obj).booleanValue()) {
                    z = true;
                }
                return z;
            } else if (i == 2) {
                NetworkState state = (NetworkState) obj;
                // Type 2 is unmet when the network is blocked, disconnected or not validated. For
                // example, connected and validated but blocked gives true.
                if (state.isBlocked || !state.isConnected || !state.isValidated) {
                    z = true;
                }
                return z;
            } else if (i != 3) {
                if (!((Boolean) obj).booleanValue()) {
                    z = true;
                }
                return z;
            } else {
                NetworkState networkState = (NetworkState) obj;
                // Type 3 also counts a metered network as unmet, but it does not check validation.
                if (!networkState.isConnected || networkState.isMetered || networkState.isBlocked) {
                    z = true;
                }
                return z;
            }
        }
        if (!((Boolean) obj).booleanValue()) {
            z = true;
        }
        return z;
    }

    @Override
    public final int c() {
        // Types 0 to 3 map to 6, 5, 7 and 7, and every other type maps to 9. Types 2 and 3 share a
        // code.
        switch (this.type) {
            case 0:
                return 6;
            case 1:
                return 5;
            case 2:
                return 7;
            case 3:
                return 7;
            default:
                return 9;
        }
    }
}
