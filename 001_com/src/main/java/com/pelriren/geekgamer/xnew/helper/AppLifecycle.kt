/*
 * Counts the application's started activities and, when that count drops to zero, tells the float
 * view manager service that the app went to the background. register should run before any
 * activity starts; otherwise an earlier activity's stop pushes the count below zero.
 */
package com.pelriren.geekgamer.xnew.helper

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LifecycleObserver
import com.pelriren.geekgamer.application.GeekGamer
import app.keyboard.AppConfig

object AppLifecycle : LifecycleObserver {
    /**
     * Shared by all callbacks; it is raised in onActivityStarted and lowered in onActivityStopped.
     */
    private var count = 0

    @JvmStatic
    fun register(app: Application) {
        //监听ActivityLifecycle
        app.registerActivityLifecycleCallbacks(object :
            Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityStarted(activity: Activity) {
                count++
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
                count--
                // count == 0 时表示整个APP退出到后台
                if (count == 0 && AppConfig.backgroundCallbackEnabled && AppConfig.backgroundCallbackReady) {
                    GeekGamer.getInstance().getFloatViewManagerService()?.onAppBackground()
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {

            }

        })
    }

}
