/*
 * Walks a FlagCollection from index 0 up to size - 1. It yields the name at each index when
 * collectionType is 0, and the nested element for any other type. currentIndex counts the
 * positions left, starting from the size read at construction, and next turns that count into an
 * index. remove always throws, because the collection is read-only.
 */
package app.model.flags;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class FlagIterator implements Iterator, KMappedMarker {

    public final FlagCollection collection;
    public int currentIndex;
    public final int collectionType;

    public FlagIterator(FlagCollection collection, int type) {
        this.collectionType = type;
        switch(type) {
            default:
                this.collection = collection;
                this.currentIndex = collection.size();
                break;
            case 0:
                this.collection = collection;
                this.currentIndex = collection.size();
        }

    }

    @Override
    public final boolean hasNext() {
        boolean hasMore = true;
        switch (collectionType) {
            default:
                if (this.currentIndex <= 0)
                    hasMore = false;
                break;
            case 0:
                if (this.currentIndex <= 0)
                    hasMore = false;
        }

        return hasMore;
    }

    @Override
    public final Object next() {
        Object result = null;
        switch (collectionType){
            default:
                FlagCollection names = this.collection;
                int remaining = this.currentIndex;
                this.currentIndex = remaining-1;
                // The index is size() - remaining; with size 3, remaining goes 3, 2, 1 and indices
                // 0, 1, 2 are read. next does not check hasNext, so one more call asks for index
                // size().
                result = names.getNameAt(names.size()-remaining);
                break;
            case 0:
                FlagCollection elements = this.collection;
                int remainingElements = this.currentIndex;
                this.currentIndex = remainingElements -1;
                result = elements.getElementAt(elements.size()-remainingElements);
        }

        return result;
    }

    @Override
    public final void remove() {
        String str = "Operation is not supported for read-only collection";
        switch (collectionType) {
            default:
                throw new UnsupportedOperationException(str);
            case 0:
                throw new UnsupportedOperationException(str);
        }
    }
}
