/*
 * Holds the info screen's state and its one-shot events. dispatch maps each action to a handler.
 * logout clears UserSession, blanks account and phone, sets isLogged to false and emits
 * LogoutEvent. checkLogin refills every state field from UserSession.
 */
package com.weltalia.module_login.setting.userInfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.weltalia.library_base.ext.LiveEvents
import com.weltalia.library_base.ext.asLiveData
import com.weltalia.library_base.ext.reduce
import com.weltalia.library_base.ext.setEvents

import app.settings.UserSession

class UserInfoViewModel : ViewModel() {

    private val _viewStates: MutableLiveData<UserInfoViewState> =
        MutableLiveData(UserInfoViewState())
    val viewStates: LiveData<UserInfoViewState> = _viewStates.asLiveData()

    private val _viewEvents: LiveEvents<UserInfoEvent> = LiveEvents()
    val viewEvents: LiveData<List<UserInfoEvent>> = _viewEvents.asLiveData()

    fun dispatch(action: UserInfoAction) {
        when (action) {
            is UserInfoAction.LogoutAction -> {
                logout()
            }
        }
    }

    private fun logoff() {

    }

    /**
     * 退出登录
     */
    private fun logout() {
        UserSession.clearSession()
        // email keeps its previous value here; only account, phone and isLogged are reset.
        _viewStates.reduce {
            copy(
                account = "",
                phone = "",
                isLogged = false
            )
        }
        _viewEvents.setEvents(UserInfoEvent.LogoutEvent)
    }

    fun checkLogin() {
        _viewStates.reduce {
            // account takes the nickname, and each missing value becomes an empty string. With no
            // user info, all three text fields are blank and isLogged comes from isLoggedIn alone.
            copy(
                account = UserSession.getUserInfo()?.nickName ?: "",
                phone = UserSession.getUserInfo()?.mobilePhone ?: "",
                email = UserSession.getUserInfo()?.email ?: "",
                isLogged = UserSession.isLoggedIn()
            )
        }
    }
}
