package di.provider;

import api.ThirdService;
import retrofit2.Retrofit;

import x3.d;
import y3.a_2;

/**
 * Supplies the ThirdService that ApiConfig.api creates from the given Retrofit.
 */
public final class ThirdServiceFactory implements a_2 {
    public static ThirdService provideThirdService(Retrofit retrofit) {
        return d.d(ApiConfig.api.thirdService(retrofit));
    }
}
