package su.ixneren.metabloodmagic.proxy;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;

import su.ixneren.lib.utils.RegistryUtils;
import su.ixneren.metabloodmagic.MetaBloodMagic;
import su.ixneren.metabloodmagic.common.items.ItemDemonTeleporter;
import su.ixneren.metabloodmagic.common.items.entity.EntityItemSolar;
import su.ixneren.metabloodmagic.server.events.EventHandler;

public class CommonProxy {
    public static final Item itemDemonTeleporter = new ItemDemonTeleporter();


    public void preInit(FMLPreInitializationEvent event) {}
    public void init(FMLInitializationEvent event) {
        EntityRegistry.registerModEntity(EntityItemSolar.class, "EntityItemSolar", 0, MetaBloodMagic.INSTANCE, 32, 5, true);
        RegistryUtils.registerEventHandler(new EventHandler());
        registerItems();
    }
    public void postInit(FMLPostInitializationEvent event) {}

    public void registerItems() {
        registerItem(itemDemonTeleporter);
    }

    public static void registerItem(Item item) {
        item.func_77637_a(MetaBloodMagic.META_BLOODMAGIC_TAB);
        GameRegistry.registerItem(item, item.func_77658_a());
    }
}
