/*
 * Retrofit interface for three GET requests on relative paths: two OTA update lists typed as
 * OTAListBean, and one text resource typed as Object, each returned as an Observable.
 */
package com.pelriren.geekgamer.api;

import com.weltalia.library_base.api.aliyun.OTAListBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface AliyunOSSApi {
    /**
     * 新版列表
     */
    @GET("release_ota_update_android.json")
    Observable<OTAListBean> getRelease_ota_List();


    @GET("trial_version_ota_update_android.json")
    Observable<OTAListBean> getTrial_version_ota_List();

    @GET("press_gun_force.txt")
    Observable<Object> getPUBG_PressGunForceBean();
}
