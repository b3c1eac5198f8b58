/*
 * Runs one playable level: the constructor loads the level config and hardness map, initContent
 * builds the world and HUD stages, and startLevel spawns items and enemies and switches to
 * PLAYING. Each frame, b(float) acts the HUD stage, and acts the world stage only in PLAYING,
 * GAME_OVER or ANIMATING. In PLAYING it checks the exit first and updates the timer and collisions
 * only while the exit is not reached. The objective type decides when showExitPortal sets
 * exitPoint, which checkExitReached needs before it can succeed. Calls must run in order:
 * constructor, then initContent (needs levelWidth, objective, levelData), then startLevel (needs
 * snake, worldStage, pauseDialog).
 */
package com.brilatra.darksnakepremium.game;

import com.badlogic.gdx.GL20;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.e.a.a.a;
import com.badlogic.gdx.e.a.b.aa;
import com.badlogic.gdx.e.a.b.f;
import com.badlogic.gdx.e.a.b.g;
import com.badlogic.gdx.e.a.j;
import com.badlogic.gdx.graphics.l;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.ah;
import com.badlogic.gdx.math.c;
import com.badlogic.gdx.utils.Timer;
import com.brilatra.darksnakepremium.SnakeGame;
import com.brilatra.darksnakepremium.ui.ShadowedLabel;
import com.brilatra.darksnakepremium.enemy.EnemyBase;
import com.brilatra.darksnakepremium.platform.Controllable;
import com.brilatra.darksnakepremium.core.GameAtlases;
import com.brilatra.darksnakepremium.core.GameSettings;
import com.brilatra.darksnakepremium.core.LevelConfig;
import com.brilatra.darksnakepremium.core.LevelMap;
import com.brilatra.darksnakepremium.core.Localization;
import com.brilatra.darksnakepremium.core.ScreenManager;
import com.brilatra.darksnakepremium.core.SoundManager;
import com.brilatra.darksnakepremium.factories.ButtonFactory;
import com.brilatra.darksnakepremium.factories.EnemyFactory;
import com.brilatra.darksnakepremium.factories.ItemFactory;
import com.brilatra.darksnakepremium.factories.SnakeFactory;
import com.brilatra.darksnakepremium.factories.UiFactory;
import com.brilatra.darksnakepremium.items.PickupItem;
import com.brilatra.darksnakepremium.dialogs.ColorOverlay;
import com.brilatra.darksnakepremium.dialogs.GameOverDialog;
import com.brilatra.darksnakepremium.dialogs.InfoDialog;
import com.brilatra.darksnakepremium.dialogs.LoadingDialog;
import com.brilatra.darksnakepremium.dialogs.MessageDialog;
import com.brilatra.darksnakepremium.dialogs.PauseDialog;
import com.brilatra.darksnakepremium.dialogs.TargetDialog;
import com.brilatra.darksnakepremium.input.DirectionControls;
import com.brilatra.darksnakepremium.pools.BubblePool;
import com.brilatra.darksnakepremium.snake.Snake;
import com.brilatra.darksnakepremium.snake.SnakeHead;
import com.brilatra.darksnakepremium.snake.SnakeSegment;
import com.brilatra.darksnakepremium.snake.TurnDirection;
import com.brilatra.darksnakepremium.model.AchievementEvent;
import com.brilatra.darksnakepremium.model.BaseScreen;
import com.brilatra.darksnakepremium.model.CellType;
import com.brilatra.darksnakepremium.model.EnemyType;
import com.brilatra.darksnakepremium.model.GameState;
import com.brilatra.darksnakepremium.model.LabelStyle;
import com.brilatra.darksnakepremium.model.ObjectiveType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * The shared state field gates per-frame work: collisions and the timer run only in PLAYING, and
 * setState releases snake turns whenever play leaves PLAYING.
 */
public class GameScreen extends BaseScreen {

    /**
     * Snake model
     */
    private Snake snake;

    /**
     * Dynamic objectives
     */
    private Set collectibles;

    /**
     * Enemies list
     */
    private List enemies;

    /**
     * Exit point location
     */
    private Vector2 exitPoint;

    /**
     * Exit actor
     */
    private aa exitMarker;

    /**
     * Static level foreground
     */
    private Texture levelTexture;

    /**
     * Pixel data of the level foreground
     */
    private Pixmap foregroundPixmap;

    /**
     * Static level background
     */
    private Texture backgroundTexture;

    /**
     * World background actor
     */
    private f backgroundImage;

    /**
     * HUD for in-game UI elements
     */
    private j hudStage;

    /**
     * Stage for the play area
     */
    j worldStage;

    /**
     * Default input controller
     */
    private DirectionControls inputHandler;

    /**
     * Pause panel
     */
    private PauseDialog pauseDialog;

    /**
     * Levels objectives tracker
     */
    private TargetDialog objectiveHud;

    /**
     * Total elapsed time
     */
    private double elapsedTime;

    /**
     * Elapsed time label
     */
    private ShadowedLabel timeLabel;

    /**
     * Snake length label
     */
    private ShadowedLabel lengthLabel;

    /**
     * Configuration object
     */
    private LevelConfig objective;

    /**
     * Level boundaries width
     */
    private float levelWidth;

    /**
     * Level boundaries height
     */
    private float levelHeight;

    /**
     * Last sampled pixel of the level map
     */
    private int pixelValue;

    /**
     * Level data holder
     */
    private LevelMap levelData;

    /**
     * World number
     */
    int worldIndex;

    /**
     * Level number
     */
    int levelIndex;

    /**
     * Current game status
     */
    GameState state;

    /**
     * Hardness map texture
     */
    private Texture hardnessTexture;

    /**
     * FX and overlay actor
     */
    private ColorOverlay fadeOverlay;

    /**
     * Ratio between screen width and world width
     */
    float scaleX;

    /**
     * Ratio between screen height and world height
     */
    float scaleY;

    /**
     * Last spawn point index used per item type
     */
    private int[] spawnIndices;

    /**
     * Number of items spawned per type
     */
    private int[] spawnCounts;

    /**
     * Snake head collision detection points
     */
    private Vector2[] sensorPoints;

    /**
     * Snake head collider rectangle X
     */
    private float boundsX;

    /**
     * Snake head collider rectangle Y
     */
    private float boundsY;

    /**
     * Snake head collider rectangle width
     */
    private float boundsWidth;

    /**
     * Snake head collider rectangle height
     */
    private float boundsHeight;

    /**
     * worldIndex and levelIndex are unboxed on assignment, so a null argument throws
     * NullPointerException before anything loads.
     */
    public GameScreen(final Integer worldIndex, final Integer levelIndex) {
        this.worldIndex = worldIndex;
        this.levelIndex = levelIndex;
        this.objective = GameSettings.getInstance().loadSceneConfig(this.worldIndex, this.levelIndex);
        // Assigned directly rather than through setState, because setState calls snake.stopTurn
        // and snake is still null until initContent.
        this.state = GameState.STOPPED;
        this.collectibles = new HashSet();
        scaleX = Gdx.b.a() / j().b();
        scaleY = Gdx.b.b() / j().c();
        // loadLevel must run here, because initContent reads levelWidth, levelHeight and levelData
        // through createBackground and the snake setup.
        loadLevel();
        // Both arrays have one slot per CellType and are indexed by ordinal in spawnItem; all
        // slots start at zero.
        spawnIndices = new int[CellType.values().length];
        spawnCounts = new int[CellType.values().length];
        // Four sensors are allocated once and overwritten by checkCollisions every frame, so the
        // collision check makes no new vectors.
        sensorPoints = new Vector2[4];
        for (int n = 0; n < sensorPoints.length; n++)
            sensorPoints[n] = new Vector2();
    }

    /**
     * Level data loading
     */
    private void loadLevel() {
        // World 0 reads a .zip and every other world a .png; for example, world 1, level 3 gives
        // "img/hardnesses/1_3.png".
        final String filename = "img/hardnesses/" + this.worldIndex + "_" + this.levelIndex
                + (this.worldIndex == 0 ? ".zip" : ".png");

        hardnessTexture = GameAtlases.getInstance().getHardness(filename);
        // One hardness-map unit spans ten world units, so a b() of 128 gives a levelWidth of 1280;
        // initContent divides the start position by 10 on the same scale.
        levelWidth = hardnessTexture.b() * 10;
        levelHeight = hardnessTexture.c() * 10;
        levelData = new LevelMap(hardnessTexture);
        // These enemies are only listed here; addEnemies puts them on the world stage once the
        // level starts.
        enemies = levelData.getEntities();
    }

    /**
     * Collision detection
     */
    private void checkCollisions() {
        final SnakeHead head = snake.getHead();

        // The head bounds are copied into fields and reused for the sensor math below.
        boundsX = head.i();
        boundsY = head.j();
        boundsWidth = head.k();
        boundsHeight = head.l();

        // Sensors sit at the midpoints of the four bounds edges; with x=100, y=50, w=20 and h=10
        // they are (110,50), (110,60), (100,55) and (120,55).
        sensorPoints[0].a(boundsX + boundsWidth / 2, boundsY);
        sensorPoints[1].a(boundsX + boundsWidth / 2, boundsY + boundsHeight);
        sensorPoints[2].a(boundsX, boundsY + boundsHeight / 2);
        sensorPoints[3].a(boundsX + boundsWidth, boundsY + boundsHeight / 2);

        for (Vector2 sensor : sensorPoints) {
            // A sensor outside the pixmap range ends the game at once, and the return keeps
            // gameOver to one call per frame.
            if (sensor.d < 0 || sensor.d > foregroundPixmap.b() || sensor.e < 0 || sensor.e > foregroundPixmap.c()) {
                gameOver();
                return;
            }

            if (sensor.d >= 0 && sensor.d < foregroundPixmap.b() && sensor.e >= 0 && sensor.e < foregroundPixmap.c()) {
                // The row index is flipped against c(): world y 0 reads row c()-1, so the pixmap
                // is sampled bottom-up like world coordinates. The world x and y are used directly
                // as pixel coordinates.
                pixelValue = foregroundPixmap.a((int) sensor.d, foregroundPixmap.c() - 1 - (int) sensor.e);
                // A sensor on a pixel whose lowest byte is 0xFF counts as a wall hit.
                if ((pixelValue & 0x000000FF) == 0x000000FF) {
                    gameOver();
                    return;
                }
            }
        }

        // Touching any enemy ends the game, and no items are collected that frame.
        for (Object element : enemies) {
            final EnemyBase enemy = (EnemyBase) element;
            if (enemy.collidesWith(head)) {
                gameOver();
                return;
            }
        }

        float dx, dy;
        // Hits are gathered first because collectItem removes from collectibles; removing while
        // iterating the HashSet would throw ConcurrentModificationException.
        List collected = new LinkedList<>();
        for (Object element : collectibles) {
            final PickupItem item = (PickupItem) element;
            // Overlap is tested per axis against the item's base size; for example, dx 12 with a
            // base width of 16 counts on that axis.
            dx = head.a(1) - item.a(1);
            dy = head.b(1) - item.b(1);

            if (Math.abs(dx) < item.getBaseWidth() && Math.abs(dy) < item.getBaseHeight())
                collected.add(item);
        }

        for (Object element : collected) {
            collectItem((PickupItem) element);
        }

        // Self-collision is checked last, so items touched in this frame are already collected
        // before the game can end.
        if (snake.hasSelfCollision())
            gameOver();
    }

    /**
     * Stops the game
     */
    private void gameOver() {
        // Going through setState also releases any held turn; each call adds a fresh
        // GameOverDialog to the HUD.
        setState(GameState.GAME_OVER);
        SoundManager.getInstance().playErrorSound();
        snake.pulseHead();
        final GameOverDialog gameOverDialog = new GameOverDialog();
        hudStage.b(gameOverDialog);
        gameOverDialog.setVisible(true);
    }

    /**
     * Updates the camera position
     */
    private void updateCamera() {
        // snake is null before initContent and after e(), and this runs from b(float) every frame.
        if (snake == null)
            return;

        final Vector2 head = snake.getHead().getPosition();

        // Each axis starts centred on half of j(), and it follows the head only when the level is
        // larger than that. The result is clamped between half the view and the level size minus
        // half; with a view of 1280 and a level of 2000, x stays 640 below 640, follows the head
        // up to 1360, and stops at 1360.
        float x = j().b() / 2;
        float y = j().c() / 2;

        if (j().b() < levelWidth) {
            final float clampX = levelWidth - x;
            if (!(head.d < x)) {
                if (head.d > clampX)
                    x = clampX;
                else
                    x = head.d;
            }
        }

        if (j().c() < levelHeight) {
            final float clampY = levelHeight - y;
            if (!(head.e < y)) {
                if (head.e > clampY)
                    y = clampY;
                else
                    y = head.e;
            }
        }

        // Only x and y follow the head; z is always written as 0.
        worldStage.m().a.a(x, y, 0f);
    }

    /**
     * Creates the background image.
     */
    private f createBackground() {
        float actorWidth = levelWidth;
        float actorHeight = levelHeight;

        // On an axis where the level is larger than the view, the image covers the view plus one
        // third of the extra. With a view of 1280 and a level of 1600 that is 1386.67, so the file
        // name uses 1386.
        if (levelWidth > worldStage.j().b())
            actorWidth = worldStage.j().b() + (levelWidth - worldStage.j().b()) / 3;
        if (levelHeight > worldStage.j().c())
            actorHeight = worldStage.j().c() + (levelHeight - worldStage.j().c()) / 3;

        // The file is picked by world and the truncated size, so a background image must exist for
        // every size that occurs.
        final String filename = "img/bg/bg_" + worldIndex + "_" + (int) actorWidth + "x" + (int) actorHeight + ".png";

        backgroundTexture = GameAtlases.getInstance().getBackground(filename);
        backgroundImage = new f(backgroundTexture);
        backgroundImage.c(actorWidth, actorHeight);

        return backgroundImage;
    }

    /**
     * Moves the background slower than the camera for a parallax effect
     */
    private void updateBackground() {
        final ah cameraPosition = worldStage.j().a().a;
        // x and y are the camera's offset from the level's lower-left edge, found by subtracting
        // half the view from the camera centre.
        final float x = cameraPosition.a - worldStage.j().b() / 2;
        final float y = cameraPosition.b - worldStage.j().c() / 2;
        // The background moves two thirds as far as the camera. At the maximum offset of 320 it
        // shifts 213.33, so a 1386.67-wide image ends at 1600, the level edge. Negative offsets
        // clamp to 0.
        final float tx = x > 0 ? x - x / 3 : 0;
        final float ty = y > 0 ? y - y / 3 : 0;
        backgroundImage.a(tx, ty);
    }

    /**
     * Schedules a repeating task that uses the {@link BubblePool}.
     */
    private final void scheduleBubbleSpawns() {
        Timer.b(new BubbleSpawnTask(this, BubblePool.getInstance()), 1f, 1f);
    }

    /**
     * Checks if the game has been finished
     */
    private boolean checkExitReached() {
        boolean isExitReached = false;
        // The assignment inside the condition only runs once exitPoint exists, which means after
        // showExitPortal found a goal position.
        if (exitPoint != null && (isExitReached = isAtExit())) {
            // The head-to-exit distance is passed together with 0.3 into the head's action.
            final float distance = exitPoint.a().b(snake.getHead().getPosition()).b();

            snake.getHead().a(a.a(distance, 0.3F));

            // Every remaining collectible gets the same action sequence, so leftover items go away
            // together as the level ends.
            for (Object element : collectibles) {
                final PickupItem item = (PickupItem) element;
                item.a(a.a(a.c(0f, 0f, 0.5F), a.b()));
            }
            SoundManager.getInstance().playSuccessSound();
            // playExitAnimation switches to ANIMATING, so later frames stop calling this check.
            playExitAnimation();
        }

        return isExitReached;
    }

    /**
     * Player is near the exit portal?
     */
    private boolean isAtExit() {
        // The test is a 60-unit square, not a circle; dx 25 with dy 29 still counts as reaching
        // the exit.
        final boolean xHit = Math.abs(snake.getHead().a(1) - exitPoint.d) < 30;
        final boolean yHit = Math.abs(snake.getHead().b(1) - exitPoint.e) < 30;

        return xHit && yHit;
    }

    /**
     * Highlights the snake and moves it into the exit
     */
    private void playExitAnimation() {
        // ANIMATING keeps the world stage acting in b(float) but skips the timer, collisions and
        // the exit check.
        setState(GameState.ANIMATING);

        // The head highlight starts at the head's i()/j() with the head's u(), and it is sent off
        // with a random offset from -150 to 150 on each axis.
        final f highlightImage = new f(GameAtlases.getInstance().snakeAtlas.a("snake-highlight"));
        highlightImage.c(1);
        highlightImage.b(1f, 1f, 1f, 0f);
        highlightImage.a(snake.getHead().i(), snake.getHead().j());
        highlightImage.h(snake.getHead().u());
        worldStage.b(highlightImage);
        animateHighlight(highlightImage, com.badlogic.gdx.math.aa.a(-150f, 150f), com.badlogic.gdx.math.aa.a(-150f, 150f));

        // Each segment gets its own highlight with a wider random range of ±200, so the pieces
        // scatter before they converge on the exit.
        if (snake.getSegmentCount() > 0) {
            for (Object element : snake.getSegments()) {
                final f segmentHighlightImage = new f(GameAtlases.getInstance().snakeAtlas.a("snake-highlight"));
                segmentHighlightImage.c(1);
                segmentHighlightImage.b(1f, 1f, 1f, 0f);
                final SnakeSegment segment = (SnakeSegment) element;
                segmentHighlightImage.a(segment.a(1), segment.b(1), 1);
                segmentHighlightImage.h(segment.u());
                worldStage.b(segmentHighlightImage);
                animateHighlight(segmentHighlightImage, com.badlogic.gdx.math.aa.a(-200f, 200f), com.badlogic.gdx.math.aa.a(-200f, 200f));
            }
        }

        // The timed runners are relative to this call: TeleportSoundTask at 3.25 and
        // LevelCompleteTask at 4.1. The animateHighlight values 0.75 + 2 + 0.5 + 0.5 add to 3.75,
        // which is below 4.1.
        a(a.a(a.c(3.25f), a.a(new TeleportSoundTask(this))));
        // This is the snake's action, scheduled 0.75 after this call.
        snake.a(a.a(a.c(0.75F), a.b()));
        a(a.a(a.c(4.1f), a.a(new LevelCompleteTask(this))));
    }

    /**
     * The message depends on objective.target. SNAKE_LENGTH shows the segment count, and
     * SURVIVE_TIME shows whole seconds, so 45.8 shows as 45.
     */
    final void showLevelCompleteMessage() {
        String text = null;
        switch (objective.target) {
            case SNAKE_LENGTH:
                text = Localization.getInstance().formatString("target_snake_length_done", snake.getSegmentCount());
                break;

            case FIND_EXIT:
                text = Localization.getInstance().getString("target_find_exit_done");
                break;

            case SURVIVE_TIME:
                text = Localization.getInstance().formatString("target_survive_time_done", (int) elapsedTime);
                break;

            case COLLECT_ITEMS:
                text = Localization.getInstance().getString("target_collect_items_done");
                break;
        }

        MessageDialog messageDialog = new MessageDialog(text);
        hudStage.b(messageDialog);
        messageDialog.setVisible(true);

        // This compares only levelIndex with SnakeGame.lastLevel, so the final level of any world
        // also shows the all-levels dialog.
        if (levelIndex == SnakeGame.lastLevel)
            showAllLevelsDoneMessage();
    }

    private void showAllLevelsDoneMessage() {
        String text = Localization.getInstance().getString("user_message_all_levels_done");
        InfoDialog infoDialog = new InfoDialog(text);
        hudStage.b(infoDialog);
        infoDialog.setVisible(true);
    }

    /**
     * Stores the snake length as the best one if it beats the saved one
     */
    final void saveBestLength() {
        final GameSettings gameSettings = GameSettings.getInstance();

        // The stored value only ever rises; an equal length leaves it unchanged.
        if (gameSettings.getMaxSnakeLength() < snake.getSegmentCount())
            gameSettings.setMaxSnakeLength(snake.getSegmentCount());
    }

    /**
     * Starts the animation
     *
     * @param image the actor to be animated
     */
    private void animateHighlight(final f image, final float x, final float y) {
        // The sequence is a 0.75 step, a 2-second move by (x, y) with c.p, a 1.5 scale step of
        // 0.5, and then, in parallel, a move to the exit offset by 18 on each axis and a shrink to
        // 0 over 0.5.
        image.a(a.a(
                a.b(0.75f), a.b(x, y, 2f, c.p),
                a.c(1.5f, 1.5f, 0.5F),
                a.b(
                        a.a(exitPoint.d - 18, exitPoint.e - 18, 0.5F),
                        a.c(0f, 0f, 0.5F))));
    }

    /**
     * Collects the item if the snake can take it and checks the level objective.
     */
    private void collectItem(final PickupItem item) {
        // When collect returns false the item stays in collectibles and is tested again on the
        // next frame.
        if (item.collect(snake)) {
            item.a();
            collectibles.remove(item);

            if (ObjectiveType.SNAKE_LENGTH == objective.target) {
                // Without showAllItems, each collected item is replaced by one of the same type,
                // still capped by maxItems in spawnItem.
                if (!objective.showAllItems)
                    spawnItem(item.getType());

                // The >= lets the exit appear on the frame the target is reached; later calls do
                // nothing once exitPoint is set.
                if (snake.getSegmentCount() >= objective.snakeLength)
                    showExitPortal();
            } else if (ObjectiveType.COLLECT_ITEMS == objective.target) {
                // For COLLECT_ITEMS the exit appears when the last collectible is removed.
                if (collectibles.size() == 0)
                    showExitPortal();
            }
            // This runs for every objective, but checkLengthAchievements only acts on SNAKE_LENGTH
            // levels.
            checkLengthAchievements();
        }
    }

    /**
     * Spawns a group of items on the map.
     */
    private void spawnItems(final CellType type) {
        // One item is placed per spawn point of the type. Unlike spawnItem, this ignores maxItems,
        // leaves spawnCounts unchanged and plays no sound.
        for (Object entity : levelData.getSpawnPoints(type)) {
            final Vector2 spawn = (Vector2) entity;

            final PickupItem item = ItemFactory.getInstance().createItem(type, levelData);
            item.a(spawn.d, spawn.e, 1);
            worldStage.b(item);

            // Every type except ITEM_3 gets g(0f) and an extra action before start(); ITEM_3 items
            // start as created.
            if (!CellType.ITEM_3.equals(type)) {
                item.g(0f);
                item.a(a.b(a.b(1f), a.c(1f, 1f, 1f, c.I)));
            }
            item.start();

            collectibles.add(item);
        }
    }

    /**
     * Increments the elapsed time
     */
    private void updateTimer(float delta) {
        elapsedTime += delta;
        // The label shows truncated whole seconds.
        timeLabel.setText("" + (int) elapsedTime);

        if (ObjectiveType.SURVIVE_TIME == objective.target) {
            // The exit is shown from the first frame where elapsedTime reaches surviveSeconds, and
            // later calls have no effect.
            if (elapsedTime >= objective.surviveSeconds)
                showExitPortal();

            // The target length is whole seconds divided by growInterval; 25 s with an interval of
            // 10 gives 2. At most one segment is added per frame. growInterval must be nonzero on
            // SURVIVE_TIME levels, because integer division by zero throws.
            final int targetLength = (int) elapsedTime / objective.growInterval;
            if (snake.getSegmentCount() < targetLength) {
                snake.addSegment();
                updateLengthLabel();
            }
        }
    }

    /**
     * Getter for the {@link #worldIndex} property
     */
    @SuppressWarnings("unused")
    public int getWorldIndex() {
        return worldIndex;
    }

    /**
     * Getter for the {@link #levelIndex} property
     */
    public int getLevelIndex() {
        return levelIndex;
    }

    /**
     * Getter for the {@link #state} property
     */
    public GameState getState() {
        return state;
    }

    /**
     * Checks if an achievement was achieved based on snake length
     */
    public void checkLengthAchievements() {
        final Controllable adapter = ScreenManager.getInstance().getGame().getGameServices();

        // Without game services or sign-in, nothing is unlocked.
        if (adapter == null || !adapter.isSignedIn())
            return;

        if (ObjectiveType.SNAKE_LENGTH.equals(objective.target)) {
            final int length = snake.getSegmentCount();

            // Only the highest tier matched is unlocked on each call; a length of 60 unlocks only
            // SNAKE_APPRENTICE_LEVEL_2, so lower tiers depend on earlier calls made at shorter
            // lengths.
            if (length >= 100)
                adapter.unlockAchievement(AchievementEvent.SNAKE_MASTER);
            else if (length >= 50)
                adapter.unlockAchievement(AchievementEvent.SNAKE_APPRENTICE_LEVEL_2);
            else if (length >= 25)
                adapter.unlockAchievement(AchievementEvent.SNAKE_APPRENTICE_LEVEL_1);
            else if (length >= 15)
                adapter.unlockAchievement(AchievementEvent.SNAKE_BEGGINER);
        }
    }

    public void checkWorldAchievements() {
        final Controllable adapter = ScreenManager.getInstance().getGame().getGameServices();

        if (adapter == null || !adapter.isSignedIn())
            return;

        // This is reached through setState(DONE), so the guard matters only for direct callers.
        if (!GameState.DONE.equals(state))
            return;

        // Only worlds 0 and 1 have world achievements, at level 4, level 19 and
        // SnakeGame.lastLevel; because these are else-if branches, levels 4 and 19 take precedence
        // over lastLevel.
        if (worldIndex == 0) {
            if (levelIndex == 4)
                adapter.unlockAchievement(AchievementEvent.BEGINNER_WORLD_1);
            else if (levelIndex == 19)
                adapter.unlockAchievement(AchievementEvent.APPRENTICE_WORLD_1);
            else if (levelIndex == SnakeGame.lastLevel)
                adapter.unlockAchievement(AchievementEvent.MASTER_WORLD_1);
        } else if (worldIndex == 1) {
            if (levelIndex == 4)
                adapter.unlockAchievement(AchievementEvent.BEGINNER_WORLD_2);
            else if (levelIndex == 19)
                adapter.unlockAchievement(AchievementEvent.APPRENTICE_WORLD_2);
            else if (levelIndex == SnakeGame.lastLevel)
                adapter.unlockAchievement(AchievementEvent.MASTER_WORLD_2);
        }
    }

    @Override
    public void a() {
        // After the base call, hudStage is passed to Gdx.d.a, the fade overlay is given its
        // action, and the level's music starts through playAlternating.
        super.a();
        Gdx.d.a(hudStage);
        fadeOverlay.a(a.a(a.a(1f), a.b()));
        SoundManager.getInstance().playAlternating(levelIndex);
    }

    @Override
    public void a(float delta) {
        // The buffer is cleared to (1, 0.73, 0) before the base class draws, so any area not
        // covered by actors shows that colour.
        Gdx.g.glClearColor(1, .73f, 0, 1);
        Gdx.g.glClear(GL20.GL_COLOR_BUFFER_BIT);
        super.a(delta);
    }

    public void setState(final GameState state) {
        this.state = state;

        // Leaving PLAYING for any state releases both turn directions, so a turn held at pause or
        // death does not continue on resume. This requires snake to be set.
        if (GameState.PLAYING != state) {
            snake.stopTurn(TurnDirection.CLOCKWISE);
            snake.stopTurn(TurnDirection.COUNTERCLOCKWISE);
        }

        if (GameState.DONE.equals(state))
            checkWorldAchievements();
    }

    /**
     * Spawns one item of the given type at a random spawn point
     *
     * @param type the type of the item to spawn
     */
    protected void spawnItem(final CellType type) {
        final int index = type.ordinal();

        // SURVIVE_TIME levels never spawn single items; growth there comes from updateTimer.
        if (objective.target == ObjectiveType.SURVIVE_TIME)
            return;

        // A maxItems entry of zero or less means no cap; with a cap of 3, the fourth call does
        // nothing.
        if (objective.maxItems[index] <= 0 || spawnCounts[index] < objective.maxItems[index]) {
            final List list = levelData.getSpawnPoints(type);
            if (list.size() == 0)
                return;

            // avoid the last used spawn point when there is another one
            int spawnIndex;
            // Redraws while there is more than one point and the index equals the last one used.
            // Because spawnIndices starts at 0, the first spawn on a multi-point list never uses
            // index 0.
            do spawnIndex = com.badlogic.gdx.math.aa.a(list.size() - 1);
            while (list.size() > 1 && spawnIndex == spawnIndices[index]);
            spawnIndices[index] = spawnIndex;

            final Vector2 spawn = (Vector2) list.get(spawnIndex);
            final PickupItem item = ItemFactory.getInstance().createItem(type, levelData);
            item.a(spawn.d, spawn.e, 1);
            worldStage.b(item);

            if (!CellType.ITEM_3.equals(type)) {
                item.g(0f);
                item.a(a.b(a.b(1f), a.c(1f, 1f, 1f, c.I)));
            }
            item.start();

            collectibles.add(item);
            // Only spawnItem counts spawns toward maxItems.
            spawnCounts[index]++;
            SoundManager.getInstance().playPopSound();
        }
    }

    /**
     * Adds a new enemy
     */
    public void addEnemy(final EnemyType type, final Vector2 position) {
        // The list is created on demand, and the new enemy goes onto the world stage at once,
        // unlike level enemies, which wait for addEnemies.
        if (enemies == null)
            enemies = new ArrayList<>();

        final EnemyBase enemy = EnemyFactory.getInstance().createEnemy(type, levelData, position);
        enemies.add(enemy);
        worldStage.b(enemy);
    }

    public boolean removeEnemy(final EnemyBase enemy) {
        // The enemy's a() runs before removal; the result reports whether the list held it.
        enemy.a();
        return enemies.remove(enemy);
    }

    @Override
    public void b() {
        super.b();
        // Only PLAYING pauses; other states keep their dialogs and are not changed.
        if (state == GameState.PLAYING) {
            setState(GameState.PAUSED);
            hudStage.b(pauseDialog);
            pauseDialog.setVisible(true);
        }
    }

    @Override
    public void b(float delta) {
        super.b(delta);
        // The HUD acts in every state, so dialogs keep animating while the world is paused or
        // stopped.
        hudStage.b(delta);

        if (GameState.PLAYING == state
                || GameState.GAME_OVER == state
                || GameState.ANIMATING == state) {
            worldStage.b(delta);
            // The exit check runs first; on the frame it succeeds, the timer and collisions are
            // skipped, and the state is already ANIMATING.
            if (GameState.PLAYING == state
                    && !checkExitReached()) {
                updateTimer(delta);
                checkCollisions();
            }
        }

        // The camera and background update in every state, including PAUSED.
        updateCamera();
        updateBackground();
    }

    /**
     * Restarts the screen, starting a new level
     */
    public void restartWithLevel(final int worldIndex, final int levelIndex) {
        // The loading dialog is shown first, and then GameStartTask is handed to Gdx.app.a with
        // the new indices.
        hudStage.b(new LoadingDialog());
        Gdx.app.a(new GameStartTask(this, worldIndex, levelIndex));
    }

    @Override
    public void c() {
        super.c();
        // hudStage is handed to Gdx.d.a again, as in a().
        Gdx.d.a(hudStage);
    }

    @Override
    public void d() {
    }

    @Override
    public void e() {
        // The pixmap is released here along with both stages; snake is nulled so that updateCamera
        // returns early.
        hudStage.e();
        worldStage.e();
        foregroundPixmap.e();
        snake = null;
        objective = null;
    }

    @Override
    public void f() {
        super.f();
        worldStage.f();
        hudStage.f();
    }

    @Override
    public void initContent() {
        // The HUD shares j(), while the world stage gets its own fixed 1280×720 setup.
        hudStage = new j(j());
        hudStage.a(SnakeGame.debugEnabled);
        worldStage = new j(new com.badlogic.gdx.utils.c.b(1280f,
                720f,
                new l()));

        worldStage.a(SnakeGame.debugEnabled);
        backgroundImage = createBackground();
        worldStage.b(backgroundImage);
        // The pixmap that checkCollisions samples comes from the foreground texture's data, which
        // is prepared first when d().a() is false.
        levelTexture = GameAtlases.getInstance().getForeground(objective.foregroundFile);
        if (!levelTexture.d().a())
            levelTexture.d().b();
        foregroundPixmap = levelTexture.d().f();
        f foregroundImage = new f(levelTexture);
        // The foreground is stretched to the level size, while collision reads pixmap pixels at
        // world coordinates.
        foregroundImage.c(levelWidth, levelHeight);
        worldStage.b(foregroundImage);
        snake = SnakeFactory.getInstance().createSnake();
        snake.a(0f, 0f);
        snake.getHead().a(
                levelData.getStartPosition().d,
                levelData.getStartPosition().e, 1);

        // The start x is divided by 10 to reach map units. With a map width of 128, a start x of
        // 900 gives 90, which is more than 64, so the head gets j(180F).
        if (levelData.getStartPosition().d / 10.0F > levelData.getWidth() / 2) {
            snake.getHead().j(180.0F);
        }
        worldStage.b(snake);

        final f timeIconImage = new f(GameAtlases.getInstance().layerItemsAtlas.a("indicator-time"));
        timeIconImage.b(1f, 1f, 1f, 0.8f);
        timeIconImage.a(900f, 630f);
        hudStage.b(timeIconImage);
        timeLabel = new ShadowedLabel("0", LabelStyle.BLACK_32_C);
        timeLabel.a(1000f, 660f);
        hudStage.b(timeLabel);
        hudStage.b(ButtonFactory.createLevelIndicator(levelIndex));

        final f snakeIconImage = new f(GameAtlases.getInstance().layerItemsAtlas.a("indicator-length"));
        snakeIconImage.b(1f, 1f, 1f, 0.8f);
        snakeIconImage.a(1100f, 630f);
        hudStage.b(snakeIconImage);
        lengthLabel = new ShadowedLabel(snake.getSegmentCount() + "", LabelStyle.BLACK_32_C);
        lengthLabel.a(1200f, 660f);
        hudStage.b(lengthLabel);

        pauseDialog = new PauseDialog();
        // The objective HUD receives the total number of spawn points of ITEM_1, ITEM_2 and
        // ITEM_3.
        objectiveHud = new TargetDialog(objective, levelData.getSpawnPoints(CellType.ITEM_1).size()
                + levelData.getSpawnPoints(CellType.ITEM_2).size() + levelData.getSpawnPoints(CellType.ITEM_3).size());
        hudStage.b(objectiveHud);

        // The instructions dialog appears only on world 0, level 0.
        if (worldIndex == 0 && levelIndex == 0) {
            String text = Localization.getInstance().getString("user_message_game_indications");
            InfoDialog infoDialog = new InfoDialog(text);
            hudStage.b(infoDialog);
            infoDialog.a(a.a(a.c(1f), a.a()));
        }
        // The direction controls and back listener are attached to the HUD stage, which is the
        // stage given to Gdx.d.a.
        inputHandler = new DirectionControls(this);
        hudStage.a(inputHandler);
        hudStage.a(UiFactory.createGameBackListener());
        // The overlay is added last, so it is drawn above the other HUD actors.
        fadeOverlay = new ColorOverlay(com.badlogic.gdx.graphics.b.c);
        hudStage.b(fadeOverlay);
    }

    /**
     * Enables the controller input providers
     */
    public void enableInput() {
        inputHandler.enable();
    }

    /**
     * Removes the controller input providers
     */
    public void disableInput() {
        inputHandler.disable();
    }

    /**
     * Getter for the {@link #snake} property
     */
    @SuppressWarnings("unused")
    public Snake getSnake() {
        return snake;
    }

    public void addControlButtons() {
        // objectiveHud is cleared here, while the actor added in initContent stays on the HUD
        // stage.
        objectiveHud = null;
        final g pauseButton = ButtonFactory.createPauseButton();
        pauseButton.a(30f, 610f);
        pauseButton.b(1f, 1f, 1f, 0.8f);
        hudStage.b(pauseButton);
        pauseButton.a(new PauseListener(this));

        // The on-screen control images appear only when the setting is on; the right image uses
        // f(-1f) and is placed at j().b() minus 60.
        if (GameSettings.getInstance().isShowGameControls()) {
            final f leftControlImage = new f(GameAtlases.getInstance().layerItemsAtlas.a("game-control"));
            leftControlImage.b(1f, 1f, 1f, 0.5F);
            leftControlImage.a(60f, 60f);
            hudStage.b(leftControlImage);

            final f rightControlImage = new f(GameAtlases.getInstance().layerItemsAtlas.a("game-control"));
            rightControlImage.f(-1f);
            rightControlImage.b(1f, 1f, 1f, 0.5F);
            rightControlImage.a(j().b() - 60f, 60f);
            hudStage.b(rightControlImage);
        }
    }

    /**
     * Updates the snake length label
     */
    public void updateLengthLabel() {
        lengthLabel.setText("" + snake.getSegmentCount());
    }

    /**
     * Initializes the level
     */
    public void startLevel() {
        elapsedTime = 0;

        // showAllItems fills every spawn point of every type. Otherwise only SNAKE_LENGTH starts
        // with one item per type, so the other targets start with no items.
        if (objective.showAllItems) {
            for (CellType type : CellType.values())
                spawnItems(type);
        } else if (ObjectiveType.SNAKE_LENGTH == objective.target) {
            for (CellType type : CellType.values())
                spawnItem(type);
        }

        startPlaying();
        addEnemies();

        // FIND_EXIT levels show the exit at once, since there is nothing else to complete first.
        if (ObjectiveType.FIND_EXIT == objective.target) {
            showExitPortal();
        }

        // Only world 1 schedules bubble spawns.
        if (worldIndex == 1)
            scheduleBubbleSpawns();
    }

    /**
     * Starts the game
     */
    public void startPlaying() {
        setState(GameState.PLAYING);
        pauseDialog.a();
    }

    /**
     * Adds the enemies
     */
    protected void addEnemies() {
        // With no level enemies there is nothing to add.
        if (enemies == null || enemies.size() == 0)
            return;

        for (Object element : enemies) {
            final EnemyBase enemy = (EnemyBase) element;
            worldStage.b(enemy);
            Gdx.app.c("GameScreen", "added enemy <" + enemy.F() + ">");
        }
    }

    /**
     * Spawns the exit point on the scene
     */
    protected void showExitPortal() {
        // Once a goal position is set, later calls do nothing.
        if (exitPoint == null) {
            final aa panel = ButtonFactory.createExitDialog();
            // The panel starts at 720 plus panel.l(), slides down by 240 over one second, waits
            // two seconds, then slides back up by 240.
            final float startY = 720f + panel.l();
            panel.b(1f, 1f, 1f, 0f);
            panel.a(640f, startY, 1);
            hudStage.b(panel);
            panel.a(a
                    .a(
                            a.b(
                                    a.b(1f),
                                    a.b(0f, -240f, 1f, c.z)),
                            a.c(2f),
                            a.b(
                                    a.a(1f),
                                    a.b(0f, 240f, 1f, c.y))));

            exitPoint = levelData.getGoalPosition();
            // The exit marker is created only when the level data has a goal position.
            if (exitPoint != null) {
                exitMarker = ButtonFactory.createSpinningBadge();
                exitMarker.a(exitPoint.d, exitPoint.e, 1);
                exitMarker.c(1);
                exitMarker.b(1f, 1f, 1f, 0f);
                worldStage.b(exitMarker);
                exitMarker.a(
                        a.b(a.c(1f, 1f, 1.5F),
                                a.b(2f)));
            }
        }
    }
}
