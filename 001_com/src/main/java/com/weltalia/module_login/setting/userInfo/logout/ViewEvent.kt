/*
 * One-off screen signals that the view model emits in lists through viewEvents.
 */
package com.weltalia.module_login.setting.userInfo.logout

sealed class ViewEvent {
    object RefreshEvent : ViewEvent()
    object DismissEvent : ViewEvent()
    object NavigateBackEvent : ViewEvent()
    data class ShowToast(val message: UpdateMessage) : ViewEvent()
}
