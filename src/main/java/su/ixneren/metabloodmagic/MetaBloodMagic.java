/*
 * Entry point of the mod. FML creates this class, injects INSTANCE and PROXY, and calls the
 * handlers in lifecycle order: pre-init, init, post-init, then server start. Each non-empty
 * handler passes its event straight to the side's proxy, which does the real setup. The class also
 * owns the mod's creative tab, whose icon comes from the proxy's teleporter item.
 */
package su.ixneren.metabloodmagic;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLConstructionEvent;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

import su.ixneren.metabloodmagic.proxy.CommonProxy;

/**
 * The dependency string makes FML require the mod with id AWWayofTime and load it before this one.
 */
@Mod(modid = MetaBloodMagic.MOD_ID, name = MetaBloodMagic.MOD_NAME, dependencies = "required-after:AWWayofTime")
public class MetaBloodMagic {
    public static final String MOD_ID = "metabloodmagic";
    public static final String MOD_NAME = "MetaBloodMagic";

    @Mod.Instance(MetaBloodMagic.MOD_ID)
    public static MetaBloodMagic INSTANCE;

    public static final CreativeTabs META_BLOODMAGIC_TAB = new CreativeTabs(MOD_ID) {
        // The icon is read from the proxy field each time the tab asks for it, so the proxy must
        // have created the item before the tab is first drawn.
        public Item func_78016_d() {
            return CommonProxy.itemDemonTeleporter;
        }
    };

    /**
     * Only one of these classes is loaded, chosen by side. The lifecycle handlers below hand all
     * setup to it.
     */
    @SidedProxy(
            clientSide = "su.ixneren.metabloodmagic.proxy.ClientProxy",
            serverSide = "su.ixneren.metabloodmagic.proxy.ServerProxy")
    public static CommonProxy PROXY;

    @Mod.EventHandler
    public void construct(FMLConstructionEvent e) {

    }

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent e) {
        PROXY.preInit(e);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent e) {
        PROXY.init(e);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent e) {
        PROXY.postInit(e);
    }

    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent e) {
        PROXY.serverStarting(e);
    }
}
