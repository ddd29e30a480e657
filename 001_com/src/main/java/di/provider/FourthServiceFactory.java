package di.provider;

import retrofit2.Retrofit;
import config.ConfigApi;

import dagger.internal.Preconditions;

/**
 * Supplies the ConfigApi that ApiConfig.api creates from the given Retrofit.
 */
public final class FourthServiceFactory {
    public static ConfigApi provideFourthService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(ApiConfig.api.fourthService(retrofit));
    }
}
