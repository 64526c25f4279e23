package app.dame.ui;

import ads.AdBuilder;
import ads.clicks.AttributeArray;
import ads.clicks.SettingsParser;

import app.game.BaseCardHolder;
import app.game.BoardState;
import app.ui.LabelConstants;
import app.ui.SettingsManager;
import app.ui.SettingsSnapshot;

import board.BoardView;

import calendar.style.TaskWorker;

import callbacks.ActivityCallbacks;
import callbacks.Host;
import callbacks.RequestCallbacks;
import callbacks.StringTable;

import choices.ChoiceRequest;

import codec.TextCodec;

import config.Choice;
import config.GameConfig;

import control.SessionController;

import features.FeatureFlags;

import N1.a_2;

import R1.f_2;
import R1.m_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;

import com.brarelin.dame.MainActivity;
import com.google.android.gms.ads.nativead.NativeAdView;

import play.GameSession;
import play.ListOwner;

import bribezo.GridConfig;

import records.GameRecord;

import remote.RemoteClient;

import reward.RewardedAdManager;

import rules.PieceCounter;

import strings.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GameEventHandler implements Host {
   public final ActivityCallbacks activity;
   public AdBuilder adBuilder;
   public BaseCardHolder adLoader;
   public final RequestCallbacks hostActivity;
   public boolean personalizedAds = true;

   public GameEventHandler(ActivityCallbacks activity, RequestCallbacks hostActivity) {
      this.activity = activity;
      this.hostActivity = hostActivity;
   }

   public void loadAd(Context context, String first, String second, String third, String fourth) {
      this.adBuilder = new AdBuilder(context);
      ((ListOwner)this.adLoader).load(this.adBuilder.build(false), first, second, third, fourth);
      this.adBuilder.setPersonalized(this.personalizedAds);
   }

   @Override
   public final void onGameListUpdated(final ArrayList games) {
      this.adBuilder.hide();
      new ArrayList();
      MainActivity mainActivity = (MainActivity)this.activity;
      if (mainActivity.isAutoPlay) {
         GameConfig config = mainActivity.settings.snapshot();
         TaskWorker task = new TaskWorker(3);
         new ArrayList();
         task.items = games;
         task.config = config;
         mainActivity.adRequestTask = task;
         mainActivity.buildMenuItems(2);
         SettingsManager settings = mainActivity.settings;
         mainActivity.requestInfo = new FeatureFlags(settings);
         boolean hasAd;
         if (mainActivity.interstitialAd != null) {
            hasAd = true;
         } else {
            hasAd = false;
         }

         mainActivity.showInterstitialThen(mainActivity.mode, hasAd);
      }
   }

   @Override
   public final void onInterstitialReady(final GameRecord record) {
      this.adBuilder.hide();
      MainActivity mainActivity = (MainActivity)this.activity;
      if (mainActivity.isInMenu) {
         mainActivity.resultAdapter = record;
         TaskWorker task = new TaskWorker(mainActivity.settings.snapshot());
         mainActivity.adRequestTask = task;
         GameConfig config = (GameConfig)task.config;
         GameConfig saved = record.config;
         config.variant = saved.variant;
         // large boards are 10x10, the others 8x8
         config.boardSize = saved.largeBoard ? 10 : 8;
         mainActivity.buildMenuItems(12);
         mainActivity.mode = 26;
         mainActivity.isPendingStart = true;
         a_2 ad = mainActivity.interstitialAd;
         if (ad != null) {
            mainActivity.pendingAction = 26;
            ad.show(mainActivity);
         } else {
            if (mainActivity.consentInfo.canRequestAds()) {
               mainActivity.loadInterstitial();
            }

            mainActivity.boardView.start(false, 26, mainActivity.mode, 1, mainActivity.adRequestTask, new FeatureFlags(mainActivity.settings));
            mainActivity.boardView.loadRecord(mainActivity.resultAdapter);
         }
      }
   }

   @Override
   public final void onKeyPressed(final int key) {
      int altCount = 2;
      this.adBuilder.hide();
      if (key != 44 && key != 87) {
         MainActivity mainActivity = (MainActivity)this.activity;
         if (key != 5) {
            if (key != 7) {
               if (key != 20) {
                  proceed: {
                     if (key == 27) {
                        if (!mainActivity.isPendingStart) {
                           SessionController controller = mainActivity.sessionController;
                           int state = controller.state;
                           TaskWorker dataTask;
                           String text;
                           if (state != 6) {
                              String message;
                              if (state == 7) {
                                 if (mainActivity.hasWarnedOffline) {
                                    BoardState boardState = mainActivity.boardView.state;
                                    int[] counts = new PieceCounter(boardState.snapshot()).count();
                                    if (counts[0] < 5 || counts[1] < 5) {
                                       mainActivity.gameSession.restart(0, false, false);
                                    }

                                    mainActivity.markSessionResumed();
                                    mainActivity.hasWarnedOffline = false;
                                 }

                                 String suffix = TextCodec.decode(new byte[]{68, 87, 63, 48, 89, 49, 37});
                                 message = (mainActivity.sessionController.retryCount != 1 ? 1 : altCount) + suffix;
                                 mainActivity.sessionController.channel.submit(message);
                                 return;
                              }

                              if (state != 11) {
                                 if (state != 22) {
                                    if (state != 46) {
                                       if (state != 57) {
                                          if (state != 85 && state != 90) {
                                             return;
                                          }

                                          controller.state = 76;
                                          mainActivity.counters.reset();
                                          mainActivity.markSessionResumed();
                                          mainActivity.buildMenuItems(29);
                                          return;
                                       }

                                       break proceed;
                                    }

                                    mainActivity.counters.reset();
                                    mainActivity.markSessionResumed();
                                    if (mainActivity.isSessionActive) {
                                       dataTask = mainActivity.dataTaskB;
                                       text = StringUtils.decode(new String(new byte[]{}));
                                       dataTask.submit(text);
                                       return;
                                    }

                                    mainActivity.buildMenuItems(29);
                                    return;
                                 }

                                 String suffix = TextCodec.decode(new byte[]{});
                                 message = (mainActivity.sessionController.retryCount != 1 ? 1 : altCount) + suffix;
                                 mainActivity.sessionController.channel.submit(message);
                                 return;
                              }
                           }

                           String message = TextCodec.decode(new byte[]{89, 89});
                           mainActivity.sessionController.channel.submit(message);
                           dataTask = mainActivity.dataTaskB;
                           text = "";
                           dataTask.submit(text);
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

                     boolean shown = mainActivity.nativeAdShown;
                     if (shown) {
                        mainActivity.nativeAdShown = !shown;
                        mainActivity.nativeAdRequested = true;
                        mainActivity.loadNativeAd();
                     }

                     SessionController controller = mainActivity.sessionController;
                     int state = controller.state;
                     if (state == 85) {
                        controller.state = 76;
                        return;
                     }

                     if (state != 90) {
                        return;
                     }

                     controller.state = 76;
                     if (mainActivity.gameType == 2) {
                        a_2 ad = mainActivity.interstitialAd;
                        if (ad != null) {
                           mainActivity.pendingAction = 2;
                           ad.show(mainActivity);
                           return;
                        }

                        if (mainActivity.consentInfo.canRequestAds()) {
                           mainActivity.loadInterstitial();
                        }
                     }
                  }

                  mainActivity.continueGame();
               } else {
                  mainActivity.onMenuKey(key);
               }
            } else {
               mainActivity.setLoadingState(true);
            }
         } else if (!mainActivity.isPaused) {
            GameSession session = mainActivity.gameSession;
            if (session != null) {
               session.pause();
            }

            RewardedAdManager rewardedAd = mainActivity.rewardedAd;
            if (rewardedAd != null) {
               try {
                  (rewardedAd.usePrimary ? rewardedAd.primary : rewardedAd.secondary).stop();
               } catch (RuntimeException e) {
               }
            }
         }
      } else {
         ((MainActivity)this.hostActivity).onMenuCommand(29, key);
      }
   }

   @Override
   public final NativeAdView createNativeAdView() {
      MainActivity mainActivity = (MainActivity)this.hostActivity;
      f_2 loader = mainActivity.nativeAdLoader;
      if (loader != null) {
         DisplayMetrics metrics = new DisplayMetrics();
         mainActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
         boolean smallScreen;
         if (metrics.heightPixels <= 1280) {
            smallScreen = true;
         } else {
            smallScreen = false;
         }

         // small screens and pending results use the compact layout
         int layout;
         if (!mainActivity.isResultPending && !smallScreen) {
            layout = 2131492912;
         } else {
            layout = 2131492929;
         }

         mainActivity.isResultPending = false;
         NativeAdView adView = (NativeAdView)mainActivity.getLayoutInflater().inflate(layout, null);

         try {
            mainActivity.populateNativeAd(new m_2(adView, 1), smallScreen);
            mainActivity.nativeAdShown = true;
            return adView;
         } catch (NullPointerException e) {
         }
      }

      mainActivity.nativeAdShown = false;
      if (!mainActivity.nativeAdRequested) {
         mainActivity.nativeAdRequested = true;
         mainActivity.loadNativeAd();
      }

      return null;
   }

   @Override
   public final void onLoginComplete(final String value) {
      this.adBuilder.hide();
      MainActivity mainActivity = (MainActivity)this.activity;
      StringTable strings = mainActivity.strings;
      mainActivity.showMessagePage(TextCodec.lookup(new byte[0], strings), mainActivity.strings.resolve(new SettingsParser(24).toString()), null);
      mainActivity.isDataReady = true;
      mainActivity.rewardedAd.start(value, false);
   }

   @Override
   public final void onTextSubmitted(final String text) {
      this.adBuilder.hide();
      MainActivity mainActivity = (MainActivity)this.hostActivity;
      if (mainActivity.isInMenu) {
         StringTable strings = mainActivity.strings;
         mainActivity.showNotice(strings.resolve(new String(new byte[]{})), false);
      } else {
         HashMap map = new HashMap<>();
         map.put(StringUtils.decode(new String(new byte[]{})), text);
         map.put(TextCodec.decode(new byte[]{}), mainActivity.sessionController.retryCount);
         ((RemoteClient)mainActivity.remoteService.client).endpoint().send(map);
      }
   }

   @Override
   public final void onSettingChanged(final GridConfig config, final List configs) {
      final boolean matchesKey;
      if (config.name.equals(StringUtils.decode(LabelConstants.textConst14))) {
         matchesKey = true;
      } else {
         matchesKey = false;
      }

      if (matchesKey) {
         this.adBuilder.hide();
      }

      MainActivity mainActivity = (MainActivity)this.activity;
      AttributeArray prefs = new AttributeArray(mainActivity.getApplicationContext());
      int type = config.rows;
      String key = config.name;
      SharedPreferences.Editor editor = (SharedPreferences.Editor)prefs.editor;
      // type 22 marks a boolean setting
      if (type != 22) {
         editor.putInt(key, config.columns);
         editor.commit();
      } else {
         editor.putBoolean(key, config.active);
         editor.commit();
      }

      SettingsManager settings = mainActivity.settings;
      prefs.reload();
      SettingsSnapshot values = (SettingsSnapshot)prefs.values;
      int difficulty = values.difficulty;
      mainActivity.applyColorScheme(values.colorScheme);
      settings.values = values;
      settings.difficulty = difficulty;
      // any variant other than 0 plays on an 8x8 board
      settings.boardSize = (settings.variant = values.variant) != 0 ? 8 : 10;
      int colorScheme = values.colorScheme;
      boolean changed = colorScheme != settings.colorScheme;
      settings.colorScheme = colorScheme;
      if (changed) {
         ((MainActivity)settings.activity).applyColorScheme(colorScheme);
      }

      if (matchesKey && !key.equals(StringUtils.decode(LabelConstants.textConst13)) && !key.equals(StringUtils.decode(LabelConstants.textConst09))) {
         mainActivity.showListPage(configs);
      } else {
         mainActivity.updateThemeIcons();
         if (mainActivity.isInMenu && mainActivity.mode != 26) {
            BoardView boardView = mainActivity.boardView;
            boardView.applyConfig(mainActivity.settings.snapshot());
            boardView.refresh();
         }
      }
   }

   @Override
   public final void showChoiceDialog(final ChoiceRequest request, final int groupIndex, final GridConfig config) {
      MainActivity mainActivity = (MainActivity)this.activity;
      final ChoiceDialog dialog = new ChoiceDialog(mainActivity, request);
      StringTable strings = mainActivity.strings;
      String title = strings.resolve(config.summary);
      Q3.e_2 params = (Q3.e_2)dialog.b;
      params.f = title;
      ArrayList entries = config.entries;
      String[] labels = new String[entries.size()];

      for(int i = 0; i < entries.size(); ++i) {
         labels[i] = strings.resolve(((Choice)entries.get(i)).label);
      }

      int checked = config.columns;
      ChoiceClickListener listener = new ChoiceClickListener(dialog, groupIndex);
      params.i = labels;
      params.k = listener;
      params.b = checked;
      params.a = true;
      dialog.a().show();
   }
}
