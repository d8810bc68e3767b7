// Stand-in: the view-binding interface under the short name that the binding classes implement; it is
// androidx.viewbinding.ViewBinding.
package io.appmetrica.analytics.impl;

public interface HO1 extends androidx.viewbinding.ViewBinding {
}
