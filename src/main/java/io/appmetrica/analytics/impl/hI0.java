/*
 * Selection listener that, for any valid position, asks the host's list c to show its selection
 * again. Clearing the selection does nothing.
 */
package io.appmetrica.analytics.impl;

import android.view.View;
import android.widget.AdapterView;

public final class hI0 implements AdapterView.OnItemSelectedListener {
    public final iI0 a;

    public hI0(iI0 host) {
        super();
        this.a = host;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // -1 is AdapterView.INVALID_POSITION and is ignored, as is a null list.
        if (position != -1) {
            U70 list = this.a.c;
            if (list != null) {
                list.setListSelectionHidden(false);
                return;
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
