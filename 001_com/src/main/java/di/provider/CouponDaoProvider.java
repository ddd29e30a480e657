package di.provider;

import com.weltalia.library_base.db.AppDatabase;
import com.weltalia.library_base.db.OfficialConfigDao;

import x3.d;
import y3.a_2;

/**
 * Returns the OfficialConfigDao taken from the given database through DatabaseConfig.db.
 */
public final class CouponDaoProvider implements a_2 {
    public static OfficialConfigDao provideCouponDao(AppDatabase appdatabase) {
        return d.d(DatabaseConfig.db.officialConfigDao(appdatabase));
    }
}
