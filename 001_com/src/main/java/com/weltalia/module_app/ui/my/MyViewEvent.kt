/*
 * Two payload-free one-off events: one opens login and one opens settings.
 */
package com.weltalia.module_app.ui.my

/** 我的ViewEvent */
sealed class MyViewEvent {

    object OpenLoginEvent : MyViewEvent()

    object OpenSettingsEvent : MyViewEvent()

}
