/*
 * Writes a tag list through RingDao_Impl's tag insert adapter and database, returning Unit so a
 * coroutine runner can await it.
 */
package app.data.dao;

import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;

/**
 * The whole tag list is written in one transaction.
 */
public final class TagListInsertCallable implements Callable<Unit> {
    public final RingDao_Impl dao;

    public final List list;

    public TagListInsertCallable(final RingDao_Impl dao, final List list) {
        this.dao = dao;
        this.list = list;
    }

    @Override
    public Unit call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.tagInsertAdapter.insert(this.list);
            // Reached only when every row was written; otherwise endTransaction rolls the whole
            // list back.
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
