package com.pelriren.geekgamer.api;

import com.pelriren.geekgamer.bean.NotificationInfoBean;

import io.reactivex.Observable;

import u6.f_2;

/**
 * Single endpoint; the path includes a subdirectory and yields NotificationInfoBean.
 */
public interface ApiService {

    @f_2("android_IM/android_notification_bar.json")
    Observable<NotificationInfoBean> getNotificationBarInfo();
}
