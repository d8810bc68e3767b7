/*
 * Describes the serializable pieces of an info screen: text, icon, button and vertical space. Each
 * variant has optional left and right indents, in dp or as a resource id. The base class returns
 * null for all four indents, and each variant overrides them with its constructor values. Each
 * variant also has a no-argument constructor that fills in defaults.
 */
package eu.syvirel.app.ui.info

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import io.appmetrica.analytics.impl.InfoButtonAction
import ru.belkacar.belkacar.R
import java.io.Serializable

/**
 * Serializable lets items be put in a Bundle or Intent, provided every field value is itself
 * serializable.
 */
sealed class InfoItem : Serializable {
        open val indentLeftDp: Int? get() = null
        open val indentLeftResId: Int? get() = null
        open val indentRightDp: Int? get() = null
        open val indentRightResId: Int? get() = null

        /**
         * Text is given as a literal string or a string resource id; either may be null.
         */
        data class TextItem(
            @StyleRes val style: Int,
            val text: String?,
            @StringRes val textResId : Int?,
            override val indentLeftDp: Int?,
            override val indentRightDp: Int?,
            override val indentLeftResId: Int?,
            override val indentRightResId: Int?,
        ) : InfoItem() {
            /**
             * Default is a theme attribute for body1 text appearance, with no text and no indents.
             */
            constructor(): this(
                R.attr.textAppearanceBody1,
                null, null, null, null, null, null,
            )
        }

        /**
         * Image comes from a URL or a drawable resource; size comes from raw width and height or
         * from dimension resource ids.
         */
        data class IconItem(
            val iconUrl: String?,
            @DrawableRes val iconResId: Int?,
            val width: Int?,
            val height: Int?,
            @DimenRes val widthResId: Int?,
            @DimenRes val heightResId: Int?,
            override val indentLeftDp: Int?,
            override val indentRightDp: Int?,
            override val indentLeftResId: Int?,
            override val indentRightResId: Int?,
        ) : InfoItem() {
            constructor(): this(
                null, null, null, null, null, null,
                null, null, null, null
            )
        }

        data class ButtonItem(
            val action: InfoButtonAction,
            @StyleRes val style: Int,
            val text: String?,
            @StringRes val textResId: Int?,
            @DrawableRes val iconResId: Int?,
            val autoCloseable: Boolean,
            override val indentLeftDp: Int?,
            override val indentRightDp: Int?,
            override val indentLeftResId: Int?,
            override val indentRightResId: Int?,
        ) : InfoItem() {
            /**
             * The no-arg button uses InfoButtonAction.Close, the material button style, and autoCloseable true.
             */
            constructor(): this(
                InfoButtonAction.Close,
                R.attr.materialButtonStyle,
                null, null, null, true,
                null, null, null, null
            )
        }
        /**
         * Vertical gap whose height is given in dp or as a dimension resource id.
         */
        data class SpaceItem(
            val heightDp: Int?,
            @DimenRes val heightResId : Int?,
            override val indentLeftDp: Int?,
            override val indentRightDp: Int?,
            override val indentLeftResId: Int?,
            override val indentRightResId: Int?,
        ) : InfoItem() {
            constructor(): this(
                null, null, null, null, null, null,
            )
        }
    }
