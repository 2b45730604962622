/*
 * Declares four methods an implementer must supply: a ReagentContainer array, a Reagent, an int
 * amount, and a clearing action.
 */
package su.ixneren.metabloodmagic.interfaces;

import WayofTime.alchemicalWizardry.api.alchemy.energy.Reagent;
import WayofTime.alchemicalWizardry.api.alchemy.energy.ReagentContainer;

public interface TEBellJarInterface {
    public ReagentContainer[] metaMods$getTanks();
    public Reagent metaMods$getReagentFromTank();
    public int metaMods$getReagentAmountFromTank();
    public void metaMods$clearReagentFromTank();

}
