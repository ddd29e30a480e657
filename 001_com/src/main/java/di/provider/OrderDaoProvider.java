/*
 * Supplies the MacroComboDao that DatabaseConfig.db builds from the given AppDatabase, and throws
 * a NullPointerException if the result is null.
 */
package di.provider;

import com.weltalia.library_base.db.AppDatabase;
import com.weltalia.library_base.db.MacroComboDao;

import dagger.internal.Preconditions;

public final class OrderDaoProvider {
    public static MacroComboDao provideOrderDao(AppDatabase appdatabase) {
        return Preconditions.checkNotNullFromProvides(DatabaseConfig.db.macroComboDao(appdatabase));
    }
}
