/*
 * The notice request needs setLifecycleOwner first if it is to end with the screen; without an
 * owner it runs until it completes. A fetched notice reaches observers through postValue, and a
 * failed fetch is only logged, leaving the LiveData as it was.
 */
package com.pelriren.geekgamer.viewmodel;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.pelriren.geekgamer.api.ApiService;
import com.pelriren.geekgamer.bean.NotificationInfoBean;
import com.weltalia.library_base.common.LogUtil;

import app.server.ServerConfig;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The older home screen's data: the notice of the object store's bucket "usbdata", fetched through
 * api.ApiService and posted to getHomeLiveData(); the request ends when the screen is destroyed.
 */
public class HomeViewModel extends ViewModel {
    private final MutableLiveData<NotificationInfoBean> homeLiveData = new MutableLiveData<>();
    private LifecycleOwner lifecycleOwner;

    public void setLifecycleOwner(LifecycleOwner owner) {
        lifecycleOwner = owner;
    }

    public MutableLiveData<NotificationInfoBean> getHomeLiveData() {
        return homeLiveData;
    }

    /**
     * Each call builds its own Retrofit client and starts a separate request. With an owner set,
     * each call also adds its own destroy observer.
     */
    public void getNotificationInfo() {
        ApiService api = new Retrofit.Builder()
                .baseUrl(ServerConfig.endpoint("https://oss-cn-shenzhen.aliyuncs.com") + "/usbdata/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(ApiService.class);
        // The request runs on an io thread with no observeOn, which is why the result is handed
        // over with postValue rather than setValue.
        Disposable request = api.getNotificationBarInfo()
                .subscribeOn(Schedulers.io())
                .subscribe(homeLiveData::postValue, e -> LogUtil.log("HomeViewModel", "notice: " + e));
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                // Disposing on ON_DESTROY ends a request still under way, so no notice is posted
                // after the screen is gone.
                if (event == Lifecycle.Event.ON_DESTROY) request.dispose();
            });
        }
    }
}
