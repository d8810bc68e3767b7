/*
 * Reports the app's declared required features, read from its own package info, and sends an event
 * only when they differ from the set saved in preferences. handle runs only while the status
 * checker is enabled and the client context is configured. It compares the saved and current sets,
 * then either just persists the dispatcher index or dispatches a {"features":[...]} event,
 * persists the index and saves the new array. Every error is swallowed, and handle always returns
 * false.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import io.appmetrica.analytics.coreutils.internal.AndroidUtils;
import io.appmetrica.analytics.coreutils.internal.collection.CollectionUtils;
import io.appmetrica.analytics.coreutils.internal.services.SafePackageManager;

import java.util.ArrayList;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FeaturesTask extends Command {
   public final SafePackageManager packageManager;

   public FeaturesTask(ClientContext clientContext) {
      this(clientContext, new SafePackageManager());
   }

   @Override
   public final boolean handle(@NonNull Event2 event) {
      ClientContext clientContext = this.clientContext;
      if (clientContext.statusChecker.isEnabled() && clientContext.isConfigured()) {
         ComponentPreferences preferences = clientContext.preferences;
         String savedFeatures = this.clientContext.preferences.getFeaturesJson();
         HashSet savedSet;
         // An empty saved string or any parse error gives null, which discards the whole saved set
         // and never keeps a partial one.
         if (!TextUtils.isEmpty(savedFeatures)) {
            try {
               savedSet = new HashSet<>();
               JSONArray savedArray = new JSONArray(savedFeatures);
               for (int i = 0; i < savedArray.length(); i++) {
                  savedSet.add(new RequiredFeature(savedArray.getJSONObject(i)));
               }
            } catch (Throwable e) {
               savedSet = null;
            }
         } else {
            savedSet = null;
         }

         try {
            ArrayList features = this.collectRequiredFeatures();
            // When nothing changed no event is sent, but the dispatcher index is still committed.
            if (CollectionUtils.areCollectionsEqual(savedSet, features)) {
               EventDispatcher dispatcher = clientContext.dispatcher;
               // The chained assignment copies currentIndex into lastSavedIndex and then writes
               // that same value to indexStorage.
               int index = dispatcher.lastSavedIndex = dispatcher.currentIndex;
               dispatcher.indexStorage.setIndex(index).commit();
            } else {
               JSONArray array = new JSONArray();

               for (RequiredFeature feature : (ArrayList<RequiredFeature>)features) {
                  JSONObject object = new JSONObject().put("name", feature.name).put("required", feature.required);
                  int version = feature.version;
                  // A version of -1 means none, so the key is left out, e.g.
                  // {"name":"x","required":true}.
                  if (version != -1) {
                     object.put("version", version);
                  }

                  array.put(object);
               }

               // The new event copies the incoming one and carries the JSON string as its value.
               Event2 featuresEvent = Event2.withValue(event, new JSONObject().put("features", array).toString());
               EventDispatcher dispatcher = clientContext.dispatcher;
               dispatcher.dispatch(featuresEvent, ReportEvent.create(dispatcher.eventConverter.convert(featuresEvent), featuresEvent.eventType));
               int index = dispatcher.lastSavedIndex = dispatcher.currentIndex;
               dispatcher.indexStorage.setIndex(index).commit();
               // The features are saved only after a successful dispatch; if dispatch throws, the
               // catch skips this, and the next run sees a difference again and retries.
               preferences.putFeaturesJson(array.toString());
            }
         } catch (Throwable e) {
         }
      }

      return false;
   }

   /**
    * Returns an empty list when the package info or its feature array is missing, and null when
    * any step throws.
    */
   public final ArrayList collectRequiredFeatures() {
      try {
         ClientContext clientContext = this.clientContext;
         SafePackageManager packageManager = this.packageManager;
         Context context = clientContext.context;
         PackageInfo packageInfo = packageManager.getPackageInfo(context, context.getPackageName(), 16384);
         ArrayList features = new ArrayList<>();
         // On API 24 and above the V24 converter is used for each FeatureInfo; below that, the
         // legacy one.
         FeatureInfoConverter converter = AndroidUtils.isApiAchieved(24) ? new FeatureInfoConverterV24() : new LegacyFeatureInfoConverter();
         if (packageInfo != null) {
            FeatureInfo[] requiredFeatures = packageInfo.reqFeatures;
            if (requiredFeatures != null) {
               for (FeatureInfo info : requiredFeatures) {
                  features.add(converter.convert(info));
               }
            }
         }
         return features;
      } catch (Throwable e) {
         return null;
      }
   }

   public FeaturesTask(ClientContext clientContext, @NonNull SafePackageManager packageManager) {
      super(clientContext);
      this.packageManager = packageManager;
   }
}
