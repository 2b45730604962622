/*
 * Draws the solar entity as a spinning dropped teleporter item at double size, lit with a fixed
 * bright lightmap value and with a pink effect from RenderUtils. func_76986_a wraps doRender in a
 * matrix push and pop, so the translate, rotate and scale stay local to this entity. doRender
 * reuses one shared item entity for every solar entity and draws it through the global render
 * manager.
 */
package su.ixneren.metabloodmagic.client.render;

import java.awt.Color;

import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import su.ixneren.lib.api.gui.utils.RenderUtils;
import su.ixneren.metabloodmagic.MetaBloodMagic;
import su.ixneren.metabloodmagic.common.items.entity.EntityItemSolar;
import su.ixneren.metabloodmagic.proxy.CommonProxy;

public class RenderEntitySolarItem extends Render {

    /**
     * This is shared by all instances and created on the first draw; doRender points it at the
     * current entity's world on every frame, so it works after a world change.
     */
    private static EntityItem demonPortal;
    private final ResourceLocation texture = new ResourceLocation(MetaBloodMagic.MOD_ID, "textures/items/demonTeleporter.png");
    
    private void doRender(EntityItemSolar entity, double x, double y, double z, float partialTicks) {
        if (demonPortal == null) {
            demonPortal = new EntityItem(entity.field_70170_p,0, 0, 0, new ItemStack(CommonProxy.itemDemonTeleporter));
        }
        // Between ticks the rotation is interpolated: rotation plus rotationInc times the partial
        // tick.
        GL11.glRotatef(entity.rotation + (entity.rotationInc * partialTicks), 0, 1f, 0);
        demonPortal.func_70029_a(entity.field_70170_p);
        RenderUtils.renderDragonEffect(Color.PINK);
        demonPortal.field_70290_d = 0; // Hover start offset
        GL11.glScalef(2, 2, 2);
        // Both lightmap coordinates are set to 200, so the item's brightness does not depend on
        // the light at its position.
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 200.0F, 200.0F);
        // The -0.2 offset is applied after the 2x scale, so the item sits 0.4 blocks below the
        // entity's origin.
        RenderManager.field_78727_a.func_147940_a(demonPortal, 0.0D, -0.2D, 0.0D, 0.0F, 0.0F);
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        GL11.glPushMatrix();
        GL11.glTranslated(x, y, z);

        doRender((EntityItemSolar) entity, x, y, z, partialTicks);

        GL11.glPopMatrix();
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return null;
    }
}
