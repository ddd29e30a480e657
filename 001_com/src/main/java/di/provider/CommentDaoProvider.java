package di.provider;

import com.weltalia.library_base.db.AppDatabase;
import com.weltalia.library_base.db.RecordMacroDao;

import x3.d;
import y3.a_2;

/**
 * Returns the RecordMacroDao taken from the given database through DatabaseConfig.db.
 */
public final class CommentDaoProvider implements a_2 {
    public static RecordMacroDao provideCommentDao(AppDatabase appdatabase) {
        return d.d(DatabaseConfig.db.recordMacroDao(appdatabase));
    }
}
