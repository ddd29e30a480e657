/*
 * Declares the account endpoints that Retrofit builds calls for; each one posts its request object
 * as the body and suspends until the answer is converted. Login, register, close-account and
 * update-info answers come wrapped in Result, while sendSms and forget return their own types
 * directly. Success is therefore read differently for the two groups.
 */
package user

import com.weltalia.library_base.api.login.CloseAccRequest
import com.weltalia.library_base.api.login.CloseAccResponse
import com.weltalia.library_base.api.login.ForgetRequest
import com.weltalia.library_base.api.login.ForgetResponse
import com.weltalia.library_base.api.login.LoginRequest
import com.weltalia.library_base.api.login.LoginResponse
import com.weltalia.library_base.api.login.RegisterRequest
import com.weltalia.library_base.api.login.RegisterResponse
import com.weltalia.library_base.api.login.Result
import com.weltalia.library_base.api.login.SMSRequest
import com.weltalia.library_base.api.login.SMSResponse
import com.weltalia.library_base.api.login.UpdateUserInfoRequest
import com.weltalia.library_base.api.login.UpdateUserInfoResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The account API of the backend (base URL app.server.ServerConfig.baseUrl).
 */
interface UserApi {

    /**
     * The relative path is resolved against the base URL, which Retrofit requires to end with a
     * slash.
     */
    @POST("user/login")
    suspend fun login(@Body request: LoginRequest): Result<LoginResponse>

    @POST("user/register")
    suspend fun register(@Body request: RegisterRequest): Result<RegisterResponse>

    /** Sends the SMS or e-mail code after the captcha */
    @POST("user/sendSms")
    suspend fun sendSMS(@Body request: SMSRequest): SMSResponse

    /** Sets a new password with the SMS or e-mail code */
    @POST("user/forget")
    suspend fun forget(@Body request: ForgetRequest): ForgetResponse

    /**
     * Acts on the server only; nothing here clears the user row kept locally.
     */
    @POST("user/closeAccount")
    suspend fun closeAccount(@Body request: CloseAccRequest): Result<CloseAccResponse>

    @POST("user/updateUserInfo")
    suspend fun updateUserInfo(@Body request: UpdateUserInfoRequest): Result<UpdateUserInfoResponse>
}
