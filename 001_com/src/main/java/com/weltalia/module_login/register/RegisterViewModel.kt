/*
 * Drives a registration form: the UI sends RegisterAction values to dispatch, which updates an
 * immutable RegisterViewState through reduce-and-copy or starts a network call. One-shot UI
 * effects go through LiveEvents, separate from the persistent state. The SMS request and
 * registration each wrap a repository suspend call in a flow: the effect Success is emitted on
 * start, a non-zero result code is thrown as an exception, and either branch finishes with Dismiss
 * plus a toast. A successful SMS request starts a countdown that toggles isSend and publishes the
 * remaining seconds.
 */
package com.weltalia.module_login.register

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import repository.UserRepository
import com.weltalia.library_base.api.login.RegisterRequest
import com.weltalia.library_base.api.login.RegisterResponse
import com.weltalia.library_base.api.login.Result
import com.weltalia.library_base.api.login.SMSRequest
import com.weltalia.library_base.api.login.SMSResponse
import com.weltalia.library_base.ext.LiveEvents
import com.weltalia.library_base.ext.asLiveData
import com.weltalia.library_base.ext.countDown
import com.weltalia.library_base.ext.getDefaultTimeout
import com.weltalia.library_base.ext.getDeviceModel
import com.weltalia.library_base.ext.getVersionCode
import com.weltalia.library_base.ext.isChinaMainland
import com.weltalia.library_base.ext.md5
import com.weltalia.library_base.ext.reduce
import com.weltalia.library_base.ext.setEvents
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class RegisterViewModel(
    private val userRepository: UserRepository,
    private val appContext: Application
) : AndroidViewModel(appContext) {

    /**
     * Holds the running countdown so that a new one can cancel it first.
     */
    private var countDownJob: Job? = null

    private val _viewStates = MutableLiveData(RegisterViewState())
    val viewStates: LiveData<RegisterViewState> = _viewStates.asLiveData()

    private val _viewEvents = LiveEvents<RegisterEffect>()
    val viewEvents: LiveData<List<RegisterEffect>> = _viewEvents.asLiveData()

    private fun agreement(agree: Boolean) = _viewStates.reduce { copy(isAgree = agree) }

    private fun register() {
        // Only an explicit false blocks registration, because a null state would not equal false
        // and would pass through.
        if (_viewStates.value?.isAgree == false) {
            _viewEvents.setEvents(RegisterEffect.ShowToast(RegisterMessage.AgreementNotRead))
            return
        }

        viewModelScope.launch {
            flow {
                emit(registerLogic())
            }.onEach {
                // A non-zero result code is turned into an error carrying that code
                if (it.code != 0) {
                    // The exception message is the bare code as text, and the catch below compares
                    // that text to "-21".
                    throw Exception(it.code.toString())
                }
            }.onStart {
                // onStart runs before the upstream flow block, so Success is published before the
                // repository is called.
                _viewEvents.setEvents(RegisterEffect.Success)
            }.onEach {
                // This onEach sits after the throwing one, so it runs only for code 0.
                _viewEvents.setEvents(
                    RegisterEffect.Dismiss,
                    RegisterEffect.Finish,
                    RegisterEffect.ShowToast(RegisterMessage.RegisterSuccess(it.msg))
                )
            }.catch {
                // Code "-21" maps to UserExist. Any other code, or any other exception such as a
                // network failure, maps to RegisterErr, and a null message becomes the text
                // "null".
                if ("-21" == it.message) {
                    _viewEvents.setEvents(
                        RegisterEffect.Dismiss,
                        RegisterEffect.ShowToast(RegisterMessage.UserExist(it.message.toString()))
                    )
                } else {
                    _viewEvents.setEvents(
                        RegisterEffect.Dismiss,
                        RegisterEffect.ShowToast(RegisterMessage.RegisterErr(it.message.toString()))
                    )
                }
            }.collect()
        }
    }

    internal suspend fun registerLogic(): Result<RegisterResponse> {
        // The `!!` relies on the state being seeded in the initializer; trimming keeps stray
        // spaces out of the request.
        val account = _viewStates.value!!.account.trim()
        val password = _viewStates.value!!.password.trim()
        val smsCode = _viewStates.value!!.sms.trim()
        // Mainland accounts are sent as phone numbers, all others as e-mail addresses
        val (area, email, phone) = if (isChinaMainland()) {
            Triple("1", "", account)
        } else {
            Triple("2", account, "")
        }
        val versionCode = appContext.getVersionCode().toString()
        val deviceModel = getDeviceModel()
        // userName carries the raw account in both regions, and only an MD5 hash of the password
        // is sent.
        val registerRequest = RegisterRequest(
            userName = account,
            userPass = password.md5(),
            checkType = area,
            checkCode = smsCode,
            mobilePhone = phone,
            email = email,
            appVersion = versionCode,
            phoneModel = deviceModel
        )
        return userRepository.register(registerRequest)
    }

    private fun sendSMS() {
        viewModelScope.launch {
            flow {
                emit(sendSMSLogic())
            }.onEach {
                if (it.code != 0) {
                    // Unlike registration, the server's msg becomes the exception message, so
                    // SMSErr shows the server text.
                    throw Exception(it.msg)
                }
            }.onStart {
                _viewEvents.setEvents(RegisterEffect.Success)
            }.onEach {
                // The countdown starts only after a code-0 reply, before the toast events are set.
                smsCountDown()
                _viewEvents.setEvents(
                    RegisterEffect.Dismiss,
                    RegisterEffect.ShowToast(RegisterMessage.SMSSuccess(it.msg))
                )
            }.catch {
                _viewEvents.setEvents(
                    RegisterEffect.Dismiss,
                    RegisterEffect.ShowToast(RegisterMessage.SMSErr(it.message.toString()))
                )
            }.collect()
        }
    }

    internal suspend fun sendSMSLogic(): SMSResponse {
        val account = _viewStates.value!!.account.trim()
        // These are the values stored by updateTicketAndRandstr just before it calls sendSMS.
        val ticket = _viewStates.value!!.ticket
        val randstr = _viewStates.value!!.randstr
        // Mainland accounts are sent as phone numbers, all others as e-mail addresses
        val (type, email, phone) = if (isChinaMainland()) {
            Triple("1", "", account)
        } else {
            Triple("2", account, "")
        }
        val request = SMSRequest(
            checkType = type,
            mobilePhone = phone,
            email = email,
            ticket = ticket,
            randstr = randstr,
        )
        return userRepository.sendSMS(request)
    }

    internal fun smsCountDown() {
        // Cancelling first prevents two countdowns from writing countDown at the same time.
        countDownJob?.cancel()
        countDownJob = countDown(
            total = getDefaultTimeout(),
            scope = viewModelScope,
            onTick = {
                _viewStates.reduce {
                    // Each tick value is rendered with a seconds suffix, so 59 becomes "59s".
                    copy(countDown = "${it}s")
                }
            },
            onStart = { _viewStates.reduce { copy(isSend = true) } },
            onFinish = {
                _viewStates.reduce { copy(isSend = false) }
                _viewStates.reduce { copy(countDown = null) }
            })
    }

    private fun updateAccount(account: String) = _viewStates.reduce {
        copy(
            account = account,
            isAccount = if (isChinaMainland()) {
                // In the mainland an 11-character string starting with "1" is valid, e.g.
                // "12345678901"; elsewhere any string longer than 2 with an "@" is valid, e.g.
                // "a@b".
                account.length == 11 && account.startsWith("1")
            } else {
                account.length > 2 && account.contains("@")
            }
        )
    }

    private fun updateCode(code: String) = _viewStates.reduce {
        copy(
            code = code,
            isCode = code.length == 4
        )
    }

    private fun updatePassword(password: String) = _viewStates.reduce {
        // Both bounds are inclusive, so lengths 8 and 16 pass and 17 fails.
        copy(
            password = password,
            isPassword = password.length in 8..16
        )
    }

    private fun updateSMS(sms: String) = _viewStates.reduce {
        copy(
            sms = sms,
            isSMS = sms.length == 4
        )
    }

    /**
     * The state is reduced first so that the launched SMS request reads the new ticket and
     * randstr.
     */
    private fun updateTicketAndRandstr(ticket: String, randstr: String) =
        _viewStates.reduce {
            copy(ticket = ticket, randstr = randstr)
        }.also {
            sendSMS()
        }

    private fun updateUUID(uuid: String) = _viewStates.reduce { copy(uuid = uuid) }

    fun dispatch(action: RegisterAction) {
        // UpdateCode passes its code field as the ticket, and Reset starts registration.
        when (action) {
            is RegisterAction.UpdateAccount -> updateAccount(action.account)
            is RegisterAction.UpdatePassword -> updatePassword(action.password)
            is RegisterAction.UpdateSMS -> updateSMS(action.sms)
            is RegisterAction.UpdateCode -> updateTicketAndRandstr(action.code, action.randstr)
            is RegisterAction.UpdateUUID -> updateUUID(action.uuid)
            is RegisterAction.Agree -> agreement(action.agree)
            is RegisterAction.Reset -> register()
        }
    }
}
