package mainui;

import com.brarelin.dame.MainActivity;

import board.BoardEngine;
import dbcore.Binding;
import game.GameSettings;
import menus.PrefKeys;
import stats.ScoreTally;
import textutil.StringUtils;

public final class ActivityTask implements Runnable {

    public final MainActivity a;
    public final int kind;

    public ActivityTask(MainActivity a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // next game, unless the player went back to the menu meanwhile
                if (!a.isInMenu) a.startNewGame(a.gameType, a.mode);
                break;
            case 2: {
                GameSettings settings = a.settings = new GameSettings(a);
                a.counters = new ScoreTally();
                a.sessionController.turn = settings.side == 0 ? 2 : 1;
                a.loadLanguage(settings.language);
                a.updateThemeIcons();
                a.buildMenuItems(29);
                a.gameSetup = new Binding(settings.snapshot());
                break;
            }
            case 3: {
                BoardEngine engine = a.boardView.engine;
                engine.animating = false;
                engine.endTurn();
                break;
            }
            case 4:
                a.returnToMenu();
                break;
            case 5:
                if (!a.getPrefs().getBoolean(StringUtils.decode(PrefKeys.RATED), false)) a.handleCommand(23);
                break;
        }
    }
}
