/*
 * Maps a theme id and a piece index to a drawable through a 4 by 4 table, and supplies a Style
 * holding the fixed square drawables.
 */
package modes;

import com.brarelin.dame.R;

// Piece set of one theme (0..3): man and king of each side, and the two square drawables.
public final class PieceTheme {
    public final int id;

    public PieceTheme(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    // 0 man of side 1, 1 man of side 2, 2 king of side 1, 3 king of side 2
    public int drawableFor(int i) {
        return resourceFor(i);
    }

    public int resourceFor(int i) {
        // Rows are themes and columns are pieces, so id 2 with i 3 gives piece_2_king2. An id or
        // index outside 0 to 3 throws ArrayIndexOutOfBoundsException. The table is built anew on
        // every call.
        return new int[][] {
                {R.drawable.piece_0_man1, R.drawable.piece_0_man2, R.drawable.piece_0_king1, R.drawable.piece_0_king2},
                {R.drawable.piece_1_man1, R.drawable.piece_1_man2, R.drawable.piece_1_king1, R.drawable.piece_1_king2},
                {R.drawable.piece_2_man1, R.drawable.piece_2_man2, R.drawable.piece_2_king1, R.drawable.piece_2_king2},
                {R.drawable.piece_3_man1, R.drawable.piece_3_man2, R.drawable.piece_3_king1, R.drawable.piece_3_king2}}[id][i];
    }

    /**
     * Every call returns a new Style.
     */
    public Style defaultStyle() {
        return new Style();
    }

    // background: playable square, onSelect: the other colour
    public static final class Style {
        public final int background = R.drawable.square_dark;
        public final int onSelect = R.drawable.square_light;
    }
}
