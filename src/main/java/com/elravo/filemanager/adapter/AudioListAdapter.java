package com.elravo.filemanager.adapter;

import com.chad.library.adapter.base.BaseViewHolder;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.AudioItemClickListener;

/**
 * A list of audio files; a click on an item hands its position to itemClickCallback.
 */
public class AudioListAdapter extends FileListAdapter {
    public Function1<Integer, Unit> itemClickCallback;

    @Override
    protected void convert(BaseViewHolder holder, File item) {
        super.convert(holder, item);
        holder.itemView.setOnClickListener(new AudioItemClickListener(this, holder));
    }
}
