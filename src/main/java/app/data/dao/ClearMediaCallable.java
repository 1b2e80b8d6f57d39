package app.data.dao;

import java.util.concurrent.Callable;

/**
 * Deletes every MediaData row. TagData is left untouched; clearTags does that.
 */
public final class ClearMediaCallable implements Callable<k8.l_2> {
    public final RingDao_Impl dao;

    public ClearMediaCallable(final RingDao_Impl dao) {
        this.dao = dao;
    }

    @Override
    public k8.l_2 call() {
        // The statement is acquired before any transaction call, so the outer finally can always
        // hand it back.
        final a2.g_2 _stmt = this.dao.clearMediaAdapter.a();
        try {
            this.dao.database.c();
            try {
                _stmt.v();
                this.dao.database.n();
                final k8.l_2 INSTANCE = k8.l_2.a;
                return INSTANCE;
            } finally {
                this.dao.database.j();
            }
        } finally {
            // Runs after j(), even when the delete throws.
            this.dao.clearMediaAdapter.c(_stmt);
        }
    }
}
