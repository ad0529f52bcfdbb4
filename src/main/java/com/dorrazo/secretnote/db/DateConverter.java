package com.dorrazo.secretnote.db;

import java.util.Date;

/**
 * Converts between Date and epoch milliseconds; null stays null both ways.
 */
public final class DateConverter {

    public final Long toTimestamp(Date value) {
        // Example: a Date at 1970-01-01T00:00:01Z gives 1000.
        Long timestamp = value != null ? Long.valueOf(value.getTime()) : null;

        return timestamp;
    }

    public final Date toDate(Long value) {

        Date date;
        if (value == null) {
            date = null;
        } else {
            long time = value.longValue();
            date = new Date(time);
        }

        return date;
    }

}
