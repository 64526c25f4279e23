// Stand-in for UMP ConsentRequestParameters.
package consent;

public class ConsentParams {
}
