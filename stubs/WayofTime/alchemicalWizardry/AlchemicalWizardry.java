// Stand-in for Blood Magic's mod class: its settings, its MineTweaker hook at init, /bloodmagic at server start.
package WayofTime.alchemicalWizardry;

import WayofTime.alchemicalWizardry.common.commands.CommandBloodMagic;
import WayofTime.alchemicalWizardry.common.tweaker.MineTweakerIntegration;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;

import net.minecraft.potion.Potion;

@Mod(modid = "AWWayofTime")
public class AlchemicalWizardry {
    public static boolean disableBoundToolsRightClick = false;
    public static boolean doMeteorsDestroyBlocks = true;
    public static Potion customPotionInhibit = new Potion();

    /**
     * Unlike Blood Magic's, this init registers no blocks, items or recipes, only the MineTweaker
     * hook.
     */
    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        MineTweakerIntegration.register();
    }

    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent event) {
        event.registerServerCommand(new CommandBloodMagic());
    }
}
