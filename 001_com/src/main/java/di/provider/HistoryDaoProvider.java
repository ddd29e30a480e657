package di.provider;

import com.weltalia.library_base.db.AppDatabase;
import com.weltalia.library_base.db.UserDao;

import x3.d;
import y3.a_2;

/**
 * Returns the UserDao taken from the given database through DatabaseConfig.db.
 */
public final class HistoryDaoProvider implements a_2 {
    public static UserDao provideHistoryDao(AppDatabase appdatabase) {
        return d.d(DatabaseConfig.db.userDao(appdatabase));
    }
}
