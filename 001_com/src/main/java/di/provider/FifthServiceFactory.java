package di.provider;

import remote.FifthService;
import retrofit2.Retrofit;

import x3.d;
import y3.a_2;

/**
 * Supplies the FifthService that ApiConfig.api creates from the given Retrofit.
 */
public final class FifthServiceFactory implements a_2 {
    public static FifthService provideFifthService(Retrofit retrofit) {
        return d.d(ApiConfig.api.fifthService(retrofit));
    }
}
