/*
 * Shows the connected device's current firmware version next to the newest version in
 * OtaListLoader's release list, with its change log, and starts upgrades through an OtaUpdater on
 * worker threads. onCreate builds the GPS prompt dialog and the bottom-anchored history dialog,
 * then creates the updater, registers the receiver, fills the views and wires the click handlers,
 * which all read those fields. The receiver swaps the update panel for a network-error image on
 * connectivity changes and refills the views when a firmware-version broadcast arrives. The
 * history button downloads a release list into a RecyclerView whose entries call upgradeAction.
 * For model names containing "ZN" or "ZJ", both upgrade paths stop at a prompt while the GPS
 * provider is off.
 */
package com.pelriren.geekgamer.activity

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AlertDialog.Builder
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelriren.geekgamer.Interface.IOtaListStatus
import com.pelriren.geekgamer.Interface.IOtaUdate
import com.pelriren.geekgamer.R
import com.pelriren.geekgamer.adapter.OtaHistory_VersionAdapter
import com.weltalia.library_base.api.aliyun.OTAListBean
import com.weltalia.library_base.api.aliyun.OTABean

import app.util.BaseTools
import app.util.OtaListLoader
import app.util.OtaUpdater
import app.util.ReceiverRegistrar

import app.keyboard.AppConfig
import app.keyboard.LocaleUtils

import com.weltalia.library_base.common.LogUtil

/**
 * BaseActivity's callbacks exception, LoadDataFinish, setListViewAdapter and notifyDataSetChanged
 * are overridden below with empty bodies.
 */
class OTAUpdateActivity : BaseActivity() {
    val TAG = "OTAUpdateActivity"
    /**
     * Assigned in onCreate before initData dereferences it. It is later used by worker threads for
     * startUpgrade and by onDestroy for cancelUpgrade.
     */
    var mOtaUtil: OtaUpdater? = null
    /**
     * A single dialog reused for the GPS prompt; its content view is set only after each show
     * call.
     */
    private var mAlertDialog: AlertDialog? = null
    private var mOpenGpsView: View? = null

    /**
     * Inflated once and reused as the history dialog's content; its RecyclerView gets a fresh
     * adapter after every successful list download.
     */
    var mLlHistoryView: LinearLayout? = null
    var mHistoryDlg: AlertDialog? = null
    private var mLocationManager: LocationManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ota_update)

        initAlterDialog()
        initOpenGpsView()
        // Read by the update button and by upgradeAction to test whether the GPS provider is
        // enabled.
        mLocationManager = getSystemService(LOCATION_SERVICE) as LocationManager

        mLlHistoryView = LayoutInflater.from(this).inflate(R.layout.history_version_dialog, null) as LinearLayout
        mHistoryDlg = Builder(this).create()
        // The four zeros remove the dialog's spacing around the inflated history layout.
        mHistoryDlg!!.setView(mLlHistoryView, 0, 0, 0, 0)
        val window = mHistoryDlg!!.getWindow()
        if (window != null) {
            // The history dialog slides with the dialog_bottom animation, sits at the bottom edge
            // without decor padding, and takes its width from AppConfig.dialogWidth.
            window.setWindowAnimations(R.style.dialog_bottom)
            window.setGravity(Gravity.BOTTOM)
            window.getDecorView().setPadding(0, 0, 0, 0)
            val attribute = window.getAttributes()
            attribute.width = AppConfig.dialogWidth
        }

        // initData calls checkOldMcu on this updater when BLE is connected, so it must exist
        // before initData runs.
        mOtaUtil = OtaUpdater(this)
        registerBC()
        initData()
        initEvent()
    }

    private fun initAlterDialog() {
        // Created bare with the Dialog_alert style; the GPS view is attached only after show in
        // the click handlers.
        mAlertDialog = Builder(this, R.style.Dialog_alert).create()
        val params = mAlertDialog!!.getWindow()!!.getAttributes()
        // Dims the screen behind the dialog to 20%; the FLAG_DIM_BEHIND added next makes the dim
        // take effect.
        params.dimAmount = 0.2f
        mAlertDialog!!.getWindow()!!.setAttributes(params)
        mAlertDialog!!.getWindow()!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Back cannot close it, so the tv_refuse or tv_allow button in the GPS view is the way
        // out.
        mAlertDialog!!.setCancelable(false)
    }

    private fun initOpenGpsView() {
        mOpenGpsView = View.inflate(this, R.layout.alert_opengps, null)
    }

    @SuppressLint("SetTextI18n")
    private fun initData() {
        // checkOldMcu is only tried with a live BLE link; any exception is logged and swallowed so
        // the rest of the screen still fills.
        if (AppConfig.isBleConnected) {
            try {
                mOtaUtil!!.checkOldMcu()
            } catch (e: java.lang.Exception) {
                LogUtil.log(TAG, "checkOldMcu exception, msg-> " + e.message)
                e.printStackTrace()
            }
        }
        // With no release list loaded, all three texts are cleared and any existing history
        // adapter is emptied instead.
        if (OtaListLoader.releaseList != null) {
            (findViewById<View>(R.id.tv_current_version) as TextView).setText(
                AppConfig.firmwareVersion
            )
            // The first version_list entry is shown as the newest version, made text by
            // concatenating it onto an empty string.
            if (OtaListLoader.releaseList.version_list.size > 0) {
                (findViewById<View>(R.id.tv_new_version) as TextView).setText(
                    "" + OtaListLoader.releaseList.version_list
                        .get(0)
                )
            }
            val curLang = LocaleUtils.getLanguage()
            val curCountry = LocaleUtils.getCountry()
            // Change log choice: no_firmware when ota_list is empty, otherwise journal_en of the
            // first entry. That is swapped for journal_cn only when the language is "zh" and the
            // country is "CN", so zh with any other country stays English.
            var contentStr: String = getString(R.string.no_firmware)
            if (OtaListLoader.releaseList.ota_list.size > 0) {
                contentStr = OtaListLoader.releaseList.ota_list.get(0).journal_en
            }
            if (TextUtils.equals(curLang, "zh") && TextUtils.equals(curCountry, "CN")) {
                if (OtaListLoader.releaseList.ota_list.size > 0) {
                    contentStr = OtaListLoader.releaseList.ota_list.get(0).journal_cn
                }
            }
            (findViewById<View>(R.id.tv_update_content) as TextView).setText(
                contentStr
            )
        } else {
            (findViewById<View>(R.id.tv_current_version) as TextView).setText("")
            (findViewById<View>(R.id.tv_new_version) as TextView).setText("")
            (findViewById<View>(R.id.tv_update_content) as TextView).setText("")

            val rv =
                mLlHistoryView!!.findViewById<View>(R.id.history_version_recyclerview) as RecyclerView
            // The adapter exists only after a successful history download, hence the null check
            // before clear.
            if (rv.adapter != null) {
                ((mLlHistoryView!!.findViewById<View>(R.id.history_version_recyclerview) as RecyclerView).adapter as OtaHistory_VersionAdapter).clear()
            }
        }
    }

    private fun initEvent() {
        (mOpenGpsView!!.findViewById<View>(R.id.tv_refuse) as TextView).setOnClickListener({
            mAlertDialog!!.dismiss()
        })

        (mOpenGpsView!!.findViewById<View>(R.id.tv_allow) as TextView).setOnClickListener({
            mAlertDialog!!.dismiss()
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            startActivity(intent)
        })

        (findViewById<View>(R.id.tv_showTrialVersion) as TextView).setOnClickListener({
            // The trial screen opens only when a device model is known.
            if (TextUtils.isEmpty(AppConfig.deviceModel)) return@setOnClickListener
            if (AppConfig.deviceModel == "") return@setOnClickListener
            jumpTrialVerActivity()
        })

        (findViewById<View>(R.id.tv_view_historyVersion) as TextView).setOnClickListener({
            // With no device model the click does nothing, since the release list is keyed by
            // model.
            if (TextUtils.isEmpty(AppConfig.deviceModel) || AppConfig.deviceModel == "") {
            } else {
                val context = this
                // The release type picks which list path is downloaded for AppConfig.deviceModel.
                val path = BaseTools.getReleaseType(this)
                LogUtil.log(
                    TAG, "Now to download rls list. otaPath-> " + path
                            + ", modelName-> " + AppConfig.deviceModel
                )
                // Both callbacks move their UI work onto the main thread before touching views.
                OtaListLoader.downloadReleaseList(
                    path, AppConfig.deviceModel, object : IOtaListStatus {
                        @SuppressLint("WrongConstant")
                        override fun downloadSuccess(otaListBean: OTAListBean?) {
                            runOnUiThread(Runnable {
                                // Every success builds a new vertical layout manager and adapter,
                                // then shows the history dialog.
                                val mLayoutManager = LinearLayoutManager(context)
                                mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
                                var rv = mLlHistoryView!!.findViewById<View>(R.id.history_version_recyclerview) as RecyclerView
                                rv.setLayoutManager(mLayoutManager)
                                (mLlHistoryView!!.findViewById<View>(R.id.history_version_recyclerview) as RecyclerView).adapter =
                                    OtaHistory_VersionAdapter(
                                        context, otaListBean, object : IOtaUdate {
                                            // Picking a history entry goes through upgradeAction,
                                            // so it gets the same GPS check as the update button.
                                            override fun update(ota_bean: OTABean?) {
                                                upgradeAction(ota_bean)
                                            }

                                        })
                                mHistoryDlg!!.show()
                            })
                        }

                        override fun downloadFailed(throwable: Throwable?) {
                            // The failure toast is posted through a main-looper handler and uses
                            // the application context.
                            val handler = Handler(Looper.getMainLooper())
                            handler.post({
                                Toast.makeText(
                                    applicationContext,
                                    "下载版本信息失败",
                                    Toast.LENGTH_SHORT
                                ).show()
                            })
                        }
                    })
            }
        })
        (mLlHistoryView!!.findViewById<View>(R.id.iv_back) as ImageView).setOnClickListener({
            mHistoryDlg!!.dismiss()
        })

        (findViewById<View>(R.id.bt_now_update) as Button).setOnClickListener(fun(view: View) {
            // Models containing "ZN" or "ZJ" with GPS off get the location prompt and no upgrade.
            if (AppConfig.deviceModel.contains("ZN") || AppConfig.deviceModel.contains("ZJ")) {
                if (!mLocationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    try {
                        mAlertDialog!!.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    //用来重新告诉系统要绘制哪个视图
                    mAlertDialog!!.setContentView(mOpenGpsView!!)
                    return
                }
            }
            // Returns silently when no list is loaded or ota_list is empty. Otherwise the first
            // ota_list entry is upgraded on a new thread, which reads OtaListLoader.releaseList
            // again when it runs.
            val la = OtaListLoader.releaseList
            if (la == null) return
            if (la.ota_list.size <= 0) return
            object : java.lang.Thread() {
                override fun run() {
                    mOtaUtil!!.startUpgrade(OtaListLoader.releaseList.ota_list.get(0))
                }
            }.start()
        })
    }

    private fun registerBC() {
        // Listens for the app's firmware-version action and for system connectivity changes.
        val mFilter = IntentFilter()
        mFilter.addAction("zikway.geekgamer.action.BLE_FirmwareVersion")
        mFilter.addAction(android.net.ConnectivityManager.CONNECTIVITY_ACTION)
        // Registered through ReceiverRegistrar here and unregistered in onDestroy.
        ReceiverRegistrar.registerReceiverCompat(this, mReceiver, mFilter)
    }

    private val mReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            LogUtil.log(TAG, "onReceive: action-> $action")
            // Wi-Fi and mobile networks both show the trial link and update panel and hide the
            // error image; any other type, or no active network, does the reverse.
            if (action.equals(android.net.ConnectivityManager.CONNECTIVITY_ACTION)) {
                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val info = cm.activeNetworkInfo
                if (info != null && info.type == ConnectivityManager.TYPE_WIFI) {
                    findViewById<TextView>(R.id.tv_showTrialVersion).visibility =
                        View.VISIBLE
                    findViewById<RelativeLayout>(R.id.rl_ota_root).visibility =
                        View.VISIBLE
                    findViewById<ImageView>(R.id.iv_networkerror).visibility = View.GONE
                } else {
                    if (info != null && info.type == ConnectivityManager.TYPE_MOBILE) {
                        findViewById<TextView>(R.id.tv_showTrialVersion).visibility =
                            View.VISIBLE
                        findViewById<RelativeLayout>(R.id.rl_ota_root).visibility =
                            View.VISIBLE
                        findViewById<ImageView>(R.id.iv_networkerror).visibility = View.GONE
                    } else {
                        findViewById<TextView>(R.id.tv_showTrialVersion).visibility =
                            View.GONE
                        findViewById<RelativeLayout>(R.id.rl_ota_root).visibility =
                            View.GONE
                        findViewById<ImageView>(R.id.iv_networkerror).visibility = View.VISIBLE
                    }
                }
            } else if (action.equals("zikway.geekgamer.action.BLE_FirmwareVersion")) {
                // With BLE connected the refresh waits 200 ms on the main looper; otherwise
                // initData runs at once.
                if (AppConfig.isBleConnected) {
                    Handler(Looper.getMainLooper()).postDelayed({ initData() }, 200)
                } else {
                    initData()
                }
            }
        }
    }

    /**
     * Takes a View so it matches the signature of a click handler.
     */
    fun onUpdateBack(view: View) {
        finish()
    }

    override fun exception(resultCode: Int) {
    }

    override fun LoadDataFinish() {
    }

    override fun setListViewAdapter(adapter: BaseAdapter) {
    }

    override fun notifyDataSetChanged(adapter: BaseAdapter) {
    }

    /**
     * Reached from a history list entry, which supplies the chosen OTABean.
     */
    private fun upgradeAction(ota_bean: OTABean?) {
        LogUtil.log(TAG, "upgradeAction: " + ota_bean)
        if (AppConfig.deviceModel.contains("ZN") || AppConfig.deviceModel.contains("ZJ")) {
            if (!mLocationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                try {
                    mAlertDialog!!.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                //用来重新告诉系统要绘制哪个视图
                mAlertDialog!!.setContentView(mOpenGpsView!!)
                return
            }
        }
        // startUpgrade runs on this worker thread. Only after it returns are the version text,
        // change log and history dialog updated on the UI thread.
        object : java.lang.Thread() {
            @SuppressLint("SetTextI18n")
            override fun run() {
                LogUtil.log(TAG, "upgradeAction: Now to start OTA.")
                mOtaUtil!!.startUpgrade(ota_bean)
                runOnUiThread(Runnable {
                    (findViewById<View>(R.id.tv_new_version) as TextView).setText(
                        "" + ota_bean!!.version
                    )
                    val curLang = LocaleUtils.getLanguage()
                    val curCountry = LocaleUtils.getCountry()
                    // Same language rule as initData: journal_en unless the locale is zh with
                    // country CN.
                    var contentStr: String = ota_bean.journal_en
                    if (TextUtils.equals(curLang, "zh") && TextUtils.equals(curCountry, "CN")) {
                        contentStr = ota_bean.journal_cn
                    }
                    (findViewById<View>(R.id.tv_update_content) as TextView).setText(
                        contentStr
                    )
                    mHistoryDlg!!.dismiss()
                })
            }
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the receiver and cancels any running upgrade when the screen is destroyed.
        unregisterReceiver(mReceiver)
        mOtaUtil!!.cancelUpgrade()
    }

    fun jumpTrialVerActivity() {
        TrialVersionActivity()
        // Opens TrialVersionActivity on top of this screen.
        val intent = Intent(this, TrialVersionActivity::class.java)
        startActivity(intent)
    }
}
