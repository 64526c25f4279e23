// Stand-in for a library predicate interface.
package filters;

public interface ItemPredicate {
    boolean matchesItem(Object value);
}
