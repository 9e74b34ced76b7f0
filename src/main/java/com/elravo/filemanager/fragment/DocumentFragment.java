/*
 * Inflates the document layout and puts a FileListAdapter on its list. It then gets a
 * fragment-scoped DocumentViewModel, observes its document list with a DocumentDataObserver and
 * starts a scan of the external storage root. The scan is posted on the space bar, so it runs in a
 * later main-thread message rather than inside onViewCreated.
 */
package com.elravo.filemanager.fragment;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elravo.filemanager.adapter.FileListAdapter;
import com.elravo.filemanager.databinding.FragmentDocumentBinding;
import com.elravo.filemanager.viewmodel.DocumentViewModel;

import unnamed.DocumentDataObserver;

/**
 * The documents on the device's storage, under a bar of the space each type takes.
 */
public class DocumentFragment extends Fragment {
    public BaseQuickAdapter adapter;
    public FragmentDocumentBinding binding;
    public DocumentViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDocumentBinding.inflate(inflater, container);
        adapter = new FileListAdapter();
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Scoped to this fragment, so the same view model, with its last sums, is returned across
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(DocumentViewModel.class);
        // Tied to the view's lifecycle, so the observer is removed when the view is destroyed and
        // a recreated view does not gain a second one.
        viewModel.documentList.observe(getViewLifecycleOwner(), new DocumentDataObserver(this));
        binding.spaceView.post(() -> viewModel.loadDocuments(Environment.getExternalStorageDirectory()));
    }
}
