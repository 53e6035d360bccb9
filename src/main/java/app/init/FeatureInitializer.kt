/*
 * Implements several callback interfaces in one class and picks the behaviour for each call from
 * the constructor's kind value, so only the branch matching that kind does real work. Component
 * lookup hands the container to one of three registrars. The enable-changed callback sets flags,
 * sends a settings request, starts metrics or rules under a crash guard, or uploads stored crash
 * reports. The apply method runs an event-store query or steps a cursor. The kind never changes
 * after construction, and all state this class writes lives in SdkConfig, MetricsTracker and
 * RuleRegistry.
 */
package app.init

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.google.firebase.database.DatabaseRegistrar
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar
import com.google.firebase.messaging.FirebaseMessagingRegistrar

import app.util.Errors

import app.internal.FeatureGate
import app.internal.ReportFileFilter
import app.internal.SdkUtility

import java.io.File
import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONException

import app.components.ComponentContainer
import app.components.Interceptor

import app.platform.ApiRequest
import app.platform.LogCategory
import app.platform.RequestMethod
import app.platform.RowMapper
import app.platform.SdkConfig
import app.platform.UserPreferences

import app.events.Flags
import app.events.ListenerGroup
import app.events.Task

import app.collections.ListTools

import app.storage.EventStore

import app.files.ReportStorage

import app.cloud.SettingsCallback
import app.crash.CrashReport
import app.detection.RuleRegistry
import app.metrics.MetricsTracker
import app.reports.ReportOrdering
import app.reports.ReportUploadCallback
import app.safety.CrashGuard
import app.versioning.VersionComponent

/*
 * This class is a collection of some simple steps that implement these interfaces together;
 * [kind] selects the one an instance runs.
 */
class FeatureInitializer(private val kind: Int) : Interceptor, FeatureGate.Callback, EventStore.Operation,
    VersionComponent.Extractor, ListenerGroup.FinishedEvent {
    /**
     * Any kind other than 0 or 1 falls through to the messaging registrar, so a kind used only by
     * another callback, such as 3 or 7, still returns a messaging component here.
     */
    override fun getComponents(container: ComponentContainer): Any =
        when (kind) {
            0 -> DatabaseRegistrar.a(container) // 0 = Realtime Database
            1 -> FirebaseDynamicLinkRegistrar.a(container) // 1 = Firebase Dynamic Link
            else -> FirebaseMessagingRegistrar.a(container) // 2 = Firebase Messaging
        }

    /**
     * Every branch does nothing when the flag is false, and nothing here resets a flag that an
     * earlier true call set.
     */
    override fun onEnabledChanged(booleanExtra: Boolean) {
        when (kind) {
            0 -> {
                if (booleanExtra) {
                    SdkConfig.featureEnabled = true
                }
            }
            2 -> { // Cloud bridge settings
                if (booleanExtra) {
                    val behavior = LogCategory.APP_EVENTS
                    try {
                        // Builds a GET request whose path is the app id followed by
                        // /cloudbridge_settings, with a SettingsCallback to receive the response.
                        val request = ApiRequest(
                            null,
                            "${SdkConfig.getAppId()}/cloudbridge_settings",
                            null,
                            RequestMethod.GET,
                            SettingsCallback()
                        )
                        SdkConfig.isLoggingEnabled(behavior)
                        request.send()
                    } catch (e: JSONException) {
                        Errors.describe(e)
                        SdkConfig.isLoggingEnabled(behavior)
                    }
                }
            }
            3 -> { // Metrics
                if (booleanExtra) {
                    // A class that CrashGuard has marked disabled is skipped. Any throwable raised
                    // during start is handed to CrashGuard instead of propagating.
                    if (!CrashGuard.isDisabled(MetricsTracker::class.java)) {
                        try {
                            // The flag is set before start, so it stays true even if start then
                            // throws.
                            MetricsTracker.enabled.set(true)
                            MetricsTracker.start()
                        } catch (e: Throwable) {
                            CrashGuard.handle(MetricsTracker::class.java, e)
                        }
                    }
                }
            }
            4 -> { // Rules
                if (booleanExtra) {
                    if (!CrashGuard.isDisabled(RuleRegistry::class.java)) {
                        try {
                            RuleRegistry.loadRules()
                            // Rules are enabled only when loading produced at least one rule. An
                            // empty registry leaves enabled unchanged.
                            if (!RuleRegistry.rules.isEmpty()) {
                                RuleRegistry.enabled = true
                            }
                        } catch (e: Throwable) {
                            CrashGuard.handle(RuleRegistry::class.java, e)
                        }
                    }
                }
            }
            else -> { // Crash Reports
                // Reports are uploaded only when the flag is true, reporting is enabled in user
                // preferences and SdkUtility reports no restriction.
                if (booleanExtra && UserPreferences.isReportingEnabled() && !SdkUtility.isRestricted()) {
                    val reportFiles = ArrayList<CrashReport>()
                    val reportFileDirectory = ReportStorage.getReportDirectory()
                    val files: Array<File> =
                        if (reportFileDirectory == null) arrayOf() else reportFileDirectory.listFiles(ReportFileFilter(2))
                    files.forEach { reportFile ->
                        val report = CrashReport(reportFile)
                        // A report without a timestamp or content is dropped before sorting.
                        if (report.timestamp != null && report.content != null) {
                            reportFiles.add(report)
                        }
                    }
                    ListTools.sort(reportFiles, ReportOrdering(1))
                    val extras = JSONArray()
                    for (i in reportFiles.indices) {
                        // At most 1000 reports go into the payload. For example, with 1500 valid
                        // reports, indices 0 to 999 are sent, but all 1500 are still passed to the
                        // upload callback.
                        if (i == 1000) {
                            break
                        }
                        extras.put(reportFiles[i])
                    }
                    ReportStorage.sendReports(
                        "error_reports",
                        extras,
                        ReportUploadCallback(1, reportFiles)
                    )
                }
            }
        }
    }

    override fun apply(o: Any?) =
        when (kind) {
            // Selects each distinct transport context that has at least one event by joining
            // events on context_id, then lets EventStore.readCursor map the rows with a RowMapper.
            7 -> EventStore.readCursor(
                (o as SQLiteDatabase).rawQuery(
                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                    arrayOf()
                ),
                RowMapper(7)
            )
            8 -> (o as Cursor).moveToNext()
            else -> {
                val cursor = o as Cursor
                // Returns the first column of the next row as a Long, or null when no row remains,
                // so an empty result yields null.
                if (cursor.moveToNext()) cursor.getLong(0) else null
            }
        }

    /**
     * Returns the app's minSdkVersion as text, or an empty string when applicationInfo is null.
     */
    override fun getSdkVersion(context: Context): String = context.applicationInfo?.minSdkVersion?.toString() ?: ""

    /**
     * Ignores the snapshot and runs the task at once on the calling thread. An argument that is
     * not a Task throws ClassCastException.
     */
    override fun runTask(task: Any?, callback: Flags.Snapshot) {
        (task as Task).run()
    }
}
