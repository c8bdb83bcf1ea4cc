/*
 * Wraps a plain function as an Observer and forwards each changed value to it. Equality and hash
 * code depend only on the wrapped function, so two wrappers around the same function count as one
 * observer.
 */
package kh.com.truemoney.truemoneymobile.ui.main.profile

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ProfileFragmentObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
