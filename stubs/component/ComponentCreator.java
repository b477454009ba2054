// Stand-in for Firebase's ComponentFactory (create(ComponentContainer)) that R8 merged into
// app.dispatch.TypeDispatcher; nothing in the app calls it.
package component;

import com.google.android.gms.ads.internal.e_2;

public interface ComponentCreator {
    Object create(e_2 container);
}
