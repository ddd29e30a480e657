/*
 * Turns nickname screen actions into state changes and one-shot effects. UpdateNick stores the
 * typed text in the view state. UpdateClick sends that text, with the session user's id, to the
 * repository in viewModelScope. A success code writes the returned nickname into the session and
 * the repository's saved user, then asks the screen to hide the keyboard, go back and show a
 * success toast. Any failure only hides the keyboard and shows an error toast.
 */
package com.weltalia.module_login.setting.userInfo.nick

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings.UserSession
import repository.UserRepository
import com.weltalia.library_base.api.login.Result
import com.weltalia.library_base.api.login.UpdateUserInfoRequest
import com.weltalia.library_base.api.login.UpdateUserInfoResponse
import com.weltalia.library_base.ext.LiveEvents
import com.weltalia.library_base.ext.allCatch
import com.weltalia.library_base.ext.asLiveData
import com.weltalia.library_base.ext.reduce
import com.weltalia.library_base.ext.setEvents
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SetNickViewModel(private val userRepository: UserRepository) : ViewModel() {

    private val _viewStates = MutableLiveData(SetNickViewState())
    val viewStates: LiveData<SetNickViewState> = _viewStates.asLiveData()

    private val _viewEvents = LiveEvents<SetNickEffect>()
    val viewEvents: LiveData<List<SetNickEffect>> = _viewEvents.asLiveData()


    fun dispatch(action: NickAction) {
        when (action) {
            is NickAction.UpdateNick -> updateNick(action.nick)
            is NickAction.UpdateClick -> update()
        }
    }

    /**
     * The user id becomes an empty string when the session has no user, and the last two request
     * fields are always sent empty. The `!!` holds because `_viewStates` starts with a
     * `SetNickViewState`.
     */
    internal suspend fun setNickLogic(): Result<UpdateUserInfoResponse> {
        val request = UpdateUserInfoRequest(
            UserSession.getUserInfo()?.userId?: "",
            _viewStates.value!!.nick, "", "")
        return userRepository.updateUserInfo(request)
    }

    /**
     * Before the request runs, onStart posts ClearNick.
     */
    private fun update() {
            viewModelScope.launch {
                flow {
                    emit(setNickLogic())
                }
                    // A non-zero code is treated as a failure
                    .map {
                        if(it.code != 0) {
                            // Throwing the server's message sends a rejected update down the same
                            // allCatch branch as a failed call, so onEach only ever sees code 0.
                            throw Exception(it.msg)
                        }
                        it
                    }
                    .onStart {
                        _viewEvents.setEvents(SetNickEffect.ClearNick)
                    }
                    .onEach {
                        // With null data the local user is left unchanged, but the success effects
                        // are still posted.
                        it.data?.let { data ->
                            updateLocalUserInfo(data)
                        }

                        _viewEvents.setEvents(
                            SetNickEffect.HideKeyboard,
                            SetNickEffect.NavigateBack,
                            SetNickEffect.ShowToast(UpdateResult.UpdateSuccess(it.msg))
                        )
                    }
                    .allCatch {
                        _viewEvents.setEvents(
                            SetNickEffect.HideKeyboard,
                            SetNickEffect.ShowToast(UpdateResult.UpdateErr(it.message.toString()))
                        )
                    }
                    .collect()
        }
    }

    /**
     * Only nickName is taken from the response; all other fields come from the current session
     * user. With no session user, nothing is updated or saved. The session is updated before the
     * repository save.
     */
    internal suspend fun updateLocalUserInfo(userInfoResponse: UpdateUserInfoResponse) {
        UserSession.getUserInfo()?.let {
            val updatedUserInfo = it.copy(
                nickName = userInfoResponse.nickName
            )
            UserSession.updateUserInfo(updatedUserInfo)
            userRepository.saveUser(updatedUserInfo)
        }
    }

    /**
     * This only edits local state; nothing is sent until UpdateClick.
     */
    private fun updateNick(nick: String) {
        _viewStates.reduce {
            withNick(nick)
        }
    }

}
