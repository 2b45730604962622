// Stand-in for LWJGL's GL11 (the game's OpenGL window): keeps each call made.
package org.lwjgl.opengl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GL11 {
    public static final int GL_TRIANGLE_FAN = 6, GL_ONE = 1, GL_SRC_ALPHA = 770, GL_TEXTURE_2D = 3553, GL_BLEND = 3042, GL_FLAT = 7424, GL_SMOOTH = 7425;
    public static final List<String> calls = new ArrayList<>();

    /**
     * Records the name and the arguments instead of drawing, unlike LWJGL, which passes them to
     * OpenGL.
     */
    private static void call(String name, Object... args) {
        calls.add(name + Arrays.toString(args));
    }

    public static void glPushMatrix() { call("glPushMatrix"); }
    public static void glPopMatrix() { call("glPopMatrix"); }
    public static void glTranslated(double x, double y, double z) { call("glTranslated", x, y, z); }
    public static void glRotatef(float angle, float x, float y, float z) { call("glRotatef", angle, x, y, z); }
    public static void glScalef(float x, float y, float z) { call("glScalef", x, y, z); }
    public static void glEnable(int cap) { call("glEnable", cap); }
    public static void glDisable(int cap) { call("glDisable", cap); }
    public static void glShadeModel(int mode) { call("glShadeModel", mode); }
    public static void glBlendFunc(int src, int dst) { call("glBlendFunc", src, dst); }
    public static void glDepthMask(boolean flag) { call("glDepthMask", flag); }
}
