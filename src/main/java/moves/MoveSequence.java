/*
 * Keeps one candidate move as an ordered list of steps. first() gives where the move starts and
 * last() where the chain currently ends.
 */
package moves;

import java.util.ArrayList;

// One legal move: a plain move or a whole capture chain.
public final class MoveSequence {
    public final boolean capture;
    public boolean complete;
    public final ArrayList steps;

    public MoveSequence(boolean capture, Boolean king, MoveStep first) {
        this.capture = capture;
        this.steps = new ArrayList();
        steps.add(first);
    }

    /**
     * The list is copied but the steps are shared, so appending to the copy leaves this sequence's
     * list as it was.
     */
    public MoveSequence(MoveSequence copy) {
        this.capture = copy.capture;
        this.complete = copy.complete;
        this.steps = new ArrayList(copy.steps);
    }

    public MoveStep first() {
        return (MoveStep) steps.get(0);
    }

    public MoveStep last() {
        return (MoveStep) steps.get(steps.size() - 1);
    }
}
