// Stand-in for Blood Magic's TEReagentConduit: a tile entity with reagent tanks.
package WayofTime.alchemicalWizardry.common.tileEntity;

import WayofTime.alchemicalWizardry.api.alchemy.energy.ReagentContainer;

import net.minecraft.tileentity.TileEntity;

public class TEReagentConduit extends TileEntity {
    protected ReagentContainer[] tanks;
}
