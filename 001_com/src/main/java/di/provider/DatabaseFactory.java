/*
 * Supplies the AppDatabase that DatabaseConfig.db builds for the given Application, and throws a
 * NullPointerException if the result is null.
 */
package di.provider;

import android.app.Application;

import com.weltalia.library_base.db.AppDatabase;

import dagger.internal.Preconditions;

public final class DatabaseFactory {
    public static AppDatabase provideDatabase(Application application) {
        return Preconditions.checkNotNullFromProvides(DatabaseConfig.db.database(application));
    }
}
