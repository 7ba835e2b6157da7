/*
 * Builds the list page for one kind of entry. onCreateView inflates the layout, asks the subclass
 * for an adapter tied to the empty view, and wires the add button to addClicked. A delete click
 * from a row goes to the subclass's delete, and then a full refresh redraws the list and updates
 * the empty view.
 */
package com.evvalia.resumebuilder.helper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.resumebuilder.R;
import com.evvalia.resumebuilder.adapters.ResumeEventAdapter;
import com.evvalia.resumebuilder.datamodel.ResumeEvent;

/** A page that lists one of the resume's lists, with an add button and a delete button on each row. */
public abstract class ResumeEventFragment<T extends ResumeEvent> extends ResumeFragment
        implements ResumeEventAdapter.ResumeEventOnClickListener {

    /**
     * Null until onCreateView, so notifyDataChanged must not run before the view exists.
     */
    private ResumeEventAdapter<T> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_resume_event, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = getAdapter(view.findViewById(R.id.emptyView));
        recyclerView.setAdapter(adapter);
        view.findViewById(R.id.addButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addClicked();
            }
        });
        return view;
    }

    @Override
    public void onDelete(int position) {
        delete(position);
        notifyDataChanged();
    }

    protected void notifyDataChanged() {
        // A full refresh, which is what the adapter's empty-view observer listens for.
        adapter.notifyDataSetChanged();
    }

    protected abstract void delete(int position);

    protected abstract void addClicked();

    protected abstract ResumeEventAdapter<T> getAdapter(View emptyView);
}
