/*
 * Fills a pattern string whose placeholder character marks input slots. fillPlaceholders copies
 * literal pattern characters and substitutes input characters in order. fillRange collects the
 * input's characters at placeholder positions within an index range. pattern and placeholder must
 * be set before either call, and length is not read here.
 */
package io.appmetrica.analytics.impl;

public final class PatternFiller {

    public String pattern;
    public char placeholder;
    public Integer length;

    public final String fillPlaceholders(String values) {

        StringBuilder stringBuilder = new StringBuilder();
        // Empty input yields an empty string, not the pattern's literal characters.
        if (values.length() == 0) return "";

        int valuesIndex = 0;
        for (int patternIndex = 0 ; patternIndex < pattern.length(); patternIndex++) {
            if (pattern.charAt(patternIndex) == placeholder) {
                // Output stops at the first slot with no input left. For example, pattern "(##)
                // ##" with placeholder '#' and values "123" yields "(12) 3", because the last '#'
                // is reached when valuesIndex equals 3.
                if (valuesIndex == values.length()) break;
                stringBuilder.append(values.charAt(valuesIndex));
                valuesIndex++;
            } else {
                stringBuilder.append(pattern.charAt(patternIndex));
            }
        }

        return stringBuilder.toString();

    }

    public final String fillRange(int start, int end, String values) {

        StringBuilder stringBuilder = new StringBuilder();

        if (values.length() > 0) {
            for (int i = start; i < end; i++) {
                if (pattern.charAt(i) == placeholder) {
                    // values is indexed by pattern position, not by slot count. For example,
                    // pattern "(##)" with values "(12)" and range 0 to 4 yields "12"; values must
                    // be long enough to cover every placeholder position in the range.
                    stringBuilder.append(values.charAt(i));
                }
            }
        }

        return stringBuilder.toString();

    }

}
