/*
 * Clickable text span. A tap calls performAction on b.a with the stored action id, passing the
 * span id in a Bundle under ACCESSIBILITY_CLICKABLE_SPAN_ID.
 */
package io.appmetrica.analytics.impl;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public final class mr extends ClickableSpan {
   public final int a;
   public final Dr b;
   public final int c;

   public mr(int spanId, @NonNull Dr nodeInfo, int actionId) {
      this.a = spanId;
      this.b = nodeInfo;
      this.c = actionId;
   }

   @Override
   public final void onClick(@NonNull View widget) {
      Bundle arguments = new Bundle();
      arguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.a);
      this.b.a.performAction(this.c, arguments);
   }
}
