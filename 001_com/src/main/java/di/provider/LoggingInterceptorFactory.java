package di.provider;

import okhttp3.logging.HttpLoggingInterceptor;

import x3.d;
import y3.a_2;

/**
 * Supplies the HttpLoggingInterceptor from ApiConfig.api; it takes no dependencies.
 */
public final class LoggingInterceptorFactory implements a_2 {
    public static HttpLoggingInterceptor provideLoggingInterceptor() {
        return d.d(ApiConfig.api.loggingInterceptor());
    }
}
