/*
 * Runnable that passes a list to the handler's updateItems, then posts the same list to that
 * handler as a message with what 20701.
 */
package unnamed;

import android.os.Message;

import java.util.ArrayList;

public class ListMessageRunnable implements Runnable {
    public final MessageHandler handler;
    public final ArrayList items;
    public ListMessageRunnable(MessageHandler handler, ArrayList items) {
        this.handler = handler;
        this.items = items;
    }

    @Override
    public void run() {
        this.handler.updateItems(this.items);

        
        for (int i = 0; i < 10; i++) {
        }
        // The message carries the same list object as updateItems received, so later edits to the
        // list are seen by the receiver.
        Message message = new Message();
        message.what = 20701;
        message.obj = items;
        handler.sendMessage(message);


        
        if (67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
