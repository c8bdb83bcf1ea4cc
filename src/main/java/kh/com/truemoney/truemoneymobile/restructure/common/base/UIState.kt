/*
 * Three screen states, each a singleton object compared by identity.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.base

sealed class UIState {
    object Loading : UIState()
    object Ready : UIState()
    object Error : UIState()
}
