/*
 * Mutable Serializable song record whose fields Gson maps from the JSON keys "id", "name", "path"
 * and "duration". Only songId is set in the constructor; songName and songPath start null and
 * duration starts at 0.
 */
package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Represents a song's data.
 */
public final class SongDatum implements Serializable {

    @SerializedName("id")
    public String songId;

    @SerializedName("name")
    public String songName;

    @SerializedName("path")
    public String songPath;

    @SerializedName("duration")
    public int duration;

    public SongDatum() {
        this.songId = "";
    }
}
