/*
 * Gives a RecyclerView a vertical LinearLayoutManager built on its own context.
 */
package extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A vertical list. */
fun RecyclerView.setup() {
    layoutManager = LinearLayoutManager(context)
}
