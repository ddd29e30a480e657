/*
 * Supplies the MacroDao that DatabaseConfig.db builds from the given AppDatabase, and throws a
 * NullPointerException if the result is null.
 */
package di.provider;

import com.weltalia.library_base.db.AppDatabase;
import com.weltalia.library_base.db.MacroDao;

import dagger.internal.Preconditions;

public final class ProductDaoProvider {
    public static MacroDao provideProductDao(AppDatabase appdatabase) {
        return Preconditions.checkNotNullFromProvides(DatabaseConfig.db.macroDao(appdatabase));
    }
}
