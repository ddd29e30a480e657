/*
 * Supplies the MacroRecordConfigDao that DatabaseConfig.db builds from the given AppDatabase, and
 * throws a NullPointerException if that call returns null.
 */
package di.provider;

import com.weltalia.library_base.db.AppDatabase;
import com.weltalia.library_base.db.MacroRecordConfigDao;

import dagger.internal.Preconditions;

public final class CartDaoProvider {
    public static MacroRecordConfigDao provideCartDao(AppDatabase appdatabase) {
        return Preconditions.checkNotNullFromProvides(DatabaseConfig.db.macroRecordConfigDao(appdatabase));
    }
}
