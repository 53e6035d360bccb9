/*
 * Hosts the app's single activity. It applies a saved language choice to the context before
 * creation, builds the bottom navigation around a NavHostFragment, and turns dynamic links and
 * notification extras into navigation actions. onCreate registers the SMS receiver, syncs the FCM
 * token through the users repository on an IO coroutine, and registers an ApiClient singleton in
 * Koin; onDestroy unregisters the receiver. onResume attaches the keyboard layout listener and
 * starts collecting a force-update flow, and onPause undoes both, so the two methods must stay
 * paired. Preferences, the users repository and the keyboard-visibility flow are resolved lazily
 * from Koin on first use.
 */
package com.zalrenia.ski

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.PersistableBundle
import android.provider.Telephony
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.google.android.gms.auth.api.phone.SmsRetriever
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ktx.snapshots
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.module
import prefs.PreferenceStore
import update.ForceUpdateFlow
import app.users.UsersRepository
import util.ForceUpdateDialog
import util.PackageSignatureContext
import app.ui.listeners.findActivity
import video.client.ApiClient

/**
 * navController and navView are lateinit and valid only after onCreate's setup; the deep-link and
 * notification handlers depend on both being assigned.
 */
class MainActivity : AppCompatActivity() {

    private lateinit var navController: NavController
    private lateinit var navView: BottomNavigationView
    /**
     * Public because the companion's logViewClick reads it from the activity found for a view; a
     * read before onCreate assigns it throws, and that catch absorbs the error.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Exposed as the Lazy itself; the first read of value fetches the repository from Koin and
     * later reads return the same instance, with synchronized initialization because the first
     * read happens inside IO coroutines.
     */
    val tokenRepository: Lazy<UsersRepository> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get()
    }

    /**
     * The keyboard-open flow is looked up in Koin by this string qualifier, so the name must match
     * the one the flow is registered under.
     */
    private val isKeyboardOpenQualifier = StringQualifier("isKeyboardOpen")
    val keyboardVisibility: Lazy<MutableStateFlow<Boolean>> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(qualifier = isKeyboardOpenQualifier)
    }

    private val preferences: PreferenceStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<PreferenceStore>()
    }

    /**
     * A single instance is needed because onPause can only remove the exact listener object that
     * onResume added.
     */
    private val layoutListener: KeyboardLayoutListener by lazy {
        KeyboardLayoutListener(this)
    }

    private lateinit var smsReceiver: SmsReceiver
    /**
     * Holds the force-update collection started in onResume; it is null while the activity is
     * paused.
     */
    private var forceUpdateJob: Job? = null
    lateinit var apiVideoClient: ApiClient

    /**
     * Runs before onCreate, so preferences are first resolved from Koin here, and Koin must
     * already be able to supply PreferenceStore when the activity attaches.
     */
    override fun attachBaseContext(newBase: Context) {
        getPrefs().getStringOrNull("chosenlanguage")?.let { language ->
            val locale: Locale = when (language) {
                "en" -> Locale.Builder().setLanguage("en").setRegion("US").build()
                "sr" -> Locale.Builder().setLanguage("sr").setRegion("RS").setScript("Latn").build()
                else -> Locale.getDefault()
            }
            // setDefault changes the JVM-wide default locale too, so formatting elsewhere in the
            // process follows the chosen language.
            Locale.setDefault(locale)
            val config = newBase.resources.configuration
            config.setLocale(locale)
            // "sr" yields Serbian in Latin script for region RS, "en" yields en-US, and any other
            // stored value keeps Locale.getDefault(); when nothing is stored, the base context is
            // used unchanged.
            super.attachBaseContext(newBase.createConfigurationContext(config))
        } ?: super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collect the hashes of the app's signing certificates
        val signatureContext = PackageSignatureContext(this)
        // Null hashes are skipped, so the list can be shorter than the signature array;
        // String.format with "%s" stores each hash's string form.
        val appSignatures = ArrayList<String>()
        try {
            val packageName = signatureContext.packageName
            // A null signatures array becomes an empty one, so the loop simply does nothing.
            val signatures = signatureContext.packageManager
                .getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures ?: arrayOf<android.content.pm.Signature>()
            for (signature in signatures) {
                val hash = PackageSignatureContext.hash(packageName, signature.toCharsString())
                if (hash != null) {
                    appSignatures.add(String.format("%s", hash))
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // A failed package lookup leaves appSignatures empty rather than stopping onCreate.
            Log.e(PackageSignatureContext.TAG, "Unable to find package to obtain hash.", e)
        }
        println("signaturabejberino $appSignatures")

        // Reapplies the saved locale to the activity's own resources, and this must happen before
        // setContentView below so the inflated layout uses the chosen language.
        getPrefs().getStringOrNull("chosenlanguage")?.let { language ->
            val locale: Locale = when (language) {
                "en" -> Locale.Builder().setLanguage("en").setRegion("US").build()
                "sr" -> Locale.Builder().setLanguage("sr").setRegion("RS").setScript("Latn").build()
                else -> Locale.getDefault()
            }
            val config = resources.configuration
            config.setLocale(locale)
            resources.updateConfiguration(config, resources.displayMetrics)
        }

        setContentView(R.layout.activity_main)

        // Register SMS receiver
        smsReceiver = SmsReceiver()
        // This registration is paired with the unregister in onDestroy, which throws if the
        // receiver was never registered.
        // Only Play services (holding SEND) may deliver the code.
        ContextCompat.registerReceiver(
            this, smsReceiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED
        )

        val navHostContainer: FragmentContainerView = findViewById(R.id.navHostFragment)
        navView = findViewById(R.id.bottomNav_view)

        // The uid is stored only while a user is signed in; with no user, whatever value was
        // stored earlier stays.
        FirebaseAuth.getInstance().currentUser?.let {
            getPrefs().putString("firebaseAuthToken", it.uid)
        }

        // try to update fcm token if it exists
        val fcmToken: String? = getPrefs().getStringOrNull("fcmToken")
        // A stored token is re-sent on every onCreate; otherwise the token is fetched, saved and
        // then sent, so the next launch takes this first branch. A failed fetch has no listener
        // and stores nothing.
        if (fcmToken != null) {
            CoroutineScope(Dispatchers.IO).launch {
                tokenRepository.value.updateFcmToken(fcmToken)
            }
        } else {
            FirebaseMessaging.getInstance().token
                .addOnSuccessListener { token ->
                    getPrefs().putString("fcmToken", token)

                    CoroutineScope(Dispatchers.IO).launch {
                        tokenRepository.value.updateFcmToken(token)
                    }
                }
        }

        firebaseAnalytics = Firebase.analytics

        // Bound to the activity and delivered on the main thread after this onCreate has assigned
        // navController; the savedInstanceState check keeps a recreated activity from repeating
        // the navigation.
        Firebase.dynamicLinks.getDynamicLink(intent).addOnSuccessListener(this) { pendingDynamicLink ->
            if (pendingDynamicLink != null && savedInstanceState == null) {
                // The !! throws if the pending link carries no Uri.
                val deepLink: Uri = pendingDynamicLink.link!!
                // The value must parse as a Long for toLong; for example, eventId=42 opens the
                // event screen with arg_event_id 42L.
                val eventId = deepLink.getQueryParameter("eventId")
                eventId?.let { _eventID ->
                    navController.navigate(
                        R.id.open_event_fragment,
                        bundleOf("arg_event_id" to _eventID.toLong())
                    )
                }

                val verifyToken = deepLink.getQueryParameter("ver")
                // The token is saved for the settings screen to read, and selecting the settings
                // tab navigates there through setupWithNavController.
                verifyToken?.let { verifyToken ->
                    getPrefs().putString("verifyLink", verifyToken)
                    navView.selectedItemId = R.id.navigation_settings_fragment
                }

                // A link may carry several of these parameters; each one present triggers its own
                // navigation in the order event, verify, reset, so the last one ends up on top.
                val resetToken = deepLink.getQueryParameter("reset_password_token")
                resetToken?.let { resetToken ->
                    val bundle = bundleOf(
                        "forgot_pwd_token" to resetToken
                    )
                    navController.navigate(R.id.reset_password_fragment, bundle)
                }
            }
        }
            .addOnFailureListener(this) {}

        // Each onCreate builds a new client, and the module below re-registers it as the Koin
        // single that other consumers receive.
        apiVideoClient = ApiClient("https://ws.api.video")

        loadKoinModules(
            module {
                single<ApiClient> { apiVideoClient }
            }
        )

        val toolbar: Toolbar = findViewById(R.id.my_toolbar)
        setSupportActionBar(toolbar)
        // A null tint list shows the menu icons in their own colors instead of a tint.
        navView.itemIconTintList = null

        val navHostFragment =
            (
                supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
                ).also { navHostFragment ->
                navController = navHostFragment.navController
            }
        // Keeps the selected tab and the current destination in sync; it must run before anything
        // navigates or selects a tab.
        navView.setupWithNavController(navController)

        // print intent extras
        intent.extras?.let {
            for (key in it.keySet()) {
                Log.e("asdzxc", "$key : ${it[key] ?: "NULL"}")
            }
        }

        // Notification routing runs only on a fresh creation so recreation does not repeat it;
        // later intents are routed by onNewIntent.
        if (savedInstanceState == null) logViewClick()
    }

    override fun onDestroy() {
        unregisterReceiver(smsReceiver)
        super.onDestroy()
    }

    // Keep getIntent() in sync with the new intent for logViewClick()
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // Same handling as in onCreate but without the savedInstanceState check, because every new
        // intent is handled once.
        Firebase.dynamicLinks.getDynamicLink(intent).addOnSuccessListener(this) { pendingDynamicLink ->
            if (pendingDynamicLink != null) {
                val deepLink: Uri = pendingDynamicLink.link!!
                val eventId = deepLink.getQueryParameter("eventId")
                eventId?.let { _eventID ->
                    navController.navigate(
                        R.id.open_event_fragment,
                        bundleOf("arg_event_id" to _eventID.toLong())
                    )
                }

                val verifyToken = deepLink.getQueryParameter("ver")
                verifyToken?.let { verifyToken ->
                    getPrefs().putString("verifyLink", verifyToken)
                    navView.selectedItemId = R.id.navigation_settings_fragment
                }

                val resetToken = deepLink.getQueryParameter("reset_password_token")
                resetToken?.let { resetToken ->
                    val bundle = bundleOf(
                        "forgot_pwd_token" to resetToken
                    )
                    navController.navigate(R.id.reset_password_fragment, bundle)
                }
            }
        }
            .addOnFailureListener(this) {}

        // Runs after setIntent so that logViewClick reads the new intent's extras.
        logViewClick()
    }

    override fun onPause() {
        super.onPause()
        // Uses safe calls, unlike onResume, so a missing panel does not throw while pausing.
        findViewById<View>(R.id.mainPanel)?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        // Cancelling stops the flow collection so no update dialog appears while paused; onResume
        // starts a fresh job.
        forceUpdateJob?.cancel()
        forceUpdateJob = null
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The !! relies on setSupportActionBar having run in onCreate.
        supportActionBar!!.setDisplayShowTitleEnabled(true)
    }

    fun getPrefs(): PreferenceStore {
        return preferences
    }

    override fun onSupportNavigateUp(): Boolean {

        // Pops the navigation back stack and returns false when there is nothing to pop.
        return navController.navigateUp()
    }

    companion object {
        /**
         * Serves both as the getPackageInfo flags and as the fallback version string "0".
         */
        const val ZERO = 0

        // Logs a "view_clicked" analytics event for the given view
        @JvmStatic
        fun logViewClick(v: View, viewIdProvider: (() -> String?)?) {
            // With no provider and no id there is no name to log, and getResourceName would throw
            // on NO_ID.
            if (viewIdProvider == null && v.id == View.NO_ID) {
                return
            }
            try {
                val activity = v.context.findActivity() ?: return
                // The provider's value takes priority; otherwise the id resolves to the full
                // resource name in package:id/name form.
                val viewIdString = viewIdProvider?.invoke() ?: v.resources.getResourceName(v.id)
                activity.firebaseAnalytics.logEvent("view_clicked") {
                    param("item_id", viewIdString)
                }
            } catch (e: Exception) {
                // tracking errors are ignored
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This lookup is non-null, so the layout must contain mainPanel.
        findViewById<View>(R.id.mainPanel).viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

        val forceUpdateDialog = ForceUpdateDialog()
        // If the package lookup fails, the current version becomes "0".
        val currentVersion: String = try {
            val packageInfo: PackageInfo = packageManager.getPackageInfo(packageName, ZERO)
            packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            ZERO.toString()
        }

        val versionTable = FirebaseDatabase.getInstance().getReference("version_force_update_table")
        // Collection runs on Dispatchers.IO, so each true emission posts the dialog to the main
        // thread through MainScope; every true emission shows another dialog.
        forceUpdateJob = ForceUpdateFlow(versionTable.snapshots, currentVersion)
            .onEach { needToUpdate ->
                if (needToUpdate) {
                    MainScope().launch {
                        with(AlertDialog.Builder(this@MainActivity)) {
                            setTitle(getString(R.string.mandatory_update_title))
                            setMessage(getString(R.string.mandatory_update_body))
                            // Because the dialog cannot be cancelled, the update button is its
                            // only action.
                            setCancelable(false)
                            setPositiveButton(getString(R.string.update)) { _, _ -> forceUpdateDialog.launchPlayStore(this@MainActivity) }
                            setIcon(R.mipmap.ic_launcher)
                            show()
                        }
                    }
                }
            }
            .launchIn(CoroutineScope(Dispatchers.IO))
    }

    fun logViewClick() {
        println("qweqwe $intent")
        // Only intents whose extras contain "type" are treated as notification taps; any other
        // intent leaves navigation unchanged.
        val isNotificationIntent = intent?.extras?.containsKey("type") == true
        if (isNotificationIntent) {
            // The cast throws if the type value is null or is not a String.
            when (intent?.extras?.get("type") as String) {
                "daily_events" -> {
                    // eventIds is passed on as the raw string, while the other branches convert
                    // their ids with toLong, which throws on non-numeric text.
                    val eventIds = eventExtra("eventIds", "data")
                    println("asdzxc $eventIds")
                    val bundle = bundleOf("event_ids" to eventIds)
                    navController.navigate(
                        R.id.open_navigation_event_list,
                        bundle
                    )
                }
                "event_started" -> {
                    val bundle = bundleOf("event_id" to eventExtra("eventId", "data").toLong())
                    navController.navigate(R.id.open_navigation_event_list, bundle)
                }
                "confirm_arrival" -> {
                    val bundle =
                        bundleOf("event_id_for_res" to eventExtra("eventId", "data").toLong(), "shouldConfirmArrival" to true)
                    navController.navigate(R.id.navigation_reservation_list_fragment, bundle)
                }
                "reservation_action_needed" -> {
                    val bundle =
                        bundleOf("res_id" to eventExtra("reservationId", "data").toLong())
                    navController.navigate(R.id.navigation_reservation_list_fragment, bundle)
                }
                "reservation_rejected" ->
                    navController.navigate(
                        R.id.open_navigation_event_list,
                        bundleOf("shouldSelectMyEventsTab" to true)
                    )

                "reservation_accepted" -> {
                    val bundle =
                        bundleOf("res_id" to eventExtra("reservationId", "data").toLong())
                    navController.navigate(R.id.open_reservation_details_fragment, bundle)
                }
                else -> navController.navigate(R.id.open_navigation_event_list)
            }
        }
    }

    // Reads the extra under key, falling back to defaultKey when key is absent
    private fun eventExtra(key: String, defaultKey: String): String {
        // For example, if "eventId" is absent but "data" holds "7", "7" is returned; if neither
        // key exists, casting the null value throws.
        if (intent?.extras?.containsKey(key) == true)
            return intent?.extras?.get(key) as String
        else
            return intent?.extras?.get(defaultKey) as String
    }
}
