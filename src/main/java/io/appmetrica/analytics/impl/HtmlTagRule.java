/*
 * Tag rule for HTML markup in which kind chooses between two behaviours: kind 0 covers headings h1
 * to h6, and any other kind covers b and strong. tagNames lists the tags a rule claims. handle
 * renders a matched tag through the renderer registered in the ComponentConfig, and returns null
 * when no renderer is registered.
 */
package io.appmetrica.analytics.impl;

import java.util.Arrays;
import java.util.Collection;

public final class HtmlTagRule extends HtmlTagRuleBase {

    public final int kind;

    public HtmlTagRule(int i) {
        this.kind = i;
    }

    @Override // io.appmetrica.analytics.impl.HtmlTagRuleBase
    public final Collection tagNames() {
        switch (this.kind) {
            case 0:
                return Arrays.asList("h1", "h2", "h3", "h4", "h5", "h6");
            default:
                return Arrays.asList("b", "strong");
        }
    }

    @Override // io.appmetrica.analytics.impl.HtmlTagRuleBase
    public final Object handle(ComponentConfig componentConfig, CallbackAdapter7 callbackAdapter7, HtmlTag htmlTag) {
        switch (this.kind) {
            case 0:
                int i = 0;
                TagRenderer tagRenderer = componentConfig.renderers.get(VisitableCounter.class);
                if (tagRenderer != null) {
                    try {
                        // The level is the text after the first character, so "h3" gives 3; a
                        // non-numeric suffix prints the stack trace and leaves the level at 0.
                        i = Integer.parseInt(htmlTag.name().substring(1));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    // Only levels 1 to 6 are rendered; anything else, including a failed parse,
                    // returns null without setting the level property.
                    if (1 <= i && i < 7) {
                        HeadingProps.LEVEL.set(callbackAdapter7, i);
                        return tagRenderer.render(componentConfig, callbackAdapter7);
                    }
                }
                return null;
            default:
                // Bold tags use the renderer registered under ParagraphTag, with no extra
                // properties set.
                TagRenderer tagRenderer2 = componentConfig.renderers.get(ParagraphTag.class);
                return tagRenderer2 == null ? null : tagRenderer2.render(componentConfig, callbackAdapter7);
        }
    }
}
