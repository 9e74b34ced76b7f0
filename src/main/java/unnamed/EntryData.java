package unnamed;

/** An entry's data; only named as a type argument. */
public interface EntryData {
}
