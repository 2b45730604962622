// Stand-in for Blood Magic's MineTweaker integration, whose register() the mod's mixin extends.
package WayofTime.alchemicalWizardry.common.tweaker;

public class MineTweakerIntegration {
    /**
     * Empty in this stub; Blood Magic's registers its MineTweaker classes here.
     */
    public static void register() {}
}
