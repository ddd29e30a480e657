package di.provider;

import com.weltalia.library_base.db.AppDatabase;
import com.weltalia.library_base.db.AppInfoDao;

import x3.d;
import y3.a_2;

/**
 * Returns the AppInfoDao taken from the given database through DatabaseConfig.db.
 */
public final class UserDaoProvider implements a_2 {
    public static AppInfoDao provideUserDao(AppDatabase appdatabase) {
        return d.d(DatabaseConfig.db.appInfoDao(appdatabase));
    }
}
