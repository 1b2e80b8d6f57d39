package app.data.dao;

import java.util.concurrent.Callable;

/**
 * Deletes every TagData row. MediaData is left untouched; clearMedia does that.
 */
public final class ClearTagsCallable implements Callable<k8.l_2> {
    public final RingDao_Impl dao;

    public ClearTagsCallable(final RingDao_Impl dao) {
        this.dao = dao;
    }

    @Override
    public k8.l_2 call() {
        // The statement is acquired first, so the outer finally always has one to hand back.
        final a2.g_2 _stmt = this.dao.clearTagsAdapter.a();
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
            this.dao.clearTagsAdapter.c(_stmt);
        }
    }
}
