/*
 * Tells the AsyncListDiffer in CarDefectAdapter which rows stand for the same photo and whether
 * their shown data changed.
 */
package eu.syvirel.app.ui.main.rent.prepare

import androidx.recyclerview.widget.DiffUtil

class CarDefectDiffCallback : DiffUtil.ItemCallback<CarDefectAdapter.CarDefectItem>() {
    /**
     * Identity needs the same item kind and both keys equal. A local row never matches a remote
     * one, and the placeholder always matches itself.
     */
    override fun areItemsTheSame(firstItem: CarDefectAdapter.CarDefectItem, secondItem: CarDefectAdapter.CarDefectItem): Boolean = when {
        firstItem is CarDefectAdapter.CarDefectItem.CarDefectItemRemote && secondItem is CarDefectAdapter.CarDefectItem.CarDefectItemRemote -> firstItem.entity.j() == secondItem.entity.j() && firstItem.entity.i() == secondItem.entity.i()
        firstItem is CarDefectAdapter.CarDefectItem.CarDefectItemLocal && secondItem is CarDefectAdapter.CarDefectItem.CarDefectItemLocal -> firstItem.defect.i() == secondItem.defect.i() && firstItem.defect.j() == secondItem.defect.j()
        firstItem is CarDefectAdapter.CarDefectItem.DummyItem && secondItem is CarDefectAdapter.CarDefectItem.DummyItem -> true
        else -> false
    }

    /**
     * Two placeholders compare equal because both descriptions are null.
     */
    override fun areContentsTheSame(firstItem: CarDefectAdapter.CarDefectItem, secondItem: CarDefectAdapter.CarDefectItem): Boolean =
        firstItem.getDescription() == secondItem.getDescription()
}
