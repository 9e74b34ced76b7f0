/*
 * Runs the same document scan, but with a bare list. The layout's root is the RecyclerView itself,
 * and the scan starts directly in onViewCreated instead of being posted.
 */
package com.elravo.filemanager.fragment;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elravo.filemanager.adapter.FileListAdapter;
import com.elravo.filemanager.viewmodel.DocumentViewModel;
import com.lorvaria.cleaner.R;

import unnamed.DocumentListObserver;

/**
 * The documents on the device's storage, as a list.
 */
public class DocumentHomeFragment extends Fragment {
    public BaseQuickAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast needs fragment_document_home's root to be a RecyclerView; any other root throws
        // ClassCastException.
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_document_home, container, false);
        adapter = new FileListAdapter();
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        DocumentViewModel viewModel = new ViewModelProvider(this).get(DocumentViewModel.class);
        // Observed with the view's lifecycle owner, so the DocumentListObserver is dropped along
        // with the view.
        viewModel.documentList.observe(getViewLifecycleOwner(), new DocumentListObserver(this));
        // The scan runs here on the calling thread; its result arrives later because loadDocuments
        // posts it.
        viewModel.loadDocuments(Environment.getExternalStorageDirectory());
    }
}
