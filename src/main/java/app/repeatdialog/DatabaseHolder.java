/*
 * Mutable holder for one AppDb reference, null until a caller assigns it.
 */
package app.repeatdialog;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.data.local.AppDb;

public final class DatabaseHolder {
    public AppDb database;
}
