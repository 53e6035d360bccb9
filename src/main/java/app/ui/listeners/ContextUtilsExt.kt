@file:JvmName("ContextUtilsExt")

package app.ui.listeners

import android.content.Context
import android.view.View
import com.zalrenia.ski.MainActivity

/** Kotlin call form of ContextUtilsKt.findActivity: the MainActivity this context belongs to, if any. */
fun Context.findActivity(): MainActivity? = ContextUtilsKt.findActivity(this)

/** Kotlin call form of ContextUtilsKt.setOnClickActionListener: runs the listener, then logs the click. */
@Suppress("UNCHECKED_CAST")
fun View.setOnClickActionListener(metadata: Function0<*>?, listener: (View) -> Unit) =
    ContextUtilsKt.setOnClickActionListener(this, metadata as Function0<String>?, listener)
