// Stand-in for Minecraft's DataWatcher: each slot holds what was last put into it.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

public class DataWatcher {
    private final Map<Integer, Object> slots = new HashMap<>();

    /**
     * A repeated id overwrites here, unlike Minecraft, which throws on a duplicate id.
     */
    public void func_75682_a(int id, Object value) {
        slots.put(id, value);
    }

    public void func_75692_b(int id, Object value) {
        slots.put(id, value);
    }

    public float func_111145_d(int id) {
        return (Float) slots.get(id);
    }

    public int func_75679_c(int id) {
        return (Integer) slots.get(id);
    }
}
