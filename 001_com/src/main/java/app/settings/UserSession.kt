/*
 * Holds the app-model flag and the login session as entries through MMKVUtil. saveLogin writes the
 * logged flag, token and serialized LoginResponse together. clearSession resets all three and also
 * empties the user UUID. Login state comes only from the logged flag, so the token and user info
 * are never checked.
 */
package app.settings

import com.google.gson.Gson
import com.weltalia.library_base.api.login.LoginResponse
import com.weltalia.library_base.common.MMKVUtil
import com.weltalia.library_base.common.serializableToJson

/**
 * 应用模式与登录态。
 *
 * 登录时写入 [setLoggedFlag]、[setUserToken]、[setUserInfo] 三项。
 */
object UserSession {

    @JvmStatic
    fun isAppModel(): Boolean {
        return MMKVUtil.get("app_model", true)
    }

    @JvmStatic
    fun setAppModel(isLoggedIn: Boolean) {
        MMKVUtil.put("app_model", isLoggedIn)
    }

    fun getUserToken(): String {
        return MMKVUtil.get("user_token", "")
    }

    fun getUserUuid(): String {
        return MMKVUtil.get("user_uuid", "")
    }

    /** @return 未登录或解析失败时为 `null` */
    fun getUserInfo(): LoginResponse? {
        val strJson = MMKVUtil.get("user_info", "")
        return try {
            Gson().fromJson(strJson, LoginResponse::class.java)
        } catch (e: Exception) {
            // The stack trace is printed on each read of a bad stored value before null is
            // returned.
            e.printStackTrace()
            null
        }
    }

    /** 会话标志是否已置为已登录 */
    fun hasLoginData(): Boolean {
        return MMKVUtil.get("logged_flag", false)
    }

    fun isLoggedIn(): Boolean = hasLoginData()

    /**
     * Creates a UUID only when none is stored, as a random UUID with its dashes removed (32 hex
     * characters). clearSession empties it, so the first call after logout makes a new one.
     */
    fun ensureUserUuid() {
        if (getUserUuid().isEmpty()) {
            setUserUuid(java.util.UUID.randomUUID().toString().replace("-", ""))
        }
    }

    /**
     * 登录接口成功后调用：写入登录标志、Token、完整 [LoginResponse]。
     */
    fun saveLogin(loginResponse: LoginResponse) {
        setLoggedFlag(true)
        setUserToken(loginResponse.token)
        setUserInfo(loginResponse)
    }

    /** 更新缓存的用户信息 */
    fun updateUserInfo(loginResponse: LoginResponse) {
        setUserInfo(loginResponse)
    }

    fun clearSession() {
        setLoggedFlag(false)
        setUserToken("")
        setUserUuid("")
        setUserInfo(null)
    }

    fun setLoggedFlag(value: Boolean) {
        MMKVUtil.put("logged_flag", value)
    }

    fun setUserToken(value: String) {
        MMKVUtil.put("user_token", value)
    }

    fun setUserUuid(value: String) {
        MMKVUtil.put("user_uuid", value)
    }

    fun setUserInfo(value: LoginResponse?) {
        // A null value is written as an empty string rather than removing the key.
        MMKVUtil.put("user_info", value?.serializableToJson() ?: "")
    }
}
