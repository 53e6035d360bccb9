package update

import com.google.firebase.database.DataSnapshot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits, for each state of the force-update table, whether the running version must be updated:
 * the table maps version names to a flag, and a version whose flag is true is forced to update.
 */
class ForceUpdateFlow(
    private val versionTable: Flow<DataSnapshot>,
    private val currentVersion: String,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        versionTable.collect { snapshot ->
            collector.emit(snapshot.child(currentVersion).getValue(Boolean::class.java) == true)
        }
    }
}
