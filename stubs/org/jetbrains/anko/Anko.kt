// Stand-in for Anko 0.10 (org.jetbrains.anko), written for this project: doAsync runs its block off
// the main thread, and alert builds a framework AlertDialog with a yes and a no button.
package org.jetbrains.anko

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * One thread runs every doAsync block in turn here; Anko's own executor is a pool, so blocks can
 * run at once.
 */
private val backgroundExecutor = Executors.newSingleThreadExecutor { runnable ->
    Thread(runnable, "doAsync").apply { isDaemon = true }
}

fun <T> T.doAsync(task: T.() -> Unit): Future<Unit> = backgroundExecutor.submit<Unit> {
    try {
        task()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}

class AlertBuilder(context: Context) {

    val builder = AlertDialog.Builder(context)

    fun positiveButton(textResource: Int, onClicked: (dialog: DialogInterface) -> Unit) {
        builder.setPositiveButton(textResource) { dialog, _ -> onClicked(dialog) }
    }

    fun negativeButton(textResource: Int, onClicked: (dialog: DialogInterface) -> Unit) {
        builder.setNegativeButton(textResource) { dialog, _ -> onClicked(dialog) }
    }

    fun show(): DialogInterface = builder.show()
}

fun Context.alert(message: CharSequence, title: CharSequence? = null, init: (AlertBuilder.() -> Unit)? = null): AlertBuilder =
    AlertBuilder(this).apply {
        builder.setMessage(message)
        if (title != null) builder.setTitle(title)
        init?.invoke(this)
    }

fun AlertBuilder.yesButton(handler: (dialog: DialogInterface) -> Unit) = positiveButton(android.R.string.yes, handler)

fun AlertBuilder.noButton(handler: (dialog: DialogInterface) -> Unit) = negativeButton(android.R.string.no, handler)
