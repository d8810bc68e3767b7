/*
 * Container widget holding child widgets in an array that starts with four slots, of which only
 * the first childCount are used.
 */
package io.appmetrica.analytics.impl;

import java.util.ArrayList;

public class ConstraintContainer extends LayoutWidget {
    public LayoutWidget[] children = new LayoutWidget[4];
    public int childCount = 0;

    /**
     * Adds each child to the pass's widget list unless it is already there, then asks
     * ClusterBuilder to find the dependents of each child for the given type.
     */
    public final void collectDependents(int type, WidgetCluster pass, ArrayList list) {
        int j = 0;
        for (int k = 0; k < childCount; k++) {
            LayoutWidget child = children[k];
            ArrayList<LayoutWidget> widgets = pass.widgets;
            if (!widgets.contains(child)) {
                widgets.add(child);
            }
        }
        for (; j < childCount; j++) {
            ClusterBuilder.findDependents(children[j], type, list, pass);
        }
    }

    public void resetState() {}
}
