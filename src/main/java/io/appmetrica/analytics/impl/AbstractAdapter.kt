/*
 * Marks an Android Adapter as abstract so subclasses implement its members.
 */
package io.appmetrica.analytics.impl
import android.widget.Adapter

internal abstract class AbstractAdapter : Adapter
