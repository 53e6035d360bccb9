/*
 * Detects the soft keyboard opening or closing by comparing the window's visible display-frame
 * height across global layout passes. It emits true or false into the activity's
 * keyboardVisibility flow, using a coroutine on the main dispatcher.
 */
package com.zalrenia.ski

import android.graphics.Rect
import android.view.ViewTreeObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class KeyboardLayoutListener(
    private val mainActivity: MainActivity
) : ViewTreeObserver.OnGlobalLayoutListener {
    private val visibleFrame = Rect()
    /**
     * Height from the previous layout pass; zero means no pass has run yet, so the first call only
     * records a baseline.
     */
    private var lastHeight = 0

    companion object {
        /**
         * Minimum pixel change in height that counts as a keyboard change; e.g. going from 1800 to
         * 1100 emits shown, while 1800 to 1750 is ignored.
         */
        private const val LAYOUT_DIFFERENTIATOR = 150
    }

    override fun onGlobalLayout() {
        val view = mainActivity.window.decorView
        view.getWindowVisibleDisplayFrame(visibleFrame)
        val frameHeight = visibleFrame.height()
        val lastHeight = this.lastHeight

        if (lastHeight != 0) {
            // visible frame shrank past the threshold: keyboard shown; grew past it: keyboard hidden
            if (lastHeight > frameHeight + LAYOUT_DIFFERENTIATOR) {
                val keypadHeight = view.height - visibleFrame.bottom
                CoroutineScope(Dispatchers.Main).launch {
                    mainActivity.keyboardVisibility.value.emit(true)
                }
            } else if ((lastHeight + LAYOUT_DIFFERENTIATOR) < frameHeight) {
                CoroutineScope(Dispatchers.Main).launch {
                    mainActivity.keyboardVisibility.value.emit(false)
                }
            }
        }
        this.lastHeight = frameHeight
    }
}
