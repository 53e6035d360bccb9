package com.zalrenia.ski

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowDialog

/** View look-ups shared by the event, search and tag tests. */
object EventAreaUi {
    fun descendants(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(descendants(root.getChildAt(i)))
    }

    /** The shown TextView whose text is exactly [text], or null. */
    fun textView(root: View, text: String): TextView? =
        descendants(root).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text?.toString() == text }

    /** The row of [recycler] that shows [text] (scrolled into sight when the adapter holds it). */
    fun row(recycler: RecyclerView, text: String): View? {
        val list = (recycler.adapter as? androidx.recyclerview.widget.ListAdapter<*, *>)?.currentList.orEmpty()
        val index = list.indexOfFirst { it.toString().contains("name=$text,") }
        if (index >= 0) {
            recycler.scrollToPosition(index)
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        for (i in 0 until recycler.childCount) {
            val child = recycler.getChildAt(i)
            if (textView(child, text) != null) return child
        }
        return null
    }

    /** The latest alert dialog that still shows, or null. */
    fun shownDialog(): Dialog? = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing }

    fun dialogTitle(dialog: Dialog): String? =
        dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString()

    fun clickPositive(dialog: Dialog) {
        (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }
}
