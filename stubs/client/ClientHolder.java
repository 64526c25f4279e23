// Stand-in for a library client holder.
package client;

public class ClientHolder {
}
