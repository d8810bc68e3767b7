/*
 * Keeps its own copy of a list of gf1 instances and answers lookups by class. describe joins the
 * items' simple class names with " | ", so classes A and B give "A | B" and an empty list gives
 * "". containsInstance and filterInstances also match subclasses through isAssignableFrom, while
 * findInstance returns the first item whose exact runtime class is value, or null.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class FeatureList {

    @NonNull
    public final ArrayList<gf1> items;

    public FeatureList(@NonNull List<gf1> providers) {
        // Because the list is copied, later changes to the passed list do not reach items.
        this.items = new ArrayList<>(providers);
    }

    @NonNull
    public static String describe(@NonNull FeatureList featureList) {
        ArrayList<String> descriptions = new ArrayList<>();
        for (gf1 i : featureList.items) {
            descriptions.add(i.getClass().getSimpleName());
        }
        return String.join(" | ", descriptions);
    }

    public boolean containsInstance(@NonNull Class<? extends gf1> value) {
        for (gf1 item : items) {
            if (value.isAssignableFrom(item.getClass())) {
                return true;
            }
        }
        return false;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <T extends gf1> T findInstance(@NonNull Class<T> value) {
        for (gf1 item : items) {
            // An instance of a subclass of value is not returned here, unlike in containsInstance.
            if (item.getClass() == value) {
                return (T) item;
            }
        }
        return null;
    }

    @NonNull
    public ArrayList<gf1> filterInstances(@NonNull Class<?> value) {
        ArrayList<gf1> instances = new ArrayList<>();
        for (gf1 featureStart : items) {
            if (value.isAssignableFrom(featureStart.getClass())) {
                instances.add(featureStart);
            }
        }
        return instances;
    }
}
