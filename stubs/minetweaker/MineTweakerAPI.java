// Stand-in for MineTweaker's API: script classes by @ZenClass name, and applied actions undone on reload.
package minetweaker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stanhebben.zenscript.annotations.ZenClass;

public class MineTweakerAPI {
    public static final Map<String, Class> classes = new HashMap<>();
    private static final List<IUndoableAction> actions = new ArrayList<>();

    public static void registerClass(Class annotatedClass) {
        classes.put(((ZenClass) annotatedClass.getAnnotation(ZenClass.class)).value(), annotatedClass);
    }

    public static void apply(IUndoableAction action) {
        action.apply();
        actions.add(action);
    }

    public static void reload() {
        for (int i = actions.size() - 1; i >= 0; i--) {
            if (actions.get(i).canUndo()) actions.get(i).undo();
        }
        actions.clear();
    }
}
