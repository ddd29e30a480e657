package s2

import com.weltalia.library_base.api.aliyun.OTAListBean
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The firmware lists of a controller model, kept in the object store's bucket "ota-public" as
 * <channel>/<model>/<list>.json; the Retrofit behind it has the bucket, "<endpoint>/ota-public/", as its
 * base URL.
 */
interface OTAApi {

    @GET("{ota}/{model}/release_ota_update_android.json")
    suspend fun getReleaseOtaList(@Path("ota") ota: String, @Path("model") model: String): OTAListBean

    /** The trial (experience) versions */
    @GET("{ota}/{model}/trial_version_ota_update_android.json")
    suspend fun getExperienceOtaList(@Path("ota") ota: String, @Path("model") model: String): OTAListBean
}
