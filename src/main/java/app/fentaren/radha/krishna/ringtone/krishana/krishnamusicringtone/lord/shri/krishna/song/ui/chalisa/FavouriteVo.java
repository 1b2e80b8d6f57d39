/*
 * Holds one string id, favouriteId, which is fixed by the no-argument constructor and never
 * changed afterwards.
 */
package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa;

/**
 * Holds a favourite's id.
 */
public final class FavouriteVo {

    public final String favouriteId;

    public FavouriteVo() {
        favouriteId = "";
    }
}
