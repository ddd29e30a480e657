/*
 * Supplies the download Retrofit that ApiConfig.api builds on the given OkHttpClient, and throws a
 * NullPointerException if the result is null.
 */
package di.provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class DownloadRetrofitFactory {
    public static Retrofit provideDownloadRetrofit(OkHttpClient okhttpclient) {
        return Preconditions.checkNotNullFromProvides(ApiConfig.api.downloadRetrofit(okhttpclient));
    }
}
