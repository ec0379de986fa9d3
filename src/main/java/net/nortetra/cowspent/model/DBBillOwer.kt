/*
 * One ower of one bill: a BILLOWERS row that links a member to a bill.
 */
package net.nortetra.cowspent.model

class DBBillOwer(var id: Long, var billId: Long, var memberId: Long)
