package kh.com.truemoney.truemoneymobile.ui.main.homepage

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a plain function to an Observer, so removeObserver can match any wrapper built around the
 * same function.
 */
internal class FunctionObserver<T>(private val function: Function1<T, Unit>) : Observer<T>,
    FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two [Observer]s would be considered equal if their function delegates are equal.
     */
    override fun equals(other: Any?): Boolean {
        // Only observers that also expose a function delegate can compare equal.
        if (other !is Observer<*>) return false
        if (other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * The [hashCode] of a [FunctionObserver] is just the [hashCode] of its function delegate.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    /**
     * This calls the [function].
     */
    override fun onChanged(t: T) = function.invoke(t)
}
