/*
 * Forwards each account request to UserApi unchanged and returns its answer. It also keeps the
 * signed-in user in the user table by turning a login response into a User row.
 */
package repository

import com.weltalia.library_base.api.login.CloseAccRequest
import com.weltalia.library_base.api.login.ForgetRequest
import com.weltalia.library_base.api.login.LoginRequest
import com.weltalia.library_base.api.login.LoginResponse
import com.weltalia.library_base.api.login.RegisterRequest
import com.weltalia.library_base.api.login.SMSRequest
import com.weltalia.library_base.api.login.UpdateUserInfoRequest
import com.weltalia.library_base.db.UserDao
import db.entity.User
import kotlinx.coroutines.flow.Flow
import user.UserApi

/**
 * The account calls of the user API, and the signed-in user kept in the user table.
 */
class UserRepository(private val userApi: UserApi, private val userDao: UserDao) {

    /**
     * Returns the answer only. The user is stored by a separate saveUser call, so a login without
     * it leaves the table unchanged.
     */
    suspend fun login(request: LoginRequest) = userApi.login(request)

    suspend fun register(request: RegisterRequest) = userApi.register(request)

    suspend fun sendSMS(request: SMSRequest) = userApi.sendSMS(request)

    suspend fun forget(request: ForgetRequest) = userApi.forget(request)

    suspend fun closeAccount(request: CloseAccRequest) = userApi.closeAccount(request)

    suspend fun updateUserInfo(request: UpdateUserInfoRequest) = userApi.updateUserInfo(request)

    /** REPLACE: the row of the same userId is overwritten */
    suspend fun saveUser(user: LoginResponse) = userDao.insertUsers(
        User(user.userId.toInt(), user.token, user.expiredTime, user.nickName, user.mobilePhone, user.email)
    )

    /**
     * The Flow, as Room gives it, queries when collected and emits again whenever the user table
     * changes.
     */
    fun getAll(): Flow<List<User>> = userDao.getAll()
}
