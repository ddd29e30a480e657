package di.provider;

import com.weltalia.library_base.db.AppDatabase;
import com.weltalia.library_base.db.MacroRecordDao;

import x3.d;
import y3.a_2;

/**
 * Returns the MacroRecordDao taken from the given database through DatabaseConfig.db.
 */
public final class AddressDaoProvider implements a_2 {
    public static MacroRecordDao provideAddressDao(AppDatabase appdatabase) {
        return d.d(DatabaseConfig.db.macroRecordDao(appdatabase));
    }
}
