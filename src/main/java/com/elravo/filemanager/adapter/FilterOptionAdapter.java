/*
 * Keeps one selected position for a list of option strings. A click stores the clicked position
 * and redraws every row, and a row is checked when its text equals the selected option's text.
 */
package com.elravo.filemanager.adapter;

import android.widget.CheckedTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * A list of filter options of which a click selects one; -1 while none is selected.
 */
public class FilterOptionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int selectedPosition = -1;

    public FilterOptionAdapter(List<String> options) {
        super(android.R.layout.simple_list_item_single_choice, options);
        // Redrawing all rows, not just the clicked one, is what unchecks the row that was selected
        // before.
        setOnItemClickListener((adapter, view, position) -> {
            selectedPosition = position;
            notifyDataSetChanged();
        });
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        CheckedTextView text = holder.getView(android.R.id.text1);
        text.setText(item);
        // The match is by text, so two options with equal text would both show as checked.
        text.setChecked(item.equals(getItem(selectedPosition)));
    }
}
