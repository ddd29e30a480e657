package di.provider;

import com.weltalia.library_base.db.AppDatabase;
import com.weltalia.library_base.db.MacroRecordConfigDao;

import x3.d;
import y3.a_2;

/**
 * Returns the MacroRecordConfigDao taken from the given database through DatabaseConfig.db.
 */
public final class CartDaoProvider implements a_2 {
    public static MacroRecordConfigDao provideCartDao(AppDatabase appdatabase) {
        return d.d(DatabaseConfig.db.macroRecordConfigDao(appdatabase));
    }
}
