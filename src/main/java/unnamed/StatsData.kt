package unnamed

import net.nortetra.cowspent.model.DBBill
import net.nortetra.cowspent.model.DBCategory
import net.nortetra.cowspent.model.DBMember
import net.nortetra.cowspent.model.DBPaymentMode

/** What the statistics screen loads of a project. */
class StatsData(
    @JvmField val members: List<DBMember>,
    @JvmField val bills: List<DBBill>,
    @JvmField val categories: List<DBCategory>,
    @JvmField val paymentModes: List<DBPaymentMode>,
)
