// Stand-in for the data-binding runtime (androidx.databinding), which no registry here serves.
package androidx.databinding;

import java.util.ArrayList;

/** A list that Gson fills like any ArrayList; nothing observes it here. */
public class ObservableArrayList<T> extends ArrayList<T> {
}
