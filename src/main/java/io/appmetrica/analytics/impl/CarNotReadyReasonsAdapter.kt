/*
 * Shows a list of strings in a RecyclerView, one string bound into each row's error text, with the
 * row count read from the same list.
 */
package io.appmetrica.analytics.impl

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import eu.syvirel.app.databinding.ViewItemCarIsNotReadyForCloseBinding

/** The list of reasons why the car cannot be closed, one text a row. */
class CarNotReadyReasonsAdapter : RecyclerView.Adapter<CarNotReadyReasonsAdapter.Holder>() {
    /**
     * This is a plain property, so assigning a new list does not redraw anything; the caller must
     * notify the adapter afterwards.
     */
    var a_6: List<String> = emptyList()

    class Holder(val vb: ViewItemCarIsNotReadyForCloseBinding) : RecyclerView.ViewHolder(vb.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ViewItemCarIsNotReadyForCloseBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.vb.errorText.text = a_6[position]
    }

    override fun getItemCount() = a_6.size
}
