/*
 * Draws 30 translucent rays in one colour from the current GL origin; the GL state is set once
 * before the loop and reset after it, and the outer push/pop keeps the rotations that build up
 * between rays from reaching the caller.
 */
package su.ixneren.lib.api.gui.utils;

import java.awt.Color;
import java.util.Random;

import net.minecraft.client.renderer.Tessellator;

import org.lwjgl.opengl.GL11;

public class RenderUtils {

    /**
     * The ender dragon's death rays in the given colour, fading out from the current GL origin.
     */
    public static void renderDragonEffect(Color color) {
        Tessellator tessellator = Tessellator.field_78398_a;
        // A fixed seed gives the same ray directions and sizes on every call, so the burst does
        // not flicker from frame to frame.
        Random random = new Random(432L);
        // Alpha is masked off here because each vertex below is given its own alpha.
        int rgb = color.getRGB() & 0xFFFFFF;
        GL11.glPushMatrix();
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glShadeModel(GL11.GL_SMOOTH);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
        GL11.glDepthMask(false);
        for (int i = 0; i < 30; i++) {
            // Rotations add up from ray to ray, because nothing resets the matrix inside the loop.
            GL11.glRotatef(random.nextFloat() * 360.0F, 1.0F, 0.0F, 0.0F);
            GL11.glRotatef(random.nextFloat() * 360.0F, 0.0F, 1.0F, 0.0F);
            GL11.glRotatef(random.nextFloat() * 360.0F, 0.0F, 0.0F, 1.0F);
            float length = random.nextFloat() * 1.0F + 0.5F;
            float width = random.nextFloat() * 0.2F + 0.1F;
            tessellator.func_78371_b(GL11.GL_TRIANGLE_FAN);
            tessellator.func_78384_a(rgb, 255);
            tessellator.func_78377_a(0.0D, 0.0D, 0.0D);
            tessellator.func_78384_a(rgb, 0);
            // The three far points sit 120 degrees apart on a circle of radius width; the fourth
            // point repeats the first to close the fan.
            tessellator.func_78377_a(-0.866D * width, length, -0.5D * width);
            tessellator.func_78377_a(0.866D * width, length, -0.5D * width);
            tessellator.func_78377_a(0.0D, length, width);
            tessellator.func_78377_a(-0.866D * width, length, -0.5D * width);
            tessellator.func_78381_a();
        }
        GL11.glDepthMask(true);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glShadeModel(GL11.GL_FLAT);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glPopMatrix();
    }
}
