/*
 * Adapts a (Any?) -> Any? function to the lifecycle Observer interface, passing each changed value
 * to the function and dropping its result.
 */
package kh.com.truemoney.truemoneymobile.ui.addMoney.addMoneyByCode

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverSamAdapter(private val function: (Any?) -> Any?) : Observer<Any?>, FunctionAdapter {

  override fun onChanged(value: Any?) {
    function(value)
  }

  override fun getFunctionDelegate(): Function<*> = function

  /**
   * Equality and hashing go by the wrapped function alone, so two adapters around one function
   * match each other.
   */
  override fun equals(other: Any?): Boolean {
    return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
  }

  override fun hashCode(): Int {
    return (getFunctionDelegate().hashCode())
  }

}
