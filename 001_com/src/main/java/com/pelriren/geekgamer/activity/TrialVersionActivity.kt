/*
 * Shows the trial firmware versions for the connected device and starts an upgrade when the user
 * picks one. onCreate builds the updater, the GPS prompt dialog and its view, registers two
 * broadcast receivers, then loads the list. initdata downloads the list only while BLE is
 * connected and fills the RecyclerView on the UI thread; otherwise it empties any list already
 * shown. A firmware-version broadcast reruns initdata. For models whose name contains "ZN" or
 * "ZJ", an upgrade starts only once GPS is enabled; until then the prompt is shown instead. A
 * connectivity receiver switches between the content and a network-error image.
 */
package com.pelriren.geekgamer.activity

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.keyboard.AppConfig
import app.util.BaseTools
import app.util.OtaListLoader
import app.util.OtaUpdater
import app.util.ReceiverRegistrar

import com.pelriren.geekgamer.Interface.IOtaListStatus
import com.pelriren.geekgamer.Interface.IOtaUdate
import com.pelriren.geekgamer.R
import com.pelriren.geekgamer.adapter.OtaHistory_VersionAdapter
import com.weltalia.library_base.api.aliyun.OTAListBean
import com.weltalia.library_base.api.aliyun.OTABean

class TrialVersionActivity : BaseActivity() {

    /**
     * Registered in registerBC and unregistered in onDestroy, so the two calls must stay paired.
     */
    val bleFirmwareVersionReceiver = BleFirmwareVersionReceiver()
    /**
     * Full-screen, non-cancelable dialog that hosts the GPS prompt view; it is created once in
     * onCreate and reused for every prompt.
     */
    private var mAlertDialog: AlertDialog? = null
    private var mOpenGpsView: View? = null

    val networkReceiver = NetworkReceiver()
    private var mLocationManager: LocationManager? = null
    /**
     * Set in onCreate and read with !! by OtaUpdateThread, the firmware receiver and onDestroy, so
     * it must exist before any of them run.
     */
    var otaUpdateUtil: OtaUpdater? = null

    override fun LoadDataFinish() {}

    override fun exception(i: Int) {}

    override fun setListViewAdapter(baseAdapter: BaseAdapter) {}

    override fun notifyDataSetChanged(baseAdapter: BaseAdapter) {}

    private fun initAlterDialog() {
        mAlertDialog = AlertDialog.Builder(this@TrialVersionActivity, R.style.FullScreenDialog).create()
        val attributes = mAlertDialog!!.window!!.attributes
        // A light dim of 0.2 behind the dialog; the FLAG_DIM_BEHIND added below is what makes the
        // dim take effect.
        attributes.dimAmount = 0.2f
        mAlertDialog!!.window!!.attributes = attributes
        mAlertDialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Back presses and outside touches do not close it, so the two buttons wired in initEvent
        // are the only ways out.
        mAlertDialog!!.setCancelable(false)
    }

    private fun initEvent() {
        // Needs initOpenGpsView to have run first, because mOpenGpsView is dereferenced with !!.
        mOpenGpsView!!.findViewById<TextView>(R.id.tv_refuse).setOnClickListener(View.OnClickListener { mAlertDialog!!.dismiss() })

        mOpenGpsView!!.findViewById<TextView>(R.id.tv_allow).setOnClickListener(View.OnClickListener {
            mAlertDialog!!.dismiss()
            // Opens the system location settings so GPS can be turned on; the user must then tap
            // update again.
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        })
    }

    private fun initOpenGpsView() {
        mOpenGpsView = View.inflate(this@TrialVersionActivity, R.layout.trialversion_alter, null)
    }

    private fun initdata() {
        // The trial list is requested only while BLE is connected, using the release type and the
        // device model.
        if (AppConfig.isBleConnected) {
            OtaListLoader.downloadTrialList(
                BaseTools.getReleaseType(this),
                AppConfig.deviceModel,
                object : IOtaListStatus {
                    // Failures are ignored, so the list keeps whatever it showed before.
                    override fun downloadFailed(th: Throwable) {
                    }

                    @SuppressLint("WrongConstant")
                    override fun downloadSuccess(ota_list: OTAListBean) {

                        // View changes are posted to the UI thread, and each success installs a
                        // fresh layout manager and adapter.
                        runOnUiThread {
                            var layoutManager = LinearLayoutManager(this@TrialVersionActivity)
                            // 1 is the value of LinearLayoutManager's vertical orientation, which
                            // is why the WrongConstant lint warning is suppressed.
                            layoutManager.setOrientation(1)
                            findViewById<RecyclerView>(R.id.trial_recycler)
                                .setLayoutManager(
                                    layoutManager
                                )
                            findViewById<RecyclerView>(R.id.trial_recycler)
                                .setAdapter(OtaHistory_VersionAdapter(this@TrialVersionActivity, ota_list,
                                    object : IOtaUdate {
                                        override fun update(otabean: OTABean) {
                                            // A model such as "XZN2" goes through the GPS check,
                                            // while a model without "ZN" or "ZJ" goes straight to
                                            // the upgrade thread.
                                            if (AppConfig.deviceModel.contains("ZN") || AppConfig.deviceModel.contains("ZJ")) {
                                                // mLocationManager is assigned at the end of
                                                // initdata, so it is already set when a later tap
                                                // reaches this check.
                                                if (!this@TrialVersionActivity.mLocationManager!!.isProviderEnabled(
                                                        LocationManager.GPS_PROVIDER
                                                    )
                                                ) {
                                                    try {
                                                        // Errors from show() are logged and swallowed; the
                                                        // prompt view is attached after show().
                                                        this@TrialVersionActivity.mAlertDialog!!.show()
                                                    } catch (e: Exception) {
                                                        e.printStackTrace()
                                                    }
                                                    if (this@TrialVersionActivity.mOpenGpsView != null) {
                                                        this@TrialVersionActivity.mAlertDialog!!.setContentView(
                                                            this@TrialVersionActivity.mOpenGpsView!!
                                                        )
                                                    }
                                                    // The upgrade is not started; it runs only if the
                                                    // user enables GPS and taps update again.
                                                    return
                                                }
                                                // Each tap starts a new thread.
                                                OtaUpdateThread(this@TrialVersionActivity, otabean).start()
                                            } else
                                                OtaUpdateThread(this@TrialVersionActivity, otabean).start()
                                        }
                                    }))
                        }

                    }
                })
        } else {
            // Without BLE, an existing list is emptied so it does not go stale; before the first
            // successful load there is no adapter, so nothing happens.
            if (findViewById<RecyclerView>(R.id.trial_recycler).adapter != null) {
                (findViewById<RecyclerView>(R.id.trial_recycler).adapter as OtaHistory_VersionAdapter).clear()
            }
        }
        // Assigned after the download request has been issued; the adapter's click handler reads
        // it only on a later user tap.
        mLocationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    private fun registerBC() {
        // When this broadcast arrives, BleFirmwareVersionReceiver reloads the list.
        var bleFirmwareFilter = IntentFilter("zikway.geekgamer.action.BLE_FirmwareVersion")
        ReceiverRegistrar.registerReceiverCompat(this, bleFirmwareVersionReceiver, bleFirmwareFilter)

        // Connectivity changes drive NetworkReceiver's switch between the content and the error
        // image, and they arrive only while this activity is registered.
        var networkFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        ReceiverRegistrar.registerReceiverCompat(this, networkReceiver, networkFilter)

    }


    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_trial_version)
        // Order matters: the updater and dialog must exist before initdata's callbacks can use
        // them, and initEvent needs the view created by initOpenGpsView.
        otaUpdateUtil = OtaUpdater(this)
        initAlterDialog()
        initOpenGpsView()
        registerBC()
        initdata()
        initEvent()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both receivers registered in onCreate are removed here, and any running upgrade is
        // cancelled.
        unregisterReceiver(bleFirmwareVersionReceiver)
        unregisterReceiver(networkReceiver)
        otaUpdateUtil!!.cancelUpgrade()
    }

    /**
     * Its View parameter matches the signature of an android:onClick handler.
     */
    fun onTrailBack(v: View) {
        finish()
    }


    inner class NetworkReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val connectivityManager: ConnectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val activeNetwork: NetworkInfo? =
                connectivityManager.activeNetworkInfo  //获取当前的 Active Network, 返回 null 意味着断网
            if (activeNetwork != null && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                //有网络，并且网络类型是 WIFI
               findViewById<LinearLayout>(R.id.ll_root).visibility = View.VISIBLE
               findViewById<ImageView>(R.id.iv_networkerror).visibility = View.GONE
            }else if (activeNetwork != null && activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                //有网络，并且网络类型是 移动网络(例如 GPRS/3G 等)
                findViewById<LinearLayout>(R.id.ll_root).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_networkerror).visibility = View.GONE
            }else {
                // Any other case, including no active network or a type other than Wi-Fi or
                // mobile, hides the content and shows the error image.
                findViewById<LinearLayout>(R.id.ll_root).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_networkerror).visibility = View.VISIBLE
            }
        }
    }

    inner class BleFirmwareVersionReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Reloads the list on every firmware-version report, then checks the old MCU only if
            // BLE is still connected.
            initdata()
            if (AppConfig.isBleConnected) otaUpdateUtil!!.checkOldMcu()
        }
    }
}
