/*
 * Carries the state of RingDao.DefaultImpls.getShuffledImages between suspensions, as a
 * ContinuationImpl chained to the caller's continuation. invokeSuspend stores the value it resumed
 * with, then calls getShuffledImages again with this object as its continuation and a null
 * receiver. The @DebugMetadata values link the class to that function and to RingDao.kt.
 */
package app.data.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
    c = "app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.data.local.RingDao$DefaultImpls",
    f = "RingDao.kt",
    l = {59, 60},
    m = "getShuffledImages"
)
public final class GetShuffledImagesContinuation extends ContinuationImpl {
    public Object L$0;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        // The resumed value is stored before the call is re-entered.
        this.result = $result;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return RingDao.DefaultImpls.getShuffledImages(null, this);
    }

    // never usable: always throws
    public GetShuffledImagesContinuation() {
        super(null);
        throw null;
    }

    // The continuation passed in is the one that is resumed once getShuffledImages completes.
    public GetShuffledImagesContinuation(Continuation $continuation) {
        super($continuation);
    }
}
