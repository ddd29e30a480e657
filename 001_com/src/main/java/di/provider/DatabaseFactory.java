package di.provider;

import android.app.Application;

import com.weltalia.library_base.db.AppDatabase;

import x3.d;
import y3.a_2;

/**
 * Supplies the AppDatabase that DatabaseConfig.db builds for the given Application.
 */
public final class DatabaseFactory implements a_2 {
    public static AppDatabase provideDatabase(Application application) {
        return d.d(DatabaseConfig.db.database(application));
    }
}
