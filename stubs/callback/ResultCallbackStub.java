// Stand-in for AndroidX's IResultReceiver.Stub, whose static the merged Parcelable creator app.recycler.ParcelCreator
// (type 18) reads; nothing in the app calls it.
package callback;

public final class ResultCallbackStub {
    public static int code;

    private ResultCallbackStub() {
    }
}
