/*
 * Pairs an integer index with an EntryData value through IndexedItem.
 */
package unnamed;

public class IndexedEntry extends IndexedItem<EntryData> {

    public IndexedEntry(int i, EntryData value) {
        super(i, value);
    }
}
