/*
 * Writes one named snapshot on a background thread. doInBackground opens the snapshot by name,
 * writes the byte array into its contents and commits it. It returns true only if both the open
 * and the commit pass their status checks. onPostExecute hands that Boolean to onSnapshotWritten,
 * whose body is empty. AndroidLauncher.saveSnapshot creates and starts a new task for each save.
 */
package com.brilatra.darksnakepremium;

import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.games.Games;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.games.snapshot.j;

class SaveSnapshotTask extends AsyncTask {
    private final byte[] data;
    final AndroidLauncher launcher;
    private final String snapshotName;

    SaveSnapshotTask(AndroidLauncher androidLauncher, String name, byte[] bytes) {
        this.launcher = androidLauncher;
        this.snapshotName = name;
        this.data = bytes;
    }

    protected Boolean writeSnapshot(Void... params) {
        j openResult = (j) Games.s.a(this.launcher.gameHelper.b(), this.snapshotName, true).b();
        // If the open fails, nothing is written and the task returns false.
        if (!openResult.b().e()) {
            Log.d("PlayGameServices", "Could not open Snapshot for update.");
            return false;
        }
        Snapshot snapshot = openResult.c();
        snapshot.c().a(this.data);
        // Commits with SnapshotMetadataChange.a and returns true only if the commit's status
        // passes the same e() check that the open used.
        if (Games.s.a(this.launcher.gameHelper.b(), snapshot, SnapshotMetadataChange.a).b().b().e()) {
            return true;
        }
        Log.d("PlayGameServices", "Failed to commit Snapshot.");
        return false;
    }

    protected void onSnapshotWritten(Boolean result) {
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // AsyncTask supplies a raw Object[], which is cast to Void[]. The only caller executes
        // with new Void[0], so the cast holds.
        return writeSnapshot((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onSnapshotWritten((Boolean) result);
    }
}
