// Stand-in for a library client-event interface.
package listeners;

import client.ClientHolder;

public interface ClientListener {
    void onEvent(ClientHolder holder);
}
