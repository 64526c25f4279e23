/*
 * Runs one deferred activity step, chosen by kind: start the next game, load the settings and
 * rebuild the menu, end an animated turn, return to the menu, or issue command 23 depending on a
 * stored flag. Kind 1 and unknown kinds do nothing.
 */
package mainui;

import com.brarelin.dame.MainActivity;

import board.BoardEngine;
import dbcore.Binding;
import game.GameSettings;
import menus.PrefKeys;
import stats.ScoreTally;
import textutil.StringUtils;

public final class ActivityTask implements Runnable {

    public final MainActivity activity;
    public final int kind;

    public ActivityTask(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // next game, unless the player went back to the menu meanwhile
                if (!activity.isInMenu) activity.startNewGame(activity.gameType, activity.mode);
                break;
            case 2: {
                // The settings are loaded first because the turn, language, theme icons and game
                // setup below all read them.
                GameSettings settings = activity.settings = new GameSettings(activity);
                activity.counters = new ScoreTally();
                // Side 0 gives turn 2; any other side gives turn 1.
                activity.sessionController.turn = settings.side == 0 ? 2 : 1;
                activity.loadLanguage(settings.language);
                activity.updateThemeIcons();
                activity.buildMenuItems(29);
                activity.gameSetup = new Binding(settings.snapshot());
                break;
            }
            case 3: {
                BoardEngine engine = activity.boardView.engine;
                engine.animating = false;
                engine.endTurn();
                break;
            }
            case 4:
                activity.returnToMenu();
                break;
            case 5:
                // A missing flag counts as false, so command 23 runs each time until the flag is
                // stored as true.
                if (!activity.getPrefs().getBoolean(StringUtils.decode(PrefKeys.RATED), false)) activity.handleCommand(23);
                break;
        }
    }
}
