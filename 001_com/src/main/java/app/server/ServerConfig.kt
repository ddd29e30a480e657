package app.server

/**
 * 服务器配置工具类
 */
object ServerConfig {
    
    /**
     * 服务器IP地址
     */
    var ip: String = "203.0.113.10"
        private set
    
    /**
     * 后端API基础URL
     */
    var baseUrl: String = "http://${ip}:8081/front/api/"
        private set
    
    /**
     * 验证码URL
     */
    private val captchaUrl: String = "${baseUrl}captcha-image"
}
