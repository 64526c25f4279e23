/*
 * Applies a tapped entry to one option group of the dialog's request: it stores the entry's label
 * and command, refreshes the screen's list, tells the host, then closes the dialog.
 */
package app.dame.ui;

import android.content.DialogInterface;

import contracts.RowListener;

import choices.ChoiceRequest;

import items.OptionItem;

import menus.ChoiceOption;

public final class ChoiceClickListener implements DialogInterface.OnClickListener {
   public final ChoiceDialog dialog;
   public final int groupIndex;

   public ChoiceClickListener(ChoiceDialog dialog, int groupIndex) {
      this.dialog = dialog;
      this.groupIndex = groupIndex;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      ChoiceRequest request = this.dialog.choiceRequest;
      ChoiceOption config = (ChoiceOption)request.items.get(this.groupIndex);
      // The value of which is the tapped position, used directly as an index into this group's
      // choices.
      OptionItem choice = (OptionItem)config.choices.get(which);
      config.selectedLabel = choice.label;
      config.selected = choice.command;
      request.screen.adapter.refresh();
      ((RowListener)request.host).onSettingChanged(config, request.items);
      dialogInterface.dismiss();
   }
}
