package network

import com.dorvanor.library_ai.data.AliGunBean
import com.weltalia.library_base.api.aliyun.AliResultList
import com.weltalia.library_base.api.aliyun.AliyunVersion
import com.weltalia.library_base.api.aliyun.AppNotification
import com.weltalia.library_base.api.aliyun.AppUpgrade
import com.weltalia.library_base.api.aliyun.ComboMacro
import com.weltalia.library_base.api.aliyun.GameUseBean
import com.weltalia.library_base.api.aliyun.SupportDevice
import retrofit2.http.GET

/**
 * The cloud config files (folder android_v4/ of the object store's bucket "usbdata"); the Retrofit
 * behind it has the bucket, "<endpoint>/usbdata/", as its base URL.
 */
interface ApiService {

    /** Names and versions of the config files */
    @GET("android_v4/version.json")
    suspend fun getAliYunVersion(): AliResultList<AliyunVersion>

    @GET("android_v4/combo_macro_hok.json")
    suspend fun getComboMacroHok(): AliResultList<ComboMacro>

    @GET("android_v4/combo_macro_lol.json")
    suspend fun getComboMacroLol(): AliResultList<ComboMacro>

    @GET("android_v4/app_upgrade.json")
    suspend fun getAppUpgrade(): AliResultList<AppUpgrade>

    /** Gun recoil table of the pubgmhd game */
    @GET("android_v4/ai_gun_pubgmhd.json")
    suspend fun getAiGunConfig(): AliGunBean

    /** Gun recoil table of the other pubg games */
    @GET("android_v4/ai_gun_pubg.json")
    suspend fun getAiGunPubgConfig(): AliGunBean

    @GET("android_v4/support_device.json")
    suspend fun getSupportDevice(): AliResultList<SupportDevice>

    @GET("android_v4/game_use_control.json")
    suspend fun getGameUseControl(): GameUseBean

    /** Notices by phone brand and by controller model */
    @GET("android_v4/app_notification.json")
    suspend fun getAppNotification(): AppNotification
}
