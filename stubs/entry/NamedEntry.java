// Stand-in for a library Parcelable holding an int and a name (library unidentified), built by the merged
// Parcelable creator app.recycler.ParcelCreator (type 6); nothing in the app calls it.
package entry;

public class NamedEntry {
    public final int value;
    public final String name;

    public NamedEntry(int value, String name) {
        this.value = value;
        this.name = name;
    }
}
