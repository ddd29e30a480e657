package di.provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import x3.d;
import y3.a_2;

/**
 * Supplies the download Retrofit that ApiConfig.api builds on the given client.
 */
public final class DownloadRetrofitFactory implements a_2 {
    public static Retrofit provideDownloadRetrofit(OkHttpClient okhttpclient) {
        return d.d(ApiConfig.api.downloadRetrofit(okhttpclient));
    }
}
