/*
 * Runs the activity's OTA upgrade for one chosen firmware entry on its own background thread.
 */
package com.pelriren.geekgamer.activity

import com.weltalia.library_base.api.aliyun.OTABean

class OtaUpdateThread(
    private val activity: TrialVersionActivity,
    private val bean: OTABean,
) : Thread() {
    override fun run() {
        activity.otaUpdateUtil!!.startUpgrade(bean)
    }
}
