package io.appmetrica.analytics.impl

import androidx.recyclerview.widget.RecyclerView

/** A list adapter whose holders are of any kind. */
abstract class hj1 : RecyclerView.Adapter<RecyclerView.ViewHolder>()
