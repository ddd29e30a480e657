/*
 * Shows the login screen by inflating its view binding and setting it as the content, then calls
 * statusBarTextColor with false. start() opens the screen from any Context with a plain explicit
 * intent, and Hilt injects through its generated base class.
 */
package com.weltalia.module_login

import android.content.Context
import android.content.Intent
import com.weltalia.module_login.databinding.ActivityLoginBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {
    private lateinit var binding: ActivityLoginBinding

    companion object {

        /**
         * 启动登录页面
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }


    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        statusBarTextColor(binding.root, false)
    }
}
