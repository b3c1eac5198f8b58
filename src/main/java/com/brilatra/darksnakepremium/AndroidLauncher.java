/*
 * Hosts the game as an Android activity. onCreate builds a full-screen layout around the view from
 * createGameView and sets up gameHelper with SignInCallbacks, and onStart and onStop pass the
 * activity lifecycle on to gameHelper. The game reaches platform features through the Controllable
 * methods, which call gameHelper for sign-in, sign-out, achievements and saved games. Saved
 * progress uses one snapshot slot, "Snapshot-0". saveSnapshot writes it through SaveSnapshotTask.
 * loadSnapshot reads it, shows a progress dialog and leaves the result to SnapshotLoadCallback,
 * which merges the data and may write it back. onActivityResult dispatches the results of the
 * activities started for sign-in, snapshot selection and achievements.
 */
package com.brilatra.darksnakepremium;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.a.a.a.b;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.brilatra.darksnakepremium.data.GameData;
import com.brilatra.darksnakepremium.platform.Controllable;
import com.brilatra.darksnakepremium.platform.ItemHolder;
import com.brilatra.darksnakepremium.model.AchievementEvent;

public class AndroidLauncher extends AndroidApplication implements Controllable {
    private String[] checksums = new String[]{"FBDC66DCEBA415539379CECFCEEB6D29", "8C895EE7EE30CCEED79B34E10070C4E2", "7F1A8882853534C31B1A15C102C13838"};
    /**
     * Created in onCreate. onStart, onStop, onActivityResult and the sign-in runnables all
     * dereference it, so each of them relies on onCreate having run first.
     */
    b gameHelper;
    protected View gameView;
    /**
     * Set by createGameView during onCreate. SignInCallbacks checks it for null, but
     * SignOutRunnable and onActivityResult use it directly.
     */
    ItemHolder game;
    protected Handler messageHandler;
    /**
     * Created lazily by showProgressDialog and then reused for every later dialog.
     */
    private ProgressDialog progressDialog;

    public AndroidLauncher() {
        this.messageHandler = new LauncherHandler(this);
    }

    /**
     * game is assigned before the view is built, so later callbacks find it set. The ads are
     * passed as null.
     */
    private View createGameView(AndroidApplicationConfiguration config) {
        this.game = new SnakeGame(null, this);
        this.gameView = a((SnakeGame) this.game, config);
        // Full width and content height, pinned to the bottom and centred within the
        // RelativeLayout that onCreate adds it to.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        this.gameView.setLayoutParams(layoutParams);
        return this.gameView;
    }

    void setSnapshotMetadata(SnapshotMetadata snapshotMetadata) {

    }

    /**
     * For example, slot 0 gives "Snapshot-0", which is the only name that saveSnapshot and
     * loadGame pass in.
     */
    private String snapshotName(int slot) {
        return "Snapshot-" + slot;
    }

    void saveSnapshot(GameData gameData) {
        // GameData is turned into bytes on the calling thread, and SaveSnapshotTask then opens and
        // commits the snapshot on a background thread.
        new SaveSnapshotTask(this, snapshotName(0), GameData.toBytes(gameData)).execute(new Void[0]);
    }

    private void loadSnapshot(String name) {
        PendingResult pendingResult = Games.s.a(this.gameHelper.b(), name, false);
        // SnapshotLoadCallback closes the dialog opened here at the end of either of its branches,
        // and onActivityResult also closes it.
        showProgressDialog("Loading Saved Game");
        pendingResult.a(new SnapshotLoadCallback(this));
    }

    private void showProgressDialog(String message) {
        // The first call creates the dialog, so repeated calls only replace the message and show
        // the same dialog again.
        if (this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(this);
            this.progressDialog.setIndeterminate(true);
        }
        this.progressDialog.setMessage(message);
        this.progressDialog.show();
    }

    // Hides the navigation and status bars in immersive sticky mode
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void hideSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    private void saveCurrentProgress() {
        saveSnapshot(this.game.getProgress());
    }

    void showMessage(String message, boolean isError) {
        // Posted with runOnUiThread so that callers off the UI thread can use it. Errors stay on
        // screen longer (LENGTH_LONG) than other messages.
        runOnUiThread(() -> Toast.makeText(this, message, isError ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show());
    }

    final void dismissProgressDialog() {
        // Does nothing when no dialog was ever created or it is already hidden, so callers can
        // call it without checking first.
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    @Override
    public void unlockAchievement(AchievementEvent achievementEvent) {
        // Skipped silently when gameHelper is null or its c() check fails, so an achievement
        // earned at that point is not sent.
        if (this.gameHelper != null && this.gameHelper.c()) {
            Games.g.a(this.gameHelper.b(), achievementEvent.getAchievementId());
        }
    }

    @Override
    public boolean isSignedIn() {
        // Unlike unlockAchievement, this dereferences gameHelper without a null check, so it needs
        // onCreate to have run.
        return this.gameHelper.c();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Runs for every request code, so an open progress dialog closes whichever activity
        // returned.
        dismissProgressDialog();
        // 9001 is sign-in, 9002 is snapshot selection and 9003 is the achievements screen opened
        // by showAchievements.
        if (requestCode == 9001) {
            Log.d("PlayGameServices", "onActivityResult: RC_SIGN_IN, resultCode = " + resultCode);
            if (resultCode == RESULT_OK) {
                Log.d("PlayGameServices", "onActivityResult: RC_SIGN_IN (OK)");
                this.gameHelper.b().b();
                // The extras are only logged, and nothing here reads their values.
                if (intent == null || intent.getExtras() == null) {
                    Log.d("PlayGameServices", "onActivityResult: no extras received");
                } else {
                    Log.d("PlayGameServices", "Bundle content");
                    Bundle extras = intent.getExtras();
                    if (extras.isEmpty()) {
                        Log.d("PlayGameServices", " < Bundle is empty");
                    } else {
                        for (String key : extras.keySet()) {
                            Log.d("PlayGameServices", " > " + key + " = " + extras.get(key));
                        }
                    }
                }
            } else {
                Log.d("PlayGameServices", "onActivityResult: RC_SIGN_IN (Error)");
                // Every non-OK result, including a cancel, goes to this error handler together
                // with the sign-in error string.
                com.google.a.a.a.a.a(this, requestCode, resultCode, R.string.signin_other_error);
            }
        } else if (requestCode == 9002) {
            Log.d("PlayGameServices", "onActivityResult: RC_SELECT_SNAPSHOT, resultCode = " + resultCode);
            if (resultCode == RESULT_OK) {
                // Only an OK result that carries an intent is handled. An OK result with a null
                // intent passes through with no message.
                if (intent != null) {
                    SnapshotMetadata metadata = Games.s.a(intent.getExtras());
                    if (metadata == null) {
                        showMessage(getString(R.string.saved_games_select_failure), true);
                        setSnapshotMetadata(null);
                    } else {
                        // The string taken from the chosen snapshot's metadata goes to
                        // loadSnapshot, which then follows the same path that loadGame takes.
                        loadSnapshot(metadata.h());
                    }
                }
            } else {
                showMessage(getString(R.string.saved_games_select_cancel), true);
                setSnapshotMetadata(null);
            }
        } else if (requestCode == 9003) {
            Log.d("PlayGameServices", "onActivityResult: RC_ACHIEVEMENTS, resultCode = " + resultCode);
            // Only this result code calls gameHelper.m() and refreshes the sign-in buttons. Other
            // results are left to gameHelper.a below.
            if (resultCode == 10001) {
                this.gameHelper.m();
                this.game.refreshSignInButtons();
            }
        }
        // Reached after the branches for every request code, including codes not matched above.
        this.gameHelper.a(requestCode, resultCode, intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.gameHelper = new b(this, 13);
        this.gameHelper.a(true);
        // Created here but registered only at the end of onCreate, after createGameView has set
        // game.
        SignInCallbacks signInCallbacks = new SignInCallbacks(this);
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.h = false;
        config.i = false;
        // It must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        RelativeLayout relativeLayout = new RelativeLayout(this);
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // The immersive flags need API 19. Older devices keep only the FLAG_FULLSCREEN window flag
        // set above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            hideSystemUi();
        }
        relativeLayout.addView(createGameView(config));
        setContentView(relativeLayout);
        this.gameHelper.c(false);
        this.gameHelper.a(true);
        this.gameHelper.a(signInCallbacks);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, not only the first one, and onStop calls gameHelper.d() on each
        // stop.
        this.gameHelper.a(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        this.gameHelper.d();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplied whenever the window regains focus, for example after the progress dialog or
        // another activity closes.
        if (hasFocus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            hideSystemUi();
        }
    }

    @Override
    public void signIn() {
        // Runs on the UI thread whatever thread calls this.
        runOnUiThread(new SignInRunnable(this));
    }

    @Override
    public void signOut() {
        runOnUiThread(new SignOutRunnable(this));
    }

    @Override
    public void saveGame() {
        saveCurrentProgress();
    }

    public void loadGame() {
        // Always reads slot 0, the slot that saveGame writes. SignInCallbacks.b calls this after
        // its sign-in handling.
        loadSnapshot(snapshotName(0));
    }

    @Override
    public void showAchievements() {
        // The result comes back to onActivityResult with request code 9003.
        startActivityForResult(Games.g.a(this.gameHelper.b()), 9003);
    }
}
