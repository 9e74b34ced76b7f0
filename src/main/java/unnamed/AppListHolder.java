/*
 * Finds the uninstall-confirm screen's views once from a root view, then refreshes them through a
 * runnable posted whenever a new app list arrives. The nested Adapter draws its rows from its own
 * dataList, which setAppList does not touch directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvaria.base.bean.appinfo.AppInfoBean;
import com.lorvaria.cleaner.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The views of the uninstall-confirm list: the total size, a scrolling list for more than three
 * apps, or up to two fixed rows, and the "more below" hint.
 */
public class AppListHolder {
    public final TextView totalSizeView;
    public final RecyclerView recyclerView;
    public final ViewGroup itemContainer;
    public final View hintView;
    public final View moreView;
    public final Adapter adapter = new Adapter();
    public List<AppInfoBean> appList = new ArrayList<>();

    public AppListHolder(View root) {
        totalSizeView = root.findViewById(R.id.uninstall_total_size);
        recyclerView = root.findViewById(R.id.uninstall_app_list);
        itemContainer = root.findViewById(R.id.uninstall_app_items);
        hintView = root.findViewById(R.id.uninstall_more_hint);
        moreView = root.findViewById(R.id.uninstall_more);
        // A RecyclerView lays out no rows without a layout manager; this one stacks them
        // vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
        recyclerView.setAdapter(adapter);
    }

    /** Shows the apps to uninstall (at least one). */
    public void setAppList(List<AppInfoBean> apps) {
        // The caller's list is kept as is, not copied, so later changes to it show through.
        appList = apps;
        // The update waits in the view's queue and runs on the UI thread after any pending work
        // there.
        totalSizeView.post(new AppListUpdateRunnable(this, totalSizeView.getContext()));
    }

    public static class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<AppInfoBean> dataList = new ArrayList<>();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The row is not attached here (attachToRoot false) because the RecyclerView attaches
            // rows itself.
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_uninstall_app, parent, false);
            // An empty holder is enough, since each bind looks the row's views up again.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            AppInfoBean app = dataList.get(position);
            ImageView icon = holder.itemView.findViewById(R.id.item_img);
            // An app that is no longer installed gets the system's default icon.
            icon.setImageDrawable(AppIconLoader.loadIcon(icon.getContext(), app.getPackageName()));
            ((TextView) holder.itemView.findViewById(R.id.item_size)).setText(app.getAppSizeString());
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }
    }
}
