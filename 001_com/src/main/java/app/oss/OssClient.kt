package app.oss

import android.content.Context
import app.server.ServerConfig
import com.weltalia.library_base.common.LogUtil
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/**
 * The object-store client: path-style GET and PUT of <endpoint>/<bucket>/<key> (ServerConfig's
 * stand-in server, when set, stands for the endpoint). The calls block: run them off the main
 * thread. A failure is logged and gives null or false.
 */
class OssClient(context: Context, endpoint: String) {

    private val endpoint = ServerConfig.endpoint(endpoint)

    private val client = OkHttpClient()

    private fun url(bucket: String, key: String) =
        endpoint.toHttpUrl().newBuilder().addPathSegment(bucket).addPathSegments(key).build()

    /** The object's bytes, or null */
    fun download(bucket: String, key: String): ByteArray? = try {
        client.newCall(Request.Builder().url(url(bucket, key)).build()).execute().use {
            if (it.isSuccessful) it.body?.bytes() else throw IOException("HTTP ${it.code}")
        }
    } catch (e: Exception) {
        LogUtil.log(TAG, "download $bucket/$key: ${e.message}")
        null
    }

    /** Stores [data] under the key, replacing what was there */
    fun upload(bucket: String, key: String, data: ByteArray): Boolean = try {
        client.newCall(Request.Builder().url(url(bucket, key)).put(data.toRequestBody()).build()).execute().use {
            it.isSuccessful
        }
    } catch (e: Exception) {
        LogUtil.log(TAG, "upload $bucket/$key: ${e.message}")
        false
    }

    private companion object {
        const val TAG = "OssClient"
    }
}
