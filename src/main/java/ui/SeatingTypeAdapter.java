/*
 * Shows a list of SeatingType values as single-choice checked rows in a RecyclerView, checking
 * only the row at selectedPosition. Each bound row gets a ViewClickDispatcher of kind 2 that
 * carries this adapter and the row's holder, and that dispatcher handles the tap.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.handlers.ViewClickDispatcher;

import com.zalrenia.events.SeatingType;

import java.util.List;

/**
 * Lists the seating types of a reservation as single-choice rows. A tap selects its row
 * (ViewClickDispatcher sets selectedPosition); -1 means nothing is selected yet.
 */
public final class SeatingTypeAdapter extends RecyclerView.Adapter<SeatingTypeAdapter.Holder> {
    public final List<SeatingType> seatingTypes;
    public int selectedPosition = -1;

    @SuppressWarnings("unchecked")
    public SeatingTypeAdapter(List<?> seatingTypes) {
        // The cast is unchecked, so a list with other element types is accepted here and only
        // fails when a row is bound and an element is read as a SeatingType.
        this.seatingTypes = (List<SeatingType>) seatingTypes;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.label.setText(seatingTypes.get(position).getSeatingType());
        // Every bind sets the check again, so a recycled row never keeps a check from another
        // position.
        holder.label.setChecked(position == selectedPosition);
        holder.itemView.setOnClickListener(new ViewClickDispatcher(2, this, holder));
    }

    @Override
    public int getItemCount() {
        return seatingTypes.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final CheckedTextView label;

        public Holder(View itemView) {
            super(itemView);
            // The root of the single-choice row layout is itself a CheckedTextView.
            this.label = (CheckedTextView) itemView;
        }
    }
}
