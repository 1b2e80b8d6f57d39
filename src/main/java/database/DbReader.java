package database;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.application.App;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.data.local.AppDb;

import adinit.InitCompleteListener;
import adinit.InitStatus;

public final class DbReader implements InitCompleteListener {
    @Override
    public final void onInitComplete(InitStatus status) {
        // Reads the shared database instance; the value itself is not used
        AppDb db = App.database;
    }
}
