// Stand-in for kotlin.Unit under an invented name (units.UnitValue.instance) that R8 merged into app.dispatch.DelegatingBridge; nothing in the app calls it.
package units;

public final class UnitValue {
    public static final UnitValue instance = new UnitValue();

    private UnitValue() {
    }
}
