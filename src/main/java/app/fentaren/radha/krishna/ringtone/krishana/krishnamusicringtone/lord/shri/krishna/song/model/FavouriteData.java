/*
 * Mutable holder for one integer favourite id. The no-argument constructor delegates to the int
 * constructor with DEFAULT_FID, so a fresh instance reads 0 until setFid is called.
 */
package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model;

public final class FavouriteData {

    private int fid;

    // Default value for fid
    private static final int DEFAULT_FID = 0;

    public FavouriteData() {
        this(DEFAULT_FID);
    }

    public FavouriteData(int fid) {
        this.fid = fid;
    }

    public final int getFid() {
        return fid;
    }

    public final void setFid(int fid) {
        this.fid = fid;
    }
}
