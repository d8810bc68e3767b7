/*
 * Combines JoinPart results into one. The result is valid only if every part is valid; otherwise
 * it is invalid and carries the invalid parts' messages joined by ", ".
 */
package io.appmetrica.analytics.impl;

import android.text.TextUtils;

import java.util.LinkedList;
import java.util.List;

public final class StringListJoiner implements Combiner {
    @Override
    public final JoinPart combine(Object obj) {
        return joinMessages(((List<JoinPart>) obj));
    }

    public final JoinPart joinMessages(List<JoinPart> parts) {
        // Stays true only while no invalid part is seen, so an empty list yields a valid result.
        // Invalid parts with messages "a" and "b" give "a, b".
        boolean allIgnored = true;
        List<String> messageList = new LinkedList<>();
        for (JoinPart part : parts) {
            if (!part.valid) {
                allIgnored = false;
                messageList.add(part.message);
            }
        }

        if (allIgnored) {
            return new JoinPart(this, true, "");
        } else {
            String allMessages = TextUtils.join(", ", messageList);
            return new JoinPart(this, false, allMessages);
        }
    }
}
