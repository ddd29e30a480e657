package di.provider;

import com.weltalia.library_base.db.AppDatabase;
import com.weltalia.library_base.db.MacroDao;

import x3.d;
import y3.a_2;

/**
 * Returns the MacroDao taken from the given database through DatabaseConfig.db.
 */
public final class ProductDaoProvider implements a_2 {
    public static MacroDao provideProductDao(AppDatabase appdatabase) {
        return d.d(DatabaseConfig.db.macroDao(appdatabase));
    }
}
