/*
 * Supplies the UserDao that DatabaseConfig.db builds from the given AppDatabase, and throws a
 * NullPointerException if the result is null.
 */
package di.provider;

import com.weltalia.library_base.db.AppDatabase;
import com.weltalia.library_base.db.UserDao;

import dagger.internal.Preconditions;

public final class HistoryDaoProvider {
    public static UserDao provideHistoryDao(AppDatabase appdatabase) {
        return Preconditions.checkNotNullFromProvides(DatabaseConfig.db.userDao(appdatabase));
    }
}
