package di.provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import x3.d;
import y3.a_2;

/**
 * Supplies the alternate Retrofit that ApiConfig.api builds on the given client.
 */
public final class RetrofitFactoryAlt implements a_2 {
    public static Retrofit provideRetrofitAlt(OkHttpClient okhttpclient) {
        return d.d(ApiConfig.api.retrofitAlt(okhttpclient));
    }
}
