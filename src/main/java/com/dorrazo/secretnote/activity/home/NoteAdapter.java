package com.dorrazo.secretnote.activity.home;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import b.d.b.g;
import b.h_2;

import com.dorrazo.secretnote.AppResources;
import com.dorrazo.secretnote.R;
import com.dorrazo.secretnote.font.FontProvider;
import com.dorrazo.secretnote.db.NoteModel;

import java.util.Date;
import java.util.List;

/**
 * Shows notes in a RecyclerView and passes the tapped note to itemClick.
 */
public final class NoteAdapter extends RecyclerView.a_2 {

    private final b.d.a.b_2<NoteModel, h_2> itemClick;
    /**
     * The list is held as given, so later changes to it show only after the adapter is told of
     * them.
     */
    private final List<NoteModel> notes;

    @Override
    public int a() {
        return notes.size();
    }

    @Override
    public RecyclerView.w a(ViewGroup parent, int position) {
        // The second argument is the view type, not a position.
        return createNoteViewHolder(parent, position);
    }

    @Override
    public void a(RecyclerView.w holder, int position) {
        bindNoteViewHolder((NoteViewHolder) holder, position);
    }

    public void bindNoteViewHolder( NoteViewHolder holder, int position) {
        holder.bind(this.notes.get(position));
    }

    /**
     * The card layout is inflated without attaching it, so the RecyclerView can add it itself.
     */
    public NoteViewHolder createNoteViewHolder( final ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_note, parent, false);

        return new NoteViewHolder(view, this.itemClick);
    }

    public static final class NoteViewHolder extends RecyclerView.w {

        private final b.d.a.b_2<NoteModel, h_2> itemClick;

        /**
         * Fills one row; runs every time a row is recycled, so it must reset every view it
         * touches.
         */
        public final void bind(final NoteModel note) {

            Context context = this.a.getContext();

            // Each bind makes a new provider and loads the font from assets twice, once per text
            // view.
            final FontProvider typefaces = new FontProvider(context);

            // The click listener captures this note, so each rebind replaces the previous
            // listener.
            final View cardView = a.findViewById(AppResources.ViewIds.cvNote);
            ((CardView) cardView).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    getItemClick(NoteViewHolder.this).a(note);
                }
            });

            TextView textViewTitle = (TextView) a.findViewById(AppResources.ViewIds.tvNoteTitle);
            textViewTitle.setTypeface(typefaces.getRobotoSlabRegular());

            TextView textViewNoteDescription = (TextView) a.findViewById(AppResources.ViewIds.tvNoteDescription);
            textViewNoteDescription.setTypeface(typefaces.getRobotoSlabRegular());

            // This is the same title view as above; its text becomes the formatted creation date,
            // not a title.
            TextView textViewNoteTitle = (TextView) a.findViewById(AppResources.ViewIds.tvNoteTitle);

            Date date = note.getCreatedAt();
            // A note with no creation date fails here, before formatting.
            if (date == null) {
                g.a();
            }

            // Example format: "Mon, 3 Feb 2020 14:05:09".
            textViewNoteTitle.setText((CharSequence) com.c.a.a.a_2.a(date, "EEE, d MMM yyyy HH:mm:ss"));

            TextView textViewNote = (TextView) a.findViewById(AppResources.ViewIds.tvNoteDescription);

            textViewNote.setText(note.getContent());

        }

        public static final b.d.a.b_2 getItemClick(NoteViewHolder viewHolder) {
            return viewHolder.itemClick;
        }

        public NoteViewHolder( View view, b.d.a.b_2<? super NoteModel, h_2> itemClick) {
            super(view);
            this.itemClick = (b.d.a.b_2<NoteModel, h_2>) itemClick;
        }

    }


    /**
     * itemClick is cast to a narrower type; this is safe since it only ever consumes NoteModel
     * values.
     */
    public NoteAdapter(List<NoteModel> weekForecast, b.d.a.b_2<? super NoteModel, h_2> itemClick) {

        super();

        this.notes = weekForecast;
        this.itemClick = (b.d.a.b_2<NoteModel, h_2>) itemClick;
    }
}
