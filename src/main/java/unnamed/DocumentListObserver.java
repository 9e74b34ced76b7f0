package unnamed;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elravo.filemanager.fragment.DocumentHomeFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DocumentListObserver implements Observer {

    public final DocumentHomeFragment fragment;

    public DocumentListObserver(DocumentHomeFragment documentHomeFragment) {
        this.fragment = documentHomeFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        DocumentHomeFragment this$0 = this.fragment;
        List it = (List) obj;
        int i = DocumentHomeFragment.STATE;
        Intrinsics.checkNotNullParameter(this$0, AdLog.decode(""));
        BaseQuickAdapter adapter = this$0.adapter;
        if (adapter != null) {
            adapter.setNewData(it);
        }
    }
}
