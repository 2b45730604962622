// Stand-in for Minecraft's Tessellator: counts the shapes it is asked to draw, in their colours.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class Tessellator {
    public static final Tessellator field_78398_a = new Tessellator();
    public final List<Integer> drawnColours = new ArrayList<>();
    private int colour;

    public void func_78371_b(int mode) {}

    /**
     * Keeps only rgb; the alpha argument is dropped, unlike Minecraft.
     */
    public void func_78384_a(int rgb, int alpha) {
        this.colour = rgb;
    }

    public void func_78377_a(double x, double y, double z) {}

    public int func_78381_a() {
        drawnColours.add(colour);
        return 0;
    }
}
