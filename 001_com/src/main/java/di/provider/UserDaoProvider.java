/*
 * Supplies the AppInfoDao that DatabaseConfig.db builds from the given AppDatabase, and throws a
 * NullPointerException if the result is null.
 */
package di.provider;

import com.weltalia.library_base.db.AppDatabase;
import com.weltalia.library_base.db.AppInfoDao;

import dagger.internal.Preconditions;

public final class UserDaoProvider {
    public static AppInfoDao provideUserDao(AppDatabase appdatabase) {
        return Preconditions.checkNotNullFromProvides(DatabaseConfig.db.appInfoDao(appdatabase));
    }
}
