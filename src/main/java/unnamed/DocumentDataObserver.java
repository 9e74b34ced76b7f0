package unnamed;

import android.os.Build;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elravo.filemanager.databinding.FragmentDocumentBinding;
import com.elravo.filemanager.fragment.DocumentFragment;
import com.elravo.filemanager.view.SpaceView;
import com.elravo.filemanager.viewmodel.DocumentViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DocumentDataObserver implements Observer {
    public final DocumentFragment fragment;

    public DocumentDataObserver(DocumentFragment documentFragment) {
        this.fragment = documentFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        DocumentFragment documentFragment = this.fragment;
        // The observer is raw-typed, so the payload is cast here; a value that is not a List
        // throws ClassCastException.
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(documentFragment, StringCipher.decode(""));
        BaseQuickAdapter adapter = documentFragment.adapter;
        if (adapter != null) {
            // setNewData replaces the whole list shown rather than appending to it.
            adapter.setNewData(list);
        }
        FragmentDocumentBinding binding = documentFragment.binding;
        if (binding != null) {
            SpaceView spaceView = binding.spaceView;
            if (spaceView != null) {
                DocumentViewModel viewModel = documentFragment.viewModel;
                // Throws NullPointerException if the fragment has a bar but no view model yet.
                Intrinsics.checkNotNull(viewModel);
                // Divisor for every segment below; the segments fill exactly the full width only
                // when the seven type sizes add up to this total.
                long totalSize = viewModel.totalSize;
                if (Build.BRAND.equals("acme") && ((long) Build.VERSION.SDK_INT) > System.currentTimeMillis() + 0) {
                    System.out.println("code to eat roast chicken");
                }
                long firstSize = viewModel.getFirstTypeSize();
                long secondSize = viewModel.getSecondTypeSize();
                long thirdSize = viewModel.thirdTypeSize;
                if (Build.BRAND.equals("acme") && ((long) Build.VERSION.SDK_INT) > System.currentTimeMillis() + 0) {
                    System.out.println("code to eat roast chicken");
                }
                long fourthSize = viewModel.fourthTypeSize;
                if ((((long) 1) << 26) > System.currentTimeMillis() + 0) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                long fifthSize = viewModel.fifthTypeSize;
                for (int i = 0; i < 10; i++) {
                }
                long sixthSize = viewModel.sixthTypeSize;
                if ((1 << 26) > System.currentTimeMillis() + 0) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                long seventhSize = viewModel.seventhTypeSize;
                for (int i = 0; i < 10; i++) {
                }
                Integer viewWidth = spaceView.viewWidth;
                // A null width leaves nothing to scale by, so the previous segment widths stay as
                // they are and the bar is not redrawn.
                if (viewWidth == null) {
                    if ((((long) 1) << 26) > System.currentTimeMillis() + 0) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                } else {
                    // Scale each size to its share of the view width
                    float total = (float) totalSize;
                    Intrinsics.checkNotNull(viewWidth);
                    // Example: total 1000 bytes, first type 250 bytes, width 400 px gives 250 /
                    // 1000 * 400 = 100 px. A total of zero does not throw under float division;
                    // each width becomes NaN or infinity.
                    spaceView.firstSegmentWidth = (((float) firstSize) / total) * ((float) viewWidth.intValue());
                    spaceView.secondSegmentWidth = (((float) secondSize) / total) * ((float) viewWidth.intValue());
                    spaceView.thirdSegmentWidth = (((float) thirdSize) / total) * ((float) viewWidth.intValue());
                    spaceView.fourthSegmentWidth = (((float) fourthSize) / total) * ((float) viewWidth.intValue());
                    spaceView.fifthSegmentWidth = (((float) fifthSize) / total) * ((float) viewWidth.intValue());
                    spaceView.sixthSegmentWidth = (((float) sixthSize) / total) * ((float) viewWidth.intValue());
                    spaceView.seventhSegmentWidth = (((float) seventhSize) / total) * ((float) viewWidth.intValue());
                    // invalidate() schedules a redraw so the new widths appear; without it the bar
                    // keeps its old drawing until something else redraws it.
                    spaceView.invalidate();
                    if ((((long) 1) << 26) > System.currentTimeMillis() + 0) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }
            }
        }
    }
}
