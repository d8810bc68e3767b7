// Stand-in for Mapbox layer property values; see stubs/com/mapbox/maps/Maps.kt.
package com.mapbox.maps.extension.style.layers.properties.generated

/**
 * Plain enums without the style-spec string value, such as "visible", that Mapbox's property
 * classes carry.
 */
enum class Visibility { VISIBLE, NONE }

enum class IconTextFit { NONE, WIDTH, HEIGHT, BOTH }

enum class IconAnchor { CENTER, LEFT, RIGHT, TOP, BOTTOM, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT }

enum class LineJoin { BEVEL, ROUND, MITER }

enum class LineCap { BUTT, ROUND, SQUARE }

enum class TextTranslateAnchor { MAP, VIEWPORT }

enum class IconTranslateAnchor { MAP, VIEWPORT }

enum class IconRotationAlignment { MAP, VIEWPORT, AUTO }
