/*
 * Carries an online game's moves both ways over a Binding. send turns our move into one text and
 * attaches it. onMessage passes text addressed to our side to MainActivity.applyMoveList.
 * initialTurn decides both whom a sent text is for and which received texts count, so it and
 * binding must be set before either method runs.
 */
package session;

import com.brarelin.dame.MainActivity;

import dbcore.Binding;

import board.BoardEngine;

import textutil.StringUtils;

import java.util.ArrayList;
import java.util.List;

// The online game in play: its node (key), our side (initialTurn), the side to start (turn, also for
// offline games), and the channel (binding) on which moves go to the other player.
// A message is the recipient's side followed by the move list MainActivity.applyMoveList reads.
public class SessionController {
    public final MainActivity activity;
    public String key;
    public int initialTurn;
    /**
     * Side 2 starts unless this is changed first; GameTest sets it before it starts a set-up game.
     */
    public int turn = 2;
    public Binding binding;
    public int dialogCode;

    public SessionController(MainActivity activity) {
        this.activity = activity;
    }

    public void onMessage(Object value) {
        // Only text of at least two characters whose first character is our side's digit is
        // applied. With initialTurn 2, "2…" is applied, and our own texts, which send addresses to
        // the other side, are ignored.
        if (value instanceof String && ((String) value).length() > 1 && ((String) value).charAt(0) == '0' + initialTurn) {
            // The side digit is cut off, so applyMoveList sees only the move list.
            MainActivity.applyMoveList(activity, ((String) value).substring(1));
        }
    }

    // squares: board indices of our move, with the head 100, x when a piece was removed first.
    // The other side reads a number n as its square codec.toIndex(n) and sees our board turned half round.
    public void send(List<Integer> squares) {
        BoardEngine engine = activity.boardView.engine;
        // Square count, 64 on an 8x8 board; square s and cells - 1 - s are each other's image
        // under the half turn.
        int cells = engine.size * engine.size;
        String separator = StringUtils.decode(new String(new byte[]{}));
        ArrayList<String> numbers = new ArrayList<>();
        for (int i = 0; i < squares.size(); i++) {
            int number = squares.get(i);
            // A 100 in first place is the head and goes out unchanged; every other value is turned
            // into the other side's numbering.
            if (i != 0 || number != 100) {
                for (int n = 0; n < cells; n++) {
                    // Tries every n and keeps the one whose codec.toIndex(n) is the mirrored
                    // square; on 8x8, square 10 mirrors to 53. If several n match, the last one
                    // wins, and with no match the raw square is sent.
                    if (engine.codec.toIndex(n) == cells - 1 - squares.get(i)) {
                        number = n;
                    }
                }
            }
            // applyMoveList splits on the hidden separator; while that is "", each character is one number,
            // so a move goes only when each of its numbers is a single digit
            if (separator.isEmpty() && number > 9) {
                // One number too wide drops the whole move: nothing is attached to the binding.
                return;
            }
            numbers.add(String.valueOf(number));
        }
        // The recipient's digit comes first: 2 when initialTurn is 1, otherwise 1. The separator
        // follows it and also goes between the numbers. binding must be set here.
        binding.attach((initialTurn == 1 ? 2 : 1) + separator + String.join(separator, numbers));
    }
}
