// Stand-in for a library parameter type.
package params;

public class Parameter {
}
