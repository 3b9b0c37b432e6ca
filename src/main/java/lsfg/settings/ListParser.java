/*
 * Turns multi-line text into a set of trimmed, non-blank lines through one stateless static
 * method.
 */
package lsfg.settings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

public final class ListParser {
    // Splits the text on newlines, trims each line and keeps the non-blank ones as a set.
    public static final Set<String> parseLines(String s) {
        Set set;
        // Null or zero-length input skips splitting and returns the empty set directly.
        if (s != null && s.length() != 0) {
            // The separator is the single newline character, so a Windows line break leaves a
            // trailing carriage return that the later trim removes.
            String separator = String.valueOf((new char[]{'\n'})[0]);
            StringsKt.requireNonNegativeLimit(0);
            int index = StringsKt.indexOf(s, separator, 0, false);
            List parts;
            if (index != -1) {
                ArrayList split = new ArrayList<>(10);
                parts = split;
                int start = 0;
                // Each pass copies the text between start and the next newline, then moves start
                // past it; for the text a, newline, newline, space b it yields "a", "" and " b".
                do {
                    split.add(s.subSequence(start, index).toString());
                    start = separator.length() + index;
                    index = StringsKt.indexOf(s, separator, start, false);
                } while (index != -1);
                // Adds the piece after the last newline, which is empty when the text ends in one.
                split.add(s.subSequence(start, s.length()).toString());
            } else {
                parts = CollectionsKt.listOf(s.toString());
            }
            ArrayList lines = new ArrayList<>();
            Iterator iterator = parts.iterator();
            while (iterator.hasNext()) {
                String line = StringsKt.trim((String) iterator.next()).toString();
                if (line.length() <= 0) {
                    line = null;
                }
                if (line != null) {
                    lines.add(line);
                }
            }
            // toSet drops duplicates and keeps first-seen order, so the example above gives {a,
            // b}.
            set = CollectionsKt.toSet(lines);
        } else {
            set = SetsKt.emptySet();
        }
        return set;
    }
}
