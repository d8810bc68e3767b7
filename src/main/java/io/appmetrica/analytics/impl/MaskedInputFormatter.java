/*
 * Applies a character mask to text as it is edited. The constructor stores the template and a
 * placeholder character in a PatternFiller. The placeholder defaults to '#' unless exactly one
 * character is given. Method a takes the old text, the new text and the edit's start, removed
 * count and added count. It rebuilds the text from the old value's unchanged prefix and suffix
 * plus the inserted characters, then fills placeholders through the PatternFiller. It returns the
 * filled text, the joined text and a caret position in a ParsedPhoneNumber.
 */
package io.appmetrica.analytics.impl;

public class MaskedInputFormatter implements com.ibm.autoformatedittext.a.b {
    public final PatternFiller mask;
    public boolean autocomplete;

    public MaskedInputFormatter(final String maskString, String emptyChar, boolean autoComplete) {
        char emptyC = '#';
        if (emptyChar != null && emptyChar.length() == 1) {
            emptyC = emptyChar.charAt(0);
        }

        mask = new PatternFiller();
        mask.template = maskString;
        mask.placeholder = emptyC;

        autocomplete = autoComplete;
    }

    @Override
    public ParsedPhoneNumber a(String oldValue, String value, int stateStart, int stateOldCount, int stateCount) {
        // Without a template the text is returned as is, with the caret just after the inserted
        // characters.
        if (mask == null || mask.template == null || mask.template.isEmpty()) {
            return new ParsedPhoneNumber(value, value, stateStart + stateCount);
        }
        boolean setCarretToEnd = false;
        // Text that has grown past the template length, after a change not at position 0, is
        // rejected: the old value, refilled over its full length, is returned with the caret at
        // the edit start.
        if (value.length() > mask.template.length() && stateOldCount != stateCount && stateStart > 0) {
            if (mask.template.length() == value.length()) {
                setCarretToEnd = true;
                for (int i = 0; i < mask.template.length(); i++) {
                    if (mask.template.charAt(i) != mask.placeholder && mask.template.charAt(i) != value.charAt(i)) {
                        setCarretToEnd = false;
                        break;
                    }
                }
            }
            if (!setCarretToEnd) {
                String filled = mask.fillRange(0, oldValue.length(), oldValue);
                return new ParsedPhoneNumber(oldValue, filled, stateStart);
            }
        }

        // The inserted characters; e.g. start 3 and added count 2 on "12345" give "45".
        String s = value.subSequence(stateStart, stateStart + stateCount).toString();
        String sStartUnchanged = mask.fillRange(0, stateStart, oldValue);
        // The suffix of the old text begins after the removed span, so removed characters drop out
        // of the join.
        String sEndUnchanged = mask.fillRange(stateStart + stateOldCount, oldValue.length(), oldValue);
        String sNew = sStartUnchanged;

        // Number of placeholder characters in the template, counted once and cached
        if (mask.placeholderCount == null) {
            mask.placeholderCount = 0;
            for (int i = 0; i < mask.template.length(); i++) {
                if (mask.template.charAt(i) == mask.placeholder) {
                    mask.placeholderCount = mask.placeholderCount + 1;
                }
            }
        }

        // addInEnd marks a single-character deletion (one removed, none added) at a position past
        // the template or not on a placeholder, with a prefix no longer than the placeholder
        // count.
        boolean addInEnd = sStartUnchanged.length() <= mask.placeholderCount && (stateStart >= mask.template.length() || mask.template.charAt(stateStart) != mask.placeholder) && stateOldCount == 1 && stateCount == 0;
        // For such a deletion with autocomplete on and a non-empty prefix, the prefix is passed
        // through BundleUtils.dropLastChars before joining.
        if (sNew.length() > 0 && addInEnd && autocomplete) {
            sNew = BundleUtils.dropLastChars(1, 0, sNew);
        }

        String sJoined = sNew + s + sEndUnchanged;
        String sFilled = mask.fillPlaceholders(sJoined);

        int endNew = stateStart;
        // The caret goes to the end of the filled prefix plus insertion, except for such a
        // deletion without autocomplete, where it stays at the edit start.
        if (!addInEnd || autocomplete) {
            endNew = mask.fillPlaceholders(sNew + s).length();
        }

        return new ParsedPhoneNumber(sFilled, sJoined, endNew);
    }
}
