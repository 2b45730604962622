// Stand-in for MineTweaker's IUndoableAction: a script's change that a reload may undo.
package minetweaker;

public interface IUndoableAction {
    void apply();

    boolean canUndo();

    void undo();

    String describe();

    String describeUndo();

    Object getOverrideKey();
}
