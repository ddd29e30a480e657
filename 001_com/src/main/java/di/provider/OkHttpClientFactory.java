/*
 * Supplies the OkHttpClient that ApiConfig.api builds around the given HttpLoggingInterceptor, and
 * throws a NullPointerException if that call returns null.
 */
package di.provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Preconditions;

public final class OkHttpClientFactory {
    public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor httploggingInterceptor) {
        return Preconditions.checkNotNullFromProvides(ApiConfig.api.okHttpClient(httploggingInterceptor));
    }
}
