package di.provider;

import api.SecondService;
import retrofit2.Retrofit;

import x3.d;
import y3.a_2;

/**
 * Supplies the SecondService that ApiConfig.api creates from the given Retrofit.
 */
public final class SecondServiceFactory implements a_2 {
    public static SecondService provideSecondService(Retrofit retrofit) {
        return d.d(ApiConfig.api.secondService(retrofit));
    }
}
