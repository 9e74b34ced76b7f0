/*
 * Relays a tap on one row of the audio list to the adapter's item-click callback, passing the
 * row's current adapter position, and then reports the click to the analytics auto-tracking
 * helper. One instance holds one adapter and one row holder.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.elravo.filemanager.adapter.AudioListAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AudioItemClickListener implements View.OnClickListener {
    public final AudioListAdapter adapter;
    public final BaseViewHolder holder;

    public AudioItemClickListener(AudioListAdapter audioListAdapter, BaseViewHolder baseViewHolder) {
        this.adapter = audioListAdapter;
        this.holder = baseViewHolder;
    }

    @Override
    public final void onClick(View view) {
        AudioListAdapter listAdapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(listAdapter, StringCipher.decode(""));
        // The callback is optional; when the adapter has none set, the click is only tracked.
        Function1<Integer, Unit> callback = listAdapter.itemClickCallback;
        if (callback != null) {
            // The position is read at click time rather than bind time, so it reflects moves or
            // removals since binding; it can be RecyclerView.NO_POSITION (-1) while a layout is
            // pending.
            callback.invoke(viewHolder.getAdapterPosition());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
