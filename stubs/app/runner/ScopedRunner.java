// Stand-in for a library lambda copied into app.screens.FactoryInvoker kind 8 (runs its target with its
// stored argument); nothing in the app builds one.
package app.runner;

public final class ScopedRunner {
    public final Target target;
    public final Object arg;

    public ScopedRunner(Target target, Object arg) {
        this.target = target;
        this.arg = arg;
    }

    public interface Target {
        Object run(Object arg);
    }
}
