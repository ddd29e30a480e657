package di.provider

import app.server.ServerConfig
import com.weltalia.library_base.common.HeaderInterceptor
import config.ConfigApi
import network.ApiService
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import remote.AppInfoApi
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import s2.OTAApi
import user.UserApi

/**
 * The network module: one OkHttp client (the header and logging interceptors) under three
 * Retrofits, each with the Gson converter, and the services made from them. The factories reach it
 * as ApiConfig.api.
 */
object ApiConfig {
    @JvmField
    val api = this

    /** The backend's host: HeaderInterceptor adds the token and device id only for it */
    val host: String
        get() = ServerConfig.baseUrl.toHttpUrl().host

    /** The object store, whose buckets are the base URLs of downloadRetrofit and apiRetrofit */
    private val ossEndpoint: String
        get() = ServerConfig.endpoint("https://oss-cn-shenzhen.aliyuncs.com")

    fun loggingInterceptor() = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)

    fun okHttpClient(loggingInterceptor: HttpLoggingInterceptor): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(HeaderInterceptor())
        .addInterceptor(loggingInterceptor)
        .build()

    private fun retrofit(baseUrl: String, client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /** The backend (user and config APIs) */
    fun retrofitAlt(client: OkHttpClient) = retrofit(ServerConfig.baseUrl, client)

    /** The bucket "usbdata" (cloud config files and the game list) */
    fun downloadRetrofit(client: OkHttpClient) = retrofit("$ossEndpoint/usbdata/", client)

    /** The bucket "ota-public" (firmware lists) */
    fun apiRetrofit(client: OkHttpClient) = retrofit("$ossEndpoint/ota-public/", client)

    fun thirdService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)

    fun secondService(retrofit: Retrofit): AppInfoApi = retrofit.create(AppInfoApi::class.java)

    fun fifthService(retrofit: Retrofit): UserApi = retrofit.create(UserApi::class.java)

    fun fourthService(retrofit: Retrofit): ConfigApi = retrofit.create(ConfigApi::class.java)

    fun apiService(retrofit: Retrofit): OTAApi = retrofit.create(OTAApi::class.java)
}
