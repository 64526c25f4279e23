/*
 * Builds a settings screen. onCreate places a SettingsFragment into the android.R.id.content view
 * and sets an action bar option bit, and selecting any menu item closes the activity. The fragment
 * first inflates R.xml.main_preferences into a root screen, optionally narrowed to a sub-screen by
 * key. It then adds insertion-point and limiter lists, switches, checkboxes and a background list
 * in code. Every listener created there shares one DameRepository, and every title, key and label
 * passes through StringResolver.resolve first.
 */
package com.brarelin.dame;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;

import androidx.appcompat.widget.l4_2;
import androidx.fragment.app.a_2;
import androidx.fragment.app.l0_2;
import androidx.preference.CheckBoxPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import builder.ListPreferenceBuilder;

import e.l_2;
import e.p_2;
import e.z0_2;

import e1.b0_2;
import e1.t_2;
import e1.x_2;

import model.Entry;

import options.InsertionPointList;

import settings.DameRepository;
import settings.InsertionPoint;
import settings.PreferenceKeys;

import text.StringResolver;

public class Activity3 extends p_2 {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        l0_2 fm = m();

        a_2 fragment = new a_2(fm);
        fragment.e(android.R.id.content, new SettingsFragment(), null, 2);
        fragment.d(false);

        // Show the up button in the action bar.
        z0_2 actionBar = p();
        if (actionBar != null) {
            // The cast requires the action bar's field i to hold an l4_2; any other type throws
            // ClassCastException here.
            l4_2 wrapper = (l4_2)actionBar.i;
            final int options = wrapper.b;
            actionBar.l = true;
            // Masking with -5 clears the bit of value 4 and OR-ing 4 sets it again, so only that
            // bit is forced on and the rest are kept; for example, options 3 gives (3 & -5) = 3,
            // then 3 | 4 = 7.
            wrapper.a((options & -5) | 4);

        }
    }



    /**
     * Ignores which item was chosen. Every menu item, the up button included, finishes the
     * activity and reports the event as handled.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        finish();
        return true;


    }

    /**
     * The preference screen shown by the activity, combining inflated XML entries with preferences
     * built in code and wired to the repository.
     */
    public static class SettingsFragment extends t_2 {

        /**
         * Requires c0 to be set already, as the exception text states. rootKey may be null to keep
         * the whole inflated screen.
         */
        @Override
        public final void T(String rootKey) {

            b0_2 preferenceManager = this.c0;
            if (preferenceManager == null) {
                throw new RuntimeException("This should be called after super.onCreate.");
            }

            Context context = O();
            // Flag e stays true only while the XML is inflated and attached, and is reset once
            // pending edits are applied.
            preferenceManager.e = true;
            x_2 inflater = new x_2(context, preferenceManager);
            XmlResourceParser xmlResourceParser = context.getResources().getXml(R.xml.main_preferences);

            PreferenceGroup preferenceGroup;
            try {
                preferenceGroup = inflater.c(xmlResourceParser);
            } finally {
                xmlResourceParser.close();
            }

            PreferenceScreen preferenceScreen = (PreferenceScreen) preferenceGroup;
            Preference root = preferenceScreen;
            root.y(preferenceManager);

            SharedPreferences.Editor editor = preferenceManager.d;
            if (editor != null) {
                editor.apply();
            }
            preferenceManager.e = false;

            // A key that finds nothing also fails this check, because instanceof is false for
            // null, so an unknown key throws IllegalArgumentException just like a key naming a
            // plain preference.
            if (rootKey != null) {
                root = preferenceScreen.P(rootKey);
                boolean isScreen = root instanceof PreferenceScreen;
                if (!isScreen) {
                    throw new IllegalArgumentException("Preference object with key " + rootKey + " is not a PreferenceScreen");
                }
            }

            PreferenceScreen newRoot = (PreferenceScreen)root;
            b0_2 prefManager = this.c0;

            boolean changed;
            PreferenceGroup oldRoot = prefManager.g;
            // Only a different root replaces the stored one, and the old root gets B() first.
            // Passing the same screen again sets changed to false and skips the message below.
            if (newRoot != oldRoot) {
                if (oldRoot != null) {
                    oldRoot.B();
                }
                changed = true;
                prefManager.g = newRoot;
            } else {
                changed = false;
            }
            if (changed && newRoot != null) {
                e0 = true;
                if (f0) {
                    Handler handler = this.h0;
                    // The pending-message check keeps repeated calls from queuing more than one
                    // message 1.
                    if (!handler.hasMessages(1)) {
                        handler.obtainMessage(1).sendToTarget();
                    }
                }
            }

            // A single repository instance is handed to every change listener created below.
            DameRepository repository = new DameRepository(this.m());

            // The arrays are sized from this list's item count and then filled by walking a second
            // InsertionPointList(10), with index advancing once per item.
            final int insertionpointsMenuSize = new InsertionPointList(10).items.size();

            ListPreference insertionsPreference = new ListPreference(c0.a, null);
            insertionsPreference.L(StringResolver.resolve(new String(new byte[]{})));
            insertionsPreference.J(StringResolver.resolve(PreferenceKeys.INSERTION_POINTS));
            insertionsPreference.W = StringResolver.resolve(new String(new byte[]{}));
            insertionsPreference.K(StringResolver.resolve(new InsertionPointsSummary().toString()));
            // The default follows the same "resolved key + id" format as the entry values built in
            // the loop, with id 0.
            insertionsPreference.C = (StringResolver.resolve(PreferenceKeys.INSERTION_POINTS)+"0");

            String[] entries = new String[insertionpointsMenuSize],  entryValues = new String[insertionpointsMenuSize];

            int index = 0;
            for(Entry i: new InsertionPointList(10).items)
            {
                // Every item must be an InsertionPoint, or the cast throws ClassCastException.
                InsertionPoint j =(InsertionPoint) i;
                // Each kind of insertion point has its own label text.
                String label;
                // Kinds 0 to 13 pass kind + 3 to l_2, so kind 5 passes 8. Any other kind,
                // negatives included, falls to default and passes 17.
                switch (j.kind) {
                    case 0:
                        label = new l_2(j, 3).toString();
                        break;
                    case 1:
                        label = new l_2(j, 4).toString();
                        break;
                    case 2:
                        label = new l_2(j, 5).toString();
                        break;
                    case 3:
                        label = new l_2(j, 6).toString();
                        break;
                    case 4:
                        label = new l_2(j, 7).toString();
                        break;
                    case 5:
                        label = new l_2(j, 8).toString();
                        break;
                    case 6:
                        label = new l_2(j, 9).toString();
                        break;
                    case 7:
                        label = new l_2(j, 10).toString();
                        break;
                    case 8:
                        label = new l_2(j, 11).toString();
                        break;
                    case 9:
                        label = new l_2(j, 12).toString();
                        break;
                    case 10:
                        label = new l_2(j, 13).toString();
                        break;
                    case 11:
                        label = new l_2(j, 14).toString();
                        break;
                    case 12:
                        label = new l_2(j, 15).toString();
                        break;
                    case 13:
                        label = new l_2(j, 16).toString();
                        break;
                    default:
                        label = new l_2(j, 17).toString();
                        break;
                }
                entries[index]=StringResolver.resolve(label);
                // Each value is the resolved INSERTION_POINTS key with the item id appended, so an
                // id of 3 gives that key followed by "3".
                entryValues[index]=StringResolver.resolve(PreferenceKeys.INSERTION_POINTS)+j.getId();
                index++;
            }

            // Both arrays are filled in the same loop pass, so position k of each refers to the
            // same insertion point.
            insertionsPreference.c0=entries;
            insertionsPreference.d0=entryValues;

            insertionsPreference.e=new InsertionPointsChangeListener(repository);



            // This list is attached at once. The limiter and background lists are attached further
            // down, only after they are fully configured.
            this.c0.g.O(insertionsPreference);

            ListPreference limiterpreference=new ListPreference(c0.a, null);

            limiterpreference.L(StringResolver.resolve(new String(new byte[]{})));

            limiterpreference.J(StringResolver.resolve(PreferenceKeys.LIMITER));

            limiterpreference.W=StringResolver.resolve(new String(new byte[]{}));
            limiterpreference.K(StringResolver.resolve(new LimiterSummary().toString()));

            // The default equals values[0], so the first limiter entry starts selected.
            limiterpreference.C = StringResolver.resolve(PreferenceKeys.DEFAULT_CHOICE);

            // Exactly two choices. values[k] is the stored value for limiterEntries[k].
            String[] values=new String[2], limiterEntries=new String[2];

            limiterEntries[0]=StringResolver.resolve(new String(new byte[]{}));
            values[0]=StringResolver.resolve(PreferenceKeys.DEFAULT_CHOICE);

            limiterEntries[1]=StringResolver.resolve(new String(new byte[]{}));
            values[1]=StringResolver.resolve(PreferenceKeys.SECOND_CHOICE);

            limiterpreference.c0=limiterEntries;
            limiterpreference.d0=values;

            limiterpreference.e=new LimiterChangeListener(repository);

            addSwitchPreference(repository, new String(new byte[]{}), PreferenceKeys.FIRST_SWITCH, true);

            addSwitchPreference(repository, new String(new byte[]{}), PreferenceKeys.SECOND_SWITCH, true);

            // Unlike the first two switches, this one defaults to off.
            addSwitchPreference(repository, new ThirdSwitchTitle().toString(), PreferenceKeys.THIRD_SWITCH, false);

            addCheckBoxPreference(repository, new FirstCheckBoxTitle().toString(), new FirstCheckBoxSummary().toString(), PreferenceKeys.FIRST_CHECKBOX, false);

            addCheckBoxPreference(repository, new SecondCheckBoxTitle().toString(), new SecondCheckBoxSummary().toString(), PreferenceKeys.SECOND_CHECKBOX, true);

            addCheckBoxPreference(repository, new String(new byte[]{}), new ThirdCheckBoxSummary().toString(), PreferenceKeys.THIRD_CHECKBOX, true);

            // A lookup by key may return null. In that case no click listener is set and the step
            // is skipped.
            Preference indefRstartPreference=c0.a(StringResolver.resolve(new String(new byte[]{})));

            if(indefRstartPreference!=null) {
                indefRstartPreference.n=new RestartClickListener(this);
            }


            // The builder collects entries and values in pairs through addEntry. Its first value,
            // DEFAULT_CHOICE, is the same value the limiter uses by default.
            ListPreferenceBuilder backgroundBuilder = new ListPreferenceBuilder(c0.a, new BackgroundTitle().toString(), PreferenceKeys.BACKGROUND,new BackgroundSummary().toString());

            backgroundBuilder.addEntry(new String(new byte[]{}), PreferenceKeys.DEFAULT_CHOICE);

            backgroundBuilder.addEntry(new BackgroundSecondEntry().toString(), PreferenceKeys.BACKGROUND_SECOND);

            backgroundBuilder.addEntry(new BackgroundThirdEntry().toString(), PreferenceKeys.BACKGROUND_THIRD);

            backgroundBuilder.addEntry(new BackgroundFourthEntry().toString(), PreferenceKeys.BACKGROUND_FOURTH);

            ListPreference backgroundpreference=backgroundBuilder.preference;
            // Entries go through Q while values are assigned to d0 directly. Both come from the
            // same builder, so their order matches.
            backgroundpreference.Q(backgroundBuilder.entries);
            backgroundpreference.d0=backgroundBuilder.entryValues;
            backgroundpreference.e=new BackgroundChangeListener(repository);

            this.c0.g.O(limiterpreference);
            this.c0.g.O(backgroundpreference);

            // Added after both lists, as the last preference built in code.
            addCheckBoxPreference(repository, new LastCheckBoxTitle().toString(), new LastCheckBoxSummary().toString(), PreferenceKeys.LAST_CHECKBOX, false);




        }

        /**
         * Title, key and summary are resolved before use. The listener gets the unresolved key
         * plus this fragment, and it is set after the preference is attached to the root.
         */
        public final void addCheckBoxPreference(DameRepository repository, String title, String summary, String key, boolean defaultValue){

            Preference checkBoxPreference = new CheckBoxPreference(c0.a, null);
            checkBoxPreference.L(StringResolver.resolve(title));
            checkBoxPreference.J(StringResolver.resolve(key));
            checkBoxPreference.K(StringResolver.resolve(summary));
            checkBoxPreference.C = defaultValue;

            c0.g.O(checkBoxPreference);
            checkBoxPreference.e=new CheckBoxChangeListener(this, repository, key);

        }
        /**
         * Built as a CheckBoxPreference with no summary. The listener receives the unresolved key
         * and is set before the preference is attached to the root.
         */
        public final void addSwitchPreference(DameRepository repository, String title, String key, boolean defaultValue){

            Preference switchPreference = new CheckBoxPreference(c0.a, null);
            switchPreference.L(StringResolver.resolve(title));
            switchPreference.J(StringResolver.resolve(key));
            switchPreference.C = defaultValue;
            switchPreference.e=new SwitchChangeListener(repository, key);

            c0.g.O(switchPreference);

        }


    }
}
