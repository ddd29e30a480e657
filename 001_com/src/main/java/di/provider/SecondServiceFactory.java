package di.provider;

import remote.AppInfoApi;
import retrofit2.Retrofit;

import dagger.internal.Preconditions;

/**
 * Supplies the AppInfoApi that ApiConfig.api creates from the given Retrofit.
 */
public final class SecondServiceFactory {
    public static AppInfoApi provideSecondService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(ApiConfig.api.secondService(retrofit));
    }
}
