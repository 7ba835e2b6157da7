/*
 * Binds a list of resume entries to rows showing title, subtitle, detail and a date range, and
 * sends row clicks and delete clicks to one listener by position. setEmptyView ties an extra
 * view's visibility to whether the list is empty. Subclasses can trim each row through
 * updateViewHolder after it is bound.
 */
package com.evvalia.resumebuilder.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.resumebuilder.R;
import com.evvalia.resumebuilder.datamodel.ResumeEvent;

import java.util.List;

/** Rows of one of the resume's lists; an empty view stands in for them while the list is empty. */
public class ResumeEventAdapter<T extends ResumeEvent> extends RecyclerView.Adapter<ResumeEventAdapter.ResumeEventAdapterViewHolder> {

    /**
     * Positions are the adapter's at click time.
     */
    public interface ResumeEventOnClickListener {
        void onClick(int position);

        void onDelete(int position);
    }

    public static class ResumeEventAdapterViewHolder extends RecyclerView.ViewHolder {
        public final TextView title, subtitle, detail, date;
        public final View delete;

        ResumeEventAdapterViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            subtitle = view.findViewById(R.id.subtitle);
            detail = view.findViewById(R.id.detail);
            date = view.findViewById(R.id.date);
            delete = view.findViewById(R.id.delete);
        }
    }

    private final List<T> events;
    private final ResumeEventOnClickListener onClickListener;
    private View emptyView;

    public ResumeEventAdapter(List<T> events, ResumeEventOnClickListener onClickListener) {
        // The list is kept by reference, so changes the owner makes to it show after a notify
        // call.
        this.events = events;
        this.onClickListener = onClickListener;
    }

    public ResumeEventAdapter<T> setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        // Only onChanged is handled, so the empty view follows notifyDataSetChanged but not
        // item-range notifications.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                updateEmptyView();
            }
        });
        // Set once right away so the view is correct before any change is notified.
        updateEmptyView();
        return this;
    }

    private void updateEmptyView() {
        // Needs setEmptyView to have been called, since emptyView is null until then.
        emptyView.setVisibility(events.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public ResumeEventAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ResumeEventAdapterViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_resume_event, parent, false));
    }

    @Override
    public void onBindViewHolder(ResumeEventAdapterViewHolder holder, int position) {
        T event = events.get(position);
        holder.title.setText(event.getTitle());
        holder.subtitle.setText(event.getSubtitle());
        holder.detail.setText(event.getDetail());
        // From and to are joined with a dash, e.g. "2015 - 2019"; two empty dates give " - ".
        holder.date.setText(event.getFromDate() + " - " + event.getToDate());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read when clicked rather than the position at bind time,
                // so the index stays right after earlier rows are removed.
                onClickListener.onClick(holder.getAdapterPosition());
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onDelete(holder.getAdapterPosition());
            }
        });
        // Runs last, after all texts are set, so a subclass can hide fields that were just filled.
        updateViewHolder(holder);
    }

    /** Lets a list hide the parts of a row that its entries don't use. */
    protected void updateViewHolder(ResumeEventAdapterViewHolder holder) {
    }

    @Override
    public int getItemCount() {
        return events.size();
    }
}
