// Stand-in for Minecraft's NBTTagCompound: named values, 0/false/""/empty for a missing key.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
    private final Map<String, Object> tags = new HashMap<>();

    public void func_74768_a(String key, int value) { tags.put(key, value); }
    public void func_74757_a(String key, boolean value) { tags.put(key, value); }
    public void func_74776_a(String key, float value) { tags.put(key, value); }
    public void func_74778_a(String key, String value) { tags.put(key, value); }
    public void func_74782_a(String key, NBTTagCompound value) { tags.put(key, value); }
    public void func_74780_a(String key, double value) { tags.put(key, value); }
    /**
     * A key holding another type throws ClassCastException here, unlike Minecraft, which returns
     * the default or converts numbers.
     */
    public int func_74762_e(String key) { return (Integer) tags.getOrDefault(key, 0); }
    public boolean func_74767_n(String key) { return (Boolean) tags.getOrDefault(key, false); }
    public float func_74760_g(String key) { return (Float) tags.getOrDefault(key, 0F); }
    public double func_74769_h(String key) { return (Double) tags.getOrDefault(key, 0D); }
    public String func_74779_i(String key) { return (String) tags.getOrDefault(key, ""); }
    public NBTTagCompound func_74775_l(String key) { return (NBTTagCompound) tags.getOrDefault(key, new NBTTagCompound()); }
    public boolean func_74764_b(String key) { return tags.containsKey(key); }
}
