/*
 * Recognizes a Markdown thematic break line and produces a block for that single line.
 * ThematicBreakParser.tryStart checks the line. On success it returns a new ThematicBreakPlugin,
 * whose tryContinue returns null for every line.
 */
package io.appmetrica.analytics.impl;

public final class ThematicBreakPlugin extends BlockParserBase {

    public final ThematicBreakNode block = new ThematicBreakNode();

    @Override
    public final ContinueResult tryContinue(final LineState state) {
        return null;
    }

    @Override
    public final BlockNode getBlock() {
        return this.block;
    }

    public static final class ThematicBreakParser extends BaseHandler {

        @Override
        public final StartResult tryStart(final LineState state, final LineState.Matched matched) {
            // Four or more columns of indentation rule out a break.
            if (state.indent >= 4) {
                return null;
            }
            final int start = state.nextNonSpaceIndex;
            final CharSequence line = state.line;
            final int length = line.length();
            int dashes = 0;
            int stars = 0;
            int underscores = 0;
            // Spaces and tabs are skipped; any character other than *, - or _ rejects the line at
            // once.
            for (int i = start; i < length; ++i) {
                final char c = line.charAt(i);
                if (c != '\t') {
                    if (c != ' ') {
                        if (c != '*') {
                            if (c != '-') {
                                if (c != '_') {
                                    return null;
                                }
                                ++underscores;
                            }
                            else {
                                ++dashes;
                            }
                        }
                        else {
                            ++stars;
                        }
                    }
                }
            }
            // Accepts only when one marker appears at least three times and the other two never
            // appear: "- - -" gives dashes=3 and passes, while "-*-" (2 dashes, 1 star) and "--"
            // are rejected.
            if ((dashes < 3 || underscores != 0 || stars != 0) && (underscores < 3 || dashes != 0 || stars != 0) && (stars < 3 || dashes != 0 || underscores != 0)) {
                return null;
            }
            final StartResult result = new StartResult(new BlockHandler[] { new ThematicBreakPlugin() });
            // newIndex is set to the line's end, so the whole line is consumed.
            result.newIndex = line.length();
            return result;
        }
    }
}
