/*
 * Represents a heading block whose level and text are fixed at creation; rendering hands the text
 * and a node carrying the level to the inline parser. Its HeadingParser recognizes two forms. One
 * is a line opening with one to six '#' characters. The other is a line of only '=' or '-' under a
 * non-empty paragraph, which turns that paragraph's text into a level 1 or level 2 heading.
 */
package io.appmetrica.analytics.impl;

public final class MarkdownHeading extends DefaultGfCallbacks {

    /**
     * Its count holds the heading level.
     */
    public final VisitableCounter node;

    public final String text;

    public MarkdownHeading(int i, String str) {
        VisitableCounter visitableCounter = new VisitableCounter();
        visitableCounter.count = i;
        this.node = visitableCounter;
        this.text = str;
    }

    @Override // io.appmetrica.analytics.impl.BlockParser
    public final ContinueResult open(LineState state) {
        return null;
    }

    @Override // io.appmetrica.analytics.impl.DefaultGfCallbacks
    public final void render(InlineParser parser) {
        parser.parse(this.text, this.node);
    }

    @Override // io.appmetrica.analytics.impl.DefaultGfCallbacks
    public final BlockNode getAttributes() {
        return this.node;
    }

    public static final class HeadingParser extends BaseHandler {
        @Override
        public final ElementGroup parse(LineState input, LineState.MatchedBlock context) {
            int headingLevel;
            MarkdownHeading markdownHeading;
            // Four or more columns of indentation rule out both heading forms.
            if (input.indent >= 4) {
                return null;
            }
            CharSequence line = input.line;
            int start = input.nextNonSpace;
            int afterHashes = ParsingUtils.skip('#', start, line.length(), line);
            // For example, "### x" starting at 0 gives afterHashes 3 and level 3, while seven
            // hashes give level 7 and are rejected.
            int level = afterHashes - start;
            if (level == 0 || level > 6) {
                markdownHeading = null;
            } else {
                int contentStart = start + level;
                // Hashes that run to the end of the line, as in "##", give a heading with empty
                // text.
                if (contentStart >= line.length()) {
                    markdownHeading = new MarkdownHeading(level, "");
                } else {
                    char next = line.charAt(contentStart);
                    // A space or tab has to follow the hashes, so "#foo" is not a heading; the
                    // kept text starts at that blank, so "# foo" yields " foo".
                    if (next == ' ' || next == '\t') {
                        // trim trailing blanks, then an optional closing run of '#'
                        int end = line.length() - 1;
                        while (true) {
                            if (end < contentStart) {
                                end = contentStart - 1;
                                break;
                            }
                            char c = line.charAt(end);
                            if (c != '\t' && c != ' ') {
                                break;
                            }
                            end--;
                        }
                        // Walks back over the run of '#' at the end of the trimmed line.
                        int closingStart = end;
                        while (true) {
                            if (closingStart < contentStart) {
                                closingStart = contentStart - 1;
                                break;
                            }
                            if (line.charAt(closingStart) != '#') {
                                break;
                            }
                            closingStart--;
                        }
                        int beforeClosing = closingStart;
                        // Walks back over the blanks before that run; the run is dropped only when
                        // blanks precede it. For example, "# foo ##" gives " foo". "# foo#" keeps
                        // " foo#" because closingStart and beforeClosing both stop at 'o'. "## ##"
                        // gives empty text.
                        while (true) {
                            if (beforeClosing < contentStart) {
                                beforeClosing = contentStart - 1;
                                break;
                            }
                            char c = line.charAt(beforeClosing);
                            if (c != '\t' && c != ' ') {
                                break;
                            }
                            beforeClosing--;
                        }
                        if (beforeClosing != closingStart) {
                            end = beforeClosing;
                        }
                        markdownHeading = new MarkdownHeading(level, line.subSequence(contentStart, end + 1).toString());
                    } else {
                        markdownHeading = null;
                    }
                }
            }
            if (markdownHeading != null) {
                BlockParser[] elements = {markdownHeading};
                ElementGroup elementGroup = new ElementGroup(elements);
                // The whole line is consumed.
                elementGroup.startIndex = line.length();
                return elementGroup;
            }
            // Reached only when no hash heading matched, including lines with more than six '#'.
            char marker = line.charAt(start);
            // a line that mixes '=' and '-' is not an underline
            if (marker == '='
                    && ParsingUtils.skipSpaceTab(line, ParsingUtils.skip('=', start + 1, line.length(), line), line.length()) >= line.length()) {
                headingLevel = 1;
            } else if (marker == '-'
                    && ParsingUtils.skipSpaceTab(line, ParsingUtils.skip('-', start + 1, line.length(), line), line.length()) >= line.length()) {
                headingLevel = 2;
            } else {
                headingLevel = 0;
            }
            if (headingLevel > 0) {
                BlockParser matched = context.parser;
                StringBuilder content;
                // The underline counts only when the open block is a paragraph that already has
                // content; otherwise there is nothing to promote and null is returned.
                if (!(matched instanceof ParagraphParser) || (content = ((ParagraphParser) matched).paragraph.content).length() == 0) {
                    content = null;
                }
                if (content != null) {
                    // The paragraph's full text becomes the heading text.
                    String headingText = content.toString();
                    BlockParser[] elements2 = {new MarkdownHeading(headingLevel, headingText)};
                    ElementGroup elementGroup2 = new ElementGroup(elements2);
                    elementGroup2.startIndex = line.length();
                    // dirty is set only in this underline branch and never for a '#' heading.
                    elementGroup2.dirty = true;
                    return elementGroup2;
                }
            }
            return null;
        }
    }
}
