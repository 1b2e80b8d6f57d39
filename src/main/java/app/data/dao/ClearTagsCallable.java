package app.data.dao;

import java.util.concurrent.Callable;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Deletes every TagData row. MediaData is left untouched; clearMedia does that.
 */
public final class ClearTagsCallable implements Callable<Unit> {
    public final RingDao_Impl dao;

    public ClearTagsCallable(final RingDao_Impl dao) {
        this.dao = dao;
    }

    @Override
    public Unit call() {
        // The statement is acquired first, so the outer finally always has one to hand back.
        final SupportSQLiteStatement _stmt = this.dao.clearTagsAdapter.acquire();
        try {
            this.dao.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.dao.database.setTransactionSuccessful();
                final Unit INSTANCE = Unit.INSTANCE;
                return INSTANCE;
            } finally {
                this.dao.database.endTransaction();
            }
        } finally {
            // Runs after j(), even when the delete throws.
            this.dao.clearTagsAdapter.release(_stmt);
        }
    }
}
