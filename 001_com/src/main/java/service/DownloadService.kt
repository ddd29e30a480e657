package service

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadService {

    /** The body streams, so large files are not held in memory */
    @Streaming
    @GET
    fun download(@Url url: String): Call<ResponseBody>
}
