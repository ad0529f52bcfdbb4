// Stand-in for Room 1.1's Room, written for this project; the databases it builds hand on to
// android.database.sqlite.
package android.arch.persistence.room;

import android.content.Context;

public class Room {
    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        if (name == null || name.trim().length() == 0) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name.");
        }
        return new RoomDatabase.Builder<T>(context, klass, name);
    }

    /** Makes the generated class: for a.b.Outer.Db and suffix "_Impl", a.b.Outer_Db_Impl. */
    @SuppressWarnings("unchecked")
    static <T> T getGeneratedImplementation(Class<?> klass, String suffix) {
        String implName = klass.getName().replace('$', '_') + suffix;
        try {
            return (T) Class.forName(implName, true, klass.getClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Failed to create an instance of " + implName + " for " + klass.getCanonicalName(), e);
        }
    }
}
