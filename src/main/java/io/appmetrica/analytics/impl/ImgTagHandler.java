/*
 * Turns an HTML img tag into spans. It reads src, finds the span factory registered for ImageNode,
 * works out an optional image size, stores src, size and a not-a-link flag on the props, then asks
 * the factory for spans. Width and height are taken first from the inline style attribute. For
 * whichever one is still missing, it falls back to the tag's width or height attribute.
 */
package io.appmetrica.analytics.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public final class ImgTagHandler extends SimpleTagHandler
{
  public final ImageSizeParser dimensionParser;
  
  public ImgTagHandler(@NonNull ImageSizeParser dimensionParser)
  {
    this.dimensionParser = dimensionParser;
  }
  
  @Override
  @NonNull
  public final Collection<String> getSupportedTags()
  {
    return Collections.singleton("img");
  }
  
  @Override
  public final Object handle(@NonNull ComponentConfig componentConfig, @NonNull CallbackAdapter7 callbackAdapter7, @NonNull HtmlTag htmlTag)
  {
    String src = (String)htmlTag.attributes().get("src");
    ImageSize imageSize = null;
    // Returns no span when src is missing or empty, or when no factory is registered for
    // ImageNode.
    if (TextUtils.isEmpty(src)) {
      return null;
    }
    SpanFactory spanFactory = componentConfig.spansFactory.get(ImageNode.class);
    if (spanFactory == null) {
      return null;
    }
    componentConfig.destinationProcessor.getClass();
    Map<String, String> attributes = htmlTag.attributes();
    dimensionParser.getClass();
    String style = attributes.get("style");
    ImageSize.Dimension width;
    ImageSize.Dimension height;
    if (!TextUtils.isEmpty(style))
    {
      CssInlineStyleParser.Impl.StyleIterable properties = new CssInlineStyleParser.Impl.StyleIterable(style);
      CssInlineStyleParser.Impl.StyleIterable.PropertyIterator iterator = properties.new PropertyIterator();
      width = null;
      height = null;
      // Scanning stops once both width and height are found. Until then, a repeated property
      // overwrites the earlier value.
      while (iterator.hasNext())
      {
        CssProperty property = (CssProperty)iterator.next();
        String key = property.key;
        if ("width".equals(key)) {
          width = ImageSizeParser.parseDimension(property.value);
        } else if ("height".equals(key)) {
          height = ImageSizeParser.parseDimension(property.value);
        }
        if ((width != null) && (height != null)) {
          break;
        }
      }
    }
    else
    {
      width = null;
      height = null;
    }
    // When style supplies both sides, the tag attributes are not read. Otherwise each missing side
    // is filled from its attribute, and a size is built if at least one side resolves, so a style
    // width plus a height attribute gives both sides. If neither side resolves, the size stays
    // null.
    if ((width != null) && (height != null))
    {
      imageSize = new ImageSize(width, height);
    }
    else
    {
      if (width == null) {
        width = ImageSizeParser.parseDimension(attributes.get("width"));
      }
      if (height == null) {
        height = ImageSizeParser.parseDimension(attributes.get("height"));
      }
      if ((width != null) || (height != null)) {
        imageSize = new ImageSize(width, height);
      }
    }
    // The size may be null here, and the replacement-text-is-link flag is set to false on every
    // call.
    AbstractValueDecoder.DESTINATION_KEY.set(callbackAdapter7, src);
    AbstractValueDecoder.IMAGE_SIZE_KEY.set(callbackAdapter7, imageSize);
    AbstractValueDecoder.REPLACEMENT_TEXT_IS_LINK_KEY.set(callbackAdapter7, Boolean.FALSE);
    return spanFactory.getSpans(componentConfig, callbackAdapter7);
  }
}
