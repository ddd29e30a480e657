package com.weltalia.module_login.setting.userInfo.nick

/**
 * desc    : 设置昵称界面副作用
 */
sealed class SetNickEffect {
    /** 隐藏键盘 */
    object HideKeyboard : SetNickEffect()

    /** 显示 Toast */
    data class ShowToast(val message: UpdateResult) : SetNickEffect()

    /** 清空昵称 */
    object ClearNick : SetNickEffect()

    /** 返回上一页 */
    object NavigateBack : SetNickEffect()
}
