/*
 * Holds one preferences store for the whole process. The init block builds a coroutine scope from
 * the IO dispatcher and a supervisor job, and keeps that scope with a migrations producer.
 * getDataStore creates the store from these on its first call and returns the same instance on
 * every later call.
 */
package unnamed

import android.content.Context

object DataStoreHolder {

    val storeHolder: DataStoreHolderImpl

    init {
        val migrations = CaseLambda(21)
        val scheduler = DispatcherDefaults.scheduler
        val ioDispatcher = IoScheduler.instance
        val supervisorJob = JobFactory.newSupervisorJob()
        val scope = ScopeFactory.createScope(CoroutineUtils.combine(ioDispatcher, supervisorJob))
        storeHolder = DataStoreHolderImpl(scope, migrations)
    }

    fun getDataStore(context: Context): androidx.datastore.preferences.core.a {
        val storeHolder = DataStoreHolder.storeHolder
        val instance = storeHolder.instance
        if (instance == null) {
            val created: androidx.datastore.preferences.core.a
            // Double-checked creation of the single store instance.
            synchronized(storeHolder.lock) {
                if (storeHolder.instance == null) {
                    // The application context, not the caller's, goes into the migrations and the
                    // file producer, so the store this object holds keeps no shorter-lived context
                    // alive.
                    val applicationContext = context.applicationContext
                    val produceMigrations = storeHolder.produceMigrations
                    val migrationList = produceMigrations.invoke(applicationContext) as List<*>
                    val scope = storeHolder.scope
                    val fileProducer = StoreFileProducer(applicationContext, storeHolder)
                    val storage = FileStorage(AdapterLambda(14, fileProducer))
                    val store = androidx.datastore.preferences.core.a(androidx.datastore.core.b.a(storage, migrationList, scope))
                    storeHolder.instance = androidx.datastore.preferences.core.a(store)
                }
                // The instance is read under the lock, so a thread that lost the race returns the
                // one the winning thread stored.
                created = storeHolder.instance!!
            }
            return created
        }
        return instance
    }
}
