/*
 * Shows whether developer options, USB debugging and, for some manufacturers, a USB security
 * setting are on, and sends the user to the next activation step. onCreateView binds the views and
 * calls initData, which stores the manufacturer and ContentResolver that onResume reads later, so
 * onResume depends on onCreateView having run first. onResume reads each setting again every time
 * it runs, so the rows follow changes the user makes elsewhere, and each row is painted through
 * opened or unopened. The click listener asks the host ActivatorGuildActivity which step comes
 * next.
 */
package com.pelriren.geekgamer.fragment;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.overlay.FloatToast;

import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.activity.ActivatorGuildActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import com.weltalia.library_base.common.LogUtil;

import app.keyboard.AppConfig;

public class ActivationStepOneFragment extends Fragment {
    private static final String TAG = "ActStepOne";

    private TextView mTvDeveloperStatus;
    private ImageView mIvDeveloperStatus;

    private TextView mTvDebugStatus;
    private ImageView mIvDebugStatus;

    private View mRl_security;
    private TextView mTv_security_status;
    private ImageView mIv_security_status;
    private View mWirelessDevelopTipsView;

    /**
     * Host activity, cast in initData; the click listener, startPairActivate and initView all call
     * into it, so the cast needs the fragment to be hosted by an ActivatorGuildActivity.
     */
    private ActivatorGuildActivity mActivity;

    /**
     * Build.MANUFACTURER, stored by initData; onResume compares it with fixed strings using exact,
     * case-sensitive equals to choose which checks to run.
     */
    private String manufacturer;

    private ContentResolver contentResolver;


    /**
     * Called from onCreateView only after every view has been found, because it may reveal the
     * security row and mark the developer row as opened.
     */
    private void initData(){
        mActivity = (ActivatorGuildActivity) getActivity();

        manufacturer = Build.MANUFACTURER;
        contentResolver = requireActivity().getContentResolver();

        // The security row is shown only for these two manufacturer strings, and onResume checks
        // the security property only for the same two.
        if(manufacturer.equals("Xiaomi") || manufacturer.equals("blackshark")) {
            mRl_security.setVisibility(View.VISIBLE);
        } else if(manufacturer.equals("smartisan")) {//锤子
            opened(mTvDeveloperStatus, mIvDeveloperStatus);
        }
    }

    /**
     * Paints a status row as on, with green text and the opened icon; unopened below is its red
     * counterpart, and every status update in onResume goes through one of the two.
     */
    private void opened(TextView mTv, ImageView mIv) {
        mTv.setTextColor(Color.GREEN);
        mTv.setText(R.string.openedP);
        mIv.setImageResource(R.drawable.opened);
    }

    private void unopened(TextView mTv, ImageView mIv){
        mTv.setTextColor(Color.RED);
        mTv.setText(R.string.uncanActivator);
        mIv.setImageResource(R.drawable.unopened);
    }

    /**
     * The development button always opens the host's development screen. The activator button
     * moves on only when the host reports that activation is possible. For the wired method it
     * picks fragment index 2 on SDK_INT above 29, else index 1 (for example, API 29 gives index 1
     * and API 30 gives index 2). For the wireless method it starts pairing instead.
     */
    View.OnClickListener clickListener = (v) -> {
        if (v.getId() == R.id.cb_go_to_development) {
            mActivity.startDevelopmentActivity();
        } else if(v.getId() == R.id.cb_go_to_activator) {
            if (mActivity.isCanActivator()) {
                if (mActivity.getActivationMethod() == ActivatorGuildActivity.ACTIVATION_METHOD_WIRE) {// 当前使用有线连接方案连接手机
                    if (Build.VERSION.SDK_INT > 29) {
                        mActivity.selectFragment(2);
                    } else {
                        mActivity.selectFragment(1);
                    }
                } else if (mActivity.getActivationMethod() == ActivatorGuildActivity.ACTIVATION_METHOD_WIRELESS) {// 当前使用的是无线连接方案
                    startPairActivate();
                }
            } else {//无法激活
                // When activation is not possible, a floating toast is shown with its x position
                // at half of AppConfig.screenWidth.
                FloatToast.makeTextAt(getContext(),2131887419, Toast.LENGTH_SHORT,AppConfig.screenWidth/2,-1).show();
            }
        }
    };

    /**
     * Sends two app-defined broadcasts in this order: first the action that shows the pairing
     * dialog, then the one that hides the option guide. It then opens the development screen.
     */
    private void startPairActivate() {
        LogUtil.log(TAG, "startDevelopmentActivity: Enter.");
        //弹出配对引导框
        Intent intent = new Intent("zikway.geekgamer.action.showActivePairDlg");
        mActivity.sendBroadcast(intent);

        //隐藏选项引导
        Intent intent1 = new Intent("zikway.geekgamer.action.dissOptionGuide");
        mActivity.sendBroadcast(intent1);

        mActivity.startDevelopmentActivity();
    }


    /**
     * Shows the wireless tips for every activation method except wired. Any exception, for example
     * from a null mActivity or view when called before onCreateView, is printed instead of thrown.
     */
    public void initView(){
        try{
            if(mActivity.getActivationMethod() == ActivatorGuildActivity.ACTIVATION_METHOD_WIRE){
                mWirelessDevelopTipsView.setVisibility(View.GONE);
            } else {
                mWirelessDevelopTipsView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtil.log(TAG,"onCreateView.");

        // Inflated with a null parent, so the root view's layout_ attributes have no parent to
        // resolve against.
        View view = inflater.inflate(R.layout.fragment_activation_step_one, null);

        mTvDeveloperStatus = view.findViewById(R.id.tv_developer_status);
        mIvDeveloperStatus = view.findViewById(R.id.iv_developer);
        mTvDebugStatus = view.findViewById(R.id.tv_debug_status);
        mIvDebugStatus = view.findViewById(R.id.iv_debug);

        mRl_security = view.findViewById(R.id.rl_security);
        mTv_security_status = view.findViewById(R.id.tv_security_status);
        mIv_security_status = view.findViewById(R.id.iv_security);

        view.findViewById(R.id.cb_go_to_development).setOnClickListener(clickListener);
        view.findViewById(R.id.cb_go_to_activator).setOnClickListener(clickListener);

        mWirelessDevelopTipsView = view.findViewById(R.id.ll_wireless_develop_tips);

        // Must come after the findViewById calls, because initData writes to mRl_security and to
        // the developer status views.
        initData();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.log(TAG,"onResume.");
        int developmentSettings;

        if (!manufacturer.equals("smartisan")) {//锤子
            // A missing setting defaults to 0, which shows the row as off; any value above 0 shows
            // it as on.
            developmentSettings = Settings.Secure.getInt(contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0);
            if (developmentSettings > 0) {
                opened(mTvDeveloperStatus, mIvDeveloperStatus);//true
            } else {
                unopened(mTvDeveloperStatus, mIvDeveloperStatus);//false
            }
        }

        //-----------------------------华为特殊处理--------------------------------------
        if (manufacturer.equals("HUAWEI")) {
            try {
                // For this manufacturer, debug state comes from the adbd service property read
                // through getprop. Only a first output line of exactly "running" marks the row as
                // on. An IOException leaves the row as it was.
                Process process = Runtime.getRuntime().exec("getprop init.svc.adbd");
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));

                //运行Linux命令得出adbd的状态，如果adbd处于运行状态输出running，如果处于停止状态输出stopped
                String line = reader.readLine();
                if (line.equals("running")) {
                    opened(mTvDebugStatus, mIvDebugStatus);//true
                } else {
                    unopened(mTvDebugStatus, mIvDebugStatus);//false
                }
                reader.close();
                process.destroy();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            try {
                // The two-argument getInt throws SettingNotFoundException when the key is absent;
                // the row then keeps its previous state.
                int adbValue = Settings.Secure.getInt(contentResolver, Settings.Secure.ADB_ENABLED);
                LogUtil.log(TAG,"adbValue = " + adbValue);

                if (adbValue > 0) {
                    opened(mTvDebugStatus, mIvDebugStatus);//true
                } else {
                    unopened(mTvDebugStatus, mIvDebugStatus);//false
                }
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
        }
        //-----------------------------华为特殊处理--------------------------------------

        //------------------------------USB安全模式--------------------------------------
        if (manufacturer.equals("Xiaomi") || manufacturer.equals("blackshark")) {
            try {
                // Only a first output line of exactly "1" marks the security row as opened. Any
                // other line marks it as off, and an IOException leaves it unchanged.
                Process process = Runtime.getRuntime().exec("getprop persist.security.adbinput");
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));

                //运行Linux命令得出USB安全模式的状态，如果USB安全已开启则输出1
                String line = reader.readLine();
                if (line.equals("1")) {
                    opened(mTv_security_status, mIv_security_status);
                } else {
                    unopened(mTv_security_status, mIv_security_status);
                }
                reader.close();
                process.destroy();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        //------------------------------USB安全模式--------------------------------------
    }
}
