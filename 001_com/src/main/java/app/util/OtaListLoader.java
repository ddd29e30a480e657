package app.util;

import android.os.Handler;
import android.os.Looper;

import com.pelriren.geekgamer.Interface.IOtaListStatus;
import com.weltalia.library_base.api.aliyun.OTAListBean;

import di.provider.ApiConfig;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import s2.OTAApi;

/**
 * Downloads a device model's firmware lists (release and trial) from the object store through
 * s2.OTAApi, on a thread of its own; the answer comes on the main thread. The last release list is
 * kept in releaseList.
 */
public final class OtaListLoader {
    public static OTAListBean releaseList;

    private OtaListLoader() {
    }

    public static void downloadReleaseList(String channel, String model, IOtaListStatus status) {
        load(channel, model, true, status);
    }

    public static void downloadTrialList(String channel, String model, IOtaListStatus status) {
        load(channel, model, false, status);
    }

    private static void load(String channel, String model, boolean release, IOtaListStatus status) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                ApiConfig api = ApiConfig.INSTANCE;
                OTAApi ota = api.apiService(api.apiRetrofit(api.okHttpClient(api.loggingInterceptor())));
                OTAListBean list = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                        release ? ota.getReleaseOtaList(channel, model, cont) : ota.getExperienceOtaList(channel, model, cont));
                if (release) {
                    releaseList = list;
                }
                main.post(() -> status.downloadSuccess(list));
            } catch (Exception e) {
                main.post(() -> status.downloadFailed(e));
            }
        }).start();
    }
}
