/*
 * Shows a list of notes in a RecyclerView. Each row is inflated from list_item_note into a
 * NoteViewHolder, and binding fills it with the note's formatted creation time and its content.
 * Tapping a row's card passes that row's note to the click function given to the adapter's
 * constructor. The list is kept as the given reference, so a caller that changes it must notify
 * the adapter.
 */
package com.dorrazo.secretnote.activity.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.dorrazo.secretnote.R;
import com.dorrazo.secretnote.font.FontProvider;
import com.dorrazo.secretnote.db.NoteModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class NoteAdapter extends RecyclerView.Adapter {

    private final Function1<NoteModel, Unit> itemClick;
    private final List<NoteModel> notes;

    @Override
    public int getItemCount() {
        return notes.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createNoteViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createNoteViewHolder is the only place this adapter creates
        // holders.
        bindNoteViewHolder((NoteViewHolder) holder, position);
    }

    public void bindNoteViewHolder( NoteViewHolder holder, int position) {
        holder.bind(this.notes.get(position));
    }

    public NoteViewHolder createNoteViewHolder( final ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_note, parent, false);

        return new NoteViewHolder(view, this.itemClick);
    }

    public static final class NoteViewHolder extends RecyclerView.ViewHolder {

        private final Function1<NoteModel, Unit> itemClick;

        public final void bind(final NoteModel note) {

            Context context = this.itemView.getContext();

            final FontProvider typefaces = new FontProvider(context);

            final View cardView = itemView.findViewById(R.id.cvNote);
            // Holders are reused, so the listener is replaced on every bind to capture the note
            // now shown rather than an earlier one.
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    getItemClick(NoteViewHolder.this).invoke(note);
                }
            });

            TextView textViewTitle = itemView.findViewById(R.id.tvNoteTitle);
            textViewTitle.setTypeface(typefaces.getRobotoSlabRegular());

            TextView textViewNoteDescription = itemView.findViewById(R.id.tvNoteDescription);
            textViewNoteDescription.setTypeface(typefaces.getRobotoSlabRegular());

            // The title view shows the formatted creation date.
            Date date = note.getCreatedAt();
            // A note without a creation date cannot be shown: throwNpe raises a
            // NullPointerException here.
            if (date == null) {
                Intrinsics.throwNpe();
            }

            // The pattern gives abbreviated weekday, day, abbreviated month, four-digit year and
            // 24-hour time, in the device's default locale.
            textViewTitle.setText(new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss").format(date));

            textViewNoteDescription.setText(note.getContent());

        }

        public static final Function1 getItemClick(NoteViewHolder viewHolder) {
            return viewHolder.itemClick;
        }

        public NoteViewHolder( View view, Function1<? super NoteModel, Unit> itemClick) {
            super(view);
            // The cast only narrows the wildcard type; the function is only ever invoked with a
            // NoteModel.
            this.itemClick = (Function1<NoteModel, Unit>) itemClick;
        }

    }


    public NoteAdapter(List<NoteModel> notes, Function1<? super NoteModel, Unit> itemClick) {

        super();

        this.notes = notes;
        this.itemClick = (Function1<NoteModel, Unit>) itemClick;
    }
}
