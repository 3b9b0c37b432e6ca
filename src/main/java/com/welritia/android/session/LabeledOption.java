package com.welritia.android.session;

/** One choice of a row of option buttons: its label and the value it selects. */
public final class LabeledOption<T> {
    public final String label;
    public final T value;

    public LabeledOption(String label, T value) {
        this.label = label;
        this.value = value;
    }
}
