/*
 * Builds a Handler whose messages are asynchronous, so they are not held back by the looper's sync
 * barriers. It also wraps one such handler for the main looper as a coroutine dispatcher.
 */
package util.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

@Volatile
private var choreographer: Choreographer? = null

fun createHandler(looper: Looper): Handler = when {
    Build.VERSION.SDK_INT >= 28 -> {
        // API 28 and later provide the static Handler.createAsync factory, invoked here by
        // reflection with a null receiver.
        Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
    }
    else -> {
        Handler::class.java.run {
            val async = try {
                // Older releases look for the three-argument constructor whose final flag, passed
                // as true below, makes the handler async. If that constructor is absent, a plain
                // handler is returned.
                getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.java)
            } catch (ex: NoSuchMethodException) {
                return@run Handler(looper)
            }
            async.newInstance(looper, null, true) as Handler
        }
    }
}

// Built once when this file is loaded; stays null if the main looper's handler cannot be made.
private val handlerTask: HandlerDispatcher? = runCatching {
    createHandler(Looper.getMainLooper()).asCoroutineDispatcher()
}.getOrNull()
