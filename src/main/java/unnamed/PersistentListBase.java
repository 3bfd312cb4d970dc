/*
 * Abstract base for lists whose change operations return a new list instead of modifying the
 * receiver. Lookups are built on indexOf and iteration on listIterator(int), both supplied by
 * subclasses. Bulk addition goes through a builder that is filled and then built once.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class PersistentListBase extends AbstractListBase {
   @Override
   public final boolean contains(Object element) {
      // Membership depends entirely on indexOf returning -1 when the element is absent.
      return this.indexOf(element) != -1;
   }

   @Override
   public final boolean containsAll(Collection collection) {
      // An empty argument yields true at once, even when this list is itself empty.
      if(collection.isEmpty()) {
         return true;
      }

      // Stops at the first element that is missing, so the worst case is one indexOf search per
      // element of the argument.
      for(Object element : collection) {
         if(!this.contains(element)) {
            return false;
         }
      }

      return true;
   }

   public abstract ListBuilder builder();

   public abstract PersistentListBase filter(ElementFilter filter);

   public abstract PersistentListBase insert(int index, Object element);

   public abstract PersistentListBase plus(Object element);

   public abstract PersistentListBase removeAt(int index);

   public abstract PersistentListBase replace(int index, Object element);

   @Override
   public final Iterator iterator() {
      // Both iterator forms start at index 0 of listIterator(int), so subclasses need to implement
      // only that one method.
      return this.listIterator(0);
   }

   @Override
   public final ListIterator listIterator() {
      return this.listIterator(0);
   }

   @Override
   public final List subList(int fromIndex, int toIndex) {
      return new SubListView(this, fromIndex, toIndex);
   }

   public PersistentListBase withAll(Collection collection) {
      // The whole collection is added to one builder and built once, rather than calling plus once
      // per element.
      ListBuilder builder = this.builder();
      builder.addAll(collection);
      return builder.build();
   }

   public PersistentListBase() {
      super(0);
   }
}
