/*
 * Exposes the current UI state as a StateFlow for observers.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.base

import kotlinx.coroutines.flow.StateFlow

interface UIStateBinder {
    val state: StateFlow<UIState>
}
