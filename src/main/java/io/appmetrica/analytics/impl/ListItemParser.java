/*
 * Parses Markdown list items. ListItemStartFactory recognises a bullet or ordered marker at the
 * start of a line and works out the column where the item's content begins. It then opens either
 * just an item-content parser, when the marker continues the current list, or a new ListItemParser
 * followed by the item parser. ListItemParser keeps the list block open for every later line and
 * tracks blank lines, so the list can be marked loose. A new list starts with tight set to true,
 * and only canContain clears it later.
 */
package io.appmetrica.analytics.impl;

public final class ListItemParser extends BaseBlockParser {
    public final ListBlockNode listBlock;
    /**
     * Set by a blank line; cleared only when canContain marks the list loose.
     */
    public boolean sawBlankLine;
    /**
     * Counts the non-blank lines seen since the last blank line; every blank line resets it to 0.
     */
    public int blankLineCount;

    public ListItemParser(ListBlockNode listBlock) {
        this.listBlock = listBlock;
    }

    @Override
    public final boolean isContainer() {
        return true;
    }

    @Override
    public final ContinueResult tryContinue(ParserState element) {
        // The list itself always continues at the current index. For "- a", a blank line, then "-
        // b": the blank line sets the count to 0, and the "- b" line raises it to 1.
        if (element.blank) {
            sawBlankLine = true;
            blankLineCount = 0;
        } else if (sawBlankLine) {
            blankLineCount++;
        }
        return ContinueResult.atIndex(element.index);
    }

    @Override
    public final boolean canContain(BlockNode block) {
        if (block instanceof ListItemNode) {
            // Makes the list loose only when exactly one non-blank line has followed the blank
            // line. In "- a", blank, "  b", "- c", the count reaches 2 before "- c" is added, so
            // tight stays unchanged.
            if (sawBlankLine && blankLineCount == 1) {
                listBlock.tight = false;
                sawBlankLine = false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final BlockNode getBlock() {
        return listBlock;
    }

    /**
     * A candidate list node from a marker, together with the line index just past the marker.
     */
    public static final class MarkerMatch {
        public final ListBlockNode block;
        public final int index;

        public MarkerMatch(ListBlockNode block, int index) {
            this.block = block;
            this.index = index;
        }
    }

    /**
     * The list node, together with the column where the item's content begins.
     */
    public static final class ContentStart {
        public final ListBlockNode block;
        public final int contentColumn;

        public ContentStart(ListBlockNode block, int contentColumn) {
            this.block = block;
            this.contentColumn = contentColumn;
        }
    }

    public static final class ListItemStartFactory extends BaseHandler {
        @Override
        public final StartResult tryStart(ParserState element, ParserState.MatchedParser matched) {
            OpenBlockParser previous = matched.parser;

            int indent = element.indent;
            // An indent of four or more columns would make an indented code block, so no list item
            // can start here.
            if (indent >= 4) {
                return null;
            }
            // markerIndent is an index into the line, while column is a visual column; the two
            // differ when tabs come before the marker.
            int markerIndent = element.nextNonSpaceIndex;
            int column = element.column + indent;

            boolean inFencesAndLooseMode;
            ParagraphParser paragraph;
            // True only when a paragraph that already holds text is being interrupted; this limits
            // which items may start (see the check further down).
            if (previous instanceof ParagraphParser && (paragraph = (ParagraphParser) previous).content.text.length() != 0) {
                inFencesAndLooseMode = true;
            } else {
                inFencesAndLooseMode = false;
            }

            MarkerMatch markerMatch = null;
            int colon;
            char c = element.line.charAt(markerIndent);
            // A bullet counts only when the end of the line, a space or a tab follows it, so
            // "-foo" is not a list item.
            if (c == '*' || c == '+' || c == '-') {
                // Bullet
                int index = markerIndent + 1;
                if (index >= element.line.length() || (colon = element.line.charAt(index)) == '\t' || colon == ' ') {
                    BulletListNode bullet = new BulletListNode();
                    bullet.marker = c;
                    markerMatch = new MarkerMatch(bullet, index);
                }
            } else {
                // Ordered
                int digits = 0;
                int i = markerIndent;
                int length = element.line.length();
                // Reads digits, then requires ')' or '.' followed by the end of the line, a space
                // or a tab. For "12. x" this gives startNumber 12, delimiter '.', and an index
                // just past the dot. Any other character ends the loop with no match.
                while (i < length) {
                    c = element.line.charAt(i);
                    switch (c) {
                        case '0':
                        case '1':
                        case '2':
                        case '3':
                        case '4':
                        case '5':
                        case '6':
                        case '7':
                        case '8':
                        case '9':
                            digits++;
                            // A tenth digit stops the scan with no match; nine digits (at most
                            // 999999999) always fit in an int for parseInt.
                            if (digits > 9) {
                                break;
                            }
                            i++;
                            continue;
                        case ')':
                        case '.': {
                            if (digits >= 1) {
                                int index = i + 1;
                                if (index >= element.line.length() || (colon = element.line.charAt(index)) == '\t' || colon == ' ') {
                                    CharSequence digitsCs = element.line.subSequence(markerIndent, i);
                                    OrderedListNode ordered = new OrderedListNode();
                                    ordered.startNumber = Integer.parseInt(digitsCs.toString());
                                    ordered.delimiter = c;
                                    markerMatch = new MarkerMatch(ordered, index);
                                }
                            }
                            break;
                        }
                        default:
                            break;
                    }
                    break;
                }
            }

            ContentStart contentStart = null;
            if (markerMatch != null) {
                // consume actual spaces/tabs after list marker
                int index = markerMatch.index;
                // For "10. x" at index 0, markerLength is 3, so columnAfterMarker is column + 3.
                int markerLength = index - markerIndent;
                int columnAfterMarker = column + markerLength;
                int newColumn = columnAfterMarker;
                boolean hasContent = false;
                int length = element.line.length();
                for (; index < length; index++) {
                    char c2 = element.line.charAt(index);
                    if (c2 == '\t') {
                        // A tab advances to the next multiple of 4; e.g. newColumn 2 becomes 4,
                        // and 4 becomes 8.
                        newColumn += 4 - newColumn % 4;
                    } else if (c2 == ' ') {
                        newColumn++;
                    } else {
                        hasContent = true;
                        break;
                    }
                }

                ListBlockNode baseListItemBlock = markerMatch.block;

                // After a non-empty paragraph, only a non-blank item that is not an ordered list starting at another number than 1 may start
                if (!inFencesAndLooseMode || (!(baseListItemBlock instanceof OrderedListNode && ((OrderedListNode) baseListItemBlock).startNumber != 1) && hasContent)) {
                    int contentColumn;
                    // Example: "-" then five spaces then "x" at column 0 gives columnAfterMarker 1
                    // and newColumn 6; the gap of 5 is more than 4, so contentColumn becomes 2.
                    if (!hasContent || (newColumn - columnAfterMarker) > 4) {
                        // If the line is blank after the marker, or the marker is followed by more than 4 columns
                        // of whitespace, the content starts one column after the marker only
                        // (the rest would be an indented code block).
                        contentColumn = columnAfterMarker + 1;
                    } else {
                        contentColumn = newColumn;
                    }
                    contentStart = new ContentStart(baseListItemBlock, contentColumn);
                }
            }

            if (contentStart != null) {
                int newColumn = contentStart.contentColumn;

                // The offset is relative to the line's current column; e.g. "- x" read at column 0
                // gives an offset of 2.
                ItemContentParser listItemParser = new ItemContentParser(newColumn - element.column);

                ListBlockNode baseListItemBlock = contentStart.block;

                StartResult result;

                // When the open parser is a list of the same kind with the same marker or
                // delimiter, only an item parser is opened, so the item joins that list. A "-"
                // after "-" continues the list, while "+" after "-", or ")" after ".", starts a
                // new one.
                if (previous instanceof ListItemParser) {
                    ListBlockNode matchedBlock = ((ListItemParser) previous).listBlock;
                    Object bulletOrOrderedDelimiter1;
                    Object bulletOrOrderedDelimiter2;
                    if (matchedBlock instanceof BulletListNode && baseListItemBlock instanceof BulletListNode) {
                        bulletOrOrderedDelimiter1 = ((BulletListNode) matchedBlock).marker;
                        bulletOrOrderedDelimiter2 = ((BulletListNode) baseListItemBlock).marker;
                    } else if (matchedBlock instanceof OrderedListNode && baseListItemBlock instanceof OrderedListNode) {
                        bulletOrOrderedDelimiter1 = ((OrderedListNode) matchedBlock).delimiter;
                        bulletOrOrderedDelimiter2 = ((OrderedListNode) baseListItemBlock).delimiter;
                    } else {
                        bulletOrOrderedDelimiter1 = null;
                        bulletOrOrderedDelimiter2 = null;
                    }
                    // The boxed chars are compared by value; mixing bullet and ordered leaves both
                    // null, so they never match.
                    boolean matches = bulletOrOrderedDelimiter1 != null && bulletOrOrderedDelimiter1.equals(bulletOrOrderedDelimiter2);
                    if (matches) {
                        result = new StartResult(new OpenBlockParser[]{listItemParser});
                        result.newColumn = newColumn;
                        return result;
                    }
                }

                ListItemParser itemParser = new ListItemParser(baseListItemBlock);

                baseListItemBlock.tight = true;
                // The list parser comes first so that the item nests inside the new list.
                result = new StartResult(new OpenBlockParser[]{itemParser, listItemParser});
                result.newColumn = newColumn;
                return result;
            }

            return null;
        }
    }
}
