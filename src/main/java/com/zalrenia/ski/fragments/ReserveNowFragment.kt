/*
 * Opens an event's reservation page in a WebView when the arguments carry "arg_event". The same
 * event is stored in the view model, and SetEventCoroutine is launched with it. The page URL is
 * built from the event uid and the chosen language. The page can call back into AppInterface,
 * which shows submitted form data in a toast.
 */
package com.zalrenia.ski.fragments

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.event.Event
import com.zalrenia.ski.R
import app.databinding.WebContentBinding
import app.ui.handlers.InputFocusWebViewClient
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import prefs.PreferenceStore
import social.ClickDispatcher
import app.viewmodels.ReservationSeatingViewModel
import app.viewmodels.SetEventCoroutine
import com.example.networking.toBackendUrl

class ReserveNowFragment : SkiFragment() {
    companion object {
        /** Read by decompiled callers as class-initialisation markers; the values are not used. */
        const val requestCode = 0
    }

    val viewModel: ReservationSeatingViewModel by inject()
    /**
     * Supplies "chosenlanguage" for the page's lang parameter.
     */
    private val prefs: PreferenceStore by inject()

    lateinit var binding: WebContentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_reserve_now, container, false
        )
        binding.titleText.setOnClickListener(ClickDispatcher(3, this))

        setToolbarTitle(getString(R.string.reserve_now))

        showToolbar()
        hideBottomNavigation()
        setupToolbar()

        // requireArguments throws if no bundle was given. Without "arg_event" the web view is set
        // up but never loaded.
        if (requireArguments().containsKey("arg_event")) {
            val event = requireArguments().get("arg_event") as Event
            viewModel.selectedEvent = event
            viewModel.scope.launch(block = SetEventCoroutine(viewModel, event))

            binding.webView.settings.javaScriptEnabled = true
            binding.webView.settings.domStorageEnabled = true
            binding.webView.webViewClient = InputFocusWebViewClient()
            // Remote WebView debugging is turned on only when the app was built debuggable.
            WebView.setWebContentsDebuggingEnabled(
                (requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            )
            binding.webView.webChromeClient = WebChromeClient()
            // Page scripts reach the bridge under the name AppInterface.
            binding.webView.addJavascriptInterface(AppInterface(requireContext()), "AppInterface")

            // For uid 42 with no saved language, the path ends
            // "reservation/42?device=mobile&lang=sr" before toBackendUrl rewrites it.
            binding.webView.loadUrl(toBackendUrl(
                "https://tickets.example/reservation/"
                        + event.uid
                        + "?device=mobile"
                        + "&lang="
                        + (prefs.getStringOrNull("chosenlanguage") ?: "sr")
            ))

        }

        return binding.root
    }

    /**
     * Only methods annotated with JavascriptInterface are visible to page scripts. Here that is
     * just onFormSubmitted, which toasts the string it receives.
     */
    class AppInterface(private val context: Context) {
        @JavascriptInterface
        fun onFormSubmitted(data: String) {
            Toast.makeText(context, "Form submitted: $data", Toast.LENGTH_SHORT).show()
        }
    }
}
