package database;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.application.App;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.data.local.AppDb;

import u4.a_2;
import u4.b_2;

public final class DbReader implements b_2 {
    @Override
    public final void a(a_2 entity) {
        // Reads the shared database instance; the value itself is not used
        AppDb db = App.database;
    }
}
