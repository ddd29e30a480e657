package app.keyboard;

import java.util.ArrayList;

/**
 * An ordered list that holds each item once: adding an item it already holds changes nothing. Its
 * text form is "[a, b]", which StringListStore stores and parses back.
 */
public class StringSet<T> extends ArrayList<T> {
    @Override
    public boolean add(T item) {
        return !contains(item) && super.add(item);
    }
}
