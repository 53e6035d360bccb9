/*
 * Shows the ticket page of an event inside a WebView. onCreateView inflates the layout, sets the
 * toolbar and hides bottom navigation. Only when the arguments hold an Event under "arg_event"
 * does it enable JavaScript and DOM storage, attach the web clients and the AppInterface bridge,
 * and load the event's ticket URL. When the stored language is English, it adds a language
 * parameter to that URL. Without that argument the web view is left empty.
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
import app.ui.handlers.TicketWebViewClient
import app.event.Event
import com.zalrenia.ski.R
import app.databinding.ProgressWebBindingBase
import org.koin.android.ext.android.get
import prefs.PreferenceStore

/**
 * Fragment to show ticket options.
 **/
class BuyTicketFragment : SkiFragment() {

    /**
     * Resolved from Koin on first access, not when the fragment is constructed.
     */
    internal val preferences : PreferenceStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get()
    }

    lateinit var binding: ProgressWebBindingBase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_buy_ticket, container, false)

        setToolbarTitle(getString(R.string.tickets_action))
        setupToolbar()
        hideBottomNavigation()
        hideBottomNavigation()

        if(requireArguments().containsKey("arg_event")){
            val event: Event = requireArguments().get("arg_event") as Event

            binding.webView.settings.javaScriptEnabled = true
            binding.webView.settings.domStorageEnabled = true

            // Remote content debugging is a process-wide static switch, turned on only when the
            // app's debuggable flag is set.
            WebView.setWebContentsDebuggingEnabled((requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
            binding.webView.webChromeClient = WebChromeClient()
            binding.webView.webViewClient = TicketWebViewClient(this)

            binding.webView.addJavascriptInterface(WebAppInterface(requireContext()), "AppInterface")

            val language = preferences.getString("chosenlanguage", "en")

            var urlToLoad = event.ticketUrl

            // Example: "tickets?id=5" becomes "tickets?id=5&Lng=EN" and "tickets" becomes
            // "tickets?Lng=EN". For any other stored language the URL is loaded unchanged.
            if(language == "en") {
                urlToLoad += if (urlToLoad.contains('?')) "&Lng=EN" else "?Lng=EN"
            }

            binding.webView.loadUrl(urlToLoad)

        }

        return binding.root;
    }

    /**
     * Exposed to page scripts as AppInterface.onFormSubmitted, which shows the submitted string in
     * a short toast.
     */
    class WebAppInterface(private val context: Context) {
        @JavascriptInterface
        fun onFormSubmitted(data: String) {
            // Handle the form submission event
            // This function will be called from the web page JavaScript
            Toast.makeText(context, "Form submitted: $data", Toast.LENGTH_SHORT).show()
        }
    }

}
