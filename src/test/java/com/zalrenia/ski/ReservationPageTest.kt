/*
 * Checks that the page the reservation WebView loads is served by the test server and carries the
 * right data. Each test logs in, launches the activity, opens an event or tag screen, presses its
 * action button and reads the URL the WebView last loaded. It then downloads that URL with fetch.
 * data() pulls out the JSON object embedded in the page, and seating() turns its seating array
 * into id and type pairs. This lets the page's contents be compared with the screen that requested
 * it.
 */
package com.zalrenia.ski

import android.view.View
import android.webkit.HttpAuthHandler
import android.webkit.WebView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalrenia.ski.fragments.BookSlotFragment
import com.zalrenia.ski.fragments.ReserveNowFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** J19/J20: the reservation page the WebView loads comes from the stand-in server, built from its data. */
class ReservationPageTest : SkiTestBase() {

    /**
     * Holds the HTTP status code and the body text. The body is empty when the server sent no
     * stream at all.
     */
    private class Page(val status: Int, val html: String)

    private fun fetch(url: String): Page {
        val c = URL(url).openConnection() as HttpURLConnection
        try {
            val status = c.responseCode
            // Codes below 400 are read from inputStream and the others from errorStream, because
            // HttpURLConnection's getInputStream throws on error codes. A null errorStream leaves
            // the body empty.
            val body = (if (status < 400) c.inputStream else c.errorStream)?.use { String(it.readBytes(), Charsets.UTF_8) } ?: ""
            return Page(status, body)
        } finally {
            // Runs in finally so the connection is released even when reading the body throws.
            c.disconnect()
        }
    }

    /** The page's own data, the object its getBundle() builds the bundle from. */
    private fun Page.data(): JsonObject {
        // The getBundle marker shows that this is the reservation page. Passing html as the
        // message puts the whole page in the failure report.
        assertTrue(html, html.contains("function getBundle()"))
        // Keeps the text after "var PAGE = " up to the first semicolon followed by a newline. The
        // embedded object must therefore end with ";\n" and never contain that pair inside it.
        return JsonParser.parseString(html.substringAfter("var PAGE = ").substringBefore(";\n")).asJsonObject
    }

    private fun JsonObject.seating(): List<Pair<Int, String>> =
        getAsJsonArray("seating").map { it.asJsonObject.let { s -> s["id"].asInt to s["seating_type"].asString } }

    /**
     * Reads Robolectric's record of the last URL given to the WebView; the test does not observe
     * the page itself loading.
     */
    private fun MainActivity.loadedUrl(): String = shadowOf(view<WebView>(R.id.webview)).lastLoadedUrl

    @Test fun reserveNowLoadsTheEventsPageFromTheServerAndAnUnknownIdIs404() {
        logIn()
        val activity = launch()
        activity.navController.navigate(R.id.event_fragment, bundleOf("arg_event_id" to 15L)) // Wine Tasting
        waitUntil { activity.findViewById<TextView?>(R.id.call_to_action_button)?.let { it.isShown && it.text.isNotEmpty() } == true }
        activity.view<View>(R.id.call_to_action_button).performClick()
        waitUntil { activity.currentFragment is ReserveNowFragment }

        val url = activity.loadedUrl()
        // The prefix fixes the path /reservation/15 and device=mobile, and leaves the lang value
        // open.
        assertTrue(url, url.startsWith(server.url() + "/reservation/15?device=mobile&lang="))
        val page = fetch(url)
        assertEquals(200, page.status)
        assertTrue(page.html.contains("<h1>Wine Tasting</h1>"))
        val data = page.data()
        assertEquals(15L, data["eventId"].asLong)
        assertEquals(listOf(4 to "Inside table", 5 to "Garden table"), data.seating()) // Kafana Šumadija's seating
        assertTrue(page.html.contains("<option value=\"5\">Garden table</option>"))

        // Only the id segment changes and the query stays the same, so the unknown id 999 and the
        // non-numeric abc alone lead to 404.
        assertEquals(404, fetch(url.replace("/reservation/15?", "/reservation/999?")).status)
        assertEquals(404, fetch(url.replace("/reservation/15?", "/reservation/abc?")).status)

        // HTTP authentication: the app's credentials go to its ticket host alone; any other host is refused.
        val webView = activity.view<WebView>(R.id.webview)
        // One handler records each answer in call order, so the list also shows which request got
        // which answer.
        val answers = mutableListOf<String>()
        val handler = object : HttpAuthHandler() {
            override fun proceed(username: String?, password: String?) { answers += "proceed" }
            override fun cancel() { answers += "cancel" }
        }
        // The first request names the loaded page's own host and expects proceed; the second names
        // another host and expects cancel.
        shadowOf(webView).webViewClient.onReceivedHttpAuthRequest(webView, handler, URL(url).host, "tickets")
        shadowOf(webView).webViewClient.onReceivedHttpAuthRequest(webView, handler, "other.example", "tickets")
        assertEquals(listOf("proceed", "cancel"), answers)
    }

    @Test fun bookASlotLoadsTheTagsSlotPageAndATagWithoutAHostIs404() {
        logIn()
        val activity = launch()
        activity.navController.navigate(R.id.tag_profile_fragment, bundleOf("tag_id" to 4L)) // Dorćol Platz
        // Waits for the label itself, since the button can be shown before it reads Book a slot.
        waitUntil { activity.findViewById<TextView?>(R.id.actionButton)?.let { it.isShown && it.text == "Book a slot" } == true }
        activity.view<View>(R.id.actionButton).performClick()
        waitUntil { activity.currentFragment is BookSlotFragment }

        val url = activity.loadedUrl()
        val data = fetch(url).data()
        assertEquals(4L, data["tagId"].asLong)
        assertTrue(!data.has("eventId"))
        assertEquals(listOf(1 to "Table for 2", 2 to "Table for 4", 3 to "Standing"), data.seating())
        assertTrue(data.has("selectedDate") && data.has("selectedTime"))
        // Tag 1 (Techno) has no host, so no slot to book; event 4 is a page of its own.
        assertEquals(404, fetch(url.replace("/reservation/4?", "/reservation/1?")).status)
        // Dropping "&for=tag" makes the same id 4 be read as an event, and that page carries
        // eventId 4.
        assertEquals(4L, fetch(url.replace("&for=tag", "")).data()["eventId"].asLong)
    }
}
