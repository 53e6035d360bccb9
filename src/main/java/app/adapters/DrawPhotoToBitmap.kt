/*
 * Renders the photo view of a PhotoAdapter holder into a new ARGB_8888 bitmap of the view's size
 * and emits it on selectedPhotoFlow.
 */
package app.adapters

import android.graphics.Bitmap
import android.graphics.Canvas
import app.event.SingleEvent

internal suspend fun PhotoAdapter.drawPhotoToBitmap(viewHolder: PhotoAdapter.PhotoViewHolder) {
    val view = viewHolder.photo
    val  width = view.width
    val height = view.height
    val config = Bitmap.Config.ARGB_8888

    if (!view.isLaidOut) {
        val msg = "View needs to be laid out before calling drawToBitmap()"
        throw IllegalStateException(msg)
    }

    val bitmap = Bitmap.createBitmap(width, height, config)
    Canvas(bitmap).apply {
        // Shifting by minus the scroll offset puts the visible content at the bitmap's origin.
        translate(-view.scrollX.toFloat(), -view.scrollY.toFloat())
        view.draw(this)
    }
    selectedPhotoFlow.emit(SingleEvent(bitmap))
}
