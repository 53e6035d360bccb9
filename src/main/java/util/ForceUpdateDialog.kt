/*
 * Opens this app's store page, found from its package name, and tries the store app's market URI
 * first.
 */
package util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** The forced-update dialog's action: opens the app's page in the store. */
class ForceUpdateDialog {
    fun launchPlayStore(context: Context) {
        val id = context.packageName
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id")))
        } catch (e: ActivityNotFoundException) {
            // When no activity handles market URIs, opens the web page instead; a failure at this
            // point is not caught.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$id")))
        }
    }
}
