package eu.syvirel.app.ui.info

import android.view.Gravity
import java.io.Serializable
import ru.belkacar.belkacar.R

/**
 * What InfoActivity shows (its "info" extra): [items] in the content column, [actionItems] below
 * it, in [theme]; [isDismissible] lets back close it.
 */
data class InfoConfig(
    val items: List<InfoItem> = emptyList(),
    val actionItems: List<InfoItem> = emptyList(),
    val textGravity: Int = Gravity.CENTER_HORIZONTAL,
    val showCloseButton: Boolean = false,
    val isDismissible: Boolean = true,
    val theme: Int = R.style.AppTheme_DayNight_PopUpScreen,
) : Serializable {

    /** An item of the info screen; a margin in dp wins over a dimension resource. */
    sealed class InfoItem : Serializable {
        open val marginStartDp: Int? get() = null
        open val marginStartRes: Int? get() = null
        open val marginEndDp: Int? get() = null
        open val marginEndRes: Int? get() = null

        data class ImageItem(val image: Int?) : InfoItem()

        data class TextItem(
            val text: String? = null,
            val textRes: Int? = null,
            val style: Int = R.attr.textAppearanceBody1,
            override val marginStartRes: Int? = R.dimen.indent_16,
            override val marginEndRes: Int? = R.dimen.indent_16,
        ) : InfoItem()

        data class ButtonItem(
            val action: InfoActivity.Action,
            val title: String? = null,
            val titleRes: Int? = null,
            val style: Int = R.attr.materialButtonStyle,
            val icon: Int? = null,
            override val marginStartRes: Int? = R.dimen.indent_16,
            override val marginEndRes: Int? = R.dimen.indent_16,
        ) : InfoItem()

        data class SpacerItem(val size: Int? = null, val sizeRes: Int? = null) : InfoItem()
    }
}
