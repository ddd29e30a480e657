/*
 * Supplies the ApiService that ApiConfig.api creates from the given Retrofit, and throws a
 * NullPointerException if the result is null.
 */
package di.provider;

import network.ApiService;
import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class ThirdServiceFactory {
    public static ApiService provideThirdService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(ApiConfig.api.thirdService(retrofit));
    }
}
