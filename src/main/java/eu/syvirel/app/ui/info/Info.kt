/*
 * Describes the content and settings of an info screen as a Serializable data object. It holds two
 * item lists, content and floatingControls, plus fixed settings for gravity, a floating close
 * button, back-button closing and the theme. A screen is built by chaining the public add methods.
 * Each one builds a single InfoItem (space, icon, text or button) with preset style and indent
 * defaults and appends it through one of two private appenders. Each add method returns the same
 * Info instance, so call order is the order of items in each list. The lists are mutable vals, so
 * the data-class copy() shares the same list objects, and later additions appear in both copies.
 */
package eu.syvirel.app.ui.info

import android.view.Gravity
import androidx.annotation.DimenRes
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import eu.syvirel.app.ui.info.InfoItem.ButtonItem
import eu.syvirel.app.ui.info.InfoItem.IconItem
import eu.syvirel.app.ui.info.InfoItem.SpaceItem
import eu.syvirel.app.ui.info.InfoItem.TextItem
import io.appmetrica.analytics.impl.InfoButtonAction
import java.io.Serializable
import java.util.ArrayList
import ru.belkacar.belkacar.R

/**
 * @property [contentGravity] gravity of the content, a [Gravity] value
 */
@Keep
data class Info(
        val content: ArrayList<InfoItem> = arrayListOf(),
        val floatingControls: ArrayList<InfoItem> = arrayListOf(),
        val contentGravity: Int = Gravity.START,
        val floatingCloseButton: Boolean = false,
        val closableByBackButton: Boolean = true,
        val theme: Int = R.style.AppTheme_DayNight_PopUpScreen
) : Serializable {

    //region Content
    private fun <T : InfoItem> addContent(pieceOfContent: T) = apply { content.add(pieceOfContent) }

    /**
     * Private, so outside the class only the fixed-size wrappers below reach it and no custom
     * height can be passed. heightDp, heightResId and both kinds of indent are forwarded to
     * SpaceItem unchanged. Resource indents default to indent_16 on each side, while dp indents
     * stay null.
     */
    private fun addContentSpace(
            @Dimension heightDp: Int? = null,
            @DimenRes heightResId: Int? = null,
            @Dimension indentLeftDp: Int? = null,
            @Dimension indentRightDp: Int? = null,
            @DimenRes indentLeftResId: Int? = R.dimen.indent_16,
            @DimenRes indentRightResId: Int? = R.dimen.indent_16
    ) = addContent(SpaceItem(heightDp, heightResId, indentLeftDp, indentRightDp, indentLeftResId, indentRightResId))

    /**
     * Each wrapper differs only in the height resource it passes. For example, addContentSpace24
     * builds SpaceItem(null, R.dimen.indent_24, null, null, R.dimen.indent_16, R.dimen.indent_16).
     * There is no 12 step here, unlike the floating-control set.
     */
    fun addContentSpace8() = addContentSpace(heightResId = R.dimen.indent_8)
    fun addContentSpace16() = addContentSpace(heightResId = R.dimen.indent_16)
    fun addContentSpace24() = addContentSpace(heightResId = R.dimen.indent_24)
    fun addContentSpace32() = addContentSpace(heightResId = R.dimen.indent_32)
    fun addContentSpace48() = addContentSpace(heightResId = R.dimen.indent_48)
    fun addContentSpace64() = addContentSpace(heightResId = R.dimen.indent_64)
    fun addContentSpace72() = addContentSpace(heightResId = R.dimen.indent_72)

    /**
     * Adds an IconItem, forwarding the URL, drawable resource, dp sizes and size resources without
     * any check. Choosing between them when several are set is left to whatever reads the item.
     * Unlike buttons and spaces, the resource indents default to indent_32 on each side.
     */
    fun addContentIcon(
            iconUrl: String? = null,
            @DrawableRes iconResId: Int? = null,
            @Dimension(unit = Dimension.DP) width: Int? = null,
            @Dimension(unit = Dimension.DP) height: Int? = null,
            @DimenRes widthResId: Int? = null,
            @DimenRes heightResId: Int? = null,
            @Dimension indentLeftDp: Int? = null,
            @Dimension indentRightDp: Int? = null,
            @DimenRes indentLeftResId: Int? = R.dimen.indent_32,
            @DimenRes indentRightResId: Int? = R.dimen.indent_32
    ) = addContent(
            IconItem(iconUrl, iconResId, width, height, widthResId, heightResId, indentLeftDp, indentRightDp, indentLeftResId, indentRightResId)
    )

    /**
     * action defaults to InfoButtonAction.Close and autoCloseable to true, so a bare call adds a button with
     * those values. text and textResId are both passed through unchanged.
     */
    fun addContentButton(
            action: InfoButtonAction = InfoButtonAction.Close,
            @StyleRes style: Int = R.attr.materialButtonStyle,
            text: String? = null,
            @StringRes textResId: Int? = null,
            @DrawableRes iconResId: Int? = null,
            autoCloseable: Boolean = true,
            @Dimension indentLeftDp: Int? = null,
            @Dimension indentRightDp: Int? = null,
            @DimenRes indentLeftResId: Int? = R.dimen.indent_16,
            @DimenRes indentRightResId: Int? = R.dimen.indent_16
    ) = addContent(
            ButtonItem(action, style, text, textResId, iconResId,
                    autoCloseable, indentLeftDp, indentRightDp, indentLeftResId, indentRightResId)
    )

    /**
     * Has the same defaults as addContentButton, so the same arguments build an equal ButtonItem.
     * It only hides autoCloseable, fixed to true, and the dp indents, left null, with resource
     * indents pinned to indent_16.
     */
    fun addContentMaterialButton(
            action: InfoButtonAction = InfoButtonAction.Close,
            @StyleRes style: Int = R.attr.materialButtonStyle,
            text: String? = null,
            @StringRes textResId: Int? = null,
            @DrawableRes iconResId: Int? = null
    ) = addContentButton(
            action,
            style,
            text,
            textResId,
            iconResId,
            true,
            indentLeftResId = R.dimen.indent_16,
            indentRightResId = R.dimen.indent_16
    )

    /**
     * Forwards like addContentMaterialButton, but the style defaults to
     * materialButtonOutlinedStyle. An explicit style argument still wins, so the name alone
     * doesn't fix the look.
     */
    fun addContentMaterialOutlinedButton(
            action: InfoButtonAction = InfoButtonAction.Close,
            @StyleRes style: Int = R.attr.materialButtonOutlinedStyle,
            text: String? = null,
            @StringRes textResId: Int? = null,
            @DrawableRes iconResId: Int? = null
    ) = addContentButton(
            action,
            style,
            text,
            textResId,
            iconResId,
            true,
            indentLeftResId = R.dimen.indent_16,
            indentRightResId = R.dimen.indent_16
    )

    /**
     * Same forwarding again, with borderlessButtonStyle as the default style. autoCloseable is
     * always true, and this method offers no way to set dp indents.
     */
    fun addContentMaterialBorderlessButton(
            action: InfoButtonAction = InfoButtonAction.Close,
            @StyleRes style: Int = R.attr.borderlessButtonStyle,
            text: String? = null,
            @StringRes textResId: Int? = null,
            @DrawableRes iconResId: Int? = null
    ) = addContentButton(
            action,
            style,
            text,
            textResId,
            iconResId,
            true,
            indentLeftResId = R.dimen.indent_16,
            indentRightResId = R.dimen.indent_16
    )

    /**
     * Base of all text helpers: builds a TextItem from the given style, text, text resource and
     * indents, defaulting to textAppearanceBody1. Its own resource indents default to indent_32,
     * while the body, H1 and emoji helpers below pass indent_16 unless told otherwise.
     */
    fun addContentText(
            @StyleRes style: Int = R.attr.textAppearanceBody1,
            text: String? = null,
            @StringRes textResId: Int? = null,
            @Dimension indentLeftDp: Int? = null,
            @Dimension indentRightDp: Int? = null,
            @DimenRes indentLeftResId: Int? = R.dimen.indent_32,
            @DimenRes indentRightResId: Int? = R.dimen.indent_32
    ) = addContent(
            TextItem(style, text, textResId, indentLeftDp, indentRightDp, indentLeftResId, indentRightResId)
    )

    /**
     * Only the indent defaults differ from addContentText. A bare addContentBodyText(text = s)
     * yields textAppearanceBody1 with indent_16 on each side, whereas addContentText(text = s)
     * yields indent_32.
     */
    fun addContentBodyText(
            @StyleRes style: Int = R.attr.textAppearanceBody1,
            text: String? = null,
            @StringRes textResId: Int? = null,
            @Dimension indentLeftDp: Int? = null,
            @Dimension indentRightDp: Int? = null,
            @DimenRes indentLeftResId: Int? = R.dimen.indent_16,
            @DimenRes indentRightResId: Int? = R.dimen.indent_16
    ) = addContentText(
            style,
            text,
            textResId,
            indentLeftDp,
            indentRightDp,
            indentLeftResId,
            indentRightResId
    )

    /**
     * Uses the headline1 style with indent_16 resource indents by default. Every indent parameter
     * is passed through, so callers can still override them.
     */
    fun addContentH1Text(
            @StyleRes style: Int = R.attr.textAppearanceHeadline1,
            text: String? = null,
            @StringRes textResId: Int? = null,
            @Dimension indentLeftDp: Int? = null,
            @Dimension indentRightDp: Int? = null,
            @DimenRes indentLeftResId: Int? = R.dimen.indent_16,
            @DimenRes indentRightResId: Int? = R.dimen.indent_16
    ) = addContentText(
            style,
            text,
            textResId,
            indentLeftDp,
            indentRightDp,
            indentLeftResId,
            indentRightResId
    )

    /**
     * Takes no indent parameters: dp indents are left null and resource indents are fixed at
     * indent_32. These are the same values addContentText uses by default, so only the style
     * default differs.
     */
    fun addContentH2Text(
            @StyleRes style: Int = R.attr.textAppearanceHeadline2,
            text: String? = null,
            @StringRes textResId: Int? = null
    ) = addContentText(
            style,
            text,
            textResId,
            indentLeftResId = R.dimen.indent_32,
            indentRightResId = R.dimen.indent_32
    )

    /**
     * Defaults the style to the app's appTextAppearanceInfoEmoji attribute with indent_16 indents.
     * Otherwise it forwards exactly like addContentBodyText.
     */
    fun addContentEmojiText(
            @StyleRes style: Int = R.attr.appTextAppearanceInfoEmoji,
            text: String? = null,
            @StringRes textResId: Int? = null,
            @Dimension indentLeftDp: Int? = null,
            @Dimension indentRightDp: Int? = null,
            @DimenRes indentLeftResId: Int? = R.dimen.indent_16,
            @DimenRes indentRightResId: Int? = R.dimen.indent_16
    ) = addContentText(
            style,
            text,
            textResId,
            indentLeftDp,
            indentRightDp,
            indentLeftResId,
            indentRightResId
    )
    //endregion

    //region Controls
    private fun <T : InfoItem> addFloatingControl(pieceOfContent: T) = apply { floatingControls.add(pieceOfContent) }

    /**
     * Appends to floatingControls rather than content. Unlike its content counterpart this is
     * public, so callers may pass any height in dp or as a resource. Indents default to indent_16.
     */
    fun addFloatingControlSpace(
            @Dimension heightDp: Int? = null,
            @DimenRes heightResId: Int? = null,
            @Dimension indentLeftDp: Int? = null,
            @Dimension indentRightDp: Int? = null,
            @DimenRes indentLeftResId: Int? = R.dimen.indent_16,
            @DimenRes indentRightResId: Int? = R.dimen.indent_16
    ) = addFloatingControl(SpaceItem(heightDp, heightResId, indentLeftDp, indentRightDp, indentLeftResId, indentRightResId))

    /**
     * Fixed heights for the floating list, each setting only heightResId. This set includes
     * indent_12 but, unlike the content set, has no 48 or 72 step.
     */
    fun addFloatingControlSpace8() = addFloatingControlSpace(heightResId = R.dimen.indent_8)
    fun addFloatingControlSpace12() = addFloatingControlSpace(heightResId = R.dimen.indent_12)
    fun addFloatingControlSpace16() = addFloatingControlSpace(heightResId = R.dimen.indent_16)
    fun addFloatingControlSpace24() = addFloatingControlSpace(heightResId = R.dimen.indent_24)
    fun addFloatingControlSpace32() = addFloatingControlSpace(heightResId = R.dimen.indent_32)
    fun addFloatingControlSpace64() = addFloatingControlSpace(heightResId = R.dimen.indent_64)

    /**
     * Mirrors addContentButton with identical defaults and differs only in the target list. Items
     * built here go to floatingControls and never interleave with the content order.
     */
    fun addFloatingControlButton(
            action: InfoButtonAction = InfoButtonAction.Close,
            @StyleRes style: Int = R.attr.materialButtonStyle,
            text: String? = null,
            @StringRes textResId: Int? = null,
            @DrawableRes iconResId: Int? = null,
            autoCloseable: Boolean = true,
            @Dimension indentLeftDp: Int? = null,
            @Dimension indentRightDp: Int? = null,
            @DimenRes indentLeftResId: Int? = R.dimen.indent_16,
            @DimenRes indentRightResId: Int? = R.dimen.indent_16
    ) = addFloatingControl(
            ButtonItem(action, style, text, textResId, iconResId,
                    autoCloseable, indentLeftDp, indentRightDp, indentLeftResId, indentRightResId)
    )

    /**
     * Narrow variant that fixes autoCloseable to true, leaves dp indents null and pins resource
     * indents to indent_16.
     */
    fun addFloatingControlMaterialButton(
            action: InfoButtonAction = InfoButtonAction.Close,
            @StyleRes style: Int = R.attr.materialButtonStyle,
            text: String? = null,
            @StringRes textResId: Int? = null,
            @DrawableRes iconResId: Int? = null
    ) = addFloatingControlButton(
            action,
            style,
            text,
            textResId,
            iconResId,
            true,
            indentLeftResId = R.dimen.indent_16,
            indentRightResId = R.dimen.indent_16
    )

    /**
     * Unlike the content outlined variant, this exposes every button parameter and forwards each
     * one unchanged. Only the default style differs from addFloatingControlButton.
     */
    fun addFloatingControlMaterialOutlinedButton(
            action: InfoButtonAction = InfoButtonAction.Close,
            @StyleRes style: Int = R.attr.materialButtonOutlinedStyle,
            text: String? = null,
            @StringRes textResId: Int? = null,
            @DrawableRes iconResId: Int? = null,
            autoCloseable: Boolean = true,
            @Dimension indentLeftDp: Int? = null,
            @Dimension indentRightDp: Int? = null,
            @DimenRes indentLeftResId: Int? = R.dimen.indent_16,
            @DimenRes indentRightResId: Int? = R.dimen.indent_16
    ) = addFloatingControlButton(
            action,
            style,
            text,
            textResId,
            iconResId,
            autoCloseable,
            indentLeftDp,
            indentRightDp,
            indentLeftResId,
            indentRightResId
    )
    //endregion
}
