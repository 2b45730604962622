/*
 * Sets up the mod across its lifecycle. init registers two entities, the event handler and the
 * demon teleporter item, and serverStarting attaches CommandTEDemonPortal under Blood Magic's
 * existing command. preInit and postInit do nothing here.
 */
package su.ixneren.metabloodmagic.proxy;

import WayofTime.alchemicalWizardry.common.commands.CommandBloodMagic;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;

import su.ixneren.lib.utils.RegistryUtils;
import su.ixneren.metabloodmagic.MetaBloodMagic;
import su.ixneren.metabloodmagic.common.items.ItemDemonTeleporter;
import su.ixneren.metabloodmagic.common.items.entity.EntityDemonTeleporter;
import su.ixneren.metabloodmagic.common.items.entity.EntityItemSolar;
import su.ixneren.metabloodmagic.server.commands.CommandTEDemonPortal;
import su.ixneren.metabloodmagic.server.events.EventHandler;

public class CommonProxy {
    /**
     * Built once when the class loads, so the instance that is registered is the same one other
     * code reaches through this field.
     */
    public static final Item itemDemonTeleporter = new ItemDemonTeleporter();


    public void preInit(FMLPreInitializationEvent event) {}
    public void init(FMLInitializationEvent event) {
        // Entity IDs 0 and 1 are per-mod and must stay distinct. The arguments 32 and 5 are the
        // tracking range and update frequency, and true sends velocity updates.
        EntityRegistry.registerModEntity(EntityItemSolar.class, "EntityItemSolar", 0, MetaBloodMagic.INSTANCE, 32, 5, true);
        EntityRegistry.registerModEntity(EntityDemonTeleporter.class, "EntityDemonTeleporter", 1, MetaBloodMagic.INSTANCE, 32, 5, true);
        RegistryUtils.registerEventHandler(new EventHandler());
        registerItems();
    }
    public void postInit(FMLPostInitializationEvent event) {}
    public void serverStarting(FMLServerStartingEvent event) {
        // Blood Magic has registered /bloodmagic by now; demonPortal joins its sub-commands.
        CommandBloodMagic bloodMagic = (CommandBloodMagic) event.getServer().func_71187_D().func_71555_a().get("bloodmagic");
        bloodMagic.getSubCommands().put("demonPortal", new CommandTEDemonPortal(bloodMagic));
    }

    public void registerItems() {
        registerItem(itemDemonTeleporter);
    }

    /**
     * The creative tab is set before registration, and the registry name is whatever func_77658_a
     * returns for the item.
     */
    public static void registerItem(Item item) {
        item.func_77637_a(MetaBloodMagic.META_BLOODMAGIC_TAB);
        GameRegistry.registerItem(item, item.func_77658_a());
    }
}
