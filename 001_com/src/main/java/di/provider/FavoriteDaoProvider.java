package di.provider;

import com.weltalia.library_base.db.AppDatabase;
import com.weltalia.library_base.db.UserConfigDao;

import x3.d;
import y3.a_2;

/**
 * Returns the UserConfigDao taken from the given database through DatabaseConfig.db.
 */
public final class FavoriteDaoProvider implements a_2 {
    public static UserConfigDao provideFavoriteDao(AppDatabase appdatabase) {
        return d.d(DatabaseConfig.db.userConfigDao(appdatabase));
    }
}
