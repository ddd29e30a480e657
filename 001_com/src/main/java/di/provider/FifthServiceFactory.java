package di.provider;

import user.UserApi;
import retrofit2.Retrofit;

import dagger.internal.Preconditions;

/**
 * Supplies the UserApi that ApiConfig.api creates from the given Retrofit.
 */
public final class FifthServiceFactory {
    public static UserApi provideFifthService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(ApiConfig.api.fifthService(retrofit));
    }
}
