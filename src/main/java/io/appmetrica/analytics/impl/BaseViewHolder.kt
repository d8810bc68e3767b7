/*
 * Open view holder that passes its parent and holderId straight to InflatingViewHolder.
 */
package io.appmetrica.analytics.impl

import android.view.ViewGroup

open class BaseViewHolder(parent: ViewGroup, holderId: Int) : InflatingViewHolder(parent, holderId)
