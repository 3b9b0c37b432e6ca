package lsfg.settings;

import D1.w_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ListParser {
    // Splits the text on newlines, trims each line and keeps the non-blank ones as a set.
    public static final Set<String> parseLines(String s) {
        Set set;
        // Null or zero-length input skips splitting and returns w_2.j directly.
        if (s != null && s.length() != 0) {
            String separator = String.valueOf((new char[]{'\n'})[0]);
            Y1.i_2.f0(0);
            int index = Y1.i_2.W(s, separator, 0, false);
            List parts;
            if (index != -1) {
                ArrayList split = new ArrayList<>(10);
                parts = split;
                int start = 0;
                do {
                    split.add(s.subSequence(start, index).toString());
                    // Start moves past the separator, so adjacent newlines yield empty pieces,
                    // which the loop below drops.
                    start = separator.length() + index;
                    index = Y1.i_2.W(s, separator, start, false);
                } while (index != -1);
                // The text after the last newline is always added; a trailing newline adds an
                // empty piece.
                split.add(s.subSequence(start, s.length()).toString());
            } else {
                // With no newline, the whole text is one piece.
                parts = a.a_2.w(s.toString());
            }
            ArrayList lines = new ArrayList<>();
            Iterator iterator = parts.iterator();
            while (iterator.hasNext()) {
                String line = Y1.i_2.i0((String) iterator.next()).toString();
                if (line.length() <= 0) {
                    line = null;
                }
                if (line != null) {
                    lines.add(line);
                }
            }
            set = D1.m_2.l0(lines);
        } else {
            set = w_2.j;
        }
        return set;
    }
}
