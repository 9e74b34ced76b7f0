package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Hides the "more below" hint once the list is scrolled to its end.
 */
public class AppListScrollListener extends RecyclerView.OnScrollListener {
    public final AppListHolder holder;

    public AppListScrollListener(AppListHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (!recyclerView.canScrollVertically(1)) {
            holder.hintView.setVisibility(View.GONE);
            holder.moreView.setVisibility(View.GONE);
        }
    }
}
