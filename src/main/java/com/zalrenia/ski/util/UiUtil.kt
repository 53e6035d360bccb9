/*
 * Small view helpers. They hide the soft keyboard for a text field, check whether the active
 * network uses Wi-Fi, cellular or Ethernet transport, and wire an event list into a two-column
 * grid with spacing between items.
 */
package com.zalrenia.ski.util

import android.content.Context
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrenia.ski.R
import app.adapters.EventCardAdapter

fun hideKeyboard(view: EditText) {
    val imm =
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}


/**
 * Returns false when there is no active network or its capabilities are unavailable. Any transport
 * other than the three checked also gives false.
 */
fun isNetworkAvailable(context : Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = connectivityManager.activeNetwork ?: return false
    val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
    return when {
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
        else -> false
    }
}



fun setupEventGrid(context: Context, eventRecycler: RecyclerView, eventsAdapter: EventCardAdapter) {
    // Set up the layout manager for the RecyclerView
    eventRecycler.layoutManager = object : GridLayoutManager(context, 2) {
        override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
            // Every child's width is forced to half the grid width minus one margin, and returning
            // true accepts the params. With a 1000 px grid and a 40 px margin, each item is 460 px
            // wide.
            lp.width = width / spanCount - context.resources.getDimensionPixelSize(R.dimen.margin_16)
            return true
        }
    }

    // Add an item decoration to add spacing between items
    eventRecycler.addItemDecoration(object : RecyclerView.ItemDecoration() {
        private val spacing = context.resources.getDimensionPixelSize(R.dimen.margin_16)
        private val spanCount = 2

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // A view with no adapter position gives -1, and -1 % 2 is -1, so it is treated as a
            // right-column item.
            val position = parent.getChildAdapterPosition(view)
            // Even positions start a row. Position 4 gets spacing on its right and position 5 on
            // its left, so the pair is separated by two margins, and every item gets spacing
            // below.
            val isFirstItemInRow = position % spanCount == 0

            outRect.set(
                if (isFirstItemInRow) 0 else spacing,
                0,
                if (isFirstItemInRow) spacing else 0,
                spacing
            )

            view.foregroundGravity = if (isFirstItemInRow) Gravity.LEFT else Gravity.RIGHT
        }
    })

    // Set the adapter for the RecyclerView
    eventRecycler.adapter = eventsAdapter
}
