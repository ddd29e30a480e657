/*
 * Sealed set of configuration-sharing screen states: an idle state plus three error states, each
 * carrying a message that defaults to empty.
 */
package com.weltalia.module_configshare

sealed class ConfigShareState {

    /**
     * 空闲状态
     */
    object Idle : ConfigShareState()

    /**
     * 加载远程数据失败
     */
    data class LoadRemoteError(val message: String = "") : ConfigShareState()
    data class ShareConfigError(val message: String = "") : ConfigShareState()
    data class DelConfigError(val message: String = "") : ConfigShareState()

}
