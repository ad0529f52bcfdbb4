/*
 * Holds one note as a Room row and as a Parcelable: an int id, text content, and nullable creation
 * and edit dates. A note built from content gets the current time in both dates. A note rebuilt
 * from a Parcel carries only its id and content. Android looks up CREATOR to rebuild a note from a
 * parcel.
 */
package com.dorrazo.secretnote.db;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Date;

public final class NoteModel implements Parcelable {

    private int id;

    private String content;

    private Date createdAt;

    private Date editedAt;

    public final void setId( int id) {
        this.id = id;
    }

    public final void setContent( String content) {
        this.content = content;

    }

    public final void setCreatedAt(Date date) {
        this.createdAt = date;
    }

    public final Date getCreatedAt() {
        return this.createdAt;
    }

    public final void setEditedAt(Date date) {
        this.editedAt = date;
    }

    public final Date getEditedAt() {
        return this.editedAt;
    }

    public final int getId() {
        return this.id;
    }

    public final String getContent() {
        return this.content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "NoteModel(id=" + id + ", createdAt=" + createdAt + ", editedAt=" + editedAt + ", content='" + content + "')";
    }

    /**
     * Writes id, then content. The Parcel constructor must read them in this same order, and any
     * new field has to be added to both.
     */
    @Override
    public void writeToParcel( Parcel parcel, int flags) {
        parcel.writeInt(id);
        parcel.writeString(this.content);
    }

    /**
     * Content defaults to empty, never null; the dates stay null until something sets them.
     */
    public NoteModel() {
        super();
        this.content = "";
    }

    /**
     * The two dates come from separate new Date() calls, so they may differ by a millisecond.
     */
    public NoteModel( String content) {
        this();
        this.content = content;
        this.createdAt = new Date();
        this.editedAt = new Date();
    }

    public NoteModel( Parcel parcel) {
        this();
        this.id = parcel.readInt();
        this.content = parcel.readString();
    }

        public static final class NoteModelCreator implements Parcelable.Creator {

            public NoteModel createNote( Parcel parcel) {
                return new NoteModel(parcel);
            }

            public NoteModel[] newNoteArray(int size) {
                return new NoteModel[size];
            }

            private NoteModelCreator() {
            }

            /* synthetic */
            public NoteModelCreator(DefaultConstructorMarker $constructor_marker) {
                this();
            }

            @Override
            public Object createFromParcel( Parcel parcel) {
                return this.createNote(parcel);
            }

            @Override
            public Object[] newArray(int size) {
                return this.newNoteArray(size);
            }
        }


    /**
     * Android requires this public static field to be named CREATOR; its createFromParcel and
     * newArray delegate to the typed methods above.
     */
    public static final NoteModelCreator CREATOR = new NoteModelCreator(null);
}
