/*
 * Loads the mod on each side and checks what its setup registered: the instance and the proxy
 * chosen for that side, the demonTeleporter item with its tab and icon path, both entities, the
 * event handler, the solar renderer, the bell jar interface and both script classes.
 */
package su.ixneren.metabloodmagic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import WayofTime.alchemicalWizardry.common.tileEntity.TEBellJar;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.util.Arrays;
import java.util.ArrayList;

import minetweaker.MineTweakerAPI;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.EnumSource;

import su.ixneren.metabloodmagic.client.render.RenderEntitySolarItem;
import su.ixneren.metabloodmagic.common.items.entity.EntityDemonTeleporter;
import su.ixneren.metabloodmagic.common.items.entity.EntityItemSolar;
import su.ixneren.metabloodmagic.interfaces.TEBellJarInterface;
import su.ixneren.metabloodmagic.proxy.ClientProxy;
import su.ixneren.metabloodmagic.proxy.CommonProxy;
import su.ixneren.metabloodmagic.proxy.ServerProxy;
import su.ixneren.metabloodmagic.server.events.EventHandler;

class LoadTest {

    @ParameterizedTest
    @EnumSource(Side.class)
    void theHostLoadsTheModOnEachSide(Side side) throws Exception {
        // Index 1 of the list that Loader.load returns is this mod's instance.
        Object mod = Loader.load(side).get(1);

        assertSame(mod, MetaBloodMagic.INSTANCE);
        assertSame(side == Side.CLIENT ? ClientProxy.class : ServerProxy.class, MetaBloodMagic.PROXY.getClass());
        Item item = GameRegistry.items.get("item.demonTeleporter");
        assertSame(CommonProxy.itemDemonTeleporter, item);
        assertEquals("metabloodmagic", item.func_77640_w().func_78013_b());
        assertSame(item, item.func_77640_w().func_78016_d());
        assertEquals("metabloodmagic:demonTeleporter/idle", item.field_111218_cA);
        // Entities must be registered in this order, solar before teleporter.
        assertEquals(Arrays.asList(EntityItemSolar.class, EntityDemonTeleporter.class), new ArrayList<>(EntityRegistry.entities.values()));
        // EventHandler must be the first listener on the bus.
        assertEquals(EventHandler.class, MinecraftForge.EVENT_BUS.listeners.get(0).getClass());
        // Only the client side gets RenderEntitySolarItem, through ClientProxy.init.
        assertEquals(side == Side.CLIENT, RenderManager.field_78727_a.field_78729_o.get(EntityItemSolar.class) instanceof RenderEntitySolarItem);
        // The check is made on the class, so every TEBellJar carries the interface, not just one
        // instance.
        assertTrue(TEBellJarInterface.class.isAssignableFrom(TEBellJar.class));
        // Binding must appear beside Unbinding among MineTweakerAPI's registered classes.
        assertTrue(MineTweakerAPI.classes.keySet().containsAll(Arrays.asList("mods.bloodmagic.Unbinding", "mods.bloodmagic.Binding")));
    }
}
