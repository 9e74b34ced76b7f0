package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * Takes a new list over on the main thread: keeps the items and sends them on as message 20701 to
 * its callback.
 */
public class MessageHandler extends Handler {
    public final ArrayList items = new ArrayList();

    public MessageHandler(Handler.Callback callback) {
        super(Looper.getMainLooper(), callback);
    }

    public void postItems(ArrayList list) {
        post(new ListMessageRunnable(this, list));
    }

    public void updateItems(ArrayList list) {
        items.clear();
        items.addAll(list);
    }
}
