/*
 * Empties the MediaData table by running the DAO's shared delete statement inside a transaction,
 * and returns Unit to its coroutine caller.
 */
package app.data.dao;

import java.util.concurrent.Callable;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ClearMediaCallable implements Callable<Unit> {
    public final RingDao_Impl dao;

    public ClearMediaCallable(final RingDao_Impl dao) {
        this.dao = dao;
    }

    @Override
    public Unit call() {
        // The statement is borrowed from the DAO's shared ClearMediaQuery and must be handed back
        // once the work is done.
        final SupportSQLiteStatement _stmt = this.dao.clearMediaStatement.acquire();
        try {
            this.dao.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                // Success is marked only after the delete returns; if the delete throws,
                // endTransaction() rolls the change back.
                this.dao.database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                this.dao.database.endTransaction();
            }
        } finally {
            // Runs after endTransaction(), even when the delete throws.
            this.dao.clearMediaStatement.release(_stmt);
        }
    }
}
