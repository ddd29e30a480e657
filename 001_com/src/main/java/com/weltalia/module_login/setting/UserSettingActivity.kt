/*
 * Hosts the user settings screen. The static start method launches it from any context. onCreate
 * inflates the view binding, makes its root the content view, and passes that root with false to
 * statusBarTextColor.
 */
package com.weltalia.module_login.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.weltalia.library_base.base.BaseActivity
import com.weltalia.module_login.databinding.ActivityUserSettingBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserSettingActivity : Hilt_UserSettingActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(
                Intent(context, UserSettingActivity::class.java)
            )
        }
    }

    private lateinit var binding: ActivityUserSettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        statusBarTextColor(binding.root, false)
    }
}
