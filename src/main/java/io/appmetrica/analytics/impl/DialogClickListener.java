/*
 * Handles a click by running the supplied callback, then performing the context action for the
 * stored text, then dismissing the held dialog.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DialogClickListener implements View.OnClickListener {
   public final Function0 callback;
   public final String text;
   public final com.google.android.material.bottomsheet.b dialog;
   public final Context context;

   public DialogClickListener(Function0 callback, Context context, String text, com.google.android.material.bottomsheet.b dialog) {
      this.callback = callback;
      this.context = context;
      this.text = text;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // The callback and the action both run before the dismissal, so they complete while the
      // dialog is still open.
      this.callback.invoke();
      ContextActions.perform(this.context, this.text);
      this.dialog.dismiss();
   }
}
