/*
 * Runs the app's single game screen. onCreate builds the board, the score row, a horizontal menu
 * strip and the ad container. Menu taps arrive at onMenuCommand, which sends them to helpers that
 * start local or online games, build Navigator screens and dialogs, or open store and share
 * intents. Game state lives in shared fields such as isInMenu, isSessionActive, gameType, mode and
 * the ScoreTally counters: startNewGame resets them before BoardView starts a game, and onGameOver
 * and returnToMenu close the cycle. Online play attaches database Bindings in startGameSession and
 * releases them in setLoadingState and onDestroy. Interstitials load only when the consent info
 * allows ads.
 */
package com.brarelin.dame;

import ads.AdLoader;
import ads.AdRequest;
import ads.AdSize;
import ads.BannerView;
import ads.BaseAdView;

import listeners.AuthCompleteListener;

import errors.ConsentErrorListener;

import ads.clicks.OverlayLauncher;
import ads.clicks.SettingsParser;
import common.TextSource;
import common.UiTask;
import common.WorkRequestBuilder;

import callbacks.ConsentSuccessListener;

import history.MoveHistory;

import results.PairHolder;

import work.WorkData;
import work.WorkRequest;

import workmanager.WorkManagerImpl;

import adclient.AdListenerWrapper;
import adclient.AdLoaderBuilder;
import adclient.AdLoaderBuilderTask;
import adclient.ClientFactory;
import adclient.ClientRegistry;
import adclient.EmptyAdLoader;
import adclient.EmptyLoaderStub;
import adclient.FlagRegistry;
import adclient.PlayLogger;
import adclient.RequestConfig;
import adclient.RequestData;
import adclient.RequestParcels;

import options.FeatureFlags;

import scoring.BoardSnapshot;

import dialogs.ListDialog;

import database.Database;
import database.DbReference;

import adutil.AdExecutors;
import adutil.AdLog;

import handlers.ReviewCompleteListener;

import dialog.DialogRequest;

import interstitial.InterstitialAd;

import workspec.WorkSpec;

import dbrepo.Path;
import dbrepo.Repo;
import dbrepo.ValueEventRegistration;

import nativead.NativeAd;
import nativead.NativeAdHolder;

import stats.ScoreTally;

import mainui.ActivityListener;
import mainui.ActivityTask;
import mainui.AdInitTask;
import mainui.BackCallback;
import mainui.InterstitialLoadCallback;
import mainui.LayoutListener;
import mainui.NativeAdListener;
import mainui.SessionListener;

import game.ExtraModeLabel;
import game.GameSettings;
import app.ui.LabelConstants;
import game.MenuAdapter;
import app.ui.MenuEntry;

import dbcore.Binding;
import dbcore.KeyText;
import dbcore.QueryParams;
import dbcore.QuerySpec;

import crashlytics.dispatch.Dispatcher;

import app.ui.RowAdapter;

import screens.DialogScreen;
import screens.DialogView;
import screens.MessageScreen;

import contracts.AdCallbacks;
import contracts.BoardCallbacks;
import contracts.MenuCallbacks;
import contracts.RequestCallbacks;
import contracts.NextGameScheduler;
import contracts.RowListener;
import contracts.SessionCallbacks;
import contracts.StringProvider;

import localization.LocalizedStrings;

import compose.Composer;

import support.ParcelReader;

import modes.ModeLabel;
import modes.PieceTheme;

import menus.BoardSettingsScreen;
import menus.ChoiceOption;
import menus.MenuBuilder;
import menus.PrefKeys;

import board.AlertScreen;
import board.BoardEngine;
import board.Screen;

import items.OptionItem;
import app.ui.SettingsSnapshot;
import items.UndoEntry;

import report.ReportInfo;
import report.ReportRow;

import review.ReviewManager;
import review.ReviewTask;

import compat.BaseActivity;

import online.AccountNavigator;
import online.HeartbeatTask;
import online.MatchListener;
import online.OnlineSession;
import online.ResultScreen;
import online.ScoreScreen;

import navigation.Navigator;
import app.dame.ui.SoundEffects;

import session.MatchResult;
import session.PlayerProfile;
import session.SessionController;
import session.WaitingScreen;

import boardview.BoardView;

import requests.RequestBuilder;

import consent.ConsentParams;

import match.MatchRoom;
import match.MoveCodec;

import defaults.DefaultModeLabel;

import text.Decoder;

import settings.AltModeLabel;
import settings.SettingsScreen;

import adtasks.LoadAdTask;

import textutil.StringUtils;

import authcore.AuthCallback;
import authcore.AuthUser;

import authimpl.AuthResultImpl;
import authimpl.AuthUserImpl;

import reviewerrors.ReviewErrors;

import playservice.ServiceConnector;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedDispatcher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.r_2;
import com.google.android.gms.internal.ads.zzbdq;
import com.google.android.gms.internal.ads.zzbdz;
import com.google.android.gms.internal.ads.zzbfr;
import com.google.android.gms.internal.ads.zzbqk;
import com.google.android.gms.internal.ads.zzbue;
import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzj;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements the menu, board, session, request and ad callback contracts, so the board view,
 * navigator, ad listeners and posted ActivityTasks all call back into this one instance. Code
 * below therefore casts listener objects such as engine.listener straight back to MainActivity.
 */
public class MainActivity
        extends BaseActivity
        implements MenuCallbacks, NextGameScheduler, BoardCallbacks, SessionCallbacks, RequestCallbacks, AdCallbacks {
    public static final int INITIAL_STATE;
    public boolean isLoadingGame;
    public ImageView imageBottom;
    /**
     * Set to true by menu item 83 and to false by items 25 and 91, just before a list dialog
     * opens. When it is true, choosing a mode under type 18 opens the board settings screen
     * (handleCommand 72) instead of starting a game.
     */
    public boolean isAutoPlay;
    /**
     * Wraps a settings snapshot taken just before a game starts and is passed as is to
     * BoardView.startGame. Settings edited later therefore reach only the next game that takes a
     * new snapshot.
     */
    public Binding gameSetup;
    public boolean isReady;
    /**
     * Main-looper handler used for every delayed ActivityTask: the next game one second after
     * scheduleNextGame, and the 500 ms continuation of a multi-step remote move in applyMoveList.
     */
    public Handler uiHandler;
    public ReportInfo reportInfo;
    public Dispatcher stringFactory;
    public boolean isResultPending;
    public FirebaseAuth auth;
    /**
     * True while the waiting view is visible. startGameSession uses it to choose between returning
     * to the menu and dismissing the open composer dialog, and it skips the cooldown check when it
     * is set.
     */
    public boolean isLoading;
    /**
     * Database binding created in onCreate only when a signed-in user already exists; onDestroy
     * detaches it.
     */
    public Binding authTask;
    public View loadingView;
    /**
     * Consent information from the consent SDK. canRequestAds() gates every interstitial preload
     * and the one-time ad init thread in onCreate.
     */
    public zzj consentInfo;
    public TextView statusText;
    public PlayerProfile playerProfile;
    public FrameLayout adContainer;
    public StringProvider strings;
    public boolean isAdLoading;
    public boolean pendingRetry;
    public BannerView bannerView;
    public Navigator navigator;
    public MenuAdapter menuAdapter;
    public boolean wasPaused;
    public NativeAd nativeAd;
    public InterstitialAd interstitialAd;
    /**
     * Current play mode code. startGameSession sets 34, and the games for that mode draw their
     * results from gameSession. Menu item 41 uses 82, and the mode list under type 18 stores the
     * chosen entry code here. Labels, analytics keys, score submission and ScoreTally resets are
     * all chosen from it.
     */
    public int mode;
    public TextView scoreLeft;
    public TextView scoreRight;
    public SessionController sessionController;
    public OnlineSession gameSession;
    public boolean isDataReady;
    public ImageView imageLeft;
    public ImageView imageRight;
    public FirebaseAnalytics analytics;
    /**
     * Win/loss tally for the current series. onGameOver ends the series once either side reaches
     * 5, and startNewGame resets it when the mode changes or a finished series is still recorded.
     */
    public ScoreTally counters;
    /**
     * Cleared at the start of every game and in the type 86 path, and handed to the history
     * DialogScreen in handleCommand 49.
     */
    public ArrayList historyList;
    /**
     * True whenever no game is being played. Many menu commands check it to refuse, or to switch
     * to a toast, while a game runs.
     */
    public boolean isInMenu;
    /**
     * The first argument given to startNewGame. 79 comes from online sessions and menu item 41. 2
     * comes from showInterstitialThen and selects the alternate texts, the series dialog code and
     * the background score upload in recordAndSubmit.
     */
    public int gameType;
    /**
     * When set, startNewGame swaps the controller's turn between 1 and 2 before the board starts.
     * Every path shown here clears it before starting a game.
     */
    public boolean skipNextLoad;
    /**
     * Rule flags handed to the board. They are rebuilt from settings before local games and fixed
     * in startGameSession; the largeBoard flag there decides whether the board size is 10 or 8.
     */
    public FeatureFlags gameRules;
    /**
     * Stored just before an interstitial is shown, so the ad callback can tell which action the ad
     * interrupted: the old gameType, 82 for item 41, or the type 73 and 86 request code.
     */
    public int pendingAction;
    /**
     * True from startGameSession until the next mode choice under type 18 clears it. Online-only
     * actions such as the history list (handleCommand 49) require it.
     */
    public boolean isSessionActive;
    public GameSettings settings;
    public String shareUrl;
    public boolean submitScore;
    public boolean isPendingStart;
    /**
     * Wall-clock milliseconds of the last recordTimestamp call. elapsedSeconds measures from here,
     * and that value works as a cooldown in startGameSession, handleAdResult and menu command 45.
     */
    public long startTimeMillis;
    /**
     * Id of the active language entry, set by loadLanguage. A value of 0 or less makes several
     * prompts end with '?' instead of a space.
     */
    public int language;
    public boolean hasWarnedOffline;
    public SoundEffects soundPlayer;
    /**
     * Friend room used for private matches. setLoadingState detaches its host or guest binding,
     * whichever room.hosting selects.
     */
    public MatchRoom matchRoom;
    /**
     * Start time of the last game in whole seconds since the epoch, taken in startNewGame.
     */
    public long lastEventTime;
    public BoardView boardView;
    public LinearLayout boardContainer;
    /**
     * Database path of the current online session. startGameSession writes null to the old path
     * before it builds a new one from a prefix and the game key.
     */
    public String sessionKey;
    public Binding gameBinding;
    public Binding resultBinding;
    public ImageView imageExtra;
    /**
     * getAndSet(true) in onCreate lets the AdInitTask thread start at most once for each activity
     * instance, even if onCreate logic runs again with the same object.
     */
    public final AtomicBoolean hasStartedConsent = new AtomicBoolean(false);
    public final AtomicBoolean hasStartedLoad = new AtomicBoolean(false);

    static {
        INITIAL_STATE = 0;
    }

    /**
     * Returns "?" followed by the text from StringUtils.decode. The store and share URIs append
     * the package name directly after this suffix.
     */
    public static String buildQuerySuffix() {
        return "?".concat(StringUtils.decode(new String(new byte[]
                {})));
    }

    /**
     * Request 38 shows match information and request 77 goes to handleCommand(77); any other id is
     * ignored. In the menu only a toast appears. In a local game a MatchResult is built from the
     * mode label and gameType, with time -1 so that no statistics rows are shown. In mode 34 the
     * stored online result is shown, or a toast when there is none.
     */
    public static void handleResultRequest(MainActivity activity, int requestId) {
        if (requestId != 38) {
            if (requestId == 77) {
                activity.handleCommand(requestId);
            }
            return;
        }
        MatchResult result = new MatchResult();
        String message;
        if (activity.isInMenu) {
            message = activity.strings.get(new String(new byte[]{}));
        } else {
            if (activity.mode != 34) {
                StringProvider provider = activity.strings;
                // The first candidate whose getMode() equals activity.mode supplies the title key.
                // If no candidate matches, DefaultModeLabel(0) is used, so an unexpected mode code
                // still gets a title.
                List<ModeLabel> labels = Arrays.asList(new ModeLabel[]{new ModeLabel(2), new DefaultModeLabel(1),
                        new ModeLabel(3), new ExtraModeLabel(0), new ModeLabel(0), new ModeLabel(4),
                        new AltModeLabel(0), new ModeLabel(1)});
                int currentMode = activity.mode;
                ModeLabel label = null;
                for (ModeLabel candidate : labels) {
                    if (candidate.getMode() == currentMode) {
                        label = candidate;
                        break;
                    }
                }
                if (label == null) {
                    label = new DefaultModeLabel(0);
                }
                result.title = provider.get(label.getKey());
                StringProvider messages = activity.strings;
                String key;
                if (activity.gameType == 2) {
                    key = new String(new byte[]{});
                } else {
                    key = new String(new byte[]{});
                }
                result.message = messages.get(key);
                // A time of -1 tells startResultScreen to leave out the five statistics rows and
                // show only the title and message.
                result.time = -1L;
                activity.startResultScreen(84, result);
                return;
            }
            // The online results pair: this path reads second, while handleCommand 77 reads first
            // from the same holder. A null holder or a null entry falls through to the toast
            // below.
            PairHolder holder = activity.gameSession.results;
            MatchResult online = holder == null ? null : (MatchResult) holder.second;
            if (online != null) {
                activity.startResultScreen(84, online);
                return;
            }
            message = activity.strings.get(new OverlayLauncher(20).toString());
        }
        activity.showToast(message, false);
    }

    /**
     * Replays a remote move given as a separator-joined list of integers. Any token that is not a
     * number, including the single empty token that an empty args string produces, makes the
     * method return before the board is touched. The numbers are turned into board indices with
     * the engine codec, mirrored when the first square's direction is -1, applied, animated, and
     * then either the turn ends or a delayed continuation is posted.
     */
    public static void applyMoveList(MainActivity act, String args) {
        String[] tokens = args.trim().split(StringUtils.decode(new String(new byte[]
                {})));
        ArrayList<Integer> list = new ArrayList<>();
        for (String token : tokens) {
            try {
                list.add(Integer.parseInt(token));
            } catch (NumberFormatException e) {
                return;
            }
        }
        BoardEngine engine = act.boardView.engine;
        // Board input is turned off before the replay, so the local player cannot move while the
        // remote move is being applied.
        engine.setInteractive(false);
        MoveCodec codec = engine.codec;
        int move = 0;
        boolean promote = false;
        // A leading 100 is a marker: the next number is the square whose piece is removed with
        // removePiece(move, 2), and both numbers are taken off the list before the move path is
        // converted.
        if (list.get(0) == 100) {
            list.remove(0);
            move = codec.toIndex(list.get(0));
            list.remove(0);
            promote = true;
        }
        for (int x = 0; x < list.size(); x++)
            list.set(x, codec.toIndex(list.get(x)));

        // The whole path is mirrored when the first square's direction is -1. The promote square
        // is mirrored the same way, so both refer to the same board orientation.
        boolean vertical = engine.squareAt(list.get(0)).direction == -1;
        if (promote) {
            if (vertical) {
                int size = engine.size;
                // mirror the column inside its row
                move = move / size * size + (size - 1 - move % size);
            }
            // Example on an 8-wide board: square 10 is row 1, column 2, so its mirror is 1*8 +
            // (7-2) = 13 before the piece there is removed.
            engine.removePiece(move, 2);
        }
        if (vertical)
            for (int x = 0; x < list.size(); ++x) {
                int actualInd = list.get(x);
                int size = engine.size;
                // Same column mirror for every path entry. On a 10-wide board, index 23 (row 2,
                // column 3) becomes 20 + (9-3) = 26.
                list.set(x, actualInd / size * size + (size - 1 - actualInd % size));
            }

        // previousMoves gets a fresh copy of whatever legalMoves holds once the path has been
        // applied, so later changes to legalMoves do not alter it.
        engine.applyMoves(list, engine.legalMoves);
        engine.previousMoves = new ArrayList<>(engine.legalMoves);
        // A path longer than two squares counts as a multi-step move. Sound 1 is played for a
        // plain from-to move and sound 2 otherwise, after the piece counts are read from a fresh
        // snapshot.
        boolean append = engine.rules.multiCapture || list.size() > 2;
        engine.animateMoves(list);
        boolean appended = list.size() <= 2;
        int[] scores = new BoardSnapshot(engine.snapshot()).countPieces();
        ((MainActivity) engine.listener).updateScores(appended ? 1 : 2, scores);
        // The turn ends at once only for a two-square path when the multiCapture rule is off.
        // Otherwise the engine stays in its animating state, and ActivityTask 3 is posted 500 ms
        // later to continue.
        if (!engine.rules.multiCapture && !append) {
            engine.endTurn();
        } else {
            engine.animating = true;
            MainActivity listener = (MainActivity) engine.listener;
            listener.uiHandler.postDelayed(new ActivityTask(listener, 3), 500L);
        }
        // Refreshes the cooldown clock, so elapsedSeconds measures from the last applied remote
        // move.
        act.recordTimestamp();
    }

    /**
     * Marks the menu state and stops the engine loop. In an online session it also refreshes the
     * timestamp and shows menu set 29, because the online menu set 34 no longer applies.
     */
    public final void returnToMenu() {
        isInMenu = true;
        boardView.engine.running = false;
        if (isSessionActive) {
            recordTimestamp();
            buildMenuItems(29);
        }
    }

    /**
     * Maps a mode code to an analytics event key: the eight listed mode codes first, then gameType
     * 34 or 82. Anything else gives an empty string, and recordAndSubmit then skips logging and
     * the upload.
     */
    public final String getMessageFor(int code) {
        String defaultMsg = "";
        switch (code) {
            case 62:
                return Decoder.decode(new byte[]{});
            case 66:
                return Decoder.decode(new byte[]{});
            case 53:
                return Decoder.decode(new byte[]{});
            case 69:
                return Decoder.decode(new byte[]{});
            case 9:
                return Decoder.decode(new byte[]{});
            case 51:
                return Decoder.decode(new byte[]{});
            case 56:
                return StringUtils.decode(new TextSource(17).toString());
            case 59:
                return Decoder.decode(new byte[]{});
        }
        switch (gameType) {
            case 34:
                return Decoder.decode(new byte[]{});
            case 82:
                return Decoder.decode(new byte[]{});
        }
        return defaultMsg;
    }

    /**
     * Whole seconds since the last recordTimestamp, with integer division; for example, 12,900 ms
     * ago gives 12. The result is boxed and is unboxed again in the numeric comparisons.
     */
    public final Long elapsedSeconds() {
        return (new Date().getTime() - startTimeMillis) / 1000L;
    }

    /**
     * The shared preferences object is stored inside the settings store; the rated flag written by
     * the store and share actions goes here.
     */
    public final SharedPreferences getPrefs() {
        return (SharedPreferences) this.settings.store.prefs;
    }

    /**
     * Both isAvailable and isConnected must hold. A null active network, such as when no network
     * is up, returns false.
     */
    public final boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager)
                getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected();
    }

    /**
     * Maps the three assist commands to setAssist flag pairs: 13 gives (true,true), 4 gives
     * (false,false) and 98 gives (false,true). Other ids are ignored. Menu set 12 offers exactly
     * these three, and startNewGame applies 98 before each game.
     */
    public final void handleBoardAction(int id) {
        switch (id) {
            case 13:
                boardView.setAssist(true, true);
                break;
            case 4:
                boardView.setAssist(false, false);
                break;
            case 98:
                boardView.setAssist(false, true);
                break;
        }
    }

    /**
     * Returns without a request while a load is in flight or an ad is already held, so only one
     * interstitial is loaded at a time. InterstitialLoadCallback receives this activity for the
     * result.
     */
    public final void loadInterstitial() {
        if (isAdLoading || interstitialAd != null)
            return;
        isAdLoading = true;
        RequestBuilder builder = new RequestBuilder();
        AdRequest request = new AdRequest(builder);
        InterstitialAd.load(this, StringUtils.decode(new TextSource(19).toString()), request, new InterstitialLoadCallback(this));
    }

    /**
     * Builds an anchored adaptive banner. The width in dp comes from the window bounds on API 30
     * and later, or from the display metrics before that. The height follows the standard banner
     * bands, scaled to that width, then clamped between 50 dp and the smaller of 90 dp and 15% of
     * the screen dimension chosen by orientation.
     */
    public final void loadBannerAd() {
        bannerView = new BannerView(this);
        bannerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        bannerView.setAdUnitId(StringUtils.decode(new SettingsParser(19).toString()));
        BaseAdView ad = bannerView;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int adWidthPixels = displayMetrics.widthPixels;
        int adWidth = (int) ((Build.VERSION.SDK_INT >= 30
                ? getWindowManager().getCurrentWindowMetrics().getBounds().width()
                : adWidthPixels) / displayMetrics.density);
        Resources res = (getApplicationContext() != null ? getApplicationContext() : this).getResources();
        DisplayMetrics metrics;
        Configuration configuration;
        int screenHeightDps;
        if (res != null && (metrics = res.getDisplayMetrics()) != null
                && (configuration = res.getConfiguration()) != null) {
            screenHeightDps = Math.round((Configuration.ORIENTATION_PORTRAIT == configuration.orientation
                    ? metrics.heightPixels : metrics.widthPixels) / metrics.density);
        } else {
            // -1 marks unreadable resources or configuration, which leads to AdSize.INVALID
            // instead of a computed size.
            screenHeightDps = -1;
        }
        AdSize size;
        if (screenHeightDps == -1) {
            size = AdSize.INVALID;
        } else {
            int maxHeight = Math.min(90, Math.round(screenHeightDps * 0.15F));
            int adHeight;
            // Worked example: a 360 dp width falls in the last band, round(360/320*50) =
            // round(56.25) = 56. A 700 dp width gives round(700/728*90) = 87.
            if (adWidth > 655) adHeight = Math.round((adWidth / 728.0F) * 90.0F);
            else if (adWidth > 632) adHeight = 81;
            else if (adWidth > 526) adHeight = Math.round((adWidth / 468.0F) * 60.0F);
            else if (adWidth > 432) adHeight = 68;
            else adHeight = Math.round((adWidth / 320.0F) * 50.0F);
            // The 50 dp floor wins even when the 15% cap is lower. A 329 dp screen gives
            // round(49.35) = 49, yet the height stays 50. With a 640 dp screen the cap is min(90,
            // 96) = 90.
            adHeight = Math.max(Math.min(adHeight, maxHeight), 50);
            size = new AdSize(adWidth, adHeight);
        }

        size.anchoredAdaptive = true;
        ad.setAdSize(size);
        // The container is cleared first, so calling this again replaces the banner instead of
        // stacking a second one.
        adContainer.removeAllViews();
        adContainer.addView(bannerView);
        RequestBuilder builder = new RequestBuilder();
        AdRequest request = new AdRequest(builder);
        bannerView.loadAd(request);
    }

    /**
     * Logs one analytics event. The parameter key and the suffix appended to itemId depend on
     * didWin, and the event name is fixed. The event goes through the analytics object's internal
     * handle.
     */
    public final void logEvent(String itemId, boolean didWin) {
        Bundle bundle = new Bundle();
        String key;
        String val;
        if (didWin) {
            key = Decoder.decode(new byte[]{});
            val = new String(new byte[]
                    {});
        } else {
            key = Decoder.decode(new byte[]{});
            val = new String(new byte[]
                    {});
        }
        bundle.putString(key, itemId.concat(StringUtils.decode(val)));
        FirebaseAnalytics analytics = this.analytics;
        String eventName = Decoder.decode(new byte[]{});
        analytics.a.zza(eventName, bundle);
    }

    /**
     * Starts an online game for gameKey. The loading state or an open dialog is cleared first. The
     * call is refused during the 10 s cooldown, or when no match data is ready. It then clears the
     * previous session's database nodes, attaches listeners for the new game, result and
     * controller paths, fixes the online rules, and starts the board with gameType 79 and mode 34.
     */
    public final void startGameSession(String gameKey, int turn, boolean submit) {
        if (isLoading) {
            returnToMenu();
        } else {
            Composer dialog = navigator.composer;
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        // submitScore and skipNextLoad are set before the early returns, so a refused start still
        // changes them.
        submitScore = submit;
        skipNextLoad = false;
        // The cooldown applies only when the waiting view is not showing. Another start within 10
        // s of the last timestamp is ignored.
        if (!isLoading && elapsedSeconds() < 10L)
            return;
        if (!isDataReady)
            return;
        isSessionActive = true;
        isLoading = false;
        loadingView.setVisibility(View.GONE);
        Binding previous = gameBinding;
        if (previous != null) {
            ((DbReference) previous.reference).setValue(null);
            previous.detach();
        }

        if (!StringUtils.isEmpty(sessionKey))
            Database.getInstance()
                    .getReference(sessionKey)
                    .setValue(null);
        sessionKey = StringUtils.decode(new String(new byte[]
                {})) + gameKey;
        SessionListener listener = new SessionListener(this);
        gameBinding = new Binding(listener, 49, sessionKey
                + StringUtils.decode(new String(new byte[]
                {})));
        buildMenuItems(34);
        // Consumes the ready flag. Another start needs handleCommand 39 or hostFriendRoom to set
        // it again.
        isDataReady = false;
        isInMenu = false;
        SessionController controller = sessionController;
        controller.key = sessionKey;
        controller.initialTurn = turn;
        // initialTurn keeps the turn given by the caller, while turn is the value that
        // startNewGame may swap when skipNextLoad is set.
        controller.turn = turn;
        // The controller's old listener is detached before its binding is replaced, so two
        // controller listeners never watch the same session.
        Binding oldBinding = controller.binding;
        if (oldBinding != null) {
            oldBinding.detach();
        }
        Composer onChange = new Composer(controller, 12);
        String controllerPath = controller.key
                + StringUtils.decode(new String(new byte[]
                {}));
        (controller.binding = new Binding(onChange, controllerPath)).attach("");

        String resultPath = sessionKey + StringUtils.decode(new String(new byte[]
                {}));
        Binding oldResults = resultBinding;
        if (oldResults != null) {
            oldResults.detach();
        }
        SessionListener resultListener = new SessionListener(this);
        resultBinding = new Binding(resultListener, resultPath);

        recordTimestamp();
        gameRules = new FeatureFlags(true, false, true, 1);
        SettingsSnapshot snapshot = settings.snapshot();
        // The online board size comes from the fixed rule flags: 10 when largeBoard is set,
        // otherwise 8. The snapshot records both values.
        snapshot.boardSize = (snapshot.largeBoard = gameRules.largeBoard) ? 10 : 8;
        gameSetup = new Binding(snapshot);
        startNewGame(79, 34);
        logEvent(StringUtils.decode(new String(new byte[]
                {})), true);
    }

    /**
     * Builds a native ad loader and requests one ad. Failing to register the native or the ad
     * listener is only logged. If the loader cannot be built, an EmptyAdLoader backed by a stub
     * takes its place, so the load call below still has an object to call.
     */
    public final void loadNativeAd() {
        AdLoader nativeAd;
        String adId = StringUtils.decode(new TextSource(23).toString());
        ClientFactory adFactory = ClientRegistry.instance.clientFactory;
        zzbqk zzbqk = new zzbqk();
        AdLoaderBuilder builder = (AdLoaderBuilder)
                new AdLoaderBuilderTask(adFactory, this, adId, zzbqk).run(this, false);
        ActivityListener listener = new ActivityListener(this);
        try {
            builder.zzk(new zzbue(listener));
        } catch (RemoteException e) {
            AdLog.warn("Failed to add google native ad listener", e);
        }
        NativeAdListener adListener = new NativeAdListener(this);
        try {
            builder.zzl(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            AdLog.warn("Failed to set AdListener.", e);
        }
        try {
            nativeAd = new AdLoader(this, builder.zze());
        } catch (RemoteException e) {
            AdLog.error("Failed to build AdLoader.", e);
            EmptyLoaderStub stub = new EmptyLoaderStub();
            nativeAd = new AdLoader(this, new EmptyAdLoader(stub));
        }
        RequestConfig config = new RequestConfig();
        config.testDevices.add("");
        RequestData request = new RequestData(config);
        Context context = nativeAd.context;
        zzbdz.zza(context);
        // When both internal flags are on, the request runs on the background ad executor and the
        // method returns. Otherwise it is sent on the calling thread, and a RemoteException is
        // only logged.
        if ((Boolean) zzbfr.zzc.zze()) {
            zzbdq zzkP = zzbdz.zzkP;
            if ((Boolean) FlagRegistry.instance.flags.zza(zzkP)) {
                AdExecutors.background.execute(new LoadAdTask(1, nativeAd, request));
                return;
            }
        }
        try {
            nativeAd.loader.zzg(RequestParcels.create(context, request));
        } catch (RemoteException e) {
            AdLog.error("Failed to load ad.", e);
        }
    }

    @Override
    public final void scheduleNextGame() {
        isInMenu = false;
        if (isSessionActive) {
            recordTimestamp();
        }
        uiHandler.postDelayed(new ActivityTask(this, 0), 1000L);
    }

    /**
     * The two TextViews always show the new piece counts. Sound plays only when the pool exists,
     * is loaded and enabled, and all three sound ids loaded (none is -1). delta 1 plays the move
     * sound, 2 the capture sound and 3 the finish sound. The 0 used by undo, and any other value,
     * plays nothing.
     */
    public final void updateScores(int delta, int[] scores) {
        scoreLeft.setText(String.valueOf(scores[0]));
        scoreRight.setText(String.valueOf(scores[1]));
        SoundEffects effects = soundPlayer;
        SoundPool pool = effects.pool;
        if (pool != null && effects.loaded && effects.enabled
                && effects.moveSound != -1 && effects.captureSound != -1 && effects.finishSound != -1) {
            int soundId;
            switch (delta) {
                case 1:
                    soundId = effects.moveSound;
                    break;
                case 2:
                    soundId = effects.captureSound;
                    break;
                case 3:
                    soundId = effects.finishSound;
                    break;
                default:
                    return;
            }
            pool.play(soundId, 1.0F, 1.0F, 0, 0, 1.0F);
        }
    }

    /**
     * On the first fill (reused false) the media and advertiser views are found and attached.
     * Every call refills the headline, body, call to action, icon and rating. A missing text or
     * rating asset leaves the view INVISIBLE, keeping its space, while a missing icon uses GONE.
     * setNativeAd comes after all asset views are filled.
     */
    public final void populateNativeAd(NativeAdHolder holder, boolean reused) {
        NativeAdView adView = holder.adView;
        if (!reused) {
            NativeAd ad = nativeAd;
            adView.setMediaView((MediaView) adView.findViewById(2131296331));
            adView.setAdvertiserView(adView.findViewById(2131296326));
            adView.getMediaView().setMediaContent(ad.getMediaContent());
            if (ad.getAdvertiser() == null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(ad.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }
        }
        NativeAd ad = nativeAd;
        ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
        if (ad.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(ad.getBody());
        }
        if (ad.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(ad.getCallToAction());
        }
        if (ad.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(ad.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (ad.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(ad.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(ad);
    }

    /**
     * Starts the in-app review flow. Without a store service connection, it builds a failed Task
     * carrying a Status with code -1 and a formatted error message. Otherwise a
     * TaskCompletionSource is queued on the service connector, a connect task that wraps the
     * request task is posted on the connector's handler, and that source's Task is used. Either
     * way ReviewCompleteListener gets this activity and the manager wrapper.
     */
    public final void requestInAppReview() {
        Context applicationContext = getApplicationContext();
        Context context = applicationContext == null ? this : applicationContext;
        Object[] objArr = new Object[1];
        ReviewManager manager = new ReviewManager(context);
        Binding wrapper = new Binding(manager);
        ReviewManager reviewManager = (ReviewManager) wrapper.target;
        PlayLogger logger = ReviewManager.LOG;
        objArr[0] = reviewManager.packageName;
        logger.info("requestInAppReview (%s)", objArr);
        Task task;
        if (reviewManager.service == null) {
            Object[] objArr2 = new Object[0];
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", PlayLogger.format(logger.tag, "Play Store app is either not installed or not the official version", objArr2));
            }
            Locale locale = Locale.getDefault();
            Integer code = -1;
            HashMap hashMap = ReviewErrors.MESSAGES;
            Integer key = -1;
            // The message reads "Review Error(-1): " followed by the ReviewErrors text for key -1
            // and its anchor when that key exists, or by an empty string when it does not.
            String format = String.format(locale, "Review Error(%d): %s", code,
                    !hashMap.containsKey(key) ? ""
                    : Decoder.join((String) hashMap.get(key),
                    " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#",
                    (String) ReviewErrors.ANCHORS.get(key), ")"));
            Status status = new Status(-1, format, null, null);
            task = Tasks.forException(new r_2(status));
        } else {
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
            ServiceConnector connector = reviewManager.service;
            ReviewTask requestTask = new ReviewTask(reviewManager, taskCompletionSource, taskCompletionSource, 0);
            // The pending task is added and its completion listener is registered under the
            // connector's lock, so another thread cannot see the task without its listener.
            synchronized (connector.lock) {
                connector.pendingTasks.add(taskCompletionSource);
                taskCompletionSource.getTask().addOnCompleteListener(new Binding(19, connector, taskCompletionSource));
            }
            synchronized (connector.lock) {
                // getAndIncrement counts this request on the connection. A value already above
                // zero only logs that the service is connected; the connect task is still posted
                // below.
                if (connector.connections.getAndIncrement() > 0) {
                    PlayLogger connectorLog = connector.log;
                    Object[] objArr3 = new Object[0];
                    if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                        Log.d("PlayCore", PlayLogger.format(connectorLog.tag, "Already connected to the service.", objArr3));
                    }
                }
            }
            ReviewTask connectTask = new ReviewTask(connector, taskCompletionSource, requestTask, 1);
            connector.handler().post(connectTask);
            task = taskCompletionSource.getTask();
        }
        task.addOnCompleteListener(new ReviewCompleteListener(2, this, wrapper));
    }

    /**
     * true shows the waiting view with its status text. false hides it, stops the online session,
     * and detaches the room binding matching the room's role. A RuntimeException from that detach
     * is caught, so the rest of the teardown is not interrupted.
     */
    public final void setLoadingState(boolean loading) {
        isLoading = loading;
        if (loading) {
            statusText.setText(strings.get(new OverlayLauncher(24).toString()));
        }
        loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        if (!loading) {
            OnlineSession session = gameSession;
            if (session != null) {
                session.stop();
            }
            MatchRoom room = matchRoom;
            if (room != null) {
                try {
                    (room.hosting ? room.hostBinding : room.guestBinding).detach();
                } catch (RuntimeException e) {
                }
            }
        }
    }

    /**
     * runOnUiThread runs the UiTask at once on the main thread and posts it from any other thread,
     * so database and ad callbacks can call this directly. The request's title travels with it as
     * the header.
     */
    public final void dispatchRequest(DialogRequest command) {
        String header = (String) command.title;
        runOnUiThread(new UiTask(this, command, header, 23, false));
    }

    /**
     * Only chooses the Screen that the Navigator will use. Nothing is shown until a later
     * dispatchRequest or showMessage. Codes with no case here, such as 27 and 44 in this class,
     * get an AlertScreen that stores the code.
     */
    public final void selectScreen(int command) {
        Navigator nav = navigator;
        StringProvider provider = strings;
        Screen screen;
        switch (command) {
            case 42:
                screen = new MessageScreen(nav, provider, 1);
                break;
            case 50:
                screen = new DialogScreen(nav, provider, 0);
                break;
            case 60:
                screen = new WaitingScreen(nav, provider);
                break;
            case 63:
                screen = new MessageScreen(nav, provider, 0);
                break;
            case 67:
                screen = new ResultScreen(nav, provider);
                break;
            case 97:
                screen = new MessageScreen(nav, provider, 2);
                break;
            case 99:
                screen = new DialogScreen(nav, provider, 3);
                break;
            default:
                AlertScreen alertScreen = new AlertScreen(nav, provider);
                alertScreen.code = command;
                nav.screen = alertScreen;
                return;
        }
        nav.screen = screen;
    }

    public final void recordTimestamp() {
        startTimeMillis = new Date().getTime();
    }

    /**
     * result 1 counts as a win in the tally, while result == 2 is what goes to recordAndSubmit as
     * didWin. After record, the series goes on while neither wins nor losses equals 5. For
     * gameType 2 a dialog code is stored; otherwise the next game is scheduled. When a side
     * reaches 5, the final message shows and the game returns to the menu. Example: 4 wins plus
     * one more ends the series.
     */
    public final void onGameOver(int result, String score) {
        this.counters.record(result == 1);
        boolean won = result == 1;
        String message;
        if (gameType != 2) {
            if (won) {
                message = Decoder.decodeWith(new byte[]{}, strings);
            } else {
                message = Decoder.decodeWith(new byte[]{}, strings);
            }
        } else {
            message = won
                    ? Decoder.decodeWith(new byte[]{}, strings)
                    : Decoder.decodeWith(new byte[]{}, strings);
        }
        if (gameType == 2) {
            // gameType 2 games submit with updateLocalScore false, which queues the background
            // upload. Online mode 34 games submit with true, which sends the score through
            // gameSession instead.
            recordAndSubmit(score, result == 2, false);
        } else if (mode == 34) {
            recordAndSubmit(score, result == 2, true);
        }
        ScoreTally tally = this.counters;
        int wins = tally.wins;
        // The early-out compares wins and losses read after record, so the game that brings a side
        // to 5 takes the final-result branch.
        if (wins != 5 && tally.losses != 5) {
            if (gameType == 2) {
                sessionController.dialogCode = 90;
            } else {
                scheduleNextGame();
            }
            showResultDialog(Decoder.decodeWith(new byte[]{}, strings),
                    String.valueOf(this.counters.wins), String.valueOf(this.counters.losses));
        } else {
            showResultDialog(message, String.valueOf(wins), String.valueOf(this.counters.losses));
            if (!isSessionActive) {
                buildMenuItems(29);
            }
            returnToMenu();
        }
    }

    /**
     * Finds the theme whose id equals settings.theme and sets both side icons. drawableFor(0) goes
     * to the left image unless the flipped option is on, and drawableFor(1) goes to the other
     * image. The sound switch and the rule flags are then refreshed from settings.
     */
    public final void updateThemeIcons() {
        boolean flipped = this.settings.options.flipped;
        List<PieceTheme> choices = Arrays.asList(new PieceTheme[]{new PieceTheme(2), new PieceTheme(3), new PieceTheme(0), new PieceTheme(1)});
        for (PieceTheme v : choices) {
            if (this.settings.theme == v.getId()) {
                ImageView second;
                if (!flipped) {
                    imageLeft.setImageResource(v.drawableFor(0));
                    second = imageRight;
                } else {
                    imageRight.setImageResource(v.drawableFor(0));
                    second = imageLeft;
                }
                second.setImageResource(v.drawableFor(1));
            }
        }
        SoundEffects effects = soundPlayer;
        GameSettings current = this.settings;
        effects.enabled = current.options.sound;
        gameRules = new FeatureFlags(current);
    }

    /**
     * Clears the strip and notifies the adapter before adding the new items, so old entries
     * disappear even when info matches no case. Each OptionItem pairs an icon from the string
     * factory with the command code handled by onMenuCommand. Set 12 holds the assist choices, 29
     * the main menu, 34 the online controls, and 2 and 82 the local game controls.
     */
    public final void buildMenuItems(int info) {
        MenuAdapter adapter = menuAdapter;
        adapter.items = new ArrayList<>();
        adapter.notifyDataSetChanged();
        switch (info) {
            case 2:
                menuAdapter.addItem(new OptionItem(stringFactory.iconResource(2), 45));
                menuAdapter.addItem(new OptionItem(stringFactory.iconResource(5), 75));
                menuAdapter.addItem(new OptionItem(stringFactory.iconResource(24), 80));
                menuAdapter.addItem(new OptionItem(stringFactory.iconResource(41), 84));
                break;
            case 12:
                menuAdapter.addItem(new OptionItem(stringFactory.iconResource(12), 13));
                menuAdapter.addItem(new OptionItem(stringFactory.iconResource(15), 98));
                menuAdapter.addItem(new OptionItem(stringFactory.iconResource(14), 4));
                menuAdapter.addItem(new OptionItem(stringFactory.iconResource(5), 75));
                break;
            case 29:
                menuAdapter.addItem(new OptionItem(stringFactory.iconResource(10), 36));
                menuAdapter.addItem(new OptionItem(stringFactory.iconResource(4), 32));
                break;
            case 82:
                menuAdapter.addItem(new OptionItem(stringFactory.iconResource(2), 45));
                menuAdapter.addItem(new OptionItem(stringFactory.iconResource(5), 75));
                menuAdapter.addItem(new OptionItem(stringFactory.iconResource(41), 84));
                break;
            case 34:
                menuAdapter.addItem(new OptionItem(stringFactory.iconResource(7), 70));
                menuAdapter.addItem(new OptionItem(stringFactory.iconResource(5), 75));
                menuAdapter.addItem(new OptionItem(stringFactory.iconResource(3), 28));
                menuAdapter.addItem(new OptionItem(stringFactory.iconResource(41), 84));
                break;
            case 35:
                menuAdapter.addItem(new OptionItem(stringFactory.iconResource(10), 36));
                menuAdapter.addItem(new OptionItem(stringFactory.iconResource(2), 45));
                break;
        }
    }

    /**
     * Opens the store page only when an activity can handle the intent, and sets the rated
     * preference only after startActivity has been called.
     */
    public final void openStorePage() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(StringUtils.decode(new TextSource(24).toString()) + buildQuerySuffix() + this.getPackageName()));
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
            getPrefs().edit()
                    .putBoolean(StringUtils.decode(PrefKeys.RATED), true)
                    .apply();
        }
    }

    /**
     * With an ad loaded, the old gameType goes into pendingAction, the chosen mode and gameType 2
     * are stored, and the ad is shown; the game itself is not started here. Without an ad, the
     * next interstitial is preloaded when consent allows, and the game starts at once as gameType
     * 2.
     */
    public final void showInterstitialThen(int position, boolean showAd) {
        if (showAd) {
            pendingAction = gameType;
            mode = position;
            this.gameType = 2;
            interstitialAd.show(this);
            return;
        }
        if (consentInfo.canRequestAds())
            loadInterstitial();
        startNewGame(2, position);
    }

    /**
     * Turns internal command codes into screens and dialogs. Cases 43 and 49 set up a request and
     * break to the shared dispatchRequest at the end. Every other case shows its own dialog or
     * returns. Unknown codes do nothing.
     */
    public final void handleCommand(int msgType) {
        DialogRequest dm2;
        switch (msgType) {
            case 5:
                sessionController.dialogCode = 46;
                // The same language test appears in case 5 and command 75: a language id of 0 or
                // less ends the prompt with '?', any other ends it with a space.
                showAlertDialog(Decoder.decodeWith(new byte[]{}, strings),
                        new StringBuilder().append(strings.get(new OverlayLauncher(22).toString()))
                        .append(language <= 0 ? '?' : ' ').toString());
                return;
            case 14: {
                // Case 14 uses a separate AccountNavigator whose AlertScreen is set up with
                // RequestBuilder(0), so this message does not replace the main navigator's screen.
                AccountNavigator accountNavigator = new AccountNavigator(this, this);
                StringProvider provider = strings;
                RequestBuilder config = new RequestBuilder(0);
                AlertScreen screen = new AlertScreen(accountNavigator, provider);
                screen.config = config;
                accountNavigator.screen = screen;
                String title = Decoder.decodeWith(new byte[]{}, provider);
                String message = Decoder.decodeWith(new byte[]{}, strings);
                String first = new String(new byte[]{});
                accountNavigator.showMessage(this, title, message, first, new String(new byte[]{}));
                return;
            }
            case 23: {
                // 44 has no case in selectScreen, so this gives an AlertScreen carrying code 44.
                selectScreen(44);
                Navigator nav = navigator;
                String title = Decoder.decodeWith(new byte[]{}, strings);
                String message = strings.get(new SettingsParser(22).toString());
                String first = new String(new byte[]{});
                nav.showMessage(this, title, message, first, new String(new byte[]{}));
                return;
            }
            case 39: {
                String title = Decoder.decodeWith(new byte[]{}, strings);
                String message = strings.get(new TextSource(21).toString());
                showMessagePage(title, message, StringUtils.decode(new String(new byte[]{})));
                OnlineSession sn = gameSession;
                if (sn != null) {
                    // Marks match data ready. Unless the waiting view is already up, it resets the
                    // session for a new match: a new push key, the joined, failed and accepted
                    // flags cleared, and a client id from 100 to 9,000,099 (nextInt(9000000) +
                    // 100). It then attaches a listener on the session path and starts a heartbeat
                    // at once, repeating every 15,121 ms.
                    isDataReady = true;
                    if (!isLoading) {
                        DbReference root = sn.database.getRootReference();
                        sn.matchKey = root.child(StringUtils.decode(new String(new byte[]
                                {}))).push().getKey();
                        sn.joined = false;
                        sn.failed = false;
                        sn.accepted = false;
                        sn.clientId = String.valueOf(new SecureRandom().nextInt(9000000) + 100);
                        String prefix = StringUtils.decode(new String(new byte[]{}));
                        String sessionId = sn.sessionId;
                        String path = prefix + sessionId + StringUtils.decode(new String(new byte[]{}));
                        MatchListener listener = new MatchListener(sn, 1);
                        sn.binding = new Binding(listener, path);
                        sn.timer = new Timer();
                        HeartbeatTask heartbeat = sn.heartbeat = new HeartbeatTask(sn);
                        sn.timer.schedule(heartbeat, 0L, 15121L);
                    }
                }
                return;
            }
            case 43:
                selectScreen(60);
                dm2 = new DialogRequest(Decoder.decodeWith(new byte[]{}, strings));
                break;
            case 49: {
                // The history view is only for online sessions. Outside one, the command returns
                // without a dialog.
                if (!isSessionActive) {
                    return;
                }
                Navigator nav = navigator;
                DialogScreen screen = new DialogScreen(nav, strings, 2);
                screen.payload = historyList;
                nav.screen = screen;
                dm2 = new DialogRequest(Decoder.decodeWith(new byte[]{}, strings));
                break;
            }
            case 52:
                if (!isInMenu) {
                    // During a game the result is submitted as score 1 through gameSession before
                    // returning to the menu. The alert is shown in both cases.
                    gameSession.submitResult(1, false, true);
                    returnToMenu();
                }
                showAlertDialog(Decoder.decodeWith(new byte[]{}, strings), strings.get(new SettingsParser(21).toString()));
                return;
            case 61: {
                selectScreen(63);
                String title = Decoder.decodeWith(new byte[]{}, strings);
                String message = Decoder.decodeWith(new byte[]{}, strings);
                String url = shareUrl;
                String details = Decoder.decode(new byte[]{});
                String version = "";
                try {
                    // If the package lookup fails, version stays empty and the format call still
                    // fills its placeholder.
                    version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException ignored) {
                }
                String versionText = String.format(details, version);
                dm2 = new DialogRequest(title, message, url, versionText, 18);
                break;
            }
            case 72: {
                Navigator nav = navigator;
                StringProvider provider = strings;
                PieceTheme theme = boardView.engine.pieceTheme;
                SettingsSnapshot snapshot = settings.snapshot();
                // The board settings screen is filled with the current piece theme, board size and
                // assist flag from a new snapshot, and the navigator's modal flag is cleared for
                // it.
                nav.modal = false;
                BoardSettingsScreen screen = new BoardSettingsScreen(nav, provider);
                int boardSize = snapshot.boardSize;
                boolean assist = snapshot.assist;
                screen.pieceTheme = theme;
                screen.boardSize = boardSize;
                screen.assist = assist;
                nav.screen = screen;
                dispatchRequest(new DialogRequest(Decoder.decodeWith(new byte[]{}, strings)));
                return;
            }
            case 77: {
                MatchResult data;
                // In the menu, or in online mode 34, the stored online result (results.first) is
                // shown. A missing session or result gives a toast instead. Local games build
                // their result from gameType-specific keys, with time -1 so that no statistics
                // rows appear.
                if (isInMenu || mode == 34) {
                    OnlineSession session = gameSession;
                    if (session == null) {
                        showToast(strings.get(new SettingsParser(20).toString()), false);
                        return;
                    }
                    PairHolder pairHolder = session.results;
                    data = pairHolder == null ? null : (MatchResult) pairHolder.first;
                    if (data == null) {
                        showToast(strings.get(new TextSource(20).toString()), false);
                        return;
                    }
                } else {
                    data = new MatchResult();
                    String titleKey;
                    if (gameType == 2) {
                        titleKey = new String(new byte[]{});
                    } else {
                        titleKey = new String(new byte[]{});
                    }
                    data.title = strings.get(titleKey);
                    String messageKey;
                    if (gameType == 2) {
                        messageKey = new String(new byte[]{});
                    } else {
                        messageKey = new String(new byte[]{});
                    }
                    data.message = strings.get(messageKey);
                    data.time = -1L;
                }
                startResultScreen(40, data);
                return;
            }
            case 89:
                showAlertDialog(Decoder.decodeWith(new byte[]{}, strings), strings.get(new OverlayLauncher(21).toString()));
                return;
            default:
                return;
        }
        dispatchRequest(dm2);
    }

    /**
     * Does nothing without a room. Otherwise it shows the waiting page, marks data as ready so
     * startGameSession will accept the match, and joins the room as host (null, true).
     */
    public final void hostFriendRoom() {
        if (matchRoom != null) {
            String title = Decoder.decodeWith(new byte[]{}, strings);
            String message = strings.get(new TextSource(16).toString());
            showMessagePage(title, message, StringUtils.decode(new String(new byte[]{})));
            isDataReady = true;
            matchRoom.join(null, true);
        }
    }

    /**
     * During a game only a toast appears. In the menu, DialogScreen variant 3 is selected and its
     * request is dispatched.
     */
    public final void handleBackAction() {
        if (!isInMenu) {
            showToast(strings.get(new OverlayLauncher(17).toString()), false);
            return;
        }
        selectScreen(99);
        dispatchRequest(new DialogRequest(Decoder.decodeWith(new byte[]{}, strings)));
    }

    /**
     * Shows the running series score only while a game is running, and stores dialog code 85 for
     * the controller.
     */
    public final void showSeriesScore() {
        if (!isInMenu) {
            sessionController.dialogCode = 85;
            showResultDialog(Decoder.decodeWith(new byte[]{}, strings), String.valueOf(counters.wins), String.valueOf(counters.losses));
        }
    }

    /**
     * id 15 builds a fixed list of seven OptionItems, each with a drawable resource, and shows it
     * with a RowAdapter. Every other id builds MenuBuilder entries. The codes match the ones
     * onMenuCommand handles under a type with the same number as the dialog id: 18 the modes, 73
     * and 86 two entries each, and the default list the menu items under type 29.
     */
    public final void openListDialog(int id) {
        ListDialog dialog = new ListDialog();
        dialog.activity = this;
        dialog.id = id;
        DialogScreen controller = new DialogScreen(dialog, null, 1);
        controller.payload = dialog;
        dialog.controller = controller;
        // The handle from ParcelReader.resolve(14) is given to setView for both kinds of list.
        int handle = ParcelReader.resolve(14);
        if (15 == id) {
            StringProvider provider = strings;
            ArrayList<OptionItem> options = new ArrayList<>();
            options.add(new OptionItem(19, Decoder.decodeWith(new byte[]{}, provider), 2131165473));
            options.add(new OptionItem(47, Decoder.decodeWith(new byte[]{}, provider), 2131165484));
            options.add(new OptionItem(71, Decoder.decodeWith(new byte[]{}, provider), 2131165311));
            options.add(new OptionItem(78, Decoder.decodeWith(new byte[]{}, provider), 2131165473));
            options.add(new OptionItem(92, Decoder.decodeWith(new byte[]{}, provider), 2131165481));
            options.add(new OptionItem(30, Decoder.decodeWith(new byte[]{}, provider), 2131165483));
            options.add(new OptionItem(96, Decoder.decodeWith(new byte[]{}, provider), 2131165485));
            Composer composer = new Composer(this);
            dialog.composer = composer;
            DialogView view = composer.build(true);
            DialogScreen dialog2 = (DialogScreen) dialog.controller;
            dialog2.setView(view, null, handle);
            // The list is found inside the dialog's root view and laid out vertically (orientation
            // 1). Rows cannot be selected, and taps go to the DialogScreen's payload, which is
            // this ListDialog.
            RecyclerView recycler = (RecyclerView) ((View) dialog2.root).findViewById(2131296533);
            recycler.setLayoutManager(new LinearLayoutManager(view.getContext(), 1, false));
            RowAdapter adp = new RowAdapter();
            adp.selectable = false;
            adp.rows = options;
            adp.listener = (RowListener) dialog2.payload;
            recycler.setAdapter(adp);
            ((Composer) dialog.composer).show(true);
            return;
        }
        StringProvider provider = strings;
        MenuBuilder builder;
        switch (id) {
            case 18:
                builder = new MenuBuilder();
                // These eight codes are the mode codes that getMessageFor maps to analytics keys,
                // and the type 18 handler stores them in mode.
                builder.add(59, provider.get(new String(new byte[]{})));
                builder.add(56, provider.get(new String(new byte[]{})));
                builder.add(53, provider.get(new String(new byte[]{})));
                builder.add(62, provider.get(new String(new byte[]{})));
                builder.add(51, provider.get(new String(new byte[]{})));
                builder.add(9, provider.get(new String(new byte[]{(byte) 117, (byte) 90, (byte) 51, (byte) 60,
                        (byte) 93, (byte) 59, (byte) 34, (byte) 58})));
                builder.add(69, provider.get(new String(new byte[]{(byte) 114, (byte) 93, (byte) 49, (byte) 37,
                        (byte) 66, (byte) 32})));
                builder.add(66, provider.get(new String(new byte[]{})));
                break;
            case 73:
                builder = new MenuBuilder();
                builder.add(16, provider.get(new String(new byte[]{})));
                builder.add(95, provider.get(new String(new byte[]{})));
                break;
            case 86:
                builder = new MenuBuilder();
                builder.add(65, provider.get(new String(new byte[]{})));
                builder.add(21, provider.get(new String(new byte[]{})));
                break;
            default:
                builder = new MenuBuilder();
                builder.add(25, provider.get(new String(new byte[]{})));
                builder.add(91, provider.get(new String(new byte[]{})));
                builder.add(41, provider.get(new String(new byte[]{})));
                builder.add(83, provider.get(new String(new byte[]{})));
                builder.add(15, Decoder.decodeWith(new byte[]{}, provider));
                break;
        }
        Composer composer = new Composer(this);
        dialog.composer = composer;
        ArrayList entries = builder.entries;
        DialogView view = composer.build(true);
        DialogScreen dialog2 = (DialogScreen) dialog.controller;
        dialog2.setView(view, null, handle);
        RecyclerView recycler = (RecyclerView) ((View) dialog2.root).findViewById(2131296533);
        recycler.setLayoutManager(new LinearLayoutManager(view.getContext(), 1, false));
        RowAdapter adp = new RowAdapter();
        adp.selectable = false;
        adp.rows = entries;
        adp.listener = (RowListener) dialog2.payload;
        recycler.setAdapter(adp);
        ((Composer) dialog.composer).show(true);
    }

    /**
     * Selects MessageScreen variant 2 and dispatches the message with the opponent text and the
     * win and loss counts as strings. Mode 34 and mode 82 use their own opponent text; every other
     * mode uses the default text.
     */
    public final void showResultDialog(String message, String wins, String losses) {
        selectScreen(97);
        String opponent = new String(new byte[]{});
        switch (mode) {
            case 34:
                opponent = new String(new byte[]{});
                break;
            case 82:
                opponent = new String(new byte[]{});
                break;
        }
        dispatchRequest(new DialogRequest(message, StringUtils.decode(opponent), wins, losses, 18));
    }

    /**
     * 27 has no case in selectScreen, so every alert here runs on an AlertScreen carrying code 27
     * before the main navigator shows the message.
     */
    public final void showAlertDialog(String heading, String message) {
        selectScreen(27);
        Navigator nav = navigator;
        String first = new String(new byte[]{});
        nav.showMessage(this, heading, message, first, new String(new byte[]{}));
    }

    public final void showToast(String message, boolean longD) {
        Toast.makeText(this, message, longD ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds the settings page: three ChoiceOptions of type 87 (language, side, theme) and six
     * toggles, shown through showListPage. Each option's selectedLabel is read from its choices
     * list, using the selected value as a list index.
     */
    public final void buildSettingsList() {
        Composer lambda = new Composer(20);
        lambda.items = new ArrayList<>();
        GameSettings setting = settings;
        List<MenuEntry> languages = Arrays.asList(new MenuEntry[]{new MenuEntry(0), new MenuEntry(1), new MenuEntry(2),
                new MenuEntry(3), new MenuEntry(13), new MenuEntry(4), new MenuEntry(14), new MenuEntry(5),
                new MenuEntry(6), new MenuEntry(7), new MenuEntry(12), new MenuEntry(8), new MenuEntry(10),
                new MenuEntry(9), new MenuEntry(11)});
        int idx = language;
        MenuEntry entry2 = null;
        for (MenuEntry stage : languages) {
            if (idx == stage.getId()) {
                entry2 = stage;
                break;
            }
        }
        // An unknown language id falls back to entry 13 for the selection.
        if (entry2 == null) {
            entry2 = new MenuEntry(13);
        }
        String languageKey = new String(new byte[]{});
        String languageLabel = LabelConstants.LANGUAGE;
        int languageId = entry2.getId();
        String languageText = StringUtils.decode(languageLabel);
        ChoiceOption languageOption = new ChoiceOption();
        languageOption.key = languageKey;
        languageOption.label = languageText;
        languageOption.type = 87;
        languageOption.selected = languageId;
        languageOption.choices = new ArrayList<>();
        for (MenuEntry entry : Arrays.asList(new MenuEntry[]{new MenuEntry(0), new MenuEntry(1), new MenuEntry(2),
                new MenuEntry(3), new MenuEntry(13), new MenuEntry(4), new MenuEntry(14), new MenuEntry(5),
                new MenuEntry(6), new MenuEntry(7), new MenuEntry(12), new MenuEntry(8), new MenuEntry(10),
                new MenuEntry(9), new MenuEntry(11)})) {
            int entryId = entry.getId();
            String entryLabel = entry.getLabel();
            languageOption.addChoice(new OptionItem(entryId, entryLabel));
        }
        ArrayList list = (ArrayList) lambda.items;
        languageOption.selectedLabel = ((OptionItem) languageOption.choices.get(languageOption.selected)).label;
        list.add(languageOption);

        String sideKey = new String(new byte[]{});
        String sideLabel = LabelConstants.SIDE;
        // Any nonzero side setting is shown as the second choice. Side 0 maps to 0, while 1 or 2
        // both map to 1.
        int side = setting.side == 0 ? 0 : 1;
        String sideText = StringUtils.decode(sideLabel);
        ChoiceOption sideOption = new ChoiceOption();
        sideOption.key = sideKey;
        sideOption.label = sideText;
        sideOption.type = 87;
        sideOption.selected = side;
        ArrayList sideChoices = sideOption.choices = new ArrayList<>();
        sideOption.addChoice(new OptionItem(0, LabelConstants.SIDE_FIRST));
        sideOption.addChoice(new OptionItem(1, LabelConstants.SIDE_SECOND));
        sideOption.selectedLabel = ((OptionItem) sideChoices.get(sideOption.selected)).label;
        list.add(sideOption);

        String themeKey = new String(new byte[]{});
        String themeLabel = LabelConstants.THEME;
        int theme = setting.theme;
        String themeText = StringUtils.decode(themeLabel);
        ChoiceOption themeOption = new ChoiceOption();
        themeOption.key = themeKey;
        themeOption.label = themeText;
        themeOption.type = 87;
        themeOption.selected = theme;
        ArrayList themeChoices = themeOption.choices = new ArrayList<>();
        themeOption.addChoice(new OptionItem(0, LabelConstants.THEME_FIRST));
        themeOption.addChoice(new OptionItem(1, LabelConstants.THEME_SECOND));
        themeOption.addChoice(new OptionItem(2, LabelConstants.THEME_THIRD));
        themeOption.addChoice(new OptionItem(3, LabelConstants.THEME_FOURTH));
        themeOption.selectedLabel = ((OptionItem) themeChoices.get(themeOption.selected)).label;
        list.add(themeOption);

        lambda.addToggle(new String(new byte[]{}), LabelConstants.HIGHLIGHT, setting.options.highlight);
        lambda.addToggle(new String(new byte[]{}), LabelConstants.SOUND, setting.options.sound);
        lambda.addToggle(new String(new byte[]{}), LabelConstants.CONFIRM, setting.options.confirm);
        lambda.addToggle(new String(new byte[]{}), LabelConstants.COORDINATES, setting.options.coordinates);
        lambda.addToggle(new KeyText(14).toString(), LabelConstants.VIBRATE, setting.options.vibrate);
        lambda.addToggle(new String(new byte[]{}), LabelConstants.FLIP, setting.options.flipped);
        showListPage((ArrayList) lambda.items);
    }

    /**
     * Marks a result screen as pending and fills a ScoreScreen from data. The five statistics rows
     * (points, time, wins, count, abandoned) are added only when time is not -1. totalScore is
     * stored as the screen code: 84 from handleResultRequest, 40 from handleCommand 77.
     */
    public final void startResultScreen(int totalScore, MatchResult data) {
        isResultPending = true;
        Navigator nav = navigator;
        StringProvider stringProvider = strings;
        ScoreScreen screen = new ScoreScreen(nav, stringProvider);
        ArrayList<ReportRow> report = new ArrayList<>();
        screen.rows = report;
        screen.code = totalScore;
        screen.title = data.title;
        screen.message = data.message;
        if (data.time != -1L) {
            report.add(new ReportRow(Decoder.decode(new byte[]{(byte) 98, (byte) 93, (byte) 38, (byte) 48, (byte) 65}),
                    String.valueOf(data.points)));
            report.add(new ReportRow(Decoder.decode(new byte[]{}),
                    String.valueOf(data.time)));
            report.add(new ReportRow(Decoder.decode(new byte[]{(byte) 97, (byte) 93, (byte) 60}), String.valueOf(data.wins)));
            report.add(new ReportRow(Decoder.decode(new byte[]{(byte) 122, (byte) 93, (byte) 33, (byte) 37}), String.valueOf(data.count)));
            report.add(new ReportRow(Decoder.decode(new byte[]{(byte) 114, (byte) 64, (byte) 51, (byte) 38}), String.valueOf(data.abandoned)));
        }
        nav.screen = screen;
        dispatchRequest(new DialogRequest(18, false));
    }

    /**
     * Uses MessageScreen variant 1. The okay label comes from the strings provider, and list is
     * passed as the request's fourth field with code 18.
     */
    public final void showMessagePage(String pageTitle, String summary, String list) {
        selectScreen(42);
        String okayLabel = Decoder.decodeWith(new byte[]{}, strings);
        DialogRequest message = new DialogRequest(pageTitle, summary, okayLabel, list, 18);
        dispatchRequest(message);
    }

    /**
     * Action 20 copies shareUrl to the clipboard and shows a long toast. Action 30 opens a share
     * chooser whose text ends with the query suffix and the package name. Action 96 opens a store
     * URI and sets the rated flag. Other actions are ignored.
     */
    public final void handleLinkAction(int action) {
        if (action != 20) {
            if (action != 30) {
                if (action == 96) {
                    try {
                        StringBuilder builder = new StringBuilder();
                        Uri uri = Uri.parse(builder.append(StringUtils.decode(new String(new byte[]{}))).append(buildQuerySuffix())
                                .append(getPackageName()).toString());
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                        getPrefs().edit().putBoolean(StringUtils.decode(PrefKeys.RATED), true).apply();
                    } catch (ActivityNotFoundException e) {
                        // When no activity handles the first URI, openStorePage tries the other
                        // store address. That method first checks whether anything can resolve it,
                        // so it does not throw a second time.
                        openStorePage();
                    }
                }
            } else {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType(StringUtils.decode(new String(new byte[]{})));
                intent.putExtra(Intent.EXTRA_SUBJECT, StringUtils.decode(new String(new byte[]{})));
                intent.putExtra(Intent.EXTRA_TEXT, StringUtils.decode(new OverlayLauncher(18).toString()) + buildQuerySuffix() + getPackageName());
                startActivity(Intent.createChooser(intent, StringUtils.decode(new SettingsParser(18).toString())));
            }
        } else {
            ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE))
                    .setPrimaryClip(ClipData.newPlainText(Decoder.decode(new byte[]{}), shareUrl));
            showToast(strings.get(new String(new byte[]{})), true);
        }
    }

    /**
     * Shows the given entries on a SettingsScreen and dispatches a request carrying only a back
     * label.
     */
    public final void showListPage(List settings) {
        Navigator nav = navigator;
        StringProvider stringProvider = strings;
        SettingsScreen screen = new SettingsScreen(nav, stringProvider);
        screen.entries = settings;
        nav.screen = screen;
        String backLabel = Decoder.decodeWith(new byte[]{}, strings);
        DialogRequest backAction = new DialogRequest(backLabel);
        dispatchRequest(backAction);
    }

    /**
     * selectScreen(67) runs first for every outcome. adKind 0 returns to the menu, shows a dialog
     * and schedules the next game. Code 1 runs ActivityTask 4 on the UI thread; with allowRetry
     * and a network it submits the result and shows a dialog worded by adKind, otherwise a
     * network-problem dialog. Any other code appears as a centered toast, unless less than 10 s
     * have passed since the last timestamp.
     */
    public final void handleAdResult(int code, int adKind, boolean allowRetry) {
        selectScreen(67);
        if (adKind == 0) {
            returnToMenu();
            String title = Decoder.decodeWith(new byte[]{}, strings);
            String message = strings.get(new TextSource(18).toString());
            String hint = Decoder.decodeWith(new byte[]{}, strings);
            dispatchRequest(new DialogRequest(title, message, hint));
            scheduleNextGame();
            return;
        }
        if (code == 1) {
            runOnUiThread(new ActivityTask(this, 4));
            if (allowRetry && isNetworkAvailable()) {
                // allowRetry is true on this path, so recordAndSubmit sends the score through
                // gameSession and does not queue the background upload.
                boolean isRewarded = adKind == 2;
                recordAndSubmit(new String(new byte[]{}), isRewarded, allowRetry);
                String message = Decoder.decodeWith(new byte[]{}, strings);
                String details;
                if (adKind == 1) {
                    details = Decoder.decodeWith(new byte[]{}, strings);
                } else {
                    details = Decoder.decodeWith(new byte[]{}, strings);
                }
                String hint = Decoder.decodeWith(new byte[]{}, strings);
                dispatchRequest(new DialogRequest(message, details, hint));
                return;
            }
            String message = Decoder.decodeWith(new byte[]{}, strings);
            String details = strings.get(new OverlayLauncher(19).toString());
            String hint = Decoder.decodeWith(new byte[]{}, strings);
            dispatchRequest(new DialogRequest(message, details, hint));
            return;
        }
        if (elapsedSeconds() < 10L)
            return;
        Toast toast = Toast.makeText(this, String.valueOf(code), Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Resets per-game state before the board starts. Note the order: the timestamp, the optional
     * turn swap (1 becomes 2, and 2 or any other value becomes 1), the assist reset via 98, a
     * cleared history, and then gameType and mode. submitScore survives only in online mode 34.
     * The tally is reset when the mode changes or a side already has 5; for example, a 5-3 series
     * in mode 82 starts again at 0-0.
     */
    public final void startNewGame(int emptyJob, int displayFlag) {
        recordTimestamp();
        if (skipNextLoad) {
            SessionController controller = sessionController;
            controller.turn = controller.turn == 1 ? 2 : 1;
        }
        handleBoardAction(98);
        isPendingStart = false;
        historyList.clear();
        gameType = emptyJob;
        mode = displayFlag;
        isInMenu = false;
        lastEventTime = new Date().getTime() / 1000L;
        int current = mode;
        if (current != 34)
            submitScore = false;
        ScoreTally tally = counters;
        // The tally remembers its own mode, so moving between modes never carries a series score
        // across.
        if (current != tally.mode) {
            tally.mode = current;
            tally.reset();
        }
        if (tally.wins == 5 || tally.losses == 5)
            tally.reset();
        boardView.startGame(submitScore, emptyJob, mode, sessionController.turn, gameSetup, gameRules);
    }

    /**
     * With no user, an existing anonymous user is reused as an already completed Task; otherwise a
     * new sign-in is started through the auth object's internal fields. AuthCompleteListener
     * handles both results. With a user, a PlayerProfile is created from its uid only once, while
     * playerProfile is still null.
     */
    public final void onUserChanged(AuthUser user) {
        if (user == null) {
            FirebaseAuth auth = this.auth;
            AuthUser current = auth.f;
            Task task;
            if (current != null && current.isAnonymous()) {
                AuthUserImpl impl = (AuthUserImpl) auth.f;
                impl.newUser = false;
                task = Tasks.forResult(new AuthResultImpl(impl));
            } else {
                AuthCallback listener = new AuthCallback(auth);
                String tenantId = auth.i;
                task = auth.e.zza(auth.a, listener, tenantId);
            }
            task.addOnCompleteListener(new AuthCompleteListener(28, this, user));
        } else if (playerProfile == null) {
            playerProfile = new PlayerProfile(((AuthUserImpl) user).info.uid, this);
        }
    }

    /**
     * Consent is requested first. When ads are already allowed, the ad init thread starts at most
     * once. Then views, the horizontal menu strip, the handler, the navigator, the string
     * providers and the board are set up. The tasks posted here run only after onCreate returns,
     * so they see sessionController even though it is created after they are posted.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(2131492911);
        analytics = FirebaseAnalytics.getInstance(this);
        ConsentParams params = new ConsentParams();
        (consentInfo = zza.zza(this).zzb()).requestConsentInfoUpdate(this, params,
                new ConsentSuccessListener(this, 6), new ConsentErrorListener(15));
        if (consentInfo.canRequestAds() && !hasStartedConsent.getAndSet(true)) {
            new Thread(new AdInitTask(this, 0)).start();
        }
        boardContainer = (LinearLayout) findViewById(2131296361);
        adContainer = (FrameLayout) findViewById(2131296334);
        loadingView = findViewById(2131296626);
        statusText = (TextView) findViewById(2131296735);
        scoreLeft = (TextView) findViewById(2131296644);
        scoreRight = (TextView) findViewById(2131296645);
        ViewGroup group = (LinearLayout) findViewById(2131296374);
        imageLeft = (ImageView) findViewById(2131296505);
        imageRight = (ImageView) findViewById(2131296506);
        imageExtra = (ImageView) findViewById(2131296507);
        imageBottom = (ImageView) findViewById(2131296508);
        menuAdapter = new MenuAdapter(this);
        soundPlayer = new SoundEffects(this);
        RecyclerView view = new RecyclerView(this, null);
        // -2 is WRAP_CONTENT for both dimensions. With weight 1 and centered gravity, the strip
        // takes the leftover width of its parent row.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        layoutParams.weight = 1.0F;
        layoutParams.gravity = Gravity.CENTER;
        // Orientation 0 makes the menu strip scroll horizontally.
        view.setLayoutManager(new LinearLayoutManager(this, 0, false));
        view.setBackgroundResource(2131165355);
        view.setAdapter(menuAdapter);
        view.setLayoutParams(layoutParams);
        historyList = new ArrayList<>();
        group.addView(view);
        uiHandler = new Handler(Looper.getMainLooper());
        isInMenu = true;
        auth = FirebaseAuth.getInstance();
        navigator = new Navigator(this, this);
        uiHandler.post(new ActivityTask(this, 2));
        stringFactory = new Dispatcher(11);
        // Default strings until loadLanguage replaces them with a LocalizedStrings instance.
        strings = new TextSource(22);
        BoardView board = boardView = new BoardView(this, this);
        boardContainer.addView(board);
        if (auth.f != null) {
            authTask = new Binding(new ActivityListener(this),
                    Decoder.decode(new byte[]{}));
        }
        uiHandler.postDelayed(new ActivityTask(this, 5), 1000L);
        sessionController = new SessionController(this);
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        BackCallback callback = new BackCallback(this);
        dispatcher.addCallback(callback);
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this));
    }

    /**
     * Releases what this activity created: both ads, the auth and result bindings, the controller
     * binding and the online session. The game binding is removed through a ValueEventRegistration
     * rebuilt from the reference's repo, path and query params. The sound pool is released and set
     * to null, so updateScores finds no pool and plays nothing afterwards.
     */
    @Override
    public final void onDestroy() {
        BaseAdView ad = bannerView;
        if (ad != null) {
            ad.destroy();
        }
        NativeAd loadedAd = nativeAd;
        if (loadedAd != null) {
            loadedAd.destroy();
        }
        Binding binding = authTask;
        if (binding != null) {
            binding.detach();
        }
        Binding listener = this.gameBinding;
        if (listener != null) {
            DbReference reference = (DbReference) listener.reference;
            Path path = reference.path;
            QueryParams queryParams = reference.params;
            QuerySpec spec = new QuerySpec(path, queryParams);
            Repo repo = reference.repo;
            reference.removeRegistration(new ValueEventRegistration(repo, listener, spec));
        }
        Binding results = this.resultBinding;
        if (results != null) {
            results.detach();
        }
        Binding controllerBinding = sessionController.binding;
        if (controllerBinding != null) {
            controllerBinding.detach();
        }
        OnlineSession session = gameSession;
        if (session != null) {
            session.stop();
        }
        SoundEffects effects = this.soundPlayer;
        effects.pool.release();
        effects.pool = null;
        super.onDestroy();
    }

    /**
     * Re-checks sign-in on every start with the auth object's current user, so a missing user
     * leads to a sign-in attempt.
     */
    @Override
    public final void onStart() {
        super.onStart();
        onUserChanged(auth.f);
    }

    /**
     * Takes the analytics key from the current mode. A signed-in user with updateLocalScore
     * submits through gameSession, with the score parsed from rawValue: "12" gives 12, while null
     * or "x" gives 1. An empty key stops here. Otherwise the event is logged, and for gameType 2
     * without updateLocalScore a ScoreUploadWorker job is queued with the key, didWin and false.
     */
    public final void recordAndSubmit(String rawValue, boolean didWin, boolean updateLocalScore) {
        String eventKey = getMessageFor(mode);
        if (auth.f != null && updateLocalScore) {
            int score;
            if (rawValue != null) {
                try {
                    score = Integer.parseInt(rawValue);
                } catch (NumberFormatException e) {
                    score = 1;
                }
            } else {
                score = 1;
            }
            gameSession.submitResult(score, false, didWin);
        }

        if (StringUtils.isEmpty(eventKey))
            return;

        logEvent(eventKey, didWin);
        if (!updateLocalScore && gameType == 2) {
            HashMap<String, Object> map = new HashMap<>();
            map.put(StringUtils.decode(new String(new byte[]
                    {})), eventKey);
            map.put(Decoder.decode(new byte[]{}), didWin);
            map.put(Decoder.decode(new byte[]{}),
                    Boolean.FALSE);
            WorkData build =
                    new WorkData(map);
            // The input data is validated before the request is built, so an unsupported value
            // fails here instead of inside WorkManager.
            WorkData.validate(build);
            WorkRequestBuilder instance = new WorkRequestBuilder(ScoreUploadWorker.class);
            ((WorkSpec) instance.spec).input = build;
            WorkRequest job = instance.build();
            WorkManagerImpl.getInstance(getApplicationContext()).enqueue(job);
        }
    }

    /**
     * type is the command group and requestId the item within it. Types 15, 18, 29, 73 and 86
     * handle their own items and return. Type 93 breaks to the second switch for in-game controls.
     * Any other type is ignored. The second switch passes unknown ids to handleBoardAction, so the
     * assist codes also arrive here.
     */
    public final void onMenuCommand(int type, int requestId) {
        switch (type) {
            case 15:
                switch (requestId) {
                    case 19:
                        selectScreen(50);
                        dispatchRequest(new DialogRequest(18, false));
                        return;
                    case 24:
                        handleCommand(77);
                        return;
                    case 30:
                        handleLinkAction(requestId);
                        return;
                    case 47:
                        handleCommand(43);
                        return;
                    case 71:
                        handleBackAction();
                        return;
                    case 78:
                        handleCommand(61);
                        return;
                    case 92:
                        buildSettingsList();
                        return;
                    case 96:
                        requestInAppReview();
                        return;
                    default:
                        return;
                }
            case 18:
                // Choosing a mode ends any online session. Code 76 only clears the flag. Any other
                // code becomes the mode and either opens board settings (when isAutoPlay is set)
                // or takes fresh settings and starts the game, after an interstitial if one is
                // loaded.
                isSessionActive = false;
                if (requestId != 76) {
                    skipNextLoad = false;
                    mode = requestId;
                    if (isAutoPlay) {
                        handleCommand(72);
                    } else {
                        gameSetup = new Binding(settings.snapshot());
                        buildMenuItems(2);
                        gameRules = new FeatureFlags(settings);
                        showInterstitialThen(requestId, interstitialAd != null);
                    }
                }
                return;
            case 29:
                switch (requestId) {
                    case 15:
                        openListDialog(requestId);
                        return;
                    case 25:
                        // Items 25, 41, 83 and 91 start something new, so outside the menu they
                        // all show the command 5 dialog instead.
                        if (!isInMenu) {
                            handleCommand(5);
                            return;
                        }
                        isAutoPlay = false;
                        openListDialog(18);
                        return;
                    case 41: {
                        if (!isInMenu) {
                            handleCommand(5);
                            return;
                        }
                        skipNextLoad = false;
                        buildMenuItems(82);
                        gameRules = new FeatureFlags(settings);
                        gameSetup = new Binding(settings.snapshot());
                        InterstitialAd ad = interstitialAd;
                        if (ad != null) {
                            pendingAction = 82;
                            ad.show(this);
                            return;
                        }
                        if (consentInfo.canRequestAds())
                            loadInterstitial();
                        startNewGame(79, 82);
                        return;
                    }
                    case 44:
                        requestInAppReview();
                        return;
                    case 68:
                        showSeriesScore();
                        return;
                    case 83:
                        if (!isInMenu) {
                            handleCommand(5);
                            return;
                        }
                        isAutoPlay = true;
                        openListDialog(18);
                        return;
                    case 87:
                        openStorePage();
                        return;
                    case 91:
                        if (isInMenu) {
                            isAutoPlay = false;
                            openListDialog(86);
                            return;
                        }
                        handleCommand(5);
                        return;
                    case 94:
                        handleBackAction();
                        return;
                    default:
                        return;
                }
            case 73: {
                // The code is saved before the ad check. With an ad loaded, only the ad is shown
                // here. Without one, item 16 hosts a friend room and item 95 opens the command 14
                // dialog.
                pendingAction = requestId;
                InterstitialAd ad = interstitialAd;
                if (ad != null) {
                    ad.show(this);
                    return;
                }
                if (consentInfo.canRequestAds())
                    loadInterstitial();
                if (requestId == 16) {
                    hostFriendRoom();
                    return;
                }
                if (requestId != 95) {
                    return;
                }
                handleCommand(14);
                return;
            }
            case 86: {
                // Without a share URL, the toast text depends on whether the network is down.
                // Otherwise the history is cleared and loading is switched off. Item 65 opens list
                // 73, and item 21 shows an ad or runs command 39.
                if (StringUtils.isEmpty(shareUrl)) {
                    showToast(!isNetworkAvailable() ? strings.get(new OverlayLauncher(25).toString()) : strings.get(new SettingsParser(25).toString()), false);
                    return;
                }
                historyList.clear();
                setLoadingState(false);
                if (requestId != 21) {
                    if (requestId != 65) {
                        return;
                    }
                    openListDialog(73);
                    return;
                }
                pendingAction = requestId;
                InterstitialAd ad = interstitialAd;
                if (ad != null) {
                    ad.show(this);
                    return;
                }
                if (consentInfo.canRequestAds())
                    loadInterstitial();
                handleCommand(39);
                return;
            }
            case 93:
                break;
            default:
                return;
        }
        switch (requestId) {
            case 8:
                if (!isInMenu) {
                    BoardEngine engine = boardView.engine;
                    int[] scores = new BoardSnapshot(engine.snapshot()).countPieces();
                    // Leaving mid-game submits a result (0, true, false) when either side has
                    // fewer than 5 pieces; for example, counts [12, 4] trigger it and [12, 6] do
                    // not.
                    if (scores[0] < 5 || scores[1] < 5) {
                        gameSession.submitResult(0, true, false);
                    }
                }
                isInMenu = true;
                showToast(strings.get(new SettingsParser(16).toString()), false);
                scheduleNextGame();
                return;
            case 28:
                if (isInMenu) {
                    return;
                }
                handleCommand(49);
                return;
            case 32:
                buildSettingsList();
                return;
            case 36:
                openListDialog(29);
                return;
            case 45: {
                // In an online session: during a game, the offline warning flag is set and an
                // alert appears. In the menu, more than 7 s after the last timestamp gives a toast
                // instead. Outside a session, only gameType 2 or mode 82 get the alert.
                if (isSessionActive) {
                    String message = Decoder.decodeWith(new byte[]{}, strings);
                    if (!isInMenu) {
                        hasWarnedOffline = true;
                        message = strings.get(new TextSource(26).toString());
                    } else if (elapsedSeconds() > 7L) {
                        showToast(strings.get(new String(new byte[]{})), false);
                        return;
                    }
                    sessionController.dialogCode = 7;
                    String title = strings.get(new String(new byte[]{}));
                    showAlertDialog(title, message);
                    return;
                }
                if (gameType != 2 && mode != 82) {
                    return;
                }
                sessionController.dialogCode = 57;
                showAlertDialog(Decoder.decodeWith(new byte[]{}, strings), strings.get(new OverlayLauncher(16).toString()));
                return;
            }
            case 48:
                return;
            case 58:
                handleCommand(52);
                return;
            case 70: {
                String message;
                if (isSessionActive) {
                    if (!isInMenu) {
                        sessionController.dialogCode = 22;
                        String title = Decoder.decodeWith(new byte[]{}, strings);
                        String body = strings.get(new String(new byte[]{}));
                        showAlertDialog(title, body);
                        return;
                    }
                    message = strings.get(new String(new byte[]{}));
                } else {
                    if (gameType != 2) {
                        return;
                    }
                    // In a gameType 2 game, equal score texts end the game with an alert. Unequal
                    // scores only show a toast.
                    if (scoreLeft.getText().toString().equals(scoreRight.getText().toString())) {
                        returnToMenu();
                        sessionController.dialogCode = 57;
                        showAlertDialog(Decoder.decodeWith(new byte[]{}, strings), strings.get(new SettingsParser(26).toString()));
                        return;
                    }
                    message = strings.get(new String(new byte[]{}));
                }
                showToast(message, false);
                return;
            }
            case 75: {
                // Ignored in the menu unless a start is pending. gameType 2 uses its own alert
                // screen text, and other games use showAlertDialog.
                if (isInMenu && !isPendingStart) {
                    return;
                }
                sessionController.dialogCode = 46;
                if (gameType == 2) {
                    selectScreen(27);
                    Navigator nav = navigator;
                    String title = Decoder.decodeWith(new byte[]{}, strings);
                    String message = new StringBuilder().append(strings.get(new TextSource(25).toString()))
                            .append(language <= 0 ? '?' : ' ').toString();
                    String first = new String(new byte[]{});
                    nav.showMessage(this, title, message, first, new String(new byte[]{}));
                    return;
                }
                showAlertDialog(Decoder.decodeWith(new byte[]{}, strings),
                        new StringBuilder().append(strings.get(new OverlayLauncher(26).toString()))
                        .append(language <= 0 ? '?' : ' ').toString());
                return;
            }
            case 80:
                if (!isInMenu) {
                    BoardEngine engine = boardView.engine;
                    // Undo needs a running game, undo enabled, turn 2 and a non-empty history. The
                    // last entry is removed; when hasExtra is set, one more entry is dropped
                    // first. The first entry is read but never removed. Example: three entries
                    // with hasExtra lose index 2 and return index 1. Two entries with hasExtra
                    // lose index 1 and return index 0, which stays.
                    if (engine.undoEnabled && engine.turn == 2 && !((ArrayList) engine.history.moves).isEmpty()) {
                        MoveHistory history = engine.history;
                        ArrayList moves = (ArrayList) history.moves;
                        UndoEntry entry;
                        if (moves.isEmpty()) {
                            entry = null;
                        } else {
                            int size = moves.size();
                            int last = size - 1;
                            Object removed;
                            if (last != 0) {
                                if (history.hasExtra) {
                                    UndoEntry discarded = (UndoEntry) moves.remove(last);
                                    history.hasExtra = false;
                                    last = size - 2;
                                }
                                if (last != 0) {
                                    removed = moves.remove(last);
                                } else {
                                    removed = moves.get(0);
                                }
                            } else {
                                removed = moves.get(0);
                            }
                            entry = (UndoEntry) removed;
                        }
                        if (entry != null) {
                            int[] squares = entry.squares;
                            for (int i = 0; i < squares.length; i++) {
                                int piece = squares[i];
                                // -1 marks squares the entry leaves unchanged. The others are
                                // written back, then the legal moves for the current turn are
                                // recomputed from a new snapshot.
                                if (piece != -1) {
                                    engine.setSquare(engine.squareAt(i).position, piece);
                                }
                            }
                            engine.setInteractive(false);
                            BoardSnapshot snapshot = new BoardSnapshot(engine.snapshot());
                            int turn = engine.turn;
                            engine.legalMoves = engine.codec.rules.findMoves(snapshot, turn);
                            engine.setInteractive(true);
                            // delta 0 refreshes the piece counts without playing any sound.
                            updateScores(0, snapshot.countPieces());
                        }
                    }
                }
                return;
            case 81:
                handleCommand(89);
                return;
            case 84:
                try {
                    showSeriesScore();
                } catch (NullPointerException e) {
                }
                return;
            case 88:
                // Clears the series tally and schedules the next game one second later.
                counters.reset();
                scheduleNextGame();
                return;
            default:
                handleBoardAction(requestId);
                return;
        }
    }

    /**
     * The language falls back to id 4 when no entry matches. Id 4 loads no lines. Other ids read
     * their raw resource line by line; an IOException is printed, and the lines read so far are
     * kept. The extra strings are built by joining four pieces and splitting them, then a new
     * LocalizedStrings replaces the strings provider.
     */
    public final void loadLanguage(int languageId) {
        this.language = 4;
        for (MenuEntry entry : Arrays.asList(new MenuEntry[]{new MenuEntry(0), new MenuEntry(1), new MenuEntry(2),
                new MenuEntry(3), new MenuEntry(13), new MenuEntry(4), new MenuEntry(14), new MenuEntry(5),
                new MenuEntry(6), new MenuEntry(7), new MenuEntry(12), new MenuEntry(8), new MenuEntry(10),
                new MenuEntry(9), new MenuEntry(11)})) {
            if (entry.getId() == languageId) {
                this.language = entry.getId();
            }
        }
        List<MenuEntry> entries = Arrays.asList(new MenuEntry[]{new MenuEntry(0), new MenuEntry(1), new MenuEntry(2),
                new MenuEntry(3), new MenuEntry(13), new MenuEntry(4), new MenuEntry(14), new MenuEntry(5),
                new MenuEntry(6), new MenuEntry(7), new MenuEntry(12), new MenuEntry(8), new MenuEntry(10),
                new MenuEntry(9), new MenuEntry(11)});
        int current = this.language;
        MenuEntry selected = null;
        for (MenuEntry entry : entries) {
            if (current == entry.getId()) {
                selected = entry;
                break;
            }
        }
        // This fallback to 13 is only reached if 4 itself had no entry, because the first loop
        // always leaves language at 4 or at a listed id.
        if (selected == null) {
            selected = new MenuEntry(13);
        }
        ArrayList<String> lines;
        if (selected.getId() == 4) {
            lines = null;
        } else {
            InputStream stream = getResources().openRawResource(selected.getRawResource());
            lines = new ArrayList<>();
            try {
                InputStreamReader reader = new InputStreamReader(stream);
                try (BufferedReader bufferedReader = new BufferedReader(reader)) {
                    while (true) {
                        String line = bufferedReader.readLine();
                        if (line == null) {
                            break;
                        }
                        lines.add(line);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        ArrayList<String> extra = new ArrayList<>();
        String joined = StringUtils.decode(new KeyText(12).toString()) + StringUtils.decode(new Dispatcher(3).toString())
                + StringUtils.decode(new KeyText(13).toString()) + StringUtils.decode(new Dispatcher(10).toString());
        Collections.addAll(extra, joined.split(StringUtils.decode(new String(new byte[]{}))));
        strings = new LocalizedStrings(lines, extra);
    }

    /**
     * The banner is paused before super.onPause and resumed after super.onResume, so it never runs
     * while the activity is not in the foreground.
     */
    @Override
    public final void onPause() {
        BaseAdView ad = bannerView;
        if (ad != null) {
            ad.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        BaseAdView ad = bannerView;
        if (ad != null) {
            ad.resume();
        }
    }
}
