/*
 * Exposes the bell jar's first reagent tank through TEBellJarInterface. The mixin extends
 * TEReagentConduit so it can reach the inherited tanks array, and each accessor reads or empties
 * tanks[0].
 */
package su.ixneren.metabloodmagic.mixins.common.tile;

import WayofTime.alchemicalWizardry.api.alchemy.energy.Reagent;
import WayofTime.alchemicalWizardry.api.alchemy.energy.ReagentContainer;
import WayofTime.alchemicalWizardry.common.tileEntity.TEBellJar;
import WayofTime.alchemicalWizardry.common.tileEntity.TEReagentConduit;

import org.spongepowered.asm.mixin.Mixin;

import su.ixneren.metabloodmagic.interfaces.TEBellJarInterface;

@Mixin(TEBellJar.class)
public abstract class MixinTEBellJar extends TEReagentConduit implements TEBellJarInterface {

    @Override
    public ReagentContainer[] metaMods$getTanks() {
        return super.tanks;
    }

    @Override
    public Reagent metaMods$getReagentFromTank() {
        // An empty tank, one whose getReagent is null, reports a null reagent and an amount of 0
        // rather than throwing.
        if (super.tanks[0].getReagent() == null) return null;
        return super.tanks[0].getReagent().reagent;
    }

    @Override
    public int metaMods$getReagentAmountFromTank() {
        if (super.tanks[0].getReagent() == null) return 0;
        return super.tanks[0].getReagent().amount;
    }

    @Override
    public void metaMods$clearReagentFromTank() {
        if (super.tanks[0].getReagent() == null) return;
        // The amount and the reagent are both reset on the stack that getReagent returns; nothing
        // happens when no stack is held.
        super.tanks[0].getReagent().amount = 0;
        super.tanks[0].getReagent().reagent = null;
    }
}
