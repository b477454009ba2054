/*
 * Interface for an indexed collection whose positions can be read by name, nested element, item
 * list and set flag; FlagIterator walks it using size.
 */
package app.model.flags;

import java.util.List;

import app.adsession.util.SessionHelperBase;

public interface FlagCollection {

    boolean isValid();

    int indexOfName(String name);

    SessionHelperBase getType();

    int size();

    String getNameAt(int index);

    List getAnnotations();

    List getItemsAt(int index);

    FlagCollection getElementAt(int index);

    boolean isInline();

    boolean isSetAt(int index);

    String getName();
}
