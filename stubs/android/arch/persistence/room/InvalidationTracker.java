// Stand-in for Room 1.1's InvalidationTracker, written for this project. It hands nothing on to
// android.database.sqlite: instead of triggers, RoomDatabase tells it when an outermost transaction
// ends, and each live observer is then invalidated for all its tables.
package android.arch.persistence.room;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class InvalidationTracker {
    private final Set<String> mTableNames = new HashSet<>();
    /** Observers held weakly; guarded by itself. */
    private final Map<Observer, Boolean> mObservers = new WeakHashMap<>();

    /** database is taken for Room's signature. */
    public InvalidationTracker(RoomDatabase database, String... tableNames) {
        for (String table : tableNames) {
            mTableNames.add(table.toLowerCase(Locale.US));
        }
    }

    /** Keeps observer only while something else holds it. */
    public void addWeakObserver(Observer observer) {
        for (String table : observer.mTables) {
            if (!mTableNames.contains(table.toLowerCase(Locale.US))) {
                throw new IllegalArgumentException("There is no table with name " + table);
            }
        }
        synchronized (mObservers) {
            mObservers.put(observer, Boolean.TRUE);
        }
    }

    void notifyObservers() {
        List<Observer> observers;
        synchronized (mObservers) {
            observers = new ArrayList<>(mObservers.keySet());
        }
        for (Observer observer : observers) {
            observer.onInvalidated(observer.mTables);
        }
    }

    public abstract static class Observer {
        final Set<String> mTables;

        protected Observer(String firstTable, String... rest) {
            Set<String> tables = new HashSet<>(Arrays.asList(rest));
            tables.add(firstTable);
            mTables = Collections.unmodifiableSet(tables);
        }

        /** Called on the thread that ended the transaction. */
        public abstract void onInvalidated(Set<String> tables);
    }
}
