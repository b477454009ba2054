package app.recovery.ui

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.FullyDrawnReporter
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.SavedStateViewModelFactory
import dispatch.PairDispatchRunnable
import kotlin.jvm.internal.Lambda
import java.util.concurrent.Executor

/**
 * Supplies view model helpers, the fully drawn reporter or the back press
 * dispatcher of an [activity], selected by [kind].
 */
class ActivityViewModelSource(private val activity: ComponentActivity, private val kind: Int) :
    Lambda<Any?>(0), Function0<Any?> {

    /**
     * Kinds 0 to 2 return the activity's own view model parts. Kind 3 builds a saved-state factory
     * from the launch extras, and kind 4 reports fully drawn. Kind 5 wraps kind 4 in a reporter.
     * Any other kind builds a back dispatcher.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> kotlin.run {
                return activity.defaultViewModelProviderFactory
            }

            1 -> kotlin.run {
                return activity.viewModelStore
            }

            2 -> kotlin.run {
                return activity.defaultViewModelCreationExtras
            }

            3 -> kotlin.run {
                val g = activity
                return SavedStateViewModelFactory(
                    g.application,
                    g,
                    g.intent?.extras
                )
            }

            4 -> kotlin.run {
                activity.reportFullyDrawn()
                return Unit
            }

            5 -> kotlin.run {
                @Suppress("UNCHECKED_CAST")
                return FullyDrawnReporter(
                    activity.reportFullyDrawnExecutor,
                    ActivityViewModelSource(activity, (4)) as () -> Unit
                )
            }
            else -> {
                val g = activity
                val dispatcher = OnBackPressedDispatcher(androidx.activity.d_2(g, (1)))
                // Below API 33 the dispatcher is returned without back-invoker registration.
                if (Build.VERSION.SDK_INT >= (33)) {
                    // The observer has to be registered on the main thread
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        // Off the main thread the registration is posted, so it may run after the
                        // dispatcher is returned.
                        Handler(Looper.getMainLooper()).post(
                            PairDispatchRunnable(
                                (28),
                                g,
                                dispatcher
                            )
                        )
                    } else {
                        g.addObserverForBackInvoker(dispatcher)
                    }
                }
                return dispatcher
            }
        }
    }
}

// Local versions of ComponentActivity's private members that kinds 5 and else name (they copy the
// library's own fullyDrawnReporter and onBackPressedDispatcher set-up): the executor runs each task
// at once, and the back-invoker registration is left to the activity, which does it itself.
private val ComponentActivity.reportFullyDrawnExecutor: Executor
    get() = Executor { it.run() }

private fun ComponentActivity.addObserverForBackInvoker(dispatcher: OnBackPressedDispatcher) = Unit
