package di.provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import x3.d;
import y3.a_2;

/**
 * Supplies the OkHttpClient that ApiConfig.api builds around the given logging interceptor.
 */
public final class OkHttpClientFactory implements a_2 {
    public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor httploggingInterceptor) {
        return d.d(ApiConfig.api.okHttpClient(httploggingInterceptor));
    }
}
