/*
 * Drives the login screen. The UI sends LoginAction values to dispatch, which routes each one to a
 * private handler. These handlers either rewrite the immutable LoginViewState held in _viewStates
 * or start a login. A login builds a request from the current state and calls UserRepository
 * inside a flow, turning any nonzero result code into an exception. On success it stores the
 * returned user and marks the state as logged in. Outcomes reach the UI as lists of LoginEffect
 * through _viewEvents, so toasts and dismissals stay out of the persistent state.
 */
package com.weltalia.module_login.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings.UserSession
import repository.UserRepository
import com.weltalia.library_base.api.login.LoginRequest
import com.weltalia.library_base.api.login.LoginResponse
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

class LoginViewModel(
    private val userRepository: UserRepository,
) : ViewModel() {

    /**
     * Starts from a default LoginViewState, so the value is present before the first action and
     * loginLogic can read it with non-null assertions.
     */
    private val _viewStates = MutableLiveData(LoginViewState())
    val viewStates: LiveData<LoginViewState> = _viewStates.asLiveData()

    /**
     * Holds one-shot effects, and setEvents may post several together, such as Dismiss followed by
     * a toast.
     */
    private val _viewEvents = LiveEvents<LoginEffect>()
    val viewEvents: LiveData<List<LoginEffect>> = _viewEvents.asLiveData()

    private fun agreement(agree: Boolean) {
        _viewStates.reduce { copy(isAgree = agree) }
    }

    private fun login() {
        // 如果同意协议为false,则不进行下一步
        if (_viewStates.value?.isAgree == false) {
            _viewEvents.setEvents(LoginEffect.ShowToast(LoginResult.Idle))
            return
        }

        viewModelScope.launch {
            val site = flow {
                emit(loginLogic())
            }.map {
                // Failure is signalled by code rather than by a thrown call. Code 0 passes
                // through, and any other code becomes an exception carrying the server msg, which
                // the catch block below branches on.
                if (it.code != 0) {
                    throw Exception(it.msg)
                } else {
                    it
                }
            }.onStart { _viewEvents.setEvents(LoginEffect.NavigateHome) }
                .onEach { data ->
                    _viewStates.reduce { copy(isLogged = true) }
                    //数据持久化,设置用户信息
                    data.data?.let {
                        UserSession.saveLogin(it)
                        userRepository.saveUser(it)
                    }
                    _viewEvents.setEvents(
                        LoginEffect.Dismiss,
                        LoginEffect.ShowToast(LoginResult.LoginSuccess(data.msg))
                    )
                }
            // The branch is chosen by an exact match on the message text. Any other text,
            // including a null message, falls through to LoginError.
            site.allCatch { e ->
                when (e.message) {
                    "当前账户已锁定，建议修改密码后重新登录." -> {
                        _viewEvents.setEvents(
                            LoginEffect.Dismiss,
                            LoginEffect.ShowToast(LoginResult.LoginLock(e.message.toString()))
                        )
                    }

                    "账号不存在" -> {
                        _viewEvents.setEvents(
                            LoginEffect.Dismiss,
                            LoginEffect.ShowToast(LoginResult.LoginNoUser(e.message.toString()))
                        )
                    }

                    "登录失败,账号或密码错误." -> {
                        _viewEvents.setEvents(
                            LoginEffect.Dismiss,
                            LoginEffect.ShowToast(LoginResult.LoginIncorrect(e.message.toString()))
                        )
                    }

                    else -> {
                        _viewEvents.setEvents(
                            LoginEffect.Dismiss,
                            LoginEffect.ShowToast(LoginResult.LoginError(e.message.toString()))
                        )
                    }
                }
            }.collect()
        }
    }

    //登录数据处理
    private suspend fun loginLogic(): Result<LoginResponse> {
        val username = _viewStates.value!!.account.trim()
        // Only the md5 of the trimmed password goes into the request.
        val password = _viewStates.value!!.password.trim().md5()
        // Called before the uuid is read, so the request gets the id it ensures.
        UserSession.ensureUserUuid()
        val userUuid = UserSession.getUserUuid()
        val loginRequest = LoginRequest(username, password, userUuid)
        return userRepository.login(loginRequest)
    }

    private fun updateAccount(account: String) {
        _viewStates.reduce {
            copy(
                account = account,
                isAccount = if (isChinaMainland()) {
                    account.length == 11 && account.startsWith("1")
                } else {
                    account.length > 2 && account.contains("@")
                }
            )
        }
    }

    private fun updatePassword(password: String) {
        // Lengths of 8 and 16 both pass, while 7 or 17 fail. The check uses the untrimmed input,
        // although loginLogic trims it.
        _viewStates.reduce { copy(password = password, isPassword = password.length in 8..16) }
    }

    /**
     * Single entry point from the UI; each action kind maps to exactly one handler.
     */
    fun dispatch(action: LoginAction) {
        when (action) {
            is LoginAction.UpdateAccount -> {
                updateAccount(action.account)
            }

            is LoginAction.UpdatePassword -> {
                updatePassword(action.password)
            }

            is LoginAction.Agree -> {
                agreement(action.agree)
            }

            is LoginAction.Submit -> {
                login()
            }
        }
    }
}
