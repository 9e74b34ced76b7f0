/*
 * Observer that pushes each newly emitted document list into the fragment's BaseQuickAdapter,
 * replacing the data it shows.
 */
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
        DocumentHomeFragment fragment = this.fragment;
        // The emitted value is cast to List unchecked; any non-List value throws
        // ClassCastException.
        List documents = (List) obj;
        Intrinsics.checkNotNullParameter(fragment, AdLog.decode(""));
        BaseQuickAdapter adapter = fragment.adapter;
        // Until the fragment has an adapter, emitted lists are dropped.
        if (adapter != null) {
            adapter.setNewData(documents);
        }
    }
}
