/*
 * Retrofit interface with a single GET that returns the notification bar JSON as an Observable of
 * NotificationInfoBean.
 */
package com.pelriren.geekgamer.api;

import com.pelriren.geekgamer.bean.NotificationInfoBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface ApiService {

    @GET("android_IM/android_notification_bar.json")
    Observable<NotificationInfoBean> getNotificationBarInfo();
}
