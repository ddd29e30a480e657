/*
 * Supplies the OfficialConfigDao that DatabaseConfig.db builds from the given AppDatabase, and
 * throws a NullPointerException if that call returns null.
 */
package di.provider;

import com.weltalia.library_base.db.AppDatabase;
import com.weltalia.library_base.db.OfficialConfigDao;

import dagger.internal.Preconditions;

public final class CouponDaoProvider {
    public static OfficialConfigDao provideCouponDao(AppDatabase appdatabase) {
        return Preconditions.checkNotNullFromProvides(DatabaseConfig.db.officialConfigDao(appdatabase));
    }
}
