// Stand-in for kotlin's Function0 as the init callback that R8 merged into app.dispatch3.TypeDispatcher calls;
// nothing in the app calls it.
package function;

public interface Action {
    void invoke();
}
