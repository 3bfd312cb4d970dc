/*
 * Runs one suspending call on widget with appContext and widgetId. Variant 0 passes a Bundle
 * argument to widget.c, and variant 1 passes a String argument to widget.b. invoke has p build a
 * new instance that holds the same inputs plus the scope, then starts it with r. r makes the call
 * once and records this in label, so a resume only hands the value to dc0.N and ends with Unit.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

// Coroutine body shared by two suspend lambdas; variant selects which one runs.
class ContextBundleContinuation(
    widget: yu0,
    appContext: Context?,
    widgetId: Int,
    argument: Any?,
    b: Continuation<Any?>?,
    variant: Byte,
) : jy2(2, b), Function2<Any?, Any?, Any?> {
    /**
     * False until r has issued its call; once true, any later r call is treated as the resume of
     * that call.
     */
    @JvmField
    var label: Boolean = false

    /**
     * Set by p from its second parameter, which invoke supplies as the CoroutineScope; r casts it
     * back before calling widget.
     */
    @JvmField
    var scope: Any? = null

    @JvmField
    val variant: Byte = variant

    @JvmField
    val widget: yu0 = widget

    @JvmField
    val appContext: Context? = appContext

    @JvmField
    val widgetId: Int = widgetId

    @JvmField
    val argument: Any? = argument

    override fun invoke(o: Any?, o1: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        val scope = o as CoroutineScope?
        val completion = o1 as Continuation<Any?>?
        when (variant.toInt()) {
            0 -> return (p(completion, scope) as ContextBundleContinuation).r(unit)
            else -> return (p(completion, scope) as ContextBundleContinuation).r(unit)
        }
    }

    override fun p(b: Continuation<Any?>?, k: Any?): Continuation<Any?> {
        val variant = this.variant
        val argument = this.argument
        when (variant.toInt()) {
            0 -> {
                val bundle = argument as Bundle?
                val task = ContextBundleContinuation(widget, appContext, widgetId, bundle, b, 0)
                // The scope goes on the new instance, so invoke never changes this object's own
                // scope or label.
                task.scope = k
                return task
            }
            else -> {
                val text = argument as String?
                val task = ContextBundleContinuation(widget, appContext, widgetId, text, b, 1)
                task.scope = k
                return task
            }
        }
    }

    override fun r(o: Any?): Any? {
        val variant = this.variant
        var result: Any? = Unit
        val argument = this.argument
        val suspended = COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val label = this.label
                if (label) {
                    if (label) {
                        dc0.N(o)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    dc0.N(o)
                    val scope = this.scope as CoroutineScope?
                    val bundle = argument as Bundle?
                    this.label = true
                    // label is set before the call so that a resume after suspension takes the
                    // first branch instead of calling widget.c again.
                    if (this.widget.c(scope, appContext, widgetId, bundle, this) == suspended) {
                        result = suspended
                    }
                }
                // Stays Unit when widget.c returns without suspending, so the lambda completes at
                // once.
                return result
            }
            else -> {
                val label = this.label
                if (label) {
                    if (label) {
                        dc0.N(o)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    dc0.N(o)
                    val scope = this.scope as CoroutineScope?
                    val text = argument as String?
                    this.label = true
                    // Same single-shot pattern as variant 0, but with the String argument and
                    // widget.b.
                    if (this.widget.b(scope, appContext, widgetId, text, this) == suspended) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }
}
