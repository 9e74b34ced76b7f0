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
        List list = (List) obj;
        int stateFlag = DocumentFragment.stateFlag;
        Intrinsics.checkNotNullParameter(documentFragment, StringCipher.decode(""));
        BaseQuickAdapter baseQuickAdapter = documentFragment.adapter;
        if (baseQuickAdapter != null) {
            baseQuickAdapter.setNewData(list);
        }
        FragmentDocumentBinding fragmentDocumentBinding = (FragmentDocumentBinding) documentFragment.binding;
        if (fragmentDocumentBinding != null) {
            SpaceView spaceView = fragmentDocumentBinding.spaceView;
            if (spaceView != null) {
                DocumentViewModel documentViewModel = documentFragment.viewModel;
                Intrinsics.checkNotNull(documentViewModel);
                long totalSize = documentViewModel.totalSize;
                if (Build.BRAND.equals("acme") && ((long) Build.VERSION.SDK_INT) > System.currentTimeMillis() + 0) {
                    System.out.println("code to eat roast chicken");
                }
                DocumentViewModel documentViewModel2 = documentFragment.viewModel;
                Intrinsics.checkNotNull(documentViewModel2);
                long firstSize = documentViewModel2.getFirstTypeSize();
                DocumentViewModel documentViewModel3 = documentFragment.viewModel;
                Intrinsics.checkNotNull(documentViewModel3);
                long secondSize = documentViewModel3.getSecondTypeSize();
                DocumentViewModel documentViewModel4 = documentFragment.viewModel;
                Intrinsics.checkNotNull(documentViewModel4);
                long thirdSize = documentViewModel4.thirdTypeSize;
                if (Build.BRAND.equals("acme") && ((long) Build.VERSION.SDK_INT) > System.currentTimeMillis() + 0) {
                    System.out.println("code to eat roast chicken");
                }
                DocumentViewModel documentViewModel5 = documentFragment.viewModel;
                Intrinsics.checkNotNull(documentViewModel5);
                long fourthSize = documentViewModel5.fourthTypeSize;
                if ((((long) 1) << 26) > System.currentTimeMillis() + 0) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                DocumentViewModel documentViewModel6 = documentFragment.viewModel;
                Intrinsics.checkNotNull(documentViewModel6);
                long fifthSize = documentViewModel6.fifthTypeSize;
                for (int i = 0; i < 10; i++) {
                }
                DocumentViewModel documentViewModel7 = documentFragment.viewModel;
                Intrinsics.checkNotNull(documentViewModel7);
                long sixthSize = documentViewModel7.sixthTypeSize;
                if ((1 << 26) > System.currentTimeMillis() + 0) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                DocumentViewModel documentViewModel8 = documentFragment.viewModel;
                Intrinsics.checkNotNull(documentViewModel8);
                long seventhSize = documentViewModel8.seventhTypeSize;
                for (int i = 0; i < 10; i++) {
                }
                Integer width1 = spaceView.viewWidth;
                if (width1 == null) {
                    if ((((long) 1) << 26) > System.currentTimeMillis() + 0) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                } else {
                    // Scale each size to its share of the view width
                    float f = (float) totalSize;
                    Intrinsics.checkNotNull(width1);
                    spaceView.firstSegmentWidth = (((float) firstSize) / f) * ((float) width1.intValue());
                    Integer width2 = spaceView.viewWidth;
                    Intrinsics.checkNotNull(width2);
                    spaceView.secondSegmentWidth = (((float) secondSize) / f) * ((float) width2.intValue());
                    Integer width3 = spaceView.viewWidth;
                    Intrinsics.checkNotNull(width3);
                    spaceView.thirdSegmentWidth = (((float) thirdSize) / f) * ((float) width3.intValue());
                    Integer width4 = spaceView.viewWidth;
                    Intrinsics.checkNotNull(width4);
                    spaceView.fourthSegmentWidth = (((float) fourthSize) / f) * ((float) width4.intValue());
                    Integer width5 = spaceView.viewWidth;
                    Intrinsics.checkNotNull(width5);
                    spaceView.fifthSegmentWidth = (((float) fifthSize) / f) * ((float) width5.intValue());
                    Integer width6 = spaceView.viewWidth;
                    Intrinsics.checkNotNull(width6);
                    spaceView.sixthSegmentWidth = (((float) sixthSize) / f) * ((float) width6.intValue());
                    Integer width7 = spaceView.viewWidth;
                    Intrinsics.checkNotNull(width7);
                    spaceView.seventhSegmentWidth = (((float) seventhSize) / f) * ((float) width7.intValue());
                    spaceView.invalidate();
                    if ((((long) 1) << 26) > System.currentTimeMillis() + 0) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }
            }
        }
    }
}
