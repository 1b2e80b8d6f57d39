package app.data.dao;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * The whole list is written between one c() call and one j() call.
 */
public final class MediaListInsertCallable implements Callable<k8.l_2> {
    public final RingDao_Impl dao;

    public final List list;

    public MediaListInsertCallable(final RingDao_Impl dao, final List list) {
        this.dao = dao;
        this.list = list;
    }

    @Override
    public k8.l_2 call() {
        this.dao.database.c();
        try {
            this.dao.mediaInsertAdapter.f(this.list);
            // Reached only when every element was inserted without throwing; j() runs either way.
            this.dao.database.n();
            final k8.l_2 INSTANCE = k8.l_2.a;
            return INSTANCE;
        } finally {
            this.dao.database.j();
        }
    }
}
