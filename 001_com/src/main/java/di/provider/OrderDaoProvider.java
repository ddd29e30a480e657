package di.provider;

import com.weltalia.library_base.db.AppDatabase;
import com.weltalia.library_base.db.MacroComboDao;

import x3.d;
import y3.a_2;

/**
 * Returns the MacroComboDao taken from the given database through DatabaseConfig.db.
 */
public final class OrderDaoProvider implements a_2 {
    public static MacroComboDao provideOrderDao(AppDatabase appdatabase) {
        return d.d(DatabaseConfig.db.macroComboDao(appdatabase));
    }
}
