/*
 * Single-method callback for the footer's retry action.
 */
package com.weltalia.library_base.ui.adapter

/**
 * 点击重试按钮重新加载数据
 */
internal interface RetryListener {
    fun retry()
}
