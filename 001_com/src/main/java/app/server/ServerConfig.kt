package app.server

/**
 * 服务器配置工具类
 */
object ServerConfig {

    /**
     * The one setting that points the app at a stand-in server, e.g. "http://127.0.0.1:8081"
     * (system property "keymapper.server", or set here before the first request). When set, the
     * API base URL, the object-store endpoints and the download host all go to it; when null, the
     * addresses below stand.
     */
    @JvmStatic
    var serverUrl: String? = System.getProperty("keymapper.server")
    
    /**
     * 服务器IP地址
     */
    var ip: String = "203.0.113.10"
        private set
    
    /**
     * 后端API基础URL
     */
    val baseUrl: String
        get() = "${serverUrl ?: "http://${ip}:8081"}/front/api/"

    /**
     * An object-store endpoint or download host: [default] unless [serverUrl] is set.
     */
    @JvmStatic
    fun endpoint(default: String): String = serverUrl ?: default
    
    /**
     * 验证码URL
     */
    private val captchaUrl: String = "${baseUrl}captcha-image"
}
