/*
 * Wraps one string field that is only exposed through getText.
 */
package com.dorrazo.secretnote.util;

public class TextHolder {

    private String text;

    public String getText() {
        return text;
    }
}
