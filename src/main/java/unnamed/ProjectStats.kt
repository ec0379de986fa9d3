package unnamed

/**
 * What logging out of the account removes from this device: the account's synced projects and
 * their bills that are not synced yet. The logout confirmation (DispatchLambda kind 1) shows both.
 */
class ProjectStats(
    @JvmField val projects: Int,
    @JvmField val unsyncedBills: Int,
)
