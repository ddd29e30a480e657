/*
 * Drives the forgot-password screen: the UI sends ForgetPwdIntent values to dispatch, and each one
 * replaces the immutable ForgetPwdViewState in LiveData through reduce and copy. One-shot effects
 * such as toasts, navigation and dialog dismissal go out through a separate event stream. A
 * captcha result arriving as UpdateCode stores its ticket and randstr, then requests an SMS code;
 * a successful send starts a countdown that sets isSend and the countDown label. Submit checks the
 * agreement flag, sends the reset with an md5-hashed password, and clears the stored session on
 * success. isChinaMainland decides throughout whether the account is treated as a phone number or
 * an email.
 */
package com.weltalia.module_login.forgetPwd

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weltalia.library_base.api.login.ForgetRequest
import com.weltalia.library_base.api.login.SMSRequest
import com.weltalia.library_base.ext.LiveEvents
import com.weltalia.library_base.ext.asLiveData
import com.weltalia.library_base.ext.countDown
import com.weltalia.library_base.ext.getDefaultTimeout
import com.weltalia.library_base.ext.isChinaMainland
import com.weltalia.library_base.ext.md5
import com.weltalia.library_base.ext.reduce
import com.weltalia.library_base.ext.setEvents
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import repository.UserRepository
import app.settings.UserSession

class ForgetPwdViewModel(
    private val userRepository: UserRepository,
    private val appContext: Application
) : AndroidViewModel(appContext) {
    /**
     * Held so that a repeated SMS send can cancel the running timer before starting a new one.
     */
    private var countDownJob: Job? = null

    /**
     * Every change goes through reduce with copy, so observers always receive a whole new state
     * object.
     */
    private val _viewStates = MutableLiveData(ForgetPwdViewState())
    val viewStates = _viewStates.asLiveData()
    /**
     * Effects are kept apart from state so navigation and toasts are not stored as part of the
     * screen state.
     */
    private val _viewEvents = LiveEvents<ForgetPwdEffect>()
    val viewEvents = _viewEvents.asLiveData()

    fun dispatch(action: ForgetPwdIntent) {
        when (action) {
            is ForgetPwdIntent.UpdateAccount -> updateAccount(action.account)
            is ForgetPwdIntent.UpdatePassword -> updatePassword(action.password)
            is ForgetPwdIntent.UpdateSMS -> updateSMS(action.sms)
            is ForgetPwdIntent.UpdateCode -> updateCode(action.code, action.randstr)
            is ForgetPwdIntent.UpdateUUID -> updateUUID(action.uuid)
            is ForgetPwdIntent.Agree -> agreement(action.agree)
            is ForgetPwdIntent.Submit -> forgetPwd()
        }
    }

    private fun agreement(agree: Boolean) = _viewStates.reduce { copy(isAgree = agree) }

    private fun updateAccount(account: String) = _viewStates.reduce {
        copy(
            account = account,
            isAccount = if (isChinaMainland()) account.length == 11 && account.startsWith("1")
            else account.length > 2 && account.contains("@")
        )
    }

    /**
     * The range is inclusive, so 8 and 16 characters pass and 7 fails; the check counts untrimmed
     * text, although the request trims it.
     */
    private fun updatePassword(password: String) =
        _viewStates.reduce { copy(password = password, isPassword = password.length in 8..16) }

    private fun updateSMS(sms: String) = _viewStates.reduce { copy(sms = sms, isSMS = sms.length == 4) }
    /**
     * The ticket must be stored before sendSMS, because sendSMSLogic reads it back from the
     * current state.
     */
    private fun updateCode(code: String, randstr: String) {
        _viewStates.reduce { copy(ticket = code, randstr = randstr) }
        sendSMS()
    }

    private fun updateUUID(uuid: String) = _viewStates.reduce { copy(uuid = uuid) }

    /**
     * Only a non-null state with isAgree false blocks the request; otherwise the reset call
     * proceeds.
     */
    private fun forgetPwd() = _viewStates.value.let { state ->
        if (state != null && !state.isAgree) _viewEvents.setEvents(
            ForgetPwdEffect.ShowToast(ForgetPwdMessage.AgreementRequired)
        ) else {
            viewModelScope.launch {
                // A non-zero response code is turned into an exception, so server rejections and
                // thrown failures both reach catch. Dismiss is emitted before the call.
                flow { emit(forgetPwdLogic()) }
                    .map { if (it.code != 0) throw Exception(it.msg) else it }
                    .onStart { _viewEvents.setEvents(ForgetPwdEffect.Dismiss) }
                    .onEach {
                        // The password has changed, so the saved session is cleared before the
                        // screen closes.
                        logout()
                        _viewEvents.setEvents(
                            ForgetPwdEffect.Back,
                            ForgetPwdEffect.Finish,
                            ForgetPwdEffect.ShowToast(ForgetPwdMessage.ForgetPwdSuccess(it.msg))
                        )
                    }
                    .catch {
                        _viewEvents.setEvents(
                            ForgetPwdEffect.Back,
                            ForgetPwdEffect.ShowToast(ForgetPwdMessage.ForgetPwdErr(it.message.toString()))
                        )
                    }.collect()
            }
        }
    }

    /**
     * Inputs are trimmed and the password is md5-hashed; type "1" puts the account in the phone
     * position and type "2" puts it in the email position.
     */
    private suspend fun forgetPwdLogic() = _viewStates.value!!.let {
        val account = it.account.trim()
        val password = it.password.trim().md5()
        val sms = it.sms.trim()
        userRepository.forget(
            if (isChinaMainland()) ForgetRequest(account, sms, "1", "", password)
            else ForgetRequest("", sms, "2", account, password)
        )
    }

    private fun logout() = UserSession.clearSession()

    /**
     * Uses the same error mapping as forgetPwd, but a success starts the resend countdown instead
     * of closing the screen.
     */
    private fun sendSMS() = viewModelScope.launch {
        flow { emit(sendSMSLogic()) }
            .map { if (it.code != 0) throw Exception(it.msg) else it }
            .onStart { _viewEvents.setEvents(ForgetPwdEffect.Dismiss) }
            .onEach {
                smsCountDown()
                _viewEvents.setEvents(
                    ForgetPwdEffect.Back,
                    ForgetPwdEffect.ShowToast(ForgetPwdMessage.SMSSuccess(it.msg))
                )
            }
            .catch {
                _viewEvents.setEvents(
                    ForgetPwdEffect.Back,
                    ForgetPwdEffect.ShowToast(ForgetPwdMessage.SMSErr(it.message.toString()))
                )
            }
            .collect()
    }

    private suspend fun sendSMSLogic() = _viewStates.value!!.let {
        val account = it.account.trim()
        val ticket = it.ticket.trim()
        val randstr = it.randstr.trim()
        userRepository.sendSMS(
            if (isChinaMainland()) SMSRequest(
                "1", account, "", ticket, randstr
            )
            else SMSRequest(
                "2", "", account, ticket, randstr
            )
        )
    }

    /**
     * Cancelling first keeps a single timer writing to the state; a tick value of 5 shows "5s",
     * and finishing resets isSend and clears the label.
     */
    private fun smsCountDown() {
        countDownJob?.cancel()
        countDownJob = countDown(
            total = getDefaultTimeout(),
            scope = viewModelScope,
            onTick = { _viewStates.reduce { copy(countDown = "${it}s") } },
            onStart = { _viewStates.reduce { copy(isSend = true) } },
            onFinish = {
                _viewStates.reduce { copy(isSend = false) }
                _viewStates.reduce { copy(countDown = null) }
            })
    }
}
