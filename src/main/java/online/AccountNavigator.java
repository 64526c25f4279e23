/*
 * Reuses all of Navigator's handling but sends submitted text to onLoginComplete, which closes the
 * dialog and joins the room with that code instead of showing a toast.
 */
package online;

import contracts.MenuCallbacks;
import contracts.RequestCallbacks;
import navigation.Navigator;

// Navigator of the join-by-code dialog: the code entered joins the friend's room.
public class AccountNavigator extends Navigator {
    public AccountNavigator(MenuCallbacks activity, RequestCallbacks host) {
        super(activity, host);
    }

    @Override
    public void onTextSubmitted(String code) {
        onLoginComplete(code);
    }
}
