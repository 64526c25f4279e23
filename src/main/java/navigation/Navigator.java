/*
 * Receives the callbacks of the dialog screens and turns them into actions on MainActivity; both
 * callback references are cast to it, so they must be MainActivity instances. showMessage creates
 * the Composer that most callbacks dismiss first, so it must run before them, and screen must be
 * set before showMessage. Keys, dialog codes and settings rows become game starts, result writes
 * to the online database, ad requests and settings saves. nativeAdShown and nativeAdRequested are
 * shared between createNativeAdView and the key handler so that a native ad load is not requested
 * over and over.
 */
package navigation;

import ads.clicks.SettingsParser;

import app.dame.ui.ChoiceClickListener;
import app.dame.ui.ChoiceDialog;
import app.ui.SettingsSnapshot;

import board.BoardEngine;
import board.Screen;

import boardview.BoardView;

import dbcore.Binding;

import contracts.MenuCallbacks;
import contracts.RowListener;
import contracts.RequestCallbacks;
import contracts.StringProvider;

import choices.ChoiceRequest;

import compose.Composer;

import database.DbReference;

import text.Decoder;

import items.OptionItem;

import game.GameSettings;

import session.SessionController;

import options.FeatureFlags;

import interstitial.InterstitialAd;

import nativead.NativeAd;
import nativead.NativeAdHolder;

import android.content.Context;
import android.util.DisplayMetrics;

import com.brarelin.dame.MainActivity;
import com.google.android.gms.ads.nativead.NativeAdView;

import online.OnlineSession;

import menus.ChoiceOption;

import report.ReportInfo;

import match.MatchRoom;

import scoring.BoardSnapshot;

import textutil.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class Navigator implements RowListener {
   public final MenuCallbacks activity;
   public Composer composer;
   public Screen screen;
   public final RequestCallbacks hostActivity;
   public boolean modal = true;
   /**
    * True while a native ad view has been handed out; the key handler uses it to request a
    * replacement.
    */
   public boolean nativeAdShown;
   /**
    * Set once a native ad load has been asked for, so createNativeAdView does not start another
    * load on every failed call.
    */
   public boolean nativeAdRequested;

   public Navigator(MenuCallbacks activity, RequestCallbacks hostActivity) {
      this.activity = activity;
      this.hostActivity = hostActivity;
   }

   /**
    * Each call replaces composer with a new one, so a later dismiss closes only the most recently
    * shown dialog; screen binds its content into the built view before it is shown.
    */
   public void showMessage(Context context, String title, String message, String first, String second) {
      this.composer = new Composer(context);
      this.screen.bindDialog(this.composer.build(false), title, message, first, second);
      this.composer.show(this.modal);
   }

   /**
    * Acts only when auto play is on. The fetched games become the items of a new game setup built
    * from a settings snapshot, and gameSetup and gameRules are both assigned before
    * showInterstitialThen runs, which is told whether an interstitial is already loaded.
    */
   @Override
   public final void onGameListUpdated(final ArrayList games) {
      this.composer.dismiss();
      MainActivity mainActivity = (MainActivity)this.activity;
      if (mainActivity.isAutoPlay) {
         SettingsSnapshot config = mainActivity.settings.snapshot();
         Binding task = new Binding(config);
         task.items = games;
         mainActivity.gameSetup = task;
         mainActivity.buildMenuItems(2);
         GameSettings settings = mainActivity.settings;
         mainActivity.gameRules = new FeatureFlags(settings);
         boolean hasAd = mainActivity.interstitialAd != null;

         mainActivity.showInterstitialThen(mainActivity.mode, hasAd);
      }
   }

   /**
    * Replays a history entry only from the menu: a fresh snapshot of the current settings takes
    * the entry's board choice, so the replay keeps its board while all other settings are the
    * current ones.
    */
   @Override
   public final void onInterstitialReady(final ReportInfo record) {
      this.composer.dismiss();
      MainActivity mainActivity = (MainActivity)this.activity;
      if (mainActivity.isInMenu) {
         mainActivity.reportInfo = record;
         Binding task = new Binding(mainActivity.settings.snapshot());
         mainActivity.gameSetup = task;
         SettingsSnapshot config = (SettingsSnapshot)task.config;
         SettingsSnapshot saved = record.config;
         config.largeBoard = saved.largeBoard;
         // large boards are 10x10, the others 8x8
         config.boardSize = saved.largeBoard ? 10 : 8;
         mainActivity.buildMenuItems(12);
         // Mode 26 and isPendingStart mark the pending start. If an interstitial is loaded it is
         // shown with pendingAction 26; otherwise a new one is loaded when consent allows and the
         // board starts at once, with rules rebuilt from the current settings.
         mainActivity.mode = 26;
         mainActivity.isPendingStart = true;
         InterstitialAd ad = mainActivity.interstitialAd;
         if (ad != null) {
            mainActivity.pendingAction = 26;
            ad.show(mainActivity);
         } else {
            if (mainActivity.consentInfo.canRequestAds()) {
               mainActivity.loadInterstitial();
            }

            mainActivity.boardView.startGame(false, 26, mainActivity.mode, 1, mainActivity.gameSetup, new FeatureFlags(mainActivity.settings));
         }
      }
   }

   /**
    * Dispatches on the key after closing the current dialog. 44 and 87 go to onMenuCommand, 5 ends
    * the online search and room, 7 shows the loading state and 20 is a link action. 27 and 76
    * depend on the session's dialog code, and any other key does nothing.
    */
   @Override
   public final void onKeyPressed(final int key) {
      // Used as the leading number when initialTurn is 1; for any other initialTurn the number is
      // 1. For example, initialTurn 1 writes 2 followed by the suffix.
      int altCount = 2;
      this.composer.dismiss();
      if (key != 44 && key != 87) {
         MainActivity mainActivity = (MainActivity)this.activity;
         if (key != 5) {
            if (key != 7) {
               if (key != 20) {
                  // Leaving this block by break (code 57) or by falling out of the key 76 branch
                  // ends at scheduleNextGame; every other path returns first.
                  proceed: {
                     if (key == 27) {
                        // While a start is pending, key 27 cancels it through handleBoardAction
                        // and rebuilds the menu instead of looking at the dialog code.
                        if (!mainActivity.isPendingStart) {
                           SessionController controller = mainActivity.sessionController;
                           int state = controller.dialogCode;
                           Binding dataTask;
                           String text;
                           if (state != 6) {
                              String message;
                              if (state == 7) {
                                 // This runs only after the offline warning was given. If either
                                 // side has fewer than 5 pieces, for example {4, 9}, the game is
                                 // counted with 0 points before returning to the menu, and then
                                 // the warning flag is cleared.
                                 if (mainActivity.hasWarnedOffline) {
                                    BoardEngine boardState = mainActivity.boardView.engine;
                                    int[] counts = new BoardSnapshot(boardState.snapshot()).countPieces();
                                    if (counts[0] < 5 || counts[1] < 5) {
                                       mainActivity.gameSession.submitResult(0, false, false);
                                    }

                                    mainActivity.returnToMenu();
                                    mainActivity.hasWarnedOffline = false;
                                 }

                                 String suffix = Decoder.decode(new byte[]{68, 87, 63, 48, 89, 49, 37});
                                 message = (mainActivity.sessionController.initialTurn != 1 ? 1 : altCount) + suffix;
                                 ((DbReference) mainActivity.sessionController.binding.reference).setValue(message);
                                 return;
                              }

                              if (state != 11) {
                                 if (state != 22) {
                                    if (state != 46) {
                                       if (state != 57) {
                                          // Codes 85 and 90 set the code to 76, reset the counters
                                          // and go back to the menu; any other unlisted code is
                                          // ignored.
                                          if (state != 85 && state != 90) {
                                             return;
                                          }

                                          controller.dialogCode = 76;
                                          mainActivity.counters.reset();
                                          mainActivity.returnToMenu();
                                          mainActivity.buildMenuItems(29);
                                          return;
                                       }

                                       break proceed;
                                    }

                                    // Code 46 returns to the menu, then either writes to the
                                    // result node while a session is active or rebuilds the menu
                                    // items.
                                    mainActivity.counters.reset();
                                    mainActivity.returnToMenu();
                                    if (mainActivity.isSessionActive) {
                                       dataTask = mainActivity.resultBinding;
                                       text = StringUtils.decode(new String(new byte[]{}));
                                       ((DbReference) dataTask.reference).setValue(text);
                                       return;
                                    }

                                    mainActivity.buildMenuItems(29);
                                    return;
                                 }

                                 // Code 22 writes the same number prefix as code 7 with a
                                 // different suffix, and it makes no end-of-game check.
                                 String suffix = Decoder.decode(new byte[]{});
                                 message = (mainActivity.sessionController.initialTurn != 1 ? 1 : altCount) + suffix;
                                 ((DbReference) mainActivity.sessionController.binding.reference).setValue(message);
                                 return;
                              }
                           }

                           // Codes 6 and 11 reach this point: a message goes to the session node,
                           // and the result node is overwritten as well.
                           String message = Decoder.decode(new byte[]{89, 89});
                           ((DbReference) mainActivity.sessionController.binding.reference).setValue(message);
                           dataTask = mainActivity.resultBinding;
                           text = "";
                           ((DbReference) dataTask.reference).setValue(text);
                           return;
                        }

                        mainActivity.isPendingStart = false;
                        mainActivity.handleBoardAction(98);
                        mainActivity.buildMenuItems(29);
                        return;
                     }

                     if (key != 76) {
                        return;
                     }

                     // A native ad that was shown gets replaced. The flag is reset, and
                     // nativeAdRequested is set so createNativeAdView does not request a second
                     // load.
                     if (this.nativeAdShown) {
                        this.nativeAdShown = false;
                        this.nativeAdRequested = true;
                        mainActivity.loadNativeAd();
                     }

                     SessionController controller = mainActivity.sessionController;
                     int state = controller.dialogCode;
                     // Code 85 only resets to 76 and stays. Code 90 also resets but moves on to
                     // the next game, and in game type 2 it first shows an interstitial if one is
                     // loaded.
                     if (state == 85) {
                        controller.dialogCode = 76;
                        return;
                     }

                     if (state != 90) {
                        return;
                     }

                     controller.dialogCode = 76;
                     if (mainActivity.gameType == 2) {
                        InterstitialAd ad = mainActivity.interstitialAd;
                        if (ad != null) {
                           // Returns before scheduleNextGame, leaving pendingAction set to 2 on
                           // the activity.
                           mainActivity.pendingAction = 2;
                           ad.show(mainActivity);
                           return;
                        }

                        if (mainActivity.consentInfo.canRequestAds()) {
                           mainActivity.loadInterstitial();
                        }
                     }
                  }

                  mainActivity.scheduleNextGame();
               } else {
                  mainActivity.handleLinkAction(key);
               }
            } else {
               mainActivity.setLoadingState(true);
            }
         } else if (!mainActivity.isLoading) {
            // Key 5 is ignored while loading. Otherwise the online search is stopped, which
            // withdraws an unanswered offer, and the room's own listener is detached; runtime
            // errors from the detach are swallowed.
            OnlineSession session = mainActivity.gameSession;
            if (session != null) {
               session.stop();
            }

            MatchRoom room = mainActivity.matchRoom;
            if (room != null) {
               try {
                  (room.hosting ? room.hostBinding : room.guestBinding).detach();
               } catch (RuntimeException e) {
               }
            }
         }
      } else {
         ((MainActivity)this.hostActivity).onMenuCommand(29, key);
      }
   }

   /**
    * Returns an inflated, populated ad view when a native ad is loaded, and null otherwise so the
    * caller adds nothing; either way nativeAdShown records the outcome.
    */
   @Override
   public final NativeAdView createNativeAdView() {
      MainActivity mainActivity = (MainActivity)this.hostActivity;
      NativeAd loader = mainActivity.nativeAd;
      if (loader != null) {
         DisplayMetrics metrics = new DisplayMetrics();
         mainActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
         // For example, a display 1280 pixels tall counts as small and one of 1281 does not.
         boolean smallScreen = metrics.heightPixels <= 1280;

         // small screens and pending results use the compact layout
         int layout;
         if (!mainActivity.isResultPending && !smallScreen) {
            layout = 2131492912;
         } else {
            layout = 2131492929;
         }

         // isResultPending is consumed here, so only this one ad view can use the compact layout
         // on its account.
         mainActivity.isResultPending = false;
         NativeAdView adView = (NativeAdView)mainActivity.getLayoutInflater().inflate(layout, null);

         // A NullPointerException while populating is treated like having no ad: the method falls
         // through to the failure path below.
         try {
            mainActivity.populateNativeAd(new NativeAdHolder(adView, 1), smallScreen);
            this.nativeAdShown = true;
            return adView;
         } catch (NullPointerException e) {
         }
      }

      this.nativeAdShown = false;
      // A load is requested only while no request is flagged, so repeated failures do not each
      // trigger one.
      if (!this.nativeAdRequested) {
         this.nativeAdRequested = true;
         mainActivity.loadNativeAd();
      }

      return null;
   }

   /**
    * Shows a page built from decoded and looked-up strings, marks the data ready and joins the
    * room whose code is value; AccountNavigator routes submitted codes here.
    */
   @Override
   public final void onLoginComplete(final String value) {
      this.composer.dismiss();
      MainActivity mainActivity = (MainActivity)this.activity;
      StringProvider strings = mainActivity.strings;
      mainActivity.showMessagePage(Decoder.decodeWith(new byte[0], strings), mainActivity.strings.get(new SettingsParser(24).toString()), null);
      mainActivity.isDataReady = true;
      mainActivity.matchRoom.join(value, false);
   }

   @Override
   public void onTextSubmitted(final String text) {
      this.composer.dismiss();
      MainActivity mainActivity = (MainActivity)this.hostActivity;
      if (mainActivity.isInMenu) {
         StringProvider strings = mainActivity.strings;
         mainActivity.showToast(strings.get(new String(new byte[]{})), false);
      }
   }

   /**
    * Maps a changed option row onto GameSettings and saves at once, then refreshes either the
    * language or the board.
    */
   @Override
   public final void onSettingChanged(final ChoiceOption config, final List configs) {
      // rows are told apart by their place in the list (their keys are hidden); row 0 is the language
      int row = configs.indexOf(config);
      // indexOf uses equals and returns -1 for an option not in the list; that index falls to the
      // default branch and sets flipped.
      final boolean languageRow = row == 0;

      // The language row closes the dialog here, since the list page is rebuilt and shown again
      // below.
      if (languageRow) {
         this.composer.dismiss();
      }

      MainActivity mainActivity = (MainActivity)this.activity;
      GameSettings settings = mainActivity.settings;
      switch (row) {
         case 0: settings.language = config.selected; break;
         case 1:
            settings.side = config.selected;
            // For example, side 0 sets turn 2 and any other side sets turn 1.
            mainActivity.sessionController.turn = settings.side == 0 ? 2 : 1;
            break;
         case 2: settings.theme = config.selected; break;
         case 3: settings.options.highlight = config.active; break;
         case 4: settings.options.sound = config.active; break;
         case 5: settings.options.confirm = config.active; break;
         case 6: settings.options.coordinates = config.active; break;
         case 7: settings.options.vibrate = config.active; break;
         default: settings.options.flipped = config.active;
      }
      settings.save();

      if (languageRow) {
         mainActivity.loadLanguage(config.selected);
         mainActivity.showListPage(configs);
      } else {
         mainActivity.updateThemeIcons();
         if (mainActivity.isInMenu && mainActivity.mode != 26) {
            BoardView boardView = mainActivity.boardView;
            boardView.invalidate();
         }
      }
   }

   /**
    * Builds a single-choice dialog. Title and labels are resolved through strings, with label i
    * kept aligned with choice i, config.selected is passed as the checked index, and the listener
    * is created with the dialog and groupIndex.
    */
   @Override
   public final void showChoiceDialog(final ChoiceRequest request, final int groupIndex, final ChoiceOption config) {
      MainActivity mainActivity = (MainActivity)this.activity;
      final ChoiceDialog dialog = new ChoiceDialog(mainActivity, request);
      StringProvider strings = mainActivity.strings;
      String title = strings.get(config.label);
      Q3.e_2 params = dialog.b;
      params.f = title;
      ArrayList entries = config.choices;
      String[] labels = new String[entries.size()];

      for(int i = 0; i < entries.size(); ++i) {
         labels[i] = strings.get(((OptionItem)entries.get(i)).label);
      }

      int checked = config.selected;
      ChoiceClickListener listener = new ChoiceClickListener(dialog, groupIndex);
      params.i = labels;
      params.k = listener;
      params.b = checked;
      params.a = true;
      dialog.a().show();
   }
}
