package com.pelriren.geekgamer.activity

import com.pelriren.geekgamer.bean.OTAListBean

class OtaUpdateThread(
    private val activity: TrialVersionActivity,
    private val bean: OTAListBean.OtaBean,
) : Thread() {
    /**
     * Runs startUpgrade off the UI thread.
     */
    override fun run() {
        activity.otaUpdateUtil!!.startUpgrade(bean)
    }
}
