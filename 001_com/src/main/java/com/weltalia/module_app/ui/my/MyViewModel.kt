/*
 * Keeps the My screen state in LiveData. The state helpers update it through reduce, which copies
 * the current MyViewState with values read from UserSession or SharedRecordScreenData, so those
 * stores stay the source of truth.
 */
package com.weltalia.module_app.ui.my

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.settings.UserSession
import repository.UserRepository
import com.weltalia.library_base.common.LogUtil
import com.weltalia.library_base.db.UserDao
import com.weltalia.library_base.ext.LiveEvents
import com.weltalia.library_base.ext.asLiveData
import com.weltalia.library_base.ext.reduce
import db.entity.User
import kotlinx.coroutines.flow.Flow
import recordscreen.SharedRecordScreenData

/** 我的ViewModel */
class MyViewModel(
    private val userDao: UserDao,
    private val userRepository: UserRepository
) : ViewModel() {

    /** 内部可变 ViewState */
    private val _viewStates = MutableLiveData(MyViewState())
    /** 对外不可变 ViewState */
    val viewStates: LiveData<MyViewState> = _viewStates.asLiveData()

    /** 内部可变 ViewEvent */
    private val _viewEvents = LiveEvents<Any>()
    /** 对外不可变 ViewEvent */
    val viewEvents: LiveData<List<Any>> = _viewEvents.asLiveData()

    fun dispatch(action: MyViewAction) {
    }

    /**
     * Passes the repository Flow through unchanged, and the caller chooses where to collect it.
     */
    fun getAll(): Flow<List<User>> = userRepository.getAll()

    /** 检查[检测屏幕]状态 */
    private fun checkRecordScreen() {
        LogUtil.log(msg = "checkRecordScreen")
        // Reads the flag back instead of caching it, so the state mirrors whatever
        // SharedRecordScreenData holds right now.
        _viewStates.reduce { copy(isRecordScreen = SharedRecordScreenData.isRecordScreenFlag()) }
    }

    /** 记录[应用版本(3.0/4.0)] */
    private fun switchAppModel() {
        // Toggles the stored mode first and then reads it back, so isApp4 and the derived
        // appVersion follow storage; for example, stored true becomes false and the state shows
        // 3.0.
        UserSession.setAppModel(!UserSession.isAppModel())
        _viewStates.reduce { copy(isApp4 = UserSession.isAppModel()) }
    }

    /** 切换[检测屏幕]状态 */
    private fun switchRecordScreen() {
        LogUtil.log(msg = "switchRecordScreen")
        // Writes the inverted flag before reducing, so the reduce below sees the new value.
        SharedRecordScreenData.setRecordScreen(!SharedRecordScreenData.isRecordScreenFlag())
        _viewStates.reduce { copy(isRecordScreen = SharedRecordScreenData.isRecordScreenFlag()) }
    }

    /** 检查登录状态 */
    fun checkLogin() {
        LogUtil.log(msg = "checkLogin isLogged:${UserSession.isLoggedIn()}  name:${UserSession.getUserInfo()?.nickName}")
        // The login flag and the nickname are both read inside one reduce, so they land in a
        // single state update.
        _viewStates.reduce {
            // With no user info stored, account falls back to "", the same as the MyViewState default.
            val isLogged = UserSession.isLoggedIn()
            copy(account = UserSession.getUserInfo()?.nickName?:"", isLogged = isLogged)
        }
    }

}
