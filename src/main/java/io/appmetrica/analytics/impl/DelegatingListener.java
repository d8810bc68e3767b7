/*
 * Reacts to a state change by rebinding the controller's current item and payload and then
 * refreshing the controller.
 */
package io.appmetrica.analytics.impl;

public final class DelegatingListener implements ObservableState.Callback {
   public final BoundController controller;

   public DelegatingListener(BoundController controller) {
      this.controller = controller;
   }

   @Override
   public final void onUpdate(ObservableState state) {
      BoundController controller = this.controller;
      // Nothing happens while the controller has nothing attached.
      if (controller.getAttached() != null) {
         controller.bind((BoundItem)controller.currentItem, controller.currentPayload);
         controller.refresh();
      }

   }
}
