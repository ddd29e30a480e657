package di.provider;

import s2.OTAApi;
import retrofit2.Retrofit;

import dagger.internal.Preconditions;

/**
 * Supplies the OTAApi that ApiConfig.api creates from the given Retrofit.
 */
public final class ApiServiceFactory {
    public static OTAApi provideApiService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(ApiConfig.api.apiService(retrofit));
    }
}
