// Stand-in for Minecraft's OpenGlHelper: takes its calls.
package net.minecraft.client.renderer;

public class OpenGlHelper {
    public static int field_77476_b = 33985;

    /**
     * Ignores every argument and changes nothing, unlike Minecraft, which sets GL texture
     * coordinates.
     */
    public static void func_77475_a(int target, float x, float y) {}
}
