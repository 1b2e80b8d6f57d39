/*
 * Immutable snapshot of the player screen: seek progress and its maximum, total and played
 * duration text, track name, image path, audio file, a View visibility for the loading indicator
 * and a playing flag. Changes are made through copy with a bit mask naming the fields to keep.
 * Value-based equals and hashCode let a StateFlow treat equal snapshots as the same value.
 */
package app.player.tasks;

import android.view.View;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class UiState {
    public final float playerProgress;
    public final float maxProgress;
    public final String totalDuration;
    public final String playedDuration;
    public final String name;
    public final String imgUrl;
    public final File audioFile;
    /**
     * Holds View.GONE or View.VISIBLE in the code shown.
     */
    public final int loading;
    public final boolean isPlaying;

    /**
     * The four strings must be non-null; audioFile may be null.
     */
    public UiState(float playerProgress, float maxProgress, String totalDuration, String playedDuration, String name, String imgUrl, File audioFile, int loading, boolean isPlaying) {
        Intrinsics.checkNotNullParameter(totalDuration, "totalDuration");
        Intrinsics.checkNotNullParameter(playedDuration, "playedDuration");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(imgUrl, "imgUrl");
        this.playerProgress = playerProgress;
        this.maxProgress = maxProgress;
        this.totalDuration = totalDuration;
        this.playedDuration = playedDuration;
        this.name = name;
        this.imgUrl = imgUrl;
        this.audioFile = audioFile;
        this.loading = loading;
        this.isPlaying = isPlaying;
    }

    public UiState() {
        this(0);
    }

    /**
     * marker is ignored. Every field gets its default, and loading is GONE.
     */
    public UiState(int marker) {
        this(0.0f, 0.0f, "", "", "", "", null, View.GONE, false);
    }

    // Each set bit of mask keeps the existing value of the matching field.
    public static UiState copy(UiState uiState, float playerProgress, float maxProgress, String totalDuration, String playedDuration, String name, String imgUrl, File audioFile, int loading, boolean isPlaying, int mask) {
        // Bits are 1 playerProgress, 2 maxProgress, 4 totalDuration, 8 playedDuration, 16 name, 32
        // imgUrl, 64 audioFile, 128 loading and 256 isPlaying. With mask 0 every argument is
        // taken; with 511 the copy equals the original.
        float newPlayerProgress = (mask & 1) != 0 ? uiState.playerProgress : playerProgress;
        float newMaxProgress = (mask & 2) != 0 ? uiState.maxProgress : maxProgress;
        String newTotalDuration = (mask & 4) != 0 ? uiState.totalDuration : totalDuration;
        String newPlayedDuration = (mask & 8) != 0 ? uiState.playedDuration : playedDuration;
        String newName = (mask & 16) != 0 ? uiState.name : name;
        String newImgUrl = (mask & 32) != 0 ? uiState.imgUrl : imgUrl;
        File newAudioFile = (mask & 64) != 0 ? uiState.audioFile : audioFile;
        int newLoading = (mask & 128) != 0 ? uiState.loading : loading;
        boolean newIsPlaying = (mask & 256) != 0 ? uiState.isPlaying : isPlaying;
        // With mask 0 nothing above reads uiState, so this call is what rejects a null uiState.
        uiState.getClass();
        // A null string argument is allowed only when its bit is set; otherwise these checks
        // throw.
        Intrinsics.checkNotNullParameter(newTotalDuration, "totalDuration");
        Intrinsics.checkNotNullParameter(newPlayedDuration, "playedDuration");
        Intrinsics.checkNotNullParameter(newName, "name");
        Intrinsics.checkNotNullParameter(newImgUrl, "imgUrl");
        return new UiState(newPlayerProgress, newMaxProgress, newTotalDuration, newPlayedDuration, newName, newImgUrl, newAudioFile, newLoading, newIsPlaying);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return Float.compare(this.playerProgress, uiState.playerProgress) == 0 && Float.compare(this.maxProgress, uiState.maxProgress) == 0 && Intrinsics.areEqual(this.totalDuration, uiState.totalDuration) && Intrinsics.areEqual(this.playedDuration, uiState.playedDuration) && Intrinsics.areEqual(this.name, uiState.name) && Intrinsics.areEqual(this.imgUrl, uiState.imgUrl) && Intrinsics.areEqual(this.audioFile, uiState.audioFile) && this.loading == uiState.loading && this.isPlaying == uiState.isPlaying;
    }

    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31; a null audioFile adds 0.
        int stringsHash = (((((Float.hashCode(this.maxProgress) + Float.hashCode(this.playerProgress) * 31) * 31 + this.totalDuration.hashCode()) * 31 + this.playedDuration.hashCode()) * 31 + this.name.hashCode()) * 31 + this.imgUrl.hashCode()) * 31;
        File file = this.audioFile;
        return Boolean.hashCode(this.isPlaying) + (Integer.hashCode(this.loading) + (stringsHash + (file == null ? 0 : file.hashCode())) * 31) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UiState(playerProgress=");
        sb.append(this.playerProgress);
        sb.append(", maxProgress=");
        sb.append(this.maxProgress);
        sb.append(", totalDuration=");
        sb.append(this.totalDuration);
        sb.append(", playedDuration=");
        sb.append(this.playedDuration);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", imgUrl=");
        sb.append(this.imgUrl);
        sb.append(", audioFile=");
        sb.append(this.audioFile);
        sb.append(", loading=");
        sb.append(this.loading);
        sb.append(", isPlaying=");
        sb.append(this.isPlaying);
        sb.append(")");
        return sb.toString();
    }
}
