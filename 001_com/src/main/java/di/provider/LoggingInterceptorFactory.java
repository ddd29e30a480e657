/*
 * Supplies the HttpLoggingInterceptor that ApiConfig.api creates, and throws a
 * NullPointerException if the result is null.
 */
package di.provider;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Preconditions;

public final class LoggingInterceptorFactory {
    public static HttpLoggingInterceptor provideLoggingInterceptor() {
        return Preconditions.checkNotNullFromProvides(ApiConfig.api.loggingInterceptor());
    }
}
