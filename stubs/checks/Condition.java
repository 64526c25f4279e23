// Stand-in for a library value-supplier interface.
package checks;

public interface Condition {
    Object provideValue();
}
