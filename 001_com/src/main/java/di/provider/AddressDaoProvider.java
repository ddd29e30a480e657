/*
 * Supplies the MacroRecordDao that DatabaseConfig.db builds from the given AppDatabase, and throws
 * a NullPointerException if that call returns null.
 */
package di.provider;

import com.weltalia.library_base.db.AppDatabase;
import com.weltalia.library_base.db.MacroRecordDao;

import dagger.internal.Preconditions;

public final class AddressDaoProvider {
    public static MacroRecordDao provideAddressDao(AppDatabase appdatabase) {
        return Preconditions.checkNotNullFromProvides(DatabaseConfig.db.macroRecordDao(appdatabase));
    }
}
