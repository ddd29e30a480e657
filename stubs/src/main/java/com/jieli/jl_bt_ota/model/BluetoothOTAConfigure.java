package com.jieli.jl_bt_ota.model;

/**
 * Stand-in for the JieLi OTA SDK's settings (the SDK can't be had here): what the app sets before
 * an upgrade, and the firmware file to flash.
 */
public class BluetoothOTAConfigure {
    private int priority;
    private boolean useReconnect;
    private int mtu = 20;
    private boolean needChangeMtu;
    private String firmwareFilePath;

    public int getPriority() { return priority; }
    public void setPriority(int priority) { this.priority = priority; }
    public boolean isUseReconnect() { return useReconnect; }
    public void setUseReconnect(boolean useReconnect) { this.useReconnect = useReconnect; }
    public int getMtu() { return mtu; }
    public void setMtu(int mtu) { this.mtu = mtu; }
    public boolean isNeedChangeMtu() { return needChangeMtu; }
    public void setNeedChangeMtu(boolean needChangeMtu) { this.needChangeMtu = needChangeMtu; }
    public String getFirmwareFilePath() { return firmwareFilePath; }
    public void setFirmwareFilePath(String firmwareFilePath) { this.firmwareFilePath = firmwareFilePath; }
}
