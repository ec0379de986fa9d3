package net.nortetra.cowspent.persistence

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

/** The periodic background sync that DatabaseConfig.scheduleSync() plans: every remote project. */
class SyncWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        // join() waits for the whole sync to finish. A null job skips the wait, and success is
        // reported either way.
        CowspentDatabase.getInstance(applicationContext).config.syncAccount()?.join()
        return Result.success()
    }
}
