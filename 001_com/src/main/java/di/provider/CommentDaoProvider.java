/*
 * Supplies the RecordMacroDao that DatabaseConfig.db builds from the given AppDatabase, and throws
 * a NullPointerException if that call returns null.
 */
package di.provider;

import com.weltalia.library_base.db.AppDatabase;
import com.weltalia.library_base.db.RecordMacroDao;

import dagger.internal.Preconditions;

public final class CommentDaoProvider {
    public static RecordMacroDao provideCommentDao(AppDatabase appdatabase) {
        return Preconditions.checkNotNullFromProvides(DatabaseConfig.db.recordMacroDao(appdatabase));
    }
}
