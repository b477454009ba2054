// Stand-in for a seven-value holder (tuple.Tuple7) that R8 merged into app.dispatch.DelegatingBridge; nothing in the app calls it.
package tuple;

public class Tuple7 {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
}
