/*
 * Receives the result of the snapshot open started by AndroidLauncher.loadSnapshot. a casts the
 * result and passes it to onSnapshotLoaded. When the status check passes, onSnapshotLoaded decodes
 * the stored bytes into GameData, merges them with local progress through mergeProgress and writes
 * the merged data back with saveSnapshot if it differs. Empty or missing contents are only logged,
 * and a read failure is shown as a message. Every path ends by dismissing the progress dialog that
 * loadSnapshot opened.
 */
package com.brilatra.darksnakepremium;

import android.util.Log;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.j;
import com.brilatra.darksnakepremium.data.GameData;

import java.io.IOException;

class SnapshotLoadCallback implements ResultCallback {
    final AndroidLauncher launcher;

    SnapshotLoadCallback(AndroidLauncher androidLauncher) {
        this.launcher = androidLauncher;
    }

    @Override
    public void a(Result result) {
        onSnapshotLoaded((j) result);
    }

    public void onSnapshotLoaded(j result) {
        // A failed status shows the load-failure message and skips merging.
        if (result.b().e()) {
            // The success message is shown before the contents are read, so it also appears when
            // they turn out to be empty or unreadable.
            this.launcher.showMessage(this.launcher.getString(R.string.saved_games_load_success), false);
            try {
                SnapshotContents contents = result.c().c();
                if (contents != null) {
                    byte[] bytes = contents.d();
                    // Null and zero-length data both end here, without merging or saving.
                    if (bytes == null || bytes.length == 0) {
                        Log.d("PlayGameServices", "Snapshot content does not contains data");
                    } else {
                        GameData remote = GameData.fromBytes(bytes);
                        // Local records are also updated here, through GameSettings inside
                        // mergeProgress.
                        GameData merged = this.launcher.game.mergeProgress(remote);
                        // Upload the merged data only when it differs from what was stored remotely
                        if (!remote.equals(merged)) {
                            this.launcher.saveSnapshot(merged);
                        }
                    }
                } else {
                    Log.d("PlayGameServices", "Snapshot content is empty");
                }
            } catch (IOException e) {
                this.launcher.showMessage("Exception reading snapshot: " + e.getMessage(), true);
            }
            // Outside the try block, so this runs even after an IOException.
            this.launcher.setSnapshotMetadata(result.c().b());
        } else {
            this.launcher.showMessage(this.launcher.getString(R.string.saved_games_load_failure), true);
        }
        this.launcher.dismissProgressDialog();
    }
}
