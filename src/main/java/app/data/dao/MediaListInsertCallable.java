package app.data.dao;

import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;

/**
 * The whole list is written between one beginTransaction() call and one endTransaction() call.
 */
public final class MediaListInsertCallable implements Callable<Unit> {
    public final RingDao_Impl dao;

    public final List list;

    public MediaListInsertCallable(final RingDao_Impl dao, final List list) {
        this.dao = dao;
        this.list = list;
    }

    @Override
    public Unit call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.mediaInsertAdapter.insert(this.list);
            // Reached only when every element was inserted without throwing; endTransaction() runs either way.
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
