package contracts;

// The board's host (MainActivity); the engine casts it back to call it.
public interface BoardCallbacks {
}
