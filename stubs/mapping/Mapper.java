// Stand-in for a Function-like interface (apply) that R8 merged into app.dispatch.TypeDispatcher; nothing in the app
// calls it.
package mapping;

public interface Mapper {
    Object apply(Object value);
}
