// Stand-in for Gson's ObjectConstructor (construct.InstanceFactory) that R8 merged into app.dispatch.DelegatingBridge; nothing in the app calls it.
package construct;

public interface InstanceFactory {
    Object create();
}
