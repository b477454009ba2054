// Stand-in for a Google Play services service connection (service = the bound interface) that R8 merged into
// app.dispatch.TaskRunnable; nothing in the app calls it.
package binding;

public class ServiceBinding {
    public Object service;
}
