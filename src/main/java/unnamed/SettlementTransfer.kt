package unnamed

/** One payment of a settlement: [fromMemberId] pays [toMemberId] the [amount]. */
data class SettlementTransfer(val fromMemberId: Long, val toMemberId: Long, val amount: Double)
