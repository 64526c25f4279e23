/*
 * Holds the activity's choice request so that click listeners such as ChoiceClickListener can read
 * and update its items.
 */
package app.dame.ui;

import C3.m_2;

import choices.ChoiceRequest;

import com.brarelin.dame.MainActivity;

public final class ChoiceDialog extends m_2 {
   public final ChoiceRequest choiceRequest;

   public ChoiceDialog(MainActivity activity, ChoiceRequest choiceRequest) {
      super(activity);
      this.choiceRequest = choiceRequest;
   }
}
