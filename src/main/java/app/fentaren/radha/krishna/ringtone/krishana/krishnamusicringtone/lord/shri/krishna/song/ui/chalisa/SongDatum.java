package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa;

import a8.b_2;

import java.io.Serializable;

/**
 * Represents a song's data.
 */
public final class SongDatum implements Serializable {

    @b_2("id")
    public String songId;

    @b_2("name")
    public String songName;

    @b_2("path")
    public String songPath;

    @b_2("duration")
    public int duration;

    /**
     * Only songId gets a default; songName and songPath stay null and duration stays 0 unless set
     * afterwards.
     */
    public SongDatum() {
        this.songId = "";
    }
}
