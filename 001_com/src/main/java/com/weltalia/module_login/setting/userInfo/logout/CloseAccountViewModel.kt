/*
 * Runs the close-account screen. Password edits sent through dispatch are stored in the state on
 * viewStates. On submit, the trimmed password is MD5-hashed and sent through
 * UserRepository.closeAccount, together with the session user's mobile phone or email as chosen by
 * isChinaMainland. The outcome reaches the screen as ViewEvent lists on viewEvents, and success
 * clears the local session.
 */
package com.weltalia.module_login.setting.userInfo.logout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import repository.UserRepository
import app.settings.UserSession
import com.weltalia.library_base.api.login.CloseAccRequest
import com.weltalia.library_base.api.login.CloseAccResponse
import com.weltalia.library_base.api.login.Result
import com.weltalia.library_base.ext.LiveEvents
import com.weltalia.library_base.ext.allCatch
import com.weltalia.library_base.ext.asLiveData
import com.weltalia.library_base.ext.isChinaMainland
import com.weltalia.library_base.ext.md5
import com.weltalia.library_base.ext.reduce
import com.weltalia.library_base.ext.setEvents
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class CloseAccountViewModel(private val userRepository: UserRepository) : ViewModel() {
    private val _viewStates = MutableLiveData(CloseAccountViewState())
    val viewStates: LiveData<CloseAccountViewState> = _viewStates.asLiveData()

    private val _viewEvents = LiveEvents<ViewEvent>()
    val viewEvents: LiveData<List<ViewEvent>> = _viewEvents.asLiveData()


    fun dispatch(action: ViewAction) {
        when(action) {
            is ViewAction.UpdatePwd -> updateNick(action.pwd)
            ViewAction.SubmitAction -> update()
        }
    }

    private fun updateNick(pwd: String) {
        _viewStates.reduce {
            copy(pwd = pwd)
        }
    }


    private suspend fun closeAccountLogic(): Result<CloseAccResponse> {
        val phone = if (isChinaMainland()) UserSession.getUserInfo()?.mobilePhone else UserSession.getUserInfo()?.email
        // The !! holds because _viewStates starts with a CloseAccountViewState.
        var pwdS = _viewStates.value!!.pwd
        // Surrounding spaces are dropped before hashing, so " abc " and "abc" give the same
        // digest.
        pwdS = pwdS.trim().md5()
        // A missing phone or email is sent as an empty string.
        val request = CloseAccRequest(phone ?: "", pwdS)
        return userRepository.closeAccount(request)
    }

    private fun update() {
        viewModelScope.launch {
            val accountFlow = flow {
                emit(closeAccountLogic())
            }.map {
                // A non-zero code becomes an exception carrying the server msg, so onEach is
                // skipped and allCatch shows it as an error toast.
                if (it.code != 0) {
                    throw Exception(it.msg)
                }

                it
            }
            accountFlow
                .onStart {
                    // NavigateBackEvent is sent when collection starts, before the request result
                    // is known.
                    _viewEvents.setEvents(ViewEvent.NavigateBackEvent)
                }
                .onEach {
                    if (it.code == 0) {
                        // The session is cleared only after a zero code.
                        updateLocalUserInfo()
                    }
                    _viewEvents.setEvents(ViewEvent.RefreshEvent, ViewEvent.DismissEvent, ViewEvent.ShowToast(
                            UpdateMessage.UpdateSuccess(it.msg)
                        ))
                }.allCatch {
                    _viewEvents.setEvents(ViewEvent.RefreshEvent, ViewEvent.ShowToast(
                            UpdateMessage.UpdateErr(it.message.toString())
                        )
                    )
                }.collect()
        }
    }

    // 更新本地的用户信息
    private fun updateLocalUserInfo() {
        UserSession.clearSession()
    }

}
