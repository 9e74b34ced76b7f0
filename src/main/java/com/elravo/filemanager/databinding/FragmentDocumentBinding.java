/*
 * Inflates fragment_document and looks up its space bar and document list once, so callers reach
 * them through fields instead of repeated lookups.
 */
package com.elravo.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elravo.filemanager.view.SpaceView;
import com.lorvaria.cleaner.R;

/**
 * The views of fragment_document: the space bar above the document list.
 */
public final class FragmentDocumentBinding {
    private final View rootView;
    public final SpaceView spaceView;
    public final RecyclerView recyclerView;

    private FragmentDocumentBinding(View rootView) {
        this.rootView = rootView;
        // Either field is null if the inflated layout lacks that id.
        this.spaceView = rootView.findViewById(R.id.document_space_view);
        this.recyclerView = rootView.findViewById(R.id.document_list);
    }

    public View getRoot() {
        return rootView;
    }

    public static FragmentDocumentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Not attached to the parent: the parent only supplies layout parameters, and the caller
        // returns getRoot to be attached.
        return new FragmentDocumentBinding(inflater.inflate(R.layout.fragment_document, parent, false));
    }
}
