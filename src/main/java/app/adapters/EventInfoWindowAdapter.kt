/*
 * Builds the Google Maps info window for event markers from one inflated layout that every marker
 * shares. renderWindow fills it from the Event in the marker's tag and starts a Glide load of the
 * event thumbnail. The map draws the window as a still image, so the loaded bitmap only appears
 * after showInfoWindow runs again. The target and the request listener both re-show the window for
 * that reason.
 */
package app.adapters

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.material.imageview.ShapeableImageView
import com.zalrenia.ski.R
import app.event.Event
import java.text.SimpleDateFormat
import java.util.Locale

class EventInfoWindowAdapter(context: Context) : GoogleMap.InfoWindowAdapter {
    private var iv: View = LayoutInflater.from(context).inflate(R.layout.map_event_item, null)
    override fun getInfoWindow(marker: Marker): View {
        renderWindow(marker, iv)
        return iv
    }

    override fun getInfoContents(marker: Marker): View {
        renderWindow(marker, iv)
        return iv
    }

    /**
     * The first thumbnail delivered to the target sets this to false; it is per adapter, not per
     * marker, so the target never re-shows the window for later markers.
     */
    private var firstLoad = true
    /**
     * Puts the day above the month on two lines, for example 5 and Mar.
     */
    private val dateFormat = SimpleDateFormat("d\nMMM", Locale.ENGLISH)
    private fun renderWindow(marker: Marker,  iv: View) {
        val eventImage = iv.findViewById<ShapeableImageView>(R.id.event_picture)
        val eventName = iv.findViewById<TextView>(R.id.event_name)
        val eventDate = iv.findViewById<TextView>(R.id.time)
        val eventLocationName = iv.findViewById<TextView>(R.id.event_location_name)
        // Every marker handed to this adapter must carry an Event as its tag, or the cast throws
        // ClassCastException.
        val ev = marker.tag as Event
        eventName.text = ev.name
        eventDate.text = dateFormat.format(ev.startDateAndTime).toString()

        eventLocationName.text = ev.host

        // With an empty eventImage the logo is shown, and no thumbnail load or re-show happens.
        if (ev.eventImage.isEmpty()) {
            Glide.with(eventImage.context)
                .load(R.drawable.ic_logo_02)
                .into(eventImage)
            return
        }

        val target= object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                eventImage.setImageBitmap(
                    resource
                )
                if (firstLoad) {
                    firstLoad = false
                    marker.showInfoWindow()
                }
            }
            override fun onLoadCleared(placeholder: Drawable?) {}
        }
        Glide.with(eventImage.context)
            .asBitmap()
            .load(ev.eventThumb)
            .placeholder(R.drawable.placeholder)
            .listener(object : RequestListener<Bitmap> {
                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Redraws the open window for bitmaps not served from the memory cache;
                    // returning false lets Glide still hand the bitmap to the target.
                    if (dataSource != DataSource.MEMORY_CACHE && marker.isInfoWindowShown) {
                        marker.hideInfoWindow()
                        marker.showInfoWindow()
                    }

                    return false
                }
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean = false

            }).into(target)

    }
}
