package com.blizzard.toolmodularui.adapter;

import android.widget.TextView;

import com.blizzard.toolmodularui.bean.ModularInner;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvaria.cleaner.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.ModularItemClickListener;

/**
 * A list of modular entries; a click on a ModularInner is handed to itemClickCallback with the
 * entry and its position.
 */
public class ModularUiAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public Function2<ModularInner, Integer, Unit> itemClickCallback;

    public ModularUiAdapter(List<Object> data) {
        super(R.layout.item_modular, data);
        setOnItemClickListener(new ModularItemClickListener(this));
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        TextView title = holder.getView(R.id.modular_title);
        title.setText(item instanceof ModularInner ? ((ModularInner) item).title : String.valueOf(item));
    }
}
