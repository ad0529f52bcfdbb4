// Stand-in for Room 1.1's TableInfo, written for this project: a table's layout, expected or read
// from the real table through android.database.sqlite (PRAGMA table names can't be bound).
package android.arch.persistence.room.util;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class TableInfo {
    public final String name;
    public final Map<String, Column> columns;
    public final Set<ForeignKey> foreignKeys;
    /** Null when SQLite can't tell which indices were created; then they are not compared. */
    public final Set<Index> indices;

    public TableInfo(String name, Map<String, Column> columns, Set<ForeignKey> foreignKeys, Set<Index> indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    public static TableInfo read(SupportSQLiteDatabase db, String tableName) {
        Map<String, Column> columns = new HashMap<>();
        try (Cursor c = db.query("PRAGMA table_info(`" + tableName + "`)")) {
            while (c.moveToNext()) {
                columns.put(text(c, "name"), new Column(text(c, "name"), text(c, "type"), number(c, "notnull") != 0, number(c, "pk")));
            }
        }
        // A key has one row per column, all with the key's id; seq gives their order.
        Map<Integer, TreeMap<Integer, String[]>> keyRows = new HashMap<>();
        try (Cursor c = db.query("PRAGMA foreign_key_list(`" + tableName + "`)")) {
            while (c.moveToNext()) {
                if (!keyRows.containsKey(number(c, "id"))) {
                    keyRows.put(number(c, "id"), new TreeMap<Integer, String[]>());
                }
                keyRows.get(number(c, "id")).put(number(c, "seq"),
                        new String[] {text(c, "table"), text(c, "on_delete"), text(c, "on_update"), text(c, "from"), text(c, "to")});
            }
        }
        Set<ForeignKey> foreignKeys = new HashSet<>();
        for (TreeMap<Integer, String[]> rows : keyRows.values()) {
            List<String> from = new ArrayList<>();
            List<String> to = new ArrayList<>();
            for (String[] row : rows.values()) {
                from.add(row[3]);
                to.add(row[4]);
            }
            String[] first = rows.firstEntry().getValue();
            foreignKeys.add(new ForeignKey(first[0], first[1], first[2], from, to));
        }
        return new TableInfo(tableName, columns, foreignKeys, readIndices(db, tableName));
    }

    private static Set<Index> readIndices(SupportSQLiteDatabase db, String tableName) {
        Set<Index> indices = new HashSet<>();
        try (Cursor c = db.query("PRAGMA index_list(`" + tableName + "`)")) {
            if (c.getColumnIndex("origin") == -1) {
                return null;
            }
            while (c.moveToNext()) {
                // Origin "c" is an index made by CREATE INDEX, not one SQLite made for a constraint.
                if ("c".equals(text(c, "origin"))) {
                    TreeMap<Integer, String> indexColumns = new TreeMap<>();
                    try (Cursor info = db.query("PRAGMA index_info(`" + text(c, "name") + "`)")) {
                        while (info.moveToNext()) {
                            indexColumns.put(number(info, "seqno"), text(info, "name"));
                        }
                    }
                    indices.add(new Index(text(c, "name"), number(c, "unique") == 1, new ArrayList<>(indexColumns.values())));
                }
            }
        }
        return indices;
    }

    private static String text(Cursor c, String column) {
        return c.getString(c.getColumnIndexOrThrow(column));
    }

    private static int number(Cursor c, String column) {
        return c.getInt(c.getColumnIndexOrThrow(column));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TableInfo)) {
            return false;
        }
        TableInfo other = (TableInfo) o;
        return name.equals(other.name) && columns.equals(other.columns) && foreignKeys.equals(other.foreignKeys)
                && (indices == null || other.indices == null || indices.equals(other.indices));
    }

    @Override
    public int hashCode() {
        return Arrays.asList(name, columns, foreignKeys).hashCode();
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys + ", indices=" + indices + "}";
    }

    /** Equal, hashed and printed by the values that key() lists. */
    abstract static class Keyed {
        abstract List<Object> key();

        @Override
        public boolean equals(Object o) {
            return o != null && o.getClass() == getClass() && key().equals(((Keyed) o).key());
        }

        @Override
        public int hashCode() {
            return key().hashCode();
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + key();
        }
    }

    public static class Column extends Keyed {
        public final String name;
        public final String type;
        public final boolean notNull;
        /** 1-based position in the primary key, 0 when not in it. */
        public final int primaryKeyPosition;

        public Column(String name, String type, boolean notNull, int primaryKeyPosition) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
        }

        /** The declared type's case doesn't matter. */
        @Override
        List<Object> key() {
            // The upper-cased declared type is compared, so INT and INTEGER differ here; Room
            // compares type affinity, where they match.
            return Arrays.<Object>asList(name, type.toUpperCase(Locale.US), notNull, primaryKeyPosition);
        }
    }

    public static class ForeignKey extends Keyed {
        public final String referenceTable;
        public final String onDelete;
        public final String onUpdate;
        public final List<String> columnNames;
        public final List<String> referenceColumnNames;

        public ForeignKey(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
            this.referenceTable = referenceTable;
            this.onDelete = onDelete;
            this.onUpdate = onUpdate;
            this.columnNames = columnNames;
            this.referenceColumnNames = referenceColumnNames;
        }

        @Override
        List<Object> key() {
            return Arrays.<Object>asList(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
        }
    }

    public static class Index extends Keyed {
        public final String name;
        public final boolean unique;
        public final List<String> columns;

        public Index(String name, boolean unique, List<String> columns) {
            this.name = name;
            this.unique = unique;
            this.columns = columns;
        }

        @Override
        List<Object> key() {
            return Arrays.<Object>asList(name, unique, columns);
        }
    }
}
