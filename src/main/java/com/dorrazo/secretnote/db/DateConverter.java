/*
 * Converts between a Date and its epoch-millisecond Long in both directions, mapping null to null
 * either way.
 */
package com.dorrazo.secretnote.db;

import java.util.Date;

public final class DateConverter {

    public final Long toTimestamp(Date value) {
        return value != null ? Long.valueOf(value.getTime()) : null;
    }

    public final Date toDate(Long value) {

        Date date;
        if (value == null) {
            date = null;
        } else {
            date = new Date(value.longValue());
        }

        return date;
    }

}
