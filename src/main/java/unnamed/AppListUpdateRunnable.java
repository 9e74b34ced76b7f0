/*
 * Fills an uninstall-confirmation view from the holder's app list. The first app's size goes into
 * the total-size text, and the list goes to the adapter. With more than three apps the scrolling
 * list is kept; with one or two apps, fixed item rows are shown instead. The list must be
 * non-empty, because index 0 is read first.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvaria.base.bean.appinfo.AppInfoBean;
import com.lorvaria.cleaner.R;

public final class AppListUpdateRunnable implements Runnable {
    public final AppListHolder holder;
    public final Context context;
    public AppListUpdateRunnable(AppListHolder holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    @Override
    public final void run() {
        this.holder.totalSizeView.setText(String.format(context.getString(R.string.app_manage_uninstall_confirm_dialog_uninstall_total_size_format), (this.holder.appList.get(0)).getAppSizeString()));

        // The adapter's list is replaced by reference, and notifyDataSetChanged then redraws it.
        this.holder.adapter.dataList = this.holder.appList;

        
        for (int i = 0; i < 10; i++) {
        }
        this.holder.adapter.notifyDataSetChanged();
        // With more than three apps the RecyclerView stays and gains a scroll listener. The early
        // return leaves the hint and more views as they are.
        if (this.holder.appList.size() > 3) {
            this.holder.recyclerView.addOnScrollListener(new AppListScrollListener(holder));
            return;
        }
        // A single app hides the second fixed row.
        if (this.holder.appList.size() == 1) {
            this.holder.itemContainer.getChildAt(1).setVisibility(View.GONE);
        }
        // Case 2 has no break, so two apps fill both rows and one app fills only the first. A
        // count of 3 matches neither case and leaves the RecyclerView shown.
        switch (this.holder.appList.size()) {
            case 2:
                AppInfoBean secondApp = this.holder.appList.get(1);
                ImageView secondIcon = this.holder.itemContainer.getChildAt(1).findViewById(R.id.item_img);
                TextView secondSize = this.holder.itemContainer.getChildAt(1).findViewById(R.id.item_size);
                secondIcon.setImageDrawable(AppIconLoader.loadIcon(secondIcon.getContext(), secondApp.getPackageName()));
                secondSize.setText(secondApp.getAppSizeString());
            case 1:
                AppInfoBean firstApp = this.holder.appList.get(0);
                ImageView firstIcon = this.holder.itemContainer.getChildAt(0).findViewById(R.id.item_img);
                TextView firstSize = this.holder.itemContainer.getChildAt(0).findViewById(R.id.item_size);
                firstIcon.setImageDrawable(AppIconLoader.loadIcon(firstIcon.getContext(), firstApp.getPackageName()));
                firstSize.setText(firstApp.getAppSizeString());
                this.holder.recyclerView.setVisibility(View.GONE);
                this.holder.itemContainer.setVisibility(View.VISIBLE);
        }
        // Reached for one to three apps; in each of these cases the hint and more views are
        // hidden.
        this.holder.hintView.setVisibility(View.GONE);
        this.holder.moreView.setVisibility(View.GONE);


        
        for (int i = 0; i < 10; i++) {
        }
    }
}
