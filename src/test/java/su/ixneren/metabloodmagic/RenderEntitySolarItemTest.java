/*
 * Renders a solar on the client through the render manager and checks the GL calls, the ray colour
 * and the item drawn with it, then ticks it once to see the first phase start with its particles.
 */
package su.ixneren.metabloodmagic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brandon3055.draconicevolution.client.handler.ParticleHandler;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import java.awt.Color;
import java.util.HashSet;
import java.util.Collections;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;

import su.ixneren.metabloodmagic.common.items.entity.EntityItemSolar;
import su.ixneren.metabloodmagic.proxy.CommonProxy;

class RenderEntitySolarItemTest {

    @Test
    void clientDrawsTheTeleporterInPinkRaysTurnedByThePartialTick() throws Exception {
        Loader.load(Side.CLIENT);
        EntityItemSolar solar = new EntityItemSolar(new World(true), 0, 64, 0, new ItemStack(CommonProxy.itemDemonTeleporter, 1, 1));
        solar.rotation = 10;
        solar.rotationInc = 2;
        GL11.calls.clear();
        Tessellator.field_78398_a.drawnColours.clear();
        // Recorded GL calls, tessellator colours and rendered entities are cleared, so only this
        // render is counted.
        RenderManager.field_78727_a.rendered.clear();

        RenderManager.field_78727_a.func_147940_a(solar, 1, 2, 3, 90, 0.5F);

        assertEquals("glPushMatrix[]", GL11.calls.get(0));
        assertEquals("glPopMatrix[]", GL11.calls.get(GL11.calls.size() - 1));
        assertEquals(Collections.frequency(GL11.calls, "glPushMatrix[]"), Collections.frequency(GL11.calls, "glPopMatrix[]"));
        // The 11 comes from rotation 10 plus rotationInc 2 times the partial tick 0.5.
        assertEquals("glRotatef[11.0, 0.0, 1.0, 0.0]", GL11.calls.get(2));
        assertFalse(Tessellator.field_78398_a.drawnColours.isEmpty());
        // Every drawn colour is pink with its alpha masked off, the same mask renderDragonEffect
        // applies.
        assertEquals(Collections.singleton(Color.PINK.getRGB() & 0xFFFFFF), new HashSet<>(Tessellator.field_78398_a.drawnColours));
        // The scale by 2 comes only after the last glDepthMask(true).
        assertTrue(GL11.calls.indexOf("glScalef[2.0, 2.0, 2.0]") > GL11.calls.lastIndexOf("glDepthMask[true]"));
        // Entry 1 of the rendered list is the EntityItem that carries the teleporter.
        EntityItem item = (EntityItem) RenderManager.field_78727_a.rendered.get(1);
        assertSame(CommonProxy.itemDemonTeleporter, item.func_92059_d().func_77973_b());

        ParticleHandler.particles.clear();
        solar.func_70071_h_();
        assertEquals(1, solar.opPhase);
        // One tick moves the solar to phase 1 and adds 100 particles.
        assertEquals(100, ParticleHandler.particles.size());
    }
}
