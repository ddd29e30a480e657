/*
 * Supplies the UserConfigDao that DatabaseConfig.db builds from the given AppDatabase, and throws
 * a NullPointerException if that call returns null.
 */
package di.provider;

import com.weltalia.library_base.db.AppDatabase;
import com.weltalia.library_base.db.UserConfigDao;

import dagger.internal.Preconditions;

public final class FavoriteDaoProvider {
    public static UserConfigDao provideFavoriteDao(AppDatabase appdatabase) {
        return Preconditions.checkNotNullFromProvides(DatabaseConfig.db.userConfigDao(appdatabase));
    }
}
