package com.zalrenia.ski.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import androidx.databinding.DataBindingUtil
import app.databinding.WebPageBinding
import app.ui.handlers.BookSlotJsonCallback
import app.ui.handlers.InputFocusWebViewClient
import app.viewmodels.ReservationSeatingViewModel
import com.zalrenia.ski.R
import org.koin.android.ext.android.inject
import prefs.PreferenceStore
import java.util.Calendar
import com.example.networking.toBackendUrl

/**
 * Books a slot with a tag (tag_id): the slot page in a WebView; the confirm button reads the
 * page's bundle (getBundle()), which BookSlotJsonCallback turns into a create_slot request.
 */
class BookSlotFragment : SkiFragment() {
    val viewModel: Lazy<ReservationSeatingViewModel> = inject()
    private val prefs: PreferenceStore by inject()
    private lateinit var binding: WebPageBinding

    /** The tag whose slot is booked, from the tag_id argument. */
    var tagId: Long? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_book_slot, container, false)
        setToolbarTitle(getString(R.string.book_slot))
        setupToolbar()
        hideBottomNavigation()
        val args = arguments
        tagId = if (args != null && args.containsKey("tag_id")) (args.get("tag_id") as? Number)?.toLong() else null
        binding.titleText.setOnClickListener {
            binding.webView.evaluateJavascript("javascript:getBundle();") { BookSlotJsonCallback(this).onReceiveValue(it) }
        }
        val tag = tagId ?: return binding.root
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = InputFocusWebViewClient()
        binding.webView.webChromeClient = WebChromeClient()
        // No slot page address is in the code: this is ReserveNowFragment's reservation page,
        // in its form, keyed by the tag id (for=tag: the id is a tag's, not an event's).
        binding.webView.loadUrl(toBackendUrl(
            "https://tickets.example/reservation/" + tag + "?device=mobile&for=tag&lang=" +
                (prefs.getStringOrNull("chosenlanguage") ?: "sr")
        ))
        return binding.root
    }

    companion object {
        /** Read by decompiled callers as class-initialisation markers; the values are not used. */
        const val INIT_MARKER = 0
        /**
         * The moment of the chosen slot: the day of selectedDate (ms) at selectedTime ("HH:mm"),
         * local time.
         */
        @JvmStatic
        fun toMillisAtTime(selectedDate: Long, selectedTime: String): Long {
            val parts = selectedTime.trim().split(":")
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = selectedDate
            calendar.set(Calendar.HOUR_OF_DAY, parts[0].toInt())
            calendar.set(Calendar.MINUTE, parts.getOrNull(1)?.toInt() ?: 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar.timeInMillis
        }
    }
}
