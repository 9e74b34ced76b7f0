/*
 * Shows each File as one text row: its name, two spaces, then its length formatted as a readable
 * size for the row's context.
 */
package com.elravo.filemanager.adapter;

import android.text.format.Formatter;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.File;

/**
 * A list of files, each shown by its name and size.
 */
public class FileListAdapter extends BaseQuickAdapter<File, BaseViewHolder> {
    public FileListAdapter() {
        // Starts with no data on the platform's one-line list layout, whose only TextView has the
        // id text1.
        super(android.R.layout.simple_list_item_1, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, File item) {
        TextView text = holder.getView(android.R.id.text1);
        text.setText(item.getName() + "  " + Formatter.formatFileSize(text.getContext(), item.length()));
    }
}
