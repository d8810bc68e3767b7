/*
 * Wraps another identity under a random id prefixed with the wrapped identity's id. Positions from
 * the delegate are shifted by a mutable offset before being normalised.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

import java.util.UUID;

public final class VirtualIdentity extends ForwardingIdentity {
   public final String virtualId;
   public int offset;

   public VirtualIdentity(@NonNull Identity identity) {
      super(identity);
      // The random UUID keeps each wrapper's id distinct even when two wrappers share the same
      // identity.
      this.virtualId = "virtual-" + identity.getId() + "-" + UUID.randomUUID().toString();
   }

   @Override
   public final int getPosition() {
      return this.toAdjustedPosition(0);
   }

   @Override
   @NonNull
   public final String getVirtualId() {
      return this.virtualId;
   }

   @Override
   public final int toAdjustedPosition(int position) {
      // For example, if the delegate maps 0 to 5 and offset is 2, IntUtils.normalize receives 3.
      return IntUtils.normalize(this.delegate.mapPosition(position) - this.offset);
   }
}
