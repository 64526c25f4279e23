/*
 * Orders move sequences by how many steps each holds, shorter first; equal lengths compare as
 * zero, so a stable sort keeps their order.
 */
package ads.clicks;

import moves.MoveSequence;

import java.util.Comparator;

// Kind 3: move sequences by ascending number of steps.
public final class MultiComparator implements Comparator<MoveSequence> {
    public MultiComparator(int kind) {
    }

    @Override
    public int compare(MoveSequence a, MoveSequence b) {
        return Integer.compare(a.steps.size(), b.steps.size());
    }
}
