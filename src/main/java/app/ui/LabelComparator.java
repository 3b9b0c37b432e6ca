/*
 * Lowercases both AppTarget labels with Locale.ROOT and compares them with compareValues. Both
 * switch branches run the same steps, so the mode value never changes the order.
 */
package app.ui;

import java.util.Comparator;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders by label, ignoring case. Mode 0 compares AppTarget, any other mode too; the
 * wrong element type throws ClassCastException.
 */
public final class LabelComparator implements Comparator {
    public final int mode;

    public LabelComparator(int i4) {
        this.mode = i4;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Locale.ROOT keeps lowercasing independent of the device language. For example,
                // "Zoom" and "apple" compare as "zoom" against "apple", so apple sorts first.
                Locale locale = Locale.ROOT;
                String lowerCase = ((AppTarget) obj).label.toLowerCase(locale);
                String lowerCase2 = ((AppTarget) obj2).label.toLowerCase(locale);
                return ComparisonsKt.compareValues(lowerCase, lowerCase2);
            default:
                Locale locale2 = Locale.ROOT;
                String lowerCase3 = ((AppTarget) obj).label.toLowerCase(locale2);
                String lowerCase4 = ((AppTarget) obj2).label.toLowerCase(locale2);
                return ComparisonsKt.compareValues(lowerCase3, lowerCase4);
        }
    }
}
