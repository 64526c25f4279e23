package app.dame.ui;

import android.content.DialogInterface;

import callbacks.Host;

import choices.ChoiceRequest;

import config.Choice;

import bribezo.GridConfig;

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
      GridConfig config = (GridConfig)request.configs.get(this.groupIndex);
      Choice choice = (Choice)config.entries.get(which);
      config.detail = choice.label;
      config.columns = choice.value;
      request.screen.adapter.refresh();
      ((Host)request.host).onSettingChanged(config, request.configs);
      dialogInterface.dismiss();
   }
}
