package di.provider;

import retrofit2.Retrofit;
import service.FourthService;

import x3.d;
import y3.a_2;

/**
 * Supplies the FourthService that ApiConfig.api creates from the given Retrofit.
 */
public final class FourthServiceFactory implements a_2 {
    public static FourthService provideFourthService(Retrofit retrofit) {
        return d.d(ApiConfig.api.fourthService(retrofit));
    }
}
