package di.provider;

import api.ApiService;
import retrofit2.Retrofit;

import x3.d;
import y3.a_2;

/**
 * Supplies the ApiService that ApiConfig.api creates from the given Retrofit.
 */
public final class ApiServiceFactory implements a_2 {
    public static ApiService provideApiService(Retrofit retrofit) {
        return d.d(ApiConfig.api.apiService(retrofit));
    }
}
